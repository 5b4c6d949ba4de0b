/*
 * A fixed-length bank of filter-column proxies over a browsing session's columns target. The
 * constructor builds one column proxy per slot. Sizing, scrolling, cursor and observer calls are
 * all forwarded to a BankItemTargetUpdater that owns the bank state. Connecting gives the updater
 * the session's columns target and then connects observers. Disconnecting removes observers first
 * and clears the updater last.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.BrowserFilterColumn;
import com.drarovan.extension.controller.api.BrowserFilterColumnBank;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;

import unnamed.BrowserBankTarget;
import unnamed.BrowsingSessionTarget;

public class BrowserFilterColumnBankProxy extends ControlSurfaceObjectProxy implements BrowserFilterColumnBank, BrowserBankTarget {

	public BrowserFilterColumnBankProxy(ControlSurfaceObject context, int length, int startIndex) {
		super(context);
		// All slots are filled up front, each with this bank as its context, so getItem never
		// returns null for a valid index.
		mEntries = new BrowserFilterColumnProxy[length];
		for (int i = 0; i < length; i++) {
			mEntries[i] = new BrowserFilterColumnProxy(this);
		}
		// The updater is built only after the array is filled, because it receives those entries.
		mBankUpdater = new BankItemTargetUpdater(this, mEntries);
	}

	@Override
	public Class getTargetType() {
		return BrowsingSessionTarget.class;
	}

	@Override
	public int getSize() {
		// Reports the current bank size from the updater, which can differ from the capacity set
		// at construction.
		return getSizeOfBank();
	}

	@Override
	public int getSizeOfBank() {
		return mBankUpdater.getSizeOfBank();
	}

	@Override
	public int getCapacityOfBank() {
		return mBankUpdater.getCapacityOfBank();
	}

	@Override
	public void setSizeOfBank(int bankSize) {
		mBankUpdater.setSizeOfBank(bankSize);
	}

	@Override
	public BrowserFilterColumn getItemAt(int index) {
		return (BrowserFilterColumn) mBankUpdater.getItemAt(index);
	}

	@Override
	public IntegerValue itemCount() {
		return mBankUpdater.getListItemCount();
	}

	@Override
	public SettableIntegerValue cursorIndex() {
		return mBankUpdater.getCursorIndex();
	}

	@Override
	public SettableIntegerValue scrollPosition() {
		return mBankUpdater.getScrollPosition();
	}

	@Override
	public void scrollIntoView(int itemIndex) {
		newSince(7);
		mBankUpdater.scrollIntoView(itemIndex);
	}

	@Override
	public void scrollBy(int amount) {
		// A positive amount moves forward. scrollUp and scrollDown reuse this with -1 and +1.
		mBankUpdater.scrollBy(amount);
	}

	@Override
	public void doStepForwards() {
		mBankUpdater.doScrollForwards();
	}

	@Override
	public void doStepBackwards() {
		mBankUpdater.doScrollBackwards();
	}

	@Override
	public void scrollByPages(int pages) {
		mBankUpdater.scrollByPages(pages);
	}

	@Override
	public BooleanValue canScrollBackwards() {
		return mBankUpdater.getCanScrollBackwards();
	}

	@Override
	public BooleanValue canScrollForwards() {
		return mBankUpdater.getCanScrollForwards();
	}

    /**
     * Reads the array directly instead of going through the updater. An index outside 0 to
     * length-1 throws ArrayIndexOutOfBoundsException.
     */
    public BrowserFilterColumn getItem(int index) {
    	return mEntries[index];
    }

	@Override
	public void scrollUp() {
		mBankUpdater.scrollBy(-1);
	}

	@Override
	public void scrollDown() {
		mBankUpdater.scrollBy(1);
	}

	@Override
	public void scrollPageUp() {
		mBankUpdater.scrollByPages(-1);
	}

	@Override
	public void scrollPageDown() {
		mBankUpdater.scrollByPages(1);
	}

	@Override
	public void setSkipDisabledItems(boolean skip) {
	}

	@Override
	public void addScrollPositionObserver(IntegerValueChangedCallback integerValueChangedCallback) {
		// Adds to the same value that scrollPosition() returns, so old-style observers and
		// new-style observers see one state.
		mBankUpdater.getScrollPosition().addValueObserver(integerValueChangedCallback);		
	}

	@Override
	public void addCanScrollUpObserver(BooleanValueChangedCallback booleanValueChangedCallback) {
		mBankUpdater.getCanScrollBackwards().addValueObserver(booleanValueChangedCallback);
	}

	@Override
	public void addCanScrollDownObserver(BooleanValueChangedCallback booleanValueChangedCallback) {
		mBankUpdater.getCanScrollForwards().addValueObserver(booleanValueChangedCallback);
	}

	@Override
	public void addEntryCountObserver(IntegerValueChangedCallback integerValueChangedCallback) {
		mBankUpdater.getListItemCount().addValueObserver(integerValueChangedCallback);
	}

    protected void connectToTarget(BrowsingSessionTarget target) {
    	assert verify(target != null);
    	// The updater is given the session's columns target, not the session itself.
    	mBankUpdater.setTarget(target.getColumnsTarget());
    	connectObservers(target);
    }

    @Override
    public HardwareActionBindable scrollBackwardsAction() {
    	return mBankUpdater.scrollBackwardsAction();
    }

    @Override
    public HardwareActionBindable scrollForwardsAction() {
    	return mBankUpdater.scrollForwardsAction();
    }

    @Override
    public HardwareActionBindable scrollPageBackwardsAction() {
    	return mBankUpdater.scrollPageBackwardsAction();
    }

    @Override
    public HardwareActionBindable scrollPageForwardsAction() {
    	return mBankUpdater.scrollPageForwardsAction();
    }

    protected void disconnectFromTarget(BrowsingSessionTarget target) {
    	assert verify(target != null);
    	disconnectObservers(target);
    	// The reverse of the connect order: observers are removed before the updater loses its
    	// target.
    	mBankUpdater.clearTarget();
    }

	protected void disconnectFromTarget(Object target) {
		// Casts to the session type. Any other object throws ClassCastException.
		disconnectFromTarget((BrowsingSessionTarget)target);
	}

	protected void connectToTarget(Object target) {
		connectToTarget((BrowsingSessionTarget)target);
	}

	private final BankItemTargetUpdater mBankUpdater;
	private final BrowserFilterColumnProxy[] mEntries;

}
