/*
 * Describes a numeric widget parameter with a bipolar flag, a minimum, a maximum, a normalized
 * value, a text-edit switch and two value-tooltip switches, and routes reads, writes and listener
 * changes for them to a NumericWidgetModel. Each property is a static setting object that is built
 * on first use and carries a numeric id. The same ids pick the branch in the dispatch switches,
 * and any id without a case falls through to AbstractParameter. Callers that hold a
 * ParameterHost2, ModulationTarget or PropertyContainer enter through overloads that cast it to
 * NumericWidgetModel and reuse the typed dispatchers, so the object passed must really be that
 * model.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyContainer;
import java.util.List;

/**
 * The class adds no instance fields of its own. Every value is read from or written to the
 * NumericWidgetModel passed into each call, so the one INSTANCE can serve any number of models.
 */
public class RangedNumericWidget
   extends AbstractParameter
{

   /**
    * Shared object built with the private constructor; every setting created by the getters below
    * names it as the owner.
    */
   public final static RangedNumericWidget INSTANCE = new RangedNumericWidget();

   /**
    * Only the singleton uses this constructor, which fixes the parameter name and the hexadecimal
    * id handed to AbstractParameter.
    */
   private RangedNumericWidget()
   {
      super("ranged_numeric_widget", 0x8f0);
   }

   /**
    * Lets subclasses pass their own name and id while inheriting the property getters and the
    * dispatch switches; the settings they receive are still the shared ones owned by INSTANCE.
    */
   protected RangedNumericWidget(final String name, final int id)
   {
      super(name, id);
   }

   /**
    * Fills the parent's shared list, AbstractParameter.properties, through the overload below, not
    * a list of the caller's choosing.
    */
   @Override
   public void populateProperties()
   {
      populateProperties(AbstractParameter.properties);
   }

   @Override
   protected void populateProperties(final List properties)
   {
      // The parent's properties go to the list first, and this class's seven settings follow in a
      // fixed order; a subclass overriding this should call super so these stay registered.
      // Calling each getter here also builds any setting not yet created.
      super.populateProperties(properties);
      addProperty(getIsBipolar(), properties);
      addProperty(getMinValue(), properties);
      addProperty(getMaxValue(), properties);
      addProperty(getNormalizedValue(), properties);
      addProperty(getAllowTextEdit(), properties);
      addProperty(getShouldShowValueTooltip(), properties);
      addProperty(getPlaceValueTooltipAbove(), properties);
   }

   @Override
   public void resetState()
   {
      // This class has no reset work of its own, so the call only runs the parent's reset.
      super.resetState();
   }

   @Override
   public Class getModelClass()
   {
      // This is the type that every host overload below casts its argument to before dispatching.
      return NumericWidgetModel.class;
   }

   public BooleanSetting getIsBipolar()
   {
      // Each getter builds its setting on the first call and keeps it in a static field, so all
      // callers and all subclass instances share one object per property.
      if (isBipolarProperty == null)
      {
         // Id 8258 is the key the boolean dispatchers switch on for this flag; it starts false, so
         // the flag is off until a caller sets it.
         isBipolarProperty = new BooleanSetting("is_bipolar", 8258, RangedNumericWidget.INSTANCE, false, 394);
      }
      // Evaluated only when the JVM runs with assertions enabled; with them off the getter simply
      // returns the field.
      assert PreconditionChecks.check(isBipolarProperty != null);
      return isBipolarProperty;
   }

   public DoubleSetting getMinValue()
   {
      if (minValueProperty == null)
      {
         // Id 8259 selects minValue in the double dispatchers; with the maximum default of 1.0
         // below, a fresh setting pair spans 0.0 to 1.0.
         minValueProperty = new DoubleSetting("min_value", 8259, RangedNumericWidget.INSTANCE, 0.0, 394, null, null);
      }
      assert PreconditionChecks.check(minValueProperty != null);
      return minValueProperty;
   }

   public DoubleSetting getMaxValue()
   {
      if (maxValueProperty == null)
      {
         // Id 8260 selects maxValue in the double dispatchers; default 1.0, the upper end of the
         // 0.0 to 1.0 span.
         maxValueProperty = new DoubleSetting("max_value", 8260, RangedNumericWidget.INSTANCE, 1.0, 394, null, null);
      }
      assert PreconditionChecks.check(maxValueProperty != null);
      return maxValueProperty;
   }

   public DoubleSetting getNormalizedValue()
   {
      if (normalizedValueProperty == null)
      {
         // Id 8261 is the normalized value's key, and its default 0.0 equals the minimum default;
         // any conversion between normalized and real values happens outside this class.
         normalizedValueProperty = new DoubleSetting("normalized_value", 8261, RangedNumericWidget.INSTANCE, 0.0, 394, null, null);
      }
      assert PreconditionChecks.check(normalizedValueProperty != null);
      return normalizedValueProperty;
   }

   public BooleanSetting getAllowTextEdit()
   {
      if (allowTextEditProperty == null)
      {
         // Unlike the other settings, this one is created with 387 rather than 394 as its last
         // argument, and it starts enabled.
         allowTextEditProperty = new BooleanSetting("allow_text_edit", 8262, RangedNumericWidget.INSTANCE, true, 387);
      }
      assert PreconditionChecks.check(allowTextEditProperty != null);
      return allowTextEditProperty;
   }

   /**
    * Id 10570 routes to the model's shouldShowValueTooltip.
    */
   public BooleanSetting getShouldShowValueTooltip()
   {
      if (shouldShowValueTooltipProperty == null)
      {
         // Defaults to true, like the placement flag below.
         shouldShowValueTooltipProperty = new BooleanSetting("should_show_value_tooltip", 10570, RangedNumericWidget.INSTANCE, true, 394);
      }
      assert PreconditionChecks.check(shouldShowValueTooltipProperty != null);
      return shouldShowValueTooltipProperty;
   }

   public BooleanSetting getPlaceValueTooltipAbove()
   {
      if (placeValueTooltipAboveProperty == null)
      {
         // Id 12360 stands apart from the 8258 to 8262 block and has its own case in each of the
         // six boolean dispatchers.
         placeValueTooltipAboveProperty = new BooleanSetting("place_value_tooltip_above", 12360, RangedNumericWidget.INSTANCE, true, 394);
      }
      assert PreconditionChecks.check(placeValueTooltipAboveProperty != null);
      return placeValueTooltipAboveProperty;
   }

   /**
    * Assigns the model's field directly, instead of calling the model setter that setBooleanValue
    * uses; ids without a case go to the parent's field writer.
    */
   protected void setBooleanField(final NumericWidgetModel model, final int id, final boolean newValue)
   {
      // Both checks run only with assertions on. With them off, a null model with a matched id
      // throws NullPointerException at the field access.
      assert PreconditionChecks.check(model != null);
      assert PreconditionChecks.check(id != 0);
      switch (id) {

                case 8258:
                    model.isBipolar = newValue;
                    break;
                case 8262:
                    model.allowTextEdit = newValue;
                    break;
                case 8248:
                    model.flag8248 = newValue;
                    break;
                case 8246:
                    model.flag8246 = newValue;
                    break;
                case 8244:
                    model.flag8244 = newValue;
                    break;
                case 12360:
                    model.placeValueTooltipAbove = newValue;
                    break;
                case 10570:
                    model.shouldShowValueTooltip = newValue;
                    break;
                default:
                    // Unmatched ids, including the boolean ids the parent owns, reach
                    // AbstractParameter's field writer unchanged.
                    super.setBooleanField(model, id, newValue);
                    break;
      }
   }

   /**
    * Reads through the model's getter methods. Example: id 12360 returns
    * model.getPlaceValueTooltipAbove(), while an unlisted id such as 1 returns whatever
    * AbstractParameter.getBooleanValue gives for it.
    */
   public boolean getBooleanValue(final NumericWidgetModel model, final int id)
   {
      assert PreconditionChecks.check(model != null);
      assert PreconditionChecks.check(id != 0);
      switch (id) {

                case 8258:
                    return model.getIsBipolar();
                case 8262:
                    return model.getAllowTextEdit();
                case 8248:
                    return model.getFlag8248();
                case 8246:
                    return model.getFlag8246();
                case 8244:
                    return model.getFlag8244();
                case 7600:
                    return model.getFlag7600();
                case 7601:
                    return model.getFlag7601();
                case 7602:
                    return model.getFlag7602();
                case 12360:
                    return model.getPlaceValueTooltipAbove();
                case 10570:
                    return model.getShouldShowValueTooltip();
                default:
                    return super.getBooleanValue(model, id);
      }
   }

   /**
    * Changes a value through the model's own setter, as opposed to the raw field write in
    * setBooleanField and the setXSetting calls in setBooleanSetting.
    */
   public void setBooleanValue(final NumericWidgetModel model, final int id, final boolean newValue)
   {
      assert PreconditionChecks.check(model != null);
      assert PreconditionChecks.check(id != 0);
      switch (id) {

                case 8258:
                    model.setIsBipolar(newValue);
                    break;
                case 8262:
                    model.setAllowTextEdit(newValue);
                    break;
                case 8248:
                    model.setFlag8248(newValue);
                    break;
                case 8246:
                    model.setFlag8246(newValue);
                    break;
                case 7600:
                    model.setFlag7600(newValue);
                    break;
                case 7602:
                    model.setFlag7602(newValue);
                    break;
                case 12360:
                    model.setPlaceValueTooltipAbove(newValue);
                    break;
                case 10570:
                    model.setShouldShowValueTooltip(newValue);
                    break;
                default:
                    super.setBooleanValue(model, id, newValue);
                    break;
      }
   }

   /**
    * Routes to the model's setXSetting methods, a path separate from setBooleanValue; which of the
    * two a caller needs depends on what those model methods do.
    */
   public void setBooleanSetting(final NumericWidgetModel model, final int id, final boolean newValue)
   {
      assert PreconditionChecks.check(model != null);
      assert PreconditionChecks.check(id != 0);
      switch (id) {

                case 8258:
                    model.setIsBipolarSetting(newValue);
                    break;
                case 8262:
                    model.setAllowTextEditSetting(newValue);
                    break;
                case 8248:
                    model.setFlag8248Setting(newValue);
                    break;
                case 8246:
                    model.setFlag8246Setting(newValue);
                    break;
                case 8244:
                    model.setFlag8244Setting(newValue);
                    break;
                case 12360:
                    model.setPlaceValueTooltipAboveSetting(newValue);
                    break;
                case 10570:
                    model.setShouldShowValueTooltipSetting(newValue);
                    break;
                default:
                    super.setBooleanSetting(model, id, newValue);
                    break;
      }
   }

   /**
    * Adds the listener to the boolean property with this id. It covers every boolean id that
    * getBooleanValue reads.
    */
   public void addBooleanListener(final NumericWidgetModel model, final int id, final ChangeListener listener)
   {
      assert PreconditionChecks.check(model != null);
      assert PreconditionChecks.check(id != 0);
      switch (id) {

                case 8258:
                    model.addIsBipolarListener(listener);
                    break;
                case 8262:
                    model.addAllowTextEditListener(listener);
                    break;
                case 8248:
                    model.addFlag8248Listener(listener);
                    break;
                case 8246:
                    model.addFlag8246Listener(listener);
                    break;
                case 8244:
                    model.addFlag8244Listener(listener);
                    break;
                case 7600:
                    model.addFlag7600Listener(listener);
                    break;
                case 7601:
                    model.addFlag7601Listener(listener);
                    break;
                case 7602:
                    model.addFlag7602Listener(listener);
                    break;
                case 12360:
                    model.addPlaceValueTooltipAboveListener(listener);
                    break;
                case 10570:
                    model.addShouldShowValueTooltipListener(listener);
                    break;
                default:
                    // Ids outside this switch go to the parent with the same listener object; id 0
                    // is excluded only by the assertion above.
                    super.addBooleanListener(model, id, listener);
                    break;
      }
   }

   /**
    * Removes the listener from the boolean property with this id. It uses the same id set as
    * addBooleanListener.
    */
   public void removeBooleanListener(final NumericWidgetModel model, final int id, final ChangeListener listener)
   {
      assert PreconditionChecks.check(model != null);
      assert PreconditionChecks.check(id != 0);
      switch (id) {

                case 8258:
                    model.removeIsBipolarListener(listener);
                    break;
                case 8262:
                    model.removeAllowTextEditListener(listener);
                    break;
                case 8248:
                    model.removeFlag8248Listener(listener);
                    break;
                case 8246:
                    model.removeFlag8246Listener(listener);
                    break;
                case 8244:
                    model.removeFlag8244Listener(listener);
                    break;
                case 7600:
                    model.removeFlag7600Listener(listener);
                    break;
                case 7601:
                    model.removeFlag7601Listener(listener);
                    break;
                case 7602:
                    model.removeFlag7602Listener(listener);
                    break;
                case 12360:
                    model.removePlaceValueTooltipAboveListener(listener);
                    break;
                case 10570:
                    model.removeShouldShowValueTooltipListener(listener);
                    break;
                default:
                    super.removeBooleanListener(model, id, listener);
                    break;
      }
   }

   /**
    * Double counterpart of setBooleanField. It writes the minimum, maximum, normalized value and
    * two numbered values straight into the model's fields, and any other id is delegated upward.
    */
   protected void setDoubleField(final NumericWidgetModel model, final int id, final double newValue)
   {
      assert PreconditionChecks.check(model != null);
      assert PreconditionChecks.check(id != 0);
      switch (id) {

                case 8261:
                    model.normalizedValue = newValue;
                    break;
                case 8260:
                    model.maxValue = newValue;
                    break;
                case 8259:
                    model.minValue = newValue;
                    break;
                case 8245:
                    model.value8245 = newValue;
                    break;
                case 8247:
                    model.value8247 = newValue;
                    break;
                default:
                    super.setDoubleField(model, id, newValue);
                    break;
      }
   }

   /**
    * Reads via the model getters; id 7604 has a getter case here, and unlisted ids go to
    * AbstractParameter.getDoubleValue.
    */
   public double getDoubleValue(final NumericWidgetModel model, final int id)
   {
      assert PreconditionChecks.check(model != null);
      assert PreconditionChecks.check(id != 0);
      switch (id) {

                case 8261:
                    return model.getNormalizedValue();
                case 8260:
                    return model.getMaxValue();
                case 8259:
                    return model.getMinValue();
                case 8245:
                    return model.getValue8245();
                case 8247:
                    return model.getValue8247();
                case 7604:
                    return model.getValue7604();
                default:
                    return super.getDoubleValue(model, id);
      }
   }

   /**
    * Assigns through the model setters; an unlisted id, for example 8250, goes to the parent's
    * setDoubleValue with the value unchanged.
    */
   public void setDoubleValue(final NumericWidgetModel model, final int id, final double newValue)
   {
      assert PreconditionChecks.check(model != null);
      assert PreconditionChecks.check(id != 0);
      switch (id) {

                case 8261:
                    model.setNormalizedValue(newValue);
                    break;
                case 8260:
                    model.setMaxValue(newValue);
                    break;
                case 8259:
                    model.setMinValue(newValue);
                    break;
                case 8247:
                    model.setValue8247(newValue);
                    break;
                case 8245:
                    model.setValue8245(newValue);
                    break;
                case 7604:
                    model.setValue7604(newValue);
                    break;
                default:
                    super.setDoubleValue(model, id, newValue);
                    break;
      }
   }

   /**
    * Settings-path writer for the double properties, built the same way as setBooleanSetting, with
    * unmatched ids passed to the parent.
    */
   public void setDoubleSetting(final NumericWidgetModel model, final int id, final double newValue)
   {
      assert PreconditionChecks.check(model != null);
      assert PreconditionChecks.check(id != 0);
      switch (id) {

                case 8261:
                    model.setNormalizedValueSetting(newValue);
                    break;
                case 8260:
                    model.setMaxValueSetting(newValue);
                    break;
                case 8259:
                    model.setMinValueSetting(newValue);
                    break;
                case 8245:
                    model.setValue8245Setting(newValue);
                    break;
                case 8247:
                    model.setValue8247Setting(newValue);
                    break;
                default:
                    super.setDoubleSetting(model, id, newValue);
                    break;
      }
   }

   /**
    * Adds the listener to the double property with this id. It uses the same double ids as
    * getDoubleValue, 7604 included.
    */
   public void addDoubleListener(final NumericWidgetModel model, final int id, final ChangeListener listener)
   {
      assert PreconditionChecks.check(model != null);
      assert PreconditionChecks.check(id != 0);
      switch (id) {

                case 8261:
                    model.addNormalizedValueListener(listener);
                    break;
                case 8260:
                    model.addMaxValueListener(listener);
                    break;
                case 8259:
                    model.addMinValueListener(listener);
                    break;
                case 8247:
                    model.addValue8247Listener(listener);
                    break;
                case 8245:
                    model.addValue8245Listener(listener);
                    break;
                case 7604:
                    model.addValue7604Listener(listener);
                    break;
                default:
                    // Listener registration for ids this class does not own is left to the parent.
                    super.addDoubleListener(model, id, listener);
                    break;
      }
   }

   /**
    * Removes the listener again. It uses the same id set as addDoubleListener.
    */
   public void removeDoubleListener(final NumericWidgetModel model, final int id, final ChangeListener listener)
   {
      assert PreconditionChecks.check(model != null);
      assert PreconditionChecks.check(id != 0);
      switch (id) {

                case 8261:
                    model.removeNormalizedValueListener(listener);
                    break;
                case 8260:
                    model.removeMaxValueListener(listener);
                    break;
                case 8259:
                    model.removeMinValueListener(listener);
                    break;
                case 8247:
                    model.removeValue8247Listener(listener);
                    break;
                case 8245:
                    model.removeValue8245Listener(listener);
                    break;
                case 7604:
                    model.removeValue7604Listener(listener);
                    break;
                default:
                    super.removeDoubleListener(model, id, listener);
                    break;
      }
   }

   /**
    * The ParameterHost2 overloads start here; each casts and forwards to the NumericWidgetModel
    * overload of the same name. A host that is not a NumericWidgetModel throws ClassCastException
    * before any dispatch, while a null host passes the cast and then meets the null assertion.
    */
   @Override
   public void removeDoubleListener(final ParameterHost2 host, final int id, final ChangeListener listener)
   {
      // The cast selects the NumericWidgetModel overload at compile time; without it the call
      // would resolve to this same method and recurse.
      removeDoubleListener((NumericWidgetModel)host, id, listener);
   }

   @Override
   public void addDoubleListener(final ParameterHost2 host, final int id, final ChangeListener listener)
   {
      addDoubleListener((NumericWidgetModel)host, id, listener);
   }

   @Override
   public void setDoubleSetting(final ParameterHost2 host, final int id, final double newValue)
   {
      setDoubleSetting((NumericWidgetModel)host, id, newValue);
   }

   @Override
   public void setDoubleValue(final ParameterHost2 host, final int id, final double newValue)
   {
      setDoubleValue((NumericWidgetModel)host, id, newValue);
   }

   /**
    * Returns the typed reader's result unchanged, so id handling is identical for every host type.
    */
   @Override
   public double getDoubleValue(final ParameterHost2 host, final int id)
   {
      return getDoubleValue((NumericWidgetModel)host, id);
   }

   /**
    * Protected, like the typed field writers, so the raw field path is reachable only from this
    * class, its subclasses and the package.
    */
   @Override
   protected void setDoubleField(final ParameterHost2 host, final int id, final double newValue)
   {
      setDoubleField((NumericWidgetModel)host, id, newValue);
   }

   @Override
   public void removeBooleanListener(final ParameterHost2 host, final int id, final ChangeListener listener)
   {
      removeBooleanListener((NumericWidgetModel)host, id, listener);
   }

   @Override
   public void addBooleanListener(final ParameterHost2 host, final int id, final ChangeListener listener)
   {
      addBooleanListener((NumericWidgetModel)host, id, listener);
   }

   @Override
   public void setBooleanSetting(final ParameterHost2 host, final int id, final boolean newValue)
   {
      setBooleanSetting((NumericWidgetModel)host, id, newValue);
   }

   @Override
   public void setBooleanValue(final ParameterHost2 host, final int id, final boolean newValue)
   {
      setBooleanValue((NumericWidgetModel)host, id, newValue);
   }

   @Override
   public boolean getBooleanValue(final ParameterHost2 host, final int id)
   {
      return getBooleanValue((NumericWidgetModel)host, id);
   }

   @Override
   protected void setBooleanField(final ParameterHost2 host, final int id, final boolean newValue)
   {
      setBooleanField((NumericWidgetModel)host, id, newValue);
   }

   /**
    * The same forwarding for callers holding a ModulationTarget; the object must also be a
    * NumericWidgetModel or the cast fails.
    */
   @Override
   public void removeDoubleListener(final ModulationTarget modulationTarget, final int id, final ChangeListener listener)
   {
      removeDoubleListener((NumericWidgetModel)modulationTarget, id, listener);
   }

   @Override
   public void addDoubleListener(final ModulationTarget modulationTarget, final int id, final ChangeListener listener)
   {
      addDoubleListener((NumericWidgetModel)modulationTarget, id, listener);
   }

   @Override
   public void setDoubleSetting(final ModulationTarget modulationTarget, final int id, final double newValue)
   {
      setDoubleSetting((NumericWidgetModel)modulationTarget, id, newValue);
   }

   @Override
   public void setDoubleValue(final ModulationTarget modulationTarget, final int id, final double newValue)
   {
      setDoubleValue((NumericWidgetModel)modulationTarget, id, newValue);
   }

   /**
    * Adds nothing beyond the cast; all id handling stays in the typed getDoubleValue.
    */
   @Override
   public double getDoubleValue(final ModulationTarget modulationTarget, final int id)
   {
      return getDoubleValue((NumericWidgetModel)modulationTarget, id);
   }

   @Override
   protected void setDoubleField(final ModulationTarget modulationTarget, final int id, final double newValue)
   {
      setDoubleField((NumericWidgetModel)modulationTarget, id, newValue);
   }

   @Override
   public void removeBooleanListener(final ModulationTarget modulationTarget, final int id, final ChangeListener listener)
   {
      removeBooleanListener((NumericWidgetModel)modulationTarget, id, listener);
   }

   @Override
   public void addBooleanListener(final ModulationTarget modulationTarget, final int id, final ChangeListener listener)
   {
      addBooleanListener((NumericWidgetModel)modulationTarget, id, listener);
   }

   @Override
   public void setBooleanSetting(final ModulationTarget modulationTarget, final int id, final boolean newValue)
   {
      setBooleanSetting((NumericWidgetModel)modulationTarget, id, newValue);
   }

   @Override
   public void setBooleanValue(final ModulationTarget modulationTarget, final int id, final boolean newValue)
   {
      setBooleanValue((NumericWidgetModel)modulationTarget, id, newValue);
   }

   @Override
   public boolean getBooleanValue(final ModulationTarget modulationTarget, final int id)
   {
      return getBooleanValue((NumericWidgetModel)modulationTarget, id);
   }

   @Override
   protected void setBooleanField(final ModulationTarget modulationTarget, final int id, final boolean newValue)
   {
      setBooleanField((NumericWidgetModel)modulationTarget, id, newValue);
   }

   /**
    * A third set of forwarders, for PropertyContainer hosts, behaving like the two sets above.
    */
   @Override
   public void removeDoubleListener(final PropertyContainer host, final int id, final ChangeListener listener)
   {
      removeDoubleListener((NumericWidgetModel)host, id, listener);
   }

   @Override
   public void addDoubleListener(final PropertyContainer host, final int id, final ChangeListener listener)
   {
      addDoubleListener((NumericWidgetModel)host, id, listener);
   }

   @Override
   public void setDoubleSetting(final PropertyContainer host, final int id, final double newValue)
   {
      setDoubleSetting((NumericWidgetModel)host, id, newValue);
   }

   @Override
   public void setDoubleValue(final PropertyContainer host, final int id, final double newValue)
   {
      setDoubleValue((NumericWidgetModel)host, id, newValue);
   }

   @Override
   protected void setDoubleField(final PropertyContainer host, final int id, final double newValue)
   {
      setDoubleField((NumericWidgetModel)host, id, newValue);
   }

   /**
    * The PropertyContainer reader; an unlisted id still ends in AbstractParameter after the cast.
    */
   @Override
   public double getDoubleValue(final PropertyContainer host, final int id)
   {
      return getDoubleValue((NumericWidgetModel)host, id);
   }

   @Override
   public void removeBooleanListener(final PropertyContainer host, final int id, final ChangeListener listener)
   {
      removeBooleanListener((NumericWidgetModel)host, id, listener);
   }

   @Override
   public void addBooleanListener(final PropertyContainer host, final int id, final ChangeListener listener)
   {
      addBooleanListener((NumericWidgetModel)host, id, listener);
   }

   @Override
   public void setBooleanSetting(final PropertyContainer host, final int id, final boolean newValue)
   {
      setBooleanSetting((NumericWidgetModel)host, id, newValue);
   }

   @Override
   public void setBooleanValue(final PropertyContainer host, final int id, final boolean newValue)
   {
      setBooleanValue((NumericWidgetModel)host, id, newValue);
   }

   @Override
   protected void setBooleanField(final PropertyContainer host, final int id, final boolean newValue)
   {
      setBooleanField((NumericWidgetModel)host, id, newValue);
   }

   /**
    * Last forwarder; like the others it adds no logic beyond the cast.
    */
   @Override
   public boolean getBooleanValue(final PropertyContainer host, final int id)
   {
      return getBooleanValue((NumericWidgetModel)host, id);
   }

   /**
    * Static, so one setting object per property exists for the whole class hierarchy; it stays
    * null until its getter first runs.
    */
   private static BooleanSetting isBipolarProperty = null;

   /**
    * Holds the minimum setting built by getMinValue.
    */
   private static DoubleSetting minValueProperty = null;

   /**
    * Holds the maximum setting built by getMaxValue.
    */
   private static DoubleSetting maxValueProperty = null;

   /**
    * Holds the normalized value setting built by getNormalizedValue.
    */
   private static DoubleSetting normalizedValueProperty = null;

   /**
    * Holds the text-edit setting built by getAllowTextEdit.
    */
   private static BooleanSetting allowTextEditProperty = null;

   /**
    * Holds the tooltip visibility setting built by getShouldShowValueTooltip.
    */
   private static BooleanSetting shouldShowValueTooltipProperty = null;

   /**
    * Holds the tooltip placement setting built by getPlaceValueTooltipAbove.
    */
   private static BooleanSetting placeValueTooltipAboveProperty = null;

}
