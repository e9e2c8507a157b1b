/*
 * Contract for one flow step: run it, give it a completion observer, and continue it after
 * returning.
 */
package app.permissions.flow

interface PermissionStep {
    fun execute()
    fun setObserver(observer: PermissionStepObserver? = NoOpObserver())
    fun resume()
}
