/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.support

object NoOpAction : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() = Unit
}
