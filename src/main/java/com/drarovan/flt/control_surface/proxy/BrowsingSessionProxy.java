/*
 * Takes BrowsingSessionTarget targets and builds its filter column bank at construction, passing
 * it columnCount. connectToTarget passes the session target straight to the bank's setTarget, and
 * disconnectFromTarget clears the bank's target. The bank's columns therefore follow whichever
 * session is given.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.BrowsingSessionTarget;

/**
 * A browsing session and its bank of filter columns, which follows the session's columns. The
 * browser and the result column count are not used: result columns are not part of this library.
 */
public abstract class BrowsingSessionProxy extends ControlSurfaceObjectProxy {

	protected BrowsingSessionProxy(ControlSurfaceObject context, BrowserProxy browserProxy, int columnCount, int resultColumnCount) {
		super(context);
		mFilterBank = new BrowserFilterColumnBankProxy(this, columnCount, 0);
	}

	@Override
	public Class getTargetType() {
		return BrowsingSessionTarget.class;
	}

	public BrowserFilterColumnBankProxy getFilterBank() {
		return mFilterBank;
	}

	protected void connectToTarget(BrowsingSessionTarget target) {
		mFilterBank.setTarget(target);
	}

	protected void disconnectFromTarget(BrowsingSessionTarget target) {
		mFilterBank.clearTarget();
	}

	private final BrowserFilterColumnBankProxy mFilterBank;
}
