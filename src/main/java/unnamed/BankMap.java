/*
 * Maps an int bank size to the control-surface proxy of that size; values returns every bank held.
 */
package unnamed;

import java.util.Collection;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObjectProxy;

/**
 * Banks keyed by their size.
 */
public interface BankMap
{
   boolean containsKey(int size);

   ControlSurfaceObjectProxy get(int size);

   void put(int size, ControlSurfaceObjectProxy bank);

   Collection<ControlSurfaceObjectProxy> values();
}
