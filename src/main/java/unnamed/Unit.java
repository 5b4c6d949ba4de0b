package unnamed;

import com.drarovan.ramona.core.FieldValue;

/**
 * The unit a decimal value is shown in, held by a Tag.
 */
public class Unit implements FieldValue {
}
