/*
 * Converts a RescuesData to and from a JSON object with one key, the entry in RESPONSE_NAMES,
 * whose optional object value MyRedemptionsAdapter handles and which is stored in the club
 * property.
 */
package app.graphql.adapter
import app.resources.MyRescuesQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.MyRescuesQuery.Club
import app.resources.MyRescuesQuery.RescuesData

object RescuesDataAdapter : Adapter<RescuesData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : RescuesData {
    var club: MyRescuesQuery.Club? = null
    while (true) {
      // The JSON key differs from the property name club, so renaming only one side breaks the
      // match; a missing key leaves club null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable object
        0 -> club = MyRedemptionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> return RescuesData(club)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RescuesData) {
    // This literal must stay equal to the single RESPONSE_NAMES entry, or written output would not
    // read back.
    writer.name("ClaroClube")
    MyRedemptionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.club)
  }


  val RESPONSE_NAMES: List<String> = listOf("ClaroClube")

}
