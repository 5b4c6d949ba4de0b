/*
 * Exercises DecimalValueType, a singleton that declares fourteen value settings once and reads or
 * writes Tag fields by numeric id through typed accessors. Plain set and update calls record a
 * change and notify listeners registered for that id, while the Raw variants only store the value.
 * Two function ids convert linearly between a value and its normalized position over the tag's min
 * and max. Any id not routed for the requested kind reaches the base, which throws
 * IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DecimalValueTypeTest
{
   private static final DecimalValueType TYPE = DecimalValueType.INSTANCE;

   @Test
   public void initializeCollectsEachSettingOnce()
   {
      // Calling initialize twice still leaves fourteen entries in the shared ValueType.SETTINGS
      // list, so the second call adds nothing. getMin keeps returning the same instance.
      TYPE.initialize();
      TYPE.initialize();

      assertEquals(14, ValueType.SETTINGS.size());
      assertSame(TYPE.getMin(), ValueType.SETTINGS.get(0));
      assertSame(TYPE.getMin(), TYPE.getMin());
      assertEquals(292, TYPE.getMin().getId());
      // Min has no default value, unlike pixel step size, whose default is -1.0.
      assertNull(TYPE.getMin().getDefaultValue());
      assertEquals("value", TYPE.getMin().getAttribute("category"));
      assertEquals(-1.0, TYPE.getPixelStepSize().getDefaultValue(), 0.0);
      assertSame(ValueOriginType.INSTANCE.valueAt(0), TYPE.getValueOrigin().getDefaultValue());
      assertSame(DomainType.INSTANCE, TYPE.getEngineDomain().getType());
      assertEquals(387, TYPE.getShouldSetToDefaultOutsideClips().getFlags());
      assertEquals(Boolean.TRUE, TYPE.getValueToNormalized().getAttribute("not_engine"));
      // The normalized-to-value function declares its first parameter under the name
      // normalized_value.
      assertEquals("normalized_value", TYPE.getNormalizedToValue().getParameters()[0].getName());
   }

   @Test
   public void fieldsAreReadAndWrittenById()
   {
      final Tag tag = (Tag)TYPE.createObject();
      final Domain domain = new Domain();
      final Unit unit = new Unit();

      // Writes through set and update land in the same fields. The value sent to 293 is read back
      // through getMax.
      TYPE.setDouble(tag, 292, -2.0);
      TYPE.updateDouble(tag, 293, 6.0);
      TYPE.setDouble(tag, 891, 1.5);
      TYPE.updateDouble(tag, 1988, 0.25);
      assertEquals(-2.0, TYPE.getDouble(tag, 292), 0.0);
      assertEquals(6.0, tag.getMax(), 0.0);
      assertEquals(1.5, TYPE.getDouble(tag, 891), 0.0);
      assertEquals(0.25, TYPE.getDouble(tag, 1988), 0.0);

      // The boolean under 4433 is true on a new tag without any write.
      assertTrue(TYPE.getBoolean(tag, 4433));
      TYPE.setBoolean(tag, 4434, false);
      TYPE.updateBoolean(tag, 11348, true);
      TYPE.setBooleanRaw(tag, 11349, false);
      // Writing false to 4434 is visible through isAllowAutomationCurves.
      assertFalse(tag.isAllowAutomationCurves());
      assertTrue(TYPE.getBoolean(tag, 11348));
      assertFalse(TYPE.getBoolean(tag, 11349));

      TYPE.setObject(tag, 294, domain);
      TYPE.updateObject(tag, 296, unit);
      TYPE.setObjectRaw(tag, 3014, ValueOrigin.CENTER);
      assertSame(domain, TYPE.getObject(tag, 294));
      // Id 295 was never written, so its object is still null.
      assertNull(TYPE.getObject(tag, 295));
      assertSame(unit, tag.getUnit());
      assertSame(ValueOrigin.CENTER, TYPE.getObject(tag, 3014));
      // Function 3690 takes no arguments and returns 1.5, the value stored under 891 above.
      assertEquals(Double.valueOf(1.5), TYPE.callFunction(tag, 3690, Collections.emptyList()));
   }

   @Test
   public void setTellsListenersAndRawWriteDoesNot()
   {
      final Tag tag = new Tag();
      final List<Object> seen = new ArrayList<>();
      final ChangeListener listener = event -> seen.add(((com.drarovan.ramona.core.ValueEvent)event).getNewValue());

      TYPE.addDoubleListener(tag, 292, listener);
      TYPE.addBooleanListener(tag, 4433, listener);
      TYPE.addObjectListener(tag, 3014, listener);
      TYPE.setDouble(tag, 292, 3.0);
      TYPE.setBoolean(tag, 4433, false);
      TYPE.setObject(tag, 3014, ValueOrigin.DEFAULT_VALUE);
      // The Raw writes change the stored values but produce no events and no changes. That leaves
      // exactly the three events and three changes from the plain setters.
      TYPE.setDoubleRaw(tag, 292, 4.0);
      TYPE.setBooleanRaw(tag, 4433, true);
      TYPE.setObjectRaw(tag, 3014, ValueOrigin.MINIMUM);
      assertEquals(List.of(3.0, false, ValueOrigin.DEFAULT_VALUE), seen);
      assertEquals(3, tag.getChanges().size());

      TYPE.removeDoubleListener(tag, 292, listener);
      TYPE.removeBooleanListener(tag, 4433, listener);
      TYPE.removeObjectListener(tag, 3014, listener);
      TYPE.setDouble(tag, 292, 5.0);
      TYPE.setBoolean(tag, 4433, false);
      TYPE.setObject(tag, 3014, ValueOrigin.CENTER);
      assertEquals(3, seen.size());
   }

   @Test
   public void conversionsAreLinearOverMinToMax()
   {
      final Tag tag = new Tag();
      tag.setMin(-10.0);
      tag.setMax(30.0);

      // Each pair is a value and its normalized position for min -10 and max 30. For example, 0
      // maps to (0 - (-10)) / 40 = 0.25. Function 299 converts value to normalized, and 300
      // converts back.
      final double[][] pairs = {{-10.0, 0.0}, {30.0, 1.0}, {0.0, 0.25}};
      for (final double[] pair : pairs)
      {
         assertEquals(pair[1], (Double)TYPE.invokeFunction(tag, 299, List.of(pair[0])), 1e-12);
         assertEquals(pair[0], (Double)TYPE.callFunction(tag, 300, List.of(pair[1])), 1e-12);
      }
   }

   @Test
   public void unknownIdReachesTheBaseAndThrows()
   {
      final Tag tag = new Tag();
      try
      {
         // 4433 is a boolean id, so a double read of it is refused. Function id 12 is not routed
         // at all.
         TYPE.getDouble(tag, 4433);
         fail();
      }
      catch (final IllegalArgumentException expected)
      {
      }
      try
      {
         TYPE.invokeFunction(tag, 12, Collections.emptyList());
         fail();
      }
      catch (final IllegalArgumentException expected)
      {
      }
   }
}
