/*
 * A TrackChild that is also a ClipItem.
 */
package com.drarovan.flt.prefs;

import unnamed.ClipItem;

public class Clip extends TrackChild
	implements ClipItem
{
}
