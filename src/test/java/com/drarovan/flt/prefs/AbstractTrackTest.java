/*
 * Exercises AbstractTrack through its TrackState subclass: property setters, listener
 * registration, child lists, copies and the descriptor. Each setter records a change in the
 * track's journal (getChanges), stores the value, calls its on...Changed hook, and notifies
 * listeners with a ValueEvent keyed by the matching TrackDescriptor feature. Listeners live in
 * static HashMap registries keyed by track, so removing the last listener or calling dispose must
 * drop the track's entry. Much of the test reaches members by name through reflection, so renaming
 * a property, feature or list method breaks it here.
 */
package com.drarovan.flt.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ListEvent;
import com.drarovan.ramona.core.ValueEvent;

import unnamed.Bounds;
import unnamed.ChangeListener;
import unnamed.Feature;
import unnamed.ListChangeListener;
import unnamed.Theme;

public class AbstractTrackTest
{
	/**
	 * The single descriptor, whose feature methods share each property's name; for example,
	 * D.muted() belongs to the muted flag.
	 */
	private static final TrackDescriptor D = TrackDescriptor.INSTANCE;

	/**
	 * Keeps every ValueEvent in delivery order, so tests can check the count, source, key and both
	 * values.
	 */
	private static class Events implements ChangeListener<ValueEvent>
	{
		final List<ValueEvent> seen = new ArrayList<>();

		public void eventOccurred(ValueEvent event)
		{
			seen.add(event);
		}
	}

	/**
	 * Logs each list change as "+index,count" or "-index,count", so a whole sequence of calls can
	 * be compared as one list of strings.
	 */
	private static class Ranges implements ListChangeListener
	{
		final List<String> seen = new ArrayList<>();

		public void itemsInserted(ListEvent event, int index, int count)
		{
			seen.add("+" + index + "," + count);
		}

		public void itemsRemoved(ListEvent event, int index, int count)
		{
			seen.add("-" + index + "," + count);
		}
	}

	@Test
	public void newTrackTakesItsValuesFromInitialize()
	{
		TrackState track = new TrackState();
		UUID uuid = UUID.randomUUID();
		String[] keywords = { "bass" };
		// Note and category are not among the arguments and come out as empty strings; the last
		// argument is left null.
		track.initialize("Bass", "B", "Bs", "low end", uuid, keywords, null);

		assertEquals(Arrays.asList("Bass", "B", "Bs", "low end", "", ""), Arrays.asList(track.getName(), track.getLabel(),
			track.getShortName(), track.getHint(), track.getNote(), track.getCategory()));
		assertSame(uuid, track.getUuid());
		assertSame(keywords, track.getKeywords());
		// Enabled and linked start true and muted starts false, before any setter runs.
		assertTrue(track.isEnabled() && track.isLinked() && !track.isMuted());
		assertTrue(track.getChanges().isEmpty());
	}

	@Test
	public void eachPropertyStoresRecordsAndNotifies() throws Exception
	{
		TrackState track = new TrackState();
		for(String text : new String[] { "name", "label", "shortName", "hint", "note", "category" })
			checkSet(track, text, String.class, text + "!");
		// Each flag is set to the opposite of its current value, because setting an equal value
		// records and announces nothing.
		for(String flag : new String[] { "enabled", "visible", "armed", "muted", "editable", "pinned", "collapsed", "expanded", "loaded", "active", "focused", "linked" })
			checkSet(track, flag, boolean.class, !(Boolean)getter(flag, boolean.class).invoke(track));
		// Keywords are compared by reference, so a fresh array always counts as a change.
		checkSet(track, "keywords", String[].class, new String[] { "bass" });
		checkSet(track, "aliases", String[].class, new String[] { "low" });
		checkSet(track, "bounds", Bounds.class, new Bounds(1.0F, 2.0F, 3.0F, 4.0F));

		// The theme is stored and announced but never recorded.
		Events events = new Events();
		track.addThemeListener(events);
		int journal = track.getChanges().size();
		Theme theme = new Theme();
		track.setTheme(theme);
		assertSame(theme, track.getTheme());
		assertEquals(journal, track.getChanges().size());
		assertEvent(events.seen.get(0), track, D.theme(), theme, null);
	}

