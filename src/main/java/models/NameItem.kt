/*
 * Builds the display text anew on every read, so changes to the var decorations show at once.
 */
package models

/** A generated name with the chosen decorations: first before it, middle between its letters, last after it. */
class NameItem(val index: Int, val name: String, var first: String, var middle: String, var last: String) {
    val text: String
        get() {
            // Splitting by code points keeps characters outside the basic plane whole. For
            // example, "ab" with middle "•" gives "a•b", while a one-letter name gets no middle at
            // all.
            val letters = name.codePoints().toArray().joinToString(middle) { String(Character.toChars(it)) }
            return first + letters + last
        }
}
