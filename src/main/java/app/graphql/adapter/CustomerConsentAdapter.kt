/*
 * Reads and writes a ClubRegistration as a flat JSON object of four keys, where cpf may be null or
 * absent but sendSMSBalance, sendPromotion and protocolo must be present with non-null values.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RegisterClaroClubeMutation.ClubRegistration

object CustomerConsentAdapter : Adapter<ClubRegistration> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ClubRegistration {
    var cpf: String? = null
    var sendSMSBalance: Boolean? = null
    var sendPromotion: Boolean? = null
    var protocolo: String? = null
    while (true) {
      // Keys are matched by name, so they may arrive in any order, and a repeated key overwrites
      // the value read earlier.
      when (reader.selectName(RESPONSE_NAMES)) {
        // cpf stays null when its key is absent or null, and that raises no error.
        0 -> cpf = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // This value is read as a non-nullable Boolean; if the key never appears, the local stays
        // null and the !! in the else branch throws a NullPointerException.
        1 -> sendSMSBalance = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> sendPromotion = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The result is built only when selectName reports no further listed key, so an object
        // with cpf and both Booleans but no protocolo fails at the !! on protocolo.
        3 -> protocolo = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> return ClubRegistration(cpf, sendSMSBalance!!, sendPromotion!!, protocolo!!)
      }
    }
  }

  /**
   * Each field is written with the same adapter its branch in fromJson reads it with.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClubRegistration) {
    writer.name("cpf")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cpf)
    writer.name("sendSMSBalance")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.sendSMSBalance)
    writer.name("sendPromotion")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.sendPromotion)
    writer.name("protocolo")
    StringAdapter.toJson(writer, customScalarAdapters, value.protocolo)
  }


  /**
   * Positions 0 to 3 match the branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("cpf", "sendSMSBalance", "sendPromotion", "protocolo")

}
