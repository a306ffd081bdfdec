/*
 * A DescriptorSet exposing its owner Declaration, a const flag and clearCache.
 */
package reflect.descriptors;

public interface FieldDeclaration extends DescriptorSet {
    void clearCache();

    Declaration getOwner();

    boolean isConst();
}
