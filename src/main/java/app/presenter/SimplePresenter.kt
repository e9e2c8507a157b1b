/*
 * Binds an EmptyBannerView to an EmptyCardView implementation that has no members of its own.
 */
package app.presenter

import app.presenter2.EmptyBannerView
import app.presenter2.EmptyCardView

internal class SimplePresenter(
    private val view: EmptyBannerView
) : BasePresenter(), EmptyCardView
