/*
 * Acts as the view for a SettingsView obtained from Koin and turns each EquipmentView callback
 * into a navigation step. Most callbacks replace the host's fragment. One hands off to
 * TechnicalVisitChargeInfoActivity, and one closes the screen with a cancelled result. The layout
 * itself only toggles a loading view and has two buttons, whose listeners are attached in
 * clearEquipment. Each button click logs an analytics event and then calls back into the
 * SettingsView.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.domain.HelpProductType
import app.presenter2.EquipmentView
import app.presenter2.SettingsView
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.spacesToHyphens
import app.binding.NeedHelpEligibleToChangeEquipmentBinding
import br.com.quaroro.netapp.domain.model.EquipmentInfo
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitChargeInfoActivity
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import java.util.Locale

class EquipmentSupportFragment : BaseBindingFragment<NeedHelpEligibleToChangeEquipmentBinding>(NeedHelpEligibleToChangeEquipmentBinding::inflate),
    EquipmentView {

    private val networkType: HelpProductType = HelpProductType.INTERNET
    /**
     * No locking is used; the instance is built on first access. Inside the lambda, this is the
     * fragment, which Koin receives as the construction parameter.
     */
    private val viewModel: SettingsView by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<SettingsView> { parametersOf(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.hideSettings()
    }

    /**
     * If the host is not a BaseFragmentActivity, the safe cast yields null and ?: Unit turns the
     * call into a no-op. The other fragment swaps below repeat this pattern.
     */
    override fun showEquipmentError() = (activity as? BaseFragmentActivity)?.attachFragment(
        NeedHelpFragment.create(),
        replace = true
    ) ?: Unit

    override fun hideEquipment() {
        // The caller gets RESULT_CANCELED with ACTION set to SHOW_TV_ERROR. The screen only closes
        // when the host is a NeedHelpActivity; otherwise the result is set and nothing finishes.
        val intent = Intent().putExtra("ACTION", "SHOW_TV_ERROR")
        activity?.setResult(Activity.RESULT_CANCELED, intent)
        (activity as? NeedHelpActivity)?.closeAnimated()
    }

    override fun showEquipmentEmpty() {
        activity?.let {
            val goTechnicalVisit = TechnicalVisitChargeInfoActivity.createIntent(it, true, networkType)
            // FORWARD_RESULT passes the started activity's result to whoever launched this host.
            // The host is finished right after.
            goTechnicalVisit.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(goTechnicalVisit)
            it.finish()
        }
    }

    override fun showEquipmentDone() = (activity as? BaseFragmentActivity)?.attachFragment(
        NeedHelpDualNetworkFragment.newInstance(),
        replace = true
    ) ?: Unit

    override fun showEquipmentInfo(equipmentInfo: EquipmentInfo) =
        (activity as? BaseFragmentActivity)?.attachFragment(
            NeedHelpUptimeFragment.newInstance(equipmentInfo),
            addToBackStack = false,
            replace = true
        ) ?: Unit

    override fun showEquipmentLoading() =
        (activity as? BaseFragmentActivity)?.attachFragment(
            SelfDiagnosisCheckEquipmentFragment.newInstance(networkType),
            replace = true
        ) ?: Unit

    override fun hideEquipmentList() = binding.loading.makeGone()

    override fun showEquipmentList() = binding.loading.makeVisible()

    override fun refreshEquipment() = Unit

    override fun clearEquipment() {
        // The listeners are set here rather than in onViewCreated, so the buttons react only after
        // clearEquipment has run.
        binding.continueButton.setOnClickListener { logSupportClick(it) }
        binding.scheduleButton.setOnClickListener { logOtherClick(it) }
    }

    private fun logSupportClick(view: View) {
        // The label joins the settings title (empty when null) and the button text with a colon.
        // Each part is lowercased with Locale.ROOT, so the device language cannot change the
        // letters, and then passed through spacesToHyphens.
        trackEvent(
            category = "example-app:suporte-tecnico",
            action = "clique:botao",
            label = "${viewModel.getSettingsTitle().orEmpty().lowercase(Locale.ROOT).spacesToHyphens()}:${binding.continueButton.text.toString().lowercase(Locale.ROOT).spacesToHyphens()}"
        )
        viewModel.showSettingsEmpty()
    }

    private fun logOtherClick(view: View) {
        trackEvent(
            category = "example-app:suporte-tecnico",
            action = "clique:botao",
            label = "${viewModel.getSettingsTitle().orEmpty().lowercase(Locale.ROOT).spacesToHyphens()}:${binding.scheduleButton.text.toString().lowercase(Locale.ROOT).spacesToHyphens()}"
        )
        viewModel.showSettingsLoading()
    }

    /**
     * Reports the screen only while the fragment is attached and getAnalytics is non-null.
     * onResume repeats it each time the screen returns.
     */
    fun trackScreen() =
        activity?.let { getAnalytics()?.setCurrentScreen(it, "/suporte/solicitar-suporte/equipamento-desposicionado/") } ?: Unit

    fun trackEvent(category: String, action: String, label: String) {
        getAnalytics()?.logEvent("example-app:suporte-tecnico", "clique:botao", label)
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    companion object {
        fun newInstance() = EquipmentSupportFragment()
    }

}
