package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The source of a curve parameter's value.
 */
public class ValueSource extends ChangeContext implements ValueSourceBase
{
}
