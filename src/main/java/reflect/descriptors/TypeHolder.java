package reflect.descriptors;

import types.KotlinType;

/**
 * A value declaration that exposes a single KotlinType.
 */
public interface TypeHolder extends ValueDeclaration {
    KotlinType getType();
}
