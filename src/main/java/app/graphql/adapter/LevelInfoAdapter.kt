/*
 * Converts RegistrationQuery.RegistrationCadastro between JSON and objects: seven scalar fields,
 * one nested balance object and three lists. fromJson() walks the keys in RESPONSE_KEYS,
 * dispatching each to a string, boolean, nested-object or list adapter and building the object
 * when no branch matches; toJson() writes the same eleven keys in the same order using the same
 * adapter per field. The nested types are delegated to AvailableAdapter, MonthlyPointsAdapter and
 * LevelAdapter, so each must keep its pairing on both sides.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import app.resources.RegistrationQuery

object LevelInfoAdapter : Adapter<RegistrationQuery.RegistrationCadastro> {

    /**
     * Indices into this list drive the branches of fromJson(); the eleven keys map to branches 0 through
     * 10.
     */
    val RESPONSE_KEYS = listOf(
        "level",
        "category",
        "situation",
        "segments",
        "balancePoints",
        "title",
        "isEligible",
        "claroClub",
        "expirationPoints",
        "categories",
        "missingProducts"
    )

    /**
     * Every local starts null, so a key missing from the payload becomes a null property rather
     * than an error.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RegistrationQuery.RegistrationCadastro {
        var level: String? = null
        var category: String? = null
        var situation: String? = null
        var segments: String? = null
        var balancePoints: RegistrationQuery.RegistrationBalancePoints? = null
        var title: String? = null
        var isEligible: Boolean? = null
        // Filled from the key at index 7, whose name differs from this variable; toJson() writes it
        // back under that key.
        var loyaltyClub: Boolean? = null
        var expirationPoints: List<RegistrationQuery.RegistrationExpirationPoint?>? = null
        var categories: List<RegistrationQuery.RegistrationCategory?>? = null
        var missingProducts: List<String?>? = null

        // Ends when selectName returns an index no branch handles, after which the locals are
        // passed to the constructor.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> level = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> situation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> segments = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null gives a null balancePoints; an object is read by AvailableAdapter
                // inside the wrapper from obj().
                4 -> balancePoints = AvailableAdapter.obj().nullable().fromJson(
                    reader, customScalarAdapters
                )

                5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> isEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> loyaltyClub = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Index 8 is read with MonthlyPointsAdapter and index 9 with LevelAdapter; toJson() pairs
                // them the same way, so changing one side alone makes reads and writes disagree.
                8 -> expirationPoints =
                    MonthlyPointsAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)

                9 -> categories = LevelAdapter.obj().nullable().list().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                // Both the list and its entries may be null: ["x", null] gives a two-element list
                // and null gives null.
                10 -> missingProducts = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RegistrationQuery.RegistrationCadastro(
            level = level,
            category = category,
            situation = situation,
            segments = segments,
            balancePoints = balancePoints,
            title = title,
            isEligible = isEligible,
            loyaltyClub = loyaltyClub,
            expirationPoints = expirationPoints,
            categories = categories,
            missingProducts = missingProducts
        )
    }

    /**
     * Writes only names and values; the caller begins and ends the surrounding object. Null
     * properties are written as JSON null, not skipped, so every key is always present in the
     * output.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegistrationQuery.RegistrationCadastro
    ) {
        writer.name("level")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.level)
        writer.name("category")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
        writer.name("situation")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.situation)
        writer.name("segments")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.segments)
        writer.name("balancePoints")
        // Must stay paired with branch 4 of fromJson(), which reads this key with the same
        // AvailableAdapter chain.
        AvailableAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.balancePoints)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("isEligible")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEligible)
        writer.name("claroClub")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.loyaltyClub)
        writer.name("expirationPoints")
        MonthlyPointsAdapter.obj().nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.expirationPoints
        )
        writer.name("categories")
        LevelAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
        writer.name("missingProducts")
        // Uses the same nullable list of nullable strings as branch 10, so ["x", null] round-trips
        // unchanged.
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.missingProducts)
    }
}
