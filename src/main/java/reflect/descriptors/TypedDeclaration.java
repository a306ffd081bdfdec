/*
 * A Declaration with a KotlinType return type and an external flag.
 */
package reflect.descriptors;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface TypedDeclaration extends Declaration {
    boolean isExternal();

    KotlinType getReturnType();
}
