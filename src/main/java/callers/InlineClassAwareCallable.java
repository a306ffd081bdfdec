/*
 * Decorates another ReflectCallable. The member, parameter types and return type come straight
 * from the wrapped caller, and only call differs: it passes the raw result, with this member's
 * descriptor, to ViewDbHelper.invokeUnboxed.
 */
package callers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

import app.reflect.ReflectCallable;
import app.util.data.ViewDbHelper;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

/** Wraps a callable whose member takes or returns inline-class values: its result is unboxed. */
public final class InlineClassAwareCallable<M extends Member> implements ReflectCallable<M> {
    public final ReflectCallable<M> caller;
    public final CallableMemberDescriptor descriptor;
    public final boolean isDefault;

    public InlineClassAwareCallable(ReflectCallable<M> caller, CallableMemberDescriptor descriptor, boolean isDefault) {
        this.caller = caller;
        this.descriptor = descriptor;
        this.isDefault = isDefault;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // The wrapped call runs first with the arguments as given, so any exception it throws
        // passes through before unboxing is reached.
        return ViewDbHelper.invokeUnboxed(caller.call(args), descriptor);
    }

    @Override
    public M getMember() {
        return caller.getMember();
    }

    @Override
    public List<Type> getParameterTypes() {
        return caller.getParameterTypes();
    }

    @Override
    public Type getReturnType() {
        return caller.getReturnType();
    }
}
