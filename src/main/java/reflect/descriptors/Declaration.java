package reflect.descriptors;

/** Any declaration of the reflected model. */
public interface Declaration {
}
