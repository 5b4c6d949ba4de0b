/*
 * Describes the parameters of an AttributeMapping and routes integer reads, writes and listener
 * calls for them by parameter code. One shared instance registers the base parameters and then a
 * value setting built on first use. Calls arrive through the overloads at the end, which take
 * DataObject, ChangeContext or MappingActionState. These cast to AttributeMapping and call the
 * typed overload, whose switch handles codes 14, 5744 and 5846 where listed and sends any other
 * code to the base class. The value code 5846 is handled on every path, the attribute index 5744
 * is only read and written directly, and 14 is only read.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;

public class SetIndexedAttributeToValueMappingAction extends MappingActionBase {

   public final static SetIndexedAttributeToValueMappingAction INSTANCE = new SetIndexedAttributeToValueMappingAction();



   private SetIndexedAttributeToValueMappingAction() {
      super("set_indexed_attribute_to_value_mapping_action", 1626);
   }

   @Override
   public void initializeParameters () {
      addParameters (actionParameters);
   }

   @Override
   protected void addParameters (List target) {
      // Base parameters go in first, then the value setting.
      super.addParameters(target);
      addParameter (getValue(), target);
      setAttribute ("not_engine", Boolean.TRUE);
   }

   @Override
   public void postInitialize() {
      super.postInitialize();
   }

   @Override
   public Class getObjectClass() {
      // Must match createState and the casts in the overloads below; any other object type fails
      // them with ClassCastException.
      return AttributeMapping.class;
   }

   protected AttributeMapping createState() {
      return new AttributeMapping();
   }

   @Override
   public boolean isEngineObject () {
      return false;
   }

   @Override
   public String getCategory () {
      return "mappings";
   }

   private static IntSetting valueParam = null;

   public IntSetting getValue () {
      if (valueParam == null) {
         // The bounds span the whole int range, so every int is inside them. No default is passed.
         // Code 5846 is the value case in each int switch below.
         valueParam = new IntSetting("value", 5846, INSTANCE, null, 410, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }
      assert Checks.isTrue (valueParam != null);
      return valueParam;
   }

   private static ObjectSetting valueTypeParam = null;

   @Override
   public ObjectSetting getValueType () {
      if (valueTypeParam == null) {
         // Overrides the base getter with a setting built on first call; code 5745 is not matched
         // by any switch in this class.
         valueTypeParam = new ObjectSetting("value_type", 5745, INSTANCE, ValueType.INSTANCE, ReferenceType.SHARED, "value_type", true, 906);
      }
      assert Checks.isTrue (valueTypeParam != null);
      return valueTypeParam;
   }

   /**
    * Writes fields directly for the attribute index (5744) and the value (5846); other codes go to
    * the base class.
    */
   protected void setIntValue (final AttributeMapping state, int parameterCode, int value) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 5744: {
             state.attributeIndex = value;
             break;
         }
         case 5846: {
             state.value = value;
             break;
         }
         default: super.setIntValue(state, parameterCode, value);
      }
   }

   public int getIntValue (final AttributeMapping state, int parameterCode) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         // Code 14 is only read here, from getIndex; no set method in this class matches it, so a
         // write with 14 goes to the base class.
         case 14: {
             return state.getIndex();
         }
         case 5744: {
             return state.getAttributeIndex();
         }
         case 5846: {
             return state.getValue();
         }
         default: return super.getIntValue(state, parameterCode);
      }
   }

   /**
    * Only the value code goes through setValue here; a write with 5744 reaches the base class,
    * because only setIntValue stores the attribute index.
    */
   public void setIntState (final AttributeMapping state, final int parameterCode, int value) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 5846: {
             state.setValue(value);
             break;
         }
         default: super.setIntState(state, parameterCode, value);
      }
   }

   /**
    * Apply path for the value only, through applyValue; other codes reach the base class's
    * setIntOption.
    */
   public void setIntOption (final AttributeMapping state, final int parameterCode, int value) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 5846: {
             state.applyValue(value);
             break;
         }
         default: super.setIntOption(state, parameterCode, value);
      }
   }

   /**
    * Registers the listener on the value. removeIntListener removes it again.
    */
   public void addIntListener (final AttributeMapping state, int parameterCode, ChangeListener listener) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 5846: {
             state.addValueListener(listener);
             break;
         }
         default: super.addIntListener(state, parameterCode, listener);
      }
   }

   /**
    * Must be called with the same code and listener that were passed to addIntListener.
    */
   public void removeIntListener (final AttributeMapping state, int parameterCode, ChangeListener listener) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 5846: {
             state.removeValueListener(listener);
             break;
         }
         default: super.removeIntListener(state, parameterCode, listener);
      }
   }

   // Generic accessors forwarding to the typed variants above.

   @Override
   public int getIntValue (MappingActionState object, int parameterCode) {
      // The cast makes Java pick the AttributeMapping overload; without it, this method would call
      // itself. A different object type throws ClassCastException.
      return getIntValue((AttributeMapping) object, parameterCode);
   }

   @Override
   protected void setIntValue (MappingActionState object, int parameterCode, int value) {
      setIntValue((AttributeMapping) object, parameterCode, value);
   }

   /**
    * A second setIntValue entry point for ChangeContext callers; it ends in the same typed switch.
    */
   @Override
   protected void setIntValue (ChangeContext object, int parameterCode, int value) {
      setIntValue((AttributeMapping) object, parameterCode, value);
   }

   @Override
   public int getIntValue (ChangeContext object, int parameterCode) {
      return getIntValue((AttributeMapping) object, parameterCode);
   }

   @Override
   public void removeIntListener (DataObject object, int parameterCode, ChangeListener listener) {
      removeIntListener((AttributeMapping) object, parameterCode, listener);
   }

   @Override
   public void addIntListener (DataObject object, int parameterCode, ChangeListener listener) {
      addIntListener((AttributeMapping) object, parameterCode, listener);
   }

   @Override
   public void setIntOption (DataObject object, int parameterCode, int value) {
      setIntOption((AttributeMapping) object, parameterCode, value);
   }

   @Override
   public void setIntState (DataObject object, int parameterCode, int value) {
      setIntState((AttributeMapping) object, parameterCode, value);
   }

   @Override
   protected void assignIntValue (DataObject object, int parameterCode, int value) {
      // Routes assignIntValue to setIntValue, so it writes fields directly; for example, code 5744
      // with value 3 sets attributeIndex to 3.
      setIntValue((AttributeMapping) object, parameterCode, value);
   }

   @Override
   public int readIntValue (DataObject object, int parameterCode) {
      // Gives the same result as getIntValue for the same code.
      return getIntValue((AttributeMapping) object, parameterCode);
   }

   @Override
   protected ChangeContext createInstance () {
      // Returns a new AttributeMapping on each call.
      return createState();
   }

}
