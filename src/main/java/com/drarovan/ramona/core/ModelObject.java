/*
 * Declares nothing beyond ChangeContext, so subclasses inherit its journal, owner link and
 * identity equality.
 */
package com.drarovan.ramona.core;

/**
 * Base of the objects a value type creates and whose fields it reads and writes by setting id.
 */
public abstract class ModelObject extends ChangeContext
{
   protected ModelObject()
   {
   }
}
