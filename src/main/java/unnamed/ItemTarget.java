/*
 * Owns one ArrayListValue of children, created with the item and never replaced.
 */
package unnamed;

/**
 * An item of the browser: a filter entry, or a folder whose children are its entries.
 */
public class ItemTarget
{
   public ArrayListValue getChildren()
   {
      return mChildren;
   }

   private final ArrayListValue mChildren = new ArrayListValue();
}
