/*
 * Checks how a filter column proxy follows the session it is connected to. Its item banks show the
 * column's wildcard item first and then its entries, its name, existence and entry count follow
 * the target, and every slot turns empty when the session is dropped. Banks are created in
 * initDriver or on the control surface and stored in mBanks, an array so that the lambdas can
 * assign to it. Each document change is followed by flush before anything is read.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.drarovan.extension.controller.api.BrowserFilterColumn;
import com.drarovan.extension.controller.api.BrowserFilterItemBank;

import unnamed.BrowsingSessionTarget;
import unnamed.FilterColumnTarget;
import unnamed.FolderResultsTarget;
import unnamed.ItemList;
import unnamed.ItemTarget;
import unnamed.ListListener;

public class BrowserFilterColumnProxyTest {

	private final ControlSurfaceRoot mRoot = new ControlSurfaceRoot(7);
	private final DrarovanBrowsingSessionProxy mSession = new BrowserProxy(mRoot, 1, 0).getSession();
	private final BrowserFilterItemBank[] mBanks = new BrowserFilterItemBank[2];

	private void document(Runnable event) {
		mRoot.runDocumentEvent(event);
		mRoot.flush();
	}

	/**
	 * The document items a bank's slots show, null for an empty slot.
	 */
	private static List<Object> shown(BrowserFilterItemBank bank, int size) {
		List<Object> targets = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			// Casts to BrowserItemProxy to reach the document item behind each slot; an empty slot
			// gives null.
			targets.add(((BrowserItemProxy) bank.getItem(i)).getTarget());
		}
		return targets;
	}

	@Test
	public void showsAFilterColumnsWildcardAndEntries() {
		BrowserFilterColumn column = mSession.getCreatorFilter();
		List<Integer> counts = new ArrayList<>();
		mRoot.initDriver(() -> {
			column.entryCount().addValueObserver(counts::add);
			mBanks[0] = column.createItemBank(3);
			// Asking again for a bank of the same size gives back the same bank.
			assertSame(mBanks[0], column.createItemBank(3));
		});
		BrowsingSessionTarget session = new BrowsingSessionTarget();
		FilterColumnTarget creators = session.getCreatorFilterTarget();
		ItemTarget wildcard = creators.getWildcardTarget();
		ItemTarget first = new ItemTarget();
		ItemTarget second = new ItemTarget();
		// first exists before connecting and second arrives afterwards, so both paths are covered.
		creators.getEntries().add(first);

		document(() -> mSession.setTarget(session));
		document(() -> creators.getEntries().add(second));
		// The wildcard takes slot 0, so two entries fill three slots.
		assertEquals(Arrays.asList(wildcard, first, second), shown(mBanks[0], 3));
		assertSame(wildcard, ((BrowserItemProxy) column.getWildcardItem()).getTarget());
		// Both the wildcard item and a freshly created cursor item point at the wildcard.
		assertSame(wildcard, ((BrowserItemProxy) column.createCursorItem()).getTarget());
		mRoot.runOnControlSurface(() -> {
			assertEquals(true, column.exists().get());
			assertEquals("Creator", column.name().get());
			// The entry count leaves out the wildcard: 2 entries, though three slots are filled.
			assertEquals(2, column.entryCount().get());
			assertEquals(true, column.getWildcardItem().exists().get());
		});

		document(() -> mSession.clearTarget());
		// After the drop every slot is empty, with no item behind it.
		assertEquals(Arrays.asList(null, null, null), shown(mBanks[0], 3));
		mRoot.runOnControlSurface(() -> {
			assertEquals("", column.name().get());
			assertEquals(false, column.getWildcardItem().exists().get());
		});
		// The counts run 0 before connecting, 1 on connecting, 2 after the add and 0 after the
		// drop.
		assertEquals(Arrays.asList(0, 1, 2, 0), counts);
	}

	@Test
	public void itemBanksFollowTheColumnsTarget() {
		BrowserFilterColumn column = mSession.getTagsFilter();
		mRoot.initDriver(() -> mBanks[0] = column.createItemBank(2));
		BrowsingSessionTarget one = new BrowsingSessionTarget();
		BrowsingSessionTarget two = new BrowsingSessionTarget();
		ItemTarget tag = new ItemTarget();
		two.getTagsFilterTarget().getEntries().add(tag);

		document(() -> mSession.setTarget(one));
		// Session one has no tag entries, so only its wildcard shows and the second slot stays
		// empty.
		assertEquals(Arrays.asList(one.getTagsFilterTarget().getWildcardTarget(), null), shown(mBanks[0], 2));
		document(() -> mSession.setTarget(two));
		ItemTarget wildcard = two.getTagsFilterTarget().getWildcardTarget();
		// Switching sessions moves the bank straight to two's wildcard and tag, with no clear in
		// between.
		assertEquals(Arrays.asList(wildcard, tag), shown(mBanks[0], 2));
		// A bank made while the column has its target gets it too.
		mRoot.runOnControlSurface(() -> mBanks[1] = column.createItemBank(3));
		mRoot.flush();
		assertEquals(Arrays.asList(wildcard, tag, null), shown(mBanks[1], 3));
	}

	@Test
	public void dropsAFolderSectionsEntriesOnDisconnect() {
		BrowserFilterColumn column = mSession.getFilterBank().getItem(0);
		mRoot.initDriver(() -> mBanks[0] = column.createItemBank(3));
		BrowsingSessionTarget session = new BrowsingSessionTarget();
		ItemTarget folder = new ItemTarget();
		ItemTarget file = new ItemTarget();
		ItemTarget other = new ItemTarget();
		folder.getChildren().add(file);
		// A folder results column puts the folder itself in the first slot, followed by its
		// children.
		session.getColumnsTarget().add(new FolderResultsTarget(session, "Folder", folder));
		List<String> removals = new ArrayList<>();
		((BrowserFilterColumnProxy) column).getEntries().addListener(new ListListener() {
			@Override
			public void aboutToRemoveItems(ItemList list, int index, int count) {
				removals.add(index + "+" + count);
			}
		});

		document(() -> mSession.setTarget(session));
		document(() -> folder.getChildren().add(other));
		assertEquals(Arrays.asList(folder, file, other), shown(mBanks[0], 3));
		mRoot.runOnControlSurface(() -> assertEquals("Folder", column.name().get()));

		document(() -> mSession.clearTarget());
		// The entry list is closed before it goes, and still tells how many entries go with it.
		assertEquals(Arrays.asList("0+3"), removals);
		assertEquals(Arrays.asList(null, null, null), shown(mBanks[0], 3));
		mRoot.runOnControlSurface(() -> assertEquals("", column.name().get()));

		// This change happens while the session is disconnected.
		document(() -> folder.getChildren().remove(0));
		document(() -> mSession.setTarget(session));
		// file was removed while disconnected, so reconnecting shows the folder's current
		// children, which is other alone.
		assertEquals(Arrays.asList(folder, other, null), shown(mBanks[0], 3));
	}
}
