/*
 * Drives the order and schedule flow against the use cases and reports each outcome to
 * SchedulePaymentView. Contact loading runs from showOrderLoading through onContactInfoReceived
 * and submitContactInfo to view.showScheduleContact. Schedule creation (hideOrder), schedule
 * validation (showOrderStep) and order creation (showOrder) each build a request with a builder
 * method, subscribe, and map success or failure onto a single view call. Requests mix caller data
 * with fixed companion constants and the session's contract. Every subscription made by the
 * OrderView overrides is added to the inherited disposables.
 */
package app.presenter

import app.presenter2.OrderView
import app.presenter2.SchedulePaymentView
import app.usecase.OrderUseCase
import app.usecase.ScheduleValidationFacade
import app.usecase.UserAccountUseCase
import app.usecase.UserCredentialUseCase
import app.manager.SessionManager
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.DataConflictException
import br.com.quaroro.netapp.data.model.request.AdhesionItem
import br.com.quaroro.netapp.data.model.request.CurrentProducts
import br.com.quaroro.netapp.data.model.request.Customer
import br.com.quaroro.netapp.data.model.request.ItemCurrentProducts
import br.com.quaroro.netapp.data.model.request.ItemCurrentProductsSchedule
import br.com.quaroro.netapp.data.model.request.ItemInstalation
import br.com.quaroro.netapp.data.model.request.ItemOrderData
import br.com.quaroro.netapp.data.model.request.ItemProd
import br.com.quaroro.netapp.data.model.request.ItemProducts
import br.com.quaroro.netapp.data.model.request.ItemProductsSchedule
import br.com.quaroro.netapp.data.model.request.ItemSchedule
import br.com.quaroro.netapp.data.model.request.ItemregistrationFee
import br.com.quaroro.netapp.data.model.request.ItemuserData
import br.com.quaroro.netapp.data.model.request.OrderResquest
import br.com.quaroro.netapp.data.model.request.Phone
import br.com.quaroro.netapp.data.model.request.RegistrationFee
import br.com.quaroro.netapp.data.model.request.ScheduleResquest
import br.com.quaroro.netapp.data.model.request.ValidateScheduleResquest
import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.domain.model.OrderSend
import br.com.quaroro.netapp.domain.model.UserCredential

/**
 * Two credential sources are held: showOrder reads the credential from userUseCase, while
 * onContactInfoReceived reads it from userCredentialUseCase.
 */
