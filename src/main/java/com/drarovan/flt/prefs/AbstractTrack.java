/*
 * Holds a track's text fields, flags, theme, bounds and several ordered child lists, and reports
 * each change in two ways: through the inherited record calls and through registered listeners.
 * Most scalar properties follow one path: setX calls updateX, which records the change, writes the
 * field, runs the onXChanged hook and then fires listeners, and does nothing when the new value
 * equals the old. Child lists are created lazily and change only through insert, detach and clear
 * methods, which keep each child's parent link in step with list membership and notify list
 * listeners. Listener registries are static maps keyed by the track, so dispose must run to drop
 * this track's entries. Access, frozen-state, null and index rules are checked only when
 * assertions are enabled.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.Assertions;
import unnamed.AutomationItem;
import unnamed.ChangeListener;
import unnamed.ClipItem;
import unnamed.DeviceItem;
import unnamed.EffectItem;
import unnamed.EventContext;
import unnamed.LayerItem;
import unnamed.ListChangeListener;
import unnamed.ListListeners;
import unnamed.ListenerList;
import unnamed.ParameterContext;
import unnamed.PanelItem;
import unnamed.SendItem;
import unnamed.Track;

/**
 * Extends ChangeContext, whose isAccessAllowed, isFrozen, recordChange, recordInsert,
 * recordRemove, recordClear and onChildAdded are called by the mutators below. Implements Track
 * through protected fields that subclasses can also read and assign directly, which bypasses
 * recording and listeners.
 */
