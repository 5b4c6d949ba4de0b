/*
 * Keeps each widget property in a field paired with its own listener list; every setter captures
 * the old value, assigns the new one and passes both to fire. fire notifies only when the two
 * differ. The derived properties flag7601 and value7604 have no field: their getters recompute
 * them on each call. Every setter that feeds a derived property reads the derived value before the
 * assignment and sends a second event after its own.
 */
package unnamed;

import com.drarovan.ramona.core.ValueEvent;

/**
 * State of a ranged numeric widget such as a knob or slider: its range, normalized position,
 * bipolar and text-edit flags and value tooltip. A setter goes through the matching ...Setting
 * method, which on a change assigns the field and tells the listeners; RangedNumericWidget writes
 * the package fields directly for raw writes. The flags 7600 and 7602 are transient state that no
 * setting stores; 7601 is read-only and set while either of them is. Value 7604 is derived: the
 * normalized value mapped onto min..max.
 */
public class NumericWidgetModel
   implements ParameterHost2
{
   boolean isBipolar = false;

   boolean allowTextEdit = true;

   boolean flag8244 = false;

   boolean flag8246 = false;

   boolean flag8248 = false;

   boolean placeValueTooltipAbove = true;

   boolean shouldShowValueTooltip = true;

   /**
    * These two flags are private, so they change only through their setters, which keeps the
    * flag7601 events in step with them.
    */
   private boolean flag7600 = false;

   private boolean flag7602 = false;

   double minValue = 0.0;

   double maxValue = 1.0;

   /**
    * Nothing clamps this value: setValue7604 can put it outside 0..1, and getValue7604 then
    * reports a value beyond min..max.
    */
   double normalizedValue = 0.0;

   double value8245 = 0.0;

   double value8247 = 0.0;

   private final ListenerList isBipolarListeners = new ListenerList();

   private final ListenerList allowTextEditListeners = new ListenerList();

   private final ListenerList flag8244Listeners = new ListenerList();

   private final ListenerList flag8246Listeners = new ListenerList();

   private final ListenerList flag8248Listeners = new ListenerList();

   private final ListenerList placeValueTooltipAboveListeners = new ListenerList();

   private final ListenerList shouldShowValueTooltipListeners = new ListenerList();

   private final ListenerList flag7600Listeners = new ListenerList();

   private final ListenerList flag7602Listeners = new ListenerList();

   private final ListenerList minValueListeners = new ListenerList();

   private final ListenerList maxValueListeners = new ListenerList();

   private final ListenerList normalizedValueListeners = new ListenerList();

   private final ListenerList value8245Listeners = new ListenerList();

   private final ListenerList value8247Listeners = new ListenerList();

   /**
    * The derived properties have listener lists but no field; their events are raised by the
    * setters of the values they depend on.
    */
   private final ListenerList flag7601Listeners = new ListenerList();

   private final ListenerList value7604Listeners = new ListenerList();

   public NumericWidgetModel()
   {
   }

   public boolean getIsBipolar()
   {
      return isBipolar;
   }

   /**
    * The plain setter and the ...Setting form behave the same, so listeners hear the change
    * whichever one is called.
    */
   public void setIsBipolar(final boolean newValue)
   {
      setIsBipolarSetting(newValue);
   }

   public void setIsBipolarSetting(final boolean newValue)
   {
      // The old value is captured before the assignment so fire can compare the two values and
      // report both.
      final boolean oldValue = isBipolar;
      isBipolar = newValue;
      fire(isBipolarListeners, 8258, newValue, oldValue);
   }

   public void addIsBipolarListener(final ChangeListener listener)
   {
      isBipolarListeners.addListener(listener);
   }

   public void removeIsBipolarListener(final ChangeListener listener)
   {
      isBipolarListeners.removeListener(listener);
   }

   public boolean getAllowTextEdit()
   {
      return allowTextEdit;
   }

   public void setAllowTextEdit(final boolean newValue)
   {
      setAllowTextEditSetting(newValue);
   }

   public void setAllowTextEditSetting(final boolean newValue)
   {
      final boolean oldValue = allowTextEdit;
      allowTextEdit = newValue;
      fire(allowTextEditListeners, 8262, newValue, oldValue);
   }

   public void addAllowTextEditListener(final ChangeListener listener)
   {
      allowTextEditListeners.addListener(listener);
   }

   public void removeAllowTextEditListener(final ChangeListener listener)
   {
      allowTextEditListeners.removeListener(listener);
   }

   public boolean getFlag8244()
   {
      return flag8244;
   }

   /**
    * Only the ...Setting form exists for this flag.
    */
   public void setFlag8244Setting(final boolean newValue)
   {
      final boolean oldValue = flag8244;
      flag8244 = newValue;
      fire(flag8244Listeners, 8244, newValue, oldValue);
   }

   public void addFlag8244Listener(final ChangeListener listener)
   {
      flag8244Listeners.addListener(listener);
   }

   public void removeFlag8244Listener(final ChangeListener listener)
   {
      flag8244Listeners.removeListener(listener);
   }

   public boolean getFlag8246()
   {
      return flag8246;
   }

   public void setFlag8246(final boolean newValue)
   {
      setFlag8246Setting(newValue);
   }

   public void setFlag8246Setting(final boolean newValue)
   {
      final boolean oldValue = flag8246;
      flag8246 = newValue;
      fire(flag8246Listeners, 8246, newValue, oldValue);
   }

   public void addFlag8246Listener(final ChangeListener listener)
   {
      flag8246Listeners.addListener(listener);
   }

   public void removeFlag8246Listener(final ChangeListener listener)
   {
      flag8246Listeners.removeListener(listener);
   }

   public boolean getFlag8248()
   {
      return flag8248;
   }

   public void setFlag8248(final boolean newValue)
   {
      setFlag8248Setting(newValue);
   }

   public void setFlag8248Setting(final boolean newValue)
   {
      final boolean oldValue = flag8248;
      flag8248 = newValue;
      fire(flag8248Listeners, 8248, newValue, oldValue);
   }

   public void addFlag8248Listener(final ChangeListener listener)
   {
      flag8248Listeners.addListener(listener);
   }

   public void removeFlag8248Listener(final ChangeListener listener)
   {
      flag8248Listeners.removeListener(listener);
   }

   public boolean getPlaceValueTooltipAbove()
   {
      return placeValueTooltipAbove;
   }

   public void setPlaceValueTooltipAbove(final boolean newValue)
   {
      setPlaceValueTooltipAboveSetting(newValue);
   }

   public void setPlaceValueTooltipAboveSetting(final boolean newValue)
   {
      final boolean oldValue = placeValueTooltipAbove;
      placeValueTooltipAbove = newValue;
      fire(placeValueTooltipAboveListeners, 12360, newValue, oldValue);
   }

   public void addPlaceValueTooltipAboveListener(final ChangeListener listener)
   {
      placeValueTooltipAboveListeners.addListener(listener);
   }

   public void removePlaceValueTooltipAboveListener(final ChangeListener listener)
   {
      placeValueTooltipAboveListeners.removeListener(listener);
   }

   public boolean getShouldShowValueTooltip()
   {
      return shouldShowValueTooltip;
   }

   public void setShouldShowValueTooltip(final boolean newValue)
   {
      setShouldShowValueTooltipSetting(newValue);
   }

   public void setShouldShowValueTooltipSetting(final boolean newValue)
   {
      final boolean oldValue = shouldShowValueTooltip;
      shouldShowValueTooltip = newValue;
      fire(shouldShowValueTooltipListeners, 10570, newValue, oldValue);
   }

   public void addShouldShowValueTooltipListener(final ChangeListener listener)
   {
      shouldShowValueTooltipListeners.addListener(listener);
   }

   public void removeShouldShowValueTooltipListener(final ChangeListener listener)
   {
      shouldShowValueTooltipListeners.removeListener(listener);
   }

   public boolean getFlag7600()
   {
      return flag7600;
   }

   public void setFlag7600(final boolean newValue)
   {
      final boolean oldValue = flag7600;
      // The derived flag is read before the assignment, and the flag7600 event is sent before the
      // flag7601 event. With flag7602 already true, turning flag7600 on leaves flag7601 true, so
      // only the first event is sent.
      final boolean oldFlag7601 = getFlag7601();
      flag7600 = newValue;
      fire(flag7600Listeners, 7600, newValue, oldValue);
      fire(flag7601Listeners, 7601, getFlag7601(), oldFlag7601);
   }

   public void addFlag7600Listener(final ChangeListener listener)
   {
      flag7600Listeners.addListener(listener);
   }

   public void removeFlag7600Listener(final ChangeListener listener)
   {
      flag7600Listeners.removeListener(listener);
   }

   public boolean getFlag7602()
   {
      return flag7602;
   }

   public void setFlag7602(final boolean newValue)
   {
      final boolean oldValue = flag7602;
      // Same order as setFlag7600: with flag7600 false, turning flag7602 on moves flag7601 from
      // false to true, so both events are sent.
      final boolean oldFlag7601 = getFlag7601();
      flag7602 = newValue;
      fire(flag7602Listeners, 7602, newValue, oldValue);
      fire(flag7601Listeners, 7601, getFlag7601(), oldFlag7601);
   }

   public void addFlag7602Listener(final ChangeListener listener)
   {
      flag7602Listeners.addListener(listener);
   }

   public void removeFlag7602Listener(final ChangeListener listener)
   {
      flag7602Listeners.removeListener(listener);
   }

   public double getMinValue()
   {
      return minValue;
   }

   public void setMinValue(final double newValue)
   {
      setMinValueSetting(newValue);
   }

   public void setMinValueSetting(final double newValue)
   {
      final double oldValue = minValue;
      // Changing the range moves the mapped value while the normalized position stays put. With
      // min 0, max 10 and normalized 0.3 the value is 3; setting min to 2 makes it 2 + 0.3 * 8 =
      // 4.4. The min listeners hear first, then the value7604 listeners get 4.4 and 3.
      final double oldValue7604 = getValue7604();
      minValue = newValue;
      fire(minValueListeners, 8259, newValue, oldValue);
      fire(value7604Listeners, 7604, getValue7604(), oldValue7604);
   }

   public void addMinValueListener(final ChangeListener listener)
   {
      minValueListeners.addListener(listener);
   }

   public void removeMinValueListener(final ChangeListener listener)
   {
      minValueListeners.removeListener(listener);
   }

   public double getMaxValue()
   {
      return maxValue;
   }

   public void setMaxValue(final double newValue)
   {
      setMaxValueSetting(newValue);
   }

   public void setMaxValueSetting(final double newValue)
   {
      final double oldValue = maxValue;
      // With min 0 and normalized 0.5, raising max from 10 to 20 moves value7604 from 5 to 10.
      final double oldValue7604 = getValue7604();
      maxValue = newValue;
      fire(maxValueListeners, 8260, newValue, oldValue);
      fire(value7604Listeners, 7604, getValue7604(), oldValue7604);
   }

   public void addMaxValueListener(final ChangeListener listener)
   {
      maxValueListeners.addListener(listener);
   }

   public void removeMaxValueListener(final ChangeListener listener)
   {
      maxValueListeners.removeListener(listener);
   }

   public double getNormalizedValue()
   {
      return normalizedValue;
   }

   public void setNormalizedValue(final double newValue)
   {
      setNormalizedValueSetting(newValue);
   }

   public void setNormalizedValueSetting(final double newValue)
   {
      final double oldValue = normalizedValue;
      // When min equals max, getValue7604 returns min whatever the normalized value is, so only
      // the first event is sent.
      final double oldValue7604 = getValue7604();
      normalizedValue = newValue;
      fire(normalizedValueListeners, 8261, newValue, oldValue);
      fire(value7604Listeners, 7604, getValue7604(), oldValue7604);
   }

   public void addNormalizedValueListener(final ChangeListener listener)
   {
      normalizedValueListeners.addListener(listener);
   }

   public void removeNormalizedValueListener(final ChangeListener listener)
   {
      normalizedValueListeners.removeListener(listener);
   }

   public double getValue8245()
   {
      return value8245;
   }

   public void setValue8245(final double newValue)
   {
      setValue8245Setting(newValue);
   }

   public void setValue8245Setting(final double newValue)
   {
      // value8245 and value8247 feed no derived property, so their setters send a single event.
      final double oldValue = value8245;
      value8245 = newValue;
      fire(value8245Listeners, 8245, newValue, oldValue);
   }

   public void addValue8245Listener(final ChangeListener listener)
   {
      value8245Listeners.addListener(listener);
   }

   public void removeValue8245Listener(final ChangeListener listener)
   {
      value8245Listeners.removeListener(listener);
   }

   public double getValue8247()
   {
      return value8247;
   }

   public void setValue8247(final double newValue)
   {
      setValue8247Setting(newValue);
   }

   public void setValue8247Setting(final double newValue)
   {
      final double oldValue = value8247;
      value8247 = newValue;
      fire(value8247Listeners, 8247, newValue, oldValue);
   }

   public void addValue8247Listener(final ChangeListener listener)
   {
      value8247Listeners.addListener(listener);
   }

   public void removeValue8247Listener(final ChangeListener listener)
   {
      value8247Listeners.removeListener(listener);
   }

   public boolean getFlag7601()
   {
      // No field backs this flag; it is recomputed from the two stored flags on every call.
      return flag7600 || flag7602;
   }

   public void addFlag7601Listener(final ChangeListener listener)
   {
      flag7601Listeners.addListener(listener);
   }

   public void removeFlag7601Listener(final ChangeListener listener)
   {
      flag7601Listeners.removeListener(listener);
   }

   public double getValue7604()
   {
      // With min -1, max 1 and normalized 0.75, the result is -1 + 0.75 * 2 = 0.5.
      return minValue + normalizedValue * (maxValue - minValue);
   }

   /**
    * Sets the normalized value that maps onto the given value; a zero range maps it to 0.
    */
   public void setValue7604(final double newValue)
   {
      // With min 0 and max 10, an input of 4 gives normalized 0.4, and 15 gives 1.5 because
      // nothing clamps. Going through setNormalizedValueSetting means both the normalized and the
      // value7604 listeners hear the change.
      setNormalizedValueSetting(maxValue == minValue ? 0.0 : (newValue - minValue) / (maxValue - minValue));
   }

   public void addValue7604Listener(final ChangeListener listener)
   {
      value7604Listeners.addListener(listener);
   }

   public void removeValue7604Listener(final ChangeListener listener)
   {
      value7604Listeners.removeListener(listener);
   }

   /**
    * Tells the listeners when the value really changed.
    */
   private void fire(final ListenerList listeners, final int id, final Object newValue, final Object oldValue)
   {
      // Autoboxing makes the values Boolean or Double, so equality follows Double.equals: NaN
      // equals NaN, while 0.0 and -0.0 differ. Setting a property to its current value sends
      // nothing.
      if (!newValue.equals(oldValue))
      {
         // Listeners receive the event carrying the property's id, followed by the new and old
         // values.
         listeners.fireValueChanged(new ValueEvent(this, id), newValue, oldValue);
      }
   }
}
