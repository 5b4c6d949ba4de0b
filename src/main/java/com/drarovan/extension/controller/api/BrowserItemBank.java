/*
 * A bank of browser items, fetched by their index within the bank.
 */
package com.drarovan.extension.controller.api;

public interface BrowserItemBank
{
   BrowserItem getItem(int indexInBank);
}
