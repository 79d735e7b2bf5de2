/*
 * Converts ModifierGroup objects to and from JSON for the LoganSquare library, working directly on
 * Jackson's streaming parser and generator. parse checks that the input starts an object, then
 * walks its keys and hands each value to parseField, which copies known keys into the instance.
 * List values are built element by element, and each Modifier entry is read or written through a
 * shared Modifier mapper. serialize writes every primitive field each time, but skips string and
 * list fields that are null.
 */
package com.ixverix.android.sdk.cart.menu

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.util.ArrayList

class `ModifierGroup$$JsonObjectMapper` : JsonMapper<ModifierGroup>() {

    /**
     * Looked up once when the class loads and reused for every nested Modifier during both parse
     * and serialize.
     */
    companion object {
        /************ Types used to serialize / deserialize  */
        private val modifierMapper = LoganSquare.mapperFor(Modifier::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ModifierGroup? {
        val instance = ModifierGroup()
        // A freshly created parser has no current token yet, so it is advanced once to reach the
        // first token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any value that is not an object, including a JSON null, is skipped whole and gives null
        // instead of an empty group.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token and then moves to its value, so parseField always
        // sees the value token.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips an object or array value that parseField left unread, such as one under an
            // unknown key, so the next pass lands on the next key; after a list that was read to
            // its END_ARRAY this does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys not matched below are ignored, and a missing key leaves the field's default from
     * ModifierGroup.
     */
    @Throws(IOException::class)
    override fun parseField(instance: ModifierGroup, fieldName: String?, jsonParser: JsonParser) {
        // The JSON keys "isCollapsed" and "isVirtual" map to the properties collapsed and virtual.
        if ("isCollapsed" == fieldName) {
            instance.collapsed = jsonParser.valueAsBoolean
        } else if ("displayName" == fieldName) {
            instance.displayName = jsonParser.getValueAsString(null)
        } else if ("maxAllowed" == fieldName) {
            instance.maxAllowed = jsonParser.valueAsInt
        } else if ("maxModifierQtyAllowed" == fieldName) {
            instance.maxModifierQtyAllowed = jsonParser.valueAsInt
        } else if ("menuItemId" == fieldName) {
            instance.menuItemId = jsonParser.getValueAsString(null)
        } else if ("minModifierQtyRequired" == fieldName) {
            instance.minModifierQtyRequired = jsonParser.valueAsInt
        } else if ("minRequired" == fieldName) {
            instance.minRequired = jsonParser.valueAsInt
        } else if ("modifierGroupId" == fieldName) {
            instance.modifierGroupId = jsonParser.getValueAsString(null)
        } else if ("modifierGroupTemplate" == fieldName) {
            instance.modifierGroupTemplate = jsonParser.getValueAsString(null)
        } else if ("modifierIds" == fieldName) {
            // Any non-array value, JSON null included, clears the list rather than keeping an
            // earlier value.
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null))
                }
                instance.modifierIds = list
            } else {
                instance.modifierIds = null
            }
        } else if ("modifiers" == fieldName) {
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val list = ArrayList<Modifier>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // Each element token is START_OBJECT, and modifierMapper reads it through its
                    // END_OBJECT, so the loop's next token is the following element or END_ARRAY.
                    list.add(modifierMapper.parse(jsonParser))
                }
                instance.modifiers = list
            } else {
                instance.modifiers = null
            }
        } else if ("priceOverrideGroup" == fieldName) {
            instance.priceOverrideGroup = jsonParser.valueAsBoolean
        } else if ("priceOverrideIndex" == fieldName) {
            instance.priceOverrideIndex = jsonParser.valueAsInt
        } else if ("type" == fieldName) {
            instance.type = jsonParser.getValueAsString(null)
        } else if ("isVirtual" == fieldName) {
            instance.virtual = jsonParser.valueAsBoolean
        }
    }

    /**
     * When writeStartAndEnd is false, only the fields are written, so the caller must already have
     * opened an object and must close it afterwards.
     */
    @Throws(IOException::class)
    override fun serialize(instance: ModifierGroup, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeBooleanField("isCollapsed", instance.collapsed)
        // A null string is left out rather than written as JSON null, so parsing the output leaves
        // that field at its default.
        if (instance.displayName != null) {
            jsonGenerator.writeStringField("displayName", instance.displayName)
        }
        jsonGenerator.writeNumberField("maxAllowed", instance.maxAllowed)
        jsonGenerator.writeNumberField("maxModifierQtyAllowed", instance.maxModifierQtyAllowed)
        if (instance.menuItemId != null) {
            jsonGenerator.writeStringField("menuItemId", instance.menuItemId)
        }
        jsonGenerator.writeNumberField("minModifierQtyRequired", instance.minModifierQtyRequired)
        jsonGenerator.writeNumberField("minRequired", instance.minRequired)
        if (instance.modifierGroupId != null) {
            jsonGenerator.writeStringField("modifierGroupId", instance.modifierGroupId)
        }
        if (instance.modifierGroupTemplate != null) {
            jsonGenerator.writeStringField("modifierGroupTemplate", instance.modifierGroupTemplate)
        }
        val lmodifierIds = instance.modifierIds
        if (lmodifierIds != null) {
            jsonGenerator.writeFieldName("modifierIds")
            jsonGenerator.writeStartArray()

            for (`object` in lmodifierIds) {
                // Null entries are dropped, so a list holding x and null is written as a
                // one-element array.
                if (`object` != null) {
                    jsonGenerator.writeString(`object`)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val lmodifiers = instance.modifiers
        if (lmodifiers != null) {
            jsonGenerator.writeFieldName("modifiers")
            jsonGenerator.writeStartArray()

            for (`object` in lmodifiers) {
                if (`object` != null) {
                    // Each modifier is written as its own complete object, passing true so its
                    // braces are included.
                    modifierMapper.serialize(`object`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        jsonGenerator.writeBooleanField("priceOverrideGroup", instance.priceOverrideGroup)
        jsonGenerator.writeNumberField("priceOverrideIndex", instance.priceOverrideIndex)
        if (instance.type != null) {
            jsonGenerator.writeStringField("type", instance.type)
        }
        jsonGenerator.writeBooleanField("isVirtual", instance.virtual)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
