/*
 * A browsing session proxy that adds two filter columns, one for creator and one for tags. Both
 * columns are built once in the constructor, with the session as their context. Connecting runs
 * the base session connection first and then points each column at the matching filter target of
 * the session. Disconnecting runs the base session first and then clears both columns.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DrarovanBrowsingSession;
import com.drarovan.extension.controller.api.BrowserFilterColumn;

import unnamed.BrowsingSessionTarget;

public abstract class DrarovanBrowsingSessionProxy extends BrowsingSessionProxy implements DrarovanBrowsingSession {

	protected DrarovanBrowsingSessionProxy(ControlSurfaceObject context, BrowserProxy browserProxy, int columnCount, int resultColumnCount) {
		super(context, browserProxy, columnCount, resultColumnCount);
		mCreatorFilter = new BrowserFilterColumnProxy(this);
		mTagsFilter = new BrowserFilterColumnProxy(this);
	}

	@Override
	public BrowserFilterColumn getCreatorFilter() {
		return mCreatorFilter;
	}

	@Override
	public BrowserFilterColumn getTagsFilter() {
		return mTagsFilter;
	}
	
	
    protected void connectToTarget(BrowsingSessionTarget target) {
    	assert verify(target != null);
    	super.connectToTarget(target);
    	// The columns already exist from construction, so connecting only retargets them and no
    	// new proxies are created.
    	mCreatorFilter.setTarget(target.getCreatorFilterTarget());
    	mTagsFilter.setTarget(target.getTagsFilterTarget());
    }

    
    protected void disconnectFromTarget(BrowsingSessionTarget target) {
    	assert verify(target != null);
    	super.disconnectFromTarget(target);
    	// Both columns are cleared after the base session disconnect, so they hold no filter
    	// target once the session is detached.
    	mCreatorFilter.clearTarget();
    	mTagsFilter.clearTarget();
    }

	protected void disconnectFromTarget(Object target) {
		disconnectFromTarget((BrowsingSessionTarget)target);
	}


	protected void connectToTarget(Object target) {
		connectToTarget((BrowsingSessionTarget)target);
	}

	private final BrowserFilterColumnProxy mCreatorFilter;
	private final BrowserFilterColumnProxy mTagsFilter;

}
