/*
 * Defines a variable-free GraphQL query for the list of redemption categories.
 * RedeemCategoriesDataAdapter parses the response into Data, then Club, Categorias and a list of
 * Category entries, and every level may be null.
 */
package app.resources
import app.graphql.adapter.RedeemCategoriesDataAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField

import com.apollographql.apollo3.api.list

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The class holds no state, so it is a class and not a data class.
 */
class RedeemCategoriesQuery : Query<RedeemCategoriesQuery.Data> {
  override fun adapter(): Adapter<Data> = RedeemCategoriesDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ObjectType.Builder(name = "Query").build()
  ).build()

  override fun document(): String = document

  // Hash that identifies this operation's document on the server
  override fun id(): String =
      "c3e8a933d6650fa6e7bcf020636d7fe028b337908f1d38f93bb2a3c823ebda13"

  override fun name(): String = "RedeemCategoriesQuery"

  /**
   * Because no instance has fields, any two instances count as equal. hashCode returns the same
   * value for all of them, which keeps the equals contract.
   */
  override fun equals(other: Any?): Boolean = other is RedeemCategoriesQuery
  override fun hashCode() = RedeemCategoriesQuery::class.hashCode()

  // The query takes no variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  companion object {
    val document: String
      get() = "query RedeemCategoriesQuery { ClaroClube { categorias { categories { categoryId description order } } } }"
  }

    data class Categorias(
        val categories: List<Category?>?,
    )

    /**
     * Nothing here sorts the entries by order. Both the list and each entry may be null, so
     * callers must check both.
     */
    data class Category(
        val categoryId: Int?,
        val description: String?,
        val order: Int?,
    )

    data class Club(
        val categorias: Categorias?,
    )

    data class Data(
        val ClaroClube: Club?,
    ) : Query.Data
}
