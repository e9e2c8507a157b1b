/*
 * Declares two callbacks: a completion signal, and one taking a category with an optional name.
 */
package app.presenter

interface NavigationCallbacks {

    fun onComplete()

    fun callbackMethod(category: String, name: String? = null)
}
