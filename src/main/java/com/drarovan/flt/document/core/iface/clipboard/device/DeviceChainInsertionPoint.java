/*
 * Places a device into one chain at an index fixed when the point is made.
 */
package com.drarovan.flt.document.core.iface.clipboard.device;

import unnamed.DeviceChainTarget;
import unnamed.DeviceTarget;
import unnamed.InsertionMode;

/**
 * Inserts at a fixed index of a chain. With MOVE the device first leaves the chain that holds it.
 */
public class DeviceChainInsertionPoint implements DeviceInsertionPoint {

	public DeviceChainInsertionPoint(DeviceChainTarget chain, int index, InsertionMode insertionMode) {
		mChain = chain;
		mIndex = index;
		mInsertionMode = insertionMode;
	}

	public void insert(DeviceTarget device) {
		int index = mIndex;
		DeviceChainTarget oldChain = device.getChain();
		if (mInsertionMode == InsertionMode.MOVE && oldChain != null) {
			// Leaving a place before the index in the same chain moves the index down by one.
			if (oldChain == mChain && mChain.indexOf(device) < index) {
				// Example: the device is at 1 and the index is 3 in the same chain. Removal shifts
				// later devices down, so inserting at 2 puts it just before the device that was at
				// 3.
				index--;
			}
			oldChain.remove(device);
		}
		// In other modes, or for a device with no chain, the device is inserted without being
		// removed first.
		mChain.insert(index, device);
	}

	private final DeviceChainTarget mChain;
	private final int mIndex;
	private final InsertionMode mInsertionMode;
}
