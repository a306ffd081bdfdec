/*
 * Two stateless singletons that serve as function values: one returns its argument unchanged, and
 * the other compares with equals, so two nulls count as equal.
 */
package flow

/** distinctUntilChanged's default key: the value itself. */
object DefaultKeySelector : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

/** distinctUntilChanged's default equivalence: equals. */
object DefaultAreEquivalent : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = old == new
}
