/*
 * A ValueDeclaration that also exposes a raw list of elements.
 */
package reflect.descriptors;

import java.util.ArrayList;

public interface ConstructorDeclaration extends ValueDeclaration {
    ArrayList getElements();
}
