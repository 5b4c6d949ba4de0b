package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A curve input; a curve parameter owns one and makes new ones as its output.
 */
public class CurveInput extends ChangeContext implements CurveInputBase
{
}
