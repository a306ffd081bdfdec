package reflect.descriptors;

/** A declaration that stands for a value. */
public interface ValueDeclaration {
}
