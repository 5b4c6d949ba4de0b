/*
 * Wraps a Runnable so that bank scroll commands can be bound to hardware; invoke runs it at once,
 * in the caller's role.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.HardwareActionBindable;

/**
 * Runs its action each time it is invoked on the control surface thread.
 */
class HardwareAction implements HardwareActionBindable {

	HardwareAction(Runnable action) {
		mAction = action;
	}

	@Override
	public void invoke() {
		mAction.run();
	}

	private final Runnable mAction;
}
