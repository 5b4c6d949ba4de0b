/*
 * Keeps a fixed array of item proxies pointed at a window of a list. The list comes from a
 * BankTarget, and the window is set by a scroll position and the bank size. Every change to the
 * list, size, scroll or cursor schedules an update for the end of the document event. Control
 * surface requests go through exec and run later as document tasks. update clamps the state,
 * retargets every slot, and pushes the count, scroll, cursor and both can-scroll flags into
 * computed values that the control surface reads.
 */
package com.drarovan.flt.control_surface.proxy;

import java.util.Collections;
import java.util.List;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;

import unnamed.ListValue;

/**
 * Maps a list onto a bank's slots: slot i shows item scroll position + i while i is below the
 * bank size, and nothing past the end of the list. The list, the scroll position and the cursor
 * live on the document thread. The control surface reads them through computed values and changes
 * them through exec.
 */
class BankItemTargetUpdater extends ControlSurfaceObject {

	/**
	 * The bank size starts at full capacity on both sides. The scroll and cursor values are handed
	 * the private setters. The cursor starts at -1, the "no item" value that update keeps as its
	 * lower bound.
	 */
	BankItemTargetUpdater(ControlSurfaceObject owner, ControlSurfaceObjectProxy[] items) {
		super(owner);
		mItems = items;
		mSizeOfBank = items.length;
		mDocumentSizeOfBank = items.length;
		mListItemCount = new ComputedIntegerValue(this, 0, null);
		mScrollPosition = new ComputedIntegerValue(this, 0, this::setScrollPosition);
		mCursorIndex = new ComputedIntegerValue(this, -1, this::setCursorIndex);
		mCanScrollBackwards = new ComputedBooleanValue(this, false);
		mCanScrollForwards = new ComputedBooleanValue(this, false);
	}

	/**
	 * Document thread. The slots are remapped at the end of the event, and again after every
	 * change of the list.
	 */
	void setTarget(ListValue listValue) {
		// Clearing first unhooks any earlier list and schedules an update. That update empties the
		// slots when BankTarget.create returns null.
		clearTarget();
		mBankTarget = BankTarget.create(listValue);
		if (mBankTarget != null) {
			mBankTarget.setItemsChangedListener(this::scheduleUpdate);
		}
	}

	void clearTarget() {
		assert check(isDocumentThread());
		// The old target gets a null listener before it is dropped, so its later changes no longer
		// schedule updates here.
		if (mBankTarget != null) {
			mBankTarget.setItemsChangedListener(null);
			mBankTarget = null;
		}
		scheduleUpdate();
	}

	int getSizeOfBank() {
		return mSizeOfBank;
	}

	int getCapacityOfBank() {
		return mItems.length;
	}

	void setSizeOfBank(int size) {
		assert check(isControlSurfaceThread());
		// Example: with 8 slots, 0 to 8 is accepted and 9 throws. A size of 0 leaves every slot
		// cleared after the next update.
		if (size < 0 || size > mItems.length) {
			throw new IllegalArgumentException("Bank size " + size + " is not in 0 to " + mItems.length);
		}
		// The control surface copy changes at once, so getSizeOfBank reports the new size before
		// the slots follow in the next flush. update reads only the document copy, which is
		// written inside the task.
		mSizeOfBank = size;
		exec(() -> {
			mDocumentSizeOfBank = size;
			scheduleUpdate();
		});
	}

	ControlSurfaceObjectProxy getItemAt(int index) {
		return mItems[index];
	}

	IntegerValue getListItemCount() {
		return mListItemCount;
	}

	SettableIntegerValue getCursorIndex() {
		return mCursorIndex;
	}

	SettableIntegerValue getScrollPosition() {
		return mScrollPosition;
	}

	BooleanValue getCanScrollBackwards() {
		return mCanScrollBackwards;
	}

	BooleanValue getCanScrollForwards() {
		return mCanScrollForwards;
	}

	void scrollBy(int amount) {
		exec(() -> setScrollPosition(mScroll + amount));
	}

	void scrollByPages(int pages) {
		// Pages count in the document-side bank size. With scroll 6, size 4 and pages -1 the
		// result is 2; update clamps any result later.
		exec(() -> setScrollPosition(mScroll + pages * mDocumentSizeOfBank));
	}

