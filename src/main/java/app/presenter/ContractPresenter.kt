/*
 * Drives a store screen that shows the user's lines. loadPossession uses the stored possession if
 * it already has a client status; otherwise it fetches subscriber data, stores the possession and
 * the line list, and asks the view to show the lines. A remembered index, kept as a string through
 * userUseCase, counts attempts: showLineCard raises it, and clearSelection resets it once it
 * passes a remote maximum and then runs the TV popup check. The remaining members pass flags,
 * lines and analytics events to the use cases, and mark product groups done from the current
 * contract.
 */
package app.presenter

import app.manager.SessionManager
import app.mapper.ContractStatusMapper
import app.presenter2.StoreView
import app.presenter2.LinesView
import app.usecase.LoginUseCase
import app.usecase.RemoteConfigReader
import app.usecase.RepositoryHolder
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.LoginUserHelper
import br.com.quaroro.netapp.domain.model.TypeOfUser
import br.com.quaroro.netapp.domain.model.UserPossesionContact
import br.com.quaroro.netapp.domain.model.UserSelectLinesContact
import br.com.quaroro.netapp.data.model.ActivePlanBff

class ContractPresenter(
    private val view: StoreView,
    private val offersUseCase: RepositoryHolder,
    private val userUseCase: UserAccountUseCase,
    private val authenticationUseCase: LoginUseCase,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val contractUseCase: UserContractUseCase,
    private val sessionManager: SessionManager
) : BasePresenter(), LinesView {

    /**
     * Set to true only when refreshPossession finds TV products on the current contract, and
     * nothing here sets it back to false.
     */
    private var tvActivated = false

    override fun loadPossession() {
        val poss: UserPossesionContact? = authenticationUseCase.getPossesionContact()
        // A possession with a non-null client status counts as already loaded, so no remote fetch
        // happens.
        if (poss?.clientStatus != null) {
            view.hideLoading()
            showRecommendationBanners()
        } else {
            var phone = ""
            var type  = ""
            var status = ""
            // If this call yields null, neither callback runs, so hideLoading is not
            // called.
            contractUseCase.getMobileSubscriberData()
                ?.subscribe({ data ->
                    phone  = data.msisdn ?: ""
                    // Null fields become empty strings, so the stored possession never holds nulls
                    // from this path.
                    type   = data.planType ?: ""
                    status = data.clientStatus ?: ""

                    authenticationUseCase.savePossesionContact(
                        UserPossesionContact(phone, type, status)
                    )

                    val list = ArrayList<UserSelectLinesContact>()
                    // Each active plan becomes one entry, and the first argument is true only for
                    // index 0. For example, three plans give the flags true, false, false.
                    data.activePlans?.forEachIndexed { index, plan ->
                        val bff = plan as ActivePlanBff?
                        list.add(
                            UserSelectLinesContact(
                                index == 0,
                                bff?.msisdn,
                                bff?.planType,
                                bff?.type
                            )
                        )
                    }
                    authenticationUseCase.saveSelectLines(list)
                    loadUserLines(true)
                    view.hideLoading()
                }, {
                    // On failure, placeholder values are stored with a non-null client status, so
                    // the next loadPossession takes the early branch instead of fetching again.
                    authenticationUseCase.savePossesionContact(
                        UserPossesionContact("offline_bff","offline_bff","offline_bff")
                    )
                    view.hideLoading()
                    loadUserLines(true)
                })
        }
    }

    override fun showLineCard() {
        // Increments the stored index as text, so "2" becomes "3". When nothing is stored, the
        // index is started at "0" instead.
        val idx = getCount()
        if (!idx.isNullOrEmpty()) {
            val i = idx.toInt() + 1
            userUseCase.setRememberedIndex(i.toString())
        } else {
            setCount("0")
        }
    }

    fun getCount(): String? = userUseCase.getRememberedIndex()

    override fun isMigration(): Boolean {
        // The result is true only when ContractStatusMapper does not recognise the raw status
        // name. With no contract, or a recognised status whatever its id, it is false.
        val contract = sessionManager.contract ?: return false
        val isCancelled = !ContractStatusMapper.containsStatus(contract.status.rawName)
        if (!isCancelled) {
            val id = contract.status.id
            if (id != null && id == 1) return false
        }
        return isCancelled
    }

    fun setCount(count: String) {
        userUseCase.setRememberedIndex(count)
    }

    fun checkTvPopup() {
        // The popup is offered only when the remember-user flag is off, a contract and a popup
        // config both exist, and the contract has no TV products.
        if (!userUseCase.isRememberUser()) {
            val contract = sessionManager.contract ?: return
            val config = remoteConfigUseCase.getTvPopUpConfig() ?: return
            if (contract.products.tv.isNullOrEmpty()) view.showPopUpTvRemote(config)
        }
    }

    fun showRecommendationBanners() {
        val offers = remoteConfigUseCase.recommendationBanners ?: return
        view.showRecommendationBanner(offers)
    }

    override fun loadSelectedLines() = loadUserLines(false)

    fun loadUserLines(startSelection: Boolean) {
        // Null entries are dropped, and the view is called only when at least one line remains.
        val lines = userUseCase.getSelectedLines()?.filterNotNull()
        if (!lines.isNullOrEmpty()) {
            view.showUserLines(lines, startSelection)
        }
    }

    override fun setSelectedLines(list: List<UserSelectLinesContact>) {
        authenticationUseCase.saveSelectLines(list)
    }

    override fun clearSelection() {
        val idx = getCount()
        // An empty index is first stored as "0", so the parse below reads a number.
        if (idx.isNullOrEmpty()) setCount("0")
        val i = Integer.parseInt(getCount())
        if (i == 0) checkTvPopup()
        // For example, with maxAttempts 3, an index of "4" turns edit mode off, checks the popup
        // and resets the index to "0". Turning the remember-user flag off first lets checkTvPopup
        // pass its opening condition.
        if (i > remoteConfigUseCase.maxAttempts) {
            setEditMode(false)
            checkTvPopup()
            setCount("0")
        }
    }

    override fun getSelectedLines(): List<UserSelectLinesContact>? =
        userUseCase.getSelectedLines()?.filterNotNull()

    override fun refreshPossession() {
        val contract = contractUseCase.getCurrentContract() ?: return

        // Each product group with a non-empty list is marked done on the view. An empty or null
        // list leaves that mark untouched.
        if (!contract.products.internet.isNullOrEmpty()) view.markInternetDone()

        val tvVas = contract.products.tvVas ?: false
        if (!contract.products.tv.isNullOrEmpty()) {
            tvActivated = true
            view.markTvDone()
        }
        if (!contract.products.fone.isNullOrEmpty()) view.markPhoneDone()
    }

    override fun getPossessionContact(): UserPossesionContact? =
        userUseCase.getUserPossession()

    /**
     * The line of the stored possession; empty when none is stored.
     */
    override fun getMsisdn(): String = getPossessionContact()?.msisdn.orEmpty()

    /**
     * True when the signed-in user's document is a CNPJ.
     */
    override fun isCnpj(): Boolean =
        LoginUserHelper.typeOfUser(userUseCase.getUserCredential()?.document.orEmpty()) == TypeOfUser.CNPJ

    override fun canSelectLine(): Boolean {
        return userUseCase.hasSelectedLines()
    }

    override fun setLinesEnabled(flag: Boolean) {
        userUseCase.setCredentialsSaved(flag)
    }

    override fun setEditMode(flag: Boolean) {
        // Edit mode is stored as the remember-user flag, which checkTvPopup reads.
        userUseCase.setRememberUser(flag)
    }

    override fun logEvent(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    fun isFlagSet(): Boolean =
        userUseCase.hasValidDocument()

    companion object
}
