package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * An input signal that a curve parameter owns or refers to.
 */
public class SignalInput extends ChangeContext implements InputBase
{
}
