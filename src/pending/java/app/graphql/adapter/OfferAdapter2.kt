package app.graphql.adapter

import app.resources.SelectedForYouQuery.Promotion
import app.resources.SelectedForYouQuery.Step
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Converts a Promotion to and from the reader and writer types, field by field, under the names
 * listed in RESPONSE_NAMES.
 */
class OfferAdapter2(): b_2<Promotion> {
  /**
   * Builds a Promotion from the reader's current object. If a field's name is matched twice, the
   * later value overwrites the earlier one.
   */
  override fun b(reader: f_2, customScalarAdapters: j_2) : Promotion {
    // Every field starts as null and stays null when its name is never matched, so a partial
    // object still yields a Promotion instead of failing.
    var agreementFile: String? = null
    var agreementImageFile: String? = null
    var configurationParameters: List<String?>? = null
    var daysGracePeriod: Int? = null
    var deliveryType: String? = null
    var description: String? = null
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
    var presentationStartDatetime: String? = null
    var priority: Int? = null
    var redemptionEndDatetime: String? = null
    var redemptionStartDatetime: String? = null
    var redemptionTypeDescription: String? = null
    var redemptionTypeId: Int? = null
    var requestAddress: Boolean? = null
    var shortDescription: String? = null
    var status: String? = null
    var steps: List<Step?>? = null
    var token: String? = null
    var typeDescription: String? = null
    var typeId: Int? = null
    while (true) {
      // Each branch number is the field's position in RESPONSE_NAMES. For example, 7 is "id" and
      // 28 is "typeId". Inserting or reordering names in that list without renumbering these
      // branches would store values in the wrong fields.
      when (reader.C1(RESPONSE_NAMES)) {
        0 -> agreementFile = d_2.i.b(reader, customScalarAdapters)
        1 -> agreementImageFile = d_2.i.b(reader, customScalarAdapters)
        // nullable list of nullable objects
        2 -> configurationParameters = d_2.b(d_2.a(d_2.b(d_2.d(ValidatedEntryAdapter.instance, false, 1, null)))).b(reader, customScalarAdapters)
        3 -> daysGracePeriod = d_2.k.b(reader, customScalarAdapters)
        4 -> deliveryType = d_2.i.b(reader, customScalarAdapters)
        5 -> description = d_2.i.b(reader, customScalarAdapters)
        6 -> enabled = d_2.l.b(reader, customScalarAdapters)
        7 -> id = d_2.k.b(reader, customScalarAdapters)
        8 -> important = d_2.i.b(reader, customScalarAdapters)
        9 -> isSoldOut = d_2.l.b(reader, customScalarAdapters)
        10 -> items = d_2.i.b(reader, customScalarAdapters)
        11 -> name = d_2.i.b(reader, customScalarAdapters)
        12 -> needVoucher = d_2.l.b(reader, customScalarAdapters)
        13 -> offerKind = d_2.i.b(reader, customScalarAdapters)
        14 -> partnerName = d_2.i.b(reader, customScalarAdapters)
        15 -> permissionSegment = d_2.i.b(reader, customScalarAdapters)
        16 -> presentationStartDatetime = d_2.i.b(reader, customScalarAdapters)
        17 -> priority = d_2.k.b(reader, customScalarAdapters)
        18 -> redemptionEndDatetime = d_2.i.b(reader, customScalarAdapters)
        19 -> redemptionStartDatetime = d_2.i.b(reader, customScalarAdapters)
        20 -> redemptionTypeDescription = d_2.i.b(reader, customScalarAdapters)
        21 -> redemptionTypeId = d_2.k.b(reader, customScalarAdapters)
        22 -> requestAddress = d_2.l.b(reader, customScalarAdapters)
        23 -> shortDescription = d_2.i.b(reader, customScalarAdapters)
        24 -> status = d_2.i.b(reader, customScalarAdapters)
        // nullable list of nullable objects
        25 -> steps = d_2.b(d_2.a(d_2.b(d_2.d(LogotypeAdapter.instance, false, 1, null)))).b(reader, customScalarAdapters)
        26 -> token = d_2.i.b(reader, customScalarAdapters)
        27 -> typeDescription = d_2.i.b(reader, customScalarAdapters)
        28 -> typeId = d_2.k.b(reader, customScalarAdapters)
        else -> return Promotion(agreementFile, agreementImageFile, configurationParameters, daysGracePeriod, deliveryType, description, enabled, id, important, isSoldOut, items, name, needVoucher, offerKind, partnerName, permissionSegment, presentationStartDatetime, priority, redemptionEndDatetime, redemptionStartDatetime, redemptionTypeDescription, redemptionTypeId, requestAddress, shortDescription, status, steps, token, typeDescription, typeId)
      }
    }
  }

