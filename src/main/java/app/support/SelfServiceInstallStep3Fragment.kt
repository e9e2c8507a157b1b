/*
 * Shows the third install step, whose layout depends on the hasCover flag passed in through
 * createInstance's argument bundle. onViewCreated reads the flag and fills the step texts. Without
 * cover it hides the first steps and renumbers the rest, then tracks the view. The finish and
 * configure buttons send a click label picked by the same flag, then replace this screen with
 * DevolutionHelpScreen or SelfServiceConfigurationStep1Fragment, and the toolbar acts as back. The
 * tracker is a SelfServiceInstallStep3Contract resolved lazily from the root Koin scope with this
 * fragment as parameter.
 */
package app.support

import androidx.appcompat.content.res.AppCompatResources
import android.content.ComponentCallbacks
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.presenter2.SelfServiceInstallStep3Contract
import app.presenter2.ResultView
import app.util2.setMargins
import app.util2.makeGone
import app.util2.setHtmlFromResource
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

class SelfServiceInstallStep3Fragment : BaseFragment(), ResultView {
    var hasCover = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.clearError()
        // arguments must be set, as createInstance does. A missing key yields false, but a null
        // bundle makes the cast throw.
        hasCover = arguments?.getBoolean(HAS_COVER_ARGUMENT) as Boolean

        // Subtitle 2 is not set here; only subtitles 1, 3, 4 and 5 get HTML resource text.
        view?.findViewById<TextView>(R.id.self_service_install_step_3_subtitle_1)?.apply {
            setHtmlFromResource(R.string.self_service_install_step_3_subtitle_1)
        }

        view?.findViewById<TextView>(R.id.self_service_install_step_3_subtitle_3)?.apply {
            setHtmlFromResource(R.string.self_service_install_step_3_subtitle_3)
        }

        view?.findViewById<TextView>(R.id.self_service_install_step_3_subtitle_4)?.apply {
            setHtmlFromResource(R.string.self_service_install_step_3_subtitle_4)
        }

        view?.findViewById<TextView>(R.id.self_service_install_step_3_subtitle_5)?.apply {
            setHtmlFromResource(R.string.self_service_install_step_3_subtitle_5)
        }

        // Without the cover the first steps are hidden and the remaining ones are renumbered
        if (hasCover.not()) {
            // Unlike the calls above, these have no ?., so each id must exist in the layout.
            view.findViewById<TextView>(R.id.self_service_install_step_3_title_1).makeGone()
            view.findViewById<TextView>(R.id.self_service_install_step_3_title_2).setMargins(top = 0)
            view.findViewById<LinearLayout>(R.id.self_service_install_step_3_subtitle_1_layout)
                .makeGone()
            view.findViewById<LinearLayout>(R.id.self_service_install_step_3_subtitle_2_layout)
                .makeGone()
            // Example: without cover, steps 3, 4 and 5 show the number images 1, 2 and 3, which
            // matches the two hidden subtitle layouts.
            view.findViewById<ImageView>(R.id.self_service_install_step_3_subtitle_3_number)
                .setImageDrawable(context?.let { AppCompatResources.getDrawable(it, R.drawable.self_service_number_1) })
            view.findViewById<ImageView>(R.id.self_service_install_step_3_subtitle_4_number)
                .setImageDrawable(context?.let { AppCompatResources.getDrawable(it, R.drawable.self_service_number_2) })
            view.findViewById<ImageView>(R.id.self_service_install_step_3_subtitle_5_number)
                .setImageDrawable(context?.let { AppCompatResources.getDrawable(it, R.drawable.self_service_number_3) })
        }

        tracker.trackView()
    }

    /**
     * Overrides a BaseFragment hook. The listener sits on the whole toolbar, not its navigation
     * icon, and maps to a back press.
     */
    override fun setupListeners() {
        view?.findViewById<Toolbar>(R.id.self_service_install_step_3_toolbar)?.setOnClickListener {
            goBack()
        }

        view?.findViewById<Button>(R.id.self_service_install_step_3_button_finish)
            ?.setOnClickListener {
                onFinishClick()
            }

        view?.findViewById<Button>(R.id.self_service_install_step_3_button_instalation)
            ?.setOnClickListener {
                onConfigureClick()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_self_service_install_step_3,
            container,
            false
        )
    }

    private fun goBack() {
        // Delegates to the activity's back handling; nothing happens while the fragment is
        // detached.
        activity?.onBackPressed()
    }

    /**
     * The label is picked by hasCover. DevolutionHelpScreen then replaces this screen when the
     * host is a BaseFragmentActivity.
     */
    private fun onFinishClick() {
        if (hasCover) {
            tracker.trackClick("clique:botao", "conectando-a-capa:finalizar")
        } else {
            tracker.trackClick("clique:botao", "conectando-o-cabo:finalizar")
        }

        activity?.let {
            (it as? BaseFragmentActivity)?.attachFragment(DevolutionHelpScreen.newInstance(), replace = true)
        }
    }

    /**
     * Uses the same flag-based label, then hands off to the configuration first step, which starts
     * with an empty currentState.
     */
    private fun onConfigureClick() {
        if (hasCover) {
            tracker.trackClick("clique:botao", "conectando-a-capa:ir-para-configuracao")
        } else {
            tracker.trackClick("clique:botao", "conectando-o-cabo:ir-para-configuracao")
        }

        activity?.let {
            (it as? BaseFragmentActivity)?.attachFragment(
                SelfServiceConfigurationStep1Fragment.createInstance(), replace = true)
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            tracker.attachActivity(it)
        }
    }

    /**
     * Same unsynchronized lazy pattern as the configuration step. The lambda is the parameters
     * argument and passes this fragment to Koin, and the first access is clearError in
     * onViewCreated.
     */
    private val lazyInstallTracker =
        lazy(LazyThreadSafetyMode.NONE, InstallTrackerProvider(this) { parametersOf(this) })

    val tracker: SelfServiceInstallStep3Contract by lazyInstallTracker

    // Resolves the tracker from the root Koin scope
    class InstallTrackerProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier? = null,
        private val parameters: (() -> DefinitionParameters)? = null
    ) :
        Function0<SelfServiceInstallStep3Contract> {

        override fun invoke(): SelfServiceInstallStep3Contract {
            return callbacks.getKoin()._scopeRegistry.rootScope.get(
                SelfServiceInstallStep3Contract::class,
                qualifier,
                parameters
            )
        }
    }

    companion object {

        /**
         * createInstance and onViewCreated share this key. Changing it in only one place makes
         * onViewCreated read false.
         */
        private const val HAS_COVER_ARGUMENT = "HAS_COVER"

        /**
         * Use this rather than the bare constructor, because without the bundle the cast in
         * onViewCreated fails.
         */
        fun createInstance(hasCover: Boolean): SelfServiceInstallStep3Fragment {
            val arguments = Bundle().apply {
                putBoolean(HAS_COVER_ARGUMENT, hasCover)
            }

            return SelfServiceInstallStep3Fragment().apply {
                this.arguments = arguments
            }
        }
    }
}
