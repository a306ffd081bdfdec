package reflect.descriptors;

import java.util.ArrayList;

import names.ClassKey;

import types.Visibility;

/**
 * An annotated classifier with a class key, visibility, arguments and cache hooks.
 */
public interface ClassifierDeclaration extends Annotated {
    ClassKey getClassId();

    Visibility getVisibility();

    ArrayList getArguments();

    void markResolved();

    void clearCache();
}
