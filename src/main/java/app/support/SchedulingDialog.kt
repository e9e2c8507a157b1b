/*
 * Shows a bottom sheet where the user picks one of the morning dates in scheduleData and a morning
 * or afternoon period, then hands off to the presenter. Deal details come from the fragment
 * arguments in onCreateView. The day list is built in onViewCreated, and the choices are kept in
 * mutable fields that the click listeners update. Each tap is reported to
 * presenter.showOrderMessage with a path, action and detail string. The OrderSend record is
 * assembled from those fields only when showScheduleContact runs, and is passed to
 * presenter.showOrder; error and clear results go back through callback.
 */
package app.support

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.ScheduleAdapter
import app.presenter.NavigationCallbacks
import app.presenter2.OrderView
import app.presenter2.SchedulePaymentView
import app.resources.ViewIds
import app.util2.DateHelper
import app.util2.firstWordCapitalized

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.ItemExtractData
import br.com.quaroro.netapp.data.model.ScheduleData
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.domain.model.Deal
import br.com.quaroro.netapp.domain.model.OrderSend
import br.com.quaroro.netapp.domain.model.UserCredential
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * callback and scheduleData are constructor properties, not arguments, so they exist only on the
 * instance that was created directly.
 */
class SchedulingDialog(
    var callback: NavigationCallbacks? = null,
    var scheduleData: ScheduleData? = null
) : BottomSheetDialogFragment(), SchedulePaymentView {

    var listener: NavigationCallbacks? = null

    var adapter: ScheduleAdapter? = null

    var adesaoNaoFidelidade: Int = 0
    /**
     * Koin resolves the presenter lazily on first access and passes this fragment as its
     * parameter.
     */
    val presenter: OrderView by inject { parametersOf(this) }
    /**
     * Holds -1 only until onCreateView reads "key".
     */
    var key: Int = -1
    /**
     * 1 is what the morning button sets and 2 is what the afternoon button sets; the default
     * matches morning.
     */
    var selectedPeriod: Int = 1
    /**
     * Uses yyyy-MM-dd form, and stays empty when no morning slot exists.
     */
    var selectedDate: String = ""
    var email: String = ""
    var residentialPhone: String = ""
    var cpf: String = ""
    var customerName: String = ""
    var contactMessage: String = ""
    var dealDescription: String = ""
    var dealName: String = ""
    /**
     * These defaults are overwritten in onCreateView. Bundle.getInt returns 0 and getBoolean
     * returns false for absent keys, not these initial values.
     */
    var price: Int = 1
    var category: String = ""

    var deals: List<Deal> = arrayListOf()
    var inAdvance: Boolean = true
    var payment: Int = 1
    var value: Int = 1
    var fidelity: Int = 1
    var penalty: Int = 1
    var installationFee: Int = 1
    var hasContract: Boolean = true
    var registrationFeeValue: Int = 1

    override fun getTheme(): Int {
        return br.com.quaroro.netapp.R.style.BottomSheet
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        listener = callback
        // Recreated by the framework (rotation, process restore), the sheet has lost its host's
        // callback and its dates, so it closes; the summary's button opens it again.
        if (callback == null) dismiss()
        // arguments must be set before the sheet is shown, since arguments!! throws otherwise.
        // Each getString(...) as String also throws if its key is missing. dismiss() above does
        // not return early, so this block still runs.
        with(arguments!!) {
            key = getInt("key")
            price = getInt("price")
            dealName = getString("name") as String
            dealDescription = getString("description") as String
            category = getString("category") as String
            category = getString("category") as String
            deals = getSerializable("deal") as List<Deal>
            inAdvance = getBoolean("INADVANCE")
            payment = getInt("PAYMENT")
            value = getInt("VALUE")
            adesaoNaoFidelidade = getInt("ADESAONAOFIDELIDADE")
            fidelity = getInt("FIDELITY")
            penalty = getInt("PENALTY")
            installationFee = getInt("INSTALLATIONFEE")
            hasContract = getBoolean("HASCONTRACT")
            registrationFeeValue = getInt("REGISTRATIONFEEVALUE")
        }


        return inflater.inflate(R.layout.scheduling_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val itemDataList = ArrayList<ItemExtractData>()
        val right = view.findViewById<ImageView>(R.id.right)
        val left = view.findViewById<ImageView>(R.id.left)
        left.setBackgroundResource(R.drawable.ic_left)
        right.setBackgroundResource(R.drawable.ic_right)
        view.findViewById<LinearLayout>(ViewIds.boxdates)
            .setBackgroundResource(R.drawable.background_gray_rounded_cardwhite)
        // Only slots whose description is exactly "Período da manhã" are listed, and index counts
        // only those. For example, dates [morning A, afternoon B, morning C] yield items 1 (A,
        // selected) and 2 (C).
        scheduleData?.data?.dates?.let { it ->
            var index = 0
            for (item in it) {
                if (item.description == "Período da manhã") {
                    index++
                    // The first morning slot is preselected
                    val value = index == 1
                    if (value) selectedDate = formatDate(item.startDate, "yyyy-MM-dd")
                    // The arguments are the position, the day of the month, the weekday name, the
                    // selected flag and the yyyy-MM-dd day that later feeds selectedDate.
                    val itemData: ItemExtractData = ItemExtractData(
                        index,
                        formatDate(item.startDate, "d"),
                        translateWeekday(formatDate(item.startDate, "EEE")),
                        value,
                        formatDate(item.startDate, "yyyy-MM-dd")
                    )
                    itemDataList.add(itemData)
                }
            }
        }
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = layoutManager;
        // The first morning slot, if any, is labelled. If scheduleData, its dates or every matching
        // slot is missing, the list is empty and nothing is labelled.
        itemDataList.firstOrNull()?.operation = "Amanhã"
        val daten = view.findViewById<TextView>(R.id.daten)
        itemDataList.firstOrNull()?.let {
            // Appending "T13:00:00.000Z" turns the stored yyyy-MM-dd day into a full ISO timestamp
            // that formatDate can parse, and the label then shows it as dd/MM/yyyy.
            daten.text = formatDate(it.originalDate + "T13:00:00.000Z", "dd/MM/yyyy")
        }

        // The adapter receives the arrow views and the layout manager. Its click lambda keeps
        // selectedDate, the reported text and the label in step for the tapped day.
        adapter = ScheduleAdapter(itemDataList, right, left, layoutManager) { item ->
            selectedDate = item.originalDate
            val dateText = formatDate(item.originalDate + "T13:00:00.000Z", "dd/MM/yyyy")
            presenter.showOrderMessage(
                PATH_AGENDAR,
                ORDER_TAG_CLICK,
                dateText
            )
            daten.text = dateText
        }
        recyclerView.adapter = adapter
        setupListeners(view)
        // super runs only after the list and listeners are wired.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Every date string in this sheet goes through DateHelper with an ISO input and a pattern.
     */
    fun formatDate(date: String, format: String): String =
        DateHelper.formatIsoDateWithPattern(date, format)


    /**
     * Maps the English and Portuguese abbreviations listed below to full Portuguese names. Any
     * other input is returned unchanged, so an unmatched abbreviation shows as is.
     */
    fun translateWeekday(date: String): String {
        return when (date) {
            "Mon", "seg", "seg." -> "Segunda"
            "Tue", "ter", "ter." -> "Terça"
            "Wed", "qua", "qua." -> "Quarta"
            "Thu", "qui", "qui." -> "Quinta"
            "Fri", "sex", "sex." -> "Sexta"
            "Sat", "sab", "sab.", "sáb." -> "Sábado"
            "Sun", "dom", "dom." -> "Domingo"
            else -> date
        }
    }

    /**
     * Each period click sets both buttons explicitly, so exactly one is checked after any click.
     */
    fun setupListeners(view: View) {
        val manha = view.findViewById<RadioButton>(br.com.quaroro.netapp.R.id.manha)
        val tarde = view.findViewById<RadioButton>(br.com.quaroro.netapp.R.id.tarde)

        manha.setOnClickListener {
            presenter.showOrderMessage(
                PATH_AGENDAR,
                ORDER_INCLUSIVO_CLICK,
                ORDER_DETAILS_CLICK_MANHA
            )
            manha.isChecked = true
            tarde.isChecked = false
            selectedPeriod = 1
        }

        tarde.setOnClickListener {
            presenter.showOrderMessage(
                PATH_AGENDAR,
                ORDER_INCLUSIVO_CLICK,
                ORDER_DETAILS_CLICK_TARDE
            )
            manha.isChecked = false
            tarde.isChecked = true
            selectedPeriod = 2
        }

        val onCloseListener = View.OnClickListener {
            presenter.showOrderMessage(
                PATH_AGENDAR,
                ORDER_CLICK,
                ORDER_DETAILS_CLICK_FECHAR
            )
            dismiss()
        }

        // The sheet is dismissed before callback.onComplete and the presenter calls. No order is
        // built here, because OrderSend is assembled only in showScheduleContact.
        val onSubmitListener = View.OnClickListener {
            dismiss()
            callback?.onComplete()
            presenter.showOrderMessage(
                PATH_AGENDAR,
                ORDER_CLICK,
                ORDER_DETAILS_CLICK_SEGUIR_PEDIDO
            )
            presenter.showOrderLoading()
        }

        view.findViewById<ImageView>(R.id.close).setOnClickListener(onCloseListener)
        view.findViewById<Button>(R.id.submit_button).setOnClickListener(onSubmitListener)
    }

    /**
     * The schedule, error and done events are accepted but ignored by this sheet.
     */
    override fun showSchedule(scheduleData: ScheduleData) {}
    override fun showScheduleError() {}

    override fun showScheduleDone() {}

    override fun showScheduleDate(error: String?) {
        // Every case reports through callbackMethod. Only "409" passes through as is. "HTTP
        // 400 " must match exactly, including the trailing space, to be reported as "cpf is
        // invalid". Anything else becomes "error".
        when (error) {
            HTTP_409_CONFLICT -> callback?.callbackMethod(HTTP_409_CONFLICT)
            HTTP_400_CONFLICT -> callback?.callbackMethod("cpf is invalid")
            else -> callback?.callbackMethod("error")
        }
    }

    /**
     * A null contact leaves the phone, email, cpf and message fields at their earlier values,
     * empty by default, but the order is still built and sent. A null user keeps the current
     * customerName, and a null error keeps contactMessage.
     */
    override fun showScheduleContact(contact: ContactInformation?, user: UserCredential?, error: String?) {
        contact?.let {
            user?.run {
                customerName = name.firstWordCapitalized()
            }
            residentialPhone = it.residentialPhone
            email = it.email
            cpf = it.cpf
            error?.let {
                contactMessage = it
            }
        }
        // The arguments are positional, so their order must match the OrderSend constructor.
        // selectedPeriod and selectedDate carry the user's choices.
        val item = OrderSend(
            key,
            dealName,
            price,
            category,
            residentialPhone,
            customerName,
            email,
            cpf,
            contactMessage,
            selectedDate,
            deals,
            inAdvance,
            payment,
            value,
            adesaoNaoFidelidade,
            fidelity,
            penalty,
            installationFee,
            hasContract,
            registrationFeeValue,
            selectedPeriod
        )
        presenter.showOrder(item)
    }

    override fun clearSchedule() {
        // Sends an empty message together with the current customerName.
        callback?.callbackMethod("", customerName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = (dialog as BottomSheetDialog).behavior
        // peekHeight is in pixels. At 2200 the collapsed sheet can show up to that height instead
        // of a short peek.
        bottomSheetBehavior.peekHeight = 2200
        return dialog
    }

    override fun onComplete() {
        val expirationDateLoading =
            view!!.findViewById<MinhaNetLoading>(ViewIds.expiration_date_loading)
        expirationDateLoading.setVisibility(true)
    }

    /**
     * ORDER_CLICK and ORDER_TAG_CLICK share the same value, so date taps and button taps report
     * the same action string.
     */
    companion object {
        private const val PATH_AGENDAR = "minha-operadora-app:checkout-exclusivo:agendamento"
        private const val ORDER_INCLUSIVO_CLICK = "interacao:campo"
        private const val ORDER_CLICK = "clique:botao"
        private const val ORDER_TAG_CLICK = "clique:botao"
        private const val ORDER_DETAILS_CLICK_MANHA = "manha"
        private const val ORDER_DETAILS_CLICK_TARDE = "tarde"
        private const val ORDER_DETAILS_CLICK_FECHAR = "fechar"
        private const val ORDER_DETAILS_CLICK_SEGUIR_PEDIDO = "seguir-resumo-pedido"
        private const val HTTP_409_CONFLICT = "409"
        /**
         * The trailing space is part of the value that showScheduleDate matches.
         */
        private const val HTTP_400_CONFLICT = "HTTP 400 "
    }

    // No dialog-level message; the host activity shows it.
    override fun showBaseMessage(message: String?) {
        (activity as? app.presenter2.BaseView)?.showBaseMessage(message)
    }
}
