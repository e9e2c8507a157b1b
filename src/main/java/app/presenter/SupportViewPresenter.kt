/*
 * Binds a BaseScreenView to a presenter that implements ScreenView and adds no members of its own.
 */
package app.presenter

import app.presenter2.BaseScreenView
import app.presenter2.ScreenView

class SupportViewPresenter(
    private val view: BaseScreenView
) : BasePresenter(), ScreenView
