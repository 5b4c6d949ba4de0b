/*
 * Creates its two filter targets once, each given this session and its label. The columns list
 * starts empty, and callers change it directly.
 */
package unnamed;

/**
 * A browsing session of the document: its filter columns, with the creator and tags filters
 * among the sections it keeps apart.
 */
public class BrowsingSessionTarget
{
   public BrowsingSessionTarget()
   {
      // The creator filter receives this before mTagsFilterTarget is set; mColumns already exists,
      // because field initializers run first.
      mCreatorFilterTarget = new FilterColumnTarget(this, "Creator");
      mTagsFilterTarget = new FilterColumnTarget(this, "Tags");
   }

   /**
    * The session's filter sections, in order.
    */
   public ArrayListValue getColumnsTarget()
   {
      return mColumns;
   }

   public FilterColumnTarget getCreatorFilterTarget()
   {
      return mCreatorFilterTarget;
   }

   public FilterColumnTarget getTagsFilterTarget()
   {
      return mTagsFilterTarget;
   }

   private final ArrayListValue mColumns = new ArrayListValue();
   private final FilterColumnTarget mCreatorFilterTarget;
   private final FilterColumnTarget mTagsFilterTarget;
}
