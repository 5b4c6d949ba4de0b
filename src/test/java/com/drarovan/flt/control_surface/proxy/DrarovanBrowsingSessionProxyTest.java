/*
 * Checks that connecting a session target makes the creator and tags filters exist with their
 * names and fills the filter column bank. It also checks that a column added later shows up, and
 * that clearing the target returns all of them to their empty state. Observers are added in
 * initDriver so that they also see the first value.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.BrowsingSessionTarget;
import unnamed.FilterColumnTarget;

public class DrarovanBrowsingSessionProxyTest {

	@Test
	public void pointsItsFiltersAndColumnBankAtTheSession() {
		ControlSurfaceRoot root = new ControlSurfaceRoot(7);
		DrarovanBrowsingSessionProxy session = new BrowserProxy(root, 4, 0).getSession();
		List<String> creators = new ArrayList<>();
		List<String> tags = new ArrayList<>();
		List<Integer> columnCounts = new ArrayList<>();
		root.initDriver(() -> {
			session.getCreatorFilter().name().addValueObserver(10, "none", creators::add);
			session.getTagsFilter().name().addValueObserver(10, "none", tags::add);
			session.getFilterBank().itemCount().addValueObserver(columnCounts::add);
		});
		BrowsingSessionTarget target = new BrowsingSessionTarget();
		target.getColumnsTarget().add(new FilterColumnTarget(target, "Category"));

		root.runDocumentEvent(() -> session.setTarget(target));
		root.flush();
		root.runDocumentEvent(() -> target.getColumnsTarget().add(new FilterColumnTarget(target, "Type")));
		root.flush();
		root.runOnControlSurface(() -> {
			// The later Type column lands in the bank's second slot.
			assertEquals("Type", session.getFilterBank().getItem(1).name().get());
			assertEquals(true, session.getCreatorFilter().exists().get());
		});
		root.runDocumentEvent(() -> session.clearTarget());
		root.flush();

		// Each name observer sees its default "none", then the filter name on connect, then "none"
		// again on disconnect.
		assertEquals(Arrays.asList("none", "Creator", "none"), creators);
		assertEquals(Arrays.asList("none", "Tags", "none"), tags);
		// The column counts run 0, then 1 on connect, 2 after adding Type and 0 on clear.
		assertEquals(Arrays.asList(0, 1, 2, 0), columnCounts);
		root.runOnControlSurface(() -> assertEquals(false, session.getTagsFilter().exists().get()));
	}
}
