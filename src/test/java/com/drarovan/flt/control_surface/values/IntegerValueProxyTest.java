/*
 * Checks what observers of an integer proxy receive as its target is set, changed and dropped,
 * with each document change followed by flush. A plain observer gets the proxy default when the
 * target is dropped, while an observer added with an unassigned value gets that value instead.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.Assert.assertEquals;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceRoot;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.IntegerValueTarget;

public class IntegerValueProxyTest
{
   private final ControlSurfaceRoot mRoot = new ControlSurfaceRoot(2);
   private final List<Integer> mPlain = new ArrayList<>();
   private final List<Integer> mUnassigned = new ArrayList<>();
   private IntegerValueProxy mProxy;

   private void setTarget(IntegerValueTarget target)
   {
      mRoot.runDocumentEvent(() -> mProxy.setTarget(target));
      mRoot.flush();
   }

   @Test
   public void observersFollowTheTargetAndGetTheDefaultWhenItIsDropped()
   {
      mRoot.initDriver(() ->
      {
         mProxy = new IntegerValueProxy(mRoot, 0);
         mProxy.addValueObserver(mPlain::add);
      });
      IntegerValueTarget target = new IntegerValueTarget(5);
      setTarget(target);
      mRoot.runDocumentEvent(() -> target.setIntegerValue(7));
      mRoot.flush();
      mRoot.runOnControlSurface(() -> assertEquals(7, mProxy.get()));
      setTarget(null);

      // 0 at first, 5 and 7 from the target, and 0 when it is dropped.
      assertEquals(List.of(0, 5, 7, 0), mPlain);
   }

   @Test
   public void unassignedObserversGetATargetEqualToTheDefaultAfterADrop()
   {
      mRoot.initDriver(() ->
      {
         mProxy = new IntegerValueProxy(mRoot, 0);
         mProxy.addValueObserver(mPlain::add);
         mProxy.addValueObserver(mUnassigned::add, -1);
      });
      setTarget(new IntegerValueTarget(5));
      setTarget(null);
      setTarget(new IntegerValueTarget(0));

      // The unassigned observer reports the target's 0 because -1 came before it; the plain
      // observer already had 0, so it reports nothing new.
      assertEquals(List.of(-1, 5, -1, 0), mUnassigned);
      assertEquals(List.of(0, 5, 0), mPlain);
   }

   @Test(expected = IllegalStateException.class)
   public void getRefusesBeforeAnyoneShowedInterest()
   {
      mRoot.initDriver(() -> mProxy = new IntegerValueProxy(mRoot));
      // No observer was added, so get is expected to throw IllegalStateException.
      mRoot.runOnControlSurface(() -> mProxy.get());
   }
}
