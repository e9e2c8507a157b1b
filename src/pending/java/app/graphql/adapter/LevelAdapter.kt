package app.graphql.adapter

import app.resources.RegistrationQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object LevelAdapter : b_2<RegistrationQuery.RegistrationCategory> {

    val RESPONSE_KEYS = listOf(
        "level",
        "categorie",
        "benefits"
    )
    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): RegistrationQuery.RegistrationCategory {
        var level: Int? = null
        var categorie: String? = null
        var benefits: List<RegistrationQuery.Benefit?>? = null
        while (true) {
            // Branches 0 to 2 follow RESPONSE_KEYS order. Anything else breaks out, so level,
            // categorie or benefits stay null when not read.
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> level = d_2.k.b(reader, customScalarAdapters)
                1 -> categorie = d_2.i.b(reader, customScalarAdapters)
                // This wrapper chain around DescriptionIconAdapter repeats on the write side.
                // Changing only one of them makes reading and writing disagree.
                2 -> benefits = d_2.b(d_2.a(d_2.b(d_2.d(DescriptionIconAdapter)))).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return RegistrationQuery.RegistrationCategory(level, categorie, benefits)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: RegistrationQuery.RegistrationCategory
    ) {
        writer.p("level")
        d_2.k.a(writer, customScalarAdapters, value.level)
        writer.p("categorie")
        d_2.i.a(writer, customScalarAdapters, value.categorie)
        writer.p("benefits")
        d_2.b(d_2.a(d_2.b(d_2.d(DescriptionIconAdapter)))).a(writer, customScalarAdapters, value.benefits)
    }
}
