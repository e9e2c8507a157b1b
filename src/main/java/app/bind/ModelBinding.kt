package app.bind

import un.a_2
import zl.b_2

/**
 * Returns a new definition rather than this, so callers must keep the returned value.
 */
fun <T> a_2<T>.bindToClass(
    clazz: b_2<*>
): a_2<T> {
    // Copy of this definition with clazz added to its bound classes
    val model = a_2.b(this, null, null, null, null, null, i() + clazz, null, null, null, 479, null)
    h().f(this)
    bo.b_2.h(h(), model, false, 2, null)
    return model
}
