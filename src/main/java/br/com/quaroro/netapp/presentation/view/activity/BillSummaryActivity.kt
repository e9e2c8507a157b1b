/*
 * Shows the order summary for one product of a given channel type, lets the user confirm the
 * order, and routes the order and scheduling results to bottom sheets or a success screen.
 * onCreate reads the intent extras and hands the product id and summary type to the signature
 * presenter, which loads data and calls back into showLastBills, showBudget and showAddress to
 * fill fields and price views. The start button asks the order presenter for the order step. Its
 * answers arrive through showSchedule, showScheduleContact and showScheduleDate, and
 * callbackMethod turns string codes into the next screen. The product fields copied in showBudget
 * are shared state for both the scheduling dialog's arguments and the OrderSend. Budget, deal and
 * fee amounts are divided by 100 before formatting in reais, while the last invoice amount is
 * added as it is.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import br.com.quaroro.netapp.R
import app.domain.ChannelType
import br.com.quaroro.netapp.data.model.ScheduleData
import br.com.quaroro.netapp.domain.model.Budget
import br.com.quaroro.netapp.domain.model.BudgetData
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.domain.model.Deal
import br.com.quaroro.netapp.domain.model.LastBills
import br.com.quaroro.netapp.domain.model.OrderSend
import br.com.quaroro.netapp.domain.model.UserCredential


import kotlinx.android.synthetic.main.activity_bill_summary.*

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import app.util2.DateHelper
import app.util2.firstWordCapitalized
import app.util2.setMargins

import app.dialog3.NoScheduleDialog
import app.support.FailureBottomSheetDialog
import app.support.SchedulingDialog
import app.presenter.NavigationCallbacks
import app.presenter2.LastBillsView
import app.presenter2.OrderView
import app.presenter2.SchedulePaymentView
import app.presenter2.SignatureView

import java.io.Serializable
import java.text.NumberFormat
import java.util.Locale

import unnamed.BudgetAdapter

/**
 * Serves as the view for both presenters and as the NavigationCallbacks that the dialogs it opens
 * report back to.
 */
