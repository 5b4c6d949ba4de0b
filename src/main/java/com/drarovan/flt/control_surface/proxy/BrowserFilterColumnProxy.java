/*
 * Proxy for one browser filter column that accepts two kinds of filter target: a filter column
 * with its own entries, or a folder results section whose entries come from a folder item source.
 * Connecting wires the cursor item, puts a list for that target kind into the shared ListHolder,
 * connects observers and sets the title. Disconnecting undoes these steps in roughly reverse
 * order. Item banks read the holder through getEntries, so they always see the list that is
 * currently installed.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BrowserFilterColumn;
import com.drarovan.extension.controller.api.BrowserFilterItem;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.values.ComputedStringValue;

import unnamed.BrowsingSessionTarget;
import unnamed.FilterColumnEntries;
import unnamed.FilterColumnTarget;
import unnamed.FilterTarget;
import unnamed.FolderEntryList;
import unnamed.FolderItemSource;
import unnamed.FolderResultsTarget;
import unnamed.ItemTarget;
import unnamed.ListHolder;
import unnamed.ListValue;

public class BrowserFilterColumnProxy extends BrowserColumnProxy implements BrowserFilterColumn {

	public BrowserFilterColumnProxy(ControlSurfaceObject context) {
		super(context);
		mWildcardItem = new BrowserFilterItemProxy(this);
		// The title is created with the outer context, not with this column.
		mTitle = new ComputedStringValue(context);
	}

	@Override
	public Class getTargetType() {
		return FilterTarget.class;
	}

	@Override
	public BrowsingSessionTarget getSearchSession() {
		// A column with no target reports no search session.
		FilterTarget target = (FilterTarget)getTarget();
		if (target == null) {
			return null;
		} else {
			return target.getSearchSession();
		}
	}

	protected BrowserFilterItemBankProxy createBankProxy(int size) {
		return new BrowserFilterItemBankProxy(this, size);
	}

	@Override
	public CursorBrowserFilterItemProxy getCursorItemProxy() {
		return (CursorBrowserFilterItemProxy)super.getCursorItemProxy();
	}

	@Override
	public BrowserFilterItem getWildcardItem() {
		return mWildcardItem;
	}

	@Override
	protected BrowserItemProxy createCursorItemProxy() {
		return new CursorBrowserFilterItemProxy(this);
	}

	@Override
	public BrowserFilterItem createCursorItem() {
		return (BrowserFilterItem)super.createCursorItem();
	}

	@Override
	public BrowserFilterItemBankProxy createItemBank(int size) {
		return (BrowserFilterItemBankProxy)super.createItemBank(size);
	}

	@Override
	public StringValue name() {
		newSince(2);
		return mTitle;
	}

	@Override
	public void addNameObserver(int maxCharacters, String defaultValue, StringValueChangedCallback nameObserver) {
		deprecated(1, 2, "Use name() instead");
		mTitle.addValueObserver(maxCharacters, defaultValue, nameObserver);
	}

	private void connectToFilterColumn(FilterColumnTarget target) {
		assert verify(target != null);
		mWildcardItem.setTarget(target.getWildcardTarget());
		// The entries list combines the wildcard item target with the column's real entries.
		FilterColumnEntries entries = new FilterColumnEntries();
		entries.setItemTarget(target.getWildcardTarget());
		entries.setEntries(target.getEntries());
		mEntries.setList(entries);
		// Only this filter-column path points mEntryCount at the entries. The folder-results path
		// leaves the count unchanged.
		mEntryCount.setTarget(target.getEntries());
	}

	private void disconnectFromFilterColumn(FilterColumnTarget target) {
		assert verify(target != null);
		mEntries.setList(null);
		mEntryCount.clearTarget();
		mWildcardItem.clearTarget();
	}
	
	private void connectToFolderResultsSection(FolderResultsTarget target) {
		assert verify(target != null);
		ItemTarget itemTarget = target.getWildcardTarget();
		mWildcardItem.setTarget(itemTarget);
		FolderItemSource source = new FolderItemSource(itemTarget);
		// This column owns the folder list it creates here, and closes it on disconnect.
		FolderEntryList list = new FolderEntryList(source, true);
		mEntries.setList(list);
	}
	
	private void disconnectFromFolderResultsSection(FolderResultsTarget target) {
		assert verify(target != null);
		mWildcardItem.clearTarget();
		((FolderEntryList)mEntries.getList()).close();
		mEntries.setList(null);
	}

	protected void connectToTarget(FilterTarget filterTarget) {
		assert verify(filterTarget != null);
		// The cursor item is connected to the whole filter target, whichever of the two kinds it
		// is.
		getCursorItemProxy().connectToFilterSection(filterTarget);

		// The holder must be empty before connecting and filled afterward. A target that is
		// neither kind leaves it null and fails the later assertion.
		assert verify(mEntries.getList() == null);
		if (filterTarget instanceof FilterColumnTarget) {
			connectToFilterColumn((FilterColumnTarget)filterTarget);
		} else if (filterTarget instanceof FolderResultsTarget) {
			connectToFolderResultsSection((FolderResultsTarget)filterTarget);
		}
		assert verify(mEntries.getList() != null);
		
		connectObservers(filterTarget);
		mTitle.setValue(filterTarget.getTitle());
	}
	

	protected void disconnectFromTarget(FilterTarget filterTarget) {
		assert verify(filterTarget != null);
		assert verify(mEntries.getList() != null);
		// The title is cleared before observers are detached.
		mTitle.setValue("");
		disconnectObservers(filterTarget);
		if (filterTarget instanceof FilterColumnTarget) {
			disconnectFromFilterColumn((FilterColumnTarget)filterTarget);
		} else if (filterTarget instanceof FolderResultsTarget) {
			disconnectFromFolderResultsSection((FolderResultsTarget)filterTarget);
		}
		getCursorItemProxy().disconnectFromFilterSection(filterTarget);
		// Clears the holder for every target kind, including one that neither branch handles.
		mEntries.setList(null);
	}

	ListValue getEntries() {
		return mEntries;
	}
	
	protected void disconnectFromTarget(Object target) {
		disconnectFromTarget((FilterTarget)target);
	}

	protected void connectToTarget(Object target) {
		connectToTarget((FilterTarget)target);
	}

	private final ComputedStringValue mTitle;
	private final BrowserFilterItemProxy mWildcardItem;
	private final ListHolder mEntries = new ListHolder();

}
