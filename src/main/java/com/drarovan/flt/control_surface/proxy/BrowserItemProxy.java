/*
 * Gives browser items ItemTarget as their target type, so setTarget asserts that every target is
 * an ItemTarget. exists(), inherited, turns true or false as a target is given or cleared.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserItem;

import unnamed.ItemTarget;

/**
 * An item of a browser column. It shows whichever item target it is given; exists() follows it.
 */
public abstract class BrowserItemProxy extends ControlSurfaceObjectProxy<ItemTarget> implements BrowserItem {

	protected BrowserItemProxy(BrowserColumnProxy column) {
		super(column);
	}

	@Override
	public Class getTargetType() {
		return ItemTarget.class;
	}

	/**
	 * An item has nothing of its own to observe yet; only its existence is shown.
	 */
	@Override
	protected void connectToTarget(ItemTarget target) {
	}

	@Override
	protected void disconnectFromTarget(ItemTarget target) {
	}
}
