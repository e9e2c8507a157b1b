/*
 * Converts ProductPromotionQuery.SoccerMatch to and from JSON, where all seven fields are nullable
 * strings. fromJson() matches each key to its index in RESPONSE_KEYS and stores the value in the
 * matching local until no branch applies, then builds the object; toJson() writes the seven keys
 * back in list order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.ProductPromotionQuery

object StadiumInfoAdapter : Adapter<ProductPromotionQuery.SoccerMatch> {
    /**
     * Each key's position is its branch index in fromJson(), so add keys at the end or renumber every
     * branch.
     */
    val RESPONSE_KEYS = listOf(
        "eventDate",
        "principalLogo",
        "seatType",
        "stadiumMap",
        "stadiumName",
        "stadiumAddress",
        "tournament"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProductPromotionQuery.SoccerMatch {
        // Values are kept as raw strings, so eventDate is not parsed as a date and the map and
        // logo fields hold whatever text the payload sends.
        var eventDate: String? = null
        var principalLogo: String? = null
        var seatType: String? = null
        var stadiumMap: String? = null
        var stadiumName: String? = null
        var stadiumAddress: String? = null
        var tournament: String? = null

        // Dispatch is by name, not by arrival order: a payload whose first key is "stadiumName"
        // gets index 4 and fills stadiumName.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> eventDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> principalLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> seatType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> stadiumMap = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> stadiumName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> stadiumAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // An index past 6 reaches else and ends the loop, so a key appended to
                // RESPONSE_KEYS without a branch here would stop reading at that key.
                6 -> tournament = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fields the payload omitted reach the constructor as null.
        return ProductPromotionQuery.SoccerMatch(
            eventDate = eventDate,
            principalLogo = principalLogo,
            seatType = seatType,
            stadiumMap = stadiumMap,
            stadiumName = stadiumName,
            stadiumAddress = stadiumAddress,
            tournament = tournament
        )
    }

    /**
     * Writes all seven keys unconditionally, nulls included, into an object the caller has already
     * begun.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductPromotionQuery.SoccerMatch
    ) {
        writer.name("eventDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventDate)
        writer.name("principalLogo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.principalLogo)
        writer.name("seatType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.seatType)
        writer.name("stadiumMap")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadiumMap)
        writer.name("stadiumName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadiumName)
        writer.name("stadiumAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadiumAddress)
        writer.name("tournament")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tournament)
    }
}
