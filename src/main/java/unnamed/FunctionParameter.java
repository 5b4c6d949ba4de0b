/*
 * Holds a parameter's name and type, both fixed at construction; the type is kept as a plain
 * Object.
 */
package unnamed;

/**
 * A named, typed argument of a function setting.
 */
public class FunctionParameter
{
   public FunctionParameter(final String name, final Object type)
   {
      this.name = name;
      this.type = type;
   }

   public String getName()
   {
      return name;
   }

   public Object getType()
   {
      return type;
   }

   private final String name;

   private final Object type;
}
