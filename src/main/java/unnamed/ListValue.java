/*
 * isDirect tells callers whether getValue tracks later changes or returns a snapshot.
 */
package unnamed;

import java.util.List;

/**
 * A list value. A direct one gives a live view of its items; any other gives a copy.
 */
public interface ListValue extends ItemList
{
   boolean isDirect();

   List getValue();
}
