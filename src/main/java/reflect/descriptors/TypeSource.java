package reflect.descriptors;

import reflection.Type;

/**
 * A declaration backed by a reflection Type.
 */
public interface TypeSource extends Declaration {
    Type getType();
}
