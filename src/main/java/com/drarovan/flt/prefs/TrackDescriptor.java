/*
 * Each private field is a distinct Feature made once, together with the single instance. Every
 * accessor returns its field unchanged, so callers across the program get the same object and
 * comparisons with == hold.
 */
package com.drarovan.flt.prefs;

import unnamed.EventContext;
import unnamed.Feature;
import unnamed.ParameterContext;

/**
 * Describes a track: one feature for each of its properties and lists. Features are compared by
 * identity, so there is a single instance.
 */
public final class TrackDescriptor extends ParameterContext
	implements EventContext
{

	/**
	 * Built when the class loads, and with the constructor private no second descriptor with other
	 * Feature objects can appear.
	 */
	public static final TrackDescriptor INSTANCE = new TrackDescriptor();
	/**
	 * Each Feature is a separate new object, so no two of these fields are ever the same object,
	 * even where they look alike.
	 */
	private final Feature name = new Feature();
	private final Feature label = new Feature();
	private final Feature shortName = new Feature();
	private final Feature hint = new Feature();
	private final Feature note = new Feature();
	private final Feature category = new Feature();
	private final Feature keywords = new Feature();
	private final Feature aliases = new Feature();
	private final Feature enabled = new Feature();
	private final Feature visible = new Feature();
	private final Feature theme = new Feature();
	private final Feature armed = new Feature();
	private final Feature muted = new Feature();
	private final Feature editable = new Feature();
	private final Feature pinned = new Feature();
	private final Feature collapsed = new Feature();
	private final Feature expanded = new Feature();
	private final Feature loaded = new Feature();
	private final Feature active = new Feature();
	private final Feature bounds = new Feature();
	private final Feature focused = new Feature();
	private final Feature linked = new Feature();
	private final Feature panels = new Feature();
	private final Feature modulators = new Feature();
	private final Feature automations = new Feature();
	private final Feature devices = new Feature();
	private final Feature layers = new Feature();
	private final Feature clips = new Feature();
	private final Feature sends = new Feature();
	private final Feature effects = new Feature();

	/**
	 * Field initializers run after the super call and before the constructor returns, so INSTANCE
	 * is complete once class loading ends.
	 */
	private TrackDescriptor()
	{
		super("track", 0);
	}

	/**
	 * Returns the field as is; like every accessor below, it never creates a new Feature.
	 */
	public Feature name()
	{
		return name;
	}

	public Feature label()
	{
		return label;
	}

	public Feature shortName()
	{
		return shortName;
	}

	public Feature hint()
	{
		return hint;
	}

	public Feature note()
	{
		return note;
	}

	public Feature category()
	{
		return category;
	}

	public Feature keywords()
	{
		return keywords;
	}

	public Feature aliases()
	{
		return aliases;
	}

	public Feature enabled()
	{
		return enabled;
	}

	public Feature visible()
	{
		return visible;
	}

	public Feature theme()
	{
		return theme;
	}

	public Feature armed()
	{
		return armed;
	}

	public Feature muted()
	{
		return muted;
	}

	public Feature editable()
	{
		return editable;
	}

	public Feature pinned()
	{
		return pinned;
	}

	public Feature collapsed()
	{
		return collapsed;
	}

	public Feature expanded()
	{
		return expanded;
	}

	public Feature loaded()
	{
		return loaded;
	}

	public Feature active()
	{
		return active;
	}

	public Feature bounds()
	{
		return bounds;
	}

	public Feature focused()
	{
		return focused;
	}

	public Feature linked()
	{
		return linked;
	}

	public Feature panels()
	{
		return panels;
	}

	public Feature modulators()
	{
		return modulators;
	}

	public Feature automations()
	{
		return automations;
	}

	public Feature devices()
	{
		return devices;
	}

	public Feature layers()
	{
		return layers;
	}

	public Feature clips()
	{
		return clips;
	}

	public Feature sends()
	{
		return sends;
	}

	/**
	 * Adding a feature takes a new final field plus a getter of this same shape.
	 */
	public Feature effects()
	{
		return effects;
	}
}
