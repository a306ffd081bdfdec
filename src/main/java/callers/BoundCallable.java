package callers;

import java.lang.reflect.Member;

import app.reflect.ReflectCallable;

/** A callable whose receiver is already bound: its receiver type is never unboxed. */
public interface BoundCallable<M extends Member> extends ReflectCallable<M> {
}
