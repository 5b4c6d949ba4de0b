/*
 * A TrackChild that is also an EffectItem.
 */
package com.drarovan.flt.prefs;

import unnamed.EffectItem;

public class Effect extends TrackChild
	implements EffectItem
{
}
