package reflect.descriptors;

/** An element that can carry annotations. */
public interface Annotated {
}
