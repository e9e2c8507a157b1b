package app.graphql.adapter

import app.consent.OfferPermission
import app.consent.OfferRedemptionType
import app.consent.OfferStatus
import app.consent.OfferType
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.input.adapters.CodeScalarAdapter
import app.input.adapters.IdentifierScalarAdapter
import app.input.adapters.TokenScalarAdapter
import app.input.adapters.ValueScalarAdapter
import app.resources.ProductPromotionQuery

/**
 * Maps a Promotion. All 31 properties are nullable, so a response missing any key still yields an
 * object, with that property null.
 */
object OfferAdapter3: Adapter<ProductPromotionQuery.Promotion> {
    /**
     * Position matters. fromJson matches on each name's index, from 0 for "id" to 30 for
     * "linkRedirect". Inserting a name anywhere but the end shifts every later index, so the when
     * cases must be renumbered along with it.
     */
    private val FIELD_NAMES = listOf("id", "name", "description", "shortDescription", "needVoucher", "typeId", "typeDescription", "isSoldOut", "daysGracePeriod", "enabled", "redemptionTypeId", "redemptionTypeDescription", "partnerName", "permissionSegment", "priority", "token", "status", "important", "requestAddress", "agreementFile", "presentationStartDatetime", "redemptionStartDatetime", "redemptionEndDatetime", "agreementImageFile", "deliveryType", "offerKind", "configurationParameters", "items", "steps", "redirectButtonText", "linkRedirect")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPromotionQuery.Promotion {
        // Each local starts null and is set only when its key is read. If a key appears twice, the
        // last value wins.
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
        var configurationParameters: List<KeyValueValidated?>? = null
        var items: List<ItemDetail?>? = null
        var steps: List<PartnerInfo?>? = null
        var redirectButtonText: String? = null
        var linkRedirect: String? = null

        while (true) {
            // Any index outside 0..30 leaves the loop. The object is then built from whatever has
            // been read so far.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> shortDescription = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> needVoucher = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> typeId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                // The four enum-typed fields (typeDescription, redemptionTypeDescription,
                // permissionSegment, status) go through custom scalar adapters wrapped in
                // Adapters.nullable. The plain string, int and boolean fields are not wrapped this
                // way.
                6 -> typeDescription = Adapters.nullable(IdentifierScalarAdapter).fromJson(reader, customScalarAdapters)
                7 -> isSoldOut = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> daysGracePeriod = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> enabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> redemptionTypeId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                11 -> redemptionTypeDescription = Adapters.nullable(TokenScalarAdapter).fromJson(reader, customScalarAdapters)
                12 -> partnerName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                13 -> permissionSegment = Adapters.nullable(ValueScalarAdapter).fromJson(reader, customScalarAdapters)
                14 -> priority = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                15 -> token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                16 -> status = Adapters.nullable(CodeScalarAdapter).fromJson(reader, customScalarAdapters)
                17 -> important = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                18 -> requestAddress = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                19 -> agreementFile = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The three datetime fields stay raw strings. Nothing here parses them or checks
                // their order.
                20 -> presentationStartDatetime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                21 -> redemptionStartDatetime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                22 -> redemptionEndDatetime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                23 -> agreementImageFile = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                24 -> deliveryType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                25 -> offerKind = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The list itself may be null, and each element may also be null. Consumers must
                // handle both a null list and null entries inside it.
                26 -> configurationParameters = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(KeyValueValidatedAdapter)))).fromJson(reader, customScalarAdapters)
                27 -> items = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ItemDetailAdapter)))).fromJson(reader, customScalarAdapters)
                28 -> steps = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(PartnerInfoAdapter)))).fromJson(reader, customScalarAdapters)
                29 -> redirectButtonText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                30 -> linkRedirect = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Arguments are passed by name, so their order here need not match FIELD_NAMES.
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

    /**
     * Writes all 31 fields in FIELD_NAMES order as bare name/value pairs, with no object start or
     * end. Every key is named even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPromotionQuery.Promotion) {
        writer.name("id")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("description")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("shortDescription")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)

        writer.name("needVoucher")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.needVoucher)

        writer.name("typeId")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.typeId)

        writer.name("typeDescription")
        // This must use the same adapter as the matching read case, or a written value would not
        // read back as the same OfferType.
        Adapters.nullable(IdentifierScalarAdapter).toJson(writer, customScalarAdapters, value.typeDescription)

        writer.name("isSoldOut")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isSoldOut)

        writer.name("daysGracePeriod")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.daysGracePeriod)

        writer.name("enabled")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

        writer.name("redemptionTypeId")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.redemptionTypeId)

        writer.name("redemptionTypeDescription")
        Adapters.nullable(TokenScalarAdapter).toJson(writer, customScalarAdapters, value.redemptionTypeDescription)

        writer.name("partnerName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.partnerName)

        writer.name("permissionSegment")
        Adapters.nullable(ValueScalarAdapter).toJson(writer, customScalarAdapters, value.permissionSegment)

        writer.name("priority")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.priority)

        writer.name("token")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token)

        writer.name("status")
        Adapters.nullable(CodeScalarAdapter).toJson(writer, customScalarAdapters, value.status)

        writer.name("important")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.important)

        writer.name("requestAddress")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.requestAddress)

        writer.name("agreementFile")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.agreementFile)

        writer.name("presentationStartDatetime")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.presentationStartDatetime)

        writer.name("redemptionStartDatetime")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.redemptionStartDatetime)

        writer.name("redemptionEndDatetime")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.redemptionEndDatetime)

        writer.name("agreementImageFile")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.agreementImageFile)

        writer.name("deliveryType")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.deliveryType)

        writer.name("offerKind")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.offerKind)

        writer.name("configurationParameters")
        // Uses the same nesting as fromJson. Changing one side without the other breaks
        // round-tripping of these lists.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(KeyValueValidatedAdapter)))).toJson(writer, customScalarAdapters, value.configurationParameters)

        writer.name("items")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ItemDetailAdapter)))).toJson(writer, customScalarAdapters, value.items)

        writer.name("steps")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(PartnerInfoAdapter)))).toJson(writer, customScalarAdapters, value.steps)

        writer.name("redirectButtonText")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.redirectButtonText)

        writer.name("linkRedirect")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.linkRedirect)
    }
}
