/*
 * Mirrors one DeviceTarget and does nothing on connect or disconnect. Insertion points read the
 * device it holds when their document task runs.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.DeviceTarget;

/**
 * A cursor on a device of the document. Devices can be inserted before it.
 */
public class CursorDeviceProxy extends ControlSurfaceObjectProxy<DeviceTarget> {

	public CursorDeviceProxy(ControlSurfaceObject context) {
		super(context);
	}

	@Override
	public Class getTargetType() {
		return DeviceTarget.class;
	}

	/**
	 * Returns a new insertion point on each call, all tied to this cursor.
	 */
	public CursorDeviceInsertionPoint beforeDeviceInsertionPoint() {
		return new BeforeCursorDeviceInsertionPoint(this);
	}

	/**
	 * The cursor only points at its device; nothing of the device is observed.
	 */
	@Override
	protected void connectToTarget(DeviceTarget target) {
	}

	@Override
	protected void disconnectFromTarget(DeviceTarget target) {
	}
}
