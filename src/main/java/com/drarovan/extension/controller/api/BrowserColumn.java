/*
 * Declares what a control surface sees of one browser column: whether it exists and how many
 * entries it has, each readable as a value or through an observer. It also has factories for a
 * cursor item and for fixed-size item banks.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;

/**
 * A column of the browser: its entries, a cursor item and banks of items.
 */
public interface BrowserColumn
{
   BooleanValue exists();

   void addExistsObserver(BooleanValueChangedCallback callback);

   IntegerValue entryCount();

   void addEntryCountObserver(IntegerValueChangedCallback callback);

   BrowserItem createCursorItem();

   /**
    * A bank showing the given number of the column's items.
    */
   BrowserItemBank createItemBank(int size);
}
