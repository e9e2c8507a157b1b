package app.graphql.adapter

import app.resources.RegistrationQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object CadastroAdapter : b_2<RegistrationQuery.RegistrationClub> {

    val RESPONSE_KEYS = listOf(
        "cadastro"
    )
    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): RegistrationQuery.RegistrationClub {
        var cadastro: RegistrationQuery.RegistrationCadastro? = null
        while (true) {
            // Only "cadastro" at index 0 is read, through LevelInfoAdapter. Any other result ends
            // the loop and cadastro stays null.
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> cadastro = d_2.b(d_2.d(LevelInfoAdapter)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return RegistrationQuery.RegistrationClub(cadastro)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: RegistrationQuery.RegistrationClub
    ) {
        writer.p("cadastro")
        // Same wrapper chain as in b, so both directions agree.
        d_2.b(d_2.d(LevelInfoAdapter)).a(writer, customScalarAdapters, value.cadastro)
    }
}
