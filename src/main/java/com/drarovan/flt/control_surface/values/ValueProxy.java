/*
 * Base for proxies of a single value, with observers of type C and a target of type T. Adding an
 * observer during driver initialization marks the proxy interested, which is the only thing
 * shouldConnect checks. A proxy nobody observes therefore gets false from shouldConnect and
 * refuses reads.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObjectProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * A proxy for one value. It connects to its target only once someone has shown interest, by adding
 * an observer while the driver is initialized.
 */
public abstract class ValueProxy<C, T> extends ControlSurfaceObjectProxy<T>
{
   /** Null until the first observer is added. */
   protected List<C> mObservers;
   /**
    * Set only by doMarkInterested and never reset, so once set, interest lasts for the proxy's
    * lifetime.
    */
   private boolean mIsInterested;

   protected ValueProxy(ControlSurfaceObject parent)
   {
      super(parent);
   }

   public boolean isInterested()
   {
      return mIsInterested;
   }

   protected void doMarkInterested()
   {
      checkIsInitializingDriver();
      mIsInterested = true;
   }

   /**
    * Adds the observer and sends it the default value straight away.
    */
   protected void doAddValueObserver(C callback)
   {
      checkIsInitializingDriver();
      notNull(callback, "callback");
      doMarkInterested();
      if (mObservers == null)
      {
         mObservers = new ArrayList<>(2);
      }
      mObservers.add(callback);
      // Subclasses choose what this first value is; StringValueProxy, for one, sends the empty
      // string.
      sendDefaultValue(callback);
   }

   protected abstract void sendDefaultValue(C callback);

   /**
    * The value is only kept up to date, and so only readable, once someone showed interest.
    */
   protected void checkCanGet()
   {
      if (!isInterested())
      {
         throw new IllegalStateException(
               "Add an observer while the driver is initialized before reading the value");
      }
   }

   @Override
   protected boolean shouldConnect()
   {
      return isInterested();
   }
}
