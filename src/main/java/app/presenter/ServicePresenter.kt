/*
 * Implements ServiceViewModel by passing onContinue straight to the ConfigRepository's proceed.
 */
package app.presenter

import app.presenter2.ConfigRepository
import app.presenter2.ServiceViewModel

class ServicePresenter(private val view: ConfigRepository) : BasePresenter(), ServiceViewModel {
    override fun onContinue() {
        view.proceed()
    }
}