	/**
	 * Derives every member name from the property: "shortName" gives addShortNameListener,
	 * setShortName, getShortName and TrackDescriptor.shortName(). One set must store the value and
	 * add exactly one journal entry, at the old journal size, holding the feature, the track and
	 * the value. It must also fire exactly one event, which carries the previous value as its old
	 * value.
	 */
	private static void checkSet(TrackState track, String property, Class type, Object value) throws Exception
	{
		String cap = Character.toUpperCase(property.charAt(0)) + property.substring(1);
		Method getter = getter(property, type);
		Object old = getter.invoke(track);
		Events events = new Events();
		AbstractTrack.class.getMethod("add" + cap + "Listener", ChangeListener.class).invoke(track, events);
		int journal = track.getChanges().size();

		// The setter is looked up with the exact parameter type, so flags need boolean.class
		// rather than Boolean.class.
		AbstractTrack.class.getDeclaredMethod("set" + cap, type).invoke(track, value);

		Feature feature = (Feature)TrackDescriptor.class.getMethod(property).invoke(D);
		assertEquals(property, value, getter.invoke(track));
		assertEquals(property, journal + 1, track.getChanges().size());
		ChangeContext.Change change = track.getChanges().get(journal);
		assertEquals(property, Arrays.asList(feature, track, value), Arrays.asList(change.key, change.target, change.value));
		assertEquals(property, 1, events.seen.size());
		assertEvent(events.seen.get(0), track, feature, value, old);
	}

	/**
	 * Boolean properties use the "is" prefix, so "muted" maps to isMuted while "bounds" maps to
	 * getBounds.
	 */
	private static Method getter(String property, Class type) throws Exception
	{
		String cap = Character.toUpperCase(property.charAt(0)) + property.substring(1);
		return AbstractTrack.class.getMethod((type == boolean.class ? "is" : "get") + cap);
	}

	private static void assertEvent(ValueEvent event, TrackState track, Feature feature, Object newValue, Object oldValue)
	{
		assertEquals(Arrays.asList(track, feature, newValue, oldValue),
			Arrays.asList(event.getSource(), event.getKey(), event.getNewValue(), event.getOldValue()));
	}

	/**
	 * Two registrations followed by one removal must leave the other listener working and the
	 * track still in the registry. Only removing the last listener drops the key.
	 */
	@Test
	public void removingTheLastListenerOrDisposingDropsTheRegistryEntry() throws Exception
	{
		TrackState track = new TrackState();
		Events kept = new Events();
		Events removed = new Events();
		track.addNameListener(kept);
		track.addNameListener(removed);
		track.removeNameListener(removed);
		track.setName("Bass");
		assertEquals(1, kept.seen.size());
		assertTrue(removed.seen.isEmpty());
		assertTrue(registry("nameListeners").containsKey(track));
		track.removeNameListener(kept);
		assertFalse(registry("nameListeners").containsKey(track));

		// A list listener is found again through a new, equal panelsProperty() event.
		Ranges ranges = new Ranges();
		track.addPanelsListener(ranges);
		track.removePanelsListener(ranges);
		assertFalse(registry("panelsListeners").containsKey(track));

		track.addNameListener(kept);
		track.addMutedListener(kept);
		track.addBoundsListener(kept);
		track.addClipsListener(ranges);
		// dispose runs with listeners on several value properties and on one list, and must clear
		// the track from every registry.
		track.dispose();
		// Scans every static HashMap field of AbstractTrack, so a new registry is covered without
		// editing the test. A registry that is still null counts as clear.
		for(Field field : AbstractTrack.class.getDeclaredFields())
			if(Modifier.isStatic(field.getModifiers()) && field.getType() == HashMap.class)
				assertTrue(field.getName(), registry(field.getName()) == null || !registry(field.getName()).containsKey(track));
		assertFalse(track.isAccessAllowed());
	}

	/**
	 * Reads a static field by name and makes it accessible first, since the registries need not be
	 * public. A missing name throws NoSuchFieldException.
	 */
	private static HashMap registry(String name) throws Exception
	{
		Field field = AbstractTrack.class.getDeclaredField(name);
		field.setAccessible(true);
		return (HashMap)field.get(null);
	}

