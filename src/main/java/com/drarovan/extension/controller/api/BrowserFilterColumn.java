/*
 * Narrows the column's item types to filter items through covariant return types. It adds the
 * column's name, readable as a StringValue or observed with a length limit and a text for the
 * unassigned case.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringValueChangedCallback;

/**
 * A filter column: its title, and a wildcard item ahead of its entries.
 */
public interface BrowserFilterColumn extends BrowserColumn
{
   BrowserFilterItem getWildcardItem();

   BrowserFilterItem createCursorItem();

   BrowserFilterItemBank createItemBank(int size);

   StringValue name();

   void addNameObserver(int maxCharacters,
                        String textWhenUnassigned,
                        StringValueChangedCallback callback);
}
