/*
 * Builds a filter section whose wildcard item is the given folder itself, not a newly created
 * item.
 */
package unnamed;

/**
 * A folder section: the folder is the wildcard item and its children are the entries.
 */
public class FolderResultsTarget
   extends FilterTarget
{
   public FolderResultsTarget(BrowsingSessionTarget session,
                              String title,
                              ItemTarget folder)
   {
      super(session, title, folder);
   }
}
