package app.graphql.adapter

import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2
import app.resources.ContractQuery

object CustomerAccountAdapter : b_2<ContractQuery.ContractNet> {
    val RESPONSE_KEYS = listOf("customerAccountId", "city", "allowsRedemption")

    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): ContractQuery.ContractNet {
        var customerAccountId: String? = null
        var city: String? = null
        var allowsRedemption: String? = null

        // C1 returns the matched key's index; the loop ends on anything other than 0, 1 or 2.
        while (true) {
            when (reader.C1(RESPONSE_KEYS)) {
                0 -> customerAccountId = d_2.i.b(reader, customScalarAdapters)
                1 -> city = d_2.i.b(reader, customScalarAdapters)
                // allowsRedemption is kept as a String, not converted to a Boolean.
                2 -> allowsRedemption = d_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Absent keys leave customerAccountId, city or allowsRedemption null.
        return ContractQuery.ContractNet(
            customerAccountId = customerAccountId,
            city = city,
            allowsRedemption = allowsRedemption
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: ContractQuery.ContractNet
    ) {
        writer.p("customerAccountId")
        d_2.i.a(writer, customScalarAdapters, value.customerAccountId)
        writer.p("city")
        d_2.i.a(writer, customScalarAdapters, value.city)
        writer.p("allowsRedemption")
        d_2.i.a(writer, customScalarAdapters, value.allowsRedemption)
    }
}
