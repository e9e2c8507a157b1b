/*
 * Shows contract terms, checks eligibility and marks the terms accepted either way, showing the
 * signature only when the check succeeds. navigateBack switches to details, reloads, and then
 * clears the scheduling state.
 */
package app.presenter

import app.presenter2.BackView
import app.presenter2.ContractTermsView
import app.usecase.SupportUseCase

class SupportStatusPresenter(
    private val view: ContractTermsView,
    private val supportUseCase: SupportUseCase

) : BasePresenter(), BackView {

    fun loadSupportStatus() {
        view.showTerms()
        supportUseCase.checkEligibility().subscribe({
            view.acceptTerms()
            view.showSignature()
        }, {
            view.acceptTerms()
        })
    }

    override fun navigateBack() {
        view.showDetails()
        view.hideTerms()

        loadSupportStatus()

        supportUseCase.clearSchedulingState()
    }

}
