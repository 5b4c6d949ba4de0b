/*
 * Holds three boolean flags, an envelope behavior that starts as the option with id 0 (STRAIGHT),
 * an owned resource and a read-only session reference. Each property has its own listener list, so
 * a listener added for one flag hears nothing about the others. Changes are keyed by the
 * CurveAtomPreset setting objects, which also name each event. Unlike AttributeMapping, no setter
 * here checks access.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.PropertyEvent;
import com.drarovan.ramona.core.ValueEvent;

/**
 * The object CurveAtomPreset describes. Each setter goes to its apply method, which does nothing
 * for an equal value; otherwise it records the change under the preset's setting, stores the value
 * and tells the listeners (event, new, old). The resource is owned: a new one is adopted and the
 * old one is detached after the listeners have run. The browsing session state is only shared.
 */
public class CurveAtom extends ChangeContext implements DataObject {

   boolean bipolar;

   boolean antiAlias;

   boolean reflect;

   /**
    * Looked up through EnvelopeBehaviorType, where getOption(0) returns STRAIGHT; the cast holds
    * because every option is a CurveShape.
    */
   CurveShape envelopeBehavior = (CurveShape) EnvelopeBehaviorType.INSTANCE.getOption(0);

   SignalInput resource;

   /**
    * No setter exists in this class; the field stays null unless it is assigned from within the
    * package.
    */
   SessionContext browsingSessionState;

   private final ListenerList bipolarListeners = new ListenerList();

   private final ListenerList antiAliasListeners = new ListenerList();

   private final ListenerList reflectListeners = new ListenerList();

   private final ListenerList envelopeBehaviorListeners = new ListenerList();

   private final ListenerList resourceListeners = new ListenerList();

   public CurveAtom () {
   }

   public boolean isBipolar () {
      return bipolar;
   }

   public void setBipolar (boolean value) {
      applyBipolar(value);
   }

   public void applyBipolar (boolean value) {
      // For a boolean, the old value is always !value, because the body runs only when the two
      // differ; switching from false to true fires (event, true, false).
      if (value != bipolar) {
         // The record is made before the field is assigned and before any listener runs.
         recordChange(CurveAtomPreset.INSTANCE.getBipolar(), this, value);
         bipolar = value;
         bipolarListeners.fireValueChanged(new BooleanEvent(this, CurveAtomPreset.INSTANCE.getBipolar()), value, !value);
      }
   }

   public void addBipolarListener (ChangeListener listener) {
      bipolarListeners.addListener(listener);
   }

   public void removeBipolarListener (ChangeListener listener) {
      bipolarListeners.removeListener(listener);
   }

   public boolean isAntiAlias () {
      return antiAlias;
   }

   public void setAntiAlias (boolean value) {
      applyAntiAlias(value);
   }

   public void applyAntiAlias (boolean value) {
      if (value != antiAlias) {
         recordChange(CurveAtomPreset.INSTANCE.getAntiAlias(), this, value);
         antiAlias = value;
         antiAliasListeners.fireValueChanged(new BooleanEvent(this, CurveAtomPreset.INSTANCE.getAntiAlias()), value, !value);
      }
   }

   public void addAntiAliasListener (ChangeListener listener) {
      antiAliasListeners.addListener(listener);
   }

   public void removeAntiAliasListener (ChangeListener listener) {
      antiAliasListeners.removeListener(listener);
   }

   public boolean isReflect () {
      return reflect;
   }

   public void setReflect (boolean value) {
      applyReflect(value);
   }

   public void applyReflect (boolean value) {
      if (value != reflect) {
         recordChange(CurveAtomPreset.INSTANCE.getReflect(), this, value);
         reflect = value;
         reflectListeners.fireValueChanged(new BooleanEvent(this, CurveAtomPreset.INSTANCE.getReflect()), value, !value);
      }
   }

   public void addReflectListener (ChangeListener listener) {
      reflectListeners.addListener(listener);
   }

   public void removeReflectListener (ChangeListener listener) {
      reflectListeners.removeListener(listener);
   }

   public CurveShape getEnvelopeBehavior () {
      return envelopeBehavior;
   }

   public void setEnvelopeBehavior (CurveShape value) {
      applyEnvelopeBehavior(value);
   }

   public void applyEnvelopeBehavior (CurveShape value) {
      // Null is rejected only when assertions are enabled; otherwise a null would be stored and
      // sent as the new value.
      assert Checks.isTrue (value != null);
      // Compares by identity, which for enum constants is the same as equals.
      if (value != envelopeBehavior) {
         recordChange(CurveAtomPreset.INSTANCE.getEnvelopeBehavior(), this, value);
         // The old value is saved before the assignment, so listeners receive (event, new, old).
         CurveShape old = envelopeBehavior;
         envelopeBehavior = value;
         envelopeBehaviorListeners.fireValueChanged(new ValueEvent(this, CurveAtomPreset.INSTANCE.getEnvelopeBehavior()), value, old);
      }
   }

   public void addEnvelopeBehaviorListener (ChangeListener listener) {
      envelopeBehaviorListeners.addListener(listener);
   }

   public void removeEnvelopeBehaviorListener (ChangeListener listener) {
      envelopeBehaviorListeners.removeListener(listener);
   }

   public SignalInput getResource () {
      return resource;
   }

   /**
    * The input must be null or a SignalInput.
    */
   public void setResource (InputBase value) {
      // With assertions off, a non-null InputBase that is not a SignalInput fails at the cast with
      // a ClassCastException.
      assert Checks.isTrue (value == null || value instanceof SignalInput);
      applyResource((SignalInput) value);
   }

   public void applyResource (SignalInput value) {
      if (value != resource) {
         ObjectSetting key = CurveAtomPreset.INSTANCE.getResource();
         recordChange(key, this, value, true);
         SignalInput old = resource;
         resource = value;
         // The new input is bound to this object under the resource setting and adopted as a child
         // before listeners run, so they see it already owned.
         if (value != null) {
            value.setOwner(key, this);
            adoptChild(value);
         }
         resourceListeners.fireValueChanged(new PropertyEvent(this, key), value, old);
         // The old input is released only after the listeners have run, so during the event it
         // still names this object as its owner; a null on either side skips that step.
         if (old != null) {
            old.setOwner(null, null);
         }
      }
   }

   public void addResourceListener (ChangeListener listener) {
      resourceListeners.addListener(listener);
   }

   public void removeResourceListener (ChangeListener listener) {
      resourceListeners.removeListener(listener);
   }

   public SessionContext getBrowsingSessionState () {
      return browsingSessionState;
   }
}
