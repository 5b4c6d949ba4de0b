/*
 * Exposes a document-side modulation source to control-surface code as a name, an is-mapping flag
 * and an is-mapped flag. connectToTarget wires the child proxies to the target and subscribes to
 * the document's display settings, whose mapping target decides mIsMapping. disconnectFromTarget
 * undoes those steps and resets the flag to false. toggleIsMapping runs on the control-surface
 * thread and passes the work to the document thread through exec, where it sets or clears this
 * source as the mapping target. The deprecated add...Observer methods forward to the same child
 * values that the newer accessors return.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.ModulationSource;
import com.drarovan.extension.controller.api.StringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceDocumentObjectProxy;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ChangeListener;
import unnamed.DocumentDisplaySettings;
import unnamed.ModulationSourceTarget;
import unnamed.ValueEvent;
import unnamed.ValueEventListener;

public class ModulationSourceProxy
      extends ControlSurfaceDocumentObjectProxy<ModulationSourceTarget>
      implements ModulationSource
{
   /**
    * Display settings of the target's document, held only while connected; while it is null,
    * doToggleIsMapping does nothing.
    */
   private DocumentDisplaySettings mDocumentDisplaySettings;
   /**
    * Recomputes mIsMapping on each display-settings event, by comparing the event's mapping target
    * with the current target.
    */
   private final ChangeListener mCurrentlyMappingListener = new ValueEventListener<ValueEvent>()
   {
      @Override
      public void eventOccurred(ValueEvent event)
      {
         mIsMapping.setBoolValue(event.getMappingTarget() == getTarget());
      }
   };
   final ComputedBooleanValue mIsMapping;
   private final StringValueProxy mNameProxy = new StringValueProxy(this);
   /**
    * True while the target's is-mapped list has at least one item, and false with no target.
    */
   private final ListValueHasItemsProxy mIsMapped = new ListValueHasItemsProxy(
         this);

   public ModulationSourceProxy(ControlSurfaceObject parent)
   {
      super(parent);
      // Starts false until a target is connected.
      mIsMapping = new ComputedBooleanValue(this, false);
   }

   @Override
   public Class getTargetType()
   {
      return ModulationSourceTarget.class;
   }

   @Override
   protected Document getDocumentFromTarget(ModulationSourceTarget target)
   {
      return target.getDocument();
   }

   @Override
   public BooleanValue isMapping()
   {
      newSince(2);
      return mIsMapping;
   }

   @Override
   public void addIsMappingObserver(BooleanValueChangedCallback callback)
   {
      deprecated(1, 2, "Use isMapping() instead");
      mIsMapping.addValueObserver(callback);
   }

   @Override
   public BooleanValue isMapped()
   {
      newSince(2);
      return mIsMapped;
   }

   @Override
   public void addIsMappedObserver(BooleanValueChangedCallback callback)
   {
      deprecated(1, 2, "Use isMapped() instead");
      mIsMapped.addValueObserver(callback);
   }

   @Override
   public void toggleIsMapping()
   {
      assert checkInvariant(isControlSurfaceThread());
      exec(this::doToggleIsMapping);
   }

   private void doToggleIsMapping()
   {
      assert checkInvariant(isDocumentThread());
      ModulationSourceTarget target = getTarget();
      if ((mDocumentDisplaySettings != null) && (target != null))
      {
         // If this source is already the mapping target, the mapping target is cleared to null;
         // otherwise this source becomes the mapping target.
         if (mDocumentDisplaySettings.getMappingTarget() == target)
         {
            mDocumentDisplaySettings.setMappingTarget(null);
         }
         else
         {
            mDocumentDisplaySettings.setMappingTarget(target);
         }
      }
   }

   @Override
   protected void connectToTarget(ModulationSourceTarget target)
   {
      mNameProxy.setTarget(target.getName());
      mDocumentDisplaySettings = ((Document) target.getAdapter(
            Document.class)).getDisplaySettings();
      mDocumentDisplaySettings.addListener(mCurrentlyMappingListener);
      // The initial flag is set directly, because the listener only reacts to later events.
      mIsMapping.setBoolValue(
            mDocumentDisplaySettings.getMappingTarget() == target);
      mIsMapped.setTarget(target.getIsMapped());

      connectObservers(mIsMapping);
      connectObservers(target);
   }

   @Override
   protected void disconnectFromTarget(ModulationSourceTarget target)
   {
      assert checkInvariant(mDocumentDisplaySettings != null);
      mNameProxy.clearTarget();
      // The listener is removed before the settings reference is dropped, so later events no
      // longer change mIsMapping.
      mDocumentDisplaySettings.removeListener(mCurrentlyMappingListener);
      mDocumentDisplaySettings = null;

      disconnectObservers(mIsMapping);
      disconnectObservers(target);
      // Reset after disconnecting, so the flag reads false while no target is assigned.
      mIsMapping.setBoolValue(false);
      mIsMapped.clearTarget();
   }

   @Override
   public StringValue name()
   {
      newSince(2);
      return mNameProxy;
   }

   @Override
   public void addNameObserver(int maxLen,
                               String textWhenUnassigned,
                               StringValueChangedCallback callback)
   {
      deprecated(1, 2, "Use name() instead");
      mNameProxy.addValueObserver(maxLen, textWhenUnassigned, callback);
   }
}
