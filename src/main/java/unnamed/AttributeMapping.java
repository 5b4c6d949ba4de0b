/*
 * Holds an attribute index, assigned only from within the package, and an int value whose changes
 * are recorded and sent to the value listeners.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.IntEvent;

/**
 * State of SetIndexedAttributeToValueMappingAction: sets the attribute at attributeIndex to
 * value. setValue goes through applyValue, which on a change records it, assigns the field and
 * tells the listeners.
 */
public class AttributeMapping extends MappingActionState implements DataObject {

   int attributeIndex;

   int value;

   private final ListenerList valueListeners = new ListenerList();

   public AttributeMapping() {
   }

   public int getAttributeIndex() {
      return attributeIndex;
   }

   public int getValue() {
      return value;
   }

   public void setValue(int value) {
      // Only setValue asserts access; applyValue skips that check.
      assert Checks.isTrue(isAccessAllowed());
      applyValue(value);
   }

   public void applyValue(int value) {
      // An equal value does nothing, with no record and no event; setting 5 and then 5 again fires
      // once.
      if (this.value != value) {
         int oldValue = this.value;
         // Recorded before the field is assigned; listeners then get the event, the new value and
         // the old one.
         recordChange("value", this, value);
         this.value = value;
         valueListeners.fireValueChanged(new IntEvent(this, "value"), value, oldValue);
      }
   }

   public void addValueListener(ChangeListener listener) {
      valueListeners.addListener(listener);
   }

   public void removeValueListener(ChangeListener listener) {
      valueListeners.removeListener(listener);
   }
}
