/*
 * Pairs an EmptyErrorView with a UserCredentialUseCase. The class body declares nothing but an
 * empty companion object.
 */
package app.presenter

import app.presenter2.EmptyErrorView
import app.presenter2.EmptyStepView
import app.usecase.UserCredentialUseCase

internal class CredentialPresenter (
    private val view: EmptyErrorView,
    private val userCredentialUseCase: UserCredentialUseCase
) : BasePresenter(), EmptyStepView {

    companion object {
    }
}
