package app.presenter

import android.app.Activity
import app.presenter2.WifiEditBandSteeringContract
import app.presenter2.WifiView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class WifiEditBandSteeringPresenter(
    private val view: WifiView,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService
) : BasePresenter(), WifiEditBandSteeringContract {

    override fun attachActivity(activity: Activity) {
        // This fixed screen path is reported every time an activity is attached.
        firebaseAnalyticsImplService.setCurrentScreen(activity, "/suporte/configurar-wifi/bandsteering")
    }

    /**
     * Each band-steering screen call forwards straight to the matching view call, and no state is
     * kept here.
     */
    override fun performSimpleAction() = view.setupListeners()

    override fun loadData() = view.setupStepTexts()

    override fun observeState() = view.setupLinks()

    override fun goNext() = view.showExitDialog()

    companion object
}
