// Stand-in for the app's REST backend: every REST base (residential/, digital/, mcm-backend-v1/, v1/…) under one root.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.ByteBuffer
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The REST paths, grouped by base as the app's Retrofit services call them; each reads or changes the customer
 * of the request's session in the [Store]. Bodies and answers use the JSON keys of the app's request/response models.
 */
object RestRoutes {

    private fun ok(v: Any?) = Response.json(toJson(v))
    private fun noContent() = Response.empty()
    private fun Request.contract(): JsonObject = store.contract(customer, header("x-contract-number"))
    private fun Request.invoices() = customer.arr("invoices").objects().filter { it.str("customerAccountId") == contract().str("contractNumber") }
    private fun Request.modem(mac: String? = null) = customer.arr("modems").objects().firstOrNull { mac == null || it.str("mac").equals(mac, true) }
        ?: throw HttpError(404, "modem $mac not found")
    private fun Request.filter(name: String): String? =
        (query["filter"] ?: header("filter") ?: body).split('&', ';').map { it.split('=', limit = 2) }.firstOrNull { it[0].trim().equals(name, true) }?.getOrNull(1)?.trim()

    private fun protocol(r: Request, call: String): JsonObject {
        val p = json("number" to r.store.newProtocol(), "call" to call, "creationTimestamp" to Store.now())
        r.customer.arr("protocols").add(p)
        return p
    }

    /** Decrypts the app's credential blob: Base64 of (IV length, IV, AES/CBC/PKCS5 ciphertext) under the seed's `credentialKey`. */
    private fun decrypt(store: Store, blob: String): JsonObject = try {
        val buf = ByteBuffer.wrap(Base64.getDecoder().decode(blob))
        val iv = ByteArray(buf.int).also { buf.get(it) }
        val data = ByteArray(buf.remaining()).also { buf.get(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(store.root.str("credentialKey")!!.toByteArray(), "AES"), IvParameterSpec(iv))
        JsonParser.parseString(String(cipher.doFinal(data))).asJsonObject
    } catch (e: Exception) {
        throw HttpError(401, "credencial invalida")
    }

    private fun signIn(r: Request, customer: JsonObject?, check: (JsonObject) -> Boolean): JsonObject {
        if (customer == null || !check(customer)) throw HttpError(401, "usuario ou senha invalidos")
        val token = r.store.openSession(customer)
        return json("accessToken" to token, "token" to token, "document" to customer.str("document"), "claroId" to "cid-" + customer.str("document"),
            "idmSID" to "sid-$token", "userInfo" to customer.str("name"))
    }

    private fun contractData(c: JsonObject, k: JsonObject) = json(
        "contractNumber" to k.str("contractNumber"), "operatorCode" to k.str("operatorCode"),
        "customerClaroTV" to k.get("customerClaroTV"), "customerNetUno" to k.get("customerNetUno"), "customerComboMulti" to k.get("customerComboMulti"),
        "status" to json("id" to k.int("statusId"), "name" to k.str("status"), "isInactive" to (k.str("status") != "CONECTADO")),
        "subscriber" to json("name" to c.str("name"), "contact" to json(
            "emails" to jsonArray(listOf(json("address" to c.str("email"), "acceptToBeContacted" to c.obj("contact").get("smsPublicity")))),
            "phones" to jsonArray(listOf("cellPhone" to "celular", "residentialPhone" to "residencial", "comertialPhone" to "comercial").mapNotNull { (key, type) ->
                c.obj("contact").str(key)?.let { json("ddd" to it.take(2), "number" to it.drop(2), "type" to type) } }))),
        "addresses" to jsonArray(listOf(k.obj("address").let { a -> json("streetName" to a.str("streetName"), "streetNumber" to a.str("streetNr"), "residenceCode" to a.str("residenceCode"),
            "neighborhood" to a.str("neighborhoodName"), "stateOrProvince" to a.str("stateAbbreviation"), "postCode" to a.str("postalCode"),
            "city" to json("id" to k.str("cityCode"), "codigo" to k.str("cityCode"), "nome" to a.str("cityName"))) })),
        "paymentData" to json("dueDay" to k.str("dueDay"), "formOfPayment" to k.str("formOfPayment")),
        "segment" to k.get("segment"), "additionalData" to json("node" to k.str("node")), "serviceProducts" to k.get("serviceProducts"))

    private fun contactEntity(c: JsonObject, k: JsonObject) = json("entity" to json("name" to c.str("name"), "cpf" to c.str("document"), "email" to c.str("email"),
        "contractNumber" to k.str("contractNumber"), "cellPhone" to c.obj("contact").str("cellPhone"), "comertialPhone" to c.obj("contact").str("comertialPhone"),
        "residentialPhone" to c.obj("contact").str("residentialPhone"), "otherPhone" to c.obj("contact").str("otherPhone")))

    /** Next seven working days with a morning and an afternoon window, less those already taken by this customer's visits. */
    private fun scheduleDates(r: Request): JsonArray {
        val taken = r.customer.arr("visits").objects().filter { it.str("status") == "AGENDADA" }.mapNotNull { it.str("windowBegin")?.take(13) }.toSet()
        return jsonArray(generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.filter { it.dayOfWeek.value <= 6 }.take(7).map { d ->
            json("dateFriendly" to d.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), "schedulePeriod" to jsonArray(listOf("08" to "12", "13" to "18").filter { visitWindow(d.toString(), it.first + ":00").take(13) !in taken }.map { (b, e) ->
                json("hourBegin" to "$b:00", "hourEnd" to "$e:00", "typeId" to if (b == "08") "MANHA" else "TARDE", "maxPeriodExceeded" to false) }))
        }.toList())
    }

