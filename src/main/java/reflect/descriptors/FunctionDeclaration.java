/*
 * Type-parameterized DescriptorSet with ordered value parameters, a KotlinType return type and a
 * suspend flag.
 */
package reflect.descriptors;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface FunctionDeclaration extends DescriptorSet, TypeParameterized {
    List<ValueParameterDeclaration> getValueParams();

    KotlinType getReturnType();

    boolean isSuspend();
}
