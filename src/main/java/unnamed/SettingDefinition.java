/*
 * Keeps a setting's identity in final fields and its converter, scope, key and optional flag in
 * plain fields, beside a string-keyed attribute map that stays mutable after construction. The
 * public eight-argument constructor sets everything; the protected four-argument one leaves
 * converter, scope and key null and optional false.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes one setting of a descriptor: name, id, owner, flags and attributes. The owner is the
 * descriptor singleton that declares it.
 */
public class SettingDefinition
{
   /**
    * Delegates first so the four final fields are assigned in one place before the remaining ones.
    */
   public SettingDefinition(final String name, final int id, final Object owner, final Object converter,
                            final ParamScope scope, final String key, final boolean optional, final int flags)
   {
      this(name, id, owner, flags);
      this.converter = converter;
      this.scope = scope;
      this.key = key;
      this.optional = optional;
   }

   protected SettingDefinition(final String name, final int id, final Object owner, final int flags)
   {
      this.name = name;
      this.id = id;
      this.owner = owner;
      this.flags = flags;
   }

   public String getName()
   {
      return name;
   }

   public int getId()
   {
      return id;
   }

   public Object getOwner()
   {
      return owner;
   }

   public int getFlags()
   {
      return flags;
   }

   public Object getConverter()
   {
      return converter;
   }

   public ParamScope getScope()
   {
      return scope;
   }

   public String getKey()
   {
      return key;
   }

   public boolean isOptional()
   {
      return optional;
   }

   /**
    * Replaces any earlier value for the same attribute; getAttribute returns null for one never
    * set.
    */
   public void setAttribute(final String attribute, final Object value)
   {
      attributes.put(attribute, value);
   }

   public Object getAttribute(final String attribute)
   {
      return attributes.get(attribute);
   }

   private final String name;

   private final int id;

   private final Object owner;

   private final int flags;

   /**
    * Not final because the protected constructor never assigns it.
    */
   private Object converter;

   private ParamScope scope;

   private String key;

   private boolean optional;

   private final Map<String, Object> attributes = new HashMap<>();
}
