/*
 * Ties ViewOnlyView to BasePresenter and ViewOnlyContract, declaring no members of its own.
 */
package app.presenter

import app.presenter2.ViewOnlyContract
import app.presenter2.ViewOnlyView

class ViewOnlyPresenter(private val view: ViewOnlyView) : BasePresenter(), ViewOnlyContract
