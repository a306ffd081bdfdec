/*
 * Adds annotation lookup by ClassId, the whole annotation collection, and clearValues to
 * Annotated.
 */
package reflect.descriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface CallableDeclaration extends Annotated {
    ClassifierDeclaration findAnnotation(ClassId classId);

    Collection<ClassifierDeclaration> getAnnotations();

    void clearValues();
}
