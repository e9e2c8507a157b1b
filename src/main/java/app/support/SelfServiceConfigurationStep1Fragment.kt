/*
 * Runs the first step of the self-service Wi-Fi configuration as a passive view: an outside caller
 * drives it through the SelfServiceConfigurationView methods. showModemLoading and refreshModems
 * switch the texts to error versions and set currentState to "devolution", showModems stores the
 * modem list, and hideModemList attaches the click handlers. The install handler reads
 * currentState on each click, so the same button either opens the devolution fragment or starts
 * WifiSettingsActivity with the stored modems. A TextActionView tracker, resolved lazily from Koin
 * with this fragment as parameter, receives the analytics calls and is handed the activity in
 * onStart.
 */
package app.support

import android.content.ComponentCallbacks
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.presenter2.SelfServiceConfigurationView
import app.presenter2.TextActionView
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setHtmlFromResource
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Modem
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.WifiSettingsActivity
import br.com.quaroro.netapp.presentation.view.components.CustomLayoutAlertMessage
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

class SelfServiceConfigurationStep1Fragment : BaseFragment(), SelfServiceConfigurationView {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first tracker access, so the Koin lookup runs here. Resetting currentState
        // means a recreated view takes the Wi-Fi settings branch of onInstallClick until an error
        // callback runs again.
        tracker.clearTextAction()
        currentState = ""
    }

    /**
     * Error presentation: the button and subtitle get error texts, the warning container shows the
     * plain observation text, and the install button becomes the devolution shortcut.
     */
    override fun showModemLoading() {

        view?.findViewById<Button>(R.id.self_service_configuration_step_1_button_install)?.text =
            context?.getString(R.string.self_service_configuration_button_disable)

        view?.findViewById<TextView>(R.id.self_service_configuration_step_1_subtitle)?.text =
            context?.getString(R.string.self_service_configuration_step_1_subtitle_error)

        view?.findViewById<CustomLayoutAlertMessage>(R.id.self_service_configuration_step_1_warning)
            ?.makeGone()

        view?.findViewById<ConstraintLayout>(R.id.self_service_configuration_step_1_warning_layout)
            ?.makeVisible()

        view?.findViewById<TextView>(R.id.self_service_configuration_step_obs)?.apply {
            setHtmlFromResource(R.string.self_service_configuration_step_1_obs)
            makeVisible()
        }

        currentState = "devolution"
    }

    /**
     * Only swaps the loading frame for the content; texts, state and listeners stay as they were.
     */
    override fun showModemEmpty() {
        view?.findViewById<FrameLayout>(R.id.self_service_configuration_step_1_loading_view)?.makeGone()
        view?.findViewById<ConstraintLayout>(R.id.self_service_configuration_step_1_container)?.makeVisible()
    }

    /**
     * None of the three controls react until this runs. requireView throws IllegalStateException
     * when there is no view, while the ?. lines above just skip.
     */
    override fun hideModemList() {
        view?.findViewById<Toolbar>(R.id.self_service_configuration_step_1_toolbar)
            ?.setNavigationOnClickListener {
                openMainScreen()
            }

        view?.findViewById<Button>(R.id.self_service_configuration_step_1_button_install)
            ?.setOnClickListener {
                onInstallClick()
            }

        requireView().findViewById<LinearLayout>(R.id.self_service_configuration_step_1_warning_click_layout)
            .setOnClickListener {
                onWarningClick()
            }
    }

    /**
     * Goes further than showModemLoading: it also hides the clickable warning row, so
     * onWarningClick can't fire, and it shows the outage title, the error observation text and the
     * error image.
     */
    override fun refreshModems() {
        view?.findViewById<Button>(R.id.self_service_configuration_step_1_button_install)?.text =
            context?.getString(R.string.self_service_configuration_button_disable)

        view?.findViewById<TextView>(R.id.self_service_configuration_step_1_subtitle)?.text =
            context?.getString(R.string.self_service_configuration_step_1_subtitle_error)

        view?.findViewById<CustomLayoutAlertMessage>(R.id.self_service_configuration_step_1_warning)
            ?.makeGone()

        view?.findViewById<LinearLayout>(R.id.self_service_configuration_step_1_warning_click_layout)
            ?.makeGone()

        view?.findViewById<TextView>(R.id.self_service_configuration_step_1_warning_title)?.text =
            context?.getString(R.string.self_service_configuration_step_1_outage_error)

        view?.findViewById<ConstraintLayout>(R.id.self_service_configuration_step_1_warning_layout)
            ?.makeVisible()

        view?.findViewById<TextView>(R.id.self_service_configuration_step_obs)?.apply {
            setHtmlFromResource(R.string.self_service_configuration_step_1_obs_error)
            makeVisible()
        }

        view?.findViewById<ImageView>(R.id.self_service_configuration_image_error)?.makeVisible()

        currentState = "devolution"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_self_service_configuration_step_1,
            container,
            false
        )
    }

    /**
     * Navigates only when the host is a BaseFragmentActivity; otherwise the safe cast skips it.
     */
    private fun openMainScreen() {
        activity?.let {
            (it as? BaseFragmentActivity)?.attachFragment(
                DevolutionHelpScreen.newInstance(), replace = true)
        }
    }

    /**
     * Example: after refreshModems the state is "devolution", so a click tracks
     * "pular-para-devolucao" and replaces this screen with SelfServiceDevolutionFragment. With ""
     * it tracks "vamos-la" and starts WifiSettingsActivity.
     */
    private fun onInstallClick() {
        when (currentState) {
            "devolution" -> {
                tracker.showTextActionDetail(
                    "meu-app-res-ap:at:autosservico:configurar-wifi:outage",
                    "clique:botao",
                    "pular-para-devolucao"
                )

                activity?.let {
                    (it as? BaseFragmentActivity)?.attachFragment(
                        SelfServiceDevolutionFragment.create(), replace = true)
                }
            }
            else -> {
                tracker.showTextActionRow("clique:botao", "vamos-la")

                activity?.let {
                    val intentWifi = Intent(it, WifiSettingsActivity::class.java).apply {
                        putExtra("is_from_self_service", true)
                        // This is whatever showModems last stored, or the empty list from
                        // construction if showModems never ran.
                        putExtra("modem_list", modems)
                    }
                    it.startActivity(intentWifi)
                }
            }
        }
    }

    /**
     * Reachable only while the warning row is shown; refreshModems hides that row.
     */
    private fun onWarningClick() {
        tracker.showTextActionDetail(
            "meu-app-res-ap:at:autosservico:configurar-wifi:outage",
            "clique:botao",
            "ver-detalhes"
        )

        activity?.let {
            val intent = Intent(it, HomeActivity::class.java).apply {
                putExtra("self_service_outage", true)
            }

            it.startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            tracker.attachActivity(it)
        }
    }

    override fun showModems(modemList: List<Modem>) {
        // The cast needs an ArrayList at runtime, else it throws ClassCastException. No copy is
        // made, so the caller's own list instance is kept.
        modems = modemList as ArrayList<Modem>
    }

    /**
     * NONE skips locking, so the tracker must stay on one thread. The trailing lambda fills
     * parameters and leaves qualifier null, and parametersOf(this) hands this fragment to the Koin
     * definition.
     */
    private val lazyConfigurationTracker =
        lazy(LazyThreadSafetyMode.NONE, ConfigurationProvider(this) { parametersOf(this) })

    val tracker: TextActionView by lazyConfigurationTracker

    // "devolution" once an error state turns the install button into the devolution shortcut
    var currentState = ""
    private var modems = ArrayList<Modem>()

    // Resolves the tracker from the root Koin scope
    class ConfigurationProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier? = null,
        private val parameters: (() -> DefinitionParameters)? = null
    ) :
        Function0<TextActionView> {

        // The lazy wrapper calls this on the first tracker access and then caches the result. Koin
        // throws if no matching TextActionView definition exists.
        override fun invoke(): TextActionView {
            return callbacks.getKoin()._scopeRegistry.rootScope.get(
                TextActionView::class,
                qualifier,
                parameters
            )
        }
    }

    companion object {
        fun createInstance() = SelfServiceConfigurationStep1Fragment()
    }
}
