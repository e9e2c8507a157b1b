package app.graphql.adapter

import app.resources.CategoryPromotionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * One promotion of a category.
 */
object CategoryPromotionAdapter : Adapter<CategoryPromotionQuery.Promotion> {
    val RESPONSE_NAMES = listOf("id", "name", "description", "shortDescription", "needVoucher", "typeId", "typeDescription", "isSoldOut", "daysGracePeriod", "enabled", "redemptionTypeId", "redemptionTypeDescription", "partnerName", "permissionSegment", "priority", "token", "status", "important", "requestAddress", "agreementFile", "presentationStartDatetime", "redemptionStartDatetime", "redemptionEndDatetime", "agreementImageFile", "deliveryType", "offerKind", "configurationParameters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryPromotionQuery.Promotion {
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var needVoucher: Boolean? = null
        var typeId: Int? = null
        var typeDescription: String? = null
        var isSoldOut: Boolean? = null
        var daysGracePeriod: Int? = null
        var enabled: Boolean? = null
        var redemptionTypeId: Int? = null
        var redemptionTypeDescription: String? = null
        var partnerName: String? = null
        var permissionSegment: String? = null
        var priority: Int? = null
        var token: String? = null
        var status: String? = null
        var important: String? = null
        var requestAddress: Boolean? = null
        var agreementFile: String? = null
        var presentationStartDatetime: String? = null
        var redemptionStartDatetime: String? = null
        var redemptionEndDatetime: String? = null
        var agreementImageFile: String? = null
        var deliveryType: String? = null
        var offerKind: String? = null
        var configurationParameters: List<CategoryPromotionQuery.ConfigurationParameter?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> needVoucher = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> typeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> typeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> isSoldOut = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> daysGracePeriod = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                9 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> redemptionTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                11 -> redemptionTypeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> partnerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> permissionSegment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                15 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                17 -> important = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                18 -> requestAddress = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                19 -> agreementFile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                20 -> presentationStartDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                21 -> redemptionStartDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                22 -> redemptionEndDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                23 -> agreementImageFile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                24 -> deliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                25 -> offerKind = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                26 -> configurationParameters = KeyValuePairAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CategoryPromotionQuery.Promotion(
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
            configurationParameters = configurationParameters
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryPromotionQuery.Promotion) {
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
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeDescription)
        writer.name("isSoldOut")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSoldOut)
        writer.name("daysGracePeriod")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysGracePeriod)
        writer.name("enabled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        writer.name("redemptionTypeId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.redemptionTypeId)
        writer.name("redemptionTypeDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redemptionTypeDescription)
        writer.name("partnerName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.partnerName)
        writer.name("permissionSegment")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.permissionSegment)
        writer.name("priority")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)
        writer.name("token")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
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
        KeyValuePairAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.configurationParameters)
    }
}
