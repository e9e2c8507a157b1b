/*
 * Converts the mutation's Data result between JSON and Kotlin. Its one nested result object is
 * handed to CustomerConsentAdapter inside obj(), and a missing key or a JSON null leaves
 * cadastrarClube null.
 */
package app.graphql.adapter

import app.resources.RegisterClaroClubeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object RegisterClubAdapter : Adapter<RegisterClaroClubeMutation.Data> {
    /**
     * The wire key here differs from the Kotlin property cadastrarClube, so renaming the property
     * leaves the JSON key unchanged. The literal in toJson must stay identical to this one.
     */
    val RESPONSE_NAMES = listOf("cadastrarClaroClube")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterClaroClubeMutation.Data {
        var cadastrarClube: RegisterClaroClubeMutation.ClubRegistration? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> cadastrarClube = CustomerConsentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RegisterClaroClubeMutation.Data(cadastrarClube = cadastrarClube)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterClaroClubeMutation.Data) {
        writer.name("cadastrarClaroClube")
        CustomerConsentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cadastrarClube)
    }

}