public abstract class AbstractTrack extends com.drarovan.ramona.core.ChangeContext
	implements Track
{

	// Listener registries are shared by all instances and keyed by the owning instance.
	protected String name;
	/**
	 * Stays null until the first addNameListener call on any track. After that it is never set
	 * back to null; it is only emptied entry by entry through removeNameListener and dispose.
	 */
	private static HashMap nameListeners;
	/**
	 * The text fields start as empty strings, and their update methods refuse null. A null value
	 * can only come from initialize, which stores its arguments unchecked.
	 */
	protected String label;
	private static HashMap labelListeners;
	protected String shortName;
	private static HashMap shortNameListeners;
	protected String hint;
	private static HashMap hintListeners;
	protected String note;
	private static HashMap noteListeners;
	/**
	 * Null until the first insertPanel and set back to null by clearPanels, so null and an empty
	 * list both mean no panels. Each reader guards against null, for example panelCount returning
	 * 0.
	 */
	protected List panels;
	private static HashMap panelsListeners;
	protected String category;
	private static HashMap categoryListeners;
	/**
	 * The constructor leaves this null, and in this class only initialize assigns it. No update
	 * method or listener registry exists for it.
	 */
	protected UUID uuid;
	/**
	 * Null after construction until initialize or setKeywords stores an array. getKeywords returns
	 * this same array object rather than a copy.
	 */
	protected String keywords[];
	private static HashMap keywordsListeners;
	protected String aliases[];
	private static HashMap aliasesListeners;
	protected List modulators;
	private static HashMap modulatorsListeners;
	protected List automations;
	private static HashMap automationsListeners;
	protected List devices;
	private static HashMap devicesListeners;
	protected List layers;
	private static HashMap layersListeners;
	protected List clips;
	private static HashMap clipsListeners;
	protected boolean enabled;
	private static HashMap enabledListeners;
	protected boolean visible;
	private static HashMap visibleListeners;
	/**
	 * Null until setTheme stores one. Its listeners are kept in the instance field below rather
	 * than in a static map keyed by track.
	 */
	protected unnamed.Theme theme;
	/**
	 * Created by the first addThemeListener on this track. It is not removed by dispose, and
	 * removing its last listener leaves the empty list in place for a later add to reuse.
	 */
	protected ListenerList themeListeners;
	protected boolean armed;
	private static HashMap armedListeners;
	protected boolean muted;
	private static HashMap mutedListeners;
	protected boolean editable;
	private static HashMap editableListeners;
	protected boolean pinned;
	private static HashMap pinnedListeners;
	protected boolean collapsed;
	private static HashMap collapsedListeners;
	protected boolean expanded;
	private static HashMap expandedListeners;
	protected List sends;
	private static HashMap sendsListeners;
	protected List effects;
	private static HashMap effectsListeners;
	protected boolean loaded;
	private static HashMap loadedListeners;
	protected boolean active;
	private static HashMap activeListeners;
	/**
	 * Starts as a zero rectangle built in the constructor rather than null. updateBounds refuses
	 * null, so getBounds returns a non-null value unless a subclass assigns the field directly.
	 */
	protected unnamed.Bounds bounds;
	private static HashMap boundsListeners;
	protected boolean focused;
	private static HashMap focusedListeners;
	protected boolean linked;
	private static HashMap linkedListeners;
	/**
	 * Set once in the static block from the class's desired assertion status. When it is true,
	 * every guard of the form not-disabled-and-condition short-circuits, so the access, frozen,
	 * null and index checks neither run nor throw.
	 */
	static final boolean assertionsDisabled;

	/**
	 * Writes the defaults straight into the fields, so nothing is recorded and no listener hears
	 * of them. A fresh track reports enabled, visible, editable, active and linked as true and the
	 * other flags as false. The child lists stay null until their first insert.
	 */
	protected AbstractTrack()
	{
		name = "";
		label = "";
		shortName = "";
		hint = "";
		note = "";
		category = "";
		uuid = null;
		keywords = null;
		aliases = null;
		enabled = true;
		visible = true;
		theme = null;
		armed = false;
		muted = false;
		editable = true;
		pinned = false;
		collapsed = false;
		expanded = false;
		loaded = false;
		active = true;
		bounds = new unnamed.Bounds(0.0F, 0.0F, 0.0F, 0.0F);
		focused = false;
		linked = true;
	}

	/**
	 * Assigns seven identity fields directly and skips the update methods, so nothing is recorded,
	 * no onXChanged hook runs and no listener fires. The null assertions are skipped too, so a
	 * null name passed here is stored as is. note and category keep their constructor values, and
	 * the method is final so subclasses cannot reroute it.
	 */
	protected final void initialize(String name, String label, String shortName, String hint, UUID uuid, String keywords[], String aliases[])
	{
		this.name = name;
		this.label = label;
		this.shortName = shortName;
		this.hint = hint;
		this.uuid = uuid;
		this.keywords = keywords;
		this.aliases = aliases;
	}

	@Override
	public void dispose()
	{
		// When assertions are on, disposing a frozen track fails here, before any registry is
		// touched.
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		// Each registry is tested for null first because a map exists only after its matching add
		// method has run once. Removing this track's key lets the shared map stop referencing the
		// track and its listener list.
		if(nameListeners != null)
			nameListeners.remove(this);
		if(labelListeners != null)
			labelListeners.remove(this);
		if(shortNameListeners != null)
			shortNameListeners.remove(this);
		if(hintListeners != null)
			hintListeners.remove(this);
		if(noteListeners != null)
			noteListeners.remove(this);
		if(panelsListeners != null)
			panelsListeners.remove(this);
		if(categoryListeners != null)
			categoryListeners.remove(this);
		if(keywordsListeners != null)
			keywordsListeners.remove(this);
		if(aliasesListeners != null)
			aliasesListeners.remove(this);
		if(modulatorsListeners != null)
			modulatorsListeners.remove(this);
		if(automationsListeners != null)
			automationsListeners.remove(this);
		if(devicesListeners != null)
			devicesListeners.remove(this);
		if(layersListeners != null)
			layersListeners.remove(this);
		if(clipsListeners != null)
			clipsListeners.remove(this);
		if(enabledListeners != null)
			enabledListeners.remove(this);
		if(visibleListeners != null)
			visibleListeners.remove(this);
		if(armedListeners != null)
			armedListeners.remove(this);
		if(mutedListeners != null)
			mutedListeners.remove(this);
		if(editableListeners != null)
			editableListeners.remove(this);
		if(pinnedListeners != null)
			pinnedListeners.remove(this);
		if(collapsedListeners != null)
			collapsedListeners.remove(this);
		if(expandedListeners != null)
			expandedListeners.remove(this);
		if(sendsListeners != null)
			sendsListeners.remove(this);
		if(effectsListeners != null)
			effectsListeners.remove(this);
		if(loadedListeners != null)
			loadedListeners.remove(this);
		if(activeListeners != null)
			activeListeners.remove(this);
		if(boundsListeners != null)
			boundsListeners.remove(this);
		if(focusedListeners != null)
			focusedListeners.remove(this);
		if(linkedListeners != null)
			linkedListeners.remove(this);
		// The superclass teardown runs last, after every static registry entry for this track is
		// gone; the instance-held theme list is left as it is.
		super.dispose();
	}

	/**
	 * Builds a new SnapshotFactory on every call and passes it this track viewed as a TrackState.
	 * The cast throws ClassCastException when the concrete subclass is not a TrackState.
	 * getChangeContext, getSource and clone all return this result.
	 */
	public TrackState duplicate()
	{
	    return new com.drarovan.ramona.core.SnapshotFactory().create((TrackState) this);
	}

	/**
	 * Returns the shared TrackDescriptor.INSTANCE. Its per-property keys, such as name(), panels()
	 * and enabled(), are what each record call, property event and setParent call in this class
	 * uses to say which property or list changed.
	 */
	public TrackDescriptor descriptor()
	{
		return TrackDescriptor.INSTANCE;
	}

	/**
	 * Builds a fresh StringEvent pairing this track with the name key on each call. updateName
	 * hands it to listeners to identify the property that changed.
	 */
	public com.drarovan.ramona.core.StringEvent nameProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.StringEvent(this, descriptor().name());
		}
	}

	/**
	 * Reads the field directly. After any updateName the value is non-null, because updateName
	 * refuses null.
	 */
	public String getName()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return name;
	}

	/**
	 * Protected, so code outside the package and subclasses cannot rename a track through this
	 * class. It only forwards to updateName, so an override of updateName catches every rename
	 * that comes through setName.
	 */
	protected void setName(String name)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateName(name);
			return;
		}
	}

	/**
	 * The change pipeline used by each string property: check access, refuse null, skip equal
	 * values, record, store, run the hook and then fire listeners.
	 */
	protected void updateName(String name)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			// With assertions off there is no null check at all; a null name then throws
			// NullPointerException at the equals call below, before anything is recorded or
			// stored.
			if(!assertionsDisabled && name == null)
				throw new AssertionError();
			// Uses String.equals, so renaming "Bass" to "Bass" does nothing: no record, no hook
			// and no event. "Bass" to "bass" counts as a change.
			if(!name.equals(this.name))
			{
				// Recorded before the field is written, while this.name still holds the old value,
				// so the recorder can see the state before the change next to the new value it is
				// given.
				recordChange(descriptor().name(), this, name);
				String oldName = this.name;
				this.name = name;
				// The hook receives the old name. By this point the field already holds the new
				// name. The hook runs before listeners fire, so listeners see any state the hook
				// changed.
				onNameChanged(oldName);
				if(nameListeners != null)
				{
					// Only this track's entry is looked up. A track with no entry fires nothing,
					// even when other tracks have name listeners in the same shared map.
					ListenerList listenerList = (ListenerList)nameListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(nameProperty(), name, oldName);
				}
			}
			return;
		}
	}

	/**
	 * The default body does nothing beyond the access assertion, and an override that calls super
	 * keeps that check. If an override calls updateName itself, the inner call records, stores and
	 * fires completely before the outer call fires its own listeners with the values it captured
	 * earlier.
	 */
	protected void onNameChanged(String oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	/**
	 * With assertions on, a null listener, a denied access or a frozen track fails before any map
	 * is touched. The map is created by the first add on any track, and this track's ListenerList
	 * by its first add.
	 */
	public void addNameListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		// Lazy creation keeps tracks that never get name listeners from allocating anything.
		if(nameListeners == null)
			nameListeners = new HashMap();
		ListenerList listenerList = (ListenerList)nameListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			nameListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	/**
	 * Unlike the add method, this one does not assert against a null listener.
	 */
	public void removeNameListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		// With assertions on, calling this before any track has added a name listener fails here.
		// With assertions off the null check below turns the call into a no-op.
		if(!assertionsDisabled && !Assertions.isTrue(nameListeners != null))
			throw new AssertionError();
		if(nameListeners != null)
		{
			ListenerList listenerList = (ListenerList)nameListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				// When removal leaves no listeners, the track's entry is dropped, so the shared
				// map never holds an empty list and a later add starts a new ListenerList.
				if(listenerList.getListenerCount() == 0)
					nameListeners.remove(this);
			}
		}
	}

	/**
	 * Same shape as nameProperty but keyed by descriptor().label(); each call allocates a new
	 * event.
	 */
	public com.drarovan.ramona.core.StringEvent labelProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.StringEvent(this, descriptor().label());
		}
	}

	public String getLabel()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return label;
	}

	/**
	 * Protected like setName. It only forwards, so overriding updateLabel changes its behaviour.
	 */
	protected void setLabel(String label)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateLabel(label);
			return;
		}
	}

	/**
	 * Same order as updateName. The old label is captured before the write, so both the hook and
	 * the listeners get it; for example, "Drums" to "Kit" calls onLabelChanged("Drums") and fires
	 * new "Kit", old "Drums".
	 */
	protected void updateLabel(String label)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(!assertionsDisabled && label == null)
				throw new AssertionError();
			if(!label.equals(this.label))
			{
				recordChange(descriptor().label(), this, label);
				String oldLabel = this.label;
				this.label = label;
				// The hook runs after the field write and before the listener lookup, so listeners
				// observe anything the hook changed.
				onLabelChanged(oldLabel);
				if(labelListeners != null)
				{
					ListenerList listenerList = (ListenerList)labelListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(labelProperty(), label, oldLabel);
				}
			}
			return;
		}
	}

	protected void onLabelChanged(String oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	/**
	 * Same rules as addNameListener: no null listener, access must be allowed, the track must not
	 * be frozen, and the map and the per-track list are created on demand.
	 */
	public void addLabelListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(labelListeners == null)
			labelListeners = new HashMap();
		ListenerList listenerList = (ListenerList)labelListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			labelListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	/**
	 * Removing a listener that was never added leaves the list's count unchanged. The entry is
	 * dropped only once the count reaches zero.
	 */
	public void removeLabelListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(labelListeners != null))
			throw new AssertionError();
		if(labelListeners != null)
		{
			ListenerList listenerList = (ListenerList)labelListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					labelListeners.remove(this);
			}
		}
	}

	/**
	 * Events for the short name carry descriptor().shortName() as their key, so listeners can tell
	 * them apart from name and label events.
	 */
	public com.drarovan.ramona.core.StringEvent shortNameProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.StringEvent(this, descriptor().shortName());
		}
	}

	public String getShortName()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return shortName;
	}

	/**
	 * Protected; it forwards to updateShortName without any extra check of its own beyond access.
	 */
	protected void setShortName(String shortName)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateShortName(shortName);
			return;
		}
	}

	/**
	 * The short name keeps the usual pipeline: a null value fails the assertion or throws at
	 * equals, and an equal value is skipped without recording.
	 */
	protected void updateShortName(String shortName)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(!assertionsDisabled && shortName == null)
				throw new AssertionError();
			if(!shortName.equals(this.shortName))
			{
				recordChange(descriptor().shortName(), this, shortName);
				String oldShortName = this.shortName;
				this.shortName = shortName;
				onShortNameChanged(oldShortName);
				if(shortNameListeners != null)
				{
					ListenerList listenerList = (ListenerList)shortNameListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(shortNameProperty(), shortName, oldShortName);
				}
			}
			return;
		}
	}

	protected void onShortNameChanged(String oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	/**
	 * Registration follows the pattern used by the other string properties; this track's
	 * ListenerList in shortNameListeners collects the listeners.
	 */
	public void addShortNameListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(shortNameListeners == null)
			shortNameListeners = new HashMap();
		ListenerList listenerList = (ListenerList)shortNameListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			shortNameListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeShortNameListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(shortNameListeners != null))
			throw new AssertionError();
		if(shortNameListeners != null)
		{
			ListenerList listenerList = (ListenerList)shortNameListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					shortNameListeners.remove(this);
			}
		}
	}

	/**
	 * The hint property event is built on demand, like the others; it is never cached.
	 */
	public com.drarovan.ramona.core.StringEvent hintProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.StringEvent(this, descriptor().hint());
		}
	}

	public String getHint()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return hint;
	}

	protected void setHint(String hint)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateHint(hint);
			return;
		}
	}

	/**
	 * The same pipeline applies; from the constructor's "" any non-empty hint is a change and is
	 * recorded.
	 */
	protected void updateHint(String hint)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(!assertionsDisabled && hint == null)
				throw new AssertionError();
			// An empty string and a null are treated differently: setting "" on a fresh track is a
			// no-op, while null is refused.
			if(!hint.equals(this.hint))
			{
				recordChange(descriptor().hint(), this, hint);
				String oldHint = this.hint;
				this.hint = hint;
				onHintChanged(oldHint);
				if(hintListeners != null)
				{
					ListenerList listenerList = (ListenerList)hintListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(hintProperty(), hint, oldHint);
				}
			}
			return;
		}
	}

	protected void onHintChanged(String oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addHintListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(hintListeners == null)
			hintListeners = new HashMap();
		ListenerList listenerList = (ListenerList)hintListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			hintListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	/**
	 * Drops this track's hint entry when its last listener goes, like the other scalar removers.
	 */
	public void removeHintListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(hintListeners != null))
			throw new AssertionError();
		if(hintListeners != null)
		{
			ListenerList listenerList = (ListenerList)hintListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					hintListeners.remove(this);
			}
		}
	}

	/**
	 * The note key from the descriptor labels these events.
	 */
	public com.drarovan.ramona.core.StringEvent noteProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.StringEvent(this, descriptor().note());
		}
	}

	public String getNote()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return note;
	}

	/**
	 * Public, unlike setName, setLabel, setShortName and setHint, so any caller with access can
	 * change the note. It still goes through updateNote, so recording and events are the same.
	 */
	public void setNote(String note)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateNote(note);
			return;
		}
	}

	/**
	 * Same pipeline as updateName. Because initialize never sets the note, it stays "" until this
	 * method changes it.
	 */
	protected void updateNote(String note)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(!assertionsDisabled && note == null)
				throw new AssertionError();
			if(!note.equals(this.note))
			{
				recordChange(descriptor().note(), this, note);
				String oldNote = this.note;
				this.note = note;
				onNoteChanged(oldNote);
				if(noteListeners != null)
				{
					ListenerList listenerList = (ListenerList)noteListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(noteProperty(), note, oldNote);
				}
			}
			return;
		}
	}

	protected void onNoteChanged(String oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	/**
	 * Adding the same listener object twice is left to ListenerList.addListener; nothing here
	 * checks for duplicates.
	 */
	public void addNoteListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(noteListeners == null)
			noteListeners = new HashMap();
		ListenerList listenerList = (ListenerList)noteListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			noteListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeNoteListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(noteListeners != null))
			throw new AssertionError();
		if(noteListeners != null)
		{
			ListenerList listenerList = (ListenerList)noteListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					noteListeners.remove(this);
			}
		}
	}

	/**
	 * Returns a read-only view of the live list, so later inserts show through it, or an empty
	 * list while the field is null. Changes must go through insertPanel, detachPanel or
	 * clearPanels so that parent links, records and events stay in step.
	 */
	public List getPanels()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return panels != null ? Collections.unmodifiableList(panels) : Collections.emptyList();
	}

	public com.drarovan.ramona.core.ListEvent panelsProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.ListEvent(this, descriptor().panels());
		}
	}

	/**
	 * Zero while the list is null, which makes it a valid append index in every state.
	 */
	public int panelCount()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return panels != null ? panels.size() : 0;
		}
	}

	/**
	 * The index must lie in 0 to panelCount()-1: with 2 panels, 0 and 1 pass and 2 fails the
	 * assertion. With assertions off, a null list throws NullPointerException and an out-of-range
	 * index throws the list's IndexOutOfBoundsException.
	 */
	public Panel getPanel(int index)
	{
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index < panelCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return (Panel)panels.get(index);
	}

	/**
	 * Accepts any PanelItem but asserts that it is a Panel. Returns -1 both when the list is null
	 * and when the item is absent, and membership is decided by the list's equals-based indexOf.
	 */
	public int indexOfPanel(PanelItem item)
	{
		if(!assertionsDisabled && !Assertions.isTrue(item != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(item instanceof Panel))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return panels != null ? panels.indexOf(item) : -1;
	}

	/**
	 * Public entry that only forwards to insertPanel, so overriding insertPanel changes both add
	 * overloads.
	 */
	public void addPanel(Panel panel, int index)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			insertPanel(panel, index);
			return;
		}
	}

	/**
	 * Final append helper that passes panelCount() as the index: on a track with no panels the
	 * panel lands at 0, and with 3 panels it lands at 3.
	 */
	public final void addPanel(Panel panel)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			addPanel(panel, panelCount());
			return;
		}
	}

	/**
	 * Finds the index with indexOf and forwards the notify flag, which in this class reaches only
	 * recordRemove; list listeners hear of the removal whatever its value.
	 */
	public void removePanel(Panel panel, boolean notify)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			detachPanel(panel, panels.indexOf(panel), notify);
			return;
		}
	}

	/**
	 * A null panel is refused with IllegalArgumentException even when assertions are off. The
	 * panel must not already be in the list and must have no parent, so moving a panel from
	 * another owner requires detaching it there first.
	 */
	public void insertPanel(Panel panel, int index)
	{
		if(panel == null)
			throw new IllegalArgumentException();
		if(!assertionsDisabled && !Assertions.isTrue(panels == null || !panels.contains(panel)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(panel.getParent() == null))
			throw new AssertionError();
		// The upper bound is inclusive because an index equal to panelCount() appends: with 3
		// panels, 0 through 3 are valid.
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index <= panelCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		// Allocated lazily with room for 10, so tracks that never hold panels keep a null field.
		if(panels == null)
		{
			panels = new ArrayList(10);
		}
		// Recorded before the list changes, with the index the panel is about to occupy.
		recordInsert(descriptor().panels(), this, panel, index);
		// Inserting shifts later panels up by one: putting P at 1 into [A, B, C] gives [A, P, B,
		// C].
		panels.add(index, panel);
		// The parent link names both the list key and this track; detachPanel's check that
		// getParent() is this track depends on it.
		panel.setParent(descriptor().panels(), this);
		// onChildAdded sees the panel already in the list and already parented, before any list
		// listener hears of it.
		onChildAdded(panel);
		// List listeners get one notification with the insertion index and a count of 1, for
		// example index 1 and count 1 for the insert above.
		if(panelsListeners != null)
		{
			ListListeners listeners = (ListListeners)panelsListeners.get(this);
			if(listeners != null)
				listeners.notifyInserted(new com.drarovan.ramona.core.ListEvent(this, descriptor().panels()), index, 1);
		}
	}

	/**
	 * The caller supplies both the panel and its current index. The assertions check that the list
	 * exists, contains the panel at exactly that index, and that this track is its parent.
	 */
	protected void detachPanel(Panel panel, int index, boolean notify)
	{
		if(!assertionsDisabled && !Assertions.isTrue(panel != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(panels != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(panels.contains(panel)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(panel.getParent() == this))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index < panels.size()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(panels.get(index).equals(panel)))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		// Recorded first, together with the notify flag, while the panel is still in place.
		recordRemove(descriptor().panels(), this, panel, index, notify);
		// Listeners are told before the removal, so during the callback the list still holds the
		// panel at index. Detaching B at 1 from [A, B, C] reports index 1 and count 1 while the
		// list still reads [A, B, C].
		if(panelsListeners != null)
		{
			ListListeners listeners = (ListListeners)panelsListeners.get(this);
			if(listeners != null)
				listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().panels()), index, 1);
		}
		// Removes by position rather than by object, so the slot checked by the assertions above
		// is the one removed.
		panels.remove(index);
		// Clearing the parent afterwards lets the panel pass insertPanel's no-parent check when it
		// is added again, here or elsewhere.
		panel.setParent(null, null);
	}

	/**
	 * Protected; removes every panel at once with a single record and a single notification.
	 */
	protected void clearPanels()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			// Does nothing on a null or empty list, so an already empty track records no clear and
			// fires nothing.
			if(panels != null && !panels.isEmpty())
			{
				recordClear(descriptor().panels(), this);
				if(panelsListeners != null)
				{
					ListListeners listeners = (ListListeners)panelsListeners.get(this);
					// One notification covers the whole range, for example index 0 and count 4 for
					// four panels, and it is sent while the list is still intact.
					if(listeners != null)
						listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().panels()), 0, panels.size());
				}
				// Each panel is unparented, but no per-panel recordRemove is made; the single
				// recordClear stands for all of them, and onChildAdded has no counterpart call
				// here.
				for(Panel panel : (List<Panel>)panels)
					panel.setParent(null, null);
				// The field goes back to null rather than being emptied, so the next insertPanel
				// allocates a new list.
				panels = null;
			}
			return;
		}
	}

	/**
	 * List registries hold a ListListeners per track instead of a ListenerList. Like the scalar
	 * adds, this method refuses null listeners and frozen tracks under assertions.
	 */
	public void addPanelsListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(panelsListeners == null)
			panelsListeners = new HashMap();
		ListListeners listeners = (ListListeners)panelsListeners.get(this);
		if(listeners == null)
		{
			listeners = new ListListeners();
			panelsListeners.put(this, listeners);
		}
		// Each add passes a fresh panelsProperty() event along with the listener.
		listeners.add(panelsProperty(), listener);
	}

	/**
	 * Here a null listener is asserted against, unlike the scalar remove methods.
	 */
	public void removePanelsListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(panelsListeners != null))
			throw new AssertionError();
		if(panelsListeners != null)
		{
			ListListeners listeners = (ListListeners)panelsListeners.get(this);
			if(listeners != null)
			{
				listeners.remove(panelsProperty(), listener);
				// The track's entry is removed once hasListeners() reports that none remain.
				if(!listeners.hasListeners())
					panelsListeners.remove(this);
			}
		}
	}

	/**
	 * The category key from the descriptor tags these events, and each call builds a new one.
	 */
	public com.drarovan.ramona.core.StringEvent categoryProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.StringEvent(this, descriptor().category());
		}
	}

	public String getCategory()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return category;
	}

	protected void setCategory(String category)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateCategory(category);
			return;
		}
	}

	/**
	 * Same pipeline as updateName. Because initialize never sets the category, the constructor's
	 * "" stays until this method stores a different string.
	 */
	protected void updateCategory(String category)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(!assertionsDisabled && category == null)
				throw new AssertionError();
			// As with the other strings, equal text is a no-op: setting "FX" over "FX" records and
			// fires nothing.
			if(!category.equals(this.category))
			{
				recordChange(descriptor().category(), this, category);
				String oldCategory = this.category;
				this.category = category;
				onCategoryChanged(oldCategory);
				if(categoryListeners != null)
				{
					ListenerList listenerList = (ListenerList)categoryListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(categoryProperty(), category, oldCategory);
				}
			}
			return;
		}
	}

	protected void onCategoryChanged(String oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addCategoryListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(categoryListeners == null)
			categoryListeners = new HashMap();
		ListenerList listenerList = (ListenerList)categoryListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			categoryListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeCategoryListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(categoryListeners != null))
			throw new AssertionError();
		if(categoryListeners != null)
		{
			ListenerList listenerList = (ListenerList)categoryListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					categoryListeners.remove(this);
			}
		}
	}

	/**
	 * The only getter here without the access assertion. It returns null until initialize supplies
	 * a UUID.
	 */
	public UUID getUuid()
	{
		return uuid;
	}

	/**
	 * Uses a StringArrayEvent, so listeners receive whole arrays as the old and new values.
	 */
	public com.drarovan.ramona.core.StringArrayEvent keywordsProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.StringArrayEvent(this, descriptor().keywords());
		}
	}

	/**
	 * May return null on a track whose keywords were never set, since the constructor stores null.
	 */
	public String[] getKeywords()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return keywords;
	}

	/**
	 * Protected and without a separate update method, so the record, store, hook and fire steps
	 * live here. The caller's array is stored as given.
	 */
	protected void setKeywords(String keywords[])
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		// With assertions off, a null array throws NullPointerException at the equals call, so
		// keywords cannot be set back to null through this method.
		if(!assertionsDisabled && keywords == null)
			throw new AssertionError();
		// Arrays compare by identity, so passing the same array instance is a no-op, while a
		// different array with the same elements, such as another {"drum"}, counts as a change and
		// is recorded and fired. While the field is still null, any non-null array counts as a
		// change.
		if(!keywords.equals(this.keywords))
		{
			recordChange(descriptor().keywords(), this, keywords);
			String oldKeywords[] = this.keywords;
			this.keywords = keywords;
			onKeywordsChanged(oldKeywords);
			if(keywordsListeners != null)
			{
				ListenerList listenerList = (ListenerList)keywordsListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(keywordsProperty(), keywords, oldKeywords);
			}
		}
	}

	/**
	 * oldValue is null when the previous state came from the constructor or from initialize with a
	 * null array.
	 */
	protected void onKeywordsChanged(String oldValue[])
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addKeywordsListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(keywordsListeners == null)
			keywordsListeners = new HashMap();
		ListenerList listenerList = (ListenerList)keywordsListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			keywordsListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeKeywordsListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(keywordsListeners != null))
			throw new AssertionError();
		if(keywordsListeners != null)
		{
			ListenerList listenerList = (ListenerList)keywordsListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					keywordsListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.StringArrayEvent aliasesProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.StringArrayEvent(this, descriptor().aliases());
		}
	}

	public String[] getAliases()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return aliases;
	}

	/**
	 * Same rules as setKeywords: protected, null refused, the array stored without copying, and
	 * change decided by identity.
	 */
	protected void setAliases(String aliases[])
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && aliases == null)
			throw new AssertionError();
		// A change is detected only when a different array object arrives; changing the elements
		// of the stored array in place is not seen here.
		if(!aliases.equals(this.aliases))
		{
			recordChange(descriptor().aliases(), this, aliases);
			String oldAliases[] = this.aliases;
			this.aliases = aliases;
			onAliasesChanged(oldAliases);
			if(aliasesListeners != null)
			{
				ListenerList listenerList = (ListenerList)aliasesListeners.get(this);
				if(listenerList != null)
					listenerList.fireValueChanged(aliasesProperty(), aliases, oldAliases);
			}
		}
	}

	protected void onAliasesChanged(String oldValue[])
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addAliasesListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(aliasesListeners == null)
			aliasesListeners = new HashMap();
		ListenerList listenerList = (ListenerList)aliasesListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			aliasesListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeAliasesListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(aliasesListeners != null))
			throw new AssertionError();
		if(aliasesListeners != null)
		{
			ListenerList listenerList = (ListenerList)aliasesListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					aliasesListeners.remove(this);
			}
		}
	}

	/**
	 * Same lazily created list pattern as panels: null means empty, and the returned view is
	 * read-only.
	 */
	public List getModulators()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return modulators != null ? Collections.unmodifiableList(modulators) : Collections.emptyList();
	}

	public com.drarovan.ramona.core.ListEvent modulatorsProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.ListEvent(this, descriptor().modulators());
		}
	}

	/**
	 * Returns 0 before the first insert, which makes it a valid append index for addModulator.
	 */
	public int modulatorCount()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return modulators != null ? modulators.size() : 0;
		}
	}

	public Modulator getModulator(int index)
	{
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index < modulatorCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return (Modulator)modulators.get(index);
	}

	/**
	 * Takes an AutomationItem and asserts that it is a Modulator. indexOfAutomation uses the same
	 * parameter type, because both lists hold Modulator objects.
	 */
	public int indexOfModulator(AutomationItem item)
	{
		if(!assertionsDisabled && !Assertions.isTrue(item != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(item instanceof Modulator))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return modulators != null ? modulators.indexOf(item) : -1;
	}

	public void addModulator(Modulator modulator, int index)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			insertModulator(modulator, index);
			return;
		}
	}

	/**
	 * Appends at modulatorCount(): the first modulator lands at 0, and after two more the next
	 * lands at 3.
	 */
	public final void addModulator(Modulator modulator)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			addModulator(modulator, modulatorCount());
			return;
		}
	}

	/**
	 * A modulator that is not in the list gives index -1 here, which detachModulator's range
	 * assertion rejects when assertions are on.
	 */
	public void removeModulator(Modulator modulator, boolean notify)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			detachModulator(modulator, modulators.indexOf(modulator), notify);
			return;
		}
	}

	/**
	 * A null modulator throws IllegalArgumentException regardless of assertions. Under assertions
	 * the modulator must be absent from the list and unparented, and the index must lie in 0 to
	 * modulatorCount().
	 */
	public void insertModulator(Modulator modulator, int index)
	{
		if(modulator == null)
			throw new IllegalArgumentException();
		if(!assertionsDisabled && !Assertions.isTrue(modulators == null || !modulators.contains(modulator)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(modulator.getParent() == null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index <= modulatorCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(modulators == null)
		{
			modulators = new ArrayList(10);
		}
		recordInsert(descriptor().modulators(), this, modulator, index);
		modulators.add(index, modulator);
		// The parent key is descriptor().modulators(), while the automations list uses
		// descriptor().automations(). A Modulator's parent link therefore shows which of the two
		// lists holds it.
		modulator.setParent(descriptor().modulators(), this);
		onChildAdded(modulator);
		if(modulatorsListeners != null)
		{
			ListListeners listeners = (ListListeners)modulatorsListeners.get(this);
			if(listeners != null)
				listeners.notifyInserted(new com.drarovan.ramona.core.ListEvent(this, descriptor().modulators()), index, 1);
		}
	}

	protected void detachModulator(Modulator modulator, int index, boolean notify)
	{
		if(!assertionsDisabled && !Assertions.isTrue(modulator != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(modulators != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(modulators.contains(modulator)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(modulator.getParent() == this))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index < modulators.size()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(modulators.get(index).equals(modulator)))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		// Recorded and announced while the modulator is still at index; the list removal and
		// unparenting come after.
		recordRemove(descriptor().modulators(), this, modulator, index, notify);
		if(modulatorsListeners != null)
		{
			ListListeners listeners = (ListListeners)modulatorsListeners.get(this);
			if(listeners != null)
				listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().modulators()), index, 1);
		}
		modulators.remove(index);
		modulator.setParent(null, null);
	}

	/**
	 * Protected bulk removal: one recordClear and one notification for the range 0 to size, then
	 * every modulator is unparented and the field returns to null.
	 */
	protected void clearModulators()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(modulators != null && !modulators.isEmpty())
			{
				recordClear(descriptor().modulators(), this);
				if(modulatorsListeners != null)
				{
					ListListeners listeners = (ListListeners)modulatorsListeners.get(this);
					if(listeners != null)
						listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().modulators()), 0, modulators.size());
				}
				// Runs after listeners were told, so listeners see the modulators still parented
				// during the callback.
				for(Modulator modulator : (List<Modulator>)modulators)
					modulator.setParent(null, null);
				modulators = null;
			}
			return;
		}
	}

	/**
	 * Registers with a fresh modulatorsProperty() event; the ListListeners holder for this track
	 * is created on the first add.
	 */
	public void addModulatorsListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(modulatorsListeners == null)
			modulatorsListeners = new HashMap();
		ListListeners listeners = (ListListeners)modulatorsListeners.get(this);
		if(listeners == null)
		{
			listeners = new ListListeners();
			modulatorsListeners.put(this, listeners);
		}
		listeners.add(modulatorsProperty(), listener);
	}

	/**
	 * A null listener, a denied access or a map that was never created fails under assertions.
	 * Without them, a missing map or entry makes this a no-op.
	 */
	public void removeModulatorsListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(modulatorsListeners != null))
			throw new AssertionError();
		if(modulatorsListeners != null)
		{
			ListListeners listeners = (ListListeners)modulatorsListeners.get(this);
			if(listeners != null)
			{
				listeners.remove(modulatorsProperty(), listener);
				if(!listeners.hasListeners())
					modulatorsListeners.remove(this);
			}
		}
	}

	/**
	 * The automations list shares the modulators list's element type but is a separate list with
	 * its own key and listeners.
	 */
	public List getAutomations()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return automations != null ? Collections.unmodifiableList(automations) : Collections.emptyList();
	}

	public com.drarovan.ramona.core.ListEvent automationsProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.ListEvent(this, descriptor().automations());
		}
	}

	public int automationCount()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return automations != null ? automations.size() : 0;
		}
	}

	/**
	 * Returns a Modulator cast from the automations list. The index must lie in 0 to
	 * automationCount()-1, as with getModulator.
	 */
	public Modulator getAutomation(int index)
	{
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index < automationCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return (Modulator)automations.get(index);
	}

	/**
	 * Returns -1 when the automations list is null or does not contain the item, even if the same
	 * object sits in the modulators list.
	 */
	public int indexOfAutomation(AutomationItem item)
	{
		if(!assertionsDisabled && !Assertions.isTrue(item != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(item instanceof Modulator))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return automations != null ? automations.indexOf(item) : -1;
	}

	public void addAutomation(Modulator modulator, int index)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			insertAutomation(modulator, index);
			return;
		}
	}

	public final void addAutomation(Modulator modulator)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			addAutomation(modulator, automationCount());
			return;
		}
	}

	/**
	 * Looks up the index in automations, not modulators. The notify flag reaches only
	 * recordRemove.
	 */
	public void removeAutomation(Modulator modulator, boolean notify)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			detachAutomation(modulator, automations.indexOf(modulator), notify);
			return;
		}
	}

	/**
	 * Same checks as insertModulator. A Modulator already parented in the modulators list fails
	 * the no-parent assertion here, so under assertions one object cannot sit in both lists at
	 * once.
	 */
	public void insertAutomation(Modulator modulator, int index)
	{
		if(modulator == null)
			throw new IllegalArgumentException();
		if(!assertionsDisabled && !Assertions.isTrue(automations == null || !automations.contains(modulator)))
			throw new AssertionError();
		// The parent must be null here, so a modulator moved from modulators into automations has
		// to be detached first; detachModulator clears the link.
		if(!assertionsDisabled && !Assertions.isTrue(modulator.getParent() == null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index <= automationCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(automations == null)
		{
			automations = new ArrayList(10);
		}
		recordInsert(descriptor().automations(), this, modulator, index);
		automations.add(index, modulator);
		modulator.setParent(descriptor().automations(), this);
		onChildAdded(modulator);
		if(automationsListeners != null)
		{
			ListListeners listeners = (ListListeners)automationsListeners.get(this);
			if(listeners != null)
				listeners.notifyInserted(new com.drarovan.ramona.core.ListEvent(this, descriptor().automations()), index, 1);
		}
	}

	/**
	 * Same order as detachPanel: assertions, recordRemove, listener notification with the index
	 * still valid, list removal, then parent cleared.
	 */
	protected void detachAutomation(Modulator modulator, int index, boolean notify)
	{
		if(!assertionsDisabled && !Assertions.isTrue(modulator != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(automations != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(automations.contains(modulator)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(modulator.getParent() == this))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index < automations.size()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(automations.get(index).equals(modulator)))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		recordRemove(descriptor().automations(), this, modulator, index, notify);
		if(automationsListeners != null)
		{
			ListListeners listeners = (ListListeners)automationsListeners.get(this);
			if(listeners != null)
				listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().automations()), index, 1);
		}
		automations.remove(index);
		modulator.setParent(null, null);
	}

	/**
	 * Protected. It empties automations without touching the modulators list, even though both
	 * hold the same element type.
	 */
	protected void clearAutomations()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(automations != null && !automations.isEmpty())
			{
				recordClear(descriptor().automations(), this);
				if(automationsListeners != null)
				{
					ListListeners listeners = (ListListeners)automationsListeners.get(this);
					if(listeners != null)
						listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().automations()), 0, automations.size());
				}
				for(Modulator modulator : (List<Modulator>)automations)
					modulator.setParent(null, null);
				automations = null;
			}
			return;
		}
	}

	public void addAutomationsListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(automationsListeners == null)
			automationsListeners = new HashMap();
		ListListeners listeners = (ListListeners)automationsListeners.get(this);
		if(listeners == null)
		{
			listeners = new ListListeners();
			automationsListeners.put(this, listeners);
		}
		listeners.add(automationsProperty(), listener);
	}

	public void removeAutomationsListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(automationsListeners != null))
			throw new AssertionError();
		if(automationsListeners != null)
		{
			ListListeners listeners = (ListListeners)automationsListeners.get(this);
			if(listeners != null)
			{
				listeners.remove(automationsProperty(), listener);
				if(!listeners.hasListeners())
					automationsListeners.remove(this);
			}
		}
	}

	/**
	 * Returns a read-only view of the live device list, or an empty list while none has been
	 * inserted.
	 */
	public List getDevices()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return devices != null ? Collections.unmodifiableList(devices) : Collections.emptyList();
	}

	public com.drarovan.ramona.core.ListEvent devicesProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.ListEvent(this, descriptor().devices());
		}
	}

	public int deviceCount()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return devices != null ? devices.size() : 0;
		}
	}

	/**
	 * The index is bounded by deviceCount(). Each of the three assertions is independent: a
	 * negative index fails the first, and an index equal to the count fails the second.
	 */
	public Device getDevice(int index)
	{
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index < deviceCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return (Device)devices.get(index);
	}

	public int indexOfDevice(DeviceItem item)
	{
		if(!assertionsDisabled && !Assertions.isTrue(item != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(item instanceof Device))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return devices != null ? devices.indexOf(item) : -1;
	}

	public void addDevice(Device device, int index)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			insertDevice(device, index);
			return;
		}
	}

	public final void addDevice(Device device)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			addDevice(device, deviceCount());
			return;
		}
	}

	/**
	 * The device's position comes from indexOf on the list, so the first equal element is the one
	 * detached.
	 */
	public void removeDevice(Device device, boolean notify)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			detachDevice(device, devices.indexOf(device), notify);
			return;
		}
	}

	/**
	 * Inserting device D at 0 into [X, Y] gives [D, X, Y], records the insert at 0, parents D
	 * under the devices key and notifies index 0 and count 1.
	 */
	public void insertDevice(Device device, int index)
	{
		if(device == null)
			throw new IllegalArgumentException();
		if(!assertionsDisabled && !Assertions.isTrue(devices == null || !devices.contains(device)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(device.getParent() == null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index <= deviceCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(devices == null)
		{
			devices = new ArrayList(10);
		}
		// The record call comes before the list add, so the recorder is told index 0 while the
		// list is still [X, Y] in the example above.
		recordInsert(descriptor().devices(), this, device, index);
		devices.add(index, device);
		device.setParent(descriptor().devices(), this);
		onChildAdded(device);
		if(devicesListeners != null)
		{
			ListListeners listeners = (ListListeners)devicesListeners.get(this);
			if(listeners != null)
				listeners.notifyInserted(new com.drarovan.ramona.core.ListEvent(this, descriptor().devices()), index, 1);
		}
	}

	/**
	 * All preconditions are assertion-only; the same panels-style order applies, with the
	 * notification sent while the device is still in the list.
	 */
	protected void detachDevice(Device device, int index, boolean notify)
	{
		if(!assertionsDisabled && !Assertions.isTrue(device != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(devices != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(devices.contains(device)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(device.getParent() == this))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index < devices.size()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(devices.get(index).equals(device)))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		// The notify flag passes through to recordRemove unchanged.
		recordRemove(descriptor().devices(), this, device, index, notify);
		if(devicesListeners != null)
		{
			ListListeners listeners = (ListListeners)devicesListeners.get(this);
			if(listeners != null)
				listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().devices()), index, 1);
		}
		devices.remove(index);
		device.setParent(null, null);
	}

	/**
	 * Protected bulk clear for devices, with a no-op on a null or empty list.
	 */
	protected void clearDevices()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(devices != null && !devices.isEmpty())
			{
				recordClear(descriptor().devices(), this);
				if(devicesListeners != null)
				{
					ListListeners listeners = (ListListeners)devicesListeners.get(this);
					if(listeners != null)
						listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().devices()), 0, devices.size());
				}
				// Each device loses its parent before the field is nulled, so any device can be
				// inserted again afterwards without failing the no-parent check.
				for(Device device : (List<Device>)devices)
					device.setParent(null, null);
				devices = null;
			}
			return;
		}
	}

	public void addDevicesListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(devicesListeners == null)
			devicesListeners = new HashMap();
		ListListeners listeners = (ListListeners)devicesListeners.get(this);
		if(listeners == null)
		{
			listeners = new ListListeners();
			devicesListeners.put(this, listeners);
		}
		listeners.add(devicesProperty(), listener);
	}

	public void removeDevicesListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(devicesListeners != null))
			throw new AssertionError();
		if(devicesListeners != null)
		{
			ListListeners listeners = (ListListeners)devicesListeners.get(this);
			if(listeners != null)
			{
				listeners.remove(devicesProperty(), listener);
				if(!listeners.hasListeners())
					devicesListeners.remove(this);
			}
		}
	}

	/**
	 * Layers follow the same list pattern, with a read-only view and an empty list while the field
	 * is null.
	 */
	public List getLayers()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return layers != null ? Collections.unmodifiableList(layers) : Collections.emptyList();
	}

	public com.drarovan.ramona.core.ListEvent layersProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.ListEvent(this, descriptor().layers());
		}
	}

	public int layerCount()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return layers != null ? layers.size() : 0;
		}
	}

	public Layer getLayer(int index)
	{
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index < layerCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return (Layer)layers.get(index);
	}

	public int indexOfLayer(LayerItem item)
	{
		if(!assertionsDisabled && !Assertions.isTrue(item != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(item instanceof Layer))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return layers != null ? layers.indexOf(item) : -1;
	}

	/**
	 * Forwards to insertLayer; overriding insertLayer changes both addLayer overloads.
	 */
	public void addLayer(Layer layer, int index)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			insertLayer(layer, index);
			return;
		}
	}

	public final void addLayer(Layer layer)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			addLayer(layer, layerCount());
			return;
		}
	}

	/**
	 * Public wrapper around the protected removeAllLayers, which does the recorded and notified
	 * clear; overriding removeAllLayers changes what this public call does.
	 */
	public void clearLayers()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			removeAllLayers();
			return;
		}
	}

	/**
	 * A null layer throws IllegalArgumentException. Under assertions it must be new to this list
	 * and unparented, and the index must lie in 0 to layerCount().
	 */
	public void insertLayer(Layer layer, int index)
	{
		if(layer == null)
			throw new IllegalArgumentException();
		if(!assertionsDisabled && !Assertions.isTrue(layers == null || !layers.contains(layer)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(layer.getParent() == null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index <= layerCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(layers == null)
		{
			layers = new ArrayList(10);
		}
		recordInsert(descriptor().layers(), this, layer, index);
		layers.add(index, layer);
		layer.setParent(descriptor().layers(), this);
		onChildAdded(layer);
		if(layersListeners != null)
		{
			ListListeners listeners = (ListListeners)layersListeners.get(this);
			if(listeners != null)
				listeners.notifyInserted(new com.drarovan.ramona.core.ListEvent(this, descriptor().layers()), index, 1);
		}
	}

	/**
	 * Same contract as detachPanel: panel replaced by layer, and the layers key used for the
	 * record and the event.
	 */
	protected void detachLayer(Layer layer, int index, boolean notify)
	{
		if(!assertionsDisabled && !Assertions.isTrue(layer != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(layers != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(layers.contains(layer)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(layer.getParent() == this))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index < layers.size()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(layers.get(index).equals(layer)))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		recordRemove(descriptor().layers(), this, layer, index, notify);
		if(layersListeners != null)
		{
			ListListeners listeners = (ListListeners)layersListeners.get(this);
			if(listeners != null)
				listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().layers()), index, 1);
		}
		layers.remove(index);
		layer.setParent(null, null);
	}

	/**
	 * On [L1, L2, L3] this records one clear, notifies index 0 and count 3, unparents all three
	 * layers and sets the field to null. On an empty or null list it does nothing.
	 */
	protected void removeAllLayers()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(layers != null && !layers.isEmpty())
			{
				// A single recordClear stands for the whole list; no per-layer removal is
				// recorded.
				recordClear(descriptor().layers(), this);
				if(layersListeners != null)
				{
					ListListeners listeners = (ListListeners)layersListeners.get(this);
					if(listeners != null)
						listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().layers()), 0, layers.size());
				}
				for(Layer layer : (List<Layer>)layers)
					layer.setParent(null, null);
				layers = null;
			}
			return;
		}
	}

	/**
	 * Layer list listeners are registered per track in layersListeners, each with a fresh
	 * layersProperty() event.
	 */
	public void addLayersListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(layersListeners == null)
			layersListeners = new HashMap();
		ListListeners listeners = (ListListeners)layersListeners.get(this);
		if(listeners == null)
		{
			listeners = new ListListeners();
			layersListeners.put(this, listeners);
		}
		listeners.add(layersProperty(), listener);
	}

	public void removeLayersListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(layersListeners != null))
			throw new AssertionError();
		if(layersListeners != null)
		{
			ListListeners listeners = (ListListeners)layersListeners.get(this);
			if(listeners != null)
			{
				listeners.remove(layersProperty(), listener);
				if(!listeners.hasListeners())
					layersListeners.remove(this);
			}
		}
	}

	/**
	 * Clips use the same lazily created list, with the empty list returned while the field is
	 * null.
	 */
	public List getClips()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return clips != null ? Collections.unmodifiableList(clips) : Collections.emptyList();
	}

	public com.drarovan.ramona.core.ListEvent clipsProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.ListEvent(this, descriptor().clips());
		}
	}

	public int clipCount()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return clips != null ? clips.size() : 0;
		}
	}

	/**
	 * The index is bounded by clipCount(). With assertions off, reading from a null list throws
	 * NullPointerException rather than returning null.
	 */
	public Clip getClip(int index)
	{
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index < clipCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return (Clip)clips.get(index);
	}

	public int indexOfClip(ClipItem item)
	{
		if(!assertionsDisabled && !Assertions.isTrue(item != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(item instanceof Clip))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return clips != null ? clips.indexOf(item) : -1;
	}

	public void addClip(Clip clip, int index)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			insertClip(clip, index);
			return;
		}
	}

	public final void addClip(Clip clip)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			addClip(clip, clipCount());
			return;
		}
	}

	/**
	 * Looks up the clip's position and forwards to detachClip; the notify flag reaches only
	 * recordRemove.
	 */
	public void removeClip(Clip clip, boolean notify)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			detachClip(clip, clips.indexOf(clip), notify);
			return;
		}
	}

	/**
	 * Follows the insert order used by every child list: record, add, set the parent,
	 * onChildAdded, then notify the listeners with the index and a count of 1.
	 */
	public void insertClip(Clip clip, int index)
	{
		if(clip == null)
			throw new IllegalArgumentException();
		if(!assertionsDisabled && !Assertions.isTrue(clips == null || !clips.contains(clip)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(clip.getParent() == null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index <= clipCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(clips == null)
		{
			clips = new ArrayList(10);
		}
		recordInsert(descriptor().clips(), this, clip, index);
		clips.add(index, clip);
		clip.setParent(descriptor().clips(), this);
		onChildAdded(clip);
		if(clipsListeners != null)
		{
			ListListeners listeners = (ListListeners)clipsListeners.get(this);
			if(listeners != null)
				listeners.notifyInserted(new com.drarovan.ramona.core.ListEvent(this, descriptor().clips()), index, 1);
		}
	}

	/**
	 * The listeners are told before clips.remove(index), so the clip is still at index during the
	 * callback.
	 */
	protected void detachClip(Clip clip, int index, boolean notify)
	{
		if(!assertionsDisabled && !Assertions.isTrue(clip != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(clips != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(clips.contains(clip)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(clip.getParent() == this))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index < clips.size()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(clips.get(index).equals(clip)))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		recordRemove(descriptor().clips(), this, clip, index, notify);
		if(clipsListeners != null)
		{
			ListListeners listeners = (ListListeners)clipsListeners.get(this);
			if(listeners != null)
				listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().clips()), index, 1);
		}
		clips.remove(index);
		clip.setParent(null, null);
	}

	/**
	 * Protected. It clears all clips with one record and one range notification, then leaves the
	 * field null.
	 */
	protected void clearClips()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(clips != null && !clips.isEmpty())
			{
				recordClear(descriptor().clips(), this);
				if(clipsListeners != null)
				{
					ListListeners listeners = (ListListeners)clipsListeners.get(this);
					if(listeners != null)
						listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().clips()), 0, clips.size());
				}
				for(Clip clip : (List<Clip>)clips)
					clip.setParent(null, null);
				clips = null;
			}
			return;
		}
	}

	/**
	 * Registers the listener with a new clipsProperty() event under this track's entry in
	 * clipsListeners.
	 */
	public void addClipsListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(clipsListeners == null)
			clipsListeners = new HashMap();
		ListListeners listeners = (ListListeners)clipsListeners.get(this);
		if(listeners == null)
		{
			listeners = new ListListeners();
			clipsListeners.put(this, listeners);
		}
		listeners.add(clipsProperty(), listener);
	}

	public void removeClipsListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(clipsListeners != null))
			throw new AssertionError();
		if(clipsListeners != null)
		{
			ListListeners listeners = (ListListeners)clipsListeners.get(this);
			if(listeners != null)
			{
				listeners.remove(clipsProperty(), listener);
				if(!listeners.hasListeners())
					clipsListeners.remove(this);
			}
		}
	}

	/**
	 * The enabled key from the descriptor tags these BooleanEvents, and a new one is built on each
	 * call.
	 */
	public com.drarovan.ramona.core.BooleanEvent enabledProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.BooleanEvent(this, descriptor().enabled());
		}
	}

	public boolean isEnabled()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return enabled;
	}

	/**
	 * Public, and it only forwards, so overriding updateEnabled changes every enable toggle made
	 * through this class.
	 */
	public void setEnabled(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateEnabled(value);
			return;
		}
	}

	/**
	 * Booleans compare with !=, so setting true on an enabled track is a no-op. Going from true to
	 * false records false, stores it, calls onEnabledChanged(true) and fires new false, old true.
	 */
	protected void updateEnabled(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			// Starting from the constructor's true, the first call that changes anything is
			// setEnabled(false).
			if(value != enabled)
			{
				recordChange(descriptor().enabled(), this, value);
				boolean oldValue = enabled;
				enabled = value;
				onEnabledChanged(oldValue);
				if(enabledListeners != null)
				{
					ListenerList listenerList = (ListenerList)enabledListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(enabledProperty(), value, oldValue);
				}
			}
			return;
		}
	}

	/**
	 * Receives the previous value, which is always the opposite of the current field value, since
	 * the hook runs only on a real change.
	 */
	protected void onEnabledChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	/**
	 * The same registration rules apply to boolean properties as to strings: lazy map, lazy
	 * per-track list, and no frozen tracks.
	 */
	public void addEnabledListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(enabledListeners == null)
			enabledListeners = new HashMap();
		ListenerList listenerList = (ListenerList)enabledListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			enabledListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	/**
	 * The per-track entry disappears when its last listener goes, so a disposed or listener-free
	 * track leaves nothing in enabledListeners.
	 */
	public void removeEnabledListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(enabledListeners != null))
			throw new AssertionError();
		if(enabledListeners != null)
		{
			ListenerList listenerList = (ListenerList)enabledListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					enabledListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent visibleProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.BooleanEvent(this, descriptor().visible());
		}
	}

	public boolean isVisible()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return visible;
	}

	public void setVisible(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateVisible(value);
			return;
		}
	}

	/**
	 * Starts true, so setVisible(false) is the first call that records anything; it fires new
	 * false, old true.
	 */
	protected void updateVisible(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(value != visible)
			{
				recordChange(descriptor().visible(), this, value);
				boolean oldValue = visible;
				visible = value;
				onVisibleChanged(oldValue);
				if(visibleListeners != null)
				{
					ListenerList listenerList = (ListenerList)visibleListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(visibleProperty(), value, oldValue);
				}
			}
			return;
		}
	}

	protected void onVisibleChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addVisibleListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(visibleListeners == null)
			visibleListeners = new HashMap();
		ListenerList listenerList = (ListenerList)visibleListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			visibleListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeVisibleListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(visibleListeners != null))
			throw new AssertionError();
		if(visibleListeners != null)
		{
			ListenerList listenerList = (ListenerList)visibleListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					visibleListeners.remove(this);
			}
		}
	}

	/**
	 * ThemeEvent carries the theme key from the descriptor; the event is created fresh on each
	 * call.
	 */
	public com.drarovan.ramona.core.ThemeEvent themeProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.ThemeEvent(this, descriptor().theme());
		}
	}

	public unnamed.Theme getTheme()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return theme;
	}

	/**
	 * Public and forwards to updateTheme, which does not record the change.
	 */
	public void setTheme(unnamed.Theme theme)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateTheme(theme);
			return;
		}
	}

	// The theme is not recorded as an undoable change and its listeners are held per instance.
	protected void updateTheme(unnamed.Theme theme)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			// Null is handled on both sides: null to null is skipped, null to T is a change, and T
			// to U uses T.equals(U). The outcome for a switch from a non-null theme to null
			// therefore rests on Theme.equals(null).
			if(this.theme == null && theme != null || this.theme != null && !this.theme.equals(theme))
			{
				unnamed.Theme oldTheme = this.theme;
				this.theme = theme;
				onThemeChanged(oldTheme);
				// The event is built only when a listener list exists. The list belongs to this
				// instance, so no map lookup is needed.
				if(themeListeners != null)
				{
					com.drarovan.ramona.core.ThemeEvent event = themeProperty();
					themeListeners.fireValueChanged(event, theme, oldTheme);
				}
			}
			return;
		}
	}

	protected void onThemeChanged(unnamed.Theme oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	/**
	 * Same null, access and frozen assertions as the static registries, but without any map.
	 */
	public void addThemeListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		// The first add on this track creates the list, and it is never set back to null.
		if(themeListeners == null)
			themeListeners = new ListenerList();
		themeListeners.addListener(listener);
	}

	/**
	 * Unlike the static removers, this one never drops the list, even when its last listener goes.
	 */
	public void removeThemeListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(themeListeners != null))
			throw new AssertionError();
		// A missing list makes the removal a no-op when assertions are off.
		if(themeListeners != null)
			themeListeners.removeListener(listener);
	}

	public com.drarovan.ramona.core.BooleanEvent armedProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.BooleanEvent(this, descriptor().armed());
		}
	}

	public boolean isArmed()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return armed;
	}

	/**
	 * Public and forwards to updateArmed.
	 */
	public void setArmed(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateArmed(value);
			return;
		}
	}

	/**
	 * The parameter shadows the field, hence the this. qualifier; without it the comparison would
	 * set the argument against itself and nothing would ever change.
	 */
	protected void updateArmed(boolean armed)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			// Starting from false, setArmed(true) records true, calls onArmedChanged(false) and
			// fires new true, old false.
			if(armed != this.armed)
			{
				recordChange(descriptor().armed(), this, armed);
				boolean oldArmed = this.armed;
				this.armed = armed;
				onArmedChanged(oldArmed);
				if(armedListeners != null)
				{
					ListenerList listenerList = (ListenerList)armedListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(armedProperty(), armed, oldArmed);
				}
			}
			return;
		}
	}

	protected void onArmedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addArmedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(armedListeners == null)
			armedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)armedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			armedListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeArmedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(armedListeners != null))
			throw new AssertionError();
		if(armedListeners != null)
		{
			ListenerList listenerList = (ListenerList)armedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					armedListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent mutedProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.BooleanEvent(this, descriptor().muted());
		}
	}

	public boolean isMuted()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return muted;
	}

	/**
	 * Protected, while setArmed is public, so outside callers can read the mute state but cannot
	 * change it through this class.
	 */
	protected void setMuted(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateMuted(value);
			return;
		}
	}

	/**
	 * Same boolean pipeline: false to true records, stores, calls onMutedChanged(false) and fires;
	 * true to true does nothing.
	 */
	protected void updateMuted(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(value != muted)
			{
				recordChange(descriptor().muted(), this, value);
				boolean oldValue = muted;
				muted = value;
				onMutedChanged(oldValue);
				if(mutedListeners != null)
				{
					ListenerList listenerList = (ListenerList)mutedListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(mutedProperty(), value, oldValue);
				}
			}
			return;
		}
	}

	protected void onMutedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addMutedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(mutedListeners == null)
			mutedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)mutedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			mutedListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeMutedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(mutedListeners != null))
			throw new AssertionError();
		if(mutedListeners != null)
		{
			ListenerList listenerList = (ListenerList)mutedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					mutedListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent editableProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.BooleanEvent(this, descriptor().editable());
		}
	}

	public boolean isEditable()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return editable;
	}

	/**
	 * Public entry; editable starts true, so the first effective call is setEditable(false).
	 */
	public void setEditable(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateEditable(value);
			return;
		}
	}

	/**
	 * The parameter shadows the field, so the this.-qualified reads are the ones that see the
	 * stored value.
	 */
	protected void updateEditable(boolean editable)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(editable != this.editable)
			{
				recordChange(descriptor().editable(), this, editable);
				boolean oldEditable = this.editable;
				this.editable = editable;
				onEditableChanged(oldEditable);
				if(editableListeners != null)
				{
					ListenerList listenerList = (ListenerList)editableListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(editableProperty(), editable, oldEditable);
				}
			}
			return;
		}
	}

	protected void onEditableChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addEditableListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(editableListeners == null)
			editableListeners = new HashMap();
		ListenerList listenerList = (ListenerList)editableListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			editableListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeEditableListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(editableListeners != null))
			throw new AssertionError();
		if(editableListeners != null)
		{
			ListenerList listenerList = (ListenerList)editableListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					editableListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent pinnedProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.BooleanEvent(this, descriptor().pinned());
		}
	}

	public boolean isPinned()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return pinned;
	}

	/**
	 * Public entry for the pinned flag, which starts false.
	 */
	public void setPinned(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updatePinned(value);
			return;
		}
	}

	/**
	 * Setting pinned to true records true, calls onPinnedChanged(false) and fires new true, old
	 * false; repeating the call does nothing.
	 */
	protected void updatePinned(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(value != pinned)
			{
				recordChange(descriptor().pinned(), this, value);
				boolean oldValue = pinned;
				pinned = value;
				onPinnedChanged(oldValue);
				if(pinnedListeners != null)
				{
					ListenerList listenerList = (ListenerList)pinnedListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(pinnedProperty(), value, oldValue);
				}
			}
			return;
		}
	}

	protected void onPinnedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addPinnedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(pinnedListeners == null)
			pinnedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)pinnedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			pinnedListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removePinnedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(pinnedListeners != null))
			throw new AssertionError();
		if(pinnedListeners != null)
		{
			ListenerList listenerList = (ListenerList)pinnedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					pinnedListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent collapsedProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.BooleanEvent(this, descriptor().collapsed());
		}
	}

	public boolean isCollapsed()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return collapsed;
	}

	/**
	 * Protected, so only the package and subclasses can collapse the track through this class.
	 */
	protected void setCollapsed(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateCollapsed(value);
			return;
		}
	}

	/**
	 * The parameter shadows the field, so the comparison and the write use the this. qualifier.
	 * collapsed and expanded are separate fields, and nothing here keeps them opposite.
	 */
	protected void updateCollapsed(boolean collapsed)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(collapsed != this.collapsed)
			{
				recordChange(descriptor().collapsed(), this, collapsed);
				boolean oldCollapsed = this.collapsed;
				this.collapsed = collapsed;
				onCollapsedChanged(oldCollapsed);
				if(collapsedListeners != null)
				{
					ListenerList listenerList = (ListenerList)collapsedListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(collapsedProperty(), collapsed, oldCollapsed);
				}
			}
			return;
		}
	}

	protected void onCollapsedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addCollapsedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(collapsedListeners == null)
			collapsedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)collapsedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			collapsedListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeCollapsedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(collapsedListeners != null))
			throw new AssertionError();
		if(collapsedListeners != null)
		{
			ListenerList listenerList = (ListenerList)collapsedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					collapsedListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent expandedProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.BooleanEvent(this, descriptor().expanded());
		}
	}

	public boolean isExpanded()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return expanded;
	}

	/**
	 * Protected like setCollapsed; expanded starts false.
	 */
	protected void setExpanded(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateExpanded(value);
			return;
		}
	}

	/**
	 * Changes only when the value differs; the record key is descriptor().expanded().
	 */
	protected void updateExpanded(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(value != expanded)
			{
				recordChange(descriptor().expanded(), this, value);
				boolean oldValue = expanded;
				expanded = value;
				onExpandedChanged(oldValue);
				if(expandedListeners != null)
				{
					ListenerList listenerList = (ListenerList)expandedListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(expandedProperty(), value, oldValue);
				}
			}
			return;
		}
	}

	protected void onExpandedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addExpandedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(expandedListeners == null)
			expandedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)expandedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			expandedListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeExpandedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(expandedListeners != null))
			throw new AssertionError();
		if(expandedListeners != null)
		{
			ListenerList listenerList = (ListenerList)expandedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					expandedListeners.remove(this);
			}
		}
	}

	/**
	 * Sends use the same lazily created list, and the returned view is read-only.
	 */
	public List getSends()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return sends != null ? Collections.unmodifiableList(sends) : Collections.emptyList();
	}

	public com.drarovan.ramona.core.ListEvent sendsProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.ListEvent(this, descriptor().sends());
		}
	}

	public int sendCount()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return sends != null ? sends.size() : 0;
		}
	}

	public Send getSend(int index)
	{
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index < sendCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return (Send)sends.get(index);
	}

	public int indexOfSend(SendItem item)
	{
		if(!assertionsDisabled && !Assertions.isTrue(item != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(item instanceof Send))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return sends != null ? sends.indexOf(item) : -1;
	}

	/**
	 * Forwards to insertSend with the caller's index, which must lie in 0 to sendCount() under
	 * assertions.
	 */
	public void addSend(Send send, int index)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			insertSend(send, index);
			return;
		}
	}

	public final void addSend(Send send)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			addSend(send, sendCount());
			return;
		}
	}

	/**
	 * Looks up the send's index in the live list; a send held by another track gives -1 here and
	 * fails detachSend's range assertion.
	 */
	public void removeSend(Send send, boolean notify)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			detachSend(send, sends.indexOf(send), notify);
			return;
		}
	}

	/**
	 * Inserting S at 2 into [A, B] appends it, giving [A, B, S]; the insert is recorded at 2, S is
	 * parented under the sends key, and index 2 with count 1 is notified.
	 */
	public void insertSend(Send send, int index)
	{
		if(send == null)
			throw new IllegalArgumentException();
		if(!assertionsDisabled && !Assertions.isTrue(sends == null || !sends.contains(send)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(send.getParent() == null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index <= sendCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(sends == null)
		{
			sends = new ArrayList(10);
		}
		recordInsert(descriptor().sends(), this, send, index);
		sends.add(index, send);
		send.setParent(descriptor().sends(), this);
		onChildAdded(send);
		if(sendsListeners != null)
		{
			ListListeners listeners = (ListListeners)sendsListeners.get(this);
			if(listeners != null)
				listeners.notifyInserted(new com.drarovan.ramona.core.ListEvent(this, descriptor().sends()), index, 1);
		}
	}

	/**
	 * Follows the shared detach order, so listeners hear of the removal while the send is still in
	 * the list.
	 */
	protected void detachSend(Send send, int index, boolean notify)
	{
		if(!assertionsDisabled && !Assertions.isTrue(send != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(sends != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(sends.contains(send)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(send.getParent() == this))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index < sends.size()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(sends.get(index).equals(send)))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		recordRemove(descriptor().sends(), this, send, index, notify);
		if(sendsListeners != null)
		{
			ListListeners listeners = (ListListeners)sendsListeners.get(this);
			if(listeners != null)
				listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().sends()), index, 1);
		}
		sends.remove(index);
		send.setParent(null, null);
	}

	/**
	 * Protected bulk clear, with no effect on a null or empty list.
	 */
	protected void clearSends()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(sends != null && !sends.isEmpty())
			{
				recordClear(descriptor().sends(), this);
				if(sendsListeners != null)
				{
					ListListeners listeners = (ListListeners)sendsListeners.get(this);
					if(listeners != null)
						listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().sends()), 0, sends.size());
				}
				for(Send send : (List<Send>)sends)
					send.setParent(null, null);
				sends = null;
			}
			return;
		}
	}

	public void addSendsListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(sendsListeners == null)
			sendsListeners = new HashMap();
		ListListeners listeners = (ListListeners)sendsListeners.get(this);
		if(listeners == null)
		{
			listeners = new ListListeners();
			sendsListeners.put(this, listeners);
		}
		listeners.add(sendsProperty(), listener);
	}

	public void removeSendsListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(sendsListeners != null))
			throw new AssertionError();
		if(sendsListeners != null)
		{
			ListListeners listeners = (ListListeners)sendsListeners.get(this);
			if(listeners != null)
			{
				listeners.remove(sendsProperty(), listener);
				if(!listeners.hasListeners())
					sendsListeners.remove(this);
			}
		}
	}

	/**
	 * Effects use the same list pattern, with null treated as empty.
	 */
	public List getEffects()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return effects != null ? Collections.unmodifiableList(effects) : Collections.emptyList();
	}

	public com.drarovan.ramona.core.ListEvent effectsProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.ListEvent(this, descriptor().effects());
		}
	}

	public int effectCount()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return effects != null ? effects.size() : 0;
		}
	}

	public Effect getEffect(int index)
	{
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index < effectCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return (Effect)effects.get(index);
	}

	public int indexOfEffect(EffectItem item)
	{
		if(!assertionsDisabled && !Assertions.isTrue(item != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(item instanceof Effect))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return effects != null ? effects.indexOf(item) : -1;
	}

	/**
	 * Forwards to insertEffect, which carries all the checks.
	 */
	public void addEffect(Effect effect, int index)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			insertEffect(effect, index);
			return;
		}
	}

	public final void addEffect(Effect effect)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			addEffect(effect, effectCount());
			return;
		}
	}

	/**
	 * A null effect throws IllegalArgumentException regardless of assertions. Under assertions it
	 * must be absent and unparented, and the index must lie in 0 to effectCount().
	 */
	public void insertEffect(Effect effect, int index)
	{
		if(effect == null)
			throw new IllegalArgumentException();
		if(!assertionsDisabled && !Assertions.isTrue(effects == null || !effects.contains(effect)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(effect.getParent() == null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index <= effectCount()))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(effects == null)
		{
			effects = new ArrayList(10);
		}
		recordInsert(descriptor().effects(), this, effect, index);
		effects.add(index, effect);
		effect.setParent(descriptor().effects(), this);
		onChildAdded(effect);
		if(effectsListeners != null)
		{
			ListListeners listeners = (ListListeners)effectsListeners.get(this);
			if(listeners != null)
				listeners.notifyInserted(new com.drarovan.ramona.core.ListEvent(this, descriptor().effects()), index, 1);
		}
	}

	/**
	 * Protected; it takes the effect and its current index, asserts that they match, then records,
	 * notifies, removes and unparents in that order.
	 */
	protected void detachEffect(Effect effect, int index, boolean notify)
	{
		if(!assertionsDisabled && !Assertions.isTrue(effect != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(effects != null))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(effects.contains(effect)))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(effect.getParent() == this))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(index >= 0 && index < effects.size()))
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(effects.get(index).equals(effect)))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		recordRemove(descriptor().effects(), this, effect, index, notify);
		if(effectsListeners != null)
		{
			ListListeners listeners = (ListListeners)effectsListeners.get(this);
			if(listeners != null)
				listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().effects()), index, 1);
		}
		effects.remove(index);
		effect.setParent(null, null);
	}

	/**
	 * Clears all effects with one recordClear and one notification covering 0 to size, then
	 * unparents each effect and nulls the field.
	 */
	protected void clearEffects()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(effects != null && !effects.isEmpty())
			{
				recordClear(descriptor().effects(), this);
				if(effectsListeners != null)
				{
					ListListeners listeners = (ListListeners)effectsListeners.get(this);
					if(listeners != null)
						listeners.notifyRemoved(new com.drarovan.ramona.core.ListEvent(this, descriptor().effects()), 0, effects.size());
				}
				for(Effect effect : (List<Effect>)effects)
					effect.setParent(null, null);
				effects = null;
			}
			return;
		}
	}

	/**
	 * Registers with a fresh effectsProperty() event under this track's ListListeners.
	 */
	public void addEffectsListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(effectsListeners == null)
			effectsListeners = new HashMap();
		ListListeners listeners = (ListListeners)effectsListeners.get(this);
		if(listeners == null)
		{
			listeners = new ListListeners();
			effectsListeners.put(this, listeners);
		}
		listeners.add(effectsProperty(), listener);
	}

	public void removeEffectsListener(ListChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(effectsListeners != null))
			throw new AssertionError();
		if(effectsListeners != null)
		{
			ListListeners listeners = (ListListeners)effectsListeners.get(this);
			if(listeners != null)
			{
				listeners.remove(effectsProperty(), listener);
				if(!listeners.hasListeners())
					effectsListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent loadedProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.BooleanEvent(this, descriptor().loaded());
		}
	}

	public boolean isLoaded()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return loaded;
	}

	/**
	 * Protected, so the loaded state changes only from the package or subclasses.
	 */
	protected void setLoaded(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateLoaded(value);
			return;
		}
	}

	/**
	 * Starts false; the first setLoaded(true) records true, calls onLoadedChanged(false) and fires
	 * new true, old false.
	 */
	protected void updateLoaded(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(value != loaded)
			{
				recordChange(descriptor().loaded(), this, value);
				boolean oldValue = loaded;
				loaded = value;
				onLoadedChanged(oldValue);
				if(loadedListeners != null)
				{
					ListenerList listenerList = (ListenerList)loadedListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(loadedProperty(), value, oldValue);
				}
			}
			return;
		}
	}

	protected void onLoadedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addLoadedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(loadedListeners == null)
			loadedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)loadedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			loadedListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeLoadedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(loadedListeners != null))
			throw new AssertionError();
		if(loadedListeners != null)
		{
			ListenerList listenerList = (ListenerList)loadedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					loadedListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent activeProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.BooleanEvent(this, descriptor().active());
		}
	}

	public boolean isActive()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return active;
	}

	/**
	 * Public entry for the active flag, which starts true.
	 */
	public void setActive(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateActive(value);
			return;
		}
	}

	/**
	 * The parameter shadows the field, hence the this.-qualified comparison and write.
	 */
	protected void updateActive(boolean active)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(active != this.active)
			{
				recordChange(descriptor().active(), this, active);
				boolean oldActive = this.active;
				this.active = active;
				onActiveChanged(oldActive);
				if(activeListeners != null)
				{
					ListenerList listenerList = (ListenerList)activeListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(activeProperty(), active, oldActive);
				}
			}
			return;
		}
	}

	protected void onActiveChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addActiveListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(activeListeners == null)
			activeListeners = new HashMap();
		ListenerList listenerList = (ListenerList)activeListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			activeListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeActiveListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(activeListeners != null))
			throw new AssertionError();
		if(activeListeners != null)
		{
			ListenerList listenerList = (ListenerList)activeListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					activeListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BoundsEvent boundsProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.BoundsEvent(this, descriptor().bounds());
		}
	}

	/**
	 * Returns the stored Bounds object itself, the same reference that setBounds received.
	 */
	public unnamed.Bounds getBounds()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return bounds;
	}

	/**
	 * Public entry; it forwards to updateBounds, which holds the checks.
	 */
	public void setBounds(unnamed.Bounds bounds)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateBounds(bounds);
			return;
		}
	}

	/**
	 * Unlike the booleans and strings, equality comes from equalsBounds rather than equals.
	 */
	protected void updateBounds(unnamed.Bounds bounds)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			// With assertions off, null is not caught here and throws NullPointerException at the
			// equalsBounds call below, before anything is recorded.
			if(!assertionsDisabled && bounds == null)
				throw new AssertionError();
			// When equalsBounds reports a match, the call does nothing, so an equal Bounds object
			// does not replace the stored one. Otherwise the new object is stored without copying,
			// and the caller keeps a shared reference.
			if(!bounds.equalsBounds(this.bounds))
			{
				recordChange(descriptor().bounds(), this, bounds);
				unnamed.Bounds oldBounds = this.bounds;
				this.bounds = bounds;
				onBoundsChanged(oldBounds);
				if(boundsListeners != null)
				{
					ListenerList listenerList = (ListenerList)boundsListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(boundsProperty(), bounds, oldBounds);
				}
			}
			return;
		}
	}

	/**
	 * Receives the replaced Bounds, which on the first change is the zero rectangle from the
	 * constructor.
	 */
	protected void onBoundsChanged(unnamed.Bounds oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addBoundsListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(boundsListeners == null)
			boundsListeners = new HashMap();
		ListenerList listenerList = (ListenerList)boundsListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			boundsListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeBoundsListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(boundsListeners != null))
			throw new AssertionError();
		if(boundsListeners != null)
		{
			ListenerList listenerList = (ListenerList)boundsListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					boundsListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent focusedProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.BooleanEvent(this, descriptor().focused());
		}
	}

	public boolean isFocused()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return focused;
	}

	/**
	 * Protected; the focused flag starts false.
	 */
	protected void setFocused(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateFocused(value);
			return;
		}
	}

	/**
	 * Same boolean pipeline: record, store, run the hook with the previous value, then fire.
	 */
	protected void updateFocused(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(value != focused)
			{
				recordChange(descriptor().focused(), this, value);
				boolean oldValue = focused;
				focused = value;
				onFocusedChanged(oldValue);
				if(focusedListeners != null)
				{
					ListenerList listenerList = (ListenerList)focusedListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(focusedProperty(), value, oldValue);
				}
			}
			return;
		}
	}

	protected void onFocusedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addFocusedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(focusedListeners == null)
			focusedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)focusedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			focusedListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	public void removeFocusedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(focusedListeners != null))
			throw new AssertionError();
		if(focusedListeners != null)
		{
			ListenerList listenerList = (ListenerList)focusedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					focusedListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent linkedProperty()
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			return new com.drarovan.ramona.core.BooleanEvent(this, descriptor().linked());
		}
	}

	public boolean isLinked()
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return linked;
	}

	/**
	 * Public entry; linked starts true, so setLinked(false) is the first effective call.
	 */
	public void setLinked(boolean value)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			updateLinked(value);
			return;
		}
	}

	/**
	 * The parameter shadows the field, so the this. qualifier is what makes the comparison
	 * meaningful.
	 */
	protected void updateLinked(boolean linked)
	{
		if(!assertionsDisabled && !isAccessAllowed())
		{
			throw new AssertionError();
		} else
		{
			if(linked != this.linked)
			{
				recordChange(descriptor().linked(), this, linked);
				boolean oldLinked = this.linked;
				this.linked = linked;
				onLinkedChanged(oldLinked);
				if(linkedListeners != null)
				{
					ListenerList listenerList = (ListenerList)linkedListeners.get(this);
					if(listenerList != null)
						listenerList.fireValueChanged(linkedProperty(), linked, oldLinked);
				}
			}
			return;
		}
	}

	protected void onLinkedChanged(boolean oldValue)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		else
			return;
	}

	public void addLinkedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !Assertions.isTrue(listener != null))
			throw new AssertionError();
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(!isFrozen()))
			throw new AssertionError();
		if(linkedListeners == null)
			linkedListeners = new HashMap();
		ListenerList listenerList = (ListenerList)linkedListeners.get(this);
		if(listenerList == null)
		{
			listenerList = new ListenerList();
			linkedListeners.put(this, listenerList);
		}
		listenerList.addListener(listener);
	}

	/**
	 * Drops this track's entry from linkedListeners once its last listener is removed, like the
	 * other static registries.
	 */
	public void removeLinkedListener(ChangeListener listener)
	{
		if(!assertionsDisabled && !isAccessAllowed())
			throw new AssertionError();
		if(!assertionsDisabled && !Assertions.isTrue(linkedListeners != null))
			throw new AssertionError();
		if(linkedListeners != null)
		{
			ListenerList listenerList = (ListenerList)linkedListeners.get(this);
			if(listenerList != null)
			{
				listenerList.removeListener(listener);
				if(listenerList.getListenerCount() == 0)
					linkedListeners.remove(this);
			}
		}
	}

	/**
	 * Delegates to duplicate(), so each call builds a new SnapshotFactory and depends on this
	 * track being a TrackState.
	 */
	@Override
	public com.drarovan.ramona.core.ChangeContext getChangeContext()
	{
		return duplicate();
	}

	/**
	 * Returns descriptor(), so unless a subclass overrides descriptor() every track reports the
	 * same shared TrackDescriptor.INSTANCE.
	 */
	@Override
	public ParameterContext getParameterContext()
	{
		return descriptor();
	}

	/**
	 * Also delegates to duplicate(), with the same TrackState cast.
	 */
	@Override
	public com.drarovan.ramona.core.ChangeSource getSource()
	{
		return duplicate();
	}

	/**
	 * Returns the same shared descriptor as getParameterContext.
	 */
	@Override
	public EventContext getEventContext()
	{
		return descriptor();
	}

	/**
	 * Overrides Object.clone without calling super.clone, so no field-by-field copy is made here;
	 * the result is whatever duplicate() returns.
	 */
	@Override
	public Object clone()
	{
		return duplicate();
	}

	/**
	 * Runs once when the class loads. Each registry is created later by the first matching
	 * add-listener call.
	 */
	static 
	{
		// The field is final and set once at class load, so it keeps the assertion setting that
		// applied to this class then.
		assertionsDisabled = !AbstractTrack.class.desiredAssertionStatus();
		// The null assignments make the lazy-creation starting state explicit for all the static
		// registries.
		nameListeners = null;
		labelListeners = null;
		shortNameListeners = null;
		hintListeners = null;
		noteListeners = null;
		panelsListeners = null;
		categoryListeners = null;
		keywordsListeners = null;
		aliasesListeners = null;
		modulatorsListeners = null;
		automationsListeners = null;
		devicesListeners = null;
		layersListeners = null;
		clipsListeners = null;
		enabledListeners = null;
		visibleListeners = null;
		armedListeners = null;
		mutedListeners = null;
		editableListeners = null;
		pinnedListeners = null;
		collapsedListeners = null;
		expandedListeners = null;
		sendsListeners = null;
		effectsListeners = null;
		loadedListeners = null;
		activeListeners = null;
		boundsListeners = null;
		focusedListeners = null;
		linkedListeners = null;
	}
}
