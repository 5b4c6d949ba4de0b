/*
 * An empty interface that only extends PresetContract and adds no members.
 */
package unnamed;

public interface CurveAtomPresetBase extends PresetContract {

}
