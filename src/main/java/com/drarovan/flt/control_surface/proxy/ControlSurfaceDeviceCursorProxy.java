/*
 * Acts as a CursorDeviceProxy but narrows beforeDeviceInsertionPoint to return a control-surface
 * insertion point, a new one on every call.
 */
package com.drarovan.flt.control_surface.proxy;

/**
 * A device cursor that belongs to the control surface rather than following the document's.
 */
public class ControlSurfaceDeviceCursorProxy extends CursorDeviceProxy {

	public ControlSurfaceDeviceCursorProxy(ControlSurfaceObject context) {
		super(context);
	}

	@Override
	public ControlSurfaceDeviceCursorInsertionPoint beforeDeviceInsertionPoint() {
		return new BeforeControlSurfaceDeviceCursorInsertionPoint(this);
	}
}