    /** A visit window as the app's TechnicalVisitMapper reads it: "dd-MM-yyyy HH:mm:ss". */
    private fun visitWindow(day: String, hour: String) = "${day.substring(8, 10)}-${day.substring(5, 7)}-${day.substring(0, 4)} ${hour.take(5)}:00"

    private fun schedule(r: Request, visit: JsonObject, body: JsonObject) {
        val date = Store.day(body.str("date")) ?: throw HttpError(400, "date")
        visit.addProperty("windowBegin", visitWindow(date, body.str("startHour") ?: "08:00"))
        visit.addProperty("windowEnd", visitWindow(date, body.str("endHour") ?: "12:00"))
        visit.addProperty("status", "AGENDADA")
    }

    private fun Request.tokenCustomer(): JsonObject = store.sessionCustomer(authorization) ?: store.sessionCustomer(json.str("access_token")) ?: throw HttpError(401, "sessão inválida")

    internal fun newCode(r: Request, c: JsonObject): String = (100000 + r.store.nextId() % 900000).toString().also { c.arr("otpCodes").add(it) }

    private fun useCode(c: JsonObject, code: String?) {
        if (code == null || !c.arr("otpCodes").remove(JsonPrimitive(code))) throw HttpError(403, "token invalido")
    }

    private fun invoicesPage(r: Request): JsonObject {
        val all = r.invoices()
        val late = all.filter { it.int("status") != 2 }.mapNotNull { Store.day(it.str("dueDate")) }.filter { it < Store.today() }.minOrNull()
        return json("data" to json("nextInvoiceClosingDate" to LocalDate.now().withDayOfMonth(1).plusMonths(1).toString(),
            "daysLateCountFirstOpenInvoice" to (late?.let { ChronoUnit.DAYS.between(LocalDate.parse(it), LocalDate.now()).toInt() } ?: 0),
            "invoices" to jsonArray(all.sortedByDescending { it.str("dueDate") }.map { it.deepCopy().also { i -> i.remove("pix"); i.remove("items") } })))
    }

    private fun daily(r: Request): JsonObject {
        val from = Store.day(r.query["from"]); val to = Store.day(r.query["to"])
        val days = r.customer.arr("dailyConsumption").objects().filter { Store.inRange(it.str("relatedDate"), from, to) }
        return json("consumptionHistory" to jsonArray(days), "signature" to json("value" to r.customer.str("broadbandLimit")))
    }

    private fun paymentProtocol(r: Request, call: String) = protocol(r, call).let { json("call" to it.str("call"), "note" to r.contract().str("formOfPayment"), "number" to it.str("number")) }

    private fun campaigns(r: Request) = r.store.root.arr("campaigns").objects().filter { c ->
        (r.query["category"] == null || c.str("category") == r.query["category"]) && !r.customer.obj("campaignUpdates").has(c.str("campaign"))
    }

