/*
 * Exercises SetIndexedAttributeToValueMappingAction, a singleton that declares two action
 * parameters once and reads or writes integer fields of an AttributeMapping by numeric code. Code
 * 5846 holds the mapped value, 5744 the attribute index and 14 the index given through setOwner.
 * setIntState and setIntOption record a change and notify, while setIntValue only stores. Codes
 * not routed for an operation throw IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ValueEvent;
import org.junit.Test;

public class SetIndexedAttributeToValueMappingActionTest
{
   private static final SetIndexedAttributeToValueMappingAction ACTION = SetIndexedAttributeToValueMappingAction.INSTANCE;

   @Test
   public void initializeParametersDeclaresEachParameterOnce()
   {
      // The second call must not add duplicates: the list holds exactly the value type and value
      // parameters.
      ACTION.initializeParameters();
      ACTION.initializeParameters();

      assertEquals(List.of(ACTION.getValueType(), ACTION.getValue()), ACTION.actionParameters);
      assertSame(ValueType.INSTANCE, ACTION.getValueType().getType());
      assertEquals(ReferenceType.SHARED, ACTION.getValueType().getReferenceType());
      assertEquals(Integer.MIN_VALUE, ACTION.getValue().getMin());
      assertEquals(Boolean.TRUE, ACTION.getAttribute("not_engine"));
   }

   @Test
   public void valueIsReadAndWrittenByCode()
   {
      final AttributeMapping mapping = (AttributeMapping)ACTION.createInstance();
      // setOwner's first argument is what code 14 later reads back as 3.
      mapping.setOwner(3, null);

      ACTION.setIntState(mapping, 5846, 7);
      assertEquals(7, ACTION.readIntValue(mapping, 5846));
      ACTION.setIntOption(mapping, 5846, -8);
      // assignIntValue under 5744 writes the attribute index, read back as 2.
      ACTION.assignIntValue(mapping, 5744, 2);
      assertEquals(-8, ACTION.getIntValue((MappingActionState)mapping, 5846));
      assertEquals(2, mapping.getAttributeIndex());
      assertEquals(3, ACTION.readIntValue(mapping, 14));
   }

   @Test
   public void setTellsListenersAndRawWriteDoesNot()
   {
      final AttributeMapping mapping = new AttributeMapping();
      final List<Object> seen = new ArrayList<>();
      final ChangeListener listener = event -> seen.add(((ValueEvent)event).getNewValue());

      ACTION.addIntListener(mapping, 5846, listener);
      ACTION.setIntState(mapping, 5846, 4);
      ACTION.setIntOption(mapping, 5846, 5);
      // setIntValue stores 6 without notifying or recording, so only 4 and 5 are seen and two
      // changes exist.
      ACTION.setIntValue(mapping, 5846, 6);
      assertEquals(List.of(4, 5), seen);
      assertEquals(2, mapping.getChanges().size());

      ACTION.removeIntListener(mapping, 5846, listener);
      ACTION.setIntState(mapping, 5846, 9);
      assertEquals(2, seen.size());
   }

   @Test
   public void unknownCodeReachesTheBaseAndThrows()
   {
      final AttributeMapping mapping = new AttributeMapping();
      try
      {
         // Code 14 can be read but not written, and 5744 can be written but accepts no listener.
         ACTION.setIntValue(mapping, 14, 1);
         fail();
      }
      catch (final IllegalArgumentException expected)
      {
      }
      try
      {
         ACTION.addIntListener(mapping, 5744, event -> { });
         fail();
      }
      catch (final IllegalArgumentException expected)
      {
      }
   }
}
