package app.graphql.adapter

import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2
import app.resources.MyRescuesQuery

object DateRangeInputAdapter : b_2<MyRescuesQuery> {
    /**
     * Reading is never supported here; only a() is usable, and every call to b() throws.
     */
    override fun b(
        reader: f_2,
        customScalarAdapters: j_2
    ): MyRescuesQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: j_2,
        value: MyRescuesQuery
    ) {
        writer.p("startDate")
        d_2.a.a(writer, customScalarAdapters, value.startDate)
        writer.p("endDate")
        d_2.a.a(writer, customScalarAdapters, value.endDate)
    }
}