	void scrollIntoView(int index) {
		exec(() -> {
			showIndex(index);
			scheduleUpdate();
		});
	}

	void doScrollForwards() {
		scrollBy(1);
	}

	void doScrollBackwards() {
		scrollBy(-1);
	}

	HardwareActionBindable scrollBackwardsAction() {
		return new HardwareAction(this::doScrollBackwards);
	}

	HardwareActionBindable scrollForwardsAction() {
		return new HardwareAction(this::doScrollForwards);
	}

	HardwareActionBindable scrollPageBackwardsAction() {
		return new HardwareAction(() -> scrollByPages(-1));
	}

	HardwareActionBindable scrollPageForwardsAction() {
		return new HardwareAction(() -> scrollByPages(1));
	}

	private void setScrollPosition(int position) {
		mScroll = position;
		scheduleUpdate();
	}

	/**
	 * A cursor on an item scrolls it into view.
	 */
	private void setCursorIndex(int index) {
		mCursor = index;
		if (index >= 0) {
			showIndex(index);
		}
		scheduleUpdate();
	}

	/**
	 * Moves the window only as far as needed. With scroll 5 and size 4 the bank shows 5 to 8:
	 * index 10 gives scroll 7, index 3 gives scroll 3, and index 6 leaves it unchanged.
	 */
	private void showIndex(int index) {
		if (index < mScroll) {
			mScroll = index;
		} else if (index >= mScroll + mDocumentSizeOfBank) {
			mScroll = index - mDocumentSizeOfBank + 1;
		}
	}

	/**
	 * The list tells of a change before it happens, so the remap waits for the end of the event.
	 * Any number of changes in one event give one remap.
	 */
	private void scheduleUpdate() {
		assert check(isDocumentThread());
		if (!mHasScheduledUpdate) {
			mHasScheduledUpdate = true;
			runAtEndOfEvent(this::update);
		}
	}

	/**
	 * Clamps the scroll position to 0 to count - size and the cursor to -1 to count - 1, then
	 * points each slot at its item and publishes the state.
	 */
	private void update() {
		assert check(isDocumentThread());
		mHasScheduledUpdate = false;
		List list = mBankTarget != null ? mBankTarget.listItems() : Collections.emptyList();
		int count = list.size();
		// Example: with count 10, size 4 and scroll 8, the scroll becomes 6 and the slots show
		// items 6 to 9. With count 2 the upper bound is -2, so max raises it to 0. With count 0
		// the cursor falls to -1.
		mScroll = Math.max(0, Math.min(mScroll, count - mDocumentSizeOfBank));
		mCursor = Math.max(-1, Math.min(mCursor, count - 1));
		// Slots at or past the bank size are cleared too, so shrinking the bank empties the tail
		// slots.
		for (int i = 0; i < mItems.length; i++) {
			int index = mScroll + i;
			if (i < mDocumentSizeOfBank && index < count) {
				mItems[i].setTarget(list.get(index));
			} else {
				mItems[i].clearTarget();
			}
		}
		mListItemCount.setIntValue(count);
		mScrollPosition.setIntValue(mScroll);
		mCursorIndex.setIntValue(mCursor);
		mCanScrollBackwards.setBoolValue(mScroll > 0);
		mCanScrollForwards.setBoolValue(mScroll + mDocumentSizeOfBank < count);
	}

	private final ControlSurfaceObjectProxy[] mItems;
	private final ComputedIntegerValue mListItemCount;
	private final ComputedIntegerValue mScrollPosition;
	private final ComputedIntegerValue mCursorIndex;
	private final ComputedBooleanValue mCanScrollBackwards;
	private final ComputedBooleanValue mCanScrollForwards;
	/** Control surface side. */
	private int mSizeOfBank;
	/** Document side. */
	private BankTarget mBankTarget;
	/**
	 * Trails mSizeOfBank until the exec task from setSizeOfBank runs; scrolling, showIndex and
	 * update all use this copy.
	 */
	private int mDocumentSizeOfBank;
	private int mScroll;
	private int mCursor = -1;
	/**
	 * update clears this first, so a change made while slots are retargeted schedules one more
	 * update instead of being lost.
	 */
	private boolean mHasScheduledUpdate;
}
