/*
 * Gives each list-change callback an ItemList overload and a ListValue overload, all defaulting to
 * no-ops. Each ListValue overload casts and calls its ItemList twin, so both kinds of list reach
 * the same override.
 */
package unnamed;

/**
 * Told of a list's changes. Every method does nothing by default. A ListValue tells the ListValue
 * methods, which pass on to the ItemList ones, so a listener that only follows item lists overrides
 * those alone.
 */
public interface ListListener
{
   /**
    * ItemList overloads are the ones to override, since every ListValue overload ends up here.
    */
   default void addedAsListenerTo(ItemList list)
   {
   }

   default void aboutToRemoveAsListenerFrom(ItemList list)
   {
   }

   default void insertedItems(ItemList list,
                              int index,
                              int count)
   {
   }

   default void aboutToRemoveItems(ItemList list,
                                   int index,
                                   int count)
   {
   }

   default void aboutToChangeItems(ItemList list,
                                   int index,
                                   int count)
   {
   }

   default void changedItems(ItemList list,
                             int index,
                             int count)
   {
   }

   default void addedAsListenerTo(ListValue list)
   {
      // The cast picks the ItemList overload; without it the call would resolve to this same
      // method and recurse forever.
      addedAsListenerTo((ItemList) list);
   }

   default void aboutToRemoveAsListenerFrom(ListValue list)
   {
      aboutToRemoveAsListenerFrom((ItemList) list);
   }

   default void insertedItems(ListValue list,
                              int index,
                              int count)
   {
      insertedItems((ItemList) list, index, count);
   }

   default void aboutToRemoveItems(ListValue list,
                                   int index,
                                   int count)
   {
      aboutToRemoveItems((ItemList) list, index, count);
   }

   default void aboutToChangeItems(ListValue list,
                                   int index,
                                   int count)
   {
      aboutToChangeItems((ItemList) list, index, count);
   }

   default void changedItems(ListValue list,
                             int index,
                             int count)
   {
      changedItems((ItemList) list, index, count);
   }
}
