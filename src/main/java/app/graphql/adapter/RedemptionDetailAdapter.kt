/*
 * Reads and writes one MeusResgate value of 24 fields. Scalars use Apollo's nullable String and
 * Int adapters. The address and the steps, vouchers and qrcodeObjects lists go to
 * DeliveryAddressAdapter, OrderedDescriptionAdapter, VoucherCodeInputAdapter and
 * LinkExtensionAdapter, and qrcodes is a plain list of strings. fromJson collects values in locals
 * as selectName reports each index and builds the value at the end. toJson writes every field back
 * in RESPONSE_NAMES order, nulls included, and leaves the enclosing object to an obj() wrapper.
 */
package app.graphql.adapter
import app.resources.MyRescuesQuery

import app.resources.MyRescuesQuery.DeliveryAddress
import app.resources.MyRescuesQuery.MeusResgate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object RedemptionDetailAdapter : Adapter<MeusResgate> {
    /**
     * Each name's index in this list must equal its branch number in fromJson: deliveryAddress is
     * 0, steps 18, qrcodes 20 and customerAccountId 23. Any edit here shifts every branch after
     * it.
     */
    val RESPONSE_NAMES = listOf("deliveryAddress", "eventAddress", "eventDate", "eventName", "eventRegistrationName", "finalDeliveryDate", "initialDeliveryDate", "itemAmount", "itemDescription", "linkRedirect", "local", "offerDescription", "points", "redemptionDate", "redemptionId", "redemptionStatus", "redemptionType", "seatType", "steps", "vouchers", "qrcodes", "qrcodeObjects", "msisdn", "customerAccountId")
    /**
     * Example: {"itemAmount": 2, "qrcodes": ["a", null]} yields index 7, so itemAmount = 2. It
     * then yields 20, so qrcodes becomes a two-element list whose second entry is null. Every
     * other property of the returned MeusResgate stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeusResgate {
        // All locals start null, so an absent key and an explicit JSON null look the same to
        // callers.
        var deliveryAddress: MyRescuesQuery.DeliveryAddress? = null
        var eventAddress: String? = null
        var eventDate: String? = null
        var eventName: String? = null
        var eventRegistrationName: String? = null
        var finalDeliveryDate: String? = null
        var initialDeliveryDate: String? = null
        var itemAmount: Int? = null
        var itemDescription: String? = null
        var linkRedirect: String? = null
        var local: String? = null
        var offerDescription: String? = null
        var points: Int? = null
        var redemptionDate: String? = null
        var redemptionId: String? = null
        var redemptionStatus: String? = null
        var redemptionType: String? = null
        var seatType: String? = null
        var steps: List<MyRescuesQuery.Step?>? = null
        var vouchers: List<MyRescuesQuery.Voucher?>? = null
        var qrcodes: List<String?>? = null
        var qrcodeObjects: List<MyRescuesQuery.QrcodeObject?>? = null
        var msisdn: String? = null
        var customerAccountId: String? = null
        // A repeated key overwrites the earlier value, because each branch reassigns its local.
        // Any index outside 0..23 falls to else and stops reading.
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested address object around DeliveryAddressAdapter,
                // and nullable() lets a JSON null bypass that adapter.
                0 -> deliveryAddress = DeliveryAddressAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> eventAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> eventDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> eventName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> eventRegistrationName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // eventDate, redemptionDate and the delivery window dates stay raw strings.
                // Nothing here parses them or checks that initialDeliveryDate precedes
                // finalDeliveryDate.
                5 -> finalDeliveryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> initialDeliveryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // itemAmount and points are the only Int fields. redemptionId and
                // customerAccountId are read as strings.
                7 -> itemAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> itemDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> linkRedirect = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> local = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> offerDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                13 -> redemptionDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> redemptionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> redemptionStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> redemptionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                17 -> seatType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The list fields allow both a null list and null entries, matching the
                // List<...?>? types declared above.
                18 -> steps = OrderedDescriptionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                19 -> vouchers = VoucherCodeInputAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // qrcodes holds scalars, so NullableStringAdapter is listed directly without
                // obj(). The other lists need obj() because their entries are JSON objects.
                20 -> qrcodes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                21 -> qrcodeObjects = LinkExtensionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                22 -> msisdn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                23 -> customerAccountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Named arguments tie each local to its property, so this call does not depend on the
        // order of RESPONSE_NAMES.
        return MeusResgate(deliveryAddress = deliveryAddress, eventAddress = eventAddress, eventDate = eventDate, eventName = eventName, eventRegistrationName = eventRegistrationName, finalDeliveryDate = finalDeliveryDate, initialDeliveryDate = initialDeliveryDate, itemAmount = itemAmount, itemDescription = itemDescription, linkRedirect = linkRedirect, local = local, offerDescription = offerDescription, points = points, redemptionDate = redemptionDate, redemptionId = redemptionId, redemptionStatus = redemptionStatus, redemptionType = redemptionType, seatType = seatType, steps = steps, vouchers = vouchers, qrcodes = qrcodes, qrcodeObjects = qrcodeObjects, msisdn = msisdn, customerAccountId = customerAccountId)
    }

    /**
     * The key literals below are written out again rather than taken from RESPONSE_NAMES, so a
     * renamed field needs both places updated.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeusResgate) {
        writer.name("deliveryAddress")
        DeliveryAddressAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deliveryAddress)
        writer.name("eventAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventAddress)
        writer.name("eventDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventDate)
        writer.name("eventName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventName)
        writer.name("eventRegistrationName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventRegistrationName)
        writer.name("finalDeliveryDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.finalDeliveryDate)
        writer.name("initialDeliveryDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.initialDeliveryDate)
        writer.name("itemAmount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.itemAmount)
        writer.name("itemDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemDescription)
        writer.name("linkRedirect")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkRedirect)
        writer.name("local")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.local)
        writer.name("offerDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerDescription)
        writer.name("points")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
        writer.name("redemptionDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redemptionDate)
        writer.name("redemptionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redemptionId)
        writer.name("redemptionStatus")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redemptionStatus)
        writer.name("redemptionType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redemptionType)
        writer.name("seatType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.seatType)
        writer.name("steps")
        // Null lists and nested values are written as JSON null rather than left out, so the
        // output carries all 24 keys.
        OrderedDescriptionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.steps)
        writer.name("vouchers")
        VoucherCodeInputAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.vouchers)
        writer.name("qrcodes")
        // This uses the same chain as fromJson, so written qrcodes read back to the same list of
        // nullable strings.
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.qrcodes)
        writer.name("qrcodeObjects")
        LinkExtensionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.qrcodeObjects)
        writer.name("msisdn")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.msisdn)
        writer.name("customerAccountId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerAccountId)
    }

}
