/*
 * Binds EmptyView under EmptyContract, adding no members of its own.
 */
package app.presenter

import app.presenter2.EmptyContract
import app.presenter2.EmptyView

class EmptyPresenter(private val view: EmptyView) : BasePresenter(), EmptyContract