  /**
   * Writes a key for every one of the 29 fields, whatever its value, using the same names as
   * RESPONSE_NAMES so the output can be read back by b.
   */
  override fun a(writer: g_2, customScalarAdapters: j_2, value: Promotion) {
    writer.p("agreementFile")
    d_2.i.a(writer, customScalarAdapters, value.agreementFile)
    writer.p("agreementImageFile")
    d_2.i.a(writer, customScalarAdapters, value.agreementImageFile)
    writer.p("configurationParameters")
    // Must use the same adapter chain as branch 2 of b, or written configuration parameters would
    // not read back with the same nesting.
    d_2.b(d_2.a(d_2.b(d_2.d(ValidatedEntryAdapter.instance, false, 1, null)))).a(writer, customScalarAdapters, value.configurationParameters)
    writer.p("daysGracePeriod")
    d_2.k.a(writer, customScalarAdapters, value.daysGracePeriod)
    writer.p("deliveryType")
    d_2.i.a(writer, customScalarAdapters, value.deliveryType)
    writer.p("description")
    d_2.i.a(writer, customScalarAdapters, value.description)
    writer.p("enabled")
    d_2.l.a(writer, customScalarAdapters, value.enabled)
    writer.p("id")
    d_2.k.a(writer, customScalarAdapters, value.id)
    writer.p("important")
    d_2.i.a(writer, customScalarAdapters, value.important)
    writer.p("isSoldOut")
    d_2.l.a(writer, customScalarAdapters, value.isSoldOut)
    writer.p("items")
    d_2.i.a(writer, customScalarAdapters, value.items)
    writer.p("name")
    d_2.i.a(writer, customScalarAdapters, value.name)
    writer.p("needVoucher")
    d_2.l.a(writer, customScalarAdapters, value.needVoucher)
    writer.p("offerKind")
    d_2.i.a(writer, customScalarAdapters, value.offerKind)
    writer.p("partnerName")
    d_2.i.a(writer, customScalarAdapters, value.partnerName)
    writer.p("permissionSegment")
    d_2.i.a(writer, customScalarAdapters, value.permissionSegment)
    writer.p("presentationStartDatetime")
    d_2.i.a(writer, customScalarAdapters, value.presentationStartDatetime)
    writer.p("priority")
    d_2.k.a(writer, customScalarAdapters, value.priority)
    writer.p("redemptionEndDatetime")
    d_2.i.a(writer, customScalarAdapters, value.redemptionEndDatetime)
    writer.p("redemptionStartDatetime")
    d_2.i.a(writer, customScalarAdapters, value.redemptionStartDatetime)
    writer.p("redemptionTypeDescription")
    d_2.i.a(writer, customScalarAdapters, value.redemptionTypeDescription)
    writer.p("redemptionTypeId")
    d_2.k.a(writer, customScalarAdapters, value.redemptionTypeId)
    writer.p("requestAddress")
    d_2.l.a(writer, customScalarAdapters, value.requestAddress)
    writer.p("shortDescription")
    d_2.i.a(writer, customScalarAdapters, value.shortDescription)
    writer.p("status")
    d_2.i.a(writer, customScalarAdapters, value.status)
    writer.p("steps")
    // Mirrors branch 25 of b; both sides have to change together.
    d_2.b(d_2.a(d_2.b(d_2.d(LogotypeAdapter.instance, false, 1, null)))).a(writer, customScalarAdapters, value.steps)
    writer.p("token")
    d_2.i.a(writer, customScalarAdapters, value.token)
    writer.p("typeDescription")
    d_2.i.a(writer, customScalarAdapters, value.typeDescription)
    writer.p("typeId")
    d_2.k.a(writer, customScalarAdapters, value.typeId)
  }

  companion object {
    /**
     * All parse state lives in locals of b, so this single instance can be shared across calls.
     */
    val instance = OfferAdapter2()

    /**
     * Positions in this list are the branch numbers in b, from 0 to 28.
     */
    val RESPONSE_NAMES: List<String> = listOf("agreementFile", "agreementImageFile",  "configurationParameters",  "daysGracePeriod",  "deliveryType",  "description",  "enabled",  "id",  "important",  "isSoldOut",  "items",  "name",  "needVoucher",  "offerKind",  "partnerName",  "permissionSegment",  "presentationStartDatetime",  "priority",  "redemptionEndDatetime",  "redemptionStartDatetime",  "redemptionTypeDescription",  "redemptionTypeId",  "requestAddress",  "shortDescription",  "status",  "steps",  "token",  "typeDescription",  "typeId")
  }
}
