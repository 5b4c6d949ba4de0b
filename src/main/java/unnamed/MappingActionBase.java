/*
 * Declares a mapping action's parameters and routes int access by parameter code.
 * initializeParameters fills actionParameters through addParameters, which subclasses extend after
 * calling super, and postInitialize follows as an empty hook. Every int read goes through
 * readIndex, which answers only code 14 from a MappingActionState. Every write and listener method
 * throws IllegalArgumentException naming the code and the action, so a subclass must override
 * those for the codes it supports.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;

/**
 * Base of the mapping-action descriptors. A subclass declares its parameters on first use and
 * routes int reads, writes and listeners by parameter code to its state object. This base declares
 * the value type (5745), answers the index (14) of any MappingActionState and throws
 * IllegalArgumentException for every other code. The constructor only stores the name and id.
 */
public abstract class MappingActionBase {

   /**
    * The parameters declared by initializeParameters.
    */
   protected final List actionParameters = new ArrayList();

   protected MappingActionBase(String name, int id) {
      this.name = name;
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public int getId() {
      return id;
   }

   public void initializeParameters() {
      // Overridden addParameters calls all land in this one list.
      addParameters(actionParameters);
   }

   // Subclasses add their parameters after calling this.
   protected void addParameters(List target) {
      addParameter(getValueType(), target);
   }

   /**
    * Adds the parameter unless the list holds it already.
    */
   public void addParameter(SettingDefinition parameter, List target) {
      // contains uses equals, so calling this twice with the same setting adds it only once.
      if (!target.contains(parameter)) {
         target.add(parameter);
      }
   }

   public void setAttribute(String attribute, Object value) {
      attributes.put(attribute, value);
   }

   public Object getAttribute(String attribute) {
      return attributes.get(attribute);
   }

   /**
    * Hook run once the parameters are declared; the base has nothing to do.
    */
   public void postInitialize() {
   }

   public Class getObjectClass() {
      return MappingActionState.class;
   }

   public boolean isEngineObject() {
      return true;
   }

   public String getCategory() {
      return "mappings";
   }

   /**
    * The type of the value the action sets, with no default.
    */
   public ObjectSetting getValueType() {
      if (valueTypeParam == null) {
         // Created on first use and then reused, so each call returns the same instance and
         // addParameter's duplicate check catches it.
         valueTypeParam = new ObjectSetting("value_type", 5745, this, ValueType.INSTANCE, null, 906);
      }
      return valueTypeParam;
   }

   // Only a concrete action creates its state.
   protected ChangeContext createInstance() {
      // Thrown with the action's name, so the failing descriptor is easy to identify.
      throw new UnsupportedOperationException(name + " has no state of its own");
   }

   protected void setIntValue(MappingActionState object, int parameterCode, int value) {
      throw unknownCode(parameterCode);
   }

   protected void setIntValue(ChangeContext object, int parameterCode, int value) {
      throw unknownCode(parameterCode);
   }

   public int getIntValue(MappingActionState object, int parameterCode) {
      // Both getIntValue overloads and readIntValue share readIndex, so the three always agree on
      // which codes they accept.
      return readIndex(object, parameterCode);
   }

   public int getIntValue(ChangeContext object, int parameterCode) {
      return readIndex(object, parameterCode);
   }

   public void removeIntListener(DataObject object, int parameterCode, ChangeListener listener) {
      throw unknownCode(parameterCode);
   }

   public void addIntListener(DataObject object, int parameterCode, ChangeListener listener) {
      throw unknownCode(parameterCode);
   }

   public void setIntOption(DataObject object, int parameterCode, int value) {
      throw unknownCode(parameterCode);
   }

   public void setIntState(DataObject object, int parameterCode, int value) {
      throw unknownCode(parameterCode);
   }

   protected void assignIntValue(DataObject object, int parameterCode, int value) {
      throw unknownCode(parameterCode);
   }

   public int readIntValue(DataObject object, int parameterCode) {
      return readIndex(object, parameterCode);
   }

   // Code 14, the index, is read-only.
   private int readIndex(Object object, int parameterCode) {
      if (parameterCode == 14) {
         // The cast fails with ClassCastException when the object is not a MappingActionState.
         return ((MappingActionState) object).getIndex();
      }
      throw unknownCode(parameterCode);
   }

   private IllegalArgumentException unknownCode(int parameterCode) {
      // For example, code 7 on an action named "x" gives "Unknown parameter code 7 in x".
      return new IllegalArgumentException("Unknown parameter code " + parameterCode + " in " + name);
   }

   private final String name;

   private final int id;

   /**
    * Raw map; getAttribute returns null for a name that was never set.
    */
   private final Map attributes = new HashMap();

   private ObjectSetting valueTypeParam;
}
