/*
 * A DescriptorSet exposing its container Declaration and a delegated flag.
 */
package reflect.descriptors;

public interface ContainerDeclaration extends DescriptorSet {
    Declaration getContainer();

    boolean isDelegated();
}
