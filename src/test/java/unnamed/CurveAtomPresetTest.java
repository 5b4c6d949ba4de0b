/*
 * Checks the CurveAtomPreset singleton, which describes CurveAtom objects and routes reads, writes
 * and listener calls by numeric setting id to fields of a given atom. It declares six settings
 * with fixed ids, creates default atoms, and offers raw writes that record nothing. Its setters
 * record a change and notify listeners only when the value differs. An owned resource is detached
 * when replaced. Ids it does not route fall through to a base that throws
 * IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ValueEvent;

public class CurveAtomPresetTest
{
    /**
     * The singleton is shared by every test, so whatever initializeParameters puts into
     * presetParameters stays for the rest of the run.
     */
    private final CurveAtomPreset preset = CurveAtomPreset.INSTANCE;

    @Test
    public void initializeParametersDeclaresTheSixSettingsInOrder()
    {
        preset.initializeParameters();

        List<Object> expected = List.of(preset.getResource(), preset.getBipolar(), preset.getReflect(),
            preset.getEnvelopeBehavior(), preset.getAntiAlias(), preset.getBrowsingSessionState());
        assertEquals(expected, preset.presetParameters);
        // Ids are listed in the same order as the expected settings, so codes[i] is the id of the
        // i-th declared setting.
        int[] codes = {13853, 13999, 14726, 14402, 14403, 13854};
        for (int i = 0; i < codes.length; i++)
        {
            SettingDefinition setting = (SettingDefinition) preset.presetParameters.get(i);
            assertEquals(codes[i], setting.getId());
            assertSame(preset, setting.getOwner());
        }
        // The not_engine attribute and isEngineObject agree: this preset is marked as not an
        // engine object.
        assertEquals(Boolean.TRUE, preset.getAttribute("not_engine"));
        assertFalse(preset.isEngineObject());
        assertEquals(CurveAtom.class, preset.getObjectClass());
        assertEquals("curve", preset.getCategory());
    }

    @Test
    public void createInstanceGivesANewCurveAtomWithTheDefaults()
    {
        // Each createInstance call returns a fresh atom. Its envelope behavior is option 0 of
        // EnvelopeBehaviorType, the same object as the declared default; its three booleans are
        // false and it has no resource.
        CurveAtom atom = (CurveAtom) preset.createInstance();

        assertNotSame(atom, preset.createInstance());
        assertSame(EnvelopeBehaviorType.INSTANCE.getOption(0), preset.getEnvelopeBehavior().getDefaultValue());
        assertSame(EnvelopeBehaviorType.INSTANCE.getOption(0), atom.getEnvelopeBehavior());
        assertFalse(atom.isBipolar() || atom.isAntiAlias() || atom.isReflect());
        assertNull(atom.getResource());
    }

    @Test
    public void rawWritesSetTheFieldsAndGettersReadThem()
    {
        CurveAtom atom = new CurveAtom();
        DataObject object = atom;
        SessionContext session = new SessionContext();

        // These raw writes store the field by id but record no change, as the empty change list at
        // the end shows.
        preset.setBoolean(object, 13999, true);
        preset.setEnvelopeObjectValue(object, 14402, CurveShape.CURVED);
        preset.setContext(object, 13854, session);

        assertTrue(preset.getBoolean(object, 13999));
        assertSame(CurveShape.CURVED, preset.getEnvelopeObject(object, 14402));
        assertSame(session, preset.getContext(object, 13854));
        assertTrue(atom.getChanges().isEmpty());
    }

    @Test
    public void settersAndApplyMethodsRecordAndNotify()
    {
        CurveAtom atom = new CurveAtom();
        DataObject object = atom;
        List<ValueEvent> events = new ArrayList<>();
        ChangeListener<ValueEvent> listener = events::add;
        preset.addBooleanListener(object, 14403, listener);
        preset.addEnvelopeListener(object, 14402, listener);

        // Both boolean calls target id 14403 with true. Only the first changes the value, so the
        // second records and fires nothing. That leaves two changes (antiAlias first, then the
        // envelope) and two events: false to true, and STRAIGHT to CURVED.
        preset.setBooleanState(object, 14403, true);
        preset.setBooleanOption(object, 14403, true);
        preset.setEnvelopeObject(object, 14402, CurveShape.CURVED);

        assertEquals(2, atom.getChanges().size());
        assertSame(preset.getAntiAlias(), atom.getChanges().get(0).key);
        assertEquals(2, events.size());
        assertEquals(true, events.get(0).getNewValue());
        assertEquals(false, events.get(0).getOldValue());
        assertSame(CurveShape.STRAIGHT, events.get(1).getOldValue());

        preset.removeBooleanListener(object, 14403, listener);
        preset.removeEnvelopeListener(object, 14402, listener);
        // With the listeners removed, the writes still apply (antiAlias reads false again) but no
        // further events arrive.
        preset.setBooleanOption(object, 14403, false);
        preset.setEnvelopeObjectOption(object, 14402, CurveShape.STRAIGHT);
        assertEquals(2, events.size());
        assertFalse(atom.isAntiAlias());
    }

    @Test
    public void theResourceIsOwnedAndAReplacedOneDetached()
    {
        CurveAtom atom = new CurveAtom();
        DataObject object = atom;
        SignalInput first = new SignalInput();
        SignalInput second = new SignalInput();
        List<Object> events = new ArrayList<>();
        preset.addContextListener(object, 13853, events::add);

        // Both calls route id 13853 to the resource. The second replaces the first, takes
        // ownership of the new input and clears the old one's owner. Each replacement fires the
        // context listener, giving two events.
        preset.setContextOption(object, 13853, first);
        preset.setSignalInput(object, 13853, second);

        assertSame(second, preset.getContext(object, 13853));
        assertSame(atom, second.getOwner());
        assertNull(first.getOwner());
        assertEquals(2, events.size());
    }

    @Test
    public void anUnknownCodeGoesToTheBaseWhichThrows()
    {
        DataObject object = new CurveAtom();
        try
        {
            // Id 14402 is routed only for envelope values, so asking for a boolean under it
            // reaches the base and is refused.
            preset.getBoolean(object, 14402);
            fail("a code the type does not route must be refused");
        }
        catch (IllegalArgumentException expected)
        {
        }
        try
        {
            // Id 13854 can be read through getContext, but no setter route exists for it.
            preset.setContextOption(object, 13854, new SessionContext());
            fail("the browsing session state has no setter route");
        }
        catch (IllegalArgumentException expected)
        {
        }
    }
}
