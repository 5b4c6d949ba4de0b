/*
 * DeviceChainTarget.insert sets mChain and remove clears it; getChain only reads it.
 */
package unnamed;

/**
 * A device of the document. Its chain is the one that holds it, or null.
 */
public class DeviceTarget
{
   public DeviceChainTarget getChain()
   {
      return mChain;
   }

   DeviceChainTarget mChain;
}
