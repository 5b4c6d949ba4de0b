/*
 * Holds a filter section's session, title and wildcard item, all fixed at construction; each
 * subclass decides which item serves as the wildcard.
 */
package unnamed;

/**
 * A filter section of a browsing session: a title and the wildcard item that matches everything.
 */
public abstract class FilterTarget
{
   protected FilterTarget(BrowsingSessionTarget session,
                          String title,
                          ItemTarget wildcardTarget)
   {
      mSession = session;
      mTitle = title;
      // The wildcard is either a new item or a folder, depending on which subclass calls this
      // constructor.
      mWildcardTarget = wildcardTarget;
   }

   public BrowsingSessionTarget getSearchSession()
   {
      return mSession;
   }

   public String getTitle()
   {
      return mTitle;
   }

   public ItemTarget getWildcardTarget()
   {
      return mWildcardTarget;
   }

   private final BrowsingSessionTarget mSession;
   private final String mTitle;
   private final ItemTarget mWildcardTarget;
}
