/*
 * Gives every descriptor of an object type a name, an id, an ordered parameter list, a free-form
 * attribute map and default versions of the typed boolean, envelope-object and context accessors.
 * The subclass constructor passes name and id up; initializeParameters then fills presetParameters
 * through the addParameters hook, and postInitialize runs last. The abstract methods report the
 * object class, the engine flag and the category, and create new instances. An overridden typed
 * accessor that meets a code it does not own ends in the exception built by unknownCode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.NamedOption;

/**
 * Base of the descriptors of an object type. The constructor stores name and id only; the
 * parameters are declared by initializeParameters, which subclasses extend. The typed reads and
 * writes below handle no parameter code: each throws IllegalArgumentException, and subclasses
 * route their own codes before falling back here.
 */
public abstract class PresetBase implements PresetContract {

   /**
    * Filled only by initializeParameters, so it is empty before that runs; a second call would
    * append every subclass parameter a second time.
    */
   protected final List presetParameters = new ArrayList();

   private final String name;

   private final int id;

   /**
    * Keyed by attribute name; a later setAttribute replaces the earlier value, and getAttribute
    * yields null for a name never set.
    */
   private final Map attributes = new HashMap();

   protected PresetBase (String name, int id) {
      this.name = name;
      this.id = id;
   }

   public String getName () {
      return name;
   }

   public int getId () {
      return id;
   }

   /**
    * Passes the descriptor's own list to the overridable hook, so subclass additions land in
    * presetParameters in the order addParameter is called.
    */
   public void initializeParameters () {
      addParameters (presetParameters);
   }

   /**
    * This base declares no parameters of its own.
    */
   protected void addParameters (List target) {
   }

   protected void addParameter (SettingDefinition parameter, List target) {
      // Null is rejected only when assertions are enabled; otherwise it is appended like any other
      // entry.
      assert Checks.isTrue (parameter != null);
      target.add(parameter);
   }

   /**
    * Run after initializeParameters; nothing is left to do at this level.
    */
   public void postInitialize () {
   }

   protected void setAttribute (String attribute, Object value) {
      attributes.put(attribute, value);
   }

   public Object getAttribute (String attribute) {
      return attributes.get(attribute);
   }

   public abstract Class getObjectClass ();

   public abstract boolean isEngineObject ();

   public abstract String getCategory ();

   protected abstract ChangeContext createInstance ();

   /**
    * Each typed accessor below only throws, so a code that no subclass override handles fails at
    * once instead of silently reading or writing nothing.
    */
   protected void setBoolean (DataObject object, int parameterCode, boolean value) {
      throw unknownCode(parameterCode);
   }

   public boolean getBoolean (DataObject object, int parameterCode) {
      throw unknownCode(parameterCode);
   }

   public void setBooleanState (DataObject object, int parameterCode, boolean value) {
      throw unknownCode(parameterCode);
   }

   public void setBooleanOption (DataObject object, int parameterCode, boolean value) {
      throw unknownCode(parameterCode);
   }

   public void addBooleanListener (DataObject object, int parameterCode, ChangeListener listener) {
      throw unknownCode(parameterCode);
   }

   public void removeBooleanListener (DataObject object, int parameterCode, ChangeListener listener) {
      throw unknownCode(parameterCode);
   }

   protected void setEnvelopeObjectValue (DataObject object, int parameterCode, NamedOption option) {
      throw unknownCode(parameterCode);
   }

   public NamedOption getEnvelopeObject (DataObject object, int parameterCode) {
      throw unknownCode(parameterCode);
   }

   public void setEnvelopeObject (DataObject object, int parameterCode, NamedOption option) {
      throw unknownCode(parameterCode);
   }

   public void setEnvelopeObjectOption (DataObject object, int parameterCode, NamedOption option) {
      throw unknownCode(parameterCode);
   }

   public void addEnvelopeListener (DataObject object, int parameterCode, ChangeListener listener) {
      throw unknownCode(parameterCode);
   }

   public void removeEnvelopeListener (DataObject object, int parameterCode, ChangeListener listener) {
      throw unknownCode(parameterCode);
   }

   protected void setContext (DataObject object, int parameterCode, ChangeContext context) {
      throw unknownCode(parameterCode);
   }

   public ChangeContext getContext (DataObject object, int parameterCode) {
      throw unknownCode(parameterCode);
   }

   public void setContextOption (DataObject object, int parameterCode, ChangeContext context) {
      throw unknownCode(parameterCode);
   }

   public void setSignalInput (DataObject object, int parameterCode, ChangeContext context) {
      throw unknownCode(parameterCode);
   }

   protected void addContextListener (DataObject object, int parameterCode, ChangeListener listener) {
      throw unknownCode(parameterCode);
   }

   protected void removeContextListener (DataObject object, int parameterCode, ChangeListener listener) {
      throw unknownCode(parameterCode);
   }

   /**
    * Builds the exception rather than throwing it, so each caller writes throw unknownCode(...),
    * which the compiler accepts as the end of a non-void method; for a descriptor named Mixer and
    * code 7 the message reads "Mixer has no parameter with code 7".
    */
   private IllegalArgumentException unknownCode (int parameterCode) {
      return new IllegalArgumentException(name + " has no parameter with code " + parameterCode);
   }
}
