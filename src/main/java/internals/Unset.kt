package internals

/** Marks "no value yet": matches no real value or key. */
object UNSET
