/*
 * Reads and writes MenuCategory as JSON by streaming Jackson tokens. parse checks that the parser
 * sits on an object, then for each field advances to its value and hands it to parseField, which
 * fills the matching property. serialize writes the same keys back and skips null values. Item
 * lists go through a shared MenuItemListConverter, while images and schedules use LoganSquare
 * mappers held in the companion object. Some JSON keys differ from the property names: images
 * fills imageUrls, menuItemIds fills itemIds, menuItems fills items and categoryTemplate fills
 * template.
 */
package com.ixverix.android.sdk.cart.menu

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.converters.MenuItemListConverter
import com.ixverix.android.sdk.data.Image
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare looks this mapper up by the name "MenuCategory$$JsonObjectMapper".
class `MenuCategory$$JsonObjectMapper` : JsonMapper<MenuCategory>() {

    /**
     * Initialized once with the class and shared by every mapper instance, so the LoganSquare
     * mapper lookups are not repeated per parse.
     */
    companion object {
        protected val menuItemListConverter = MenuItemListConverter()
        private val menuItemDayScheduleMapper = LoganSquare.mapperFor(MenuItemDaySchedule::class.java)
        private val imageMapper = LoganSquare.mapperFor(Image::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): MenuCategory? {
        val instance = MenuCategory()
        // A fresh parser has no current token yet, so it is moved onto the first one before the
        // object check.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, such as a JSON null or an array, is skipped whole and yields null
        // rather than a partially filled MenuCategory.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Moves from the field name to its value, so parseField always starts on the value
            // token.
            jsonParser.nextToken()

            parseField(instance, fieldName, jsonParser)

            // Skips the rest of any object or array value that parseField left unread, such as the
            // nested value of an unknown key, so the loop resumes at the next field name. After a
            // fully consumed array, or after a scalar, it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: MenuCategory, fieldName: String?, jsonParser: JsonParser) {
        if ("categoryId" == fieldName) {
            // Passing the current id as the default keeps the initial empty string when the JSON
            // value is null or structured, so categoryId is never set to null here.
            instance.categoryId = jsonParser.getValueAsString(instance.categoryId)
        } else if ("displayName" == fieldName) {
            instance.displayName = jsonParser.getValueAsString(null)
        } else if ("filteredItemsForGuest" == fieldName) {
            instance.filteredItemsForGuest = menuItemListConverter.parse(jsonParser)
        } else if ("filteredItemsForLoggedInUsers" == fieldName) {
            instance.filteredItemsForLoggedInUsers = menuItemListConverter.parse(jsonParser)
        } else if ("images" == fieldName) {
            // Any non-array value, including JSON null, sets imageUrls to null. Array elements are
            // parsed in order by the Image mapper.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val delegateField = ArrayList<Image>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val item = imageMapper.parse(jsonParser)
                    delegateField.add(item)
                }
                instance.imageUrls = delegateField
            } else {
                instance.imageUrls = null
            }
        } else if ("menuItemIds" == fieldName) {
            // As with images, a non-array value clears itemIds. Each element is read with
            // getValueAsString, so a numeric id such as 42 is stored as "42".
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {

                val delegateField = ArrayList<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val item = jsonParser.getValueAsString(null)
                    delegateField.add(item)
                }
                instance.itemIds = delegateField
            } else {
                instance.itemIds = null
            }
        } else if ("menuItems" == fieldName) {
            instance.items = menuItemListConverter.parse(jsonParser)
        } else if ("schedule" == fieldName) {
            // Each array element is parsed by the MenuItemDaySchedule mapper. A non-array value
            // sets schedule to null.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {

                val delegateField = ArrayList<MenuItemDaySchedule>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val item = menuItemDayScheduleMapper.parse(jsonParser)
                    delegateField.add(item)
                }
                instance.schedule = delegateField
            } else {
                instance.schedule = null
            }
        } else if ("statementTemplate" == fieldName) {
            instance.statementTemplate = jsonParser.getValueAsString(null)
        } else if ("categoryTemplate" == fieldName) {
            instance.template = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Passing false for writeStartAndEndObject lets a caller write these fields into an object it
     * has already opened.
     */
    @Throws(IOException::class)
    override fun serialize(menuCategory: MenuCategory, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }

        if (menuCategory.categoryId != null) {
            jsonGenerator.writeStringField("categoryId", menuCategory.categoryId)
        }
        if (menuCategory.displayName != null) {
            jsonGenerator.writeStringField("displayName", menuCategory.displayName)
        }

        menuItemListConverter.serialize(menuCategory.filteredItemsForGuest, "filteredItemsForGuest", true, jsonGenerator)
        menuItemListConverter.serialize(menuCategory.filteredItemsForLoggedInUsers, "filteredItemsForLoggedInUsers", true, jsonGenerator)

        // A null list is left out entirely rather than written as JSON null, and null elements are
        // dropped. For example, itemIds of ["a", null, "b"] is written as ["a","b"], so a round
        // trip can shorten a list.
        val lslist = menuCategory.imageUrls
        if (lslist != null) {
            jsonGenerator.writeFieldName("images")
            jsonGenerator.writeStartArray()

            for (lslistItem in lslist) {
                if (lslistItem != null) {
                    imageMapper.serialize(lslistItem, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }
        val lslist2 = menuCategory.itemIds
        if (lslist2 != null) {
            jsonGenerator.writeFieldName("menuItemIds")
            jsonGenerator.writeStartArray()

            for (lslistItem in lslist2) {
                if (lslistItem != null) {
                    jsonGenerator.writeString(lslistItem)
                }
            }

            jsonGenerator.writeEndArray()
        }

        menuItemListConverter.serialize(menuCategory.items, "menuItems", true, jsonGenerator)
        val lslist3 = menuCategory.schedule
        if (lslist3 != null) {
            jsonGenerator.writeFieldName("schedule")
            jsonGenerator.writeStartArray()

            for (lslistItem in lslist3) {
                if (lslistItem != null) {
                    menuItemDayScheduleMapper.serialize(lslistItem, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        if (menuCategory.statementTemplate != null) {
            jsonGenerator.writeStringField("statementTemplate", menuCategory.statementTemplate)
        }

        // Written under categoryTemplate, which is the key parseField reads into template.
        if (menuCategory.template != null) {
            jsonGenerator.writeStringField("categoryTemplate", menuCategory.template)
        }

        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
