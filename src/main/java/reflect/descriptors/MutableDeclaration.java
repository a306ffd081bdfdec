/*
 * Adds a ClassId getter, resetState and a setter for the SourceElement to the callable and
 * annotated views.
 */
package reflect.descriptors;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

public interface MutableDeclaration extends CallableDeclaration, Annotated {
    ClassId getClassIdOf();

    void resetState();

    void setSource(SourceElement sourceElement);
}
