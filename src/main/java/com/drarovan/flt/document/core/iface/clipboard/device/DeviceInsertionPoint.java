/*
 * Callers hand over a device, and implementations choose where it goes.
 */
package com.drarovan.flt.document.core.iface.clipboard.device;

import unnamed.DeviceTarget;

/**
 * A place in the document where a device can go.
 */
public interface DeviceInsertionPoint {

	void insert(DeviceTarget device);

}
