package reflect.descriptors;

import types.KotlinType;

/**
 * A declaration that carries the KotlinType it expands to.
 */
public interface ExpandedTypeDeclaration extends Declaration {
    KotlinType getExpandedType();
}
