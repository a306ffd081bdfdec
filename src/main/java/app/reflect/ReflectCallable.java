/*
 * Describes a wrapper over a reflective Member that exposes its parameter and return types and
 * invokes it with an argument array. CallableArgs gives implementations a shared argument-count
 * check they can run before call.
 */
package app.reflect;

import androidx.activity.MessageBuilder;

import app.util.data.RoomCursorHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface ReflectCallable<M extends Member> {

    public static final class CallableArgs {
        public static <M extends Member> void checkArgumentCount(ReflectCallable<? extends M> reflectCallable, Object[] args) {
            Intrinsics.checkNotNullParameter(args, "args");
            // The expected count comes from RoomCursorHelper.getCollectionSize applied to the
            // callable. Any mismatch with args.length, too few or too many, throws
            // IllegalArgumentException with a message naming both numbers.
            if (RoomCursorHelper.getCollectionSize(reflectCallable) != args.length) {
                throw new IllegalArgumentException(MessageBuilder.appendCount(new StringBuilder("Callable expects ")
                        .append(RoomCursorHelper.getCollectionSize(reflectCallable)).append(" arguments, but "), args.length, " were provided."));
            }
        }
    }

    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    M getMember();

    List<Type> getParameterTypes();

    Type getReturnType();
}