	/**
	 * Runs the same script for each child list: append a, append c, insert b at 1, detach b from
	 * index 1, then clear. Automation holds Modulator instances and Layer clears through
	 * removeAllLayers; these are the only names that break the pattern. The feature is the
	 * lower-cased name plus "s", so "Clip" gives D.clips().
	 */
	@Test
	public void childListsInsertAppendRemoveAndClear() throws Exception
	{
		for(String list : new String[] { "Panel", "Modulator", "Automation", "Device", "Layer", "Clip", "Send", "Effect" })
		{
			TrackState track = new TrackState();
			Class type = list.equals("Automation") ? Modulator.class : Class.forName("com.drarovan.flt.prefs." + list);
			Feature feature = (Feature)TrackDescriptor.class.getMethod(list.toLowerCase() + "s").invoke(D);
			Ranges ranges = new Ranges();
			call(track, "add" + list + "sListener", ranges);
			TrackChild a = (TrackChild)type.getDeclaredConstructor().newInstance();
			TrackChild b = (TrackChild)type.getDeclaredConstructor().newInstance();
			TrackChild c = (TrackChild)type.getDeclaredConstructor().newInstance();

			call(track, "add" + list, a);
			call(track, "add" + list, c);
			call(track, "add" + list, b, 1);
			assertEquals(list, Arrays.asList(a, b, c), call(track, "get" + list + "s"));
			// Adding sets the child's parent to the track and its feature to the list's feature.
			// Detaching clears both again.
			assertSame(list, track, b.getParent());
			assertSame(list, feature, b.getFeature());

			call(track, "detach" + list, b, 1, true);
			assertNull(list, b.getParent());
			assertNull(list, b.getFeature());
			assertEquals(list, Arrays.asList(a, c), call(track, "get" + list + "s"));

			call(track, list.equals("Layer") ? "removeAllLayers" : "clear" + list + "s");
			assertEquals(list, 0, call(track, list.toLowerCase() + "Count"));
			assertNull(list, a.getParent());
			// Inserting b at 1 is logged as "+1,1", the same as appending c at 1. Clear reports
			// one removal of the whole range, "-0,2".
			assertEquals(list, Arrays.asList("+0,1", "+1,1", "+1,1", "-1,1", "-0,2"), ranges.seen);
			List<String> kinds = new ArrayList<>();
			for(ChangeContext.Change change : track.getChanges())
			{
				assertSame(list, feature, change.key);
				kinds.add(change.kind + change.index);
			}
			// The journal mirrors the events as kind plus index, with clear recorded at index -1
			// rather than as a range.
			assertEquals(list, Arrays.asList("insert0", "insert1", "insert1", "remove1", "clear-1"), kinds);
		}
	}

	/**
	 * Takes the first declared method with the requested name and argument count, ignoring
	 * parameter types. It relies on invoke to unbox an Integer index to int. Two overloads of the
	 * same arity cannot be told apart here.
	 */
	private static Object call(TrackState track, String name, Object... args) throws Exception
	{
		for(Method method : AbstractTrack.class.getDeclaredMethods())
			if(method.getName().equals(name) && method.getParameterCount() == args.length)
				return method.invoke(track, args);
		throw new NoSuchMethodException(name);
	}

	/**
	 * duplicate, clone, getChangeContext and getSource must each return a new frozen TrackState
	 * holding the values at the time of the call, untouched by later changes to the original. The
	 * theme is shared by reference. Setting values on a frozen copy must not throw here and must
	 * not notify the original's listeners.
	 */
	@Test
	public void copiesAreNewFrozenTrackStatesWithoutListeners()
	{
		TrackState track = new TrackState();
		track.initialize("Bass", "B", "Bs", "", null, new String[] { "bass" }, null);
		Theme theme = new Theme();
		track.setTheme(theme);
		Events events = new Events();
		track.addNameListener(events);
		track.addThemeListener(events);

		List<TrackState> copies = Arrays.asList(track.duplicate(), (TrackState)track.clone(),
			(TrackState)track.getChangeContext(), (TrackState)track.getSource());
		track.setName("Lead");
		track.setTheme(new Theme());
		events.seen.clear();
		for(TrackState copy : copies)
		{
			assertNotSame(track, copy);
			assertTrue(copy.isFrozen());
			assertEquals("Bass", copy.getName());
			assertEquals("bass", copy.getKeywords()[0]);
			assertSame(theme, copy.getTheme());
			copy.setName("Copy");
			copy.setTheme(null);
		}
		// Four distinct objects, so no two of the calls return the same copy.
		assertEquals(4, copies.stream().distinct().count());
		assertTrue(events.seen.isEmpty());
		assertFalse(track.isFrozen());
	}

	/**
	 * Every declared method ending in "Property" must return a ValueEvent whose source is the
	 * track and whose key is the descriptor feature with the same stem; for example, nameProperty
	 * pairs with D.name(). The identity set counts the distinct features, which must be thirty.
	 */
	@Test
	public void descriptorNamesEachPropertyOfTheTrack() throws Exception
	{
		TrackState track = new TrackState();
		assertSame(TrackDescriptor.INSTANCE, track.descriptor());
		assertSame(D, track.getParameterContext());
		assertSame(D, track.getEventContext());

		Set<Object> features = Collections.newSetFromMap(new IdentityHashMap<>());
		for(Method method : AbstractTrack.class.getDeclaredMethods())
			if(method.getName().endsWith("Property"))
			{
				String property = method.getName().substring(0, method.getName().length() - "Property".length());
				ValueEvent event = (ValueEvent)method.invoke(track);
				assertSame(property, track, event.getSource());
				assertSame(property, TrackDescriptor.class.getMethod(property).invoke(D), event.getKey());
				features.add(event.getKey());
			}
		assertEquals(30, features.size());
	}

