/*
 * Shows the details of one technical visit and acts as the view side of a presenter built by Koin.
 * The visit, a schedule-origin flag and an optional deep-link operation come from the arguments
 * bundle that newInstance fills. The visit is loaded once when the view is created, and its status
 * is reloaded on every start. The presenter answers through the bind...State callbacks, which fill
 * the fields and show or hide buttons, and through setCsatData, which holds the survey settings
 * the cancel button reads. Outcomes reach the hosting activity through setResult and finish.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.CsatRemoteInfo
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.presentation.view.activity.MyTechnicianWebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.ProtocolActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitActivity
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import app.binding.TechnicalVisitDetailBinding
import app.clock.OperationType
import app.dialog2.ConfirmDialog
import app.dialog2.InvoiceErrorDialog
import app.di2.getKoin
import org.koin.core.parameter.parametersOf
import androidx.core.content.ContextCompat
import app.presenter2.TechnicalVisitDetailView
import app.presenter2.TechnicalVisitDetailContract
import app.util2.DateHelper
import app.util2.disable
import app.util2.makeGone
import app.util2.makeVisible

class TechnicalVisitDetailFragment : BaseBindingFragment<TechnicalVisitDetailBinding>({ newInflater, viewGroup, bool -> TechnicalVisitDetailBinding.inflate(newInflater, viewGroup, bool) }),
    TechnicalVisitDetailView {

    companion object {

        /**
         * Builds the fragment with its arguments. The keys written here must match the ones the
         * lazy properties below read.
         */
        fun newInstance(
            technicalVisit: Any?,
            isFromSchedule: Boolean = false,
            deepLinkOperation: OperationType? = null
        ): TechnicalVisitDetailFragment {
            val args = Bundle()
            // The cast to non-null TechnicalVisit means a null visit or one of another type throws
            // here, at creation time, instead of later when the visit is read.
            args.putSerializable("technical_visit", technicalVisit as TechnicalVisit)
            // A null operation is stored as a null entry, so deepLinkOperation reads back as null.
            args.putSerializable("deep_link_operation", deepLinkOperation)
            args.putBoolean("IS_FROM_SCHEDULE", isFromSchedule)
            val fragment = TechnicalVisitDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Read on first access and then cached. Every later read returns the same TechnicalVisit
    // instance.
    private val technicalVisit: TechnicalVisit by lazy {
        arguments?.getSerializable("technical_visit") as TechnicalVisit
    }

    private val isFromSchedule: Boolean by lazy {
        // getBoolean yields false for a missing key. The cast only fails if the fragment has no
        // arguments bundle at all.
        arguments?.getBoolean("IS_FROM_SCHEDULE") as Boolean
    }

    private val deepLinkOperation: OperationType? by lazy {
        arguments?.getSerializable("deep_link_operation") as OperationType?
    }

    // NONE skips synchronisation, since the presenter is only reached from UI callbacks.
    // parametersOf(this) hands this fragment to the presenter as its view.
    private val presenter: TechnicalVisitDetailContract by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<TechnicalVisitDetailContract>(parameters = { parametersOf(this) })
    }

    // Filled by the presenter through setCsatData. It must be set before the cancel button is
    // tapped, because reading an uninitialised lateinit throws.
    private lateinit var surveyData: CsatRemoteInfo

    override fun setCsatData(csatData: CsatRemoteInfo) {
        surveyData = csatData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun setupListeners() {
        binding.technicalVisitDetailToolbarInner.setNavigationOnClickListener { onBackClick() }
        binding.technicalVisitDetailCancelButton.setOnClickListener { onCancelClick() }
        binding.technicalVisitDetailRescheduleButton.setOnClickListener { onRescheduleClick() }
        binding.technicalVisitDetailResumeVisitButton.setOnClickListener { onResumeClick() }
        binding.technicalVisitDetailFollowButton.setOnClickListener { onFollowClick() }
    }

    // onStart runs again each time the screen comes back into view, for example after the survey
    // fragment is popped. The visit status is therefore refreshed on every return.
    override fun onStart() {
        super.onStart()
        setLoading(false)
        presenter.loadStatus(technicalVisit)
    }

    private fun onBackClick() {
        // When the screen was opened from the schedule flow, the activity is finished with
        // ACTION_REFRESH and flowFinish=true so the caller can refresh. Otherwise the back press
        // is passed on, and the cast assumes the host is a TechnicalVisitActivity.
        if (isFromSchedule) {
            val returnIntent = Intent()
            returnIntent.putExtra("ACTION", "ACTION_REFRESH")
            returnIntent.putExtra("flowFinish", true)
            activity?.setResult(Activity.RESULT_OK, returnIntent)
            activity?.finish()

        } else {
            (activity as TechnicalVisitActivity?)?.onBackPressed()
        }
    }

    private fun onCancelClick() {
        logVisitEvent("clique:opcao:detalhes", "cancelar-visita")
        // Show the satisfaction survey when enabled, otherwise ask for confirmation
        if (surveyData.showCsat) {
            // The survey fragment replaces this one in the technical_visit_fragment container. It
            // is added to the back stack, so pressing back returns here.
            activity?.supportFragmentManager?.beginTransaction()?.addToBackStack(TechnicalVisitDetailFragment::class.java.name)
                ?.setCustomAnimations(R.anim.enter_horizontal, R.anim.exit_horizontal, R.anim.enter_horizontal_inverse, R.anim.exit_horizontal_inverse)
                ?.replace(R.id.technical_visit_fragment, TechnicalVisitCsatCancelFragment.newInstance(surveyData.isRequiredCommentText, technicalVisit))
                ?.commit()
        } else {
            activity?.let { activity ->
                val dialog = ConfirmDialog(activity, this.getString(R.string.technical_visit_detail_cancel_message))
                // The dialog is shown first, and its button texts and listeners are set
                // afterwards.
                dialog.apply {
                    show()
                    setYesText(this@TechnicalVisitDetailFragment.getString(R.string.technical_visit_detail_cancel_message_sim))
                    setNoText(this@TechnicalVisitDetailFragment.getString(R.string.technical_visit_detail_cancel_message_nao))
                    setYesClickListener {
                        dialog.dismiss()
                        // The dialog is dismissed before the cancel request starts. A failure
                        // comes back through showCancelError, and a success through
                        // openProtocolScreen.
                        presenter.cancelVisit(technicalVisit)
                    }
                    setNoClickListener {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    // Reschedule and resume both start the same scheduling call. Only the analytics label tells
    // them apart.
    private fun onRescheduleClick() {
        logVisitEvent("clique:opcao:detalhes", "reagendar-visita")
        presenter.startSchedule(technicalVisit.code, technicalVisit, deepLinkOperation)
    }

    private fun onResumeClick() {
        logVisitEvent("clique:opcao:detalhes", "continuar-agendamento")
        presenter.startSchedule(technicalVisit.code, technicalVisit, deepLinkOperation)
    }

    private fun onFollowClick() {
        logVisitEvent("clique:opcao:detalhes", "acompanhar-visita")
        presenter.followVisit(technicalVisit)
    }

    // An open visit shows its window start as dd/MM/yyyy together with the formatted hour. It
    // offers follow and reschedule but hides resume.
    override fun bindOpenState() {
        binding.technicalVisitDayValue.text = DateHelper.reformatDate(technicalVisit.windowBegin, outputFormat = "dd/MM/yyyy")
        binding.technicalVisitScheduleValue.text = technicalVisit.formattedHour
        binding.technicalVisitReasonValue.text = technicalVisit.description
        binding.technicalVisitStatus.text = getString(R.string.technical_visit_detail_status_open)
        activity?.let { binding.technicalVisitStatus.setTextColor(ContextCompat.getColor(it, R.color.color_neutral_dark)) }
        binding.technicalVisitDetailFollowButton.makeVisible()
        binding.technicalVisitDetailRescheduleButton.makeVisible()
        binding.technicalVisitDetailResumeVisitButton.makeGone()
    }

    // A visit under analysis has no date or hour yet, so the no-content text is shown and only the
    // follow button stays.
    override fun bindAnalysisState() {
        binding.technicalVisitDayValue.text = getString(R.string.technical_visit_detail_no_content)
        binding.technicalVisitScheduleValue.text = getString(R.string.technical_visit_detail_no_content)
        binding.technicalVisitReasonValue.text = technicalVisit.description
        binding.technicalVisitStatus.text = getString(R.string.technical_visit_detail_status_analysis)
        activity?.let { binding.technicalVisitStatus.setTextColor(ContextCompat.getColor(it, R.color.color_neutral_dark)) }
        binding.technicalVisitDetailFollowButton.makeVisible()
        binding.technicalVisitDetailRescheduleButton.makeGone()
        binding.technicalVisitDetailResumeVisitButton.makeGone()
    }

    // This method uses the visit passed in by the presenter, which shadows the property of the
    // same name.
    override fun bindPendingState(technicalVisit: TechnicalVisit) {
        binding.technicalVisitDayValue.text = getString(R.string.technical_visit_detail_no_content)
        binding.technicalVisitScheduleValue.text = getString(R.string.technical_visit_detail_no_content)
        binding.technicalVisitReasonValue.text = technicalVisit.description
        binding.technicalVisitStatus.text = getString(R.string.technical_visit_detail_status_pending)
        activity?.let { binding.technicalVisitStatus.setTextColor(ContextCompat.getColor(it, R.color.color_support_highlight_darkest)) }

        // A non-empty reasonSchedule disables the resume button and greys it out. The button stays
        // visible, as set just below.
        if (technicalVisit.reasonSchedule.isNotEmpty()) {
            disableResumeButton()
        }

        binding.technicalVisitDetailFollowButton.makeGone()
        binding.technicalVisitDetailRescheduleButton.makeGone()
        binding.technicalVisitDetailResumeVisitButton.makeVisible()
    }

    // The reschedule button is kept visible but disabled and greyed. The reason text is shown in
    // the warning banner, and the event is logged.
    override fun showRescheduleWarning(reasonScheduleText: String) {
        binding.technicalVisitDetailRescheduleButton.disable()
        binding.technicalVisitDetailRescheduleButton.setTextColorRes(R.color.color_neutral_dark)
        binding.technicalVisitDetailRescheduleButton.setIconResource(R.drawable.ic_reschedule_visit_disabled)
        binding.technicalVisitDetailWarning.makeVisible()
        binding.technicalVisitDetailWarning.setMessage(reasonScheduleText)
        logEventWithDetails("minha-acme-res-app:autoatendimento:visita-tecnica", "callback_apresentou", "ocorrencia-no-reagendamento")
    }

    private fun disableResumeButton() {
        binding.technicalVisitDetailResumeVisitButton.disable()
        binding.technicalVisitDetailResumeVisitButton.setTextColorRes(R.color.color_neutral_dark)
        binding.technicalVisitDetailResumeVisitButton.setIconResource(R.drawable.ic_reschedule_visit_disabled)
    }

    // Forwards the label to logTechnicalSuccess.
    override fun setTitle(label: String) {
        logTechnicalSuccess(label)
    }

    override fun hideRescheduleButton() {
        binding.technicalVisitDetailRescheduleButton.makeGone()
    }

    override fun hideCancelButton() {
        binding.technicalVisitDetailCancelButton.makeGone()
    }

    override fun trackScreen(screenName: String) {
        activity?.let {
            // getAnalytics() may be null, in which case nothing is recorded.
            getAnalytics()?.setCurrentScreen(it, screenName)
        }
    }

    // Opens the protocol screen with the cancellation message and the CANCEL_VT tag, then finishes
    // the hosting activity so it leaves the task's back stack.
    override fun openProtocolScreen(protocolNumber: String) {
        activity?.let { activity ->
            val newIntent = ProtocolActivity.Companion.newIntentWithTagType(
                activity, protocolNumber, getString(R.string.technical_visit_detail_cancel_protocol_message),
                null, ProtocolFragment.ProtocolTagType.CANCEL_VT, "ACTION_CANCEL"
            )
            startActivity(newIntent)
            activity.finish()
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // The loading view is looked up through view. Before onCreateView has returned, or after
        // the view is destroyed, the call does nothing.
        view?.findViewById<MinhaNetLoading>(R.id.technical_visit_detail_loading)?.setVisibility(isLoading)
    }

    override fun openTechnicianWebView(technicianLandingPageId: Long) {
        activity?.let { activity ->
            val intent = MyTechnicianWebViewActivity.createIntent(activity, technicianLandingPageId, OperationType.TECHNICAL_VISIT, null)
            // Request code 101 is the value onActivityResult checks before passing the web view's
            // result on.
            startActivityForResult(intent, 101)
        }
    }

    override fun showCancelError() {
        activity?.let { activity ->
            val dialog = InvoiceErrorDialog(activity)
            // Each error dialog shows a fixed message and closes only through its accept button.
            dialog.showError(getString(R.string.technical_visit_detail_cancel_error_message))
            dialog.setAcceptListener {
                dialog.dismiss()
            }
        }
    }

    override fun showDateServiceError() {
        activity?.let { activity ->
            val dialog = InvoiceErrorDialog(activity)
            dialog.showError(getString(R.string.schedule_tv_error_on_date_service))
            dialog.setAcceptListener {
                dialog.dismiss()
            }
        }
    }

    override fun showDateUnavailableError() {
        activity?.let { activity ->
            val dialog = InvoiceErrorDialog(activity)
            dialog.showError(getString(R.string.schedule_tv_error_date_not_available))
            dialog.setAcceptListener {
                dialog.dismiss()
            }
        }
    }

    // Only sets the result code. The activity keeps running until something else finishes it.
    override fun finishWithResultOk() {
        activity?.setResult(Activity.RESULT_OK)
    }

    // The presenter calls this when it wants a follow confirmed, and the request goes straight
    // back to it with the same visit.
    override fun requestFollow() {
        presenter.confirmFollow(technicalVisit)
    }

    override fun showScheduleDates(
        techVisit: TechnicalVisit,
        dates: ArrayList<ScheduleDate>?,
        deepLinkOperation: OperationType?
    ) {
        // add, rather than replace, keeps this fragment under the date list. Popping the back
        // stack shows it again and triggers onStart. The cast makes a null dates list throw here.
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.technical_visit_fragment, ScheduleTechnicalVisitFragment.newInstance(dates as ArrayList<ScheduleDate>, technicalVisit, false, deepLinkOperation))
            ?.addToBackStack(null)
            ?.commit()
    }

    // Unlike logVisitEvent, the caller supplies the category here.
    private fun logEventWithDetails(category: String, action: String, label: String) {
        getAnalytics()?.logEvent(
            category = category,
            action = action,
            label = label
        )
    }

    // All button events share this one category. Only the action and label vary between them.
    private fun logVisitEvent(action: String, label: String) {
        getAnalytics()?.logEvent(
            category = "minha-globex-app:suporte:visita-tecnica",
            action = action,
            label = label
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the technician web view result on to the hosting activity
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val returnIntent = Intent()
            // Only flowFinish, and only when it is true, plus ACTION when present, are copied
            // across. For example, data holding flowFinish=true and ACTION=ACTION_REFRESH yields a
            // result with exactly those two extras. Any other extras are dropped.
            if (data?.getBooleanExtra("flowFinish", false) == true) returnIntent.putExtra("flowFinish", true)
            data?.getStringExtra("ACTION")?.let { returnIntent.putExtra("ACTION", it) }
            activity?.setResult(Activity.RESULT_OK, returnIntent)
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per view creation, before the first onStart. The full load therefore precedes
        // the status load that onStart triggers.
        presenter.loadVisit(technicalVisit, deepLinkOperation)
    }

}
