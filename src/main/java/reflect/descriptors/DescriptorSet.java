/*
 * Joins callable, attribute and scoped views and adds a Visibility getter.
 */
package reflect.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public interface DescriptorSet extends CallableDeclaration, DeclarationAttributes, Scoped {
    Visibility getVisibility();
}
