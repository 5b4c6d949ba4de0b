/*
 * Item bank over a filter column's entries. Its results list comes from the owning column's
 * ListHolder instead of from the session context, so the bank follows whatever list that column
 * currently has connected.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserFilterItem;
import com.drarovan.extension.controller.api.BrowserFilterItemBank;

import unnamed.FilterTarget;
import unnamed.ListValue;

public class BrowserFilterItemBankProxy extends BrowserItemBankProxy implements BrowserFilterItemBank {

	public BrowserFilterItemBankProxy(BrowserFilterColumnProxy column, int size) {
		super(column, size);
	}

	@Override
	public BrowserFilterColumnProxy getColumn() {
		return (BrowserFilterColumnProxy) super.getColumn();
	}

	@Override
	public Class getTargetType() {
		return FilterTarget.class;
	}

	@Override
	protected BrowserFilterItemProxy createResultProxy(int index, BrowserColumnProxy column) {
		// The slot index plays no part here. Each slot gets a fresh item proxy bound to the owning
		// column.
		return new BrowserFilterItemProxy((BrowserFilterColumnProxy) column);
	}

	@Override
	public BrowserFilterItem getItem(int indexInBank) {
		return (BrowserFilterItem) super.getItem(indexInBank);
	}

	protected ListValue getResultsListValue(FilterTarget sessionContext) {
		// Returns the column's holder, so the bank's results change whenever the column connects a
		// different entry list.
		return getColumn().getEntries();
	}
	
	protected ListValue getResultsListValue(Object sessionContext) {
		return getResultsListValue((FilterTarget)sessionContext);
	}

}
