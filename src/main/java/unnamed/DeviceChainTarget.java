/*
 * Keeps its devices in list order and updates each device's chain field on insert and remove, so
 * both sides stay in step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered chain of devices. Each device is in at most one chain.
 */
public class DeviceChainTarget
{
   public int indexOf(DeviceTarget device)
   {
      // Returns -1 for a device that is not in this chain.
      return mDevices.indexOf(device);
   }

   public void insert(int index, DeviceTarget device)
   {
      assert Assertions.check(device.getChain() == null);
      mDevices.add(index, device);
      device.mChain = this;
   }

   public void remove(DeviceTarget device)
   {
      assert Assertions.check(device.getChain() == this);
      mDevices.remove(device);
      device.mChain = null;
   }

   private final List<DeviceTarget> mDevices = new ArrayList<>();
}
