/*
 * Maps RegistrationQuery.RegistrationClub, whose only field is cadastro, by delegating the nested
 * object to LevelInfoAdapter wrapped in obj() and nullable(). RegistrationDataAdapter reaches this
 * adapter through its ClaroClube key, so the two handle consecutive levels of the registration
 * response.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RegistrationQuery

object CadastroAdapter : Adapter<RegistrationQuery.RegistrationClub> {

    val RESPONSE_KEYS = listOf(
        "cadastro"
    )
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RegistrationQuery.RegistrationClub {
        var cadastro: RegistrationQuery.RegistrationCadastro? = null
        // Any selectName result other than 0 ends the loop; without a cadastro key, the club
        // carries null instead of failing.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> cadastro = LevelInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RegistrationQuery.RegistrationClub(cadastro)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationQuery.RegistrationClub
    ) {
        writer.name("cadastro")
        // Same wrapper chain as in fromJson, so both directions agree.
        LevelInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cadastro)
    }
}
