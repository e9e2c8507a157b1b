/*
 * Describes an Apollo GraphQL mutation that marks an auction item as viewed, sending the item id
 * as its only string variable. Apollo identifies the operation through id(), document() and
 * name(), writes the id through InputTypeAdapter in serializeVariables(), and parses the reply
 * with the adapter from adapter(). The parsed reply nests Data, then Clube, then VisualizouLeilao,
 * whose nullable success flag carries the outcome.
 */
package app.resources
import app.graphql.adapter.InputTypeAdapter
import app.graphql.adapter.ViewedAuctionDataAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class ViewedAuctionMutation(val id: String) : Mutation<ViewedAuctionMutation.Data> {
    // Operation id
    override fun id(): String {
        return "1a75c5eeef969b44a16ee0ef46aafaeebecee26eb6eb97b01a8ba23bb4760367"
    }

    // Operation document
    override fun document(): String {
        return queryText()
    }

    override fun name(): String {
        return "ViewedAuctionMutation"
    }

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InputTypeAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Response adapter
    override fun adapter(): Adapter<Data> = ViewedAuctionDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Mutation").build()
    ).build()

    companion object OPERATION {
        // The ${'$'} sequences put a literal dollar sign into the raw string, so the GraphQL
        // variable reads as $id and Kotlin does not treat it as a template.
        fun queryText(): String = """
mutation ViewedAuctionMutation(${'$'}id: String!) { ClaroClube { VisualizouLeilao(promotionItemId: ${'$'}id) { success } } }
        """.trimIndent()
    }

    data class VisualizouLeilao(
        val success: Boolean?,
    )

    data class Data(
        val clube: Clube?,
    ) : Mutation.Data

    data class Clube(
        val visualizouLeilao: VisualizouLeilao?,
    )
}
