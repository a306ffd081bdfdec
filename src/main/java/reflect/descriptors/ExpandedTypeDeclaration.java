/*
 * A Declaration that exposes an expanded KotlinType.
 */
package reflect.descriptors;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface ExpandedTypeDeclaration extends Declaration {
    KotlinType getExpandedType();
}
