/*
 * Holds one DocumentDisplaySettings created with the document, and the getter returns that same
 * object every time.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.DocumentDisplaySettings;

/**
 * A document, as far as the control surface sees it: its display settings.
 */
public class Document
{
   public DocumentDisplaySettings getDisplaySettings()
   {
      return mDisplaySettings;
   }

   private final DocumentDisplaySettings mDisplaySettings = new DocumentDisplaySettings();
}
