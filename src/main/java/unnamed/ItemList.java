/*
 * The size, indexed read and listener operations shared by observable lists; ListValue adds value
 * access on top of these.
 */
package unnamed;

/**
 * A document list the control surface can observe. addListener tells the listener
 * addedAsListenerTo(this) once it is added; removeListener tells it
 * aboutToRemoveAsListenerFrom(this) before it is removed.
 */
public interface ItemList
{
   int size();

   Object get(int index);

   void addListener(ListListener listener);

   void removeListener(ListListener listener);
}
