/*
 * Adapts either a ListValue or a plain List into one source of bank items, and reports item
 * changes through a single Runnable. A direct ListValue is observed live. Setting a non-null
 * listener starts observing, and clearing it stops observing. Every list event and change event
 * ends in listChanged, which runs that listener. A non-direct ListValue is resolved to its current
 * List and copied, the same way a plain List is. Null or empty input yields null instead of a
 * target.
 */
package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions;
import unnamed.ChangeListener;
import unnamed.ListListener;
import unnamed.ListValue;

public abstract class BankTarget implements ListListener, ChangeListener {

	public static BankTarget create(ListValue listValue) {
		assert Assertions.check(listValue != null);
		if (listValue == null) {
			return null;
		} else if (listValue.isDirect()) {
			return new BankTarget() {
				protected void startObserving() {
					listValue.addListener(this);
				}
				protected void stopObserving() {
					listValue.removeListener(this);
				}
				public List listItems() {
					return listValue.getValue();
				}
				};
		} else {
			// For a non-direct value, its current List is copied by the List overload, so later
			// changes to the value are not seen.
			return create(listValue.getValue());
		}
	}
	
	public static BankTarget create(List list) {
		assert Assertions.check(list != null);
		if (list != null && !list.isEmpty()) {
			ArrayList arrayList = new ArrayList(list);
			// Snapshot of the list; it never changes, so nothing is observed.
			return new BankTarget() {
				protected void startObserving() {
				}
				protected void stopObserving() {
				}
				public List listItems() {
					return arrayList;
				}
				};
		} else {
			return null;
		}
	}

	protected abstract void startObserving();
	protected abstract void stopObserving();
	
	public abstract List listItems();
	
	protected final void listChanged() {
		assert Assertions.check(mListener != null);
		if (mListener != null) {
			mListener.run();
		}
	}

	void setItemsChangedListener(Runnable runnable) {
		// The listener must flip between null and non-null on each call. Replacing one non-null
		// listener with another fails this assertion, though without assertions it still stops and
		// restarts observing.
		assert Assertions.check((runnable == null) != (mListener == null));
		if (mListener != null) {
			// Observing stops before the listener is replaced, so the target is never registered
			// on the ListValue twice.
			stopObserving();
		}
		mListener = runnable;
		if (mListener != null) {
			startObserving();
		}
	}
	
	public void addedAsListenerTo(ListValue listValue) {
	}
	
	public void aboutToRemoveAsListenerFrom(ListValue listValue) {
	}
	
	public void insertedItems(ListValue listValue, int index, int count) {
		listChanged();
	}
	
	public void aboutToRemoveItems(ListValue listValue, int index, int count) {
		listChanged();
	}
	
	public void aboutToChangeItems(ListValue listValue, int index, int count) {
		listChanged();
	}
	
	public void changedItems(ListValue listValue, int index, int count) {
		listChanged();
	}
	
	public void eventOccurred(Object object) {
		listChanged();
	}
	
	private Runnable mListener;
}
