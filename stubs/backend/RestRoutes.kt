// Stand-in for the app's REST backend: every REST base (residential/, digital/, mcm-backend-v1/, v1/…) under one root.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.ByteBuffer
import java.time.LocalDate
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
    private fun Request.contract(): JsonObject =
        store.contract(customer, query["contractnumber"] ?: query["contractNumber"] ?: header("contractNumber") ?: header("contract-number"))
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
        "status" to json("id" to if (k.str("status") == "ATIVO") 1 else 2, "name" to k.str("status"), "isInactive" to (k.str("status") != "ATIVO")),
        "subscriber" to json("name" to c.str("name"), "contact" to json(
            "emails" to jsonArray(listOf(json("address" to c.str("email"), "acceptToBeContacted" to c.obj("contact").get("smsPublicity")))),
            "phones" to jsonArray(listOf("cellPhone" to "CELULAR", "residentialPhone" to "RESIDENCIAL", "comertialPhone" to "COMERCIAL").mapNotNull { (key, type) ->
                c.obj("contact").str(key)?.let { json("ddd" to it.take(2), "number" to it.drop(2), "type" to type) } }))),
        "addresses" to jsonArray(listOf(k.obj("address").let { a -> json("streetName" to a.str("streetName"), "streetNumber" to a.str("streetNr"), "residenceCode" to a.str("complement"),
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
            json("dateFriendly" to d.toString(), "schedulePeriod" to jsonArray(listOf("08" to "12", "13" to "18").filter { "${d}T${it.first}" !in taken }.map { (b, e) ->
                json("hourBegin" to "$b:00", "hourEnd" to "$e:00", "typeId" to if (b == "08") "MANHA" else "TARDE", "maxPeriodExceeded" to false) }))
        }.toList())
    }

    private fun schedule(r: Request, visit: JsonObject, body: JsonObject) {
        val date = Store.day(body.str("date")) ?: throw HttpError(400, "date")
        visit.addProperty("windowBegin", "${date}T${body.str("startHour") ?: "08:00"}:00".replace(Regex(":00:00$"), ":00"))
        visit.addProperty("windowEnd", "${date}T${body.str("endHour") ?: "12:00"}:00".replace(Regex(":00:00$"), ":00"))
        visit.addProperty("status", "AGENDADA")
    }

    fun install(router: Router) = with(router) {
        // --- auth (residential/ AuthProviderApi, digital/ and mcm-backend-v1/ tokens) ---
        post("residential/auth/signin") { r ->
            val cred = decrypt(r.store, r.json.str("encryptedCredentialSignIn") ?: "")
            ok(signIn(r, r.store.customerByDocument(cred.str("document"))) { it.str("password") == cred.str("password") })
        }
        post("residential/auth/{grantType}/token") { r ->
            val code = r.json.str("code")
            ok(signIn(r, r.store.customers.firstOrNull { c -> c.arr("otpCodes").any { it.asString == code } }) { c ->
                c.arr("otpCodes").remove(com.google.gson.JsonPrimitive(code)); true })
        }
        post("residential/auth/token/check") { r ->
            val c = r.store.sessionCustomer(r.json.str("accessToken")) ?: throw HttpError(401, "token expirado")
            r.store.closeSession(r.json.str("accessToken"))
            ok(json("token" to r.store.openSession(c)))
        }
        post("mcm-backend-v1/cross-platform/token") { r -> ok(json("data" to json("token" to r.store.openSession(r.customer)))) }
        get("digital/cross-platform/token") { r -> ok(json("data" to json("token" to r.store.openSession(r.customer)))) }
        get("mcm-backend-v1/sso/token") { r -> r.customer; ok(json("statusCode" to 200, "success" to r.store.openSession(r.customer), "error" to null)) }
        post("mcm-backend-v1/two-factor/token") { r ->
            val code = (100000 + r.store.nextId() % 900000).toString()
            r.customer.arr("otpCodes").add(code)
            ok(json("data" to json("token" to code, "urlCallback" to r.json.str("urlCallback"))))
        }
        post("mcm-backend-v1/two-factor/validate") { r ->
            val code = r.json.str("credentialToken")
            if (!r.customer.arr("otpCodes").remove(com.google.gson.JsonPrimitive(code))) throw HttpError(403, "token invalido")
            noContent()
        }
        post("digital/token/sms") { r ->
            val code = (100000 + r.store.nextId() % 900000).toString()
            r.customer.arr("otpCodes").add(code)
            ok(json("apiVersion" to "1", "transactionId" to "T${r.store.nextId()}", "data" to json("data" to json("token" to "sms-$code", "expires_in" to "300", "token_type" to "sms"))))
        }
        post("digital/token/validate") { r ->
            val code = r.json.str("token")
            if (!r.customer.arr("otpCodes").remove(com.google.gson.JsonPrimitive(code))) throw HttpError(403, "token invalido")
            ok(json("apiVersion" to "1", "transactionId" to "T${r.store.nextId()}", "data" to json("token" to r.store.openSession(r.customer), "token_type" to "Bearer", "expires_in" to 3600)))
        }
        get("digital/token/contacts") { r ->
            ok(json("apiVersion" to "1", "transactId" to "T${r.store.nextId()}", "data" to jsonArray(r.customer.arr("mobileLines").objects().mapIndexed { i, l -> json("msisdn" to l.str("msisdn"), "id" to "$i") })))
        }

        // --- contract and user (residential/ UserService, v1/ MobileSubscriberApi) ---
        get("residential/contracts/current") { r -> ok(contractData(r.customer, r.contract())) }
        get("residential/contracts/{operatorCode}/{contractNumber}") { r -> ok(contractData(r.customer, r.store.contract(r.customer, r.params["contractNumber"]))) }
        put("residential/contracts/current") { r ->
            val number = r.filter("contractnumber") ?: r.json.str("contractNumber") ?: throw HttpError(400, "contractnumber")
            val k = r.store.contract(r.customer, number).takeIf { it.str("contractNumber") == number } ?: throw HttpError(404, "contrato $number")
            val contracts = r.customer.arr("contracts")
            contracts.remove(k); contracts.asList().add(0, k) // the chosen contract becomes the current one
            noContent()
        }
        get("residential/contracts") { r ->
            val c = r.store.customerByDocument(r.filter("document")) ?: r.customer
            ok(json("contracts" to jsonArray(c.arr("contracts").objects().map { k -> contractData(c, k).also { it.remove("subscriber"); it.remove("addresses") } }), "isNewStack" to true))
        }
        get("residential/users/contact") { r -> ok(contactEntity(r.customer, r.contract())) }
        put("residential/users/contact") { r ->
            val body = r.json
            body.str("email")?.let { r.customer.addProperty("email", it) }
            r.customer.obj("contact").merge(body.deepCopy().also { it.remove("email"); it.remove("cpf") })
            ok(json("entity" to protocol(r, "ALTERACAO_CADASTRO")))
        }
        put("residential/users/password") { r ->
            val body = r.json
            if (body.str("password") != r.customer.str("password")) throw HttpError(403, "senha atual incorreta")
            r.customer.addProperty("password", body.str("newPassword") ?: throw HttpError(400, "newPassword"))
            noContent()
        }
        get("v1/mobile-subscribers") { r ->
            val c = r.store.customerByDocument(r.filter("document")) ?: r.customer
            val lines = c.arr("mobileLines").objects()
            ok(json("msisdn" to lines.firstOrNull()?.str("msisdn"), "planType" to lines.firstOrNull()?.str("planType"), "clientStatus" to "ATIVO", "activePlans" to jsonArray(lines)))
        }

        // --- billing (residential/ invoices, Pix, address, dashboard, orders, payment promise) ---
        get("residential/invoices") { r ->
            val open = r.invoices().filter { it.int("status") != 2 }
            val late = open.mapNotNull { Store.day(it.str("dueDate")) }.filter { it < Store.today() }.minOrNull()
            ok(json("data" to json("nextInvoiceClosingDate" to LocalDate.now().withDayOfMonth(1).plusMonths(1).toString(),
                "daysLateCountFirstOpenInvoice" to (late?.let { java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(it), LocalDate.now()).toInt() } ?: 0),
                "invoices" to jsonArray(r.invoices().take(r.query["limit"]?.toIntOrNull() ?: 12).map { it.deepCopy().also { i -> i.remove("pix"); i.remove("items") } }))))
        }
        get("residential/invoices/{id}/items") { r -> ok(r.invoices().byId(r.params["id"], "invoiceId")?.arr("items") ?: throw HttpError(404, "fatura")) }
        get("residential/invoices/{id}/pix") { r ->
            val inv = r.invoices().byId(r.params["id"], "invoiceId") ?: throw HttpError(404, "fatura")
            ok(json("data" to inv.get("pix")))
        }
        post("residential/invoices/{id}/pix") { r ->
            val inv = r.invoices().byId(r.params["id"], "invoiceId") ?: throw HttpError(404, "fatura")
            inv.obj("pix").add("sentTo", JsonParser.parseString(r.body.ifBlank { "[]" }))
            noContent()
        }
        get("residential/dashboard/bill") { r ->
            val open = r.invoices().filter { it.int("status") != 2 }.sortedBy { it.str("dueDate") }
            val next = open.firstOrNull()
            ok(json("amount" to next?.get("amount")?.asString, "barcode" to next?.str("barcode"), "barcodeLine" to next?.str("barcodeLine"), "bill_type" to r.contract().str("formOfPayment"),
                "dueDate" to next?.str("dueDate"), "hasOverdue" to open.any { (Store.day(it.str("dueDate")) ?: "9") < Store.today() }, "invoiceId" to next?.str("invoiceId"),
                "openedBills" to open.size, "status" to next?.str("statusDescription")))
        }
        get("residential/financial-account") { r -> ok(r.contract().get("financialAccount")) }
        post("residential/payment-promise") { r ->
            r.contract().obj("financialAccount").addProperty("statusPaymentPromise", "REGISTRADA"); ok(protocol(r, "PROMESSA_PAGAMENTO"))
        }
        get("residential/addresses/{postalCode}") { r ->
            val a = r.store.root.obj("addresses").getAsJsonObject(Store.digits(r.params["postalCode"])) ?: throw HttpError(404, "CEP nao encontrado")
            ok(json("data" to json("publicplaces" to jsonArray(listOf(a)))))
        }
        get("residential/billing") { r ->
            val k = r.contract(); val d = k.obj("invoiceDelivery")
            ok(json("email" to d.str("email"), "postType" to d.str("postType"), "contact" to d.str("contact"), "addresses" to jsonArray(listOf(k.obj("billingAddress"))), "canIncentive" to (d.str("postType") == "CORREIO")))
        }
        put("residential/billing") { r ->
            val b = r.json; val d = r.contract().obj("invoiceDelivery")
            d.addProperty("postType", if (b.get("isWhatsapp")?.asBoolean == true) "WHATSAPP" else if (b.get("isEmail")?.asBoolean == true) "EMAIL" else "CORREIO")
            b.str("email")?.let { d.addProperty("email", it) }; b.str("contact")?.let { d.addProperty("contact", it) }
            ok(protocol(r, "ALTERACAO_ENVIO_FATURA"))
        }
        get("residential/billing/address") { r -> ok(json("data" to json("addresses" to jsonArray(listOf(r.contract().obj("billingAddress")))))) }
        put("residential/billing/address") { r ->
            val a = r.json.obj("accountAddress")
            r.contract().obj("billingAddress").merge(json("postalCode" to a.str("postalCode"), "streetId" to a.str("streetId"), "streetName" to a.str("streetName"), "streetNr" to a.str("streetNumber"),
                "complement" to a.str("additionalValue"), "neighborhoodName" to a.str("neighborhood"), "stateAbbreviation" to a.str("state"), "cityName" to a.str("city")))
            protocol(r, "ALTERACAO_ENDERECO_COBRANCA")
            ok(json("data" to JsonObject()))
        }
        put("residential/billing/due-date") { r ->
            val day = r.json.str("dueDay") ?: r.json.str("dueDate") ?: r.query["dueDay"] ?: throw HttpError(400, "dueDay")
            r.contract().addProperty("dueDay", day); ok(protocol(r, "ALTERACAO_VENCIMENTO"))
        }
        post("residential/orders") { r ->
            val p = protocol(r, r.json.str("clientOrderType") ?: "PEDIDO")
            r.customer.arr("orders").add(r.json.also { it.addProperty("protocol", p.str("number")) })
            ok(json("requestDate" to System.currentTimeMillis().toDouble(), "protocol" to p.str("number")))
        }
        get("residential/payment-methods/banks") { r -> ok(r.store.root.arr("banks")) }
        get("residential/payment-methods") { r -> ok(json("formOfPayment" to r.contract().str("formOfPayment"), "dueDay" to r.contract().str("dueDay"))) }
        put("residential/payment-methods") { r ->
            r.contract().addProperty("formOfPayment", r.json.str("formOfPayment") ?: r.json.str("type") ?: "DEBITO_AUTOMATICO")
            r.json.get("bank")?.let { r.contract().add("debitAccount", it) }
            ok(protocol(r, "ALTERACAO_FORMA_PAGAMENTO"))
        }
        get("residential/offers") { r -> ok(json("data" to r.store.root.arr("offers"))) }

        // --- support (residential/ TechnicianApi, broadband consumption, schedule validation) ---
        get("residential/equipment") { r ->
            val m = r.modem(); val s = m.int("uptimeSeconds")
            ok(json("uptime" to json("day" to s / 86400, "hour" to s / 3600 % 24, "minute" to s / 60 % 60, "second" to s % 60, "isLowUptime" to (s < 3600), "isDirectVT" to false),
                "diagnostic" to json("isBandwidthCompatible" to true, "hasIP" to (m.str("status") == "ONLINE")),
                "equipment" to json("downstreamBandwidth" to m.str("downstreamBandwidth"), "upstreamBandwidth" to m.str("upstreamBandwidth"), "ip" to m.str("ip"))))
        }
        get("residential/equipment/recommendation") { r ->
            val m = r.modem()
            ok(json("wifi" to m.str("wifiType"), "smartWifi" to m.get("bandSteeringEnable").asBoolean.toString(), "internetUse" to "INTENSO", "swap" to "NAO",
                "promoteGpon" to false, "swapTv" to false, "parameters" to null, "datetime" to Store.now()))
        }
        get("residential/modems") { r -> ok(jsonArray(r.customer.arr("modems").objects().map { it.deepCopy().also { m -> m.remove("password") } })) }
        get("residential/modems/consumption") { r -> ok(jsonArray(r.customer.arr("modems").objects().map { json("pointId" to it.str("pointId"), "description" to it.str("description"), "modelDescription" to it.str("modelDescription"), "mac" to it.str("mac")) })) }
        get("residential/products/points") { r -> ok(jsonArray(r.customer.arr("modems").objects().map { json("pointId" to it.str("pointId"), "description" to it.str("description"), "modelDescription" to it.str("modelDescription"), "mac" to it.str("mac")) })) }
        put("residential/modems/{model}/{mac}/settings") { r ->
            val m = r.modem(r.params["mac"]); val b = r.json
            b.str("ssid")?.let { m.addProperty("ssid", it) }; b.str("ssid5")?.let { m.addProperty("ssid5", it) }
            b.str("password")?.let { m.addProperty("password", it) }; b.str("password5")?.let { m.addProperty("password5", it) }
            b.get("bandSteeringEnable")?.takeUnless { it.isJsonNull }?.let { m.add("bandSteeringEnable", it) }
            protocol(r, "ALTERACAO_WIFI"); noContent()
        }
        get("residential/outages") { r -> ok(r.customer.arr("outages")) }
        delete("residential/outages/cache") { r -> r.customer.add("outages", r.customer.arr("outages").objects().filter { it.str("end") == null || it.str("end")!! > Store.now() }.let(::jsonArray)); noContent() }
        get("residential/outages/{os}/protocol") { r -> ok(protocol(r, "OCORRENCIA_${r.params["os"]}")) }
        post("residential/outages/feed") { r ->
            val o = r.customer.arr("outages").byId(r.json.str("ticket"), "ticket") ?: throw HttpError(404, "ocorrencia")
            o.addProperty("phoneNumber", r.json.str("phoneNumber")); o.addProperty("showPopupFeed", "false"); noContent()
        }
        put("residential/outages/{ticket}/feed") { r ->
            val o = r.customer.arr("outages").byId(r.params["ticket"], "ticket") ?: throw HttpError(404, "ocorrencia")
            o.addProperty("phoneNumber", r.json.str("phoneNumber")); noContent()
        }
        get("residential/reasons") { r ->
            val type = r.query["type"]; val product = r.query["product"]
            ok(jsonArray(r.store.root.arr("reasons").objects().filter { (type == null || it.str("type") == type || it.str("id") == type) && (product == null || it.str("product") == product) }))
        }
        get("residential/technical-visits") { r -> ok(jsonArray(r.customer.arr("visits").objects().filter { it.str("status") != "CANCELADA" })) }
        get("residential/technical-visits/{os}/dates") { r -> ok(scheduleDates(r)) }
        post("residential/technical-visits/{os}/schedule") { r ->
            val v = r.customer.arr("visits").byId(r.params["os"], "code") ?: throw HttpError(404, "visita")
            schedule(r, v, r.json); ok(protocol(r, "AGENDAMENTO_VT"))
        }
        put("residential/technical-visits/{os}/schedule") { r ->
            val v = r.customer.arr("visits").byId(r.params["os"], "code") ?: throw HttpError(404, "visita")
            if (v.get("isReschedulable")?.asBoolean != true) throw HttpError(409, "visita nao pode ser reagendada")
            schedule(r, v, r.json); ok(protocol(r, "REAGENDAMENTO_VT"))
        }
        delete("residential/technical-visits/{os}") { r ->
            val v = r.customer.arr("visits").byId(r.params["os"], "code") ?: throw HttpError(404, "visita")
            if (v.get("isCancelable")?.asBoolean != true) throw HttpError(409, "visita nao pode ser cancelada")
            v.addProperty("status", "CANCELADA"); ok(protocol(r, "CANCELAMENTO_VT"))
        }
        post("residential/service-orders") { r ->
            val b = r.json; val s = b.obj("schedule"); val code = "OS${r.store.nextId()}"
            val reason = r.store.root.arr("reasons").objects().firstOrNull { it.str("reason") == b.str("reason") || it.str("codOs") == b.str("diagnosticCode") }
            val visit = json("occurrenceType" to "VT", "code" to code, "description" to "Visita tecnica - ${b.str("reason")}", "reasonId" to reason?.int("id"), "reasonDescription" to b.str("reason"),
                "isReschedulable" to true, "isCancelable" to true, "allowOpenNewVT" to false, "type" to b.str("diagnosticType"), "group" to reason?.str("product"), "status" to "AGENDADA", "isIE" to false)
            schedule(r, visit, s); r.customer.arr("visits").add(visit)
            ok(json("codeOs" to code.drop(2).toLong(), "type" to b.str("diagnosticType"), "protocol" to json("number" to protocol(r, "ABERTURA_VT").str("number"))))
        }
        get("residential/schedule/validate") { r ->
            val open = r.customer.arr("visits").objects().any { it.str("status") == "AGENDADA" && (r.query["product"] == null || it.str("group") == r.query["product"]) }
            ok(json("code" to if (open) "VT_ABERTA" else "OK", "title" to if (open) "Ja existe uma visita agendada" else null, "message" to null, "description" to null,
                "date" to r.customer.arr("visits").objects().firstOrNull { it.str("status") == "AGENDADA" }?.str("windowBegin")))
        }
        post("v1/blade/schedule/validate") { r ->
            val open = r.customer.arr("visits").objects().any { it.str("status") == "AGENDADA" }
            ok(json("message" to if (open) "Visita ja agendada" else "Agendamento necessario", "scheduleRequired" to !open, "statusCode" to 200))
        }
        post("residential/speed-tests") { r -> r.customer.arr("speedTests").add(r.json); noContent() }
        get("residential/csat/{campaignId}") { r -> ok(csatNext(r, null)) }
        post("residential/csat/{campaignId}/answers") { r ->
            r.customer.arr("csatAnswers").add(r.json)
            ok(csatNext(r, r.json.obj("question").int("id")))
        }
        get("residential/broadband/consumption") { r ->
            val from = r.query["from"]?.take(7); val to = r.query["to"]?.take(7)
            val months = r.customer.arr("consumption").objects().filter { (from == null || it.str("month")!! >= from) && (to == null || it.str("month")!! <= to) }
            ok(json("signature" to json("value" to "%.1f".format(java.util.Locale.ROOT, months.sumOf { it.str("value")!!.toDouble() }))))
        }
        get("residential/broadband/consumption/daily") { r -> ok(jsonArray(r.customer.arr("consumption").objects())) }
        get("residential/broadband/consumption/pdf") { r ->
            val text = r.customer.arr("consumption").objects().joinToString("\n") { "${it.str("month")}: ${it.str("value")} GB" }
            Response(200, "%PDF-1.4\n% consumo ${r.contract().str("contractNumber")}\n$text\n%%EOF\n".toByteArray(), "application/pdf")
        }
        get("residential/broadband/limit/{mac}") { r -> r.modem(r.params["mac"]); ok(json("dataConsumptionLimit" to r.customer.str("broadbandLimit"))) }

        // --- subscriptions, notifications, campaigns, features, protocols ---
        get("residential/subscriptions") { r -> ok(r.customer.obj("subscriptions")) }
        post("residential/subscriptions/auth") { r ->
            val product = r.query["product"] ?: r.json.str("product")
            ok(json("url" to "https://subs.example/activate/$product?token=${r.store.openSession(r.customer)}"))
        }
        get("residential/notifications") { r ->
            val n = r.customer.arr("notifications").objects()
            ok(json("notRead" to n.count { it.get("notRead").asBoolean }, "notifications" to jsonArray(n)))
        }
        put("residential/notifications/read") { r -> r.customer.arr("notifications").objects().forEach { it.addProperty("notRead", false) }; noContent() }
        delete("residential/notifications") { r -> r.customer.add("notifications", JsonArray()); noContent() }
        get("residential/campaigns") { r -> ok(jsonArray(r.store.root.arr("campaigns").objects().filter { r.query["campaign"] == null || it.str("campaign") == r.query["campaign"] })) }
        get("residential/features/{feature}") { r -> ok(r.store.root.obj("features").get(r.params["feature"])?.asBoolean ?: false) }
        post("residential/force-update") { r ->
            val f = r.store.root.obj("forceUpdate")
            val version = r.json.str("version")?.filter(Char::isDigit)?.toIntOrNull() ?: 0
            ok(json("update" to (version < f.int("minVersion")).toString(), "link" to f.str("link"), "title" to f.str("title"), "message" to f.str("message")))
        }
        post("residential/protocols/{type}") { r -> ok(protocol(r, "ATENDIMENTO_${r.params["type"]}")) }
        post("residential/protocols/email") { r ->
            val p = r.customer.arr("protocols").byId(r.json.str("protocolId"), "number") ?: throw HttpError(404, "protocolo")
            p.addProperty("sentTo", r.customer.str("email")); noContent()
        }
        post("v1/blade/orders") { r ->
            val id = "ORD${r.store.nextId()}"; r.customer.arr("orders").add(r.json.also { it.addProperty("id", id) })
            ok(json("data" to json("id" to id), "statusCode" to 201, "meta" to json("code" to "201", "message" to "Pedido criado")))
        }
        post("v1/blade/schedules") { r ->
            val dates = scheduleDates(r).objects().flatMap { d -> d.arr("schedulePeriod").objects().map { p ->
                json("description" to "${d.str("dateFriendly")} ${p.str("hourBegin")}-${p.str("hourEnd")}", "emergency" to false, "startDate" to "${d.str("dateFriendly")}T${p.str("hourBegin")}",
                    "endDate" to "${d.str("dateFriendly")}T${p.str("hourEnd")}", "minutesAvailable" to 240, "periodTypeId" to if (p.str("typeId") == "MANHA") 1 else 2) } }
            ok(json("data" to json("dates" to jsonArray(dates)), "statusCode" to 200, "meta" to json("code" to "200", "message" to "OK")))
        }
        get("v1/blade/bill-summary") { r -> ok(json("data" to r.store.root.arr("offers"))) }
    }

    private fun csatNext(r: Request, answered: Int?): JsonObject {
        val csat = r.store.root.obj("csat"); val questions = csat.arr("questions").objects()
        val next = if (answered == null) questions.firstOrNull()
        else questions.firstOrNull { q -> q.int("id") == questions.byIdAnswer(answered) }
        return json("idCampaign" to csat.int("idCampaign"), "hasNextQuestion" to (next != null), "nextQuestion" to next)
    }

    private fun List<JsonObject>.byIdAnswer(id: Int): Int? =
        firstOrNull { it.int("id") == id }?.arr("answers")?.objects()?.firstOrNull()?.get("nextQuestionId")?.takeUnless { it.isJsonNull }?.asInt
}
