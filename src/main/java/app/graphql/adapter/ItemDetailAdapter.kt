/*
 * Reads and writes one Item as a flat JSON object of 28 fields. Scalars go through Apollo's
 * nullable Int, String and Boolean adapters, and four nested values go to StadiumInfoAdapter,
 * AmountLimitAdapter, MessageFooterAdapter and CategoryLevelAdapter. fromJson fills a local per
 * field in whatever order selectName reports the keys, then builds the Item once selectName
 * returns anything outside 0..27. toJson writes every field back in the fixed RESPONSE_NAMES
 * order, nulls included. Neither method opens or closes the object, so the caller wraps this
 * adapter with obj().
 */
package app.graphql.adapter
import app.resources.ProductPromotionQuery

import app.resources.ProductPromotionQuery.Detail
import app.resources.ProductPromotionQuery.Item
import app.resources.ProductPromotionQuery.Redemption
import app.resources.ProductPromotionQuery.SoccerMatch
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

internal object ItemDetailAdapter : Adapter<Item> {
    /**
     * Each name's position in this list is the index selectName returns and the when branches
     * match on. For example, points sits at 4 and discountPoints at 23, so inserting, removing or
     * reordering a name means renumbering every later branch.
     */
    val RESPONSE_NAMES = listOf("id", "description", "auctionMissingPoints", "logotype", "points", "order", "awardId", "isSoldOut", "isExpired", "stock", "status", "use2FA", "competing", "hasDependents", "youtubeCode", "presentationStartDatetime", "presentationEndDatetime", "alertMessage", "needVoucher", "fullDescription", "soccerMatch", "redemption", "detail", "discountPoints", "discountPercent", "pointsWithoutDiscount", "categories", "permissionCategory")
    /**
     * Example: for {"points": 500, "stock": null}, selectName yields 4, so points becomes 500. It
     * then yields 9, so stock is read as null, and the next result falls to else and ends the
     * loop. The Item carries points = 500 and null for all 27 other fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
        // Every field starts null, so a key absent from the JSON and a key sent as JSON null both
        // end up null in the Item and cannot be told apart afterwards.
        var id: Int? = null
        var description: String? = null
        var auctionMissingPoints: Int? = null
        var logotype: String? = null
        var points: Int? = null
        var order: Int? = null
        var awardId: Int? = null
        var isSoldOut: Boolean? = null
        var isExpired: Boolean? = null
        var stock: Int? = null
        var status: String? = null
        var use2FA: Boolean? = null
        var competing: Boolean? = null
        var hasDependents: Boolean? = null
        var youtubeCode: String? = null
        var presentationStartDatetime: String? = null
        var presentationEndDatetime: String? = null
        var alertMessage: String? = null
        var needVoucher: Boolean? = null
        var fullDescription: String? = null
        var soccerMatch: ProductPromotionQuery.SoccerMatch? = null
        var redemption: ProductPromotionQuery.Redemption? = null
        var detail: ProductPromotionQuery.Detail? = null
        var discountPoints: Int? = null
        var discountPercent: Int? = null
        var pointsWithoutDiscount: Int? = null
        var categories: List<ProductPromotionQuery.Category?>? = null
        var permissionCategory: String? = null
        // If a key arrives twice, the later value wins, because each branch simply reassigns its
        // variable.
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // Int fields such as id, points and stock are taken as they arrive, with no range
                // or sign check in this adapter.
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> auctionMissingPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> logotype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> awardId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // The Boolean flags are nullable, so code reading isSoldOut, isExpired and the
                // others must handle null separately from false.
                7 -> isSoldOut = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> isExpired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> stock = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> use2FA = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> competing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                13 -> hasDependents = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                14 -> youtubeCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The presentation start and end datetimes stay raw strings. This adapter does no
                // date parsing and does not check that start comes before end.
                15 -> presentationStartDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> presentationEndDatetime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                17 -> alertMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                18 -> needVoucher = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                19 -> fullDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes the nested JSON object around the delegate, and
                // nullable() turns a JSON null into a null soccerMatch without calling
                // StadiumInfoAdapter.
                20 -> soccerMatch = StadiumInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                21 -> redemption = AmountLimitAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                22 -> detail = MessageFooterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // discountPoints, discountPercent and pointsWithoutDiscount are read
                // independently. Nothing here derives one from another or checks that they agree
                // with points.
                23 -> discountPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                24 -> discountPercent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                25 -> pointsWithoutDiscount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // There are two levels of nullability. The outer nullable() lets the whole array
                // be null and the inner one lets each element be null, so [null, {…}] yields a
                // two-element list whose first entry is null.
                26 -> categories = CategoryLevelAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                27 -> permissionCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Named arguments bind each local to its matching Item property, so the argument order
        // does not have to follow RESPONSE_NAMES.
        return Item(id = id, description = description, auctionMissingPoints = auctionMissingPoints, logotype = logotype, points = points, order = order, awardId = awardId, isSoldOut = isSoldOut, isExpired = isExpired, stock = stock, status = status, use2FA = use2FA, competing = competing, hasDependents = hasDependents, youtubeCode = youtubeCode, presentationStartDatetime = presentationStartDatetime, presentationEndDatetime = presentationEndDatetime, alertMessage = alertMessage, needVoucher = needVoucher, fullDescription = fullDescription, soccerMatch = soccerMatch, redemption = redemption, detail = detail, discountPoints = discountPoints, discountPercent = discountPercent, pointsWithoutDiscount = pointsWithoutDiscount, categories = categories, permissionCategory = permissionCategory)
    }

    /**
     * The key strings below are repeated literals rather than reads from RESPONSE_NAMES, so
     * renaming a field means editing both places.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("auctionMissingPoints")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.auctionMissingPoints)
        writer.name("logotype")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logotype)
        writer.name("points")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
        writer.name("order")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
        writer.name("awardId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.awardId)
        writer.name("isSoldOut")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSoldOut)
        writer.name("isExpired")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired)
        writer.name("stock")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.stock)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("use2FA")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.use2FA)
        writer.name("competing")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.competing)
        writer.name("hasDependents")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasDependents)
        writer.name("youtubeCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.youtubeCode)
        writer.name("presentationStartDatetime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.presentationStartDatetime)
        writer.name("presentationEndDatetime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.presentationEndDatetime)
        writer.name("alertMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.alertMessage)
        writer.name("needVoucher")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.needVoucher)
        writer.name("fullDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullDescription)
        // The nested writers mirror the readers in fromJson, so a null soccerMatch, redemption or
        // detail is written as JSON null rather than left out.
        writer.name("soccerMatch")
        StadiumInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.soccerMatch)
        writer.name("redemption")
        AmountLimitAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.redemption)
        writer.name("detail")
        MessageFooterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.detail)
        writer.name("discountPoints")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.discountPoints)
        writer.name("discountPercent")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.discountPercent)
        writer.name("pointsWithoutDiscount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointsWithoutDiscount)
        writer.name("categories")
        // This adapter chain must stay identical to the one in fromJson, or the written JSON will
        // not read back into the same list shape.
        CategoryLevelAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
        writer.name("permissionCategory")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.permissionCategory)
    }

}
