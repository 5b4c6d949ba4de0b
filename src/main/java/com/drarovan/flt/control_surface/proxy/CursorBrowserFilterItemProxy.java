/*
 * Follows a filter section rather than a list. Connecting points the item at the section's
 * wildcard target, and disconnecting clears it. Both run on the document side only. Reconnecting
 * with the same wildcard changes nothing, because setTarget ignores an unchanged target.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.FilterTarget;

/**
 * The cursor item of a filter column. With no selection kept, it rests on the section's wildcard.
 * It is built while the column's fields are still unset, so the constructor only stores the
 * parent.
 */
public class CursorBrowserFilterItemProxy extends BrowserFilterItemProxy {

	public CursorBrowserFilterItemProxy(BrowserFilterColumnProxy column) {
		super(column);
	}

	void connectToFilterSection(FilterTarget filterTarget) {
		assert check(isDocumentThread());
		setTarget(filterTarget.getWildcardTarget());
	}

	void disconnectFromFilterSection(FilterTarget filterTarget) {
		assert check(isDocumentThread());
		clearTarget();
	}
}
