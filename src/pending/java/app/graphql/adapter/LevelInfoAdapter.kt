package app.graphql.adapter

import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2
import app.resources.RegistrationQuery

object LevelInfoAdapter : b_2<RegistrationQuery.RegistrationCadastro> {

    /**
     * Indices into this list drive the branches of b(); the eleven keys map to branches 0 through
     * 10.
     */
    val RESPONSE_KEYS = listOf(
        "level",
        "category",
        "situation",
        "segments",
        "balancePoints",
        "title",
        "isEligible",
        "claroClub",
        "expirationPoints",
        "categories",
        "missingProducts"
    )

    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): RegistrationQuery.RegistrationCadastro {
        var level: String? = null
        var category: String? = null
        var situation: String? = null
        var segments: String? = null
        var balancePoints: RegistrationQuery.RegistrationBalancePoints? = null
        var title: String? = null
        var isEligible: Boolean? = null
        // Filled from the key at index 7, whose name differs from this variable; a() writes it
        // back under that key.
        var loyaltyClub: Boolean? = null
        var expirationPoints: List<RegistrationQuery.ExpirationPoint?>? = null
        var categories: List<RegistrationQuery.Category?>? = null
        var missingProducts: List<String?>? = null

        while (true) {
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> level = d_2.i.b(reader, customScalarAdapters)
                1 -> category = d_2.i.b(reader, customScalarAdapters)
                2 -> situation = d_2.i.b(reader, customScalarAdapters)
                3 -> segments = d_2.i.b(reader, customScalarAdapters)
                4 -> balancePoints = d_2.b(d_2.d(BalancePointsAdapter, false, 1, null)).b(
                    reader, customScalarAdapters
                )

                5 -> title = d_2.i.b(reader, customScalarAdapters)
                6 -> isEligible = d_2.l.b(reader, customScalarAdapters)
                7 -> loyaltyClub = d_2.l.b(reader, customScalarAdapters)
                // Index 8 is read with CategoryAdapter and index 9 with SegmentAdapter; a() pairs
                // them the same way, so changing one side alone makes reads and writes disagree.
                8 -> expirationPoints =
                    d_2.b(d_2.a(d_2.b(d_2.d(CategoryAdapter, false, 1, null)))).b(reader, customScalarAdapters)

                9 -> categories = d_2.b(d_2.a(d_2.b(d_2.d(SegmentAdapter, false, 1, null)))).b(
                    reader,
                    customScalarAdapters
                )

                // missingProducts holds plain strings, so no adapter object from this package is
                // involved.
                10 -> missingProducts = d_2.b(d_2.a(d_2.i)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any key not seen before the loop ends leaves its field null.
        return RegistrationQuery.RegistrationCadastro(
            level = level,
            category = category,
            situation = situation,
            segments = segments,
            balancePoints = balancePoints,
            title = title,
            isEligible = isEligible,
            loyaltyClub = loyaltyClub,
            expirationPoints = expirationPoints,
            categories = categories,
            missingProducts = missingProducts
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: RegistrationQuery.RegistrationCadastro
    ) {
        writer.p("level")
        d_2.i.a(writer, customScalarAdapters, value.level)
        writer.p("category")
        d_2.i.a(writer, customScalarAdapters, value.category)
        writer.p("situation")
        d_2.i.a(writer, customScalarAdapters, value.situation)
        writer.p("segments")
        d_2.i.a(writer, customScalarAdapters, value.segments)
        writer.p("balancePoints")
        d_2.b(d_2.d(BalancePointsAdapter, false, 1, null)).a(writer, customScalarAdapters, value.balancePoints)
        writer.p("title")
        d_2.i.a(writer, customScalarAdapters, value.title)
        writer.p("isEligible")
        d_2.l.a(writer, customScalarAdapters, value.isEligible)
        // This name must stay equal to the key at index 7 of RESPONSE_KEYS so reads and writes
        // agree.
        writer.p("claroClub")
        d_2.l.a(writer, customScalarAdapters, value.loyaltyClub)
        writer.p("expirationPoints")
        d_2.b(d_2.a(d_2.b(d_2.d(CategoryAdapter, false, 1, null)))).a(
            writer,
            customScalarAdapters,
            value.expirationPoints
        )
        writer.p("categories")
        d_2.b(d_2.a(d_2.b(d_2.d(SegmentAdapter, false, 1, null)))).a(writer, customScalarAdapters, value.categories)
        writer.p("missingProducts")
        d_2.b(d_2.a(d_2.i)).a(writer, customScalarAdapters, value.missingProducts)
    }
}