	/**
	 * Pins the order inside a setter. recordChange runs while the old name is still stored, and
	 * then the field is written. onNameChanged then receives the old value while getName already
	 * returns the new one, and listeners run last.
	 */
	@Test
	public void changeIsRecordedBeforeTheFieldChanges()
	{
		List<String> steps = new ArrayList<>();
		TrackState track = new TrackState()
		{
			@Override
			public void recordChange(Object key, ChangeContext target, Object value)
			{
				steps.add("record " + value + " over '" + getName() + "'");
				super.recordChange(key, target, value);
			}

			@Override
			protected void onNameChanged(String value)
			{
				steps.add("hook '" + value + "' now " + getName());
			}
		};
		track.addNameListener(event -> steps.add("listener " + track.getName()));
		track.setName("Bass");
		assertEquals(Arrays.asList("record Bass over ''", "hook '' now Bass", "listener Bass"), steps);
	}

	/**
	 * Setters compare with equals, so an equal but distinct String or Bounds changes nothing, and
	 * the stored Bounds instance is kept. Enabled already starts true and the theme starts null,
	 * so those calls change nothing either. A second identical setTheme adds no second event.
	 */
	@Test
	public void equalValueChangesNothing()
	{
		TrackState track = new TrackState();
		Bounds bounds = new Bounds(1.0F, 2.0F, 3.0F, 4.0F);
		Theme theme = new Theme();
		track.setName("Bass");
		track.setBounds(bounds);
		Events events = new Events();
		track.addNameListener(events);
		track.addEnabledListener(events);
		track.addBoundsListener(events);
		track.addThemeListener(events);
		int journal = track.getChanges().size();

		track.setName(new String("Bass"));
		track.setEnabled(true);
		track.setBounds(new Bounds(1.0F, 2.0F, 3.0F, 4.0F));
		track.setTheme(null);
		assertEquals(journal, track.getChanges().size());
		assertTrue(events.seen.isEmpty());
		assertSame(bounds, track.getBounds());

		track.setTheme(theme);
		track.setTheme(theme);
		assertEquals(1, events.seen.size());
	}

	/**
	 * Keyword arrays are compared by identity, not by content. Passing the same array twice gives
	 * one journal entry; passing an equal new array gives a second one.
	 */
	@Test
	public void keywordsAreComparedByReference()
	{
		TrackState track = new TrackState();
		String[] keywords = { "bass" };
		track.setKeywords(keywords);
		track.setKeywords(keywords);
		assertEquals(1, track.getChanges().size());

		String[] sameWords = { "bass" };
		track.setKeywords(sameWords);
		assertEquals(2, track.getChanges().size());
		assertSame(sameWords, track.getKeywords());
	}

	/**
	 * itemsRemoved runs before the children leave the list, so during it panelCount still counts
	 * them and each still has the track as its parent. Removing b reports "1,1 of 2". Clearing
	 * after b is re-added reports "0,2 of 2" with a and b.
	 */
	@Test
	public void removalListenersSeeTheChildrenStillListed()
	{
		TrackState track = new TrackState();
		Panel a = new Panel();
		Panel b = new Panel();
		track.addPanel(a);
		track.addPanel(b);
		List<Object> seen = new ArrayList<>();
		track.addPanelsListener(new ListChangeListener()
		{
			public void itemsInserted(ListEvent event, int index, int count)
			{
			}

			public void itemsRemoved(ListEvent event, int index, int count)
			{
				seen.add(index + "," + count + " of " + track.panelCount());
				for(int i = index; i < index + count; i++)
					seen.add(track.getPanel(i).getParent() == track ? track.getPanel(i) : null);
			}
		});

		track.removePanel(b, true);
		track.addPanel(b);
		track.clearPanels();
		assertEquals(Arrays.asList("1,1 of 2", b, "0,2 of 2", a, b), seen);
	}

	/**
	 * duplicate gives the copy its own child lists, so adding to or clearing either side leaves
	 * the other's counts unchanged.
	 */
	@Test
	public void copyDoesNotShareListsWithTheOriginal()
	{
		TrackState track = new TrackState();
		track.addPanel(new Panel());
		TrackState copy = track.duplicate();

		track.addPanel(new Panel());
		copy.addDevice(new Device());
		assertEquals(1, copy.panelCount());
		assertEquals(0, track.deviceCount());
		track.clearPanels();
		assertEquals(1, copy.panelCount());
	}

	/**
	 * A frozen copy rejects value and list listener registration, and dispose, with an
	 * AssertionError.
	 */
	@Test
	public void frozenCopyRefusesListeners()
	{
		TrackState copy = new TrackState().duplicate();
		assertThrows(AssertionError.class, () -> copy.addNameListener(new Events()));
		assertThrows(AssertionError.class, () -> copy.addThemeListener(new Events()));
		assertThrows(AssertionError.class, () -> copy.addPanelsListener(new Ranges()));
		assertThrows(AssertionError.class, copy::dispose);
	}
}
