/*
 * Describes the parameters of a CurveAtom and routes reads, writes and listener calls for them by
 * integer parameter code. One shared instance builds six settings, each on first use: the
 * resource, bipolar, reflect, envelope behaviour, anti-alias and browsing session state. It adds
 * them after the base parameters, and each setting's code is the number the switches below match
 * on. Calls come in through the DataObject overloads at the end. These cast to CurveAtom and call
 * the typed overload, whose switch handles this class's codes and passes any other code to the
 * base class. Boolean, envelope and context values each have a direct field write, a setter path,
 * an apply path, and listener add and remove.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.NamedOption;

public class CurveAtomPreset extends PresetBase {

   /**
    * Created when the class initializes; every setting built by the getters below passes this
    * object as its owner.
    */
   public final static CurveAtomPreset INSTANCE = new CurveAtomPreset();



   /**
    * Private, so INSTANCE is the only object of this class; the name and number go unchanged to
    * PresetBase.
    */
   private CurveAtomPreset() {
      super("curve_atom_preset", 4748);
   }

   @Override
   public void initializeParameters () {
      // Fills presetParameters through the addParameters override below, so the list gets the base
      // parameters first and then this class's six.
      addParameters (presetParameters);
   }

   @Override
   protected void addParameters (List target) {
      // Base parameters go in first, so this class's settings follow them in the list in the order
      // written here.
      super.addParameters(target);
      // Each getter builds its setting on first call, so these calls may be where the settings are
      // created.
      addParameter (getResource(), target);
      addParameter (getBipolar(), target);
      addParameter (getReflect(), target);
      addParameter (getEnvelopeBehavior(), target);
      addParameter (getAntiAlias(), target);
      addParameter (getBrowsingSessionState(), target);
      // Marks the preset as not_engine, which agrees with isEngineObject returning false.
      setAttribute ("not_engine", Boolean.TRUE);
   }

   @Override
   public void postInitialize() {
      super.postInitialize();
   }

   @Override
   public Class getObjectClass() {
      // Must match the type createState builds and the casts in the DataObject overloads; an
      // object of any other class fails those casts with ClassCastException.
      return CurveAtom.class;
   }

   protected CurveAtom createState() {
      // Builds a fresh CurveAtom on each call; createInstance returns it as a ChangeContext, so
      // CurveAtom must be one.
      return new CurveAtom();
   }

   @Override
   public boolean isEngineObject () {
      return false;
   }

   @Override
   public String getCategory () {
      return "curve";
   }

   /**
    * Static and filled on the first call to getResource, so there is one setting however the
    * getter is reached.
    */
   private static ObjectSetting resourceParam = null;

   public ObjectSetting getResource () {
      if (resourceParam == null) {
         // Code 13853 is the case matched by setContext, getContext and the resource setter, apply
         // and listener methods; changing it here without them sends the resource to the base
         // class instead.
         resourceParam = new ObjectSetting("resource", 13853, INSTANCE, ObjectOwner.INSTANCE, ReferenceType.STRONG, "resource", true, 394);
      }
      // Holds after the null check above; like every assert here, it runs only when assertions are
      // enabled.
      assert Checks.isTrue (resourceParam != null);
      return resourceParam;
   }

   private static BooleanSetting bipolarParam = null;

   public BooleanSetting getBipolar () {
      if (bipolarParam == null) {
         // Starts false; code 13999 is the bipolar case in each boolean switch below.
         bipolarParam = new BooleanSetting("bipolar", 13999, INSTANCE, false, 394);
      }
      assert Checks.isTrue (bipolarParam != null);
      return bipolarParam;
   }

   private static BooleanSetting reflectParam = null;

   public BooleanSetting getReflect () {
      if (reflectParam == null) {
         // Starts false; code 14726 is the reflect case in each boolean switch below.
         reflectParam = new BooleanSetting("reflect", 14726, INSTANCE, false, 394);
      }
      assert Checks.isTrue (reflectParam != null);
      return reflectParam;
   }

   private static EnvelopeSetting envelopeParam = null;

   public EnvelopeSetting getEnvelopeBehavior () {
      if (envelopeParam == null) {
         // Default is the first option of EnvelopeBehaviorType; code 14402 is the case each
         // envelope switch below matches.
         envelopeParam = new EnvelopeSetting("envelope_behavior", 14402, INSTANCE, EnvelopeBehaviorType.INSTANCE, EnvelopeBehaviorType.INSTANCE.getOption(0), 394);
      }
      assert Checks.isTrue (envelopeParam != null);
      return envelopeParam;
   }

   private static BooleanSetting antiAliasParam = null;

   public BooleanSetting getAntiAlias () {
      if (antiAliasParam == null) {
         // Starts false; code 14403 is the anti-alias case in each boolean switch below.
         antiAliasParam = new BooleanSetting("anti_alias", 14403, INSTANCE, false, 394);
      }
      assert Checks.isTrue (antiAliasParam != null);
      return antiAliasParam;
   }

   private static ObjectSetting browsingSessionParam = null;

   public ObjectSetting getBrowsingSessionState () {
      if (browsingSessionParam == null) {
         // Unlike the resource, this uses SessionState with the SHARED reference type. Its code
         // 13854 is matched only by setContext and getContext, so the option, apply and listener
         // paths hand it to the base class.
         browsingSessionParam = new ObjectSetting("browsing_session_state", 13854, INSTANCE, SessionState.INSTANCE, ReferenceType.SHARED, "browsing_session_state", true, 264);
      }
      assert Checks.isTrue (browsingSessionParam != null);
      return browsingSessionParam;
   }

   /**
    * Writes the state's fields directly, without the setters or apply methods the two paths below
    * use; codes other than the three flags go to the base class.
    */
   protected void setBoolean (final CurveAtom state, int parameterCode, boolean value) {
      assert Checks.isTrue (state != null);
      // Code 0 is treated as invalid, but this is only checked when assertions are enabled.
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 13999: {
             state.bipolar = value;
             break;
         }
         case 14403: {
             state.antiAlias = value;
             break;
         }
         case 14726: {
             state.reflect = value;
             break;
         }
         default: super.setBoolean(state, parameterCode, value);
      }
   }

   /**
    * Reads through the state's getters, so the result is whatever isBipolar, isAntiAlias or
    * isReflect returns.
    */
   public boolean getBoolean (final CurveAtom state, int parameterCode) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 13999: {
             return state.isBipolar();
         }
         case 14403: {
             return state.isAntiAlias();
         }
         case 14726: {
             return state.isReflect();
         }
         default: return super.getBoolean(state, parameterCode);
      }
   }

   /**
    * Same three codes as setBoolean, but each value goes through the state's setter rather than
    * straight into the field.
    */
   public void setBooleanState (final CurveAtom state, final int parameterCode, boolean value) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 13999: {
             state.setBipolar(value);
             break;
         }
         case 14403: {
             state.setAntiAlias(value);
             break;
         }
         case 14726: {
             state.setReflect(value);
             break;
         }
         default: super.setBooleanState(state, parameterCode, value);
      }
   }

   /**
    * Sends the three flags to the state's apply methods; any other code reaches the base class's
    * setBooleanOption.
    */
   public void setBooleanOption (final CurveAtom state, final int parameterCode, boolean value) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 13999: {
             state.applyBipolar(value);
             break;
         }
         case 14403: {
             state.applyAntiAlias(value);
             break;
         }
         case 14726: {
             state.applyReflect(value);
             break;
         }
         default: super.setBooleanOption(state, parameterCode, value);
      }
   }

   /**
    * Registers the listener on the flag named by parameterCode. removeBooleanListener
    * removes it, so removal needs the same code and listener.
    */
   public void addBooleanListener (final CurveAtom state, int parameterCode, ChangeListener listener) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 13999: {
             state.addBipolarListener(listener);
             break;
         }
         case 14403: {
             state.addAntiAliasListener(listener);
             break;
         }
         case 14726: {
             state.addReflectListener(listener);
             break;
         }
         default: super.addBooleanListener(state, parameterCode, listener);
      }
   }

   /**
    * The cases must stay in step with addBooleanListener; otherwise a listener added for a flag
    * would be removed through the base class instead.
    */
   public void removeBooleanListener (final CurveAtom state, final int parameterCode, ChangeListener listener) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 13999: {
             state.removeBipolarListener(listener);
             break;
         }
         case 14403: {
             state.removeAntiAliasListener(listener);
             break;
         }
         case 14726: {
             state.removeReflectListener(listener);
             break;
         }
         default: super.removeBooleanListener(state, parameterCode, listener);
      }
   }

   /**
    * Stores the option straight into the field after a cast to CurveShape; an option of another
    * type throws ClassCastException.
    */
   protected void setEnvelopeObjectValue (final CurveAtom state, int parameterCode, NamedOption option) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 14402: {
             state.envelopeBehavior = (CurveShape) option;
             break;
         }
         default: super.setEnvelopeObjectValue(state, parameterCode, option);
      }
   }

   /**
    * Only code 14402 is answered here; every other code is answered by the base class.
    */
   public NamedOption getEnvelopeObject (final CurveAtom state, int parameterCode) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 14402: {
             return state.getEnvelopeBehavior();
         }
         default: return super.getEnvelopeObject(state, parameterCode);
      }
   }

   /**
    * Goes through setEnvelopeBehavior, while setEnvelopeObjectValue writes the field directly;
    * both cast the option to CurveShape.
    */
   public void setEnvelopeObject (final CurveAtom state, final int parameterCode, NamedOption value) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 14402: {
             state.setEnvelopeBehavior((CurveShape) value);
             break;
         }
         default: super.setEnvelopeObject(state, parameterCode, value);
      }
   }

   /**
    * Uses applyEnvelopeBehavior, matching the apply path that setBooleanOption uses for the flags.
    */
   public void setEnvelopeObjectOption (final CurveAtom state, final int parameterCode, NamedOption value) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 14402: {
             state.applyEnvelopeBehavior((CurveShape) value);
             break;
         }
         default: super.setEnvelopeObjectOption(state, parameterCode, value);
      }
   }

   /**
    * Code 14402 adds to the envelope behaviour listeners; removeEnvelopeListener must later be
    * given the same code.
    */
   public void addEnvelopeListener (final CurveAtom state, int parameterCode, ChangeListener listener) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 14402: {
             state.addEnvelopeBehaviorListener(listener);
             break;
         }
         default: super.addEnvelopeListener(state, parameterCode, listener);
      }
   }

   public void removeEnvelopeListener (final CurveAtom state, final int parameterCode, ChangeListener listener) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 14402: {
             state.removeEnvelopeBehaviorListener(listener);
             break;
         }
         default: super.removeEnvelopeListener(state, parameterCode, listener);
      }
   }

   /**
    * Writes two context codes as fields: 13853 is cast to SignalInput and 13854 to SessionContext.
    * A context of the wrong type throws ClassCastException.
    */
   protected void setContext (final CurveAtom state, int parameterCode, ChangeContext context) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 13853: {
             state.resource = (SignalInput) context;
             break;
         }
         case 13854: {
             state.browsingSessionState = (SessionContext) context;
             break;
         }
         default: super.setContext(state, parameterCode, context);
      }
   }

   /**
    * Returns the resource or the browsing session state through the state's getters; other codes
    * come from the base class.
    */
   public ChangeContext getContext (final CurveAtom state, int parameterCode) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 13853: {
             return state.getResource();
         }
         case 13854: {
             return state.getBrowsingSessionState();
         }
         default: return super.getContext(state, parameterCode);
      }
   }

   /**
    * Only the resource is handled, so the browsing session state falls through to the base class.
    * The context must be a SignalInput, or the cast throws ClassCastException.
    */
   public void setContextOption (final CurveAtom state, final int parameterCode, ChangeContext context) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 13853: {
             state.setResource((SignalInput) context);
             break;
         }
         default: super.setContextOption(state, parameterCode, context);
      }
   }

   /**
    * Only the resource is handled here, through applyResource; setContextOption uses setResource
    * for the same code.
    */
   public void setSignalInput (final CurveAtom state, final int parameterCode, ChangeContext signalInput) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 13853: {
             state.applyResource((SignalInput) signalInput);
             break;
         }
         default: super.setSignalInput(state, parameterCode, signalInput);
      }
   }

   /**
    * Adds the listener on the resource. removeContextListener removes it again.
    */
   protected void addContextListener (final CurveAtom state, int parameterCode, ChangeListener listener) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 13853: {
             state.addResourceListener(listener);
             break;
         }
         default: super.addContextListener(state, parameterCode, listener);
      }
   }

   /**
    * Only the resource code is handled here, so removal needs the same code that was used in
    * addContextListener.
    */
   protected void removeContextListener (final CurveAtom state, int parameterCode, ChangeListener listener) {
      assert Checks.isTrue (state != null);
      assert Checks.isTrue (parameterCode != 0);
      switch (parameterCode) {
         case 13853: {
             state.removeResourceListener(listener);
             break;
         }
         default: super.removeContextListener(state, parameterCode, listener);
      }
   }

   // Generic accessors forwarding to the typed variants above.

   @Override
   protected void removeContextListener (DataObject object, int parameterCode, ChangeListener listener) {
      // The cast makes Java pick the CurveAtom overload. Without it, this DataObject method would
      // call itself without end. An object that is not a CurveAtom throws ClassCastException.
      removeContextListener((CurveAtom) object, parameterCode, listener);
   }

   @Override
   protected void addContextListener (DataObject object, int parameterCode, ChangeListener listener) {
      addContextListener((CurveAtom) object, parameterCode, listener);
   }

   @Override
   public void setSignalInput (DataObject object, int parameterCode, ChangeContext context) {
      // Follows the same cast-and-forward pattern; the context is passed on unchanged and cast to
      // SignalInput only inside the typed method.
      setSignalInput((CurveAtom) object, parameterCode, context);
   }

   @Override
   public void setContextOption (DataObject object, int parameterCode, ChangeContext context) {
      setContextOption((CurveAtom) object, parameterCode, context);
   }

   @Override
   protected void setContext (DataObject object, int parameterCode, ChangeContext context) {
      setContext((CurveAtom) object, parameterCode, context);
   }

   @Override
   public ChangeContext getContext (DataObject object, int parameterCode) {
      // The result comes from the typed switch, so a code this class does not know is answered by
      // the base class.
      return getContext((CurveAtom) object, parameterCode);
   }

   @Override
   public void removeEnvelopeListener (DataObject object, int parameterCode, ChangeListener listener) {
      removeEnvelopeListener((CurveAtom) object, parameterCode, listener);
   }

   @Override
   public void addEnvelopeListener (DataObject object, int parameterCode, ChangeListener listener) {
      addEnvelopeListener((CurveAtom) object, parameterCode, listener);
   }

   @Override
   public void setEnvelopeObjectOption (DataObject object, int parameterCode, NamedOption option) {
      setEnvelopeObjectOption((CurveAtom) object, parameterCode, option);
   }

   @Override
   public void setEnvelopeObject (DataObject object, int parameterCode, NamedOption option) {
      setEnvelopeObject((CurveAtom) object, parameterCode, option);
   }

   @Override
   protected void setEnvelopeObjectValue (DataObject object, int parameterCode, NamedOption option) {
      setEnvelopeObjectValue((CurveAtom) object, parameterCode, option);
   }

   @Override
   public NamedOption getEnvelopeObject (DataObject object, int parameterCode) {
      // Answers code 14402 from getEnvelopeBehavior; any other code is answered by the base class.
      return getEnvelopeObject((CurveAtom) object, parameterCode);
   }

   @Override
   public void removeBooleanListener (DataObject object, int parameterCode, ChangeListener listener) {
      removeBooleanListener((CurveAtom) object, parameterCode, listener);
   }

   @Override
   public void addBooleanListener (DataObject object, int parameterCode, ChangeListener listener) {
      addBooleanListener((CurveAtom) object, parameterCode, listener);
   }

   @Override
   public void setBooleanOption (DataObject object, int parameterCode, boolean value) {
      // Reaches applyBipolar, applyAntiAlias or applyReflect for the three flag codes.
      setBooleanOption((CurveAtom) object, parameterCode, value);
   }

   @Override
   public void setBooleanState (DataObject object, int parameterCode, boolean value) {
      setBooleanState((CurveAtom) object, parameterCode, value);
   }

   @Override
   protected void setBoolean (DataObject object, int parameterCode, boolean value) {
      // Protected like the typed setBoolean, and like it writes the fields directly.
      setBoolean((CurveAtom) object, parameterCode, value);
   }

   @Override
   public boolean getBoolean (DataObject object, int parameterCode) {
      return getBoolean((CurveAtom) object, parameterCode);
   }

   @Override
   protected ChangeContext createInstance () {
      // Each call builds a new CurveAtom through createState and returns it as a ChangeContext.
      return createState();
   }

}
