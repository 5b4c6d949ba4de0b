/*
 * An item bank whose items are returned typed as filter items.
 */
package com.drarovan.extension.controller.api;

public interface BrowserFilterItemBank extends BrowserItemBank
{
   BrowserFilterItem getItem(int indexInBank);
}
