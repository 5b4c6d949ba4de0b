/*
 * Stores control surface bank proxies in a HashMap keyed by bank size, with at most one bank per
 * size; put replaces any bank already stored for that size.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObjectProxy;

public class HashBankMap implements BankMap
{
   @Override
   public boolean containsKey(int size)
   {
      return mBanks.containsKey(size);
   }

   @Override
   public ControlSurfaceObjectProxy get(int size)
   {
      return mBanks.get(size);
   }

   @Override
   public void put(int size, ControlSurfaceObjectProxy bank)
   {
      mBanks.put(size, bank);
   }

   @Override
   public Collection<ControlSurfaceObjectProxy> values()
   {
      // Returns the map's live values view, not a copy.
      return mBanks.values();
   }

   private final Map<Integer, ControlSurfaceObjectProxy> mBanks = new HashMap<>();
}
