package reflect.descriptors;

import types.KotlinType;

/**
 * A declaration that exposes its return type and an external flag.
 */
public interface TypedDeclaration extends Declaration {
    boolean isExternal();

    KotlinType getReturnType();
}
