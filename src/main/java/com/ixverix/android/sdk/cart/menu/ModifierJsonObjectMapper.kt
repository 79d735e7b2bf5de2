/*
 * Reads and writes Modifier as JSON by streaming Jackson tokens, and LoganSquare uses it whenever
 * a Modifier is parsed or serialized, including from Modifier.toJsonObject and Modifier.clone.
 * parse walks the fields of one object and passes each value to parseField, which matches the key
 * against a fixed set of names and fills the matching property. serialize writes the same keys, so
 * a Modifier survives a round trip. Nested lists and the nutrition object go to per-type mappers
 * held in the companion, and nested modifiers recurse through the mapper for Modifier. Several
 * keys differ from property names: isDefault, itemDescription, menuItemId, nutritionalInfo,
 * isSelected and priceTotal.
 */
package com.ixverix.android.sdk.cart.menu

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.data.Image
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name.
class `Modifier$$JsonObjectMapper` : JsonMapper<Modifier>() {

    /**
     * Accepts a parser placed either before its first token or already on the object start.
     * Anything other than an object is skipped whole and yields null.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Modifier? {
        // A fresh instance starts from Modifier's defaults, so a key missing from the JSON keeps
        // its default; for example, quantity stays 1.
        val instance = Modifier()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, steps onto its value and lets parseField consume it.
        // skipChildren then skips any object or array that parseField ignored. It does nothing
        // when parseField has already stopped on the closing token of a value it read.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Modifier, fieldName: String?, jsonParser: JsonParser) {
        // Unknown keys fall through every branch and are ignored. The scalar getters coerce,
        // giving false, 0 or 0.0 when a value cannot be converted; for example, a string "abc" for
        // maxAllowed sets 0.
        if ("currentlyUnavailable".equals(fieldName)) {
            instance.currentlyUnavailable = jsonParser.valueAsBoolean
        } else if ("isDefault".equals(fieldName)) {
            instance.defaultMod = jsonParser.valueAsBoolean
        } else if ("defaultQuantities".equals(fieldName)) {
            // Only a real array is read; a JSON null or any other token sets the list to null
            // rather than to an empty list. Each element is parsed from its own first token until
            // the array end.
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val list = ArrayList<DefaultQuantity>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(defaultQuantityMapper.parse(jsonParser))
                }
                instance.defaultQuantities = list
            } else {
                instance.defaultQuantities = null
            }
        } else if ("itemDescription".equals(fieldName)) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("displayName".equals(fieldName)) {
            instance.displayName = jsonParser.getValueAsString(null)
        } else if ("images".equals(fieldName)) {
            // Same array rule as defaultQuantities: a non-array value gives null.
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val list = ArrayList<Image>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(imageMapper.parse(jsonParser))
                }
                instance.images = list
            } else {
                instance.images = null
            }
        } else if ("menuItemId".equals(fieldName)) {
            instance.itemId = jsonParser.getValueAsString(null)
        } else if ("maxAllowed".equals(fieldName)) {
            instance.maxAllowed = jsonParser.valueAsInt
        } else if ("menuItemGroupItemId".equals(fieldName)) {
            instance.menuItemGroupItemId = jsonParser.getValueAsString(null)
        } else if ("minRequired".equals(fieldName)) {
            instance.minRequired = jsonParser.valueAsInt
        } else if ("modifierGroupId".equals(fieldName)) {
            instance.modifierGroupId = jsonParser.getValueAsString(null)
        } else if ("modifierGroups".equals(fieldName)) {
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val list = ArrayList<ModifierGroup>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(modifierGroupMapper.parse(jsonParser))
                }
                instance.modifierGroups = list
            } else {
                instance.modifierGroups = null
            }
        } else if ("modifierId".equals(fieldName)) {
            instance.modifierId = jsonParser.getValueAsString(null)
        } else if ("modifierTemplate".equals(fieldName)) {
            instance.modifierTemplate = jsonParser.getValueAsString(null)
        } else if ("modifiers".equals(fieldName)) {
            // Children are parsed by the Modifier mapper, so each goes through parse above and may
            // itself hold modifiers.
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val list = ArrayList<Modifier>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(modifierMapper.parse(jsonParser))
                }
                instance.modifiers = list
            } else {
                instance.modifiers = null
            }
        } else if ("nutritionalInfo".equals(fieldName)) {
            // nutritionalInfo is the JSON key for nutritionInfo, and reading the nested value is
            // left to the Nutrition mapper.
            instance.nutritionInfo = nutritionMapper.parse(jsonParser)
        } else if ("parentMenuItemId".equals(fieldName)) {
            instance.parentMenuItemId = jsonParser.getValueAsString(null)
        } else if ("parentModifierId".equals(fieldName)) {
            instance.parentModifierId = jsonParser.getValueAsString(null)
        } else if ("plu".equals(fieldName)) {
            instance.plu = jsonParser.getValueAsString(null)
        } else if ("price".equals(fieldName)) {
            instance.price = jsonParser.valueAsDouble
        } else if ("priceOverrides".equals(fieldName)) {
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val list = ArrayList<PriceOverride>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(priceOverrideMapper.parse(jsonParser))
                }
                instance.priceOverrides = list
            } else {
                instance.priceOverrides = null
            }
        } else if ("quantity".equals(fieldName)) {
            instance.quantity = jsonParser.valueAsInt
        } else if ("isSelected".equals(fieldName)) {
            instance.selected = jsonParser.valueAsBoolean
        } else if ("sourceModifierId".equals(fieldName)) {
            instance.sourceModifierId = jsonParser.getValueAsString(null)
        } else if ("priceTotal".equals(fieldName)) {
            instance.total = jsonParser.valueAsDouble
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Modifier, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller put these fields into an object it has opened itself. Nested
        // elements are always written with true, so each becomes its own object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Boolean and number fields are always written, even at their defaults. Nullable fields
        // are written only when set, so parsing this output leaves them at their null default.
        jsonGenerator.writeBooleanField("currentlyUnavailable", `object`.currentlyUnavailable)
        jsonGenerator.writeBooleanField("isDefault", `object`.defaultMod)
        if (`object`.defaultQuantities != null) {
            jsonGenerator.writeFieldName("defaultQuantities")
            jsonGenerator.writeStartArray()

            // Null elements are skipped rather than written as JSON null, so the array that is
            // read back can be shorter than the list that was written.
            for (obj in `object`.defaultQuantities!!) {
                if (obj != null) {
                    defaultQuantityMapper.serialize(obj, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        if (`object`.description != null) {
            jsonGenerator.writeStringField("itemDescription", `object`.description)
        }
        if (`object`.displayName != null) {
            jsonGenerator.writeStringField("displayName", `object`.displayName)
        }
        if (`object`.images != null) {
            jsonGenerator.writeFieldName("images")
            jsonGenerator.writeStartArray()

            for (obj in `object`.images!!) {
                if (obj != null) {
                    imageMapper.serialize(obj, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        if (`object`.itemId != null) {
            jsonGenerator.writeStringField("menuItemId", `object`.itemId)
        }
        jsonGenerator.writeNumberField("maxAllowed", `object`.maxAllowed)
        if (`object`.menuItemGroupItemId != null) {
            jsonGenerator.writeStringField("menuItemGroupItemId", `object`.menuItemGroupItemId)
        }
        jsonGenerator.writeNumberField("minRequired", `object`.minRequired)
        if (`object`.modifierGroupId != null) {
            jsonGenerator.writeStringField("modifierGroupId", `object`.modifierGroupId)
        }
        if (`object`.modifierGroups != null) {
            jsonGenerator.writeFieldName("modifierGroups")
            jsonGenerator.writeStartArray()

            for (obj in `object`.modifierGroups!!) {
                if (obj != null) {
                    modifierGroupMapper.serialize(obj, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        if (`object`.modifierId != null) {
            jsonGenerator.writeStringField("modifierId", `object`.modifierId)
        }
        if (`object`.modifierTemplate != null) {
            jsonGenerator.writeStringField("modifierTemplate", `object`.modifierTemplate)
        }
        if (`object`.modifiers != null) {
            jsonGenerator.writeFieldName("modifiers")
            jsonGenerator.writeStartArray()

            // Children are written through the same mapper, so a whole tree of modifiers is
            // written depth first in one pass.
            for (obj in `object`.modifiers!!) {
                if (obj != null) {
                    modifierMapper.serialize(obj, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        if (`object`.nutritionInfo != null) {
            // The field name is written here, and the Nutrition mapper writes the object body with
            // its braces.
            jsonGenerator.writeFieldName("nutritionalInfo")
            nutritionMapper.serialize(`object`.nutritionInfo, jsonGenerator, true)
        }
        if (`object`.parentMenuItemId != null) {
            jsonGenerator.writeStringField("parentMenuItemId", `object`.parentMenuItemId)
        }
        if (`object`.parentModifierId != null) {
            jsonGenerator.writeStringField("parentModifierId", `object`.parentModifierId)
        }
        if (`object`.plu != null) {
            jsonGenerator.writeStringField("plu", `object`.plu)
        }
        jsonGenerator.writeNumberField("price", `object`.price)
        if (`object`.priceOverrides != null) {
            jsonGenerator.writeFieldName("priceOverrides")
            jsonGenerator.writeStartArray()

            for (obj in `object`.priceOverrides!!) {
                if (obj != null) {
                    priceOverrideMapper.serialize(obj, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        jsonGenerator.writeNumberField("quantity", `object`.quantity)
        jsonGenerator.writeBooleanField("isSelected", `object`.selected)
        if (`object`.sourceModifierId != null) {
            jsonGenerator.writeStringField("sourceModifierId", `object`.sourceModifierId)
        }
        // priceTotal is the JSON key for total, and parseField reads it back through its matching
        // branch.
        jsonGenerator.writeNumberField("priceTotal", `object`.total)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        /**
         * These mappers are looked up once, when the companion initializes, and are shared by
         * every call. modifierMapper is LoganSquare's mapper for Modifier itself and serves nested
         * modifiers.
         */
        private val modifierMapper = LoganSquare.mapperFor(Modifier::class.java)
        private val defaultQuantityMapper = LoganSquare.mapperFor(DefaultQuantity::class.java)
        private val priceOverrideMapper = LoganSquare.mapperFor(PriceOverride::class.java)
        private val imageMapper = LoganSquare.mapperFor(Image::class.java)
        private val modifierGroupMapper = LoganSquare.mapperFor(ModifierGroup::class.java)
        private val nutritionMapper = LoganSquare.mapperFor(Nutrition::class.java)
    }
}
