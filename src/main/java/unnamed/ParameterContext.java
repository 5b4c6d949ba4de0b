package unnamed;

/**
 * Base of the descriptor singletons that describe an object's settings by name and id.
 */
public abstract class ParameterContext
{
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

   private final String name;

   private final int id;
}
