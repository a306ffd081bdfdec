package libcopies;

import static org.junit.Assert.*;

import org.junit.Test;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import reflect.descriptors.ClassDescriptor;
import reflect.descriptors.ContainingDeclaration;
import reflect.descriptors.DeclarationAttributes;
import reflect.descriptors.ValueParameterDeclaration;

public class DescriptorsTest {
    @Test
    public void modelIsTypedWithKotlinReflectNames() throws Exception {
        assertTrue(ContainingDeclaration.class.isAssignableFrom(ClassDescriptor.class));
        assertEquals(ClassId.class, ClassDescriptor.class.getMethod("getClassId").getReturnType());
        assertEquals(Modality.class, DeclarationAttributes.class.getMethod("getModality").getReturnType());
        // a parameter described through the model answers with real kotlin-reflect names
        Name x = Name.identifier("x");
        ValueParameterDeclaration p = new ValueParameterDeclaration() {
            public Name getName() { return x; }
            public reflect.descriptors.Declaration getParentDeclaration() { return null; }
            public boolean hasDefaultValue() { return true; }
            public reflect.descriptors.ClassifierDeclaration findAnnotation(ClassId id) { return null; }
            public java.util.Collection<reflect.descriptors.ClassifierDeclaration> getAnnotations() { return java.util.List.of(); }
            public void clearValues() { }
        };
        assertEquals("x", p.getName().asString());
        assertEquals("kotlin/collections/List", ClassId.topLevel(new FqName("kotlin.collections.List")).asString());
    }
}
