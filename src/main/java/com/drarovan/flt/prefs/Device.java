/*
 * A TrackChild that is also a DeviceItem.
 */
package com.drarovan.flt.prefs;

import unnamed.DeviceItem;

public class Device extends TrackChild
	implements DeviceItem
{
}
