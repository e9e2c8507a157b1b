/*
 * Reads and writes one RsvpQuery.RsvpEntry with nineteen fields: mostly optional strings, two
 * optional ints and a list of form fields decoded by FormFieldAdapter. fromJson maps each key to a
 * local variable through its index in RESPONSE_NAMES and then builds the entry, while toJson
 * writes the same nineteen keys in the same order. The key "AdditionalInformation" is capitalised
 * on both the read and the write side while the property is additionalInformation. The key
 * "logoAppMCR" maps to the property logoAppMcr.
 */
package app.graphql.adapter

import app.resources.RsvpQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The index order in RESPONSE_NAMES is the contract with fromJson: "id" is 0 and "logoAppMCR" is
 * 18, so adding a field means appending its name and a matching when case.
 */
object EventAdapter : Adapter<RsvpQuery.RsvpEntry> {

    // Entry field names
    val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "title",
        "subTitle",
        "description",
        "textButton",
        "logo",
        "eventDateTime",
        "eventAddress",
        "agreementFile",
        "AdditionalInformation",
        "stock",
        "fields",
        "seat",
        "sector",
        "agreementImageFile",
        "pageLogo",
        "homeLogo",
        "logoAppMCR"
    )

    // Make the Entry
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RsvpQuery.RsvpEntry {

        // fields variables
        var id: Int? = null
        // Every field starts null and stays null if its key is absent from the object, so a
        // partial response still produces an entry.
        var name: String? = null
        var title: String? = null
        var subTitle: String? = null
        var description: String? = null
        var textButton: String? = null
        var logo: String? = null
        var eventDateTime: String? = null
        var eventAddress: String? = null
        var agreementFile: String? = null
        var additionalInformation: String? = null
        var stock: Int? = null
        var fields: List<RsvpQuery.RsvpField?>? = null
        var seat: String? = null
        var sector: String? = null
        var agreementImageFile: String? = null
        var pageLogo: String? = null
        var homeLogo: String? = null
        var logoAppMCR: String? = null


        // For a key "stock" with value 5, selectName returns 11 and stock becomes 5, while a JSON
        // null there yields null through NullableIntAdapter; the loop stops on the first result
        // outside 0 to 18.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> subTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> textButton = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> eventDateTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> eventAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> agreementFile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> additionalInformation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> stock = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Both the array and each element may be null; every non-null element is an object
                // read by FormFieldAdapter.
                12 -> fields =FormFieldAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                13 -> seat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> sector=NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> agreementImageFile=NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> pageLogo= NullableStringAdapter.fromJson(reader, customScalarAdapters)
                17 -> homeLogo= NullableStringAdapter.fromJson(reader, customScalarAdapters)
                18 -> logoAppMCR= NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The first twelve arguments are positional, so they depend on the parameter order of the
        // RsvpQuery.RsvpEntry constructor; the rest are passed by name.
        return RsvpQuery.RsvpEntry(
            id,
            name,
            title,
            subTitle,
            description,
            textButton,
            logo,
            eventDateTime,
            eventAddress,
            agreementFile,
            additionalInformation,
            stock,
            fields = fields,
            seat = seat,
            sector = sector,
            agreementImageFile = agreementImageFile,
            pageLogo = pageLogo,
            homeLogo = homeLogo,
            logoAppMcr = logoAppMCR
        )
    }

    /**
     * Writes all nineteen keys even when values are null, emitting explicit JSON nulls, and opens
     * no object itself, so the caller must surround these fields with one.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RsvpQuery.RsvpEntry
    ) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("subTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("textButton")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textButton)
        writer.name("logo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
        writer.name("eventDateTime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventDateTime)
        writer.name("eventAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventAddress)
        writer.name("agreementFile")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.agreementFile)
        // Capitalised to match the key that fromJson reads, so a round trip keeps this field.
        writer.name("AdditionalInformation")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalInformation)
        writer.name("stock")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.stock)

        writer.name("fields")
        // Mirrors the read side: a null list is written as null, and each element goes through
        // FormFieldAdapter wrapped as an object.
        FormFieldAdapter.obj().nullable().list().nullable().toJson(writer,customScalarAdapters,value.fields)

        writer.name("seat")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.seat)

        writer.name("sector")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sector)

        writer.name("agreementImageFile")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.agreementImageFile)

        writer.name("pageLogo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pageLogo)

        writer.name("homeLogo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeLogo)

        writer.name("logoAppMCR")
        // The property is logoAppMcr while the key keeps the capitals that fromJson expects.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoAppMcr)
    }
}