    fun install(router: Router) = with(router) {
        // auth (AuthProviderApi), tokens (mcm-backend-v1/, digital/: TwoFactorApi, CrossPlatformTokenService, UniqueTokenAAService, TokenSms/Validate, Contacts, SSO)
        post("v1/auth-provider/sign-in") { r ->
            val cred = decrypt(r.store, r.json.str("encryptedCredentialSignIn") ?: "")
            // The app sends {genericUser, password}: genericUser is the document or the e-mail.
            val user = cred.str("genericUser") ?: cred.str("document")
            val customer = r.store.customerByDocument(user) ?: r.store.customers.firstOrNull { c -> user != null && c.str("email").equals(user, ignoreCase = true) }
            ok(signIn(r, customer) { it.str("password") == cred.str("password") })
        }
        post("v1/auth-provider/access-token/check") { r ->
            val c = r.store.sessionCustomer(r.json.str("accessToken")) ?: throw HttpError(401, "token expirado")
            r.store.closeSession(r.json.str("accessToken"))
            ok(json("token" to r.store.openSession(c)))
        }
        post("v1/auth-provider/access-token/{grantType}") { r ->
            val code = r.json.str("code")
            ok(signIn(r, r.store.customers.firstOrNull { c -> c.arr("otpCodes").any { it.asString == code } }) { c -> useCode(c, code); true })
        }
        post("v1/app/force-update") { r ->
            val f = r.store.root.obj("forceUpdate")
            val version = r.json.str("version")?.substringBefore('.')?.toIntOrNull() ?: 0
            ok(json("update" to (version < f.int("minVersion")).toString(), "link" to f.str("link"), "title" to f.str("title"), "message" to f.str("message")))
        }
        post("token/cross-platform") { r -> ok(json("data" to json("token" to r.store.openSession(r.tokenCustomer())))) }
        post("token/residential") { r -> ok(json("data" to json("token" to r.store.openSession(r.tokenCustomer())))) }
        get("v1/token/cross-platform") { r -> ok(json("data" to json("token" to r.store.openSession(r.customer)))) }
        // success carries the SSO grant as JSON text (SsoTokenMapper parses it): the sign-on code the mobile self-care pages take
        get("sso/token") { r -> ok(json("statusCode" to 200, "success" to json("codigoSSO" to r.store.openSession(r.customer)).toString(), "error" to null)) }
        post("two-factor/token") { r -> ok(json("data" to json("token" to newCode(r, r.customer)))) }
        post("two-factor/validate") { r -> useCode(r.customer, r.json.str("credentialToken")); ok(JsonObject()) }
        get("v1/token/contacts") { r ->
            ok(json("apiVersion" to "1", "transactId" to "T${r.store.nextId()}", "data" to jsonArray(r.customer.arr("mobileLines").objects().mapIndexed { i, l -> json("msisdn" to l.str("msisdn"), "id" to "${i + 1}") })))
        }
        post("v1/token/sms") { r ->
            val line = r.customer.arr("mobileLines").objects().getOrNull((r.json.str("contactId")?.toIntOrNull() ?: 1) - 1) ?: throw HttpError(404, "contato")
            val transaction = "T${r.store.nextId()}"
            r.customer.arr("smsSent").add(json("msisdn" to line.str("msisdn"), "code" to newCode(r, r.customer), "date" to Store.now()))
            ok(json("apiVersion" to "1", "transactionId" to transaction, "data" to json("data" to json("token" to "sms-$transaction", "expires_in" to "300", "token_type" to "sms"))))
        }
        post("v1/token/validate") { r ->
            useCode(r.customer, r.json.str("token"))
            ok(json("apiVersion" to "1", "transactionId" to "T${r.store.nextId()}", "data" to json("token" to r.store.openSession(r.customer), "token_type" to "Bearer", "expires_in" to 3600)))
        }

        // token SDK: a device registered for a line gets the seed its codes are made from
        post("v1/token/register") { r -> ok(json("data" to json("seed" to tokenSeed(r, r.json, true)))) }
        post("v1/token/revalidate") { r -> ok(json("data" to json("seed" to tokenSeed(r, r.json, false)))) }

        // contract and user (UserService, MobileSubscriberApi)
        get("v1/customer/contract") { r -> ok(contractData(r.customer, r.contract())) }
        get("v1/customer/contact") { r -> ok(contactEntity(r.customer, r.contract())) }
        put("v1/customer/contact") { r ->
            val body = r.json
            body.str("email")?.let { r.customer.addProperty("email", it) }
            r.customer.obj("contact").merge(body.deepCopy().also { it.remove("email"); it.remove("cpf") })
            ok(json("entity" to protocol(r, "ALTERACAO_CADASTRO")))
        }
        put("v1/customer/password") { r ->
            val body = r.json
            if (body.str("password") != r.customer.str("password")) throw HttpError(403, "senha atual incorreta")
            r.customer.addProperty("password", body.str("newPassword") ?: throw HttpError(400, "newPassword"))
            noContent()
        }
        get("v1/contracts/contract") { r ->
            ok(contractData(r.customer, r.store.contract(r.customer, r.filter("contractnumber")).takeIf { it.str("contractNumber") == r.filter("contractnumber") } ?: throw HttpError(404, "contrato")))
        }
        put("v1/contracts/contract") { r ->
            val number = r.filter("contractnumber") ?: throw HttpError(400, "contractnumber")
            val k = r.store.contract(r.customer, number).takeIf { it.str("contractNumber") == number } ?: throw HttpError(404, "contrato $number")
            val contracts = r.customer.arr("contracts")
            contracts.remove(k); contracts.asList().add(0, k) // the chosen contract becomes the current one
            noContent()
        }
        get("v1/contracts") { r ->
            val c = r.store.customerByDocument(r.filter("document"))?.takeIf { it === r.customer } ?: throw HttpError(404, "cliente")
            ok(json("contracts" to jsonArray(c.arr("contracts").objects().map { k -> contractData(c, k).also { it.remove("subscriber"); it.remove("addresses") } }), "isNewStack" to (c.get("newStack")?.asBoolean ?: false)))
        }
        get("bff/mobile-subscribers") { r ->
            val c = r.store.customerByDocument(r.filter("document")) ?: r.customer
            val lines = c.arr("mobileLines").objects()
            // the app's words: a document holding a mobile line is a client, one holding none is not
            ok(json("msisdn" to lines.firstOrNull()?.str("msisdn"), "planType" to lines.firstOrNull()?.str("planType"), "clientStatus" to if (lines.isEmpty()) "NOTCLIENT" else "ISCLIENT", "activePlans" to jsonArray(lines)))
        }

        // billing (InvoiceApi, BillManagementApi, PaymentMethodApi, PaymentPromiseApi, DashboardApi, AddressBillingApi, OrderApi, BudgetApi, OffersApi)
        get("v1/customer-bill/invoices") { r -> ok(invoicesPage(r)) }
        get("v1/payment-data") { r -> ok(invoicesPage(r)) }
        // the invoice's PDF, for the contract and holder's document the download names in its x-querystring header
        get("v1/customer-bill/invoices/{invoiceId}/pdf") { r ->
            val q = (r.header("x-querystring") ?: "").split('&').map { it.split('=', limit = 2) }.associate { it[0] to it.getOrNull(1) }
            if (Store.digits(q["document"]) != Store.digits(r.customer.str("document"))) throw HttpError(403, "documento")
            val k = r.store.contract(r.customer, q["contractNumber"]).takeIf { it.str("contractNumber") == q["contractNumber"] } ?: throw HttpError(404, "contrato")
            val inv = r.customer.arr("invoices").objects().filter { it.str("customerAccountId") == k.str("contractNumber") }.byId(r.params["invoiceId"], "invoiceId") ?: throw HttpError(404, "fatura")
            Response(200, "%PDF-1.4\n% ${inv.str("invoiceId")} ${k.str("contractNumber")}\n% ${inv.str("dueDate")} ${inv.str("amount")}\n% ${inv.str("barcodeLine")}\n%%EOF\n".toByteArray(), "application/pdf")
        }
        get("v1/customer-bill/invoices/{invoiceId}/items") { r -> ok(r.invoices().byId(r.params["invoiceId"], "invoiceId")?.arr("items") ?: throw HttpError(404, "fatura")) }
        get("v1/payment-methods/pix/{invoiceId}") { r ->
            val inv = r.invoices().byId(r.params["invoiceId"], "invoiceId") ?: throw HttpError(404, "fatura")
            if (inv.int("status") == 2) throw HttpError(404, "fatura paga")
            ok(json("data" to inv.obj("pix").let { json("dueDate" to it.str("dueDate"), "payload" to it.str("payload")) }))
        }
        post("v1/payment-methods/pix/{invoiceId}") { r ->
            val inv = r.invoices().byId(r.params["invoiceId"], "invoiceId") ?: throw HttpError(404, "fatura")
            inv.obj("pix").arr("sentTo").addAll(JsonParser.parseString(r.body.ifBlank { "[]" }).takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray())
            noContent()
        }
        get("v1/payment-methods/banks") { r -> ok(r.store.root.arr("banks")) }
        // the contract's form of payment in the words this call's readers use
        get("v1/payment-methods/type") { r ->
            ok(json("payMethodType" to mapOf("BOLETO" to "BILLET", "DEBITO EM CONTA" to "DEBIT_ACCOUNT", "CARTAO DE CREDITO" to "CREDIT_CARD")[r.contract().str("formOfPayment")]))
        }
        post("v1/payment-methods/debit") { r ->
            val bank = r.json
            // refusals carry the financial error body the app reads its code from: ATR-0074 data not accepted, ATR-0158 already the debit account
            fun refused(code: String, message: String) = Response.json(json("apiVersion" to "1", "transactionId" to "T${r.store.nextId()}",
                "error" to json("detailedMessage" to message, "errorCode" to code, "httpCode" to "422", "message" to message)), 422)
            if (r.store.root.arr("banks").byId(bank.str("codigo"), "codigo") == null || bank.str("agencia").isNullOrBlank() || bank.str("conta").isNullOrBlank())
                return@post refused("ATR-0074", "dados bancarios invalidos")
            val current = r.contract().get("debitAccount")?.takeIf { it.isJsonObject }?.asJsonObject
            if (current != null && listOf("codigo", "agencia", "conta").all { current.str(it) == bank.str(it) }) return@post refused("ATR-0158", "conta ja cadastrada")
            r.contract().addProperty("formOfPayment", "DEBITO EM CONTA"); r.contract().add("debitAccount", bank)
            ok(paymentProtocol(r, "CADASTRO_DEBITO_AUTOMATICO"))
        }
        post("v1/payment-methods/billet") { r ->
            r.contract().addProperty("formOfPayment", "BOLETO"); r.contract().remove("debitAccount")
            ok(paymentProtocol(r, "ALTERACAO_PARA_BOLETO"))
        }
        get("v1/financial-account/payment-promise") { r -> ok(r.contract().get("financialAccount")) }
        get("v1/dashboard/bill") { r ->
            val open = r.invoices().filter { it.int("status") != 2 }.sortedBy { it.str("dueDate") }
            val next = open.firstOrNull()
            ok(json("amount" to next?.get("amount")?.asString, "barcode" to next?.str("barcode"), "barcodeLine" to next?.str("barcodeLine"), "bill_type" to r.contract().str("formOfPayment"),
                "dueDate" to next?.str("dueDate"), "hasOverdue" to open.any { (Store.day(it.str("dueDate")) ?: "9") < Store.today() }, "invoiceId" to next?.str("invoiceId"),
                "openedBills" to open.size, "status" to next?.let { if ((Store.day(it.str("dueDate")) ?: "9") < Store.today()) "LATE" else "OPEN" }))
        }
        get("v1/account-management/addresses/{postalCode}") { r ->
            val a = r.store.root.obj("addresses").getAsJsonObject(Store.digits(r.params["postalCode"])) ?: throw HttpError(404, "CEP nao encontrado")
            ok(json("data" to json("publicplaces" to jsonArray(listOf(a)))))
        }
        get("v1/account-management/billing") { r ->
            val k = r.contract(); val d = k.obj("invoiceDelivery")
            ok(json("email" to d.str("email"), "postType" to d.str("postType"), "contact" to d.str("contact"), "addresses" to jsonArray(listOf(k.obj("billingAddress"))), "canIncentive" to (d.str("postType") == "CORREIO")))
        }
        put("v1/account-management/billing") { r ->
            val b = r.json; val d = r.contract().obj("invoiceDelivery")
            d.addProperty("postType", if (b.get("isWhatsapp")?.asBoolean == true) "WHATSAPP" else if (b.get("isEmail")?.asBoolean == true) "EMAIL" else "CORREIO")
            // an empty e-mail (the WhatsApp request's) keeps the stored one
            b.str("email")?.takeIf { it.isNotEmpty() }?.let { d.addProperty("email", it) }; b.str("contact")?.let { d.addProperty("contact", it) }
            ok(protocol(r, "ALTERACAO_ENVIO_FATURA"))
        }
        get("v1/account-management/invoice-address") { r -> ok(json("data" to json("addresses" to jsonArray(listOf(r.contract().obj("billingAddress")))))) }
        put("v1/account-management/invoice-address") { r ->
            val a = r.json.obj("accountAddress")
            r.contract().obj("billingAddress").merge(json("postalCode" to a.str("postalCode"), "streetId" to a.str("streetId"), "streetName" to a.str("streetName"), "streetNr" to a.str("streetNumber"),
                "complement" to a.str("additionalValue"), "neighborhoodName" to a.str("neighborhood"), "stateAbbreviation" to a.str("state"), "cityName" to a.str("city")))
            protocol(r, "ALTERACAO_ENDERECO_COBRANCA")
            ok(json("data" to JsonObject()))
        }
        // the due days the operator bills on (seed's dueDays)
        get("v1/account-management/expiration-dates") { r -> ok(jsonArray(r.store.root.arr("dueDays").map { d -> json("id" to d.asString, "value" to "%02d".format(d.asInt)) })) }
        put("v1/account-management/expiration-dates/{day}") { r ->
            val day = r.params.getValue("day").toIntOrNull()?.takeIf { d -> r.store.root.arr("dueDays").any { it.asInt == d } } ?: throw HttpError(400, "dia")
            r.contract().addProperty("dueDay", "%02d".format(day))
            r.invoices().filter { it.int("status") != 2 }.forEach { i -> Store.day(i.str("dueDate"))?.let { i.addProperty("dueDate", it.dropLast(2) + "%02d".format(day)) } }
            ok(paymentProtocol(r, "ALTERACAO_VENCIMENTO"))
        }
        post("v1/resource-ordering/orders") { r ->
            val p = protocol(r, r.json.str("clientOrderType") ?: "PEDIDO")
            r.customer.arr("orders").add(r.json.also { it.addProperty("protocol", p.str("number")) })
            ok(json("requestDate" to System.currentTimeMillis().toDouble(), "protocol" to p.str("number")))
        }
        post("bill-summary/cart") { r -> ok(json("data" to jsonArray(r.store.root.arr("offers").objects().filter { o -> r.json.str("productId") == null || o.str("id") == r.json.str("productId") }))) }
        post("bill-summary/cep") { r ->
            // the offers of the asked category sold in the postcode's city
            val address = r.store.root.obj("addresses").get(Store.digits(r.json.str("cep")))?.asJsonObject ?: throw HttpError(404, "cep sem cobertura")
            ok(json("data" to jsonArray(r.store.root.arr("offers").objects().filter { o -> o.str("category") == r.json.str("product") && o.arr("cities").any { it.asString == address.str("cityName") } })))
        }
        post("orders") { r ->
            val id = "ORD${r.store.nextId()}"; r.customer.arr("orders").add(r.json.also { it.addProperty("id", id) })
            ok(json("data" to json("id" to id), "statusCode" to 201, "meta" to json("code" to "201", "message" to "Pedido criado")))
        }
        post("schedules") { r ->
            val dates = scheduleDates(r).objects().flatMap { d -> d.arr("schedulePeriod").objects().map { p ->
                json("description" to if (p.str("typeId") == "MANHA") "Período da manhã" else "Período da tarde", "emergency" to false,
                    "startDate" to "${Store.day(d.str("dateFriendly"))}T${p.str("hourBegin")}:00.000Z", "endDate" to "${Store.day(d.str("dateFriendly"))}T${p.str("hourEnd")}:00.000Z", "minutesAvailable" to 240, "periodTypeId" to if (p.str("typeId") == "MANHA") 1 else 2) } }
            ok(json("data" to json("dates" to jsonArray(dates)), "statusCode" to 200, "meta" to json("code" to "200", "message" to "OK")))
        }
        post("schedule/validate") { r ->
            val open = r.customer.arr("visits").objects().any { it.str("status") == "AGENDADA" }
            ok(json("message" to if (open) "Visita ja agendada" else "Agendamento necessario", "scheduleRequired" to !open, "statusCode" to 200))
        }

        // support (TechnicianApi, BroadbandConsumptionApi)
        get("v1/technical/equipment") { r ->
            val m = r.modem(); val s = m.int("uptimeSeconds")
            ok(json("uptime" to json("day" to s / 86400, "hour" to s / 3600 % 24, "minute" to s / 60 % 60, "second" to s % 60, "isLowUptime" to (s < 3600), "isDirectVT" to false),
                "diagnostic" to json("isBandwidthCompatible" to true, "hasIP" to (m.str("status") == "Online")),
                "equipment" to json("downstreamBandwidth" to m.str("downstreamBandwidth"), "upstreamBandwidth" to m.str("upstreamBandwidth"), "ip" to m.str("ip"))))
        }
        get("v1/technical/recommendation") { r ->
            // the modem's last diagnosis: Wi-Fi coverage, modem/TV swap and fibre at the address; none yet = nothing to suggest
            val m = r.modem(); val d = m.obj("recommendation")
            ok(json("wifi" to (d.str("wifi") ?: "NOT_FOUND"), "smartWifi" to m.str("bandSteeringEnable"), "internetUse" to d.str("internetUse"),
                "swap" to (d.str("swap") ?: "NONE"), "promoteGpon" to (d.get("promoteGpon")?.asBoolean ?: false), "swapTv" to (d.get("swapTv")?.asBoolean ?: false),
                "parameters" to d.get("parameters"), "datetime" to Store.now()))
        }
        get("v1/technical/outages") { r -> ok(r.customer.arr("outages")) }
        delete("v1/technical/outages/cache") { r -> r.customer.add("outages", jsonArray(r.customer.arr("outages").objects().filter { it.str("end") == null || it.str("end")!! > Store.now() })); noContent() }
        get("v1/technical/outages/{osCode}/protocol") { r ->
            // a visit's code cancels that visit; an outage ticket gets its own protocol
            val visit = r.customer.arr("visits").byId(r.params["osCode"], "code")
            if (visit != null) {
                if (visit.get("isCancelable")?.asBoolean != true || visit.str("status") == "CANCELADA") throw HttpError(409, "visita nao pode ser cancelada")
                visit.addProperty("status", "CANCELADA")
                ok(protocol(r, "CANCELAMENTO_VT"))
            } else {
                r.customer.arr("outages").byId(r.params["osCode"], "ticket") ?: throw HttpError(404, "ocorrencia")
                ok(protocol(r, "OCORRENCIA_MASSIVA"))
            }
        }
        post("v1/technical/outages/feed") { r ->
            val o = r.customer.arr("outages").byId(r.json.str("ticket"), "ticket") ?: throw HttpError(404, "ocorrencia")
            o.addProperty("phoneNumber", r.json.str("phoneNumber")); o.addProperty("showPopupFeed", "SHOW_INFORMATION"); noContent()
        }
        put("v1/technical/outages/feed/{ticket}") { r ->
            val o = r.customer.arr("outages").byId(r.params["ticket"], "ticket") ?: throw HttpError(404, "ocorrencia")
            o.addProperty("phoneNumber", r.json.str("phoneNumber")); noContent()
        }
        get("v1/technical/products-points") { r -> ok(jsonArray(r.customer.arr("modems").objects().map { json("pointId" to it.str("pointId"), "description" to it.str("description"), "modelDescription" to it.str("modelDescription"), "mac" to it.str("mac")) })) }
        get("v1/technical/modems") { r -> ok(jsonArray(r.customer.arr("modems").objects().map { it.deepCopy().also { m -> m.remove("password"); m.remove("password5") } })) }
        get("v1/technical/modems/consumption") { r -> ok(jsonArray(r.customer.arr("modems").objects().map { json("pointId" to it.str("pointId"), "description" to it.str("description"), "modelDescription" to it.str("modelDescription"), "mac" to it.str("mac")) })) }
        put("v1/technical/modems/{model}/{macAddress}/settings") { r ->
            val m = r.modem(r.params["macAddress"]); val b = r.json
            if ((b.str("password")?.length ?: 8) < 8) throw HttpError(422, "senha curta")
            listOf("ssid", "ssid5", "password", "password5").forEach { k -> b.str(k)?.let { m.addProperty(k, it) } }
            b.get("bandSteeringEnable")?.takeUnless { it.isJsonNull }?.let { m.add("bandSteeringEnable", it) }
            protocol(r, "ALTERACAO_WIFI"); noContent()
        }
        get("v1/technical/reasons") { r -> ok(reasons(r, r.query["type"])) }
        get("v1/technical/reasons/{reasonType}") { r -> ok(reasons(r, r.params["reasonType"])) }
        get("v1/technical/schedule/validate") { r ->
            val visit = r.customer.arr("visits").objects().firstOrNull { it.str("status") == "AGENDADA" && (r.query["product"] == null || it.str("group") == r.query["product"]) }
            ok(json("code" to if (visit != null) "VT_ABERTA" else "OK", "title" to if (visit != null) "Ja existe uma visita agendada" else null, "message" to visit?.str("description"),
                "description" to visit?.str("reasonDescription"), "date" to visit?.str("windowBegin")))
        }
        get("v1/technical/visits") { r -> ok(jsonArray(r.customer.arr("visits").objects().filter { it.str("status") != "CANCELADA" })) }
        get("v1/technical/visits/{osCode}/dates") { r -> ok(scheduleDates(r)) }
        post("v1/technical/visits/{osCode}") { r ->
            val v = r.customer.arr("visits").byId(r.params["osCode"], "code") ?: throw HttpError(404, "visita")
            schedule(r, v, r.json); ok(protocol(r, "AGENDAMENTO_VT"))
        }
        put("v1/technical/visits/{osCode}") { r ->
            val v = r.customer.arr("visits").byId(r.params["osCode"], "code") ?: throw HttpError(404, "visita")
            if (v.get("isReschedulable")?.asBoolean != true) throw HttpError(409, "visita nao pode ser reagendada")
            schedule(r, v, r.json); ok(protocol(r, "REAGENDAMENTO_VT"))
        }
        post("v1/technical/service-orders") { r ->
            val b = r.json; val code = r.store.nextId()
            // the order names the chosen reason by its id
            val reason = r.store.root.arr("reasons").objects().firstOrNull { it.str("id") == b.str("reason") || it.str("codOs") == b.str("diagnosticCode") }
            val name = reason?.str("reason") ?: b.str("reason")
            val visit = json("occurrenceType" to "VT", "code" to "$code", "description" to "Visita tecnica - $name", "reasonId" to reason?.int("id"), "reasonDescription" to name,
                "isReschedulable" to true, "isCancelable" to true, "allowOpenNewVT" to false, "type" to b.str("diagnosticType"), "group" to reason?.str("product"), "status" to "AGENDADA", "isIE" to false)
            schedule(r, visit, b.obj("schedule")); r.customer.arr("visits").add(visit)
            ok(json("codeOs" to code, "type" to b.str("diagnosticType"), "protocol" to json("number" to protocol(r, "ABERTURA_VT").str("number"))))
        }
        get("v1/technical/csat/{campaignId}") { r -> ok(csatNext(r, null)) }
        post("v1/technical/csat/{campaignId}") { r -> r.customer.arr("csatAnswers").add(r.json); ok(csatNext(r, r.json.obj("question").int("id"))) }
        post("v1/technical/speed-tests") { r -> r.customer.arr("speedTests").add(r.json); noContent() }
        // The on-device speed test's measurement server: a payload of the asked size to time, and a sink for the upload.
        get("speedtest/download") { r -> Response(200, ByteArray(r.query["bytes"]?.toIntOrNull() ?: 0), "application/octet-stream") }
        post("speedtest/upload") { _ -> noContent() }
        get("v1/broadband/{addressCode}/consumption/monthly") { r ->
            val days = daily(r).arr("consumptionHistory").objects()
            val months = days.groupBy { it.str("relatedDate")!!.substring(0, 7) }.toSortedMap().map { (month, list) ->
                json("relatedMonth" to LocalDate.parse("$month-01").format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", Locale("pt", "BR"))),
                    "usedBroadband" to "%.1f".format(Locale.ROOT, list.sumOf { it.str("usedBroadband")?.toDoubleOrNull() ?: 0.0 }),
                    "availableBroadband" to r.customer.str("broadbandLimit"))
            }
            ok(json("consumptionHistory" to jsonArray(months), "signature" to json("value" to "%.1f".format(Locale.ROOT, days.sumOf { it.str("usedBroadband")?.toDoubleOrNull() ?: 0.0 }))))
        }
        get("v1/broadband/{addressCode}/consumption/daily") { r -> ok(daily(r)) }
        post("v1/broadband/{addressCode}/consumption/pdf") { r ->
            val lines = r.json.arr("consumptionHistory").objects().joinToString("\n") { "${it.str("relatedDate")}: ${it.str("usedBroadband")} GB" }
            Response(200, "%PDF-1.4\n% ${r.query["product"]} ${r.contract().str("contractNumber")}\n$lines\n%%EOF\n".toByteArray(), "application/pdf")
        }
        get("v1/broadband/limit/{macAddress}") { r -> r.modem(r.params["macAddress"]); ok(json("dataConsumptionLimit" to r.customer.str("broadbandLimit"))) }

        // subscriptions, notifications, campaigns, features, protocols
        get("v1/subscriptions") { r -> ok(r.customer.obj("subscriptions")) }
        post("v1/subscriptions/authentication/{operation}") { r ->
            ok(json("url" to "${r.store.root.str("subscriptionsUrl")}${r.params["operation"]}/${r.query["product"]}?token=${newCode(r, r.customer)}"))
        }
        post("v1/subscriptions/activation") { r ->
            useCode(r.customer, r.header("x-2fa-token"))
            val product = r.query["product"]; val subs = r.customer.obj("subscriptions")
            val offer = (subs.arr("availableStreamings").objects() + subs.arr("availableChannels").objects()).firstOrNull { it.str("product") == product } ?: throw HttpError(404, "produto")
            subs.arr("availableStreamings").remove(offer); subs.arr("availableChannels").remove(offer)
            subs.arr("mySignatures").add(offer.also { it.addProperty("status", "Ativo") })
            ok(json("url" to (offer.str("productAccessUrl") ?: offer.str("productDetailUrl"))))
        }
        get("v1/notifications") { r ->
            val n = r.customer.arr("notifications").objects()
            ok(json("notRead" to n.count { it.get("notRead").asBoolean }, "notifications" to jsonArray(n)))
        }
        put("v1/notifications/read") { r -> r.customer.arr("notifications").objects().forEach { it.addProperty("notRead", false) }; noContent() }
        delete("v1/notifications") { r -> r.customer.arr("notifications").removeAll { !it.asJsonObject.get("notRead").asBoolean }; noContent() }
        get("v1/campaigns") { r -> ok(jsonArray(campaigns(r))) }
        put("v1/campaigns") { r -> r.customer.obj("campaignUpdates").addProperty(r.json.str("campaign") ?: throw HttpError(400, "campaign"), r.json.str("type")); noContent() }
        get("v1/functionality-permission/{feature}") { r -> ok(r.store.root.obj("features").get(r.params["feature"])?.asBoolean ?: false) }
        post("v1/protocol-access/protocols") { r ->
            val reason = r.store.root.arr("reasons").byId(r.json.str("reasonId"))
            ok(protocol(r, reason?.str("reason") ?: "ATENDIMENTO_${r.json.str("reasonId")}"))
        }
        post("v1/protocol-access/send") { r ->
            val p = r.customer.arr("protocols").byId(r.json.str("protocolId"), "number") ?: throw HttpError(404, "protocolo")
            p.arr("sentTo").add(r.customer.obj("contact").str("cellPhone")); noContent()
        }
    }

