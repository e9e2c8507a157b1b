// Stand-in for the app's GraphQL backend (club, consent and hub-apps operations), answered from the Store.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** One field of a selection set: `alias: name(args) { selection }`. */
class Field(val alias: String?, val name: String, val args: Map<String, Any?>, val selection: List<Field>)

/** A variable reference inside an argument, resolved when the field runs. */
class Variable(val name: String)

/** A call the club refuses: answered as HTTP 400 whose body's `errors[0].error.detailedMessage` is [code]. */
class Refusal(val code: String, message: String) : RuntimeException(message)

private fun refuse(ok: Boolean, code: String, message: String) { if (!ok) throw Refusal(code, message) }

/**
 * Parses the operation document (no fragments: the app's documents have none) and runs its selection set:
 * a field with a resolver (keyed by its path, e.g. `ClaroClube.Resgatar`) gets its value from the store,
 * any other field is read from its parent's object, and every object is cut to the fields selected.
 * A bid that lands is announced through [announceBid] (the club's auction socket).
 */
class GraphQl(private val store: Store, private val announceBid: (promotionItemId: Int, points: Int) -> Unit = { _, _ -> }) {

    private class Parser(text: String) {
        private val tokens = Regex(""""(?:\\.|[^"\\])*"|\.\.\.|[{}()\[\]:!=$@]|-?\d+(?:\.\d+)?(?:[eE][+-]?\d+)?|[_A-Za-z][_0-9A-Za-z]*""")
            .findAll(text.replace(Regex("#[^\n]*"), "")).map { it.value }.toList()
        private var i = 0
        private fun peek() = tokens.getOrNull(i)
        private fun next() = tokens.getOrElse(i++) { error("unexpected end of document") }
        private fun expect(t: String) = next().also { require(it == t) { "expected $t, got $it" } }

        /** Returns the operation type and its root selection set. */
        fun operation(): Pair<String, List<Field>> {
            if (peek() == "{") return "query" to selectionSet()
            val type = next()
            while (peek() != "{") next() // name, variable definitions and directives are not needed to answer
            return type to selectionSet()
        }

        private fun selectionSet(): List<Field> {
            expect("{")
            val fields = ArrayList<Field>()
            while (peek() != "}") {
                var name = next()
                var alias: String? = null
                if (peek() == ":") { next(); alias = name; name = next() }
                val args = LinkedHashMap<String, Any?>()
                if (peek() == "(") {
                    next()
                    while (peek() != ")") { val k = next(); expect(":"); args[k] = value() }
                    next()
                }
                fields += Field(alias, name, args, if (peek() == "{") selectionSet() else emptyList())
            }
            next()
            return fields
        }

        private fun value(): Any? {
            val t = next()
            return when {
                t == "$" -> Variable(next())
                t == "[" -> ArrayList<Any?>().also { while (peek() != "]") it += value(); next() }
                t == "{" -> LinkedHashMap<String, Any?>().also { while (peek() != "}") { val k = next(); expect(":"); it[k] = value() }; next() }
                t.startsWith("\"") -> JsonPrimitive(Store.gson.fromJson(t, String::class.java))
                t == "true" || t == "false" -> JsonPrimitive(t.toBoolean())
                t == "null" -> JsonNull.INSTANCE
                t[0] == '-' || t[0].isDigit() -> JsonPrimitive(t.toBigDecimal())
                else -> JsonPrimitive(t) // enum value
            }
        }
    }

    /** The arguments of one field with variables filled in, as JSON. */
    class Args(private val values: JsonObject) {
        fun str(name: String): String? = values.str(name)
        fun int(name: String): Int = values.int(name)
        fun bool(name: String): Boolean = values.get(name)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
        fun obj(name: String): JsonObject = values.getAsJsonObject(name) ?: JsonObject()
        fun arr(name: String): JsonArray = values.get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
    }

