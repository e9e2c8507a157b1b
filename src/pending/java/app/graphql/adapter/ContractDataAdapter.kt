package app.graphql.adapter

import app.resources.ContractQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object ContractDataAdapter : b_2<ContractQuery.ContractData> {


    /**
     * The same literal is written in a, so change both together.
     */
    val RESPONSE_KEYS = listOf(
        "ClaroClube"
    )

    override fun b(reader: f_2, customScalarAdapters: j_2): ContractQuery.ContractData {
        var club: ContractQuery.ContractClub? = null
        while (true) {
            when (reader.C1(RESPONSE_KEYS)) {
                // Any result but 0 ends the loop, so club stays null when the key is not read.
                0 -> club = d_2.b(d_2.d(ContractClubAdapter)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return ContractQuery.ContractData(club)
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: ContractQuery.ContractData) {
        writer.p("ClaroClube")
        d_2.b(d_2.d(ContractClubAdapter)).a(writer, customScalarAdapters, value.club)
    }
}
