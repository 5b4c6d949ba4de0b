/*
 * Adds no behaviour. Subclasses still supply createDocumentInsertionPoint, and the constructor
 * accepts only a control-surface device cursor.
 */
package com.drarovan.flt.control_surface.proxy;

/**
 * A place next to the device of a control surface's own device cursor.
 */
public abstract class ControlSurfaceDeviceCursorInsertionPoint extends CursorDeviceInsertionPoint {

	protected ControlSurfaceDeviceCursorInsertionPoint(ControlSurfaceDeviceCursorProxy controlSurfaceDeviceCursorProxy) {
		super(controlSurfaceDeviceCursorProxy);
	}
}
