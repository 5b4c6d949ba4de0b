/*
 * Declares a bank over filter columns: a size and a capacity, columns fetched by index, the item
 * count, a settable cursor index and a settable scroll position. Scrolling goes by single steps,
 * by pages or to bring an index into view. Whether it can scroll either way is readable as a value
 * or observable. The four scroll moves are also given as actions a hardware control can be bound
 * to.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;

/**
 * A scrollable window onto a browsing session's filter columns.
 */
public interface BrowserFilterColumnBank
{
   int getSize();

   int getSizeOfBank();

   /**
    * The most columns the bank can show; setSizeOfBank takes 0 to this.
    */
   int getCapacityOfBank();

   void setSizeOfBank(int size);

   BrowserFilterColumn getItemAt(int index);

   IntegerValue itemCount();

   SettableIntegerValue cursorIndex();

   SettableIntegerValue scrollPosition();

   void scrollIntoView(int itemIndex);

   void scrollBy(int amount);

   void scrollByPages(int pages);

   BooleanValue canScrollBackwards();

   BooleanValue canScrollForwards();

   void scrollUp();

   void scrollDown();

   void scrollPageUp();

   void scrollPageDown();

   void setSkipDisabledItems(boolean skip);

   void addScrollPositionObserver(IntegerValueChangedCallback callback);

   void addCanScrollUpObserver(BooleanValueChangedCallback callback);

   void addCanScrollDownObserver(BooleanValueChangedCallback callback);

   void addEntryCountObserver(IntegerValueChangedCallback callback);

   HardwareActionBindable scrollBackwardsAction();

   HardwareActionBindable scrollForwardsAction();

   HardwareActionBindable scrollPageBackwardsAction();

   HardwareActionBindable scrollPageForwardsAction();
}
