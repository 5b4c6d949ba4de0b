/*
 * Pairs a folder item with its children, which are read from the folder on every getChildren call.
 */
package unnamed;

/**
 * The items of a folder: the folder itself and its children.
 */
public class FolderItemSource
{
   private final ItemTarget mRoot;

   public FolderItemSource(ItemTarget root)
   {
      mRoot = root;
   }

   public ItemTarget getRoot()
   {
      return mRoot;
   }

   public ItemList getChildren()
   {
      return mRoot.getChildren();
   }
}
