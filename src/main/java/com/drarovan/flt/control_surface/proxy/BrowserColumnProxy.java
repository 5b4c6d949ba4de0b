/*
 * Base for browser column proxies. It keeps item banks cached by size, one cursor item made by a
 * subclass factory, and an entry count that subclasses point at their entries. When the column's
 * target changes, every bank created so far is given the same target.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.BrowserColumn;
import com.drarovan.extension.controller.api.BrowserItem;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.flt.control_surface.values.ListValueLengthProxy;

import unnamed.BankMap;
import unnamed.BrowsingSessionTarget;
import unnamed.HashBankMap;

public abstract class BrowserColumnProxy extends ControlSurfaceObjectProxy implements BrowserColumn {

	public BrowserColumnProxy(ControlSurfaceObject context) {
		super(context);
	}

	@Override
	public void addExistsObserver(BooleanValueChangedCallback valueObserver) {
		deprecated(1, 2, "Use exists() instead");
		exists().addValueObserver(valueObserver);
	}

	@Override
	public IntegerValue entryCount() {
		newSince(2);
		return mEntryCount;
	}

	@Override
	public void addEntryCountObserver(IntegerValueChangedCallback valueObserver) {
		deprecated(1, 2, "Use entryCount().addValueObserver(callback)");
		mEntryCount.addValueObserver(valueObserver);
	}

	@Override
	public BrowserItem createCursorItem() {
		return mCursorItemProxy;
	}

	@Override
	public BrowserItemBankProxy createItemBank(int size) {
		assert check(isControlSurfaceThread());
		// Each size maps to at most one bank. Calling createItemBank(8) twice returns the same
		// proxy instead of building a second one.
		if (mItemBankMap.containsKey(size)) {
			return (BrowserItemBankProxy) mItemBankMap.get(size);
		}
		BrowserItemBankProxy bankProxy = createBankProxy(size);
		mItemBankMap.put(size, bankProxy);
		return bankProxy;
	}

	protected abstract BrowserItemBankProxy createBankProxy(int size);
	protected abstract BrowserItemProxy createCursorItemProxy();
	public abstract BrowsingSessionTarget getSearchSession();

	@Override
	protected void targetChanged() {
		super.targetChanged();
		Object target = getTarget();
		// Banks follow the column's target, so banks created before a connection are retargeted
		// too.
		mItemBankMap.values().forEach(bank -> bank.setTarget(target) );
	}

	public BrowserItemProxy getCursorItemProxy() {
		return mCursorItemProxy;
	}

	private final BankMap mItemBankMap = new HashBankMap();
	/**
	 * createCursorItemProxy runs while this base class initializes its fields, before any subclass
	 * constructor body or subclass field. Overrides must not rely on their own fields.
	 */
	private final BrowserItemProxy mCursorItemProxy = createCursorItemProxy();
	/**
	 * Protected so subclasses can set and clear its target as they connect to different entry
	 * lists.
	 */
	protected final ListValueLengthProxy mEntryCount = new ListValueLengthProxy(this);

}
