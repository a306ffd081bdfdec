/*
 * Adds a classifier's ClassId, visibility and argument list to Annotated, plus two state calls,
 * markResolved and clearCache.
 */
package reflect.descriptors;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public interface ClassifierDeclaration extends Annotated {
    ClassId getClassId();

    Visibility getVisibility();

    ArrayList getArguments();

    void markResolved();

    void clearCache();
}
