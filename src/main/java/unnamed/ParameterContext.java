/*
 * A descriptor holds a name, an id and a Settings object whose list is filled by populate and
 * emptied by reset. Every per-id accessor here throws. A subclass therefore overrides the
 * accessors it supports, and any other call raises an error naming the descriptor and the id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Target;

/**
 * Base of the descriptor singletons that describe an object's settings by name and id. A
 * subclass declares its settings in populate and reaches them on a target by id; an id no
 * subclass handles ends here and throws IllegalArgumentException.
 */
public abstract class ParameterContext
{
   /**
    * The settings a descriptor declares.
    */
   public static class Settings
   {
      public SettingList getDefaults()
      {
         return defaults;
      }

      private final SettingList defaults = new SettingList();
   }

   /**
    * Settings in the order populate declared them.
    */
   public static class SettingList
   {
      /**
       * Returns the live list rather than a copy, so populate adds to it and reset clears it
       * directly.
       */
      public List getAll()
      {
         return all;
      }

      private final List<SettingDefinition> all = new ArrayList<>();
   }

   protected ParameterContext(final String name, final int id)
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

   public Settings settings()
   {
      return settings;
   }

   /**
    * Declares this descriptor's settings in its default list.
    */
   public void populate()
   {
      populate(settings().getDefaults().getAll());
   }

   /**
    * The base declares no settings of its own.
    */
   protected void populate(final List defaults)
   {
   }

   /**
    * Appends the setting to the list unless it is there already.
    */
   protected void populate(final SettingDefinition setting, final List defaults)
   {
      // Duplicates are judged by the setting's equals through contains, so running populate twice
      // leaves one entry per setting.
      if (!defaults.contains(setting))
      {
         defaults.add(setting);
      }
   }

   /**
    * Forgets the declared settings.
    */
   public void reset()
   {
      // After reset, the default list stays empty until populate runs again.
      settings().getDefaults().getAll().clear();
   }

   public Class targetClass()
   {
      return Target.class;
   }

   public boolean supportsDefault()
   {
      return true;
   }

   protected ChangeContext createInstance()
   {
      // The message names the descriptor, so the failing descriptor can be identified.
      throw new UnsupportedOperationException(name + " creates no instances");
   }

   protected void writeContext(final Target target, final int id, final ChangeContext context)
   {
      throw unknownId(id);
   }

   public ChangeContext readContext(final Target target, final int id)
   {
      throw unknownId(id);
   }

   public void setContext(final Target target, final int id, final ChangeContext context)
   {
      throw unknownId(id);
   }

   public void assignContext(final Target target, final int id, final ChangeContext context)
   {
      throw unknownId(id);
   }

   protected void addContextListener(final Target target, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   protected void removeContextListener(final Target target, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   public void removeDoubleListener(final Target target, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   public void addDoubleListener(final Target target, final int id, final ChangeListener listener)
   {
      throw unknownId(id);
   }

   public void setDouble(final Target target, final int id, final double value)
   {
      throw unknownId(id);
   }

   public void assignDouble(final Target target, final int id, final double value)
   {
      throw unknownId(id);
   }

   protected void writeDouble(final Target target, final int id, final double value)
   {
      throw unknownId(id);
   }

   public double readDouble(final Target target, final int id)
   {
      throw unknownId(id);
   }

   private IllegalArgumentException unknownId(final int id)
   {
      // With the name "curve_parameter" and id 7, the message reads "curve_parameter has no
      // setting 7".
      return new IllegalArgumentException(name + " has no setting " + id);
   }

   private final String name;

   private final int id;

   /**
    * Each descriptor creates its own Settings, so two descriptors never share a default list.
    */
   private final Settings settings = new Settings();
}
