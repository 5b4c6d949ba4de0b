/*
 * setParent writes both fields in one call, so the parent and the feature change together.
 */
package com.drarovan.flt.prefs;

import unnamed.Feature;

/**
 * Base of the children a track holds in its lists. The track sets the parent and the feature of
 * the list on insert and clears both on removal. Equality is identity.
 */
public abstract class TrackChild
{
	private com.drarovan.ramona.core.ChangeContext parent;
	private Feature feature;

	/**
	 * Null before the child is first inserted and again after it is detached.
	 */
	public com.drarovan.ramona.core.ChangeContext getParent()
	{
		return parent;
	}

	/**
	 * The feature of the list that holds this child.
	 */
	public Feature getFeature()
	{
		return feature;
	}

	/**
	 * (null, null) detaches the child.
	 */
	public void setParent(Feature feature, com.drarovan.ramona.core.ChangeContext parent)
	{
		this.feature = feature;
		this.parent = parent;
	}
}
