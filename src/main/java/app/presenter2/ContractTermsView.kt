/*
 * Terms screen steps on a base view: details, terms, acceptance and signature display, plus hiding
 * the terms.
 */
package app.presenter2

interface ContractTermsView: BaseView {
    fun showDetails()
    fun showTerms()
    fun hideTerms()
    fun acceptTerms()
    fun showSignature()
}
