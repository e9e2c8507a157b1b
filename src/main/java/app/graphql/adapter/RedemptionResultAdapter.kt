/*
 * Maps the result of DeliveryRescueMutation: nine fields that are mostly nullable strings, plus a
 * string list, one nested confirmation object and a list of step objects. Nested objects go to
 * ExtraMessageAdapter and StepInfoAdapter. fromJson collects each field into a local and builds
 * the result once the object ends, and toJson writes all nine names in the order of
 * RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.resources.DeliveryRescueMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RedemptionResultAdapter : Adapter<DeliveryRescueMutation.ResgatarDelivery> {

    /**
     * Index positions tie each name to a when branch. "vouchers" at index 5 uses the string-list
     * chain, and "steps" at index 8 uses the step-object chain.
     */
    val RESPONSE_NAMES = listOf("email", "protocolo", "daysGracePeriod", "redemptionId", "needVoucher", "vouchers", "message", "confirmation", "steps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryRescueMutation.ResgatarDelivery {
        var email: String? = null
        var protocolo: String? = null
        var daysGracePeriod: String? = null
        var redemptionId: String? = null
        var needVoucher: String? = null
        var vouchers: List<String?>? = null
        var message: String? = null
        var confirmation: DeliveryRescueMutation.Confirmation? = null
        var steps: List<DeliveryRescueMutation.Step?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> protocolo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> daysGracePeriod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> redemptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> needVoucher = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Strings need no obj(), so the chain is just list() for the array and nullable()
                // for the whole field. NullableStringAdapter itself allows null entries, so ["a",
                // null] becomes a two-item list whose second entry is null.
                5 -> vouchers = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                6 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // This is a single nested object, possibly JSON null, whose fields
                // ExtraMessageAdapter reads between the braces that obj() adds.
                7 -> confirmation = ExtraMessageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Each step object is read by StepInfoAdapter. The nullable() inside list() allows
                // null steps, and the outer nullable() allows a null field. Steps keep the order
                // they have in the JSON array.
                8 -> steps = StepInfoAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return DeliveryRescueMutation.ResgatarDelivery(
            email = email,
            protocolo = protocolo,
            daysGracePeriod = daysGracePeriod,
            redemptionId = redemptionId,
            needVoucher = needVoucher,
            vouchers = vouchers,
            message = message,
            confirmation = confirmation,
            steps = steps
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryRescueMutation.ResgatarDelivery) {
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("protocolo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.protocolo)
        writer.name("daysGracePeriod")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.daysGracePeriod)
        writer.name("redemptionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redemptionId)
        writer.name("needVoucher")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.needVoucher)
        writer.name("vouchers")
        // A null vouchers value is written as a JSON null for the field, not as an empty array.
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.vouchers)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("confirmation")
        ExtraMessageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.confirmation)
        writer.name("steps")
        StepInfoAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.steps)
    }
}
