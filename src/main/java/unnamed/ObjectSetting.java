/*
 * Adds a type descriptor to a setting definition in one of two exclusive shapes, chosen by
 * constructor. The value form fills only defaultValue; the reference form fills referenceType,
 * field and the reference flag.
 */
package unnamed;

/**
 * An object setting typed by a descriptor: either with a default value, or as a reference held
 * strongly or shared under a field name.
 */
public class ObjectSetting extends SettingDefinition
{
   public ObjectSetting(final String name, final int id, final Object owner, final Object type, final Object defaultValue,
                        final int flags)
   {
      super(name, id, owner, flags);
      this.type = type;
      this.defaultValue = defaultValue;
      // In the value form, getReferenceType and getField return null and isReference returns
      // false.
      this.referenceType = null;
      this.field = null;
      this.reference = false;
   }

   public ObjectSetting(final String name, final int id, final Object owner, final Object type,
                        final ReferenceType referenceType, final String field, final boolean reference, final int flags)
   {
      super(name, id, owner, flags);
      this.type = type;
      // The reference form carries no default, so getDefaultValue returns null.
      this.defaultValue = null;
      this.referenceType = referenceType;
      this.field = field;
      this.reference = reference;
   }

   public Object getType()
   {
      return type;
   }

   public Object getDefaultValue()
   {
      return defaultValue;
   }

   public ReferenceType getReferenceType()
   {
      return referenceType;
   }

   public String getField()
   {
      return field;
   }

   public boolean isReference()
   {
      return reference;
   }

   private final Object type;

   private final Object defaultValue;

   private final ReferenceType referenceType;

   private final String field;

   private final boolean reference;
}
