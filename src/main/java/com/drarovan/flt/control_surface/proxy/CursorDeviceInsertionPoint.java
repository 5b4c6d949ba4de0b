/*
 * Turns a control surface request into a document-side insertion next to whatever device the
 * cursor proxy targets when the task runs.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.clipboard.device.DeviceInsertionPoint;

import unnamed.DeviceChainTarget;
import unnamed.DeviceTarget;
import unnamed.InsertionMode;

/**
 * A place next to a cursor's device. Subclasses say where, on the document thread, at the time of
 * the insertion.
 */
public abstract class CursorDeviceInsertionPoint extends ControlSurfaceObject {

	protected CursorDeviceInsertionPoint(CursorDeviceProxy cursorDeviceProxy) {
		super(cursorDeviceProxy);
		mCursorDeviceProxy = cursorDeviceProxy;
	}

	protected abstract DeviceInsertionPoint createDocumentInsertionPoint(DeviceTarget target, DeviceChainTarget owner, InsertionMode insertionMode);

	/**
	 * Called on the control surface thread; the insertion runs as a document task, at the cursor's
	 * device as it is then. Nothing is inserted while the cursor has no device in a chain.
	 */
	public void insertDevice(DeviceTarget device, InsertionMode insertionMode) {
		assert check(isControlSurfaceThread());
		// The cursor target is read inside the task during a later flush. If the cursor moves
		// before then, the device goes next to the new device.
		exec(() -> {
			DeviceTarget target = mCursorDeviceProxy.getTarget();
			if (target != null && target.getChain() != null) {
				// The subclass receives the cursor's device, its chain and the mode, and the
				// device is inserted at the point it returns.
				createDocumentInsertionPoint(target, target.getChain(), insertionMode).insert(device);
			}
		});
	}

	private final CursorDeviceProxy mCursorDeviceProxy;
}
