/*
 * One browser entry; its only member tells whether it exists.
 */
package com.drarovan.extension.controller.api;

public interface BrowserItem
{
   BooleanValue exists();
}
