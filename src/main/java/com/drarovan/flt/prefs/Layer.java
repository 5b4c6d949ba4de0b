/*
 * A TrackChild that is also a LayerItem.
 */
package com.drarovan.flt.prefs;

import unnamed.LayerItem;

public class Layer extends TrackChild
	implements LayerItem
{
}
