/*
 * A TrackChild that is also an AutomationItem.
 */
package com.drarovan.flt.prefs;

import unnamed.AutomationItem;

public class Modulator extends TrackChild
	implements AutomationItem
{
}
