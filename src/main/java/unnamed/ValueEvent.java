/*
 * Immutable pair of a source and an optional mapping target; the one-argument constructor leaves
 * the mapping target null, so plain value events return null from getMappingTarget.
 */
package unnamed;

/**
 * Tells that a document value changed. Events from the display settings also carry the new mapping
 * target.
 */
public class ValueEvent
{
   private final Object mSource;
   private final Object mMappingTarget;

   public ValueEvent(Object source)
   {
      this(source, null);
   }

   public ValueEvent(Object source,
                     Object mappingTarget)
   {
      mSource = source;
      mMappingTarget = mappingTarget;
   }

   public Object getSource()
   {
      return mSource;
   }

   public Object getMappingTarget()
   {
      return mMappingTarget;
   }
}
