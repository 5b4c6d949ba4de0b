/*
 * Checks that the target made for each kind of modulated atom returns the unmodulated parameter
 * value, while getCurrentValue adds the modulation on the normalized scale and maps the result
 * back. Each case is built so that the expected numbers follow from that arithmetic.
 */
package com.drarovan.flt.control_surface.values;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.drarovan.ramona.core.IntegerParameterValue;

import unnamed.BooleanParameterValue;
import unnamed.DecimalParameterValue;
import unnamed.ModulatedBooleanAtom;
import unnamed.ModulatedDecimalAtom;
import unnamed.ModulatedIndexedAtom;
import unnamed.ModulatedIntegerAtom;
import unnamed.ModulatedPluginAtom;

public class ModulatedAtomValueTargetsTest
{
   @Test
   public void atomTargetsGiveTheParameterValueAndTheModulatedCurrentValue()
   {
      ModulatedBooleanAtom bool = new ModulatedBooleanAtom(false);
      bool.setModulation(0.6);
      ValueAtomValueTarget boolTarget = ParameterTargets.forAtom(bool);
      assertFalse(((BooleanParameterValue) boolTarget.getParameterValue()).getValue());
      // Off stays false as the parameter value; 0 plus 0.6 gives a current value of 1.
      assertEquals(1, boolTarget.getCurrentValue(), 0);

      ModulatedDecimalAtom decimal = new ModulatedDecimalAtom(-10, 10, 0);
      decimal.setModulation(0.25);
      ValueAtomValueTarget decimalTarget = ParameterTargets.forAtom(decimal);
      assertEquals(0, ((DecimalParameterValue) decimalTarget.getParameterValue()).getValue(), 1e-9);
      // 0 in the range -10..10 is 0.5 normalized; adding 0.25 gives 0.75, which maps back to 5.
      assertEquals(5, decimalTarget.getCurrentValue(), 1e-9);

      ModulatedPluginAtom plugin = new ModulatedPluginAtom(0.25);
      plugin.setModulation(0.5);
      ValueAtomValueTarget pluginTarget = ParameterTargets.forAtom(plugin);
      assertEquals(0.25, ((DecimalParameterValue) pluginTarget.getParameterValue()).getValue(), 1e-9);
      // 0.25 plus 0.5 gives 0.75, already on the normalized scale.
      assertEquals(0.75, pluginTarget.getCurrentValue(), 1e-9);

      ModulatedIntegerAtom integer = new ModulatedIntegerAtom(1, 5, 2);
      integer.setModulation(0.5);
      ValueAtomValueTarget integerTarget = ParameterTargets.forAtom(integer);
      assertEquals(2, ((IntegerParameterValue) integerTarget.getParameterValue()).getValue());
      // 2 in 1..5 is 0.25 normalized; adding 0.5 gives 0.75, which maps back to 1 plus 3, that is
      // 4.
      assertEquals(4, integerTarget.getCurrentValue(), 0);

      ModulatedIndexedAtom indexed = new ModulatedIndexedAtom(4, 1);
      indexed.setModulation(2.0 / 3);
      ValueAtomValueTarget indexedTarget = ParameterTargets.forAtom(indexed);
      assertEquals(1, ((IntegerParameterValue) indexedTarget.getParameterValue()).getValue());
      // Index 1 of 4 is 1/3 normalized; adding 2/3 gives 1, which is the last index, 3.
      assertEquals(3, indexedTarget.getCurrentValue(), 0);
   }
}
