/*
 * Ties EmptyView2 to BasePresenter and EmptyContract, declaring no members of its own.
 */
package app.presenter

import app.presenter2.EmptyContract
import app.presenter2.EmptyView2

class ViewPresenter(private val view: EmptyView2) : BasePresenter(), EmptyContract
