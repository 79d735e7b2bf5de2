/*
 * Reads and writes Menu as JSON for LoganSquare using Jackson's streaming parser and generator.
 * parse reads one object field by field and hands each name to parseField, then calls
 * onParseComplete so Menu can rebuild its lookup maps. parseField turns array fields into lists
 * and keyed object fields into LinkedHashMaps, passing each element to a per-type mapper held in
 * the companion. serialize writes the same field names back, omitting null collections and null
 * list elements and writing null map values as JSON null.
 */
package com.ixverix.android.sdk.cart.menu

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap

// LoganSquare resolves this mapper by its class name
class `Menu$$JsonObjectMapper` : JsonMapper<Menu>() {

    /**
     * Returns null after skipping the value when it is not an object, for example an array or a
     * string where the menu should be.
     */
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Menu? {
        val menu = Menu()

        // A parser that has not been advanced yet has no current token, so the first one is read
        // before checking it.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            // Moves from the field name to its value, so parseField always starts on the value's
            // first token.
            parser.nextToken()

            parseField(menu, fieldName, parser)
            // Skips any array or object value that parseField did not read, such as an unknown
            // field, so the loop resumes at the next field name. For values that were read, the
            // parser already sits on their end token and nothing is skipped.
            parser.skipChildren()
        }

        // Runs only after the closing brace, once every field is set.
        menu.onParseComplete()

