package reflect.descriptors;

import names.ClassId;

import sources.SourceElement;

/**
 * Callable whose state can be reset and whose source element can be replaced.
 */
public interface MutableDeclaration extends CallableDeclaration, Annotated {
    ClassId getClassIdOf();

    void resetState();

    void setSource(SourceElement sourceElement);
}
