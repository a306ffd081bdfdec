package lazyinit

/** A value computed on first read (kotlin's synchronized lazy), constructible from Java. */
class LazyValue<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
