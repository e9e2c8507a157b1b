/*
 * Defines an Apollo Kotlin mutation that confirms an RSVP for one id with a list of field values
 * under the club root field. IdFieldsInputAdapter writes the constructor values as variables.
 * ConfirmRsvpDataAdapter reads the response into Data, whose only nested value is a nullable
 * string.
 */
package app.resources
import app.graphql.adapter.ConfirmRsvpDataAdapter
import app.graphql.adapter.IdFieldsInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter

import app.consent.ConfirmarRSVPField
import java.io.IOException

data class ConfirmRSVPMutation(val id: Int, val fields : List<ConfirmarRSVPField>) : Mutation<ConfirmRSVPMutation.Data> {
    // Writes the operation variables
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole mutation is passed so the adapter can write both id and fields, which the
        // document declares as non-null.
        IdFieldsInputAdapter.toJson(writer , customScalarAdapters , this)
    }

    // Operation document
    override fun document(): String  = ConfirmRSVPMutation.text()
         /**
          * The text lives in text() rather than document(), so the document() override above
          * forwards to it.
          */
         companion object {
        fun text(): String {
            return "mutation ConfirmRSVPMutation(\$id: Int!, \$fields: [ConfirmarRSVPField]!) { ClaroClube { ConfirmarRSVP(input: { id: \$id fields: \$fields } ) } }"
        }
    }

    // Operation id
    override fun id() = "2015c11da138024d6a5596cb5eb903cc2aeadd228e6f7420686c4723c5c2211e"

    override fun name() = "ConfirmRSVPMutation"

    // Response adapter
    override fun adapter(): Adapter<Data> = ConfirmRsvpDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Mutation").build()
    ).build()

    /**
     * The mutation selects ConfirmarRSVP with no sub-fields, so the result is one nullable string.
     */
    data class ConfirmRsvpRoot(
        val confirmRSVP: String?,
    )

    data class Data(
        val claroClube: ConfirmRsvpRoot?,
    ) : Mutation.Data
}
