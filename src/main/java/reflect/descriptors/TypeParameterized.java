/*
 * Annotated element exposing its type parameters as a raw ArrayList.
 */
package reflect.descriptors;

import java.util.ArrayList;

public interface TypeParameterized extends Annotated {
    ArrayList getTypeParameters();
}
