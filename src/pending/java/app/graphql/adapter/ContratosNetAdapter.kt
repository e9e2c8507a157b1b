package app.graphql.adapter

import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2
import app.resources.ContractQuery

object ContratosNetAdapter : b_2<ContractQuery.ContractClub> {
    val RESPONSE_KEYS = listOf("contratosNet")

    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): ContractQuery.ContractClub {
        var contratosNet: List<ContractQuery.ContractNet?>? = null

        // Each index from C1 is the position of a key in RESPONSE_KEYS; any other result ends the
        // loop.
        while (true) {
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> contratosNet = d_2.b(d_2.a(d_2.b(d_2.d(CustomerAccountAdapter, false, 1, null)))).b(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }

        // contratosNet stays null when its key never appears in the response.
        return ContractQuery.ContractClub(
            contratosNet = contratosNet
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: ContractQuery.ContractClub
    ) {
        writer.p("contratosNet")
        d_2.b(d_2.a(d_2.b(d_2.d(CustomerAccountAdapter, false, 1, null)))).a(
            writer,
            customScalarAdapters,
            value.contratosNet
        )
    }
}
