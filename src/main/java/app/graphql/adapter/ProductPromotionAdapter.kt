/*
 * Converts ProductPromotionQuery.Promotion, a JSON object with 31 keys, to and from the Kotlin
 * class. fromJson keeps one nullable local per key, fills them as selectName reports the index of
 * each key found, and builds the Promotion in one constructor call after the loop. toJson writes
 * every key in FIELD_NAMES order. Plain values go through Apollo's nullable string, int and
 * boolean adapters, four typed values through the imported scalar adapters, and three nested lists
 * through composed chains over KeyValueValidatedAdapter, ItemDetailAdapter and PartnerInfoAdapter.
 * The enclosing object must already be open on the reader or writer.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.OfferPermission
import app.consent.OfferRedemptionType
import app.consent.OfferStatus
import app.consent.OfferType
import app.input.adapters.CodeScalarAdapter
import app.input.adapters.IdentifierScalarAdapter
import app.input.adapters.TokenScalarAdapter
import app.input.adapters.ValueScalarAdapter
import app.resources.ProductPromotionQuery

object ProductPromotionAdapter: Adapter<ProductPromotionQuery.Promotion> {
    /**
     * The index of each name is the number matched in the when below, from 0 for id to 30 for
     * linkRedirect. For example, "status" sits at 16, so selectName returns 16 and the
     * CodeScalarAdapter branch runs. Adding a key means appending it here, adding a local, a
     * branch numbered 31, a constructor argument and a toJson write; inserting it in the middle
     * would shift every later index.
     */
    private val FIELD_NAMES = listOf("id", "name", "description", "shortDescription", "needVoucher", "typeId", "typeDescription", "isSoldOut", "daysGracePeriod", "enabled", "redemptionTypeId", "redemptionTypeDescription", "partnerName", "permissionSegment", "priority", "token", "status", "important", "requestAddress", "agreementFile", "presentationStartDatetime", "redemptionStartDatetime", "redemptionEndDatetime", "agreementImageFile", "deliveryType", "offerKind", "configurationParameters", "items", "steps", "redirectButtonText", "linkRedirect")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPromotionQuery.Promotion {
        // Every local starts null, so a key absent from the response stays null in the built
        // Promotion. Each declared type has to match what the adapter in its branch returns, or
        // the assignment will not compile.
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var needVoucher: Boolean? = null
        var typeId: Int? = null
        var typeDescription: OfferType? = null
        var isSoldOut: Boolean? = null
        var daysGracePeriod: Int? = null
        var enabled: Boolean? = null
        var redemptionTypeId: Int? = null
        var redemptionTypeDescription: OfferRedemptionType? = null
        var partnerName: String? = null
        var permissionSegment: OfferPermission? = null
        var priority: Int? = null
        var token: String? = null
        var status: OfferStatus? = null
        var important: String? = null
        var requestAddress: Boolean? = null
        var agreementFile: String? = null
        var presentationStartDatetime: String? = null
        var redemptionStartDatetime: String? = null
        var redemptionEndDatetime: String? = null
        var agreementImageFile: String? = null
        var deliveryType: String? = null
        var offerKind: String? = null
        var configurationParameters: List<ProductPromotionQuery.ConfigurationParameter?>? = null
        var items: List<ProductPromotionQuery.Item?>? = null
        var steps: List<ProductPromotionQuery.Step?>? = null
        var redirectButtonText: String? = null
        var linkRedirect: String? = null

        // Keys may arrive in any order. The loop stops at the first selectName result outside 0 to
        // 30, and a key repeated in the input overwrites the earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Indices 0 to 5 are plain values: id and typeId are nullable ints, needVoucher is
                // a nullable boolean, and the rest are nullable strings.
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> needVoucher = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> typeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The four enum-typed fields (typeDescription, redemptionTypeDescription,
                // permissionSegment, status) go through custom scalar adapters wrapped in
                // nullable. The plain string, int and boolean fields are not wrapped this
                // way.
                6 -> typeDescription = IdentifierScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Indices 7 to 10 follow the declared local types: isSoldOut and enabled are read
                // as booleans, daysGracePeriod and redemptionTypeId as ints.
                7 -> isSoldOut = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> daysGracePeriod = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                9 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> redemptionTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null is caught by nullable() before TokenScalarAdapter is reached, so the
                // scalar adapter only ever sees non-null values.
                11 -> redemptionTypeDescription = TokenScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                12 -> partnerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // permissionSegment pairs OfferPermission with ValueScalarAdapter, and status at
                // 16 pairs OfferStatus with CodeScalarAdapter. toJson uses the same pairings, so a
                // written value can be read back by the same adapter.
                13 -> permissionSegment = ValueScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                14 -> priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                15 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> status = CodeScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                // important at 17 is read as a nullable string, while requestAddress at 18 is a
                // nullable boolean, as the locals above declare.
                17 -> important = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                18 -> requestAddress = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                19 -> agreementFile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The three datetime keys, 20 to 22, are kept as raw nullable strings. No date
                // parsing happens here, so their format is whatever the response holds.
                20 -> presentationStartDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                21 -> redemptionStartDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                22 -> redemptionEndDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                23 -> agreementImageFile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                24 -> deliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                25 -> offerKind = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Each nested list uses the same inside-out chain: obj() reads each element as a
                // JSON object through the named adapter, the inner nullable() admits null
                // elements, list() reads the array, and the outer nullable() admits a null array.
                // For example, "items": [ {...}, null ] becomes a two-entry list whose second
                // entry is null.
                26 -> configurationParameters = KeyValueValidatedAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                27 -> items = ItemDetailAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // steps holds ProductPromotionQuery.Step values and is read through
                // PartnerInfoAdapter, so the element shape of each of these three lists is defined
                // in the adapter named on its line.
                28 -> steps = PartnerInfoAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                29 -> redirectButtonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> linkRedirect = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments keep this call independent of parameter order in Promotion. Every local
        // is passed, so any value not set in the loop arrives as null.
        return ProductPromotionQuery.Promotion(
            id = id,
            name = name,
            description = description,
            shortDescription = shortDescription,
            needVoucher = needVoucher,
            typeId = typeId,
            typeDescription = typeDescription,
            isSoldOut = isSoldOut,
            daysGracePeriod = daysGracePeriod,
            enabled = enabled,
            redemptionTypeId = redemptionTypeId,
            redemptionTypeDescription = redemptionTypeDescription,
            partnerName = partnerName,
            permissionSegment = permissionSegment,
            priority = priority,
            token = token,
            status = status,
            important = important,
            requestAddress = requestAddress,
            agreementFile = agreementFile,
            presentationStartDatetime = presentationStartDatetime,
            redemptionStartDatetime = redemptionStartDatetime,
            redemptionEndDatetime = redemptionEndDatetime,
            agreementImageFile = agreementImageFile,
            deliveryType = deliveryType,
            offerKind = offerKind,
            configurationParameters = configurationParameters,
            items = items,
            steps = steps,
            redirectButtonText = redirectButtonText,
            linkRedirect = linkRedirect
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPromotionQuery.Promotion) {
        // Each name is written before its value, in FIELD_NAMES order. All 31 keys are written
        // even when a value is null, and the nullable adapters turn a null into JSON null.
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("shortDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)

        writer.name("needVoucher")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.needVoucher)

        writer.name("typeId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.typeId)

        writer.name("typeDescription")
        // Each of the four typed values is written with the same nullable-wrapped scalar adapter
        // that fromJson uses for it, so a null becomes JSON null without the scalar adapter being
        // called.
        IdentifierScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.typeDescription)

        writer.name("isSoldOut")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSoldOut)

        writer.name("daysGracePeriod")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysGracePeriod)

        writer.name("enabled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

        writer.name("redemptionTypeId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.redemptionTypeId)

        writer.name("redemptionTypeDescription")
        TokenScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.redemptionTypeDescription)

        writer.name("partnerName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.partnerName)

        writer.name("permissionSegment")
        ValueScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.permissionSegment)

        writer.name("priority")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)

        writer.name("token")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)

        writer.name("status")
        CodeScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

        writer.name("important")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.important)

        writer.name("requestAddress")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requestAddress)

        writer.name("agreementFile")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.agreementFile)

        writer.name("presentationStartDatetime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.presentationStartDatetime)

        writer.name("redemptionStartDatetime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redemptionStartDatetime)

        writer.name("redemptionEndDatetime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redemptionEndDatetime)

        writer.name("agreementImageFile")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.agreementImageFile)

        writer.name("deliveryType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryType)

        writer.name("offerKind")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerKind)

        writer.name("configurationParameters")
        // The nested lists use the same composed chains as fromJson, so a null list is written as
        // JSON null and null entries as null array elements.
        KeyValueValidatedAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.configurationParameters)

        writer.name("items")
        ItemDetailAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)

        writer.name("steps")
        PartnerInfoAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.steps)

        writer.name("redirectButtonText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectButtonText)

        writer.name("linkRedirect")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkRedirect)
    }
}
