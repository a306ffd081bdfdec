package reflect.descriptors;

/** A declaration that contains other declarations. */
public interface ContainingDeclaration {
}
