/*
 * Maps the top of the registration response, RegistrationQuery.RegistrationData. Its club field
 * under ClaroClube is passed to CadastroAdapter, which continues down to LevelInfoAdapter, so Data
 * holds a RegistrationClub, which holds a RegistrationCadastro.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RegistrationQuery

object RegistrationDataAdapter : Adapter<RegistrationQuery.RegistrationData> {

    /**
     * The same literal key is written in toJson, so keep both identical.
     */
    val RESPONSE_KEYS = listOf(
        "ClaroClube"
    )
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RegistrationQuery.RegistrationData {
        var club: RegistrationQuery.RegistrationClub? = null
        // Only index 0 is handled, so any other selectName result ends the loop; a missing or null
        // ClaroClube leaves club null.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> club = CadastroAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RegistrationQuery.RegistrationData(club)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationQuery.RegistrationData
    ) {
        writer.name("ClaroClube")
        CadastroAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.club)
    }
}
