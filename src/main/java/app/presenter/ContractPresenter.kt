package app.presenter

import app.manager.SessionManager
import app.mapper.ContractStatusMapper
import app.presenter2.BannerView2
import app.presenter2.LinesView
import app.usecase.LoginUseCase
import app.usecase.RemoteConfigReader
import app.usecase.RepositoryHolder
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.UserPossesionContact
import br.com.quaroro.netapp.domain.model.UserSelectLinesContact
import br.com.quaroro.netapp.data.model.ActivePlanBff

class ContractPresenter(
    private val view: BannerView2,
    private val offersUseCase: RepositoryHolder,
    private val userUseCase: UserAccountUseCase,
    private val authenticationUseCase: LoginUseCase,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val contractUseCase: UserContractUseCase,
    private val sessionManager: SessionManager
) : LinesView {

    private var tvActivated = false

    /**
     * A stored possession with a non-null client status counts as loaded, so no subscriber request
     * is made.
     */
    override fun loadContractStatus() {
        val poss: UserPossesionContact? = authenticationUseCase.getPossesionContact()
        if (poss?.clientStatus != null) {
            view.onPossessionLoaded()
            showRecommendationBanners()
        } else {
            var phone = ""
            var type  = ""
            var status = ""
            // If this call yields null, neither callback runs, so onPossessionLoaded is not
            // called.
            contractUseCase.getMobileSubscriberData()
                ?.y({ data ->
                    phone  = data.msisdn ?: ""
                    type   = data.planType ?: ""
                    status = data.clientStatus ?: ""

                    authenticationUseCase.savePossesionContact(
                        UserPossesionContact(phone, type, status)
                    )

                    val list = ArrayList<UserSelectLinesContact>()
                    // Only the first plan is marked selected. A null plan still adds a row whose
                    // fields are all null.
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
                    view.onPossessionLoaded()
                }, {
                    // On failure, all three fields hold the placeholder "offline_bff" instead of
                    // staying empty.
                    authenticationUseCase.savePossesionContact(
                        UserPossesionContact("offline_bff","offline_bff","offline_bff")
                    )
                    view.onPossessionLoaded()
                    loadUserLines(true)
                })
        }
    }

    /**
     * The counter is stored as a string. When it is missing or empty, this call stores "0" rather
     * than incrementing, so the first two calls give "0" then "1". Non-numeric text makes toInt
     * throw.
     */
    override fun incrementCount() {
        val idx = getCount()
        if (!idx.isNullOrEmpty()) {
            val i = idx.toInt() + 1
            userUseCase.setRememberedIndex(i.toString())
        } else {
            setCount("0")
        }
    }

    fun getCount(): String? = userUseCase.getRememberedIndex()

    override fun isPendingStatus(): Boolean {
        // No contract counts as not pending. The result is true only when the raw status name maps
        // to cancelled.
        val contract = sessionManager.getContract() ?: return false
        val isCancelled = ContractStatusMapper.isCancelled(contract.status.rawName)
        if (!isCancelled) {
            val id = contract.status.id
            if (id != null && id == 1) return false
        }
        return isCancelled
    }

    fun setCount(count: String) {
        userUseCase.setRememberedIndex(count)
    }

    /**
     * The popup shows only when the user is not remembered, a contract and a popup config both
     * exist, and the contract has no TV product.
     */
    fun checkTvPopup() {
        if (!userUseCase.isRememberUser()) {
            val contract = sessionManager.getContract() ?: return
            val config = remoteConfigUseCase.getTvPopUpConfig() ?: return
            if (contract.products.tv.isNullOrEmpty()) view.showTvRemotePopup(config)
        }
    }

    override fun showRecommendationBanners() {
        val offers = remoteConfigUseCase.getRecommendationBanners() ?: return
        view.showBanners(offers)
    }

    override fun loadUserLines(startSelection: Boolean) {
        val lines = userUseCase.getSelectedLines()
        if (!lines.isNullOrEmpty()) {
            view.showLines(lines, startSelection)
        }
    }

    override fun saveUserLines(list: List<UserSelectLinesContact>) {
        authenticationUseCase.saveSelectLines(list)
    }

    override fun validateCount() {
        val idx = getCount()
        // An empty counter is reset first, so parseInt never sees null.
        if (idx.isNullOrEmpty()) setCount("0")
        val i = Integer.parseInt(getCount())
        if (i == 0) checkTvPopup()
        // The comparison is strict: with a maximum of 3, the reset happens when the count reaches
        // 4. The remember flag is cleared before checkTvPopup, which shows the popup only for
        // users who are not remembered.
        if (i > remoteConfigUseCase.getMaxAttempts()) {
            setPersistedFlag(false)
            checkTvPopup()
            setCount("0")
        }
    }

    override fun getUserLines(): List<UserSelectLinesContact> =
        userUseCase.getSelectedLines()

    /**
     * Each product is shown on its own. tvActivated is set only here, and only when TV is present.
     */
    override fun checkContractProducts() {
        val contract = contractUseCase.getCurrentContract() ?: return

        if (!contract.products.internet.isNullOrEmpty()) view.showInternetProduct()

        val tvVas = contract.products.tvVas ?: false
        if (!contract.products.tv.isNullOrEmpty()) {
            tvActivated = true
            view.showTvProduct()
        }
        if (!contract.products.fone.isNullOrEmpty()) view.showPhoneProduct()
    }

    override fun getPossession(): UserPossesionContact? =
        userUseCase.getUserPossession()

    override fun consumeFlag(): Boolean {
        userUseCase.hasSelectedLines()
        return userUseCase.hasSelectedLines()
    }

    override fun setFlag(flag: Boolean) {
        userUseCase.setCredentialsSaved(flag)
    }

    fun setPersistedFlag(flag: Boolean) {
        userUseCase.setRememberUser(flag)
    }

    override fun logEvent(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    override fun isFlagSet(): Boolean =
        userUseCase.hasValidDocument()

    companion object
}
