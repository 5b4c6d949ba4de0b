/*
 * Declaration order fixes each constant's index, which ValueOriginType.valueAt relies on.
 */
package unnamed;

import com.drarovan.ramona.core.FieldValue;

/**
 * Where the bar that shows a decimal value starts.
 */
public enum ValueOrigin implements FieldValue {
    MINIMUM,
    CENTER,
    DEFAULT_VALUE
}
