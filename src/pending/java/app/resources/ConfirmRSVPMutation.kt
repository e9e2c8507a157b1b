package app.resources

import adapter.ConfirmRsvpDataAdapter
import app.graphql.adapter.IdFieldsInputAdapter
import app.consent.ConfirmarRSVPField
import i8.d_2
import i8.j_2
import i8.s_2
import i8.v_2
import java.io.IOException
import m8.g_2

data class ConfirmRSVPMutation(val id: Int, val fields : List<ConfirmarRSVPField>) : s_2<ConfirmRSVPMutation.Data> {
    // Writes the operation variables
    @Throws(IOException::class)
    override fun a(writer: g_2, customScalarAdapters: j_2) {
        IdFieldsInputAdapter.toJson(writer , customScalarAdapters , this)
    }

    // Operation document
    override fun d(): String  = ConfirmRSVPMutation.text()
         companion object {
        fun text(): String {
            // Both variables are non-null. The list type allows null entries, but
            // List<ConfirmarRSVPField> never holds any.
            return "mutation ConfirmRSVPMutation(\$id: Int!, \$fields: [ConfirmarRSVPField]!) { ClaroClube { ConfirmarRSVP(input: { id: \$id fields: \$fields } ) } }"
        }
    }

    // Operation id
    override fun c() = "2015c11da138024d6a5596cb5eb903cc2aeadd228e6f7420686c4723c5c2211e"

    override fun name() = "ConfirmRSVPMutation"

    // Response adapter
    override fun b() = d_2.d(ConfirmRsvpDataAdapter)

    data class Data(val ClaroClube: ClaroClube?) : v_2.a_2

    /**
     * ConfirmarRSVP is a bare scalar with no selection set, read as a nullable String.
     */
    data class ClaroClube(val ConfirmarRSVP : String?)
}
