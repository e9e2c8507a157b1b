/*
 * Converts the redemption result between JSON and Kotlin. fromJson fills locals as keys arrive and
 * builds the object at the end, so absent keys stay null. toJson writes every key, nulls included.
 * Plain values use NullableStringAdapter, two of them as lists of strings. The three nested shapes
 * go to QrCodeLinkAdapter, MessageDialogAdapter and DescriptionOrderAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RedeemMutation

/**
 * Maps RedeemMutation.Resgatar with eleven fields. The branch numbers in fromJson and the write order in
 * toJson both follow responseNames position by position.
 */
object RedemptionDetailsAdapter : Adapter<RedeemMutation.Resgatar> {
    /**
     * Example: {"protocolo":"P1","vouchers":["A",null]} yields protocol "P1" and vouchers ["A",
     * null]. The other nine properties are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemMutation.Resgatar {
        var email: String? = null
        var protocol: String? = null
        var daysGracePeriod: String? = null
        var redemptionId: String? = null
        var needVoucher: String? = null
        var vouchers: List<String?>? = null
        var message: String? = null
        var qrcodes: List<String?>? = null
        var qrcodeObjects: List<RedeemMutation.QrcodeObject?>? = null
        var confirmation: RedeemMutation.Confirmation? = null
        var steps: List<RedeemMutation.Step?>? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The JSON key is protocolo while the Kotlin property is protocol. Position 1 in
                // responseNames links them, not the names themselves.
                1 -> protocol = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> daysGracePeriod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> redemptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> needVoucher = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // list() over NullableStringAdapter keeps null entries, and the outer nullable()
                // lets the whole array be JSON null, matching the List<String?>? type.
                5 -> vouchers = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                6 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> qrcodes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // qrcodeObjects and steps are wrapped the same way in fromJson and in toJson. Keep the reader
                // and writer chains identical when editing either one.
                8 -> qrcodeObjects = QrCodeLinkAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // confirmation is a single nested object, not a list, so only obj() and nullable()
                // wrap MessageDialogAdapter.
                9 -> confirmation = MessageDialogAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Each step object is read by DescriptionOrderAdapter into a description and an
                // order string. A null entry stays null in the list.
                10 -> steps = DescriptionOrderAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
            }
        }
        return RedeemMutation.Resgatar(
            email = email,
            protocol = protocol,
            daysGracePeriod = daysGracePeriod,
            redemptionId = redemptionId,
            needVoucher = needVoucher,
            vouchers = vouchers,
            message = message,
            qrcodes = qrcodes,
            qrcodeObjects = qrcodeObjects,
            confirmation = confirmation,
            steps = steps
        )
    }

    /**
     * Key order follows responseNames, including protocolo for the protocol property. If a key
     * here changes without the same change in responseNames, fromJson will not read that key back
     * into its property.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemMutation.Resgatar) {
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("protocolo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.protocol)
        writer.name("daysGracePeriod")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.daysGracePeriod)
        writer.name("redemptionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redemptionId)
        writer.name("needVoucher")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.needVoucher)
        writer.name("vouchers")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.vouchers)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("qrcodes")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.qrcodes)
        writer.name("qrcodeObjects")
        QrCodeLinkAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.qrcodeObjects)
        writer.name("confirmation")
        MessageDialogAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.confirmation)
        writer.name("steps")
        DescriptionOrderAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.steps)
    }

    /**
     * Position N here is branch N in fromJson. To add a field, append a name here, add a matching branch
     * and add a write step in toJson.
     */
    val responseNames = listOf(
        "email",
        "protocolo",
        "daysGracePeriod",
        "redemptionId",
        "needVoucher",
        "vouchers",
        "message",
        "qrcodes",
        "qrcodeObjects",
        "confirmation",
        "steps"
    )
}
