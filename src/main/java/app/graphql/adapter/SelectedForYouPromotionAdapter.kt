/*
 * Converts a Promotion, a flat record of 29 optional fields, to and from a JSON object. fromJson
 * keeps one null-initialised local per field, uses selectName to map each incoming key to its
 * position in RESPONSE_NAMES, stores the value that the matching branch reads, and builds the
 * Promotion once no listed key remains. Scalars go through the library's nullable String, Int and
 * Boolean adapters, while the two list fields hand each element to ValidatedEntryAdapter or
 * LogotypeAdapter. RESPONSE_NAMES, the when branches, the constructor call and toJson must change
 * together.
 */
package app.graphql.adapter
import app.resources.SelectedForYouQuery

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

import app.resources.SelectedForYouQuery.Promotion
import app.resources.SelectedForYouQuery.Step

object SelectedForYouPromotionAdapter : Adapter<Promotion> {
  /**
   * No field is required, so an absent key never makes parsing fail, and an empty object yields a
   * Promotion with all 29 fields null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Promotion {
    var agreementFile: String? = null
    var agreementImageFile: String? = null
    // Elements come from ValidatedEntryAdapter, and a null element stays in the list as null
    // instead of being dropped.
    var configurationParameters: List<SelectedForYouQuery.ConfigurationParameter?>? = null
    var daysGracePeriod: Int? = null
    var deliveryType: String? = null
    var description: String? = null
    // enabled and the other Boolean flags, isSoldOut, needVoucher and requestAddress, stay null
    // rather than false when their keys are absent, so null and false remain distinct values.
    var enabled: Boolean? = null
    var id: Int? = null
    var important: String? = null
    var isSoldOut: Boolean? = null
    var items: String? = null
    var name: String? = null
    var needVoucher: Boolean? = null
    var offerKind: String? = null
    var partnerName: String? = null
    var permissionSegment: String? = null
    // The three datetime fields are kept as the raw JSON strings; nothing here parses them or
    // checks their format.
    var presentationStartDatetime: String? = null
    var priority: Int? = null
    var redemptionEndDatetime: String? = null
    var redemptionStartDatetime: String? = null
    var redemptionTypeDescription: String? = null
    var redemptionTypeId: Int? = null
    var requestAddress: Boolean? = null
    var shortDescription: String? = null
    var status: String? = null
    // Each non-null element is a Step that LogotypeAdapter produced from one object in the JSON
    // array.
    var steps: List<SelectedForYouQuery.Step?>? = null
    var token: String? = null
    var typeDescription: String? = null
    var typeId: Int? = null
    // Each pass makes one selectName call, so an object with all 29 keys takes 30 calls: one per
    // key, then the one that ends the loop.
    while (true) {
      // Keys may arrive in any order, so typeId arriving before agreementFile runs branch 28 and
      // then branch 0, and a repeated key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> agreementFile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> agreementImageFile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable list of nullable objects
        2 -> configurationParameters = ValidatedEntryAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // The Int fields daysGracePeriod, id, priority, redemptionTypeId and typeId go through
        // NullableIntAdapter, which turns a JSON null into a Kotlin null.
        3 -> daysGracePeriod = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> deliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        8 -> important = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> isSoldOut = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> items = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        12 -> needVoucher = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        13 -> offerKind = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        14 -> partnerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        15 -> permissionSegment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        16 -> presentationStartDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        17 -> priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        18 -> redemptionEndDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> redemptionStartDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        20 -> redemptionTypeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        21 -> redemptionTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        22 -> requestAddress = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        24 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable list of nullable objects
        25 -> steps = LogotypeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        26 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        27 -> typeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The else branch passes the 29 locals by position; many share a type, so swapping two
        // String arguments would still compile yet put, for example, name into description, and
        // its order must match the Promotion constructor.
        28 -> typeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> return Promotion(agreementFile, agreementImageFile, configurationParameters, daysGracePeriod, deliveryType, description, enabled, id, important, isSoldOut, items, name, needVoucher, offerKind, partnerName, permissionSegment, presentationStartDatetime, priority, redemptionEndDatetime, redemptionStartDatetime, redemptionTypeDescription, redemptionTypeId, requestAddress, shortDescription, status, steps, token, typeDescription, typeId)
      }
    }
  }

  /**
   * Writes a key for every one of the 29 fields, whatever its value, using the same names as
   * RESPONSE_NAMES so the output can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Promotion) {
    // Output starts with agreementFile and ends with typeId, the RESPONSE_NAMES order, whatever
    // key order the object was read in.
    writer.name("agreementFile")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.agreementFile)
    writer.name("agreementImageFile")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.agreementImageFile)
    // A null list is written as JSON null, and a null element is written as null in its place, so
    // [null] survives a round trip.
    writer.name("configurationParameters")
    // Must use the same adapter chain as branch 2 of fromJson, or written configuration parameters would
    // not read back with the same nesting.
    ValidatedEntryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.configurationParameters)
    writer.name("daysGracePeriod")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysGracePeriod)
    writer.name("deliveryType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryType)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("enabled")
    // A null enabled is written as JSON null, not as false, so the distinction kept in fromJson
    // survives the round trip.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    writer.name("id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("important")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.important)
    writer.name("isSoldOut")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSoldOut)
    writer.name("items")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.items)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("needVoucher")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.needVoucher)
    writer.name("offerKind")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerKind)
    writer.name("partnerName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.partnerName)
    writer.name("permissionSegment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.permissionSegment)
    // The datetime strings are written back exactly as stored, with no reformatting.
    writer.name("presentationStartDatetime")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.presentationStartDatetime)
    writer.name("priority")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)
    writer.name("redemptionEndDatetime")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.redemptionEndDatetime)
    writer.name("redemptionStartDatetime")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.redemptionStartDatetime)
    writer.name("redemptionTypeDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.redemptionTypeDescription)
    writer.name("redemptionTypeId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.redemptionTypeId)
    writer.name("requestAddress")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requestAddress)
    writer.name("shortDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
    writer.name("status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    // Each Step element becomes an object of description, id, logotype and order written by
    // LogotypeAdapter.
    writer.name("steps")
    // Mirrors branch 25 of fromJson; both sides have to change together.
    LogotypeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.steps)
    writer.name("token")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("typeDescription")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeDescription)
    writer.name("typeId")
    // This method never calls beginObject or endObject, so the caller must open the object before
    // this call and close it after.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.typeId)
  }

  /**
   * All parse state lives in locals of fromJson, so this single instance can be shared across calls.
   */

  /**
   * Positions in this list are the branch numbers in fromJson, from 0 to 28.
   */
  val RESPONSE_NAMES: List<String> = listOf("agreementFile", "agreementImageFile",  "configurationParameters",  "daysGracePeriod",  "deliveryType",  "description",  "enabled",  "id",  "important",  "isSoldOut",  "items",  "name",  "needVoucher",  "offerKind",  "partnerName",  "permissionSegment",  "presentationStartDatetime",  "priority",  "redemptionEndDatetime",  "redemptionStartDatetime",  "redemptionTypeDescription",  "redemptionTypeId",  "requestAddress",  "shortDescription",  "status",  "steps",  "token",  "typeDescription",  "typeId")

}
