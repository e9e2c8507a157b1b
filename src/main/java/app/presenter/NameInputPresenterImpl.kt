package app.presenter

import app.presenter2.RechargeStatusView
import app.presenter2.RescueView
import app.util2.containsIgnoreCase
import app.util2.containsSpace
import app.util2.containsSymbolOrDigit
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class NameInputPresenterImpl(private val view: RechargeStatusView, private val firebaseAnalyticsService: FirebaseAnalyticsService) : BasePresenter(), RescueView {

    /**
     * This stays empty until setNameList is called, so no typed name can match before then.
     */
    private var contractNames: List<String> = emptyList()

    /**
     * A name must contain a space and no symbol or digit before it is looked up in contractNames.
     * A single word is always invalid here.
     */
    private fun checkName(insertedName: String) {
        if (insertedName.containsSpace() && !insertedName.containsSymbolOrDigit())
            if (contractNames.containsIgnoreCase(insertedName))
                view.showNameExistsError()
            else
                view.clearError()
        else
            view.showGenericError()
    }

    override fun setNameList(names: List<String>) {
        contractNames = names
    }

    /**
     * A name with a space that is not in contractNames is inserted. A match is already in the
     * list, and anything else is invalid.
     */
    override fun validateName(insertedName: String) {
        if (insertedName.containsSpace() && !contractNames.containsIgnoreCase(insertedName))
            view.onNameInserted(insertedName)
        else if (contractNames.containsIgnoreCase(insertedName))
            view.showNameExistsError()
        else
            view.showGenericError()
    }

    override fun saveName(insertedName: String) {
        checkName(insertedName)
    }
}
