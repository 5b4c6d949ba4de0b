/*
 * Checks the length and has-items proxies of a list value: observers get at most one report per
 * document event, carrying the final state, and only when that state differs from the last one
 * reported. An observer added with an unassigned value gets that value when the target is dropped.
 * Each event is followed by flush.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.Assert.assertEquals;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceRoot;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.ArrayListValue;

public class ListValueProxiesTest
{
   private final ControlSurfaceRoot mRoot = new ControlSurfaceRoot(2);
   private final List<Integer> mLengths = new ArrayList<>();
   private final List<Boolean> mHasItems = new ArrayList<>();
   private ListValueLengthProxy mLength;
   private ListValueHasItemsProxy mHasItemsProxy;

   private void event(Runnable event)
   {
      mRoot.runDocumentEvent(event);
      mRoot.flush();
   }

   @Test
   public void lengthAndHasItemsAreReportedOncePerDocumentEvent()
   {
      mRoot.initDriver(() ->
      {
         mLength = new ListValueLengthProxy(mRoot);
         mLength.addValueObserver(mLengths::add);
         mHasItemsProxy = new ListValueHasItemsProxy(mRoot);
         mHasItemsProxy.addValueObserver(mHasItems::add);
      });
      ArrayListValue list = new ArrayListValue();
      list.add("a");
      event(() ->
      {
         mLength.setTarget(list);
         mHasItemsProxy.setTarget(list);
      });
      // Two inserts and a removal in one event: one report of the final size.
      event(() ->
      {
         list.add("b");
         list.add("c");
         // a, b, c and then the removal of a leave 2, reported once; has-items stays true, so it
         // reports nothing.
         list.remove(0);
      });
      event(() ->
      {
         list.remove(0);
         list.remove(0);
      });
      event(() ->
      {
         // Clearing leaves length 0 and has-items false, both unchanged from the previous event,
         // so neither reports.
         mLength.clearTarget();
         mHasItemsProxy.clearTarget();
      });

      // The lengths run 0 before the target, then 1, 2 and 0, with nothing more from clearing.
      assertEquals(List.of(0, 1, 2, 0), mLengths);
      // false at first, true once a target with items is set, and false when the list empties.
      assertEquals(List.of(false, true, false), mHasItems);
   }

   @Test
   public void unassignedObserversGetAnEmptyListAssignedAfterADrop()
   {
      mRoot.initDriver(() ->
      {
         mLength = new ListValueLengthProxy(mRoot);
         mLength.addValueObserver(mLengths::add, -1);
      });
      ArrayListValue full = new ArrayListValue();
      full.add("a");
      event(() -> mLength.setTarget(full));
      event(() -> mLength.clearTarget());
      event(() -> mLength.setTarget(new ArrayListValue()));

      // -1 before any target, 1 from the full list, -1 after the drop and 0 from the empty list.
      assertEquals(List.of(-1, 1, -1, 0), mLengths);
   }
}
