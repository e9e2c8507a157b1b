package app.graphql.adapter

import app.resources.ContractQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

object TokenArgsAdapter : b_2<ContractQuery> {
    /**
     * Reading always throws. This adapter only writes the token.
     */
    override fun b(reader: f_2, customScalarAdapters: j_2): ContractQuery {
        throw IllegalStateException("Input type used in output position")
    }
    override fun a(writer: g_2, customScalarAdapters: j_2, value: ContractQuery) {
        writer.p("token")
        d_2.a.a(writer, customScalarAdapters, value.token)
    }
}
