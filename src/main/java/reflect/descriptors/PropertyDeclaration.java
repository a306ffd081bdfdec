/*
 * A type-parameterized DescriptorSet with an ordered list of type arguments.
 */
package reflect.descriptors;

import java.util.List;

public interface PropertyDeclaration extends DescriptorSet, TypeParameterized {
    List<ValueParameterDeclaration> getTypeArgumentList();
}