class BillSummaryActivity : BaseActivity(), LastBillsView, SchedulePaymentView,
    NavigationCallbacks {

    /**
     * Koin injects this lazily with the activity as its parameter, so it is first created when
     * readIntentExtras calls initPresenter during onCreate.
     */
    private val presenter: SignatureView by inject { parametersOf(this) }
    private val orderPresenter: OrderView by inject { parametersOf(this) }

    /**
     * One adapter instance receives the last bills, the budget, or a null budget on error.
     */
    private val budgetAdapter: BudgetAdapter = BudgetAdapter()
    /**
     * Set by showLastBills. showBudget reads its first invoice amount, so if the budget arrives
     * before the bills, no price is drawn.
     */
    private var lastBills: LastBills? = null
    /**
     * Can come from the intent, but showBudget replaces it with the first loaded entry, and every
     * price and fee helper reads it.
     */
    private var budget: Budget? = null
    private var summaryType: ChannelType = ChannelType.TV
    /**
     * -1 means no product id, matching the default used when reading the intent.
     */
    private var productId = -1
    var toGo: Boolean = false
    var description: String = ""
    var name: String = ""
    /**
     * These product values keep their placeholder defaults until showBudget overwrites them, and
     * both showSchedule and showScheduleContact send whatever they hold at that moment.
     */
    var price: Int = 1
    var scheduleDate: String = ""
    var category: String = ""
    var userName: String = ""
    var residentialPhone: String = ""
    var email: String = ""
    var cpf: String = ""
    var extraInfo: String = ""
    var deals: List<Deal>? = ArrayList()
    var inAdvance: Boolean = true
    var payments: Int = 1
    var value: Int = 1
    var fidelity: Int = 1
    var penalty: Int = 1
    var installationFee: Int = 1
    /**
     * hasContract and registrationFeeValue start from showBudget and then follow the fidelity
     * checkbox through updateFeeDisplay.
     */
    var hasContract: Boolean = true
    var registrationFeeValue: Int = 1
    /**
     * Assigned to this activity in initPresenter and passed to every dialog so their choices come
     * back through callbackMethod.
     */
    var navigator: NavigationCallbacks? = null
    var adesaoNaoFidelidade: Int = 0

    /**
     * SUMMARY_TYPE, PRODUCT_ID and TO_GO are intent extras. NAMED is sent to the success screen,
     * and KEY through REGISTRATIONFEEVALUE name the arguments bundle of the scheduling dialog.
     */
    companion object IntentBuilder {
        const val SUMMARY_TYPE = "SUMMARY_TYPE"
        const val PRODUCT_ID = "PRODUCT_ID"
        const val PRODUCT_BUDGET_KEY = "PRODUCT_BUDGET_KEY"
        const val NAMED = "NAMED"
        const val TO_GO = "TO_GO"
        const val KEY = "key"
        const val NAME = "name"
        const val PRICE = "price"
        const val DESC = "description"
        const val CATEGORY = "category"
        const val DEALS = "deal"
        const val INADVANCE = "INADVANCE"
        const val PAYMENTS = "PAYMENT"
        const val VALUE = "VALUE"
        const val ADESAONAOFIDELIDADE = "ADESAONAOFIDELIDADE"
        const val FIDELITY = "FIDELITY"
        const val PENALTY = "PENALTY"
        const val INSTALLATIONFEE = "INSTALLATIONFEE"
        const val HASCONTRACT = "HASCONTRACT"
        const val REGISTRATIONFEEVALUE = "REGISTRATIONFEEVALUE"

        /**
         * Puts the three extras that readIntentExtras reads back. PRODUCT_BUDGET_KEY is not set
         * here, so budget stays null until showBudget unless a caller adds it.
         */
        fun build(
            context: Context, type: ChannelType, productId: Int? = null, toGo: Boolean = false
        ): Intent = Intent(context, BillSummaryActivity::class.java).apply {
            putExtra(SUMMARY_TYPE, type)
            putExtra(PRODUCT_ID, productId)
            putExtra(TO_GO, toGo)
        }
    }

    /**
     * Contact fields change only when contactInfo is non-null, and the user name only when both
     * objects are present. Otherwise the earlier values, empty by default, go into the order.
     * Inside the inner let, it is the credential, while on the following lines it is again the
     * contact information.
     */
    override fun showScheduleContact(contactInfo: ContactInformation?, userCredential: UserCredential?, schedule: String?) {
        contactInfo?.let {
            userCredential?.let {
                userName = it.name.firstWordCapitalized()
            }
            residentialPhone = it.residentialPhone
            email = it.email
            cpf = it.cpf
            schedule?.let {
                extraInfo = it
            }
        }

        // Combines the product fields from showBudget, the contact fields above, and the
        // scheduleDate set by onNoScheduleSelected, then passes the result to the order presenter.
        val orderSend = OrderSend(productId, name, price, category, residentialPhone, userName,
            email, cpf, extraInfo, scheduleDate, deals.orEmpty(), inAdvance, payments,
            value, adesaoNaoFidelidade, fidelity, penalty, installationFee, hasContract, registrationFeeValue)
        orderPresenter.showOrder(orderSend)
    }

    /**
     * A null answer is ignored, so the previously stored bills and adapter contents stay in place.
     */
    override fun showLastBills(lastBill: LastBills?) {
        lastBill ?: return
        budgetAdapter.setLastBills(lastBill)
        lastBills = lastBill
    }

    override fun showTotalAmount(amount: Double) {
    }

    /**
     * hideLoading passes false to the loading view and onComplete passes true, and onComplete is
     * called before each request starts.
     */
    override fun hideLoading() {
        expiration_date_loading.setVisibility(false)
    }

    override fun onComplete() {
        expiration_date_loading.setVisibility(true)
    }

    /**
     * The adapter is still attached with a null budget so the list renders for the current product
     * id while the failure sheet explains the error.
     */
    override fun showBudgetError(error: String) {
        hideLoading()
        cv_more_info.setVisibility(View.GONE)
        rv_product_information.setAdapter(budgetAdapter)
        budgetAdapter.setBudget(null, productId)
        showFailureSheet(error)
    }

    /**
     * Copies the current product fields into the dialog arguments under the companion keys, so
     * they must already hold the loaded budget values.
     */
    override fun showSchedule(scheduleData: ScheduleData) {
        hideLoading()
        val sched = SchedulingDialog(navigator, scheduleData)
        val args = Bundle()
        args.putInt(KEY, productId)
        args.putString(NAME, name)
        args.putInt(PRICE, price)
        args.putString(DESC, description)
        args.putString(CATEGORY, category)
        args.putSerializable(DEALS, deals as Serializable)
        args.putBoolean(INADVANCE, inAdvance)
        args.putInt(PAYMENTS, payments)
        args.putInt(VALUE, value)
        args.putInt(ADESAONAOFIDELIDADE, adesaoNaoFidelidade)
        args.putInt(FIDELITY, fidelity)
        args.putInt(PENALTY, penalty)
        args.putInt(INSTALLATIONFEE, installationFee)
        args.putBoolean(HASCONTRACT, hasContract)
        args.putInt(REGISTRATIONFEEVALUE, registrationFeeValue)
        sched.arguments = args
        sched.show(supportFragmentManager, "ModalBottomSheet")
    }

    /**
     * The status must match exactly, including the trailing space in the 400 case. Any other
     * value, null included, is handled as a generic error.
     */
    override fun showScheduleDate(status: String?) {
        hideLoading()
        when (status) {
            "409" -> callbackMethod("409")
            "HTTP 400 " -> callbackMethod("cpf is invalid")
            "erroOrder" -> {
                showFailureSheet(getString(R.string.problem_get_order))
            }
            else -> callbackMethod("error")
        }
    }

    /**
     * The notice dialog also receives navigator, so its buttons return through callbackMethod.
     */
    override fun showScheduleDone() {
        hideLoading()
        val note = NoScheduleDialog(navigator, getString(R.string.got_attent))
        note.show(supportFragmentManager, "ModalBottomSheet")
    }

    override fun showScheduleError() {
        orderPresenter.hideOrder()
    }

    override fun clearSchedule() {
        hideLoading()
        // The empty expression falls through to the success branch of callbackMethod, with userName as
        // the event.
        callbackMethod("", userName)
    }

    /**
     * Known codes open a failure sheet, start an order without a schedule, or finish this screen.
     * Any other expression counts as success: the click is tracked and the success screen opens
     * with event under NAMED, the summary type and the product id. This screen is not finished on
     * success.
     */
    override fun callbackMethod(expression: String, event: String?) {
        hideLoading()
        when (expression) {
            "409" -> showFailureSheet(getString(R.string.atencion_order))
            "cpf is invalid" -> showFailureSheet(getString(R.string.cnpj_dont_order))
            "error" -> showFailureSheet(getString(R.string.negative_order))
            "vai-sem-agenda" -> onNoScheduleSelected()
            "fecha-volta" -> finish()
            "bt-volta" -> finish()
            else -> {
                hideLoading()
                presenter.trackEvent("minha-exemplo-app:meu-plano", "clique:pedido", "fechar-pedido")
                val intent = Intent(this, SucessBillSumaryActivity::class.java)
                intent.putExtra(NAMED, event)
                intent.putExtra(SUMMARY_TYPE, summaryType)
                intent.putExtra(PRODUCT_ID, productId)
                startActivity(intent)
            }
        }
    }

    /**
     * Every failure path ends here, and the loading view is hidden before the sheet is shown.
     */
    private fun showFailureSheet(msg: String) {
        hideLoading()
        val failure = FailureBottomSheetDialog(navigator, msg)
        failure.show(supportFragmentManager, "ModalBottomSheet")
    }

    /**
     * Shows loading, takes scheduleDate from DateHelper.threeDaysFromNow() for the coming
     * OrderSend, and then asks the order presenter to continue.
     */
    private fun onNoScheduleSelected() {
        onComplete()
        scheduleDate = DateHelper.threeDaysFromNow()
        orderPresenter.showOrderLoading()
    }

    override fun showAddress(completeAddress: String) {
        include_info_1.findViewById<TextView>(R.id.tv_info_content).text = completeAddress
    }

    /**
     * Only the first entry of budgetData.data is read. price.toInt() drops any fraction, so 4990.7
     * becomes 4990. registrationFeeValue starts from adhesion.value, which matches the value
     * updateFeeDisplay uses when the checkbox is checked.
     */
    override fun showBudget(budgetData: BudgetData?) {
        budgetData ?: return
        val budg = budgetData.data[0]
        description = budg.description
        name = budg.name
        price = budg.price.toInt()
        productId = budg.id
        category = budg._category
        deals = budg.deal
        inAdvance = budg.adhesion.inAdvance
        payments = budg.adhesion.payments
        value = budg.adhesion.value
        // A missing value for the fee without fidelity is stored as 0.
        adesaoNaoFidelidade = budg.adhesion.adesaoNaoFidelidade ?: 0
        fidelity = budg.fidelity
        penalty = budg.penalty
        installationFee = budg.instalationFee
        registrationFeeValue = budg.adhesion.value
        rv_product_information.setNestedScrollingEnabled(false)
        rv_product_information.setAdapter(budgetAdapter)
        budgetAdapter.setBudget(budgetData, productId)
        budget = budgetData.data[0]
        // This stays null when no bills have arrived yet, and showBudgetPrice then returns without
        // drawing any price.
        val totalInvoicesValue = lastBills?.data?.invoices?.get(0)?.amount
        showBudgetPrice(totalInvoicesValue)
        hideLoading()
    }

    /**
     * The presenter is told to stop only after super.onBackPressed has started closing the screen.
     */
    override fun onBackPressed() {
        presenter.trackEvent("minha-exemplo-app:meu-plano", "clique:agendamento", "pagina-inicial")
        super.onBackPressed()
        presenter.onDestroy()
    }

    override fun onDestroy() {
        // A request of the order still running when the summary closes is dropped, so its answer
        // opens nothing over the screen the user went to.
        orderPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * readIntentExtras must run before setupView, because setupView depends on summaryType and
     * toGo, and readIntentExtras also starts the data load through initPresenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_summary)
        onComplete()
        readIntentExtras()
        setupView()
        setupListeners()
    }

    private fun setupView() {
        val rootView = window.decorView.rootView
        setLightStatusBar2(rootView)
        getWindow().statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_light)

        // Without toGo, the change-plan icon gets a new image. With toGo, the back label's text
        // and style change instead.
        if (!toGo) {
            iv_change_plan.setImageResource(R.drawable.ic_sun_claro)
        } else {
            labelback.text = getString(R.string.change_selected_product)
            labelback.setTextAppearance(R.style.RedRegular12sp)
        }

        // Any other channel type leaves the default info blocks as they are.
        when (summaryType) {
            ChannelType.TV -> setupTvInfo()
            ChannelType.INTERNET -> setupInternetInfo()
            ChannelType.PHONE -> setupPhoneInfo()
            else -> {}
        }
    }

    /**
     * The phone, internet and TV setups differ only in the text of the third info block. Each one
     * hides the second block and gives the first block the installation address title that
     * showAddress later fills.
     */
    private fun setupPhoneInfo() {
        include_info_1.findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.adress_instalation)
        include_info_3.findViewById<TextView>(R.id.tv_info_content).text =
            getString(R.string.some_plug_line)
        include_info_1.findViewById<AppCompatImageView>(R.id.iv_icon).setBackgroundResource(R.drawable.ic_residencial)
        include_info_3.findViewById<AppCompatImageView>(R.id.iv_icon).setBackgroundResource(R.drawable.ic_informacoes_black)
        include_info_2.setVisibility(View.GONE)
    }

    private fun setupInternetInfo() {
        include_info_1.findViewById<TextView>(R.id.tv_title).text = getString(R.string.adress_instalation)
        include_info_3.findViewById<TextView>(R.id.tv_info_content).text = getString(R.string.plan_have_permit)
        include_info_1.findViewById<AppCompatImageView>(R.id.iv_icon).setBackgroundResource(R.drawable.ic_residencial)
        include_info_3.findViewById<AppCompatImageView>(R.id.iv_icon).setBackgroundResource(R.drawable.ic_informacoes_black)
        include_info_2.setVisibility(View.GONE)
    }

    private fun setupTvInfo() {
        include_info_1.findViewById<TextView>(R.id.tv_title).text = getString(R.string.adress_instalation)
        include_info_3.findViewById<TextView>(R.id.tv_info_content).text = getString(R.string.plan_have_the_permit)
        include_info_1.findViewById<AppCompatImageView>(R.id.iv_icon).setBackgroundResource(R.drawable.ic_residencial)
        include_info_3.findViewById<AppCompatImageView>(R.id.iv_icon).setBackgroundResource(R.drawable.ic_informacoes_black)
        include_info_2.setVisibility(View.GONE)
    }

    private fun setupListeners() {
        // The safe call leaves the checkbox unwired if the layout has no view with that id.
        selection_box?.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(buttonView, isChecked)
        }
        walkthrough_lets_start.setOnClickListener(::onLetsStartClick)
        back.setOnClickListener(::onBackLayoutClick)
        iv_change_plan.setOnClickListener(::onChangePlanIconClick)
    }

    /**
     * The extra is kept only when it really is a Budget, and anything else under that key is
     * ignored.
     */
    private fun readIntentExtras() {
        intent.getSerializableExtra(PRODUCT_BUDGET_KEY)?.let {
            if (it is Budget) {
                budget = it
            }
        }
        // The intent must carry a ChannelType under SUMMARY_TYPE, as build() puts it. Without it
        // this cast throws and the screen fails to start.
        summaryType = intent.getSerializableExtra(SUMMARY_TYPE) as ChannelType
        productId = intent.getIntExtra(PRODUCT_ID, -1)
        toGo = intent.getBooleanExtra(TO_GO, false)
        // Must come after productId and summaryType are read, because the presenter receives both
        // before loading.
        initPresenter()
    }

    private fun onLetsStartClick(v: View) {
        onAcquirePlanClick()
    }

    /**
     * The back layout leads to changing the product, while the change-plan icon below acts like
     * the system back button.
     */
    private fun onBackLayoutClick(v: View) {
        onChangeProductClick()
    }

    private fun onChangePlanIconClick(v: View) {
        onBackButtonClick()
    }

    private fun onAcquirePlanClick() {
        presenter.trackEvent("minha-exemplo-app:meu-plano", "clique:agendamento", "adiquirir-plano")
        requestOrderStep()
    }

    /**
     * In toGo mode, the product selection screen opens over this one without finishing it.
     * Otherwise this screen simply closes.
     */
    private fun onChangeProductClick() {
        presenter.trackEvent("minha-exemplo-app:checkout-exclusivo:resumo", "clique:link", "trocar-produto-selecionado")
        if (toGo) {
            val intent = Intent(this, SelectProductPlanActivity::class.java)
            startActivity(intent)
        } else {
            finish()
        }
    }

    private fun onBackButtonClick() {
        onBackPressed()
    }

    /**
     * Checking the box shows both fees as free in grey and marks the order as having a contract.
     * Unchecking shows the fees without fidelity.
     */
    private fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val interactionType = if (isChecked) "selecionar:checkbox"
        else "desmarcou:checkbox"
        presenter.trackEvent("minha-exemplo-app:checkout-exclusivo:resumo", interactionType, "com-fidelizacao")
        updateFeeDisplay(isChecked)

    }

    // The promotional layout is only used when the first deal has a start, an end and a price.
    private fun showBudgetPrice(budgetPrice: Double?) {
        if (budgetPrice == null) return
        // More than one deal is required because promoMonthlyPrice reads the deal at index 1.
        if ((budget?.deal?.size ?: 0) > 1 && budget?.deal != null &&
            budget?.deal?.first()?.start != null &&
            budget?.deal?.first()?.end != null &&
            budget?.deal?.first()?.price != null
        ) {
            showPromoPrices(budgetPrice)
        } else {
            showDefaultPrice(budgetPrice)
        }
    }

    /**
     * With an invoice of 100.0, a first deal price of 5990 and a second deal price of 7990, the
     * total reads R$ 159,90 and the later price reads R$ 179,90/mês.
     */
    private fun showPromoPrices(budgetPrice: Double) {
        findViewById<TextView>(R.id.value_the_product)?.text = formatTotalPrice(budgetPrice)
        findViewById<TextView>(R.id.value_the_mounth_product)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.value_the_mounth_product)?.text = dealPeriodText()
        findViewById<TextView>(R.id.instaltion_paid_in_first_mounth)?.text = installationText(true)
        findViewById<TextView>(R.id.adesion_paid_in_first_mounth)?.text = adhesionText(true)
        findViewById<TextView>(R.id.value_after_promotion)?.text = promoMonthlyPrice(budgetPrice)
    }

    /**
     * Adds budget.price in cents to the invoice amount, so 80.0 plus 9990 gives R$ 179,90. The
     * promotional period and the after-promotion row are hidden, and the negative margins move the
     * price up into the freed space.
     */
    private fun showDefaultPrice(budgetPrice: Double?) {
        val formattedPrice = NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(
            budgetPrice?.plus((budget?.price ?: 0.0) / 100)?.div(1)?.toFloat())
        findViewById<TextView>(R.id.value_the_product)?.text = formattedPrice

        findViewById<TextView>(R.id.value_the_mounth_product)?.visibility = View.GONE
        findViewById<TextView>(R.id.value_the_product)?.setMargins(0, -16)
        findViewById<TextView>(R.id.mounth_two)?.setMargins(0, -16)
        findViewById<LinearLayout>(R.id.after_promotion)?.visibility = View.GONE
    }

    /**
     * With a promotion, the result is always the free text and the view turns grey. Without one, a
     * positive value gives a currency string in the brand color, while 0 or null gives the free
     * text and leaves the color as it was.
     */
    private fun adhesionText(withPromotion: Boolean): String {
        var hasFidelityText = getString(R.string.free)
        val adesaoFidelidadeValue = budget?.adhesion?.adesaoNaoFidelidade ?: 0
        // adesaoNaoFidelidade is also in cents, so 1990 shows as R$ 19,90.
        if (!withPromotion && adesaoFidelidadeValue > 0) {
            hasFidelityText =
                NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
                    .format((budget?.adhesion?.adesaoNaoFidelidade?.let { it / 100f }))
        }
        if (!withPromotion && budget?.adhesion?.adesaoNaoFidelidade == 0) {
            hasFidelityText = getString(R.string.free)
        }
        if (!withPromotion && (budget?.adhesion?.adesaoNaoFidelidade ?: 0) > 0) {
            hasFidelityText =
                NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
                    .format((budget?.adhesion?.adesaoNaoFidelidade?.let { it / 100f }))
        }
        if (withPromotion && adesaoFidelidadeValue == 0) {
            hasFidelityText = getString(R.string.free)
        }

        if (hasFidelityText != getString(R.string.free) && hasFidelityText != "") {
            findViewById<TextView>(R.id.adesion_paid_in_first_mounth)?.setTextColor(ContextCompat.getColor(this, R.color.color_brand_primary_medium))
        }

        if (withPromotion) {
            findViewById<TextView>(R.id.adesion_paid_in_first_mounth)?.setTextColor(ContextCompat.getColor(this, R.color.greyEcom))
        } else if (hasFidelityText != getString(R.string.free)) {
            findViewById<TextView>(R.id.adesion_paid_in_first_mounth)?.setTextColor(ContextCompat.getColor(this, R.color.color_brand_primary_medium))
        }
        return hasFidelityText
    }

    /**
     * With a promotion or a fee of 0, the result is the free text. A positive fee without a
     * promotion is formatted in reais. A null fee without a promotion leaves the string empty.
     */
    private fun installationText(withPromotion: Boolean): String {
        var installationText = ""
        if (budget?.instalationFee == 0 || withPromotion) {
            installationText = getString(R.string.free)
        }
        // instalationFee is in cents, so 4990 shows as R$ 49,90.
        if ((budget?.instalationFee ?: 0) > 0 && !withPromotion) {
            installationText =
                NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
                    .format((budget?.instalationFee?.let { it / 100f }))
        }
        if (installationText != getString(R.string.free) && installationText != "") {
            findViewById<TextView>(R.id.instaltion_paid_in_first_mounth)?.setTextColor(ContextCompat.getColor(this, R.color.color_brand_primary_medium))
        }

        if (withPromotion) {
            findViewById<TextView>(R.id.instaltion_paid_in_first_mounth)?.setTextColor(ContextCompat.getColor(this, R.color.greyEcom))
        } else if (installationText != getString(R.string.free)) {
            findViewById<TextView>(R.id.instaltion_paid_in_first_mounth)?.setTextColor(ContextCompat.getColor(this, R.color.color_brand_primary_medium))
        }
        return installationText
    }

    /**
     * Uses the second deal's price, the one that applies after the first period, and a missing
     * price counts as 0.
     */
    private fun promoMonthlyPrice(totalInvoicesValue: Double): String {
        val monthlyPrice =
            NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format((((totalInvoicesValue + ((budget?.deal?.get(1)?.price ?: 0.0)/100)).div(1)).toFloat()))
        return "$monthlyPrice/mês"
    }

    /**
     * This uses the same cents conversion as promoMonthlyPrice, but with the deal returned by
     * first().
     */
    private fun formatTotalPrice(budgetPrice: Double): String {
        val totalValue =
            NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
                    .format((((budgetPrice + ((budget?.deal?.first()?.price ?: 0.0)/100)).div(1)).toFloat()))
        return totalValue
    }

    /**
     * Start plus end minus one. A start of 1 and an end of 12 give "por 12 meses", while 1 and 1
     * give "por 1 mês".
     */
    private fun dealPeriodText(): String {
        val dealPeriod = budget?.deal?.get(0)?.start?.plus((budget?.deal?.get(0)?.end ?: 0) - 1)
        val dealPeriodUnity = if (dealPeriod != null && dealPeriod > 1) " meses" else " mês"
        return "por $dealPeriod$dealPeriodUnity"
    }

    /**
     * Sends category, name and price as set by showBudget, and the presenter's answer comes back
     * through the schedule callbacks.
     */
    private fun requestOrderStep() {
        onComplete()
        orderPresenter.showOrderStep(category, name, price)
    }

    /**
     * The text helpers also set the text colors, so they run before the order fields change. With
     * adhesion.value 0 and adesaoNaoFidelidade 1990, checking sends 0 and unchecking sends 1990.
     * Unlike the other lookups, these two views must exist in the layout.
     */
    private fun updateFeeDisplay(feeIsFree: Boolean) {
        findViewById<TextView>(R.id.instaltion_paid_in_first_mounth).text =
            installationText(feeIsFree)
        findViewById<TextView>(R.id.adesion_paid_in_first_mounth).text =
            adhesionText(feeIsFree)
        hasContract = feeIsFree
        registrationFeeValue = if (feeIsFree) budget?.adhesion?.value ?: 0 else adesaoNaoFidelidade
    }

    /**
     * The presenter gets the product id and the summary type's value before loadData starts the
     * requests.
     */
    private fun initPresenter() {
        val billType = summaryType
        presenter.setProductId(productId)
        presenter.setSummaryType(billType.value)
        presenter.loadData()
        navigator = this
    }
}
