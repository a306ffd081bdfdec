package typeutil;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** Inline-class checks over kotlin-reflect descriptors, under the names ViewDbHelper calls. */
public final class TypeUtils {
    private TypeUtils() {
    }

    /** A getter of the single underlying property of an inline class. */
    public static boolean isUnderlyingPropertyGetter(CallableMemberDescriptor descriptor) {
        return descriptor instanceof PropertyGetterDescriptor
                && InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(((PropertyGetterDescriptor) descriptor).getCorrespondingProperty());
    }

    public static boolean isInlineClassType(KotlinType type) {
        return InlineClassesUtilsKt.isInlineClassType(type);
    }

    public static boolean isUnderlyingProperty(VariableDescriptor descriptor) {
        return InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor);
    }

    public static KotlinType getUnderlyingType(KotlinType type) {
        return InlineClassesUtilsKt.unsubstitutedUnderlyingType(type);
    }

    public static boolean isInlineClass(DeclarationDescriptor descriptor) {
        return InlineClassesUtilsKt.isInlineClass(descriptor);
    }
}
