/*
 * Shows one fragment at a time in R.id.technical_visit_fragment, with an injected presenter
 * choosing which one through the TechnicalVisitActivityView callbacks. newIntent writes the flags
 * and payloads as intent extras, and lazy fields read them back under the same keys. onCreate
 * passes several of these flags to the presenter's showTariffDetails. The presenter then calls
 * back to add a fragment, open another activity, or finish. Back presses go to the scheduling
 * fragment or to the presenter, and onDestroy calls hideTariff so the presenter can release the
 * view.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import app.support.ProtocolFragment
import app.support.ScheduleContactFragment
import app.support.ScheduleTechnicalVisitFragment
import app.support.TechnicalVisitDetailFragment
import app.domain.HelpProductType
import app.clock.OperationType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.TariffView
import app.presenter2.TechnicalVisitActivityView
import app.namelist.RemoteControlSelectPointsFragment
import java.io.Serializable

class TechnicalVisitActivity : BaseFragmentActivity(), TechnicalVisitActivityView {

    /**
     * Each extra is read on first access and cached for the lifetime of this activity instance, so
     * later changes to the intent are not seen.
     */
    private val technicalVisitLazy: TechnicalVisit? by lazy {
        intent?.getSerializableExtra("technical_visit") as TechnicalVisit?
    }

    private val datesListLazy: Serializable? by lazy {
        intent?.getSerializableExtra("dates_list")
    }

    private val selfDiagnosisLazy: Boolean by lazy {
        // The Boolean flags default to false when the extra is absent, so a caller that omits a
        // flag gets the plain flow.
        intent?.getBooleanExtra("is_from_self_diagnosis", false) as Boolean
    }

    private val scheduleLazy: Boolean by lazy {
        intent?.getBooleanExtra("IS_FROM_SCHEDULE", false) as Boolean
    }

    private val techVisitDetailLazy: Boolean by lazy {
        intent?.getBooleanExtra("PARAM_IS_FROM_TECH_VISIT_DETAIL", false) as Boolean
    }

    private val deepLinkLazy: OperationType? by lazy {
        intent?.getSerializableExtra("deep_link_operation") as OperationType?
    }

    private val workOrderIdLazy: Long? by lazy {
        // getLongExtra returns 0 when the key is missing, so the presenter receives 0 rather than
        // null for an intent without a work order.
        intent?.getLongExtra("work_order_id", 0)
    }

    private val remoteControlLazy: Boolean by lazy {
        intent?.getBooleanExtra("is_from_remote_control_request", false) as Boolean
    }

    private val updateContactLazy: Boolean by lazy {
        intent?.getBooleanExtra("is_from_update_contact", false) as Boolean
    }

    private val contactInformationLazy: ContactInformation? by lazy {
        intent?.getSerializableExtra("contact_information") as ContactInformation?
    }

    /**
     * Koin resolves the presenter on first use and passes this activity as its view parameter,
     * which is how the presenter's callbacks reach the methods below.
     */
    private val presenterLazy: TariffView by inject { parametersOf(this) }

    /**
     * If no contact_information extra was supplied, nothing is added and the container stays as it
     * was.
     */
    override fun clearVisit() {
        getContactInformation()?.let {
            this.supportFragmentManager?.beginTransaction()?.add(R.id.technical_visit_fragment, ScheduleContactFragment.newInstance(it))?.commit()
        }
    }

    override fun hideVisit() {
        finish()
    }

    /**
     * Forwards the IS_FROM_SCHEDULE flag so the detail fragment knows it was reached from
     * scheduling.
     */
    override fun hideVisitLoading() {
        getTechnicalVisit()?.let {
            this.supportFragmentManager?.beginTransaction()
                ?.add(R.id.technical_visit_fragment, TechnicalVisitDetailFragment.newInstance(it, isFromSchedule = isFromSchedule()))
                ?.commit()
        }
    }

    fun notifyFragmentBack() {
        val fragment = supportFragmentManager.findFragmentById(R.id.technical_visit_fragment)
        // Tells the presenter whether the fragment now in the container is a ProtocolFragment.
        getPresenter().setTariffEnabled(fragment is ProtocolFragment)
    }

    /**
     * super is never called here, so back never pops or finishes by itself. Leaving the screen
     * depends on presenter callbacks such as showVisitError or hideVisit.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.technical_visit_fragment)
        // The scheduling screen decides itself how to go back
        if (fragment is ScheduleTechnicalVisitFragment) {
            fragment.continueFlow()
        } else {
            getPresenter().setTariffEnabled(fragment is ProtocolFragment)
        }
    }

    override fun showVisitDone() {
        // The flowFinish flag in a RESULT_OK result tells the receiving screen that the whole flow
        // completed.
        val intent = Intent()
        intent.putExtra("flowFinish", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showVisitEmpty() {
        this.supportFragmentManager?.beginTransaction()
            ?.add(
                R.id.technical_visit_fragment,
                RemoteControlSelectPointsFragment.newInstance(HelpProductType.TV)
            )?.commit()
    }

    override fun showVisitError() {
        // Calls the base implementation directly, bypassing the override above, so the back stack
        // is popped or the activity finishes as usual.
        super.onBackPressed()
    }

    /**
     * This is the only transaction here that uses addToBackStack, so it is the only one that back
     * navigation can undo. A missing dates_list extra becomes an empty list instead of null.
     */
    override fun showVisitLoading() {
        getTechnicalVisit()?.let {
            this.supportFragmentManager
                ?.beginTransaction()
                ?.add(
                    R.id.technical_visit_fragment,
                    ScheduleTechnicalVisitFragment.newInstance(
                        (getDatesList() as ArrayList<ScheduleDate>?) ?: ArrayList(),
                        it,
                        isFromSelfDiagnosis(), getDeepLinkOperation()
                    )
                )
                ?.addToBackStack(null)?.commit()
        }
    }

    override fun showVisitDuration(idOS: Long?, deepLinkOperation: OperationType?) {
        // The activity finishes right after the launch, so back from the web view does not return
        // here.
        startActivity(MyTechnicianWebViewActivity.createIntent(this, idOS, deepLinkOperation, null))
        finish()
    }

    override fun showVisitReminder() {
        // Unlike showVisitDuration, this activity is not finished and stays beneath the home
        // screen.
        startActivity(HomeActivity.createPlainIntent(this))
    }

    /**
     * Uses the visit and operation passed in by the presenter, not the technical_visit and
     * deep-link extras.
     */
    override fun showVisitSummary(technicalVisit: TechnicalVisit, operation: OperationType?) {
        this.supportFragmentManager?.beginTransaction()
            ?.add(R.id.technical_visit_fragment, TechnicalVisitDetailFragment.newInstance(technicalVisit, deepLinkOperation = operation))
            ?.commit()
    }

    /**
     * Gives the base class the same container id that every transaction in this class targets.
     */
    override fun getContainerId(): Int = R.id.technical_visit_fragment

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val rootView = window.decorView.rootView
        setLightStatusBar2(rootView)
        window.statusBarColor = ContextCompat.getColor(this, br.com.quaroro.netapp.R.color.color_neutral_lightest)
        // The content view must exist before showTariffDetails, because the presenter's callbacks
        // add fragments into this container.
        setContentView(R.layout.activity_technical_visit)
        getPresenter().showTariffDetails(
            isFromSelfDiagnosis(),
            isFromTechVisitDetail(),
            getDeepLinkOperation(),
            getWorkOrderId(),
            isFromRemoteControlRequest(),
            isFromUpdateContact()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        getPresenter().hideTariff()
    }

    /**
     * These accessors expose the cached extras. The presenter can read them as well as this class.
     */
    fun getDatesList() = datesListLazy

    fun getContactInformation() = contactInformationLazy

    fun getDeepLinkOperation() = deepLinkLazy

    fun getPresenter() = presenterLazy

    fun getTechnicalVisit() = technicalVisitLazy

    fun getWorkOrderId() = workOrderIdLazy

    fun isFromRemoteControlRequest() = remoteControlLazy

    fun isFromSchedule() = scheduleLazy

    fun isFromSelfDiagnosis() = selfDiagnosisLazy

    fun isFromTechVisitDetail() = techVisitDetailLazy

    fun isFromUpdateContact() = updateContactLazy

    companion object {
        /**
         * Every key written here must match the one read by the lazy fields. For example,
         * "IS_FROM_SCHEDULE" is written and read in upper case, while most other keys are lower
         * case.
         */
        fun newIntent(
            context: Context,
            visit: TechnicalVisit? = null,
            list: ArrayList<ScheduleDate>? = null,
            isFromSelfDiagnosis: Boolean = false,
            isFromSchedule: Boolean = false,
            isFromTechVisitDetail: Boolean? = false,
            deepLinkOperation: OperationType? = null,
            workOrderId: Long? = null,
            isFromRemoteControlRequest: Boolean = false,
            isFromUpdateContact: Boolean = false,
            contactInformation: ContactInformation? = null
        ): Intent {
            val intent = Intent(context, TechnicalVisitActivity::class.java)
                .putExtra("technical_visit", visit)
                .putExtra("dates_list", list)
                .putExtra("is_from_self_diagnosis", isFromSelfDiagnosis)
                .putExtra("IS_FROM_SCHEDULE", isFromSchedule)
                .putExtra("PARAM_IS_FROM_TECH_VISIT_DETAIL", isFromTechVisitDetail)
                .putExtra("deep_link_operation", deepLinkOperation)
                .putExtra("work_order_id", workOrderId)
                .putExtra("is_from_remote_control_request", isFromRemoteControlRequest)
                .putExtra("is_from_update_contact", isFromUpdateContact)
                .putExtra("contact_information", contactInformation)

            // Example: isFromSelfDiagnosis = true with isFromSchedule = false sets
            // FLAG_ACTIVITY_FORWARD_RESULT, so the result set in showVisitDone goes to whoever
            // started the calling activity. With both true, no flag is set.
            if (isFromSelfDiagnosis && isFromSchedule.not()) intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            return intent
        }
    }
}
