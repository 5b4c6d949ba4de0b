/*
 * Builds a document insertion point in front of the cursor device's position within its owning
 * device chain.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceInsertionPoint;

import unnamed.DeviceChainTarget;
import unnamed.DeviceTarget;
import unnamed.InsertionMode;

class BeforeCursorDeviceInsertionPoint extends CursorDeviceInsertionPoint {

	public BeforeCursorDeviceInsertionPoint(CursorDeviceProxy cursorDeviceProxy) {
		super(cursorDeviceProxy);
	}

    protected DeviceInsertionPoint createDocumentInsertionPoint(DeviceTarget target, DeviceChainTarget owner, InsertionMode insertionMode) {
    	assert check(isDocumentThread());
    	assert check(target != null);
    	assert check(owner != null);
    	// The insertion index is the target's current index, so the new device takes that slot and
    	// the target shifts after it.
    	return new DeviceChainInsertionPoint(owner, owner.indexOf(target), insertionMode);
    }
}