class OrderSchedulePresenter(
    private val view: SchedulePaymentView,
    private val oderUserCase: OrderUseCase,
    private val userUseCase: UserAccountUseCase,
    private val userCredentialUseCase: UserCredentialUseCase,
    private val scheduleUseCase: ScheduleValidationFacade,
    private val sessionManager: SessionManager,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
) : BasePresenter(), OrderView {

    /**
     * Fixed request values; several names do not match the field they fill, e.g. KEY_LANDLORD_NAME
     * is sent as the installation address and GENDER as the customer's rg.
     */
    companion object {

        /**
         * Codes passed to view.showScheduleDate: ERROR_ORDER when contact info fails to load,
         * ERROR_CONFLICT for a DataConflictException from createOrder, ERROR_GENERAL for any other
         * createOrder failure.
         */
        const val ERROR_ORDER = "erroOrder"
        const val ERROR_CONFLICT = "409"
        const val ERROR_GENERAL = ""

        /**
         * Default schedule period in buildOrderRequest, and the registration-fee payment count in
         * every order request.
         */
        const val QUANTITY = 1
        const val KEY_INSTALATION = "1"
        const val KEY_TYPE_INSTALATION = "R"
        const val KEY_LANDLORD_NAME = "CARLOS EXEMPLO"
        const val KEY_LANDLORD_APT = "SAO FRANCISCO"
        const val KEY_LANDLORD_IE = "string"
        const val KEY_LANDLORD_CITY = "SAO JOSE DO RIO PRETO"
        const val KEY_LANDLORD_STATE = "SP"
        const val KEY_LANDLORD_ZIP = "00000000"
        const val KEY_PROD_SKU = 307
        const val KEY_PROD_CATEGORY = "tv"
        const val KEY_PROD_NAME = "Top HD"
        const val PRODUCT_VALUE = 15990
        const val MODE_EXTERNAL_PAYMENT = "net"
        const val FEE_VALUE = 0
        const val HAS_STORE = false
        const val FEE_QUANTITY = 6

        /**
         * Sent as both catalog and salesChannel in order requests, and as salesChannel in schedule
         * requests.
         */
        const val CATEGORY = "net"
        const val PRODUCT_CATEGORY = "tv"
        const val KEY_MODE_PAYMENT = 0
        const val NEXT_INSTALLATION = 0
        const val CURRENT_PRODUCT_NAME = "Combo 30mb + Telecine"
        const val CURRENT_PRODUCT_TYPE = "TELEFONE"
        const val CURRENT_PRODUCT_SHORT_TYPE = "FONE"
        const val GENDER = "Não informado"
        const val BIRTH_DAY = "1982-10-12"
        const val KEY_SCHEDULE_TIME = "T13:00:00.000Z"
        const val MODE_ACCESS = "856"
        const val DEVICE_MOBILE = "mobile"
        const val DEVICE_NUMBER = "856357574503"
        const val DEAL_CODE = "VIRTUA"
        const val VALUE_OFFICE = "9562850"
        const val VALUE_CHANNEL = "272"
        const val NAME_TYPE = "BANDA LARGA 500 MEGA FIDELIDADE"
        const val PRODUCT_ID = 9872
        const val VALUE_PRODUCT = "TV"
    }

    /**
     * Signals completion first, then loads contact info asynchronously; a successful result
     * reaches the view only through onContactInfoReceived.
     */
    override fun showOrderLoading() {
        view.onComplete()
        disposables.add(userUseCase.getContactInformation().subscribe(
            { userContactInfo -> onContactInfoReceived(userContactInfo) },
            { view.showScheduleDate(ERROR_ORDER) },
        ))
    }

    /**
     * With no contract in session both identifiers are null, and toString() then sends the text
     * "null"; a missing credential yields an empty document.
     */
    override fun showOrder(order: OrderSend) {
        val numberContract = sessionManager.contract?.contractNumber
        val codeContract = sessionManager.contract?.operatorCode
        val userCredential = userUseCase.getUserCredential()
        val document = userCredential?.document.orEmpty()
        // The order's period becomes the request's schedule period, replacing the QUANTITY
        // default.
        val resquest = buildOrderRequest(order, order.period)
        // A non-null response clears the schedule on the view and a null one makes no view call; a
        // conflict is told apart from other failures by exception type.
        disposables.add(oderUserCase.createOrder(
            resquest,
            numberContract.toString(),
            codeContract.toString(),
            document,
        ).subscribe(
            { data -> data?.apply { view.clearSchedule() } },
            { e ->
                if (e is DataConflictException) view.showScheduleDate(ERROR_CONFLICT)
                else view.showScheduleDate(ERROR_GENERAL)
            },
        ))
    }

    /**
     * Every field is a constant except regionId, which is the session contract's operator code, or
     * an empty string when no contract is held; hideOrder is the only caller shown.
     */
    fun buildScheduleRequest(): ScheduleResquest {
        return ScheduleResquest(
            installationAddress = ItemInstalation(
                number = KEY_INSTALATION,
                type = KEY_TYPE_INSTALATION,
                address = KEY_LANDLORD_NAME,
                district = KEY_LANDLORD_APT,
                complement = KEY_LANDLORD_IE,
                city = KEY_LANDLORD_CITY,
                state = KEY_LANDLORD_STATE,
                zipcode = KEY_LANDLORD_ZIP,
            ),
            homePass = 361861088,
            catalog = MODE_EXTERNAL_PAYMENT,
            installationFee = 0,
            mediaChannel = "desktop",
            regionId = sessionManager.contract?.operatorCode.orEmpty(),
            products = arrayListOf(
                ItemProd(
                    id = KEY_PROD_SKU,
                    type = KEY_PROD_CATEGORY,
                    name = KEY_PROD_NAME,
                    price = PRODUCT_VALUE,
                ),
            ),
            registrationFee = ItemregistrationFee(
                value = FEE_VALUE,
                inAdvance = HAS_STORE,
                payments = FEE_QUANTITY,
            ),
            salesChannel = CATEGORY,
        )
    }

    /**
     * A response with scheduleRequired shows the schedule error; a response without it, and any
     * failure of the call, both lead to showScheduleDone.
     */
    override fun showOrderStep(category: String, name: String, value: Int) {
        disposables.add(scheduleUseCase.validateSchedule(buildValidateRequest(category, name, value))
            .subscribe(
                { data ->
                    if (data.scheduleRequired) {
                        view.showScheduleError()
                    } else {
                        view.showScheduleDone()
                    }
                },
                { view.showScheduleDone() },
            ))
    }

    /**
     * Forwards the contact info, the credential and the contract's combined number with operator
     * code to the view; the last is null when the session holds no contract.
     */
    fun submitContactInfo(
        userContactInfo: ContactInformation,
        credential: UserCredential?,
    ) {
        val contract = sessionManager.contract

        if (contract?.contractNumberWithOperatorCode != null) { }

        view.showScheduleContact(
            userContactInfo,
            credential,
            contract?.contractNumberWithOperatorCode,
        )
    }

    /**
     * Success path of showOrderLoading; the credential comes from userCredentialUseCase and may be
     * null.
     */
    fun onContactInfoReceived(userContactInfo: ContactInformation) {
        submitContactInfo(userContactInfo, userCredentialUseCase.getUserCredential())
    }

    /**
     * installationFee becomes the schedule period, not a price (1 morning, 2 afternoon), and
     * defaults to QUANTITY (1); showOrder passes the order's period.
     */
    fun buildOrderRequest(
        orderSend: OrderSend,
        installationFee: Int = QUANTITY,
    ): OrderResquest {
        // Each OrderSend field is copied to a local, and several land in differently named request
        // fields: inAdvance becomes the adhesion installment count, payments the installment
        // value, value the discount installments and adesaoNaoFidelidade the discount price.
        val idProduto = orderSend.productId
        val nomeProd = orderSend.name
        val valueProd = orderSend.price
        val prodCategory = orderSend.category
        val phone = orderSend.number
        val nomeCliente = orderSend.named
        val email = orderSend.email
        val cpf = orderSend.cpf
        val numberContract = orderSend.contractId
        // KEY_SCHEDULE_TIME is appended to this value unchecked, so a "YYYY-MM-DD" date becomes
        // "YYYY-MM-DDT13:00:00.000Z".
        val dueDay = orderSend.selectDate
        val idSalesOrder = orderSend.deal
        val numerosParcelas = orderSend.inAdvance
        val installmentValue = orderSend.payments
        val discountInstallments = orderSend.value
        val discount = orderSend.adesaoNaoFidelidade
        val nameAdhesion = orderSend.fidelity
        val valorAdhesion = orderSend.penalty
        val manutencao = orderSend.installationFee
        val store = orderSend.hasContract
        // Only the fee value comes from the order; inAdvance is always false and payments is
        // QUANTITY.
        val valueRegistration = orderSend.registrationFeeValue
        // The number is split into everything after the first two digits and the first two digits
        val ddd = phone.substring(2, phone.length).toInt()
        // Both parts go through toInt, so phone must hold at least three characters, all digits,
        // with the remainder fitting an Int; "11987654321" gives ddd 987654321 and phoneFirst 11,
        // passed to Phone in that order.
        val phoneFirst = phone.substring(0, 2).toInt()

        // Products, customer name, email, cpf, phone, contract and schedule date come from the
        // order; current products, birthdate, rg, regionId, mediaChannel, customerId and
        // profileName are constants.
        return OrderResquest(
            KEY_MODE_PAYMENT,
            products = arrayListOf(
                ItemProducts(
                    idSalesOrder,
                    idProduto,
                    store,
                    nomeProd,
                    valueProd,
                    prodCategory,
                    AdhesionItem(
                        numberInstallment = numerosParcelas,
                        installmentValue = installmentValue,
                        discountInstallment = discountInstallments,
                        discountPrice = discount,
                    ),
                    nameAdhesion,
                    valorAdhesion,
                    manutencao,
                ),
            ),
            currentProducts = CurrentProducts(
                products = arrayListOf(
                    ItemCurrentProducts(
                        KEY_MODE_PAYMENT,
                        CURRENT_PRODUCT_NAME,
                        false,
                        CURRENT_PRODUCT_TYPE,
                        CURRENT_PRODUCT_SHORT_TYPE,
                        PRODUCT_CATEGORY,
                        NEXT_INSTALLATION,
                    ),
                ),
            ),
            customer = Customer(
                name = nomeCliente,
                email = email,
                cpf = cpf,
                rg = GENDER,
                birthdate = BIRTH_DAY,
                phone = Phone(ddd, phoneFirst),
            ),
            catalog = CATEGORY,
            contractId = numberContract,
            regionId = MODE_ACCESS,
            schedule = arrayListOf(
                ItemSchedule(
                    date = dueDay + KEY_SCHEDULE_TIME,
                    period = installationFee,
                ),
            ),
            mediaChannel = DEVICE_MOBILE,
            customerId = DEVICE_NUMBER,
            salesChannel = CATEGORY,
            profileName = DEAL_CODE,
            registrationFee = RegistrationFee(
                value = valueRegistration,
                inAdvance = false,
                payments = QUANTITY,
            ),
        )
    }

    /**
     * User data and the current product are constants rather than session values; only the single
     * requested product's type, name and price come from the caller.
     */
    fun buildValidateRequest(category: String, name: String, value: Int): ValidateScheduleResquest {
        return ValidateScheduleResquest(
            userData = ItemuserData(
                contractId = VALUE_OFFICE,
                operatorCode = VALUE_CHANNEL,
            ),
            orderData = ItemOrderData(
                products = arrayListOf(
                    ItemProductsSchedule(
                        type = category,
                        name = name,
                        price = value,
                    ),
                ),
                currentProducts = arrayListOf(
                    ItemCurrentProductsSchedule(
                        name = NAME_TYPE,
                        price = PRODUCT_ID,
                        productType = VALUE_PRODUCT,
                    ),
                ),
            ),
        )
    }

    /**
     * Forwards the three strings unchanged to the analytics service.
     */
    override fun showOrderMessage(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    /**
     * A non-null response goes to view.showSchedule; a failure passes the exception's message,
     * which may be null, to showScheduleDate.
     */
    override fun hideOrder() {
        disposables.add(oderUserCase.createSchedule(buildScheduleRequest())
            .subscribe(
                { data -> data?.apply { view.showSchedule(this) } },
                { e -> view.showScheduleDate(e.message) },
            ))
    }
}
