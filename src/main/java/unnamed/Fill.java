package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A paint for areas, strokes and text.
 */
public abstract class Fill extends ChangeContext
{
}
