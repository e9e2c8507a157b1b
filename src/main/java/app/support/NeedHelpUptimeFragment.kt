/*
 * Shows how long a piece of network equipment has been up as a day, hour, minute and second
 * counter. The counter ticks forward once a second after the presenter supplies a starting value
 * through updateUptime. When the view is created, the fragment hands the equipment from its
 * arguments to the presenter. The presenter then calls back through the EquipmentUptimeView
 * methods to show loading, set the uptime, open a technical visit or report a TV error. Each of
 * the three buttons logs an analytics click, labelled with the equipment name, before it acts. The
 * clock is stopped when the view is destroyed, because every tick writes into the bound views.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.clock.ElapsedTime
import app.domain.HelpProductType
import app.presenter2.EquipmentSelectView
import app.presenter2.EquipmentUptimeView
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setHtmlFromResource
import app.util2.spacesToHyphens

import br.com.quaroro.netapp.R
import app.binding.FragmentNeedHelpUptimeBinding
import br.com.quaroro.netapp.domain.model.EquipmentInfo
import br.com.quaroro.netapp.domain.model.EquipmentInfoUptime
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitChargeInfoActivity

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NeedHelpUptimeFragment : BaseBindingFragment<FragmentNeedHelpUptimeBinding>(
    FragmentNeedHelpUptimeBinding::inflate,
), EquipmentUptimeView {
    /**
     * Read once, on first use. Casting a missing argument to this non-null type throws, so the
     * fragment must be built through newInstance.
     */
    private val equipmentInfo: EquipmentInfo by lazy {
        arguments?.getSerializable(EQUIPMENT_INFO_ARGUMENT_KEY) as EquipmentInfo
    }
    /**
     * Koin resolves the presenter with this fragment as a parameter, which lets the presenter call
     * the EquipmentUptimeView overrides below.
     */
    private val viewModel: EquipmentSelectView by inject { parametersOf(this@NeedHelpUptimeFragment) }
    /**
     * Holds the counter's day, hour, minute and second fields. updateUptime sets them, and each
     * tick advances them.
     */
    private val uptimeClock: ElapsedTime = ElapsedTime()
    /**
     * Fixed to INTERNET, and passed to both the result fragment and the technical-visit intent.
     */
    private val connectionType: HelpProductType = HelpProductType.INTERNET

    override fun setupListeners() {
        binding.needHelpUptimeScheduleButton.setOnClickListener { onScheduleClick(it) }
        binding.needHelpUptimeLayoutInstructions.setOnClickListener { onRebootStepsClick(it) }
        binding.needHelpUptimeFinishButton.setOnClickListener { onEndServiceClick(it) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The counter shows nothing from uptimeClock until the presenter calls updateUptime.
        viewModel.selectEquipment(equipmentInfo)

        binding.needHelpUptimeInstructions.setHtmlFromResource(R.string.need_help_uptime_instructions)
    }

    private fun onScheduleClick(view: View) = trackScheduleVisit(view)

    private fun onRebootStepsClick(view: View) = trackRebootSteps(view)

    private fun onEndServiceClick(view: View) = trackEndService(view)

    private fun sendScreenView() {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, "/suporte/solicitar-suporte/uptime/")
        }
    }

    private fun trackEvent(
        category: String,
        action: String,
        label: String,
    ) {
        getAnalytics()?.logEvent(category, action, label)
    }

    private fun showRebootStepsDialog() {
        activity?.let {
            if (it is BaseFragmentActivity) {
                it.attachFragment(NeedHelpUptimeInstructionsFragment.newInstance(), addToBackStack = true, replace = true)
            }
        }
    }

    private fun trackRebootSteps(view: View) {
        // Joins the lowercased equipment name, after spacesToHyphens, and a fixed action with a
        // colon. For example, "Modem" gives "modem:ver-passos-reinicializacao".
        val label =
            String.format(
                "%s:%s",
                viewModel.equipmentName.lowercase().spacesToHyphens(),
                "ver-passos-reinicializacao",
            )

        trackEvent(
            "minha-net-app:suporte-tecnico",
            "clique:botao",
            label,
        )

        showRebootStepsDialog()
    }

    private fun trackScheduleVisit(view: View) {
        val label =
            String.format(
                "%s:%s",
                viewModel.equipmentName.lowercase().spacesToHyphens(),
                "agendar-visita-tecnica",
            )

        trackEvent(
            "minha-net-app:suporte-tecnico",
            "clique:botao",
            label,
        )
        // Scheduling does not navigate here. The presenter decides what to show, and
        // openTechnicalVisit is one callback it can use.
        viewModel.showEquipmentChoices()
    }

    private fun trackEndService(view: View) {
        val label =
            String.format(
                "%s:%s",
                viewModel.equipmentName.lowercase().spacesToHyphens(),
                "encerrar-atendimento",
            )
        trackEvent(
            "minha-net-app:suporte-tecnico",
            "clique:botao",
            label,
        )

        showTechnicalHelpDialog()
    }

    private fun showTechnicalHelpDialog() {
        activity?.let {
            if (it is BaseFragmentActivity) {
                // Replaces this fragment and adds the change to the back stack, but only when the
                // host is a BaseFragmentActivity. Otherwise the click only logs.
                it.attachFragment(SelfDiagnosisResultFragment.newInstance(connectionType), addToBackStack = true, replace = true)
            }
        }
    }

    override fun openTechnicalVisit() {
        activity?.let {
            val intent = TechnicalVisitChargeInfoActivity.createIntent(it, true, connectionType)
            // With FLAG_ACTIVITY_FORWARD_RESULT, the started activity's result goes to whoever
            // started this host activity. Finishing the host afterwards keeps Back from returning
            // here.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

            startActivity(intent)
            it.finish()
        }
    }

    override fun showLoading() {
        binding.needHelpUptimeLoading.makeVisible()
    }

    override fun hideLoading() {
        binding.needHelpUptimeLoading.makeGone()
    }

    override fun updateUptime(uptime: EquipmentInfoUptime?) {
        // A null uptime, or a null field, counts as zero. A null object therefore starts the
        // counter at 00 00 00 00.
        uptimeClock.days = uptime?.day ?: 0
        uptimeClock.hours = uptime?.hour ?: 0
        uptimeClock.minutes = uptime?.minute ?: 0
        uptimeClock.seconds = uptime?.second ?: 0

        // Renders once right away, so the start value appears before the first tick.
        renderUptime()

        startClock()
    }

    private fun startClock() {
        // The method reference is the per-tick callback, and it runs updateClock on every tick.
        uptimeClock.startTicking(this::updateClock)
    }

    override fun stopClock() {
        uptimeClock.stopTicking()
    }

    // Called on each tick: advances the shown uptime by one second.
    private fun updateClock() {
        // Rolling seconds over into minutes, hours and days is left to ElapsedTime.addSeconds.
        uptimeClock.addSeconds(1)
        renderUptime()
    }

    private fun renderUptime() {
        binding.needHelpUptimeDay.text = uptimeClock.days.formatTwoDigits()
        binding.needHelpUptimeHour.text = uptimeClock.hours.formatTwoDigits()
        binding.needHelpUptimeMinute.text = uptimeClock.minutes.formatTwoDigits()
        binding.needHelpUptimeSecond.text = uptimeClock.seconds.formatTwoDigits()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticking as soon as the view goes, since each tick sets text on binding views.
        stopClock()
    }

    override fun onStart() {
        super.onStart()
        sendScreenView()
    }

    override fun finishWithTvError() {
        // The result carries ACTION=SHOW_TV_ERROR with RESULT_CANCELED to the host activity's
        // caller. The host closes only if it is a NeedHelpActivity.
        Intent().apply {
            putExtra("ACTION", "SHOW_TV_ERROR")
            activity?.setResult(Activity.RESULT_CANCELED, this)
        }

        (activity as? NeedHelpActivity)?.closeAnimated()
    }

    override fun onDestroy() {
        uptimeClock.stopTicking()
        super.onDestroy()
    }

    /**
     * Pads single digits to two characters. For example, 7 gives "07", 42 gives "42" and null
     * gives "00".
     */
    private fun Int?.formatTwoDigits() = when {
        this == null -> "00"
        this >= 10 -> this.toString()
        else -> "0$this"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Whatever super returns is discarded. The fragment always returns the binding's root
        // view.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    companion object {
        private const val EQUIPMENT_INFO_ARGUMENT_KEY = "EQUIPMENTINFO"

        fun newInstance(info: EquipmentInfo) =
            NeedHelpUptimeFragment().apply {
                // Stores the equipment under the same key that the equipmentInfo lazy reads back.
                arguments = Bundle().apply {
                    putSerializable(EQUIPMENT_INFO_ARGUMENT_KEY, info)
                }
            }
    }
}
