/*
 * Holds an id and its IdInput options, nested in PurposesInserirType.agreements.
 */
package app.consent

import com.apollographql.apollo3.api.list

data class AgreementsInserirType(
    val id: String,
    val options: List<IdInput>
)
