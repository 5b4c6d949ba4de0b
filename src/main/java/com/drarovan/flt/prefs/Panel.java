/*
 * A TrackChild that is also a PanelItem.
 */
package com.drarovan.flt.prefs;

import unnamed.PanelItem;

public class Panel extends TrackChild
	implements PanelItem
{
}
