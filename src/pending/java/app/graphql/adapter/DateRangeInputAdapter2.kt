package app.graphql.adapter

import app.resources.PointExtractQuery
import i8.b_2
import i8.d_2
import i8.j_2
import m8.f_2
import m8.g_2

/**
 * Write-only, since b always throws. dataIni and dataFim are both written with d_2.g, start before
 * end.
 */
object DateRangeInputAdapter2 : b_2<PointExtractQuery> {
    override fun b(reader: f_2, customScalarAdapters: j_2): PointExtractQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: j_2, value: PointExtractQuery) {
        writer.p("dataIni")
        d_2.g.a(writer, customScalarAdapters, value.dataIni)
        writer.p("dataFim")
        d_2.g.a(writer, customScalarAdapters, value.dataFim)
    }
}
