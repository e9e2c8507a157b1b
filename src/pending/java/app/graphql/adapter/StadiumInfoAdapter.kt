package app.graphql.adapter

import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2
import app.resources.ProductPromotionQuery

object StadiumInfoAdapter : b_2<ProductPromotionQuery.SoccerMatch> {
    /**
     * Each key's position is its branch index in b(), so add keys at the end or renumber every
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

    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): ProductPromotionQuery.SoccerMatch {
        var eventDate: String? = null
        var principalLogo: String? = null
        var seatType: String? = null
        var stadiumMap: String? = null
        var stadiumName: String? = null
        var stadiumAddress: String? = null
        var tournament: String? = null

        while (true) {
            // Any index outside 0 to 6 stops reading and leaves the fields not yet seen null.
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> eventDate = d_2.i.b(reader, customScalarAdapters)
                1 -> principalLogo = d_2.i.b(reader, customScalarAdapters)
                2 -> seatType = d_2.i.b(reader, customScalarAdapters)
                3 -> stadiumMap = d_2.i.b(reader, customScalarAdapters)
                4 -> stadiumName = d_2.i.b(reader, customScalarAdapters)
                5 -> stadiumAddress = d_2.i.b(reader, customScalarAdapters)
                6 -> tournament = d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // All seven fields are nullable, so a partial response still builds a SoccerMatch.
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

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: ProductPromotionQuery.SoccerMatch
    ) {
        // Each name is written before its value, in the same order as RESPONSE_KEYS.
        writer.p("eventDate")
        d_2.i.a(writer, customScalarAdapters, value.eventDate)
        writer.p("principalLogo")
        d_2.i.a(writer, customScalarAdapters, value.principalLogo)
        writer.p("seatType")
        d_2.i.a(writer, customScalarAdapters, value.seatType)
        writer.p("stadiumMap")
        d_2.i.a(writer, customScalarAdapters, value.stadiumMap)
        writer.p("stadiumName")
        d_2.i.a(writer, customScalarAdapters, value.stadiumName)
        writer.p("stadiumAddress")
        d_2.i.a(writer, customScalarAdapters, value.stadiumAddress)
        writer.p("tournament")
        d_2.i.a(writer, customScalarAdapters, value.tournament)
    }
}
