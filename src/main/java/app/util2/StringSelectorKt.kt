/*
 * Returns firstTag when firstSelector is true, otherwise secondTag.
 */
package app.util2

inline fun selectTag(firstSelector: Boolean, firstTag: String, secondTag: String) =
    if (firstSelector) {
        firstTag
    } else {
        secondTag
    }
