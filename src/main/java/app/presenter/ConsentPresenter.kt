/*
 * Drives a consent screen: it loads agreements through the use case, maps them to ConsentData for
 * the view, and later saves the user's two yes/no choices. hideConsent stores the mapped
 * consentData, and saveConsent picks its options from that stored field, so a load or
 * setConsentAccepted must come first. The consentSaved flag, set by setConsentAccepted, decides
 * whether a failure shows an action error or calls view.submitConsent. The view's
 * setConsentVisible is handed to the use case as a callback alongside the success and failure
 * lambdas.
 */
package app.presenter

import app.mapper.ConsentDataMapper
import app.presenter2.ConsentActionView
import app.presenter2.DataConsentContract
import app.usecase.ConsentUseCase
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.model.ConsentDataSettings
import br.com.quaroro.netapp.domain.model.ConsentData
import br.com.quaroro.netapp.domain.model.Option

class ConsentPresenter(
    private val view: ConsentActionView,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val consentDataUseCase: ConsentUseCase

) : BasePresenter(), DataConsentContract {


    /**
     * Config read from remoteConfigUseCase on each load or save and kept for its
     * preferenceCenterId and collectionPointId.
     */
    private var preferenceSettings: ConsentDataSettings? = null
    /**
     * Last agreements set from a load or from setConsentAccepted; buildSelectedOptions reads this
     * field, not saveConsent's parameter.
     */
    private var consentData: ConsentData? = null
    private var consentSaved: Boolean = false

    /**
     * Shared by every instance; labels are compared ignoring case, so "SIM" also counts as
     * affirmative.
     */
    companion object {
        private var affirmativeLabel = "Sim"
        private var negativeLabel = "Não"
    }

    // Prefers the last option matching the affirmative label check; falls back to the negative label check.
    private fun findOption(options: List<Option>, isPositive: Boolean): Option? {
        var isNegativeOption: Option? = null
        var isPositiveOption: Option? = null

        options.forEach {
            val isOptionPositive =
                it.label.equals(
                    affirmativeLabel,
                    true
                )

            // When isPositive is false this matches each option whose label is not "Sim", keeping
            // the last one; for ["Não", "Talvez"] it picks "Talvez", which then wins over the
            // "Não" match below.
            if (isPositive == isOptionPositive) {
                isPositiveOption = it
            }

            val isOptionNegative = it.label.equals(
                negativeLabel,
                true
            )
            // With isPositive true this keeps the last option not labelled "Não"; with false, the
            // last one labelled "Não".
            if (isPositive != isOptionNegative) {
                isNegativeOption = it
            }
        }

        return isPositiveOption ?: isNegativeOption
    }

    /**
     * Needs at least two agreements in consentData, since indexes 0 and 1 are read directly;
     * returns null when consentData is null or neither lookup finds an option.
     */
    private fun buildSelectedOptions(currentOptionsChecked: Pair<Boolean, Boolean>): ArrayList<Option>? {
        val selectedOptionsList = arrayListOf<Option>()

        consentData?.let { consentDataSettings ->
            val optionOne =
                findOption(
                    consentDataSettings.agreements[0].options,
                    currentOptionsChecked.first
                )
            val optionTwo =
                findOption(
                    consentDataSettings.agreements[1].options,
                    currentOptionsChecked.second
                )

            optionOne?.let {
                selectedOptionsList.add(it)
            }
            optionTwo?.let {
                selectedOptionsList.add(it)
            }
        }

        return if (selectedOptionsList.isEmpty()) null else selectedOptionsList
    }

    /**
     * Shows the loading state, then asks for the agreements of the configured preference center,
     * using an empty id when the config or its id is missing.
     */
    override fun hideConsent() {
        view.setConsentVisible(true)
        preferenceSettings = remoteConfigUseCase.getConfigData()
        consentDataUseCase.getAgreements(preferenceSettings?.preferenceCenterId ?: "",
            {
                consentData = ConsentDataMapper.toConsentData(it)
                view.showConsentData(consentData!!)
            }, {
                // A failure after a saved consent shows an error, otherwise the view goes on
                // through submitConsent.
                if (consentSaved) {
                    view.showConsentActionError()
                } else {
                    view.submitConsent()
                }
            },
            view::setConsentVisible
        )
    }


    override fun getConsentText(): String = remoteConfigUseCase.fallbackUrl

    override fun showConsentLoading() {
        view.setConsentChecked(view.isConsentAccepted())
    }

    /**
     * A null data keeps the previously stored consentData while still updating the action and the
     * saved flag.
     */
    override fun setConsentAccepted(data: ConsentData?, isSaved: Boolean) {
        data?.let {
            view.showConsentData(it)
            consentData = it
        }
        view.showConsentAction()
        view.clearConsentAction()
        consentSaved = isSaved
    }

    override fun showConsentError() {
        view.setConsentActionEnabled(view.isConsentAccepted())
    }

    override fun saveConsent(
        consentData: ConsentData,
        currentOptionsChecked: Pair<Boolean, Boolean>
    ) {
        // When no option is found at all nothing happens, not even the failure branch.
        buildSelectedOptions(currentOptionsChecked)?.let {
            // The list holds at most two options, so a save only runs when both agreements
            // produced one; a single match takes the same path as a failed save.
            if (it.size > 1) {
                view.setConsentVisible(true)
                preferenceSettings = remoteConfigUseCase.getConfigData()
                consentDataUseCase.saveAgreements(
                    it,
                    preferenceSettings?.collectionPointId?.toString() ?: "", {
                        view.hideConsentAction()
                    }, {
                        if (consentSaved) {
                            view.showConsentActionError()
                        } else {
                            view.submitConsent()
                        }
                    }, view::setConsentVisible
                )
            } else {
                if (consentSaved) {
                    view.showConsentActionError()
                } else {
                    view.submitConsent()
                }
            }
        }
    }
}
