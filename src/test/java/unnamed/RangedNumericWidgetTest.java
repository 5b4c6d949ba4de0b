/*
 * Exercises RangedNumericWidget, a singleton that declares seven widget properties once and reads
 * or writes them by numeric id on a NumericWidgetModel. The model can be reached through any of
 * three host interfaces. Some ids are derived from others: a value id is computed from min, max
 * and a position, and one boolean id mirrors another. So a write can notify listeners of a second
 * id. Plain setters notify, field writes do not, and ids without a route for the requested
 * operation throw IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.PropertyContainer;
import com.drarovan.ramona.core.ValueEvent;
import org.junit.Test;

public class RangedNumericWidgetTest
{
   private static final RangedNumericWidget WIDGET = RangedNumericWidget.INSTANCE;

   @Test
   public void populatePropertiesDeclaresEachPropertyOnce()
   {
      // The property list is static and shared, so the second populateProperties call must not
      // append duplicates. Seven entries remain, from isBipolar first to placeValueTooltipAbove
      // last.
      WIDGET.populateProperties();
      WIDGET.populateProperties();

      assertEquals(7, AbstractParameter.properties.size());
      assertSame(WIDGET.getIsBipolar(), AbstractParameter.properties.get(0));
      assertSame(WIDGET.getPlaceValueTooltipAbove(), AbstractParameter.properties.get(6));
      assertEquals(1.0, WIDGET.getMaxValue().getDefaultValue(), 0.0);
      assertEquals(10570, WIDGET.getShouldShowValueTooltip().getId());
   }

   @Test
   public void propertiesAreReadAndWrittenByIdThroughEachHostType()
   {
      // One model is passed as each of its three interface types to show that every overload
      // reaches the same fields.
      final NumericWidgetModel model = new NumericWidgetModel();
      final ParameterHost2 host = model;
      final ModulationTarget target = model;
      final PropertyContainer container = model;

      WIDGET.setDoubleValue(host, 8259, 10.0);
      WIDGET.setDoubleSetting(target, 8260, 20.0);
      WIDGET.setDoubleField(container, 8261, 0.5);
      WIDGET.setDoubleValue(host, 8247, 3.0);
      // With 8259 at 10, 8260 at 20 and 8261 at 0.5, id 7604 reads 10 + 0.5 * (20 - 10) = 15.
      assertEquals(15.0, WIDGET.getDoubleValue(target, 7604), 0.0);
      WIDGET.setDoubleValue(container, 7604, 12.0);
      // Writing 12 to 7604 solves back for the position: (12 - 10) / (20 - 10) = 0.2, stored under
      // 8261.
      assertEquals(0.2, WIDGET.getDoubleValue(host, 8261), 1e-12);
      assertEquals(3.0, model.getValue8247(), 0.0);

      WIDGET.setBooleanValue(host, 8258, true);
      WIDGET.setBooleanSetting(target, 8244, true);
      WIDGET.setBooleanField(container, 8262, false);
      assertTrue(WIDGET.getBooleanValue(host, 8258));
      assertTrue(WIDGET.getBooleanValue(target, 8244));
      assertFalse(WIDGET.getBooleanValue(container, 8262));

      assertFalse(WIDGET.getBooleanValue(host, 7601));
      WIDGET.setBooleanValue(host, 7602, true);
      // Id 7601 has no value of its own to write here; reading it reflects what was written to
      // 7602.
      assertTrue(WIDGET.getBooleanValue(host, 7601));
   }

   @Test
   public void setTellsListenersAndFieldWriteDoesNot()
   {
      final NumericWidgetModel model = new NumericWidgetModel();
      final List<Object> seen = new ArrayList<>();
      final ChangeListener listener = event -> seen.add(((ValueEvent)event).getKey());

      WIDGET.addBooleanListener(model, 12360, listener);
      WIDGET.addBooleanListener(model, 7601, listener);
      WIDGET.addDoubleListener(model, 8259, listener);
      WIDGET.addDoubleListener(model, 7604, listener);
      WIDGET.setBooleanValue(model, 12360, false);
      WIDGET.setBooleanValue(model, 7600, true);
      WIDGET.setDoubleValue(model, 8259, -1.0);
      WIDGET.setBooleanField(model, 12360, true);
      WIDGET.setDoubleField(model, 8259, 0.0);
      // Keys arrive in this order because writing 7600 notifies the listener on 7601, and writing
      // 8259 also notifies the listener on derived 7604. The two field writes at the end add no
      // keys.
      assertEquals(List.of(12360, 7601, 8259, 7604), seen);

      WIDGET.removeBooleanListener(model, 12360, listener);
      WIDGET.removeBooleanListener(model, 7601, listener);
      WIDGET.removeDoubleListener(model, 8259, listener);
      WIDGET.removeDoubleListener(model, 7604, listener);
      // 12360 was set to true by the field write, so setting false is a real change, yet no
      // removed listener hears it.
      WIDGET.setBooleanValue(model, 12360, false);
      WIDGET.setBooleanValue(model, 7600, false);
      WIDGET.setDoubleValue(model, 8259, -1.0);
      assertEquals(4, seen.size());
   }

   @Test
   public void unknownIdReachesTheBaseAndThrows()
   {
      final NumericWidgetModel model = new NumericWidgetModel();
      try
      {
         // 8258 is routed as a boolean, so a double read of it is refused.
         WIDGET.getDoubleValue(model, 8258);
         fail();
      }
      catch (final IllegalArgumentException expected)
      {
      }
      try
      {
         WIDGET.setBooleanValue(model, 7601, true);
         fail();
      }
      catch (final IllegalArgumentException expected)
      {
         // The refused write to 7601 leaves the model's flag untouched.
         assertFalse(model.getFlag7601());
      }
   }
}
