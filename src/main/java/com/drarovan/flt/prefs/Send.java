/*
 * A TrackChild that is also a SendItem.
 */
package com.drarovan.flt.prefs;

import unnamed.SendItem;

public class Send extends TrackChild
	implements SendItem
{
}
