/*
 * Builds a document insertion point at the control-surface cursor's device position within its
 * chain, so a device inserted there goes in front of that device.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceInsertionPoint;

import unnamed.DeviceChainTarget;
import unnamed.DeviceTarget;
import unnamed.InsertionMode;

class BeforeControlSurfaceDeviceCursorInsertionPoint extends ControlSurfaceDeviceCursorInsertionPoint {

	public BeforeControlSurfaceDeviceCursorInsertionPoint(
			ControlSurfaceDeviceCursorProxy controlSurfaceDeviceCursorProxy) {
		super(controlSurfaceDeviceCursorProxy);
	}
	
    protected DeviceInsertionPoint createDocumentInsertionPoint(DeviceTarget target, DeviceChainTarget owner, InsertionMode insertionMode) {
    	assert check(isDocumentThread());
    	assert check(target != null);
    	assert check(owner != null);
    	// The target's own index in the owner chain is the insertion slot, so the target moves one
    	// place later. For example, a target at index 2 makes the new device index 2 and the
    	// target index 3.
    	return new DeviceChainInsertionPoint(owner, owner.indexOf(target), insertionMode);
    }

}
