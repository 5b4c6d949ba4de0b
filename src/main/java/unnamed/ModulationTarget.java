package unnamed;

import com.drarovan.ramona.core.PropertyContainer;

/**
 * A property container whose values can be modulated.
 */
public interface ModulationTarget
   extends PropertyContainer
{
}