    /**
     * The token SDK's register/revalidate: the signed-in customer (Authorization, as the other token routes) names one of
     * its own lines and shows the token its SMS code validation gave (Token2FA); the device gets a new seed for that line,
     * kept in the customer's `tokenDevices`. Revalidating needs the device registered to this customer and replaces its seed.
     */
    private fun tokenSeed(r: Request, body: JsonObject, register: Boolean): String {
        val customer = r.customer
        val device = body.str("device-id")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "device-id")
        val msisdn = Store.digits(body.str("msisdn")).ifEmpty { throw HttpError(400, "msisdn") }
        if (customer.arr("mobileLines").objects().none { Store.digits(it.str("msisdn")) == msisdn }) throw HttpError(404, "linha")
        if (r.store.sessionCustomer(r.header("Token2FA"))?.str("document") != customer.str("document")) throw HttpError(403, "token invalido")
        val devices = customer.obj("tokenDevices")
        if (!register && !devices.has(device)) throw HttpError(403, "dispositivo nao registrado")
        val seed = java.util.UUID.randomUUID().toString().replace("-", "")
        devices.add(device, json("msisdn" to msisdn, "seed" to seed, "date" to Store.now()))
        return seed
    }

    private fun reasons(r: Request, type: String?) = jsonArray(r.store.root.arr("reasons").objects().filter {
        (type == null || it.str("type") == type || it.str("typeId") == type) && (r.query["product"] == null || it.str("product") == r.query["product"])
    })

    private fun csatNext(r: Request, answered: Int?): JsonObject {
        val csat = r.store.root.obj("csat"); val questions = csat.arr("questions").objects()
        val next = if (answered == null) questions.firstOrNull()
        else questions.firstOrNull { q -> q.int("id") == questions.byIdAnswer(answered) }
        return json("idCampaign" to csat.int("idCampaign"), "hasNextQuestion" to (next != null), "nextQuestion" to next)
    }

    private fun List<JsonObject>.byIdAnswer(id: Int): Int? =
        firstOrNull { it.int("id") == id }?.arr("answers")?.objects()?.firstOrNull()?.get("nextQuestionId")?.takeUnless { it.isJsonNull }?.asInt
}
