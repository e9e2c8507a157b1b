/*
 * Presenter holding an EmptyLinesView and declaring no members of its own.
 */
package app.presenter

import app.presenter2.EmptyFragmentView
import app.presenter2.EmptyLinesView

class SingleViewPresenter(
    private val view: EmptyLinesView
) : BasePresenter(), EmptyFragmentView
