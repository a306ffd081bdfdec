/*
 * Combines container, attribute and type-parameter views of a class with its id and visibility,
 * collections of its constructors, functions, fields, declared names, declared and referenced
 * types and members, five kind tests (interface, annotation, enum, record, sealed), and two state
 * calls, clearState and prepareForLoad.
 */
package reflect.descriptors;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public interface ClassDescriptor extends ContainingDeclaration, DeclarationAttributes, TypeParameterized {
    void clearState();

    Visibility getClassVisibility();

    ClassId getClassId();

    Collection<PropertyDeclaration> getConstructors();

    Collection<FunctionDeclaration> getFunctions();

    Collection<Name> getDeclaredNames();

    Collection<NamedDeclaration> getDeclaredTypes();

    Collection<NamedDeclaration> getReferencedTypes();

    Collection<FieldDeclaration> getFields();

    ArrayList getMembers();

    boolean isInterface();

    boolean isAnnotation();

    boolean isEnum();

    boolean isRecord();

    boolean isSealed();

    void prepareForLoad();
}
