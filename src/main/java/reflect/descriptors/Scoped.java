package reflect.descriptors;

/** A declaration with a member scope. */
public interface Scoped {
}
