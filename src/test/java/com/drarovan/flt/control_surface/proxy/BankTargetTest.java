/*
 * Checks that BankTarget.create watches a direct list live, reporting each change until the
 * listener is set to null. It also checks that a non-direct list is copied once through getValue,
 * and that create yields null when that copy is empty.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.AbstractListValue;
import unnamed.ArrayListValue;
import unnamed.ListValue;

public class BankTargetTest {

	@Test
	public void observesADirectListLive() {
		ArrayListValue list = new ArrayListValue();
		list.add("a");
		BankTarget target = BankTarget.create(list);
		// A one-element array lets the lambda count, since captured locals must be effectively
		// final.
		int[] changes = new int[1];
		target.setItemsChangedListener(() -> changes[0]++);
		list.add("b");
		list.remove(0);
		// One call for the add and one for the remove.
		assertEquals(2, changes[0]);
		assertEquals(Arrays.asList("b"), target.listItems());
		target.setItemsChangedListener(null);
		list.add("c");
		// The add of c after the listener was set to null leaves the count at 2.
		assertEquals(2, changes[0]);
	}

	@Test
	public void copiesAnyOtherListOnce() {
		List items = new ArrayList(Arrays.asList("a"));
		BankTarget target = BankTarget.create(copiedList(items));
		target.setItemsChangedListener(() -> {
		});
		items.add("b");
		// Only a is expected, because b was added after create copied the items.
		assertEquals(Arrays.asList("a"), target.listItems());
		assertNull(BankTarget.create(copiedList(new ArrayList())));
	}

	/**
	 * A list value that gives a copy of its items.
	 */
	private static ListValue copiedList(List items) {
		return new AbstractListValue() {
			public int size() {
				return items.size();
			}
			public Object get(int index) {
				return items.get(index);
			}
			public boolean isDirect() {
				return false;
			}
			public List getValue() {
				return new ArrayList(items);
			}
		};
	}
}
