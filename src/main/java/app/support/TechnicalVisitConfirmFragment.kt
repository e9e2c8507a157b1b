/*
 * Shows the last step of booking a technical visit, where the user confirms a chosen date, time,
 * visit and optional deep-link operation passed in through the fragment arguments. Every resume
 * asks a TechnicalVisitView resolved from Koin to load the confirmation data. The ScheduleView
 * overrides let that object fill in text, toggle views, show errors and navigate. User actions
 * (confirm, back, update data, the two checkboxes) flow the other way, from the listeners into the
 * same object. The fragment must be built through Factory.newInstance, because the lazy properties
 * cast the bundle values with no fallback.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import app.binding.ScheduleTechnicalVisitConfirmBinding
import app.clock.OperationType
import app.dialog2.ConfirmDialog
import app.dialog2.InvoiceErrorDialog
import app.presenter2.ScheduleView
import app.presenter2.TechnicalVisitView
import app.resources.ViewIds
import app.util2.formatPhoneHyphen
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.maskPhoneNumber
import app.util2.setHtmlText
import app.util2.setVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.R.id as ResourceIds
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.ScheduleTime
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.presentation.view.activity.ProtocolActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitInstructionsActivity
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class TechnicalVisitConfirmFragment :
    BaseBindingFragment<ScheduleTechnicalVisitConfirmBinding>(
        ScheduleTechnicalVisitConfirmBinding::inflate
    ), ScheduleView {

    /**
     * The cast is to a non-null type, so a missing bundle or key throws on first access. The key
     * strings must match those written by newInstance.
     */
    private val technicalVisit: TechnicalVisit by lazy {
        arguments?.getSerializable("TECH_VISIT_OBJECT") as TechnicalVisit
    }
    private val scheduleDate: ScheduleDate by lazy {
        arguments?.getSerializable("DAY") as ScheduleDate
    }
    private val scheduleTime: ScheduleTime by lazy {
        arguments?.getSerializable("HOUR") as ScheduleTime
    }
    /**
     * The nullable cast lets an absent deep-link operation resolve to null instead of throwing.
     */
    private val deepLinkOperation: OperationType? by lazy {
        arguments?.getSerializable("DEEPLINK_OPERATION") as OperationType?
    }
    /**
     * Resolved once without synchronization, with this fragment handed to the Koin definition as a
     * parameter.
     */
    private val contractService: TechnicalVisitView by lazy(LazyThreadSafetyMode.NONE) {
        get<TechnicalVisitView> { parametersOf(this) }
    }

    override fun setButtonText(title: String) {
        binding.scheduleTvShowModalResearch.setButtonText(title)
    }

    override fun trackResearchShown() {
        getAnalytics()?.logEvent("mostrar_pesquisa_confirmacao_agendamento")
    }

    /**
     * The button label is passed to contractService along with the answer_research string rather
     * than set on the view here.
     */
    override fun setResearchVisible(research: Boolean) {
        binding.scheduleTvShowModalResearch.setVisible(research)
        contractService.setResearchButtonText(getString(R.string.answer_research))
    }

    /**
     * Each click builds a fresh ACTION_VIEW intent, parsing the url only at that moment.
     */
    override fun setLinkAction(url: String) {
        binding.scheduleTvShowModalResearch.setCustomButtonClickListener {
            val openLinkIntent = Intent(Intent.ACTION_VIEW)
            openLinkIntent.data = Uri.parse(url)
            startActivity(openLinkIntent)
        }
    }

    override fun showMessage(label: String) {
        logTechnicalSuccess(label)
    }

    /**
     * Accepting closes the dialog and finishes the host, which is cast to TechnicalVisitActivity,
     * so any other host makes the cast throw.
     */
    override fun showDateUnavailableError() {
        activity?.let {
            val modalUnavailable = InvoiceErrorDialog(it)
            modalUnavailable.showError(getString(R.string.schedule_tv_error_date_not_available))
            modalUnavailable.setAcceptListener {
                modalUnavailable.dismiss()
                (it as TechnicalVisitActivity).finish()
            }
        }
    }

    /**
     * The update-data click captures the contactInformation given here, so a later change reaches
     * the click only if this method runs again. The UpdateRegistration checkbox is routed to
     * onDateConvenienceChecked, and the loading indicator is hidden once wiring is done.
     */
    override fun setupListeners(contactInformation: ContactInformation?) {
        view?.findViewById<Toolbar>(ViewIds.transparent_toolbar)
            ?.setNavigationOnClickListener(::onBackButtonClick)

        binding.scheduleTvConfirmationContinueButton.setOnClickListener(::onScheduleClick)
        binding.scheduleTvConfirmationLabelUpdateInfo.setOnClickListener {
            onUpdateDataClick(contactInformation, it)
        }
        binding.scheduleTvConfirmationUpdateRegistration.setOnCheckedChangeListener(::onDateConvenienceChecked)

        setProgressVisible(false)
    }

    /**
     * Confirmation data is reloaded on every resume, including the return from the update-contact
     * screen opened by onUpdateDataClick.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
        contractService.loadConfirmation(
            scheduleDate = scheduleDate,
            scheduleTime = scheduleTime,
            technicalVisit = technicalVisit
        )
    }

    /**
     * Unlike the other error dialogs, this one finishes the host without a cast.
     */
    override fun showDateServiceError() {
        activity?.let {
            val modalError = InvoiceErrorDialog(it)
            modalError.showError(getString(R.string.schedule_tv_error_on_date_service))
            modalError.setAcceptListener {
                modalError.dismiss()
                it.finish()
            }
        }
    }

    /**
     * Yes retries using only the visit, without the date and time. No closes the flow by finishing
     * the host.
     */
    override fun showConfirmationError() {
        activity?.let {
            val alertDialog = ConfirmDialog(it, getString(R.string.schedule_tv_confirmation_error))
            alertDialog.show()
            alertDialog.setYesClickListener {
                alertDialog.dismiss()
                contractService.retrySchedule(
                    technicalVisit = technicalVisit
                )
            }
            alertDialog.setNoClickListener {
                alertDialog.dismiss()
                (it as TechnicalVisitActivity).finish()
            }
        }
    }

    /**
     * The DateConvenienceAccept checkbox is routed to onUpdateRegistrationChecked, the mirror of
     * the wiring in setupListeners.
     */
    override fun setupDateConvenienceListener() {
        binding.scheduleTvConfirmationDateConvenienceAccept.setOnCheckedChangeListener(::onUpdateRegistrationChecked)
    }

    override fun showUpdateRegistration() {
        binding.scheduleTvConfirmationUpdateRegistration.makeVisible()
    }

    override fun hideInfoLabels() {
        binding.scheduleTvConfirmationLabelCellphoneInfo.makeGone()
        binding.scheduleTvConfirmationLabelNotRecognizeInfo.makeGone()
        binding.scheduleTvConfirmationLabelUpdateInfo.makeGone()
    }

    override fun hideReason() {
        binding.scheduleTvConfirmationReason.makeGone()
    }

    private fun trackScreenView() {
        activity?.let {
            getAnalytics()?.setCurrentScreen(
                activity = it,
                screenName = "/suporte/agendar-visita/confirmar-info/"
            );
        }
    }

    override fun setConfirmEnabled(isEnabled: Boolean) {
        binding.scheduleTvConfirmationContinueButton.isEnabled = isEnabled
    }

    /**
     * A null contract leaves the address text null. The phone is masked, then hyphenated, and only
     * then substituted into the update_registration_vt_description format string.
     */
    override fun showConfirmationDetails(
        day: String,
        hour: String,
        reason: String,
        contract: Contract?,
        isContact: Boolean,
        phone: String
    ) {
        binding.scheduleTvConfirmationDayValue.text = day
        binding.scheduleTvConfirmationHourValue.text = hour
        binding.scheduleTvConfirmationReasonValue.text = reason
        binding.scheduleTvConfirmationAdressValue.text = contract?.completeAddress

        binding.scheduleTvConfirmationDateConvenienceAccept.setHtmlText(
            getString(R.string.schedule_tv_confirmation_date_convenience)
        )
        binding.scheduleTvConfirmationLabelCellphoneInfo.setHtmlText(
            String.format(
                getString(R.string.update_registration_vt_description),
                phone.maskPhoneNumber().formatPhoneHyphen()
            )
        )
        binding.scheduleTvConfirmationLabelUpdateInfo.setHtmlText(
            getString(R.string.update_registration_vt_not_recognize_bottom)
        )
    }

    /**
     * Replaces the technical_visit_fragment container with a new date picker and records a
     * back-stack entry, so back returns here. The entry is named after
     * TechnicalVisitDetailFragment's package. The animations are set before replace so that they
     * apply to it.
     */
    override fun showDateSelection(
        availableDates: ArrayList<ScheduleDate>,
        technicalVisit: TechnicalVisit
    ) {
        activity?.supportFragmentManager?.let { fragmentManager ->
            fragmentManager.beginTransaction().apply {
                addToBackStack(TechnicalVisitDetailFragment::class.java.`package`?.name)
                setCustomAnimations(
                    R.anim.enter_horizontal,
                    R.anim.exit_horizontal,
                    R.anim.enter_horizontal_inverse,
                    R.anim.exit_horizontal_inverse
                )
                replace(
                    ResourceIds.technical_visit_fragment,
                    ScheduleTechnicalVisitFragment.newInstance(availableDates, technicalVisit, false, null)
                )
                commit()
            }
        }
    }

    /**
     * Setting isChecked fires onDateConvenienceChecked with true, so the confirm button becomes
     * enabled only if DateConvenienceAccept is already checked. The box is hidden first, so the
     * user cannot uncheck it.
     */
    override fun checkUpdateRegistration() {
        binding.scheduleTvConfirmationUpdateRegistration.makeGone()
        binding.scheduleTvConfirmationUpdateRegistration.isChecked = true
    }

    /**
     * ProtocolActivity is launched first and the instructions screen second, which puts the
     * instructions on top. Finishing the host afterwards keeps back navigation from reaching this
     * confirmation.
     */
    override fun openProtocol(
        technicalVisit: TechnicalVisit?,
        protocolNumber: String,
        action: String
    ) {
        activity?.let {
            val intent = ProtocolActivity.newIntent(
                it,
                protocolNumber,
                getString(R.string.schedule_tv_confirmation_protocol_text),
                technicalVisit,
                action
            )
            startActivity(intent)

            startActivity(Intent(it, TechnicalVisitInstructionsActivity::class.java))
            it.finish()
        }
    }

    override fun setResultOk() {
        activity?.setResult(Activity.RESULT_OK)
    }

    private fun onBackButtonClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Builds the analytics label "clique:agendar:<description>" and a value
     * "<date>:<scheduleTime>", where the time is rendered with toString. It then submits the
     * booking together with the possibly-null deep-link operation.
     */
    private fun onScheduleClick(view: View) {
        val fantasyName = String.format(
            "clique:agendar:%s",
            technicalVisit.description
        )
        val date = String.format(
            "%s:%s",
            scheduleDate.date,
            scheduleTime
        )
        logEvent(
            fantasyName,
            date.orEmpty()
        )
        contractService.scheduleTechnicalVisit(
            scheduleDate = scheduleDate,
            scheduleTime = scheduleTime,
            technicalVisit = technicalVisit,
            operation = deepLinkOperation
        )
    }

    /**
     * Opens TechnicalVisitActivity in update-contact mode after logging the link click. Nothing
     * happens if the fragment is detached.
     */
    private fun onUpdateDataClick(contactInformation: ContactInformation?, view: View) {
        activity?.let {
            logEvent(
                "clique:link",
                "atualize-seus-dados-cadastrais"
            )

            val intent = TechnicalVisitActivity.newIntent(
                context = it,
                isFromUpdateContact = true,
                contactInformation = contactInformation
            )
            startActivity(intent)
        }
    }

    /**
     * The new state is forwarded only while UpdateRegistration is checked. For example, ticking
     * DateConvenienceAccept with UpdateRegistration unchecked sends nothing to contractService.
     */
    private fun onUpdateRegistrationChecked(checkBox: CompoundButton, checked: Boolean) {
        if (binding.scheduleTvConfirmationUpdateRegistration.isChecked) {
            contractService.setUpdateRegistration(checked)
        }
    }

    /**
     * Enabling needs both boxes checked, whereas unchecking UpdateRegistration always disables the
     * confirm button.
     */
    private fun onDateConvenienceChecked(checkBox: CompoundButton, checked: Boolean) {
        if (checked) {
            if (binding.scheduleTvConfirmationDateConvenienceAccept.isChecked) {
                setConfirmEnabled(true)
            }
        } else {
            setConfirmEnabled(false)
        }
    }

    /**
     * A null date is sent as an empty string, and nothing is logged when getAnalytics returns
     * null.
     */
    private fun logEvent(fantasyName: String, date: String?) {
        getAnalytics()?.logEvent(
            "app-exemplo:suporte:agendar-visita",
            fantasyName,
            date.orEmpty()
        )
    }

    override fun setProgressVisible(isVisible: Boolean) {
        binding.scheduleTvConfirmationLoading.setVisibility(isVisible)
    }

    /**
     * Returns the binding root as the fragment view instead of whatever the superclass produced.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Writes the four keys that the lazy properties read back. A null deepLinkOperation is stored
     * as null and later read as null.
     */
    companion object Factory {

        fun newInstance(
            scheduleDate: ScheduleDate,
            scheduleHour: ScheduleTime,
            technicalVisit: TechnicalVisit,
            deepLinkOperation: OperationType?,
        ): TechnicalVisitConfirmFragment {
            val bundleArguments = Bundle().apply {
                putSerializable("DAY", scheduleDate)
                putSerializable("HOUR", scheduleHour)
                putSerializable("TECH_VISIT_OBJECT", technicalVisit)
                putSerializable("DEEPLINK_OPERATION", deepLinkOperation)
            }
            return TechnicalVisitConfirmFragment().apply {
                arguments = bundleArguments
            }
        }
    }
}