    private fun bind(v: Any?, variables: JsonObject): JsonElement = when (v) {
        is Variable -> variables.get(v.name) ?: JsonNull.INSTANCE
        is List<*> -> jsonArray(v.map { bind(it, variables) })
        is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k as String, bind(x, variables)) } }
        is JsonElement -> v
        else -> JsonNull.INSTANCE
    }

    /**
     * Answers one request body `{query, variables}` as `{data}`, for the customer of the bearer token (401 without one);
     * a refusal as 400 with its code, any other failure as 500 with `{errors}`.
     */
    fun answer(body: JsonObject, authorization: String?): Response {
        val customer = store.sessionCustomer(authorization) ?: throw HttpError(401, "sessão inválida")
        return try {
            val (type, selection) = Parser(body.str("query") ?: error("no query")).operation()
            val variables = body.get("variables")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            synchronized(store.lock) { Response.json(json("data" to run(selection, JsonObject(), "", Ctx(customer, variables, type)))) }
        } catch (e: Refusal) {
            Response.json(json("errors" to jsonArray(listOf(json("error" to json("httpCode" to "400", "message" to e.message, "detailedMessage" to e.code))))), 400)
        } catch (e: Exception) {
            Response.json(json("data" to null, "errors" to jsonArray(listOf(json("message" to (e.message ?: e.toString()))))), 500)
        }
    }

    private class Ctx(val customer: JsonObject, val variables: JsonObject, val type: String)

    private fun run(selection: List<Field>, parent: JsonElement, path: String, ctx: Ctx): JsonObject {
        val out = JsonObject()
        for (f in selection) {
            val key = if (path.isEmpty()) f.name else "$path.${f.name}"
            val args = Args(bind(f.args, ctx.variables).asJsonObject)
            val value = when {
                f.name == "__typename" -> JsonPrimitive(if (path.isEmpty()) ctx.type.replaceFirstChar(Char::uppercase) else key)
                key in resolvers -> resolvers.getValue(key)(ctx.customer, args)
                else -> (parent as? JsonObject)?.get(f.name)
            }
            out.add(f.alias ?: f.name, complete(value, f.selection, key, ctx))
        }
        return out
    }

    private fun complete(value: JsonElement?, selection: List<Field>, path: String, ctx: Ctx): JsonElement = when {
        value == null || value.isJsonNull -> JsonNull.INSTANCE
        selection.isEmpty() -> value
        value.isJsonArray -> jsonArray(value.asJsonArray.map { complete(it, selection, path, ctx) })
        else -> run(selection, value, path, ctx)
    }

    private val club get() = store.root.obj("club")
    private fun JsonObject.club() = obj("club")
    private fun promotions() = club.arr("promotions").objects()
    private fun item(id: String?): Pair<JsonObject, JsonObject>? =
        promotions().firstNotNullOfOrNull { p -> p.arr("items").byId(id)?.let { p to it } }

    private fun balance(c: JsonObject) = c.club().int("balance")

    /** Takes [cost] points from the customer's balance, with a statement entry and a redemption record. */
    private fun redeem(c: JsonObject, args: Args, delivery: JsonObject?): JsonObject {
        val (promotion, item) = item(args.str("promotionItemId")) ?: error("promotion item ${args.str("promotionItemId")} not found")
        val amount = args.str("amount")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val cost = item.int("points") * amount
        refuse(!item.get("isSoldOut").asBooleanOrFalse() && item.int("stock") >= amount, "ITEM_OUT_STOCK", "Item esgotado")
        refuse(balance(c) >= cost, "INSUFICIENT_BALANCE", "Saldo de pontos insuficiente")
        item.addProperty("stock", item.int("stock") - amount)
        if (item.int("stock") == 0) item.addProperty("isSoldOut", true)
        val id = store.nextId()
        val protocol = store.newProtocol()
        val vouchers = if (promotion.get("needVoucher").asBooleanOrFalse()) (1..amount).map { "V${id}-$it" } else emptyList()
        // a QR promotion's partner issues one QR code a unit, each a link to its image
        val qrcodes = if (promotion.str("deliveryType") == "QRCODE") (1..amount).map { json("linkQrcode" to "https://club.example/qrcode/Q$id-$it.png", "extension" to "png") } else emptyList()
        c.club().arr("statement").add(json(
            "id" to id, "type" to "RESGATE", "date" to Store.stamp(), "description" to item.str("description"),
            "status" to "EFETIVADO", "blockedPoints" to 0, "earnedPoints" to 0, "redeemedPoints" to cost,
            "note" to promotion.str("name"), "requestedDate" to Store.today(), "effectiveDate" to Store.today(),
            "salesOrderId" to id, "reward" to json("id" to item.int("id"), "description" to item.str("description"), "type" to promotion.str("typeDescription"), "points" to cost)))
        c.club().arr("redemptions").add(json(
            "redemptionId" to id.toString(), "redemptionDate" to Store.now(), "redemptionStatus" to "RESGATADO",
            "redemptionType" to promotion.str("redemptionTypeDescription"), "itemAmount" to amount.toString(),
            "itemDescription" to item.str("description"), "offerDescription" to promotion.str("name"), "points" to cost.toString(),
            "deliveryAddress" to delivery?.get("address"), "customerAccountId" to args.str("customerAccountId"),
            "msisdn" to delivery?.str("mobileNumber"), "steps" to promotion.get("steps"),
            "vouchers" to jsonArray(vouchers.map { json("description" to item.str("description"), "voucherCode" to it) }),
            "qrcodes" to jsonArray(qrcodes.map { it.get("linkQrcode") }), "qrcodeObjects" to jsonArray(qrcodes), "email" to c.str("email"), "protocol" to protocol))
        // the balance last: a reader who sees it taken sees the records too
        c.club().addProperty("balance", balance(c) - cost)
        return json(
            "email" to c.str("email"), "protocolo" to protocol, "daysGracePeriod" to promotion.str("daysGracePeriod"),
            "redemptionId" to id.toString(), "needVoucher" to promotion.str("needVoucher"), "vouchers" to jsonArray(vouchers.map(::JsonPrimitive)),
            "message" to "Resgate de ${item.str("description")} realizado", "qrcodes" to jsonArray(qrcodes.map { it.get("linkQrcode") }), "qrcodeObjects" to jsonArray(qrcodes),
            "confirmation" to json("title" to "Resgate confirmado", "extraMessage" to "Protocolo $protocol"),
            "steps" to (promotion.get("steps") ?: JsonArray()))
    }

    private fun JsonElement?.asBooleanOrFalse() = this != null && !isJsonNull && asString.toBoolean()

    private fun auction(c: JsonObject, itemId: String?): JsonObject =
        club.arr("auctions").byId(itemId, "promotionItemId") ?: json("promotionItemId" to itemId, "bids" to JsonArray()).also { club.arr("auctions").add(it) }

    private val resolvers: Map<String, (JsonObject, Args) -> JsonElement?> = mapOf(
        "ClaroClube" to { _, _ -> JsonObject() },
        "modalConsentimento" to { _, _ -> JsonObject() },
        "HubApps" to { _, a -> jsonArray(club.arr("hubApps").objects().filter { a.str("sistema") == null || it.str("sistema") == null || it.str("sistema") == a.str("sistema") }) },
        "cadastrarClaroClube" to { c, a ->
            val reg = c.club().obj("registration")
            reg.addProperty("claroClub", true)
            reg.addProperty("sendSMSBalance", a.bool("enviarSaldoSMS"))
            reg.addProperty("sendPromotion", a.bool("enviarPromocao"))
            reg.addProperty("situation", a.str("situacao"))
            json("cpf" to c.str("document"), "sendSMSBalance" to a.bool("enviarSaldoSMS"), "sendPromotion" to a.bool("enviarPromocao"), "protocolo" to store.newProtocol())
        },
        "ClaroClube.cadastro" to { c, _ -> c.club().obj("registration").deepCopy().also { it.add("balancePoints", json("available" to balance(c))) } },
        "ClaroClube.contratosNet" to { c, _ ->
            jsonArray(c.arr("contracts").objects().map { json("customerAccountId" to it.str("contractNumber"), "city" to it.str("city"), "allowsRedemption" to (it.str("status") == "CONECTADO").toString()) })
        },
        "ClaroClube.faq" to { _, a ->
            json("questions" to jsonArray(club.arr("faq").objects().filter { q -> a.str("channel") == null || q.arr("channels").any { it.asString == a.str("channel") } }))
        },
        "ClaroClube.listarParceiros" to { _, a ->
            val input = a.obj("input"); val limit = input.int("limit").takeIf { it > 0 } ?: 100; val page = input.int("page").coerceAtLeast(1)
            jsonArray(club.arr("partnerCategories").objects().map { cat ->
                cat.deepCopy().also { it.add("partners", jsonArray(cat.arr("partners").objects().filter { p -> input.str("tipoPessoa") == null || p.str("personType") == input.str("tipoPessoa") }.drop((page - 1) * limit).take(limit))) }
            })
        },
        "ClaroClube.itensEmDestaque" to { _, _ -> club.arr("featured") },
        "ClaroClube.categorias" to { _, _ -> json("categories" to club.arr("categories")) },
        "ClaroClube.listarExtratoDetalhado" to { c, a ->
            val input = a.obj("input")
            json("events" to jsonArray(c.club().arr("statement").objects().filter { Store.inRange(it.str("date"), input.str("dataIni"), input.str("dataFim")) }.sortedByDescending { it.str("date") }))
        },
        "ClaroClube.meusResgates" to { c, a ->
            jsonArray(c.club().arr("redemptions").objects().filter { Store.inRange(it.str("redemptionDate"), a.str("startDate"), a.str("endDate")) }.sortedByDescending { it.str("redemptionDate") })
        },
        "ClaroClube.promocoesDaCategoria" to { c, a ->
            val id = a.obj("input").str("id")
            json("promotions" to jsonArray(promotions().filter { p -> p.arr("categoryIds").any { it.asString == id } }),
                "customerName" to c.str("name"), "customerFirstName" to c.str("name")?.substringBefore(' '),
                "categoryDescription" to club.arr("categories").byId(id, "categoryId")?.str("description"))
        },
        "ClaroClube.produtosDaPromocao" to { _, a ->
            val token = a.obj("input").str("tokenCategoriaCliente")
            json("promotions" to jsonArray(promotions().filter { token == null || it.str("token") == token || it.str("id") == token }))
        },
        "ClaroClube.Resgatar" to { c, a -> redeem(c, a, null) },
        "ClaroClube.ResgatarDelivery" to { c, a -> redeem(c, a, a.obj("clientDetails")) },
        "ClaroClube.ReenviarEmailResgate" to { c, a ->
            val r = c.club().arr("redemptions").byId(a.str("redemptionId"), "redemptionId")
            r?.addProperty("email", a.str("email"))
            r?.arr("emailsSent")?.add(a.str("email"))
            json("result" to (r != null).toString())
        },
        "ClaroClube.rsvp" to { c, _ ->
            val confirmed = c.club().arr("rsvpConfirmations").objects().map { it.str("id") }
            jsonArray(club.arr("rsvp").objects().filter { it.str("id") !in confirmed && it.int("stock") > 0 })
        },
        "ClaroClube.ConfirmarRSVP" to { c, a ->
            val input = a.obj("input")
            val event = club.arr("rsvp").byId(input.str("id")) ?: error("RSVP ${input.str("id")} not found")
            refuse(event.int("stock") > 0, "ITEM_OUT_STOCK", "Sem ingressos")
            event.addProperty("stock", event.int("stock") - 1)
            c.club().arr("rsvpConfirmations").add(json("id" to input.str("id"), "fields" to input.arr("fields"), "date" to Store.now()))
            JsonPrimitive(store.newProtocol())
        },
        "ClaroClube.auction" to { c, a ->
            val auction = auction(c, a.str("promotionItemId"))
            val bids = auction.arr("bids").objects()
            val highest = bids.maxByOrNull { it.int("points") }
            val mine = bids.filter { it.str("cpf") == c.str("document") }.maxByOrNull { it.int("points") }
            fun bid(b: JsonObject?) = b?.let { json("cpf" to it.str("cpf"), "customerName" to it.str("customerName"), "redemptionEndDatetime" to auction.str("redemptionEndDatetime"), "highestBidPoints" to it.int("points"), "isReserved" to (it === highest)) }
            json("customerAvaiblePointsToBid" to balance(c) - (mine?.int("points") ?: 0), "customerPoints" to balance(c),
                "customerBid" to bid(mine), "customerWithHighestBid" to bid(highest), "isCustomertWithHighestBid" to (highest != null && highest === mine))
        },
        "ClaroClube.LeilaoLance" to { c, a ->
            val auction = auction(c, a.str("promotionItemId"))
            val points = a.str("points")?.toIntOrNull() ?: error("points")
            refuse(points <= balance(c), "INSUFICIENT_BALANCE_FOR_AUCTION", "Saldo de pontos insuficiente")
            refuse(auction.arr("bids").objects().all { it.int("points") < points }, "AUCTION_SMALLER_BID", "Lance menor que o maior lance")
            auction.arr("bids").add(json("cpf" to c.str("document"), "customerName" to c.str("name"), "points" to points, "date" to Store.now()))
            a.str("promotionItemId")?.toIntOrNull()?.let { announceBid(it, points) }
            json("token" to a.str("promotionToken"), "promotionItemId" to a.str("promotionItemId"), "points" to points.toString(), "auctionBidEndDateTime" to auction.str("redemptionEndDatetime"))
        },
        "ClaroClube.VisualizouLeilao" to { c, a ->
            c.club().arr("viewedAuctions").add(a.str("promotionItemId")); json("success" to true)
        },
        "ClaroClube.RecordAuctionParticipation" to { c, a ->
            c.club().arr("auctionParticipations").add(json("promotionId" to a.str("promotionId"), "promotionItemId" to a.str("promotionItemId"), "redemptionEndDatetime" to a.str("redemptionEndDatetime")))
            JsonPrimitive(true)
        },
        "ClaroClube.SaveAnalyticsData" to { c, a ->
            val id = store.nextId()
            c.club().arr("analytics").add(json("recordId" to id, "event" to a.str("event"), "id" to a.str("id"), "date" to Store.now())); JsonPrimitive(id.toString())
        },
        "modalConsentimento.inserirAtualizarConsentimento" to { c, a ->
            // the options sent are the customer's whole choice: every other option is unchecked
            val input = a.obj("input")
            val chosen = c.club().obj("consents")
            chosen.entrySet().clear()
            input.arr("purposes").objects().forEach { p -> p.arr("agreements").objects().forEach { ag -> ag.arr("options").objects().forEach { o -> chosen.addProperty(o.str("id"), input.str("collectionPointId")) } } }
            c.club().addProperty("consentAnswered", true)
            json("message" to "Consentimento registrado", "receipt" to store.newProtocol())
        },
        "modalConsentimento.consultarConsentimento" to { c, a ->
            val key = a.obj("input").str("preferenceId")
            val chosen = c.club().obj("consents")
            val catalogue = club.obj("consentPurposes")
            val purposes = (catalogue.get(key ?: "")?.takeIf { it.isJsonArray } ?: catalogue.arr("default")).deepCopy().asJsonArray
            if (c.club().get("consentAnswered").asBooleanOrFalse()) purposes.objects().forEach { p -> p.arr("agreements").objects().forEach { ag -> ag.arr("options").objects().forEach { o ->
                o.addProperty("checked", chosen.has(o.str("id")).toString())
            } } }
            json("purposes" to purposes)
        },
    )
}
