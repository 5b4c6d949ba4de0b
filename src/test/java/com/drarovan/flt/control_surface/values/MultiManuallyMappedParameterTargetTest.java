/*
 * Checks a ParameterProxy whose target comes from ParameterTargets.forManualMappings over three
 * mappings, where the middle one holds a plain ChangeContext rather than a ValueAtom. Setting the
 * target binds every atom in the ControlSurfaceState. Each control surface call is applied to
 * every atom and skips the other context, and clearing the target unbinds the atoms again. Every
 * step is flushed before its assertions.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceRoot;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChangeContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.BindingSource;
import unnamed.ParameterMapping;
import unnamed.ValueAtom;

public class MultiManuallyMappedParameterTargetTest
{
   private final ControlSurfaceRoot mRoot = new ControlSurfaceRoot(2);
   private ParameterProxy mProxy;

   private void onControlSurface(Runnable task)
   {
      mRoot.runOnControlSurface(task);
      mRoot.flush();
   }

   @Test
   public void aProxyOverSeveralMappingsDrivesEveryMappedAtomAndSkipsOthers()
   {
      Document document = new Document();
      ValueAtom first = new ValueAtom(0.5);
      ValueAtom second = new ValueAtom(0.5);
      // An anonymous ChangeContext with nothing overridden, so the test can show the proxy never
      // writes to a mapping whose target is not an atom.
      ChangeContext notAnAtom = new ChangeContext()
      {
      };
      ParameterTarget target = ParameterTargets.forManualMappings(List.of(
            new ParameterMapping(document, first),
            new ParameterMapping(document, notAnAtom),
            new ParameterMapping(document, second)));
      ControlSurfaceState state = new ControlSurfaceState();
      List<String> names = new ArrayList<>();
      mRoot.initDriver(() ->
      {
         mProxy = new ParameterProxy(mRoot, state, new BindingSource());
         // The expected names show "" before a target, "*Multi*" for the combined target, and ""
         // again after clearTarget.
         mProxy.name().addValueObserver(16, "", names::add);
      });

      mRoot.runDocumentEvent(() -> mProxy.setTarget(target));
      mRoot.flush();
      assertTrue(state.isBound(first) && state.isBound(second));

      // One adjusting gesture on each atom: one journal entry each.
      onControlSurface(() -> mProxy.set(0.8));
      assertEquals(0.8, second.getNormalizedValue(), 0);
      assertEquals(1, first.getChanges().size());
      assertEquals(1, second.getChanges().size());
      assertTrue(notAnAtom.getChanges().isEmpty());
      // After the gesture the override stays set, while the adjusting flag is off again.
      assertTrue(first.isAutomationOverridden() && !first.isAdjusting());

      onControlSurface(() -> mProxy.restoreAutomationControl());
      assertFalse(first.isAutomationOverridden() || second.isAutomationOverridden());
      onControlSurface(() -> mProxy.reset());
      assertEquals(0.5, first.getNormalizedValue(), 0);
      assertEquals(0.5, second.getNormalizedValue(), 0);

      // Setting the modulated target to 0.1 leaves both its current value and the atom at 0.5, so
      // nothing written through it reaches the atoms.
      RangedValueTarget modulated = target.getModulatedValueTarget();
      modulated.set(0.1);
      assertEquals(0.5, modulated.getCurrentValue(), 0);
      assertEquals(0.5, second.getNormalizedValue(), 0);

      mRoot.runDocumentEvent(() -> mProxy.clearTarget());
      mRoot.flush();
      assertFalse(state.isBound(first) || state.isBound(second));
      assertEquals(List.of("", "*Multi*", ""), names);
   }
}
