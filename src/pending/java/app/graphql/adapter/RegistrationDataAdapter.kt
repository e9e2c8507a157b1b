package app.graphql.adapter

import app.resources.RegistrationQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object RegistrationDataAdapter : b_2<RegistrationQuery.RegistrationData> {

    /**
     * The same literal key is written in a, so keep both identical.
     */
    val RESPONSE_KEYS = listOf(
        "ClaroClube"
    )
    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): RegistrationQuery.RegistrationData {
        var club: RegistrationQuery.RegistrationClub? = null
        while (true) {
            when (reader.C1(RESPONSE_KEYS)) {
                // Any result but 0 ends the loop and club stays null. CadastroAdapter handles the
                // nested object here and on the write side.
                0 -> club = d_2.b(d_2.d(CadastroAdapter)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return RegistrationQuery.RegistrationData(club)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: RegistrationQuery.RegistrationData
    ) {
        writer.p("ClaroClube")
        d_2.b(d_2.d(CadastroAdapter)).a(writer, customScalarAdapters, value.club)
    }
}
