package unnamed;

/**
 * The model a parameter descriptor routes its properties to. The three host types form one chain,
 * so a call with a model picks the most specific one.
 */
public interface ParameterHost2
   extends ModulationTarget
{
}
