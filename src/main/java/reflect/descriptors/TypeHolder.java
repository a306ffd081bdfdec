/*
 * A ValueDeclaration that carries a KotlinType.
 */
package reflect.descriptors;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface TypeHolder extends ValueDeclaration {
    KotlinType getType();
}
