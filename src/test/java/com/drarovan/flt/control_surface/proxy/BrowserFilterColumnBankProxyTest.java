/*
 * Drives the session's two-slot filter column bank from the control surface and reads back what it
 * shows. Each action runs on the control surface and is followed by flush before state() reads the
 * result; document changes go through runDocumentEvent in the same way. The expected strings
 * encode the rules: the scroll stays within 0 up to the count minus the visible size, and the
 * cursor stays within -1 up to the count minus 1. "<" shows when the scroll is above 0, and ">"
 * shows when the scroll plus the size is below the count.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import unnamed.BrowsingSessionTarget;
import unnamed.FilterColumnTarget;

public class BrowserFilterColumnBankProxyTest {

	private final ControlSurfaceRoot mRoot = new ControlSurfaceRoot(7);
	private final DrarovanBrowsingSessionProxy mSession = new BrowserProxy(mRoot, 2, 0).getSession();
	private final BrowserFilterColumnBankProxy mBank = mSession.getFilterBank();
	private final BrowsingSessionTarget mTarget = new BrowsingSessionTarget();

	private void connect(String... titles) {
		for (String title : titles) {
			// Columns go into the target before it is connected, so the bank sees all of them on
			// the first connect.
			mTarget.getColumnsTarget().add(new FilterColumnTarget(mTarget, title));
		}
		mRoot.runDocumentEvent(() -> mSession.setTarget(mTarget));
		mRoot.flush();
	}

	private void surface(Runnable task) {
		mRoot.runOnControlSurface(task);
		mRoot.flush();
	}

	/**
	 * The titles the slots show, then the scroll state as the control surface sees it.
	 */
	private String state() {
		StringBuilder text = new StringBuilder();
		mRoot.runOnControlSurface(() -> {
			// Loops over the capacity rather than the size, so slots hidden by setSizeOfBank still
			// appear, as empty names.
			for (int i = 0; i < mBank.getCapacityOfBank(); i++) {
				text.append(mBank.getItemAt(i).name().get()).append('|');
			}
			text.append(" scroll ").append(mBank.scrollPosition().get())
				.append(" cursor ").append(mBank.cursorIndex().get())
				.append(" of ").append(mBank.itemCount().get())
				.append(mBank.canScrollBackwards().get() ? " <" : "")
				.append(mBank.canScrollForwards().get() ? " >" : "");
		});
		return text.toString();
	}

	@Test
	public void scrollsThroughTheSessionsFilterColumns() {
		connect("A", "B", "C", "D", "E", "F");
		assertEquals("A|B| scroll 0 cursor -1 of 6 >", state());
		surface(() -> mBank.scrollBy(3));
		// scrollBy(3) moves from 0 to 3, showing D and E with room on both sides.
		assertEquals("D|E| scroll 3 cursor -1 of 6 < >", state());
		surface(() -> {
			mBank.scrollUp();
			mBank.scrollPageUp();
		});
		// scrollUp takes 3 to 2, and a page up of two takes 2 to 0.
		assertEquals("A|B| scroll 0 cursor -1 of 6 >", state());
		surface(() -> {
			mBank.scrollPageDown();
			mBank.scrollDown();
			mBank.doStepForwards();
		});
		// A page down goes from 0 to 2, scrollDown to 3 and a step forwards to 4, the last
		// position because 4 plus 2 slots reaches the 6 columns.
		assertEquals("E|F| scroll 4 cursor -1 of 6 <", state());
		surface(() -> {
			mBank.scrollByPages(-1);
			mBank.doStepBackwards();
		});
		// A page back goes from 4 to 2, then a step back to 1.
		assertEquals("B|C| scroll 1 cursor -1 of 6 < >", state());
		surface(() -> mBank.scrollPosition().set(2));
		assertEquals("C|D| scroll 2 cursor -1 of 6 < >", state());
		// A cursor past the bank scrolls it into view; scrollIntoView moves only the bank.
		surface(() -> mBank.cursorIndex().set(5));
		// Cursor 5 needs scroll 4, so that index 5 sits in the last visible slot.
		assertEquals("E|F| scroll 4 cursor 5 of 6 <", state());
		surface(() -> mBank.scrollIntoView(1));
		// Only the scroll moves to 1; the cursor stays at 5, outside the view.
		assertEquals("B|C| scroll 1 cursor 5 of 6 < >", state());
		surface(() -> {
			mBank.scrollForwardsAction().invoke();
			mBank.scrollPageForwardsAction().invoke();
		});
		// The actions match the methods: a step takes 1 to 2, then a page takes 2 to 4.
		assertEquals("E|F| scroll 4 cursor 5 of 6 <", state());
		surface(() -> {
			mBank.scrollBackwardsAction().invoke();
			mBank.scrollPageBackwardsAction().invoke();
		});
		// A step back takes 4 to 3, then a page takes 3 to 1.
		assertEquals("B|C| scroll 1 cursor 5 of 6 < >", state());
		surface(() -> mBank.setSizeOfBank(1));
		// Size 1 leaves the second slot empty and keeps ">", because 1 plus 1 is below 6.
		assertEquals("B|| scroll 1 cursor 5 of 6 < >", state());
		mRoot.runOnControlSurface(() -> {
			assertEquals(1, mBank.getSize());
			// getSize follows setSizeOfBank, while the capacity stays 2.
			assertEquals(2, mBank.getCapacityOfBank());
			assertEquals("B", mBank.getItem(0).name().get());
		});
	}

	@Test
	public void clampsScrollingAndTheCursorAtBothEnds() {
		connect("A", "B", "C");
		surface(() -> {
			mBank.scrollBy(-1);
			mBank.cursorIndex().set(-4);
		});
		// Scrolling below 0 stays at 0, and a cursor of -4 becomes -1.
		assertEquals("A|B| scroll 0 cursor -1 of 3 >", state());
		surface(() -> {
			mBank.scrollByPages(5);
			mBank.cursorIndex().set(9);
		});
		// Five pages forwards stop at 1, the largest scroll for 3 columns and 2 slots; cursor 9
		// stops at the last index, 2.
		assertEquals("B|C| scroll 1 cursor 2 of 3 <", state());
		// A shorter list clamps both again.
		mRoot.runDocumentEvent(() -> mTarget.getColumnsTarget().remove(0));
		mRoot.flush();
		// With 2 columns the largest scroll is 0 and the last index is 1; B and C fill both slots,
		// so neither arrow shows.
		assertEquals("B|C| scroll 0 cursor 1 of 2", state());
	}

	@Test
	public void leavesSlotsPastTheColumnsEmpty() {
		connect("A");
		surface(() -> mBank.scrollDown());
		// With one column, scrolling down has nowhere to go, and a single item in two slots shows
		// no arrow.
		assertEquals("A|| scroll 0 cursor -1 of 1", state());
		mRoot.runOnControlSurface(() -> assertEquals(false, mBank.getItem(1).exists().get()));
		surface(() -> mBank.setSizeOfBank(0));
		// Size 0 shows nothing, yet ">" appears because 0 plus 0 is below 1.
		assertEquals("|| scroll 0 cursor -1 of 1 >", state());
		mRoot.runOnControlSurface(() -> {
			try {
				// 3 exceeds the capacity of 2, so the call is expected to throw.
				mBank.setSizeOfBank(3);
				fail();
			} catch (IllegalArgumentException expected) {
			}
		});
	}
}
