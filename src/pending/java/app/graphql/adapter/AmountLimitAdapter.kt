package app.graphql.adapter

import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.json.JsonReader
import app.graphql.runtime.json.JsonWriter
import app.resources.ProductPromotionQuery

/**
 * Maps redemption limits. minimumAmount and maximumAmount are read independently. Nothing here
 * checks that either is set or that the minimum does not exceed the maximum.
 */
object AmountLimitAdapter: Adapter<ProductPromotionQuery.Redemption> {
    private val FIELD_NAMES = listOf("isLimitExceeded", "minimumAmount", "maximumAmount", "startDatetime", "endDatetime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPromotionQuery.Redemption {
        var isLimitExceeded: Boolean? = null
        var minimumAmount: Int? = null
        var maximumAmount: Int? = null
        // The start and end datetimes stay raw strings. Nothing here parses them or checks that
        // start precedes end.
        var startDatetime: String? = null
        var endDatetime: String? = null

        while (true) {
            // Cases 0 to 4 follow FIELD_NAMES positions, so renumber both together.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> isLimitExceeded = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> minimumAmount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> maximumAmount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> startDatetime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> endDatetime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ProductPromotionQuery.Redemption(
            isLimitExceeded = isLimitExceeded,
            minimumAmount = minimumAmount,
            maximumAmount = maximumAmount,
            startDatetime = startDatetime,
            endDatetime = endDatetime
        )
    }

    /**
     * Writes all five keys in list order, nulls included, without an enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPromotionQuery.Redemption) {
        writer.name("isLimitExceeded")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isLimitExceeded)

        writer.name("minimumAmount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.minimumAmount)

        writer.name("maximumAmount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.maximumAmount)

        writer.name("startDatetime")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.startDatetime)

        writer.name("endDatetime")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.endDatetime)
    }
}
