/*
 * Creates one item proxy per slot through the subclass factory and hands the array to a
 * BankItemTargetUpdater. On connect, the subclass picks the results list out of the target and the
 * updater follows that list. On disconnect, the updater is cleared, which empties every slot at
 * the end of the event.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserItem;
import com.drarovan.extension.controller.api.BrowserItemBank;

import unnamed.ListValue;

/**
 * A fixed number of item proxies over a column's results. It follows the column's target; the
 * updater maps the results list onto the slots.
 */
public abstract class BrowserItemBankProxy extends ControlSurfaceObjectProxy implements BrowserItemBank {

	public BrowserItemBankProxy(BrowserColumnProxy column, int size) {
		super(column);
		mColumn = column;
		mItems = new BrowserItemProxy[size];
		for (int i = 0; i < size; i++) {
			mItems[i] = createResultProxy(i, column);
		}
		mBankUpdater = new BankItemTargetUpdater(this, mItems);
		// A bank made after the column got its target would wait for the next change otherwise.
		exec(() -> setTarget(mColumn.getTarget()));
	}

	public BrowserColumnProxy getColumn() {
		return mColumn;
	}

	@Override
	public BrowserItem getItem(int indexInBank) {
		// indexInBank must be 0 to size - 1; any other index throws
		// ArrayIndexOutOfBoundsException.
		return mItems[indexInBank];
	}

	protected abstract BrowserItemProxy createResultProxy(int index, BrowserColumnProxy column);

	protected abstract ListValue getResultsListValue(Object target);

	protected void connectToTarget(Object target) {
		mBankUpdater.setTarget(getResultsListValue(target));
	}

	protected void disconnectFromTarget(Object target) {
		mBankUpdater.clearTarget();
	}

	private final BrowserColumnProxy mColumn;
	private final BrowserItemProxy[] mItems;
	private final BankItemTargetUpdater mBankUpdater;
}
