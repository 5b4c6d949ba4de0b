/*
 * Checks that WindowFunction constants report fixed ids, labels and one shared type, and that a
 * descriptor, once set, stays.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class WindowFunctionTest
{
   @Test
   public void optionsCarryIdsLabelsAndType()
   {
      assertEquals(0, WindowFunction.RECTANGULAR.getId());
      assertEquals(2, WindowFunction.BARTLETT.getId());
      assertEquals(34, WindowFunction.HFT248D.getId());
      assertEquals("Nuttall3a", WindowFunction.NUTTALL3A.getLabel());

      // Every constant, not just the sampled ones, must share this type id and name.
      for (final WindowFunction function : WindowFunction.values())
      {
         assertEquals(1850, function.getTypeId());
         assertEquals("float_core.window_function", function.getTypeName());
      }
   }

   @Test
   public void descriptorIsSetOnce()
   {
      final WindowFunctionDescriptor descriptor = new WindowFunctionDescriptor();

      // Enum constants are shared single instances, so this holds only if nothing earlier in the
      // run set WELCH's descriptor.
      assertNull(WindowFunction.WELCH.getDescriptor());
      WindowFunction.WELCH.setWindowFunctionDescriptor(descriptor);
      assertSame(descriptor, WindowFunction.WELCH.getDescriptor());

      try
      {
         // A second assignment should raise an AssertionError and keep the first descriptor.
         WindowFunction.WELCH.setWindowFunctionDescriptor(new WindowFunctionDescriptor());
         fail();
      }
      catch (final AssertionError expected)
      {
         assertSame(descriptor, WindowFunction.WELCH.getDescriptor());
      }
   }
}
