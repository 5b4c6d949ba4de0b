/*
 * Drives a ModulationSourceProxy through a ControlSurfaceRoot and checks what its name, isMapped
 * and isMapping observers report as the document side and the control surface side take turns.
 * Document changes go through runDocumentEvent and toggles through runOnControlSurface. Each is
 * followed by flush, so observers have seen the result before the next step. The expected lists
 * hold the first reported value and then one entry per change.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.Assert.assertEquals;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceRoot;
import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.ArrayListValue;
import unnamed.ModulationSourceTarget;
import unnamed.ParameterMapping;
import unnamed.ValueAtom;

public class ModulationSourceProxyTest
{
   private final ControlSurfaceRoot mRoot = new ControlSurfaceRoot(2);
   private ModulationSourceProxy mProxy;

   private void event(Runnable event)
   {
      mRoot.runDocumentEvent(event);
      mRoot.flush();
   }

   private void toggle()
   {
      mRoot.runOnControlSurface(() -> mProxy.toggleIsMapping());
      mRoot.flush();
   }

   @Test
   public void reportsNameMappedAndMappingAndTogglesTheDocumentsMappingTarget()
   {
      List<String> names = new ArrayList<>();
      List<Boolean> mapped = new ArrayList<>();
      List<Boolean> mapping = new ArrayList<>();
      mRoot.initDriver(() ->
      {
         mProxy = new ModulationSourceProxy(mRoot);
         // "-" is reported whenever no target is set: at the start and again after clearTarget.
         mProxy.name().addValueObserver(8, "-", names::add);
         mProxy.isMapped().addValueObserver(mapped::add);
         mProxy.isMapping().addValueObserver(mapping::add);
      });
      Document document = new Document();
      ArrayListValue mappings = new ArrayListValue();
      ModulationSourceTarget source = new ModulationSourceTarget(document, "LFO 1", mappings);
      ModulationSourceTarget other = new ModulationSourceTarget(document, "LFO 2", new ArrayListValue());

      event(() -> mProxy.setTarget(source));
      // The source starts with no mappings, so isMapped stays false on setTarget and turns true
      // only once a mapping is added.
      event(() -> mappings.add(new ParameterMapping(document, new ValueAtom(0))));
      toggle();
      // Pointing the document's mapping target at another source makes isMapping false. The next
      // toggle makes this source the target again, and the one after that clears the target to
      // null.
      event(() -> document.getDisplaySettings().setMappingTarget(other));
      toggle();
      toggle();
      assertEquals(null, document.getDisplaySettings().getMappingTarget());
      toggle();
      event(() -> mProxy.clearTarget());

      assertEquals(List.of("-", "LFO 1", "-"), names);
      assertEquals(List.of(false, true, false), mapped);
      assertEquals(List.of(false, true, false, true, false, true, false), mapping);
   }
}
