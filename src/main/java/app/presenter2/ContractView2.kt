/*
 * Contract screen on a base view, with one show method for each section or status of a contract
 * and further calls for enabling, clearing, hiding, saving and refreshing. Most show methods take
 * no arguments, so the text they display comes from the implementation, while the few
 * string-taking ones receive their text from the caller.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Contract

interface ContractView2 : BaseView {
    /**
     * Both the contract number and the protocol code are required, non-null strings.
     */
    fun showContractDetails(contractNumber: String, protocolCode: String)
    fun showContractSigned()
    fun showContractLoading()
    fun showContractTerms()
    fun showContractStatus(status: String)
    fun showContractNumber(number: String)
    fun showContractList()
    fun showContractPrompt()
    fun showContractTitle(title: String)
    fun showContractNote(note: String)
    /**
     * Shows a whole Contract model, unlike the string-based setters around it.
     */
    fun showContractItem(contract: Contract)
    fun showContractRenewal()
    fun showContractCancelled()
    fun showContractExpired()
    fun showContractPending()
    /**
     * Error display carries a tag and a protocol code alongside the message, and all three are
     * required.
     */
    fun showContractError(message: String, tag: String, protocolCode: String)
    fun showContractEmpty()
    fun setContractEnabled(enabled: Boolean)
    fun hideContract()
    fun clearContract()
    fun showContractSaved()
    fun showContractHeader()
    fun showContractDate(date: String)
    fun showContractFooter()
    fun showContractSummary()
    fun showContractWarning()
    fun showContractAction()
    fun refreshContract()

}
