/*
 * A callable value parameter with a Name, parent Declaration and default-value flag.
 */
package reflect.descriptors;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ValueParameterDeclaration extends CallableDeclaration {
    Name getName();

    Declaration getParentDeclaration();

    boolean hasDefaultValue();
}
