/*
 * Checks that a cursor's before-device insertion point places a device directly ahead of the
 * cursor's device, both when adding a new device and when moving one already in the chain. It also
 * checks that a cursor with no device inserts nothing. Setup runs as a document event, requests
 * run on the control surface, and the checks follow flush.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import unnamed.DeviceChainTarget;
import unnamed.DeviceTarget;
import unnamed.InsertionMode;

public class BeforeDeviceInsertionPointTest {

	@Test
	public void insertsBeforeTheCursorDevice() {
		ControlSurfaceRoot root = new ControlSurfaceRoot(7);
		CursorDeviceProxy cursor = new CursorDeviceProxy(root);
		ControlSurfaceDeviceCursorProxy surfaceCursor = new ControlSurfaceDeviceCursorProxy(root);
		CursorDeviceProxy idleCursor = new CursorDeviceProxy(root);
		DeviceChainTarget chain = new DeviceChainTarget();
		DeviceTarget first = new DeviceTarget();
		DeviceTarget last = new DeviceTarget();
		DeviceTarget added = new DeviceTarget();
		DeviceTarget unused = new DeviceTarget();
		root.runDocumentEvent(() -> {
			chain.insert(0, first);
			chain.insert(1, last);
			cursor.setTarget(last);
			surfaceCursor.setTarget(last);
		});

		root.runOnControlSurface(() -> {
			cursor.beforeDeviceInsertionPoint().insertDevice(added, InsertionMode.ADD);
			idleCursor.beforeDeviceInsertionPoint().insertDevice(unused, InsertionMode.ADD);
		});
		root.flush();
		// The chain starts as first, last, with the cursor on last, so adding before last gives
		// first, added, last.
		assertEquals(1, chain.indexOf(added));
		assertEquals(2, chain.indexOf(last));
		// idleCursor never got a target, so unused stays outside any chain.
		assertNull(unused.getChain());

		// Moving the first device before the last one leaves it just ahead of the last.
		root.runOnControlSurface(() -> surfaceCursor.beforeDeviceInsertionPoint().insertDevice(first, InsertionMode.MOVE));
		root.flush();
		assertEquals(0, chain.indexOf(added));
		assertEquals(1, chain.indexOf(first));
		// Starting from first, added, last, taking first out and placing it before last yields
		// added, first, last.
		assertEquals(2, chain.indexOf(last));
	}
}
