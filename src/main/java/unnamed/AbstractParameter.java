/*
 * Every typed accessor exists once per host kind: ParameterHost2, ModulationTarget and
 * PropertyContainer. The compiler picks among them by the argument's static type, and each throws
 * here through unknownId. Properties go into one static list shared by all descriptors.
 * populateProperties() hands that list to the overridable hook, addProperty skips entries already
 * present, and resetState empties it.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyContainer;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the parameter descriptors of widget models. A subclass declares its properties on first
 * use and routes typed reads, writes and listeners by property id to its model. This base declares
 * no property and throws IllegalArgumentException for every id that reaches it. The constructor
 * only stores the name and id.
 */
public abstract class AbstractParameter
{
   /**
    * The properties declared by populateProperties, shared by every parameter descriptor.
    */
   protected static final List properties = new ArrayList();

   /**
    * Nothing is checked: a null name shows as the text null in unknownId messages, and ids need
    * not be unique.
    */
   protected AbstractParameter(final String name, final int id)
   {
      this.name = name;
      this.id = id;
   }

   public String getName()
   {
      return name;
   }

   public int getId()
   {
      return id;
   }

   public void populateProperties()
   {
      // Because the list is static, a call from any descriptor appends to the same list, and
      // repeats are kept out only when subclasses add through addProperty.
      populateProperties(properties);
   }

   /**
    * Subclasses add their properties after calling this; the base has none.
    */
   protected void populateProperties(final List properties)
   {
   }

   /**
    * Adds the property unless the list holds it already, so a property shared through a subclass
    * is listed once.
    */
   public void addProperty(final SettingDefinition property, final List properties)
   {
      // Uses the list's contains, so SettingDefinition's equals decides what counts as a repeat;
      // entries keep the order in which they were first added.
      if (!properties.contains(property))
      {
         properties.add(property);
      }
   }

   /**
    * Forgets the declared properties, so populateProperties starts again from an empty list.
    */
   public void resetState()
   {
      // Clears the shared list for every descriptor, not only this one.
      properties.clear();
   }

   public Class getModelClass()
   {
      // Always ParameterHost2.class here, even for descriptors used with the other two host kinds.
      return ParameterHost2.class;
   }

   private IllegalArgumentException unknownId(final int id)
   {
      // Example: name level and id 7 give Unknown id 7 in level. The stack trace is filled in here
      // when the exception is created, so its top frame is this method, not the accessor that
      // throws it.
      return new IllegalArgumentException("Unknown id " + id + " in " + name);
   }

   /**
    * From here on the methods come in groups of six per value type, double then boolean, and the
    * same twelve repeat for each host kind; every one of them throws, whatever the id.
    */
   public void removeDoubleListener(final ParameterHost2 host, final int id, final ChangeListener listener)
   {
      // The message carries this descriptor's name and the given id, so the error shows which
      // descriptor rejected which id.
      throw unknownId(id);
   }

   public void addDoubleListener(final ParameterHost2 host, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   public void setDoubleSetting(final ParameterHost2 host, final int id, final double newValue)
   {
      throw unknownId(id);
   }

   public void setDoubleValue(final ParameterHost2 host, final int id, final double newValue)
   {
      throw unknownId(id);
   }

   public double getDoubleValue(final ParameterHost2 host, final int id)
   {
      throw unknownId(id);
   }

   /**
    * The protected field writers also throw, so a subclass that routes a public setter to one of
    * them must override that writer as well.
    */
   protected void setDoubleField(final ParameterHost2 host, final int id, final double newValue)
   {
      throw unknownId(id);
   }

   /**
    * Boolean group for ParameterHost2, following the same rule as the double group above: any id
    * throws IllegalArgumentException.
    */
   public void removeBooleanListener(final ParameterHost2 host, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   public void addBooleanListener(final ParameterHost2 host, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   public void setBooleanSetting(final ParameterHost2 host, final int id, final boolean newValue)
   {
      throw unknownId(id);
   }

   public void setBooleanValue(final ParameterHost2 host, final int id, final boolean newValue)
   {
      throw unknownId(id);
   }

   public boolean getBooleanValue(final ParameterHost2 host, final int id)
   {
      throw unknownId(id);
   }

   protected void setBooleanField(final ParameterHost2 host, final int id, final boolean newValue)
   {
      throw unknownId(id);
   }

   /**
    * ModulationTarget group with the same twelve signatures; overriding one host kind leaves the
    * other two still throwing.
    */
   public void removeDoubleListener(final ModulationTarget modulationTarget, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   public void addDoubleListener(final ModulationTarget modulationTarget, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   public void setDoubleSetting(final ModulationTarget modulationTarget, final int id, final double newValue)
   {
      throw unknownId(id);
   }

   public void setDoubleValue(final ModulationTarget modulationTarget, final int id, final double newValue)
   {
      throw unknownId(id);
   }

   public double getDoubleValue(final ModulationTarget modulationTarget, final int id)
   {
      throw unknownId(id);
   }

   protected void setDoubleField(final ModulationTarget modulationTarget, final int id, final double newValue)
   {
      throw unknownId(id);
   }

   public void removeBooleanListener(final ModulationTarget modulationTarget, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   public void addBooleanListener(final ModulationTarget modulationTarget, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   public void setBooleanSetting(final ModulationTarget modulationTarget, final int id, final boolean newValue)
   {
      throw unknownId(id);
   }

   public void setBooleanValue(final ModulationTarget modulationTarget, final int id, final boolean newValue)
   {
      throw unknownId(id);
   }

   public boolean getBooleanValue(final ModulationTarget modulationTarget, final int id)
   {
      throw unknownId(id);
   }

   protected void setBooleanField(final ModulationTarget modulationTarget, final int id, final boolean newValue)
   {
      throw unknownId(id);
   }

   /**
    * PropertyContainer group, the last of the three; its ids are rejected in the same way as the
    * others.
    */
   public void removeDoubleListener(final PropertyContainer host, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   public void addDoubleListener(final PropertyContainer host, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   public void setDoubleSetting(final PropertyContainer host, final int id, final double newValue)
   {
      throw unknownId(id);
   }

   public void setDoubleValue(final PropertyContainer host, final int id, final double newValue)
   {
      throw unknownId(id);
   }

   public double getDoubleValue(final PropertyContainer host, final int id)
   {
      throw unknownId(id);
   }

   protected void setDoubleField(final PropertyContainer host, final int id, final double newValue)
   {
      throw unknownId(id);
   }

   public void removeBooleanListener(final PropertyContainer host, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   public void addBooleanListener(final PropertyContainer host, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   public void setBooleanSetting(final PropertyContainer host, final int id, final boolean newValue)
   {
      throw unknownId(id);
   }

   public void setBooleanValue(final PropertyContainer host, final int id, final boolean newValue)
   {
      throw unknownId(id);
   }

   public boolean getBooleanValue(final PropertyContainer host, final int id)
   {
      // This getter never returns normally, so callers get no default false from this base.
      throw unknownId(id);
   }

   protected void setBooleanField(final PropertyContainer host, final int id, final boolean newValue)
   {
      throw unknownId(id);
   }

   /**
    * name and id are final and have no setters; only getName and getId expose them.
    */
   private final String name;

   private final int id;
}
