package unnamed;

import com.drarovan.ramona.core.FieldValue;

/**
 * The domain a decimal value is mapped through, held by a Tag.
 */
public class Domain implements FieldValue {
}
