/*
 * Builds a filter section whose wildcard is a new ItemTarget, and keeps the entries in its own
 * list, separate from that wildcard's children.
 */
package unnamed;

/**
 * A filter column: its own wildcard item and a list of entry items.
 */
public class FilterColumnTarget
   extends FilterTarget
{
   public FilterColumnTarget(BrowsingSessionTarget session,
                             String title)
   {
      super(session, title, new ItemTarget());
   }

   public ArrayListValue getEntries()
   {
      return mEntries;
   }

   private final ArrayListValue mEntries = new ArrayListValue();
}
