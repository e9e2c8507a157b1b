/*
 * Defines a GraphQL query with no variables that fetches RSVP event entries and their form fields,
 * along with the model RsvpDataAdapter parses the reply into. The data nests as RsvpData, then
 * RsvpClub, then a list of RsvpEntry, each holding a list of RsvpField. The query carries no
 * state, so equality and hashing depend only on the class.
 */
package app.resources
import app.graphql.adapter.RsvpDataAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter

class RsvpQuery : Query<RsvpQuery.RsvpData> {
    companion object RsvpQueryText {
        fun queryText() =
            "query RSVPQuery { ClaroClube { rsvp { id name title subTitle description textButton logo eventDateTime eventAddress agreementFile AdditionalInformation stock fields { id name regex type isRequired placeholder errorMessage } seat sector agreementImageFile pageLogo homeLogo logoAppMCR } } }"
    }

    /**
     * The operation text declares no variables, so nothing is written here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // no variables
    }

    override fun adapter(): Adapter<RsvpData> = RsvpDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Query").build()
    ).build()

    override fun document(): String = queryText()

    override fun equals(other: Any?): Boolean {
        // Any two RsvpQuery instances compare equal, while null and instances of other classes do
        // not.
        return other != null && this::class == other::class
    }

    override fun hashCode(): Int {
        // The hash comes from the class alone, which keeps it consistent with equals: all
        // instances share one hash.
        return this::class.hashCode()
    }

    override fun id(): String =
        "0be79e90f7f4e13ba4800703eff988ae397a35deb1365b40dd4f4c9509bef888"

    override fun name(): String = "RSVPQuery"

    data class RsvpData(
        val club: RsvpClub?,
    ) : Query.Data

    data class RsvpField(
        val id: Int?,
        val name: String?,
        val regex: String?,
        val type: String?,
        val required: Boolean?,
        val placeholder: String?,
        val errorMessage: String?,
    )

    data class RsvpEntry(
        val id: Int?,
        val name: String?,
        val title: String?,
        val subTitle: String?,
        val description: String?,
        val textButton: String?,
        val logo: String?,
        val eventDateTime: String?,
        val eventAddress: String?,
        val agreementFile: String?,
        val additionalInformation: String?,
        val stock: Int?,
        val fields: List<RsvpField?>?,
        val seat: String?,
        val sector: String?,
        val agreementImageFile: String?,
        val pageLogo: String?,
        val homeLogo: String?,
        val logoAppMcr: String?,
    )

    /**
     * Both the list and each of its elements may be null, so callers have to check at both levels,
     * and the same goes for an entry's fields.
     */
    data class RsvpClub(
        val rsvpList: List<RsvpEntry?>?,
    )
}
