/*
 * Hosts the self-service flow. buildIntent packs two boolean flags, which the activity reads back
 * lazily, and showInitialFragment uses them to pick the first screen placed in the container.
 * onCreate sets the layout and a light status bar, then starts the presenter, which Koin injects
 * with this activity as its view. Back presses pop fragment back-stack entries instead of
 * finishing the activity.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import contracts.SelfServicePresenter
import contracts.SelfServiceView
import app.support.DevolutionHelpScreen
import app.support.SelfServiceWalkthroughFragment
import app.support.ConfigStepTwoFragment
import kotlinx.android.synthetic.main.activity_self_service.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SelfServiceActivity : BaseFragmentActivity(), SelfServiceView {

    companion object {
        fun buildIntent(
            context: Context,
            walkthrough: Boolean,
            isFromWifi: Boolean = false
        ) = Intent(context, SelfServiceActivity::class.java)
            .putExtra("PARAM_SELF_SERVICE_WALKTHROUGH", walkthrough)
            .putExtra("is_from_wifi", isFromWifi)
    }

    private val presenterLazy = inject<SelfServicePresenter> { parametersOf(this) }
    private val presenter by presenterLazy

    /**
     * The nullable cast means an intent without this extra yields null, which the == true checks
     * in showInitialFragment treat as false.
     */
    private val walkthroughFlagLazy = lazy {
        intent.getSerializableExtra("PARAM_SELF_SERVICE_WALKTHROUGH") as Boolean?
    }
    private val walkthroughFlag by walkthroughFlagLazy

    private val wifiFlagLazy = lazy {
        intent.getSerializableExtra("is_from_wifi") as Boolean?
    }
    private val isFromWifi by wifiFlagLazy

    override fun getContainerId(): Int =
        self_service_container.id

    // The Wi-Fi flag takes precedence over the walkthrough flag
    override fun showInitialFragment() {
        // Example: wifi true and walkthrough true gives ConfigStepTwoFragment; wifi absent and
        // walkthrough true gives the walkthrough; both false or absent gives DevolutionHelpScreen.
        if (isFromWifi == true) {
            supportFragmentManager.beginTransaction()
                .add(R.id.self_service_container, ConfigStepTwoFragment.newInstance()).commit()
        } else if (walkthroughFlag == true) {
            supportFragmentManager.beginTransaction()
                .add(R.id.self_service_container, SelfServiceWalkthroughFragment.newInstance()).commit()
        } else{
            supportFragmentManager.beginTransaction()
                .add(R.id.self_service_container, DevolutionHelpScreen.newInstance()).commit()
        }
    }

    /**
     * The initial fragment is added without addToBackStack, so popping only undoes transactions
     * that other screens pushed; finish is never called here.
     */
    public override fun onBackPressed() =
        supportFragmentManager.popBackStack()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_self_service)
        //StatusBar
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)

        presenter.start()
    }
}
