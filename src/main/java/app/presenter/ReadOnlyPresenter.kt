/*
 * Holds an EmptyOfferView as an EmptyTabView presenter, adding no members of its own.
 */
package app.presenter

import app.presenter2.EmptyOfferView
import app.presenter2.EmptyTabView

class ReadOnlyPresenter(
    private val view: EmptyOfferView
) : BasePresenter(), EmptyTabView