        return menu
    }

    /**
     * Unknown field names are ignored. A list or map field is built only when its value starts an
     * array or object; any other value, including JSON null, sets the field to null.
     */
    @Throws(IOException::class)
    override fun parseField(menu: Menu, fieldName: String?, parser: JsonParser) {
        if ("attributes" == fieldName) {
            if (parser.currentToken === JsonToken.START_ARRAY) {
                val itemAttributes = ArrayList<ItemAttribute>()

                // Each step moves to the next element's first token and hands it to the element
                // mapper until the array's end token is reached.
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    itemAttributes.add(itemAttributeMapper.parse(parser))
                }

                menu.attributes = itemAttributes
            } else {
                menu.attributes = null
            }
        } else if ("categories" == fieldName) {
            if (parser.currentToken === JsonToken.START_ARRAY) {
                val categoryList = ArrayList<MenuCategory>()

                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    categoryList.add(menuCategoryMapper.parse(parser))
                }

                menu.categoryList = categoryList
            } else {
                menu.categoryList = null
            }
        } else if ("filters" == fieldName) {
            if (parser.currentToken === JsonToken.START_ARRAY) {
                val filterArrayList = ArrayList<Filter>()

                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    filterArrayList.add(filterMapper.parse(parser))
                }

                menu.filters = filterArrayList
            } else {
                menu.filters = null
            }
        } else if ("menuItems" == fieldName) {
            if (parser.currentToken === JsonToken.START_OBJECT) {
                val items = LinkedHashMap<String, MenuItem?>()

                while (parser.nextToken() !== JsonToken.END_OBJECT) {
                    // The key is read from the field-name token before advancing to its value. A
                    // JSON null value is stored as a null entry, so the key is still kept.
                    val key = parser.text
                    parser.nextToken()

                    if (parser.currentToken === JsonToken.VALUE_NULL) {
                        items[key] = null
                    } else {
                        items[key] = menuItemMapper.parse(parser)
                    }
                }

                menu.items = items
            } else {
                menu.items = null
            }
        } else if ("menuId" == fieldName) {
            // Jackson's valueAsInt gives 0 for a value it cannot convert to a number.
            menu.menuId = parser.valueAsInt
        } else if ("modifierGroups" == fieldName) {
            if (parser.currentToken === JsonToken.START_OBJECT) {
                val modifierGroups = LinkedHashMap<String, ModifierGroup?>()

                while (parser.nextToken() !== JsonToken.END_OBJECT) {
                    val key = parser.text
                    parser.nextToken()

                    if (parser.currentToken === JsonToken.VALUE_NULL) {
                        modifierGroups[key] = null
                    } else {
                        modifierGroups[key] = modifierGroupMapper.parse(parser)
                    }
                }

                menu.modifierGroups = modifierGroups
            } else {
                menu.modifierGroups = null
            }
        } else if ("modifiers" == fieldName) {
            if (parser.currentToken === JsonToken.START_OBJECT) {
                val modifiers = LinkedHashMap<String, Modifier?>()

                while (parser.nextToken() !== JsonToken.END_OBJECT) {
                    val key = parser.text
                    parser.nextToken()

                    if (parser.currentToken === JsonToken.VALUE_NULL) {
                        modifiers[key] = null
                    } else {
                        modifiers[key] = modifierMapper.parse(parser)
                    }
                }

                menu.modifiers = modifiers
            } else {
                menu.modifiers = null
            }
        } else if ("schedule" == fieldName) {
            if (parser.currentToken === JsonToken.START_ARRAY) {
                val scheduleArrayList = ArrayList<MenuItemDaySchedule>()

                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    scheduleArrayList.add(menuItemDayScheduleMapper.parse(parser))
                }

                menu.schedule = scheduleArrayList
            } else {
                menu.schedule = null
            }
        } else if ("unavailablePerSchedule" == fieldName) {
            // Jackson's valueAsBoolean gives false for a value it cannot convert.
            menu.unavailablePerSchedule = parser.valueAsBoolean
        }
    }

    /**
     * wrapInObject decides whether the enclosing braces are written. With false, the fields go
     * into an object the caller has already opened.
     */
    @Throws(IOException::class)
    override fun serialize(menu: Menu, generator: JsonGenerator, wrapInObject: Boolean) {
        if (wrapInObject) {
            generator.writeStartObject()
        }

        // A null collection omits its field entirely, and each element is written wrapped in its
        // own object.
        val attributes = menu.attributes
        if (attributes != null) {
            generator.writeFieldName("attributes")
            generator.writeStartArray()

            for (attribute in attributes) {
                // Null elements are skipped, so a list of three with one null writes two entries.
                if (attribute != null) {
                    itemAttributeMapper.serialize(attribute, generator, true)
                }
            }

            generator.writeEndArray()
        }

        // Written under "categories" from categoryList, not from the categories map, matching the
        // name parseField reads.
        val categoryList = menu.categoryList
        if (categoryList != null) {
            generator.writeFieldName("categories")
            generator.writeStartArray()

            for (item in categoryList) {
                if (item != null) {
                    menuCategoryMapper.serialize(item, generator, true)
                }
            }

            generator.writeEndArray()
        }

        val filters = menu.filters
        if (filters != null) {
            generator.writeFieldName("filters")
            generator.writeStartArray()

            for (filter in filters) {
                if (filter != null) {
                    filterMapper.serialize(filter, generator, true)
                }
            }

            generator.writeEndArray()
        }

        val items = menu.items
        if (items != null) {
            // The items map is written as "menuItems", the same name parseField reads, in the
            // map's insertion order.
            generator.writeFieldName("menuItems")
            generator.writeStartObject()

            for (entry in items) {
                generator.writeFieldName(entry.key)

                if (entry.value != null) {
                    menuItemMapper.serialize(entry.value!!, generator, true)
                } else {
                    // A null value is written as JSON null so the key survives a round trip
                    // through parseField.
                    generator.writeNull()
                }
            }

            generator.writeEndObject()
        }

        // menuId and unavailablePerSchedule are always written, even at their defaults of 0 and
        // false.
        generator.writeNumberField("menuId", menu.menuId)

        val modifierGroups = menu.modifierGroups
        if (modifierGroups != null) {
            generator.writeFieldName("modifierGroups")
            generator.writeStartObject()

            for (modifierGroup in modifierGroups.entries) {
                generator.writeFieldName(modifierGroup.key)

                if (modifierGroup.value != null) {
                    modifierGroupMapper.serialize(modifierGroup.value!!, generator, true)
                } else {
                    generator.writeNull()
                }
            }

            generator.writeEndObject()
        }

        val modifiers = menu.modifiers
        if (modifiers != null) {
            generator.writeFieldName("modifiers")
            generator.writeStartObject()

            for (modifier in modifiers.entries) {
                generator.writeFieldName(modifier.key)

                if (modifier.value != null) {
                    modifierMapper.serialize(modifier.value!!, generator, true)
                } else {
                    generator.writeNull()
                }
            }

            generator.writeEndObject()
        }

        val schedule = menu.schedule
        if (schedule != null) {
            generator.writeFieldName("schedule")
            generator.writeStartArray()

            for (daySchedule in schedule) {
                if (daySchedule != null) {
                    menuItemDayScheduleMapper.serialize(daySchedule, generator, true)
                }
            }

            generator.writeEndArray()
        }

        generator.writeBooleanField("unavailablePerSchedule", menu.unavailablePerSchedule)

        if (wrapInObject) {
            generator.writeEndObject()
        }
    }

    /**
     * Mappers are looked up once when the companion is initialized and shared by every instance of
     * this mapper.
     */
    companion object {

        private val menuItemMapper = LoganSquare.mapperFor(MenuItem::class.java)
        private val modifierMapper = LoganSquare.mapperFor(Modifier::class.java)
        private val itemAttributeMapper = LoganSquare.mapperFor(ItemAttribute::class.java)
        private val menuItemDayScheduleMapper = LoganSquare.mapperFor(MenuItemDaySchedule::class.java)
        private val modifierGroupMapper = LoganSquare.mapperFor(ModifierGroup::class.java)
        private val filterMapper = LoganSquare.mapperFor(Filter::class.java)
        private val menuCategoryMapper = LoganSquare.mapperFor(MenuCategory::class.java)
    }
}
