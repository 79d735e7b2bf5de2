/*
 * Holds category and nickname arrays and converts them to and from JSON with a streaming Jackson
 * parser and generator. parse needs the parser on, or just before, an object start. It walks each
 * field name, steps onto the value and hands it to parseField, then skips whatever parseField left
 * unread. parseField fills an array field only when the value is a JSON array, reading each
 * element through a LoganSquare type converter that is looked up lazily; any other value clears
 * the field. serialize writes only non-null arrays and drops null elements, so a null field is
 * omitted from the output rather than written as null.
 */
package com.ixverix.android.sdk.settings.favoriteorders

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.typeconverters.TypeConverter
import com.ixverix.android.sdk.settings.favoriteorders.interfaces.CategoryInterface
import com.ixverix.android.sdk.settings.favoriteorders.interfaces.NamesInterface
import com.ixverix.android.sdk.settings.favoriteorders.interfaces.NicknameInterface
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.Serializable

class Names : NamesInterface, Serializable {
    /**
     * Stays null when the key is absent or its value is not an array; an empty JSON array gives an
     * empty array, not null, and a repeated key keeps the last value.
     */
    override var categories: Array<CategoryInterface>? = null

    override var nicknames: Array<NicknameInterface>? = null
}

// LoganSquare finds this mapper by its class name.
class `Names$$JsonObjectMapper` : JsonMapper<Names>() {
    override fun parse(parser: JsonParser): Names? {
        val instance = Names()
        // A fresh parser has no current token yet, so it is advanced once; a parser already on a
        // token is read from where it stands.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // A JSON null, scalar or array in place of the object is skipped whole and gives null
        // rather than an empty Names.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            // Moves from the field name onto its value, so parseField sees the value's first
            // token.
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // After a parsed array the parser stands on END_ARRAY, where this does nothing; after
            // an ignored object or array it jumps to the matching end, so the loop resumes at the
            // next field name.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Names, fieldName: String?, parser: JsonParser) {
        if ("categories" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val collection = java.util.ArrayList<CategoryInterface>()
                // The converter must consume exactly one element and end on its last token, so
                // that this nextToken reaches the next element or END_ARRAY; for example, [a, b]
                // adds two entries.
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val value = categoryInterfaceTypeConverter.parse(parser)
                    collection.add(value)
                }
                instance.categories = collection.toTypedArray()
                return
            }
            // A JSON null or any scalar here clears categories; unknown field names fall through
            // without changing the instance.
            instance.categories = null
            return
        }
        if ("nicknames" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val collection = java.util.ArrayList<NicknameInterface>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val value = nicknameInterfaceTypeConverter.parse(parser)
                    collection.add(value)
                }
                instance.nicknames = collection.toTypedArray()
                return
            }
            instance.nicknames = null
            return
        }
    }

    override fun serialize(obj: Names, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val categoriesList = obj.categories
        if (categoriesList != null) {
            jsonGenerator.writeFieldName("categories")
            jsonGenerator.writeStartArray()
            for (singleItem in categoriesList) {
                // Null elements are dropped, so an array of x, null and y is written with two
                // entries.
                if (singleItem != null) {
                    // The field name is null and false is passed because the value sits inside an
                    // array and has no key.
                    categoryInterfaceTypeConverter.serialize(singleItem, null, false, jsonGenerator)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val nicknamesList = obj.nicknames
        if (nicknamesList != null) {
            jsonGenerator.writeFieldName("nicknames")
            jsonGenerator.writeStartArray()
            for (singleItem in nicknamesList) {
                if (singleItem != null) {
                    nicknameInterfaceTypeConverter.serialize(singleItem, null, false, jsonGenerator)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private var categoryInterfaceTypeConverterField: TypeConverter<CategoryInterface>? = null

        private val categoryInterfaceTypeConverter: TypeConverter<CategoryInterface>
            get() {
                // The converter registered with LoganSquare for the interface is fetched on first
                // use and cached in the field for later calls.
                if (categoryInterfaceTypeConverterField == null) {
                    categoryInterfaceTypeConverterField = LoganSquare.typeConverterFor(CategoryInterface::class.java)
                }
                return categoryInterfaceTypeConverterField as TypeConverter<CategoryInterface>
            }

        private var nicknameInterfaceTypeConverterField: TypeConverter<NicknameInterface>? = null

        private val nicknameInterfaceTypeConverter: TypeConverter<NicknameInterface>
            get() {
                if (nicknameInterfaceTypeConverterField == null) {
                    nicknameInterfaceTypeConverterField = LoganSquare.typeConverterFor(NicknameInterface::class.java)
                }
                return nicknameInterfaceTypeConverterField as TypeConverter<NicknameInterface>
            }
    }
}
