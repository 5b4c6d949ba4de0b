/*
 * Records a dispatchable function's return type, parameters and whether calling it changes its
 * target. Name, id and owner go to SettingDefinition.
 */
package unnamed;

/**
 * Describes a function that a descriptor dispatches by id: its return type, its parameters and
 * whether calling it changes the object it is called on.
 */
public class FunctionSetting extends SettingDefinition
{
   public FunctionSetting(final String name, final int id, final Object owner, final Object returnType,
                          final FunctionParameter[] parameters, final boolean changesTarget)
   {
      // Function settings always pass 0 as their flags.
      super(name, id, owner, 0);
      this.returnType = returnType;
      // The array is cloned, so later changes to the caller's array leave the stored parameters
      // unchanged.
      this.parameters = parameters.clone();
      this.changesTarget = changesTarget;
   }

   public Object getReturnType()
   {
      return returnType;
   }

   public FunctionParameter[] getParameters()
   {
      // Returns a clone, so callers cannot reorder or replace the stored parameters.
      return parameters.clone();
   }

   public boolean changesTarget()
   {
      return changesTarget;
   }

   private final Object returnType;

   private final FunctionParameter[] parameters;

   private final boolean changesTarget;
}
