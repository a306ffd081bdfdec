/*
 * A Declaration backed by a java.lang.reflect Type.
 */
package reflect.descriptors;

import java.lang.reflect.Type;

public interface TypeSource extends Declaration {
    Type getType();
}
