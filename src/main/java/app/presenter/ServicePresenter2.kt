/*
 * Ties a ServiceView to ServiceContract, adding no members of its own.
 */
package app.presenter

import app.presenter2.ServiceContract
import app.presenter2.ServiceView

class ServicePresenter2(private val view: ServiceView) : BasePresenter(), ServiceContract {

}
