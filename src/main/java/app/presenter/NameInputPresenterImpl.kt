package app.presenter

import app.presenter2.RechargeStatusView
import app.presenter2.RescueView
import util.containsIgnoreCase
import util.containsSpace
import util.containsSymbolOrDigit
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class NameInputPresenterImpl(private val view: RechargeStatusView, private val firebaseAnalyticsService: FirebaseAnalyticsService) : RescueView {

    /**
     * This stays empty until setContractNames is called, so no typed name can match before then.
     */
    private var contractNames: List<String> = emptyList()

    /**
     * A name must contain a space and no symbol or digit before it is looked up in contractNames.
     * A single word is always invalid here.
     */
    private fun validateName(insertedName: String) {
        if (insertedName.containsSpace() && !insertedName.containsSymbolOrDigit())
            if (contractNames.containsIgnoreCase(insertedName))
                view.showValidName()
            else
                view.showNameNotFound()
        else
            view.showInvalidName()
    }

    override fun setContractNames(names: List<String>) {
        contractNames = names
    }

    /**
     * While typing, a name with a space that is not in contractNames gets a suggestion. A match is
     * valid, and anything else is invalid.
     */
    override fun onNameTyped(insertedName: String) {
        if (insertedName.containsSpace() && !contractNames.containsIgnoreCase(insertedName))
            view.showNameSuggestion(insertedName)
        else if (contractNames.containsIgnoreCase(insertedName))
            view.showValidName()
        else
            view.showInvalidName()
    }

    override fun onNameChanged(insertedName: String) {
        validateName(insertedName)
    }
}
