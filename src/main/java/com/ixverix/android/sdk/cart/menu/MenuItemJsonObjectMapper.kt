/*
 * Converts MenuItem to and from JSON with Jackson's streaming parser and generator under
 * LoganSquare's JsonMapper contract. parse walks the fields of one JSON object and hands each to
 * parseField, which matches the key to a property; serialize writes the same keys back in the same
 * order. Several keys differ from the property names, such as "itemDescription", "menuGroupId",
 * "menuItemId", "pricePerUnitAfterMods" and "priceTotal". Nested types use mappers looked up once
 * in the companion, while modifiers and price overrides use type converters. MenuItem.clone and
 * toJSONObject rely on the round trip, so parse and serialize must name every property the same
 * way.
 */
package com.ixverix.android.sdk.cart.menu

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.converters.ModifierTypeConverter
import com.ixverix.android.sdk.converters.PriceOverrideConverter
import com.ixverix.android.sdk.data.Image
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare looks this mapper up by its class name
class `MenuItem$$JsonObjectMapper` : JsonMapper<MenuItem>() {

    /**
     * Returns null instead of throwing when the current value is not a JSON object.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): MenuItem? {
        val instance = MenuItem()
        // A fresh top-level parser has no current token yet, so it is advanced once. When called
        // for an array element, the parser already sits on that element's first token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any other value, such as a JSON null array element, is skipped (a no-op for scalars) and
        // yields null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a FIELD_NAME, moves onto its value and lets parseField consume it.
        // skipChildren then skips an object or array that parseField ignored, such as one under an
        // unknown key. After a nested parse, the current token is an END token, so skipChildren
        // does nothing.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys are matched case-sensitively, and a key that matches no branch leaves the instance
     * unchanged.
     */
    @Throws(IOException::class)
    override fun parseField(instance: MenuItem, fieldName: String?, jsonParser: JsonParser) {
        if ("accountRating" == fieldName) {
            // Jackson's valueAsDouble converts numeric strings and gives 0.0 for values it cannot
            // convert, such as JSON null.
            instance.accountRating = jsonParser.valueAsDouble
        } else if ("ageVerificationTemplate" == fieldName) {
            // getValueAsString(null) returns null for JSON null and for non-scalar values.
            instance.ageVerificationTemplate = jsonParser.getValueAsString(null)
        } else if ("attributes" == fieldName) {
            // Only an array fills the list; any other token, including JSON null, sets the
            // property to null.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val attributes = ArrayList<ItemAttribute>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // The loop's nextToken leaves the parser on each element's START_OBJECT, which
                    // is where the nested mapper expects to begin.
                    attributes.add(COM_CARDFREE_ANDROID_SDK_CART_MENU_ITEMATTRIBUTE__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.attributes = attributes
            } else {
                instance.attributes = null
            }
        } else if ("averageRating" == fieldName) {
            instance.averageRating = jsonParser.valueAsDouble
        } else if ("categoryId" == fieldName) {
            instance.categoryId = jsonParser.valueAsInt
        } else if ("currentlyOutOfStock" == fieldName) {
            instance.currentlyOutOfStock = jsonParser.valueAsBoolean
        } else if ("currentlyUnavailable" == fieldName) {
            instance.currentlyUnavailable = jsonParser.valueAsBoolean
        } else if ("itemDescription" == fieldName) {
            // The JSON key "itemDescription" fills description.
            instance.description = jsonParser.getValueAsString(null)
        } else if ("descriptionHeader" == fieldName) {
            instance.descriptionHeader = jsonParser.getValueAsString(null)
        } else if ("descriptionText" == fieldName) {
            instance.descriptionText = jsonParser.getValueAsString(null)
        } else if ("displayName" == fieldName) {
            instance.displayName = jsonParser.getValueAsString(null)
        } else if ("favoriteItemId" == fieldName) {
            instance.favoriteItemId = jsonParser.getValueAsString(null)
        } else if ("menuGroupId" == fieldName) {
            // The JSON key "menuGroupId" fills groupId.
            instance.groupId = jsonParser.getValueAsString(null)
        } else if ("images" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val images = ArrayList<Image>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    images.add(COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.images = images
            } else {
                instance.images = null
            }
        } else if ("inventoryCount" == fieldName) {
            instance.inventoryCount = jsonParser.valueAsInt
        } else if ("itemGroups" == fieldName) {
            // Expects an object whose keys map to arrays of modifier groups, such as {"size": [
            // ... ]}.
            if (jsonParser.currentToken === JsonToken.START_OBJECT) {
                val itemGroups = HashMap<String, List<ModifierGroup>?>()
                while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                    // On a FIELD_NAME token, getText returns the key itself.
                    val key = jsonParser.getText()
                    jsonParser.nextToken()
                    // A JSON null value is kept as a null entry, so serialize writes the key back
                    // with null.
                    if (jsonParser.currentToken == JsonToken.VALUE_NULL) {
                        itemGroups[key] = null
                    } else if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                        val itemGroupsCollection = ArrayList<ModifierGroup>()
                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            itemGroupsCollection.add(COM_CARDFREE_ANDROID_SDK_CART_MENU_MODIFIERGROUP__JSONOBJECTMAPPER.parse(jsonParser))
                        }
                        itemGroups[key] = itemGroupsCollection
                    } else {
                        itemGroups[key] = null
                    }
                }
                // Null entries stay in the map, which serialize writes back as JSON null.
                instance.itemGroups = itemGroups as HashMap<String, List<ModifierGroup>>
            } else {
                instance.itemGroups = null
            }
        } else if ("menuItemId" == fieldName) {
            // The JSON key "menuItemId" fills itemId, which equals and hashCode use.
            instance.itemId = jsonParser.getValueAsString(null)
        } else if ("isLowInventory" == fieldName) {
            // The JSON key "isLowInventory" fills lowInventory.
            instance.lowInventory = jsonParser.valueAsBoolean
        } else if ("maxAllowed" == fieldName) {
            instance.maxAllowed = jsonParser.valueAsInt
        } else if ("menuItemTemplate" == fieldName) {
            instance.menuItemTemplate = jsonParser.getValueAsString(null)
        } else if ("minRequired" == fieldName) {
            instance.minRequired = jsonParser.valueAsInt
        } else if ("modifierGroupIds" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val modifierGroupIdsCollection = ArrayList<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // A JSON null element is stored as a null string; serialize later skips null
                    // elements.
                    modifierGroupIdsCollection.add(jsonParser.getValueAsString(null))
                }
                instance.modifierGroupIds = modifierGroupIdsCollection
            } else {
                instance.modifierGroupIds = null
            }
        } else if ("modifierGroups" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val modifierGroups = ArrayList<ModifierGroup>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    modifierGroups.add(COM_CARDFREE_ANDROID_SDK_CART_MENU_MODIFIERGROUP__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.modifierGroups = modifierGroups
            } else {
                instance.modifierGroups = null
            }
        } else if ("modifiers" == fieldName) {
            // The converter reads the whole value itself, so its output may differ from a plain
            // list parse.
            instance.modifiers = COM_CARDFREE_ANDROID_SDK_CONVERTERS_MODIFIERTYPECONVERTER.parse(jsonParser)
        } else if ("isNewItem" == fieldName) {
            // The JSON key "isNewItem" fills newItem.
            instance.newItem = jsonParser.valueAsBoolean
        } else if ("numberOfRatings" == fieldName) {
            instance.numberOfRatings = jsonParser.valueAsInt
        } else if ("nutritionalInfo" == fieldName) {
            // The JSON key "nutritionalInfo" fills nutritionInfo.
            instance.nutritionInfo = COM_CARDFREE_ANDROID_SDK_CART_MENU_NUTRITION__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("orderItemId" == fieldName) {
            instance.orderItemId = jsonParser.getValueAsString(null)
        } else if ("platformTypes" == fieldName) {
            // A missing key or a null value leaves platformTypes null, which canDisplayForPlatform
            // treats as every platform. An empty array gives an empty list, which matches no
            // platform.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val platformTypesCollection = ArrayList<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    platformTypesCollection.add(jsonParser.getValueAsString(null))
                }
                instance.platformTypes = platformTypesCollection
            } else {
                instance.platformTypes = null
            }
        } else if ("plu" == fieldName) {
            instance.plu = jsonParser.getValueAsString(null)
        } else if ("price" == fieldName) {
            instance.price = jsonParser.valueAsDouble
        } else if ("priceOverrides" == fieldName) {
            instance.priceOverrides = COM_CARDFREE_ANDROID_SDK_CONVERTERS_PRICEOVERRIDECONVERTER.parse(jsonParser)
        } else if ("pricePerUnitAfterMods" == fieldName) {
            // The JSON key "pricePerUnitAfterMods" fills pricePerUnit.
            instance.pricePerUnit = jsonParser.valueAsDouble
        } else if ("pricePerUnitBeforeMods" == fieldName) {
            instance.pricePerUnitBeforeMods = jsonParser.valueAsDouble
        } else if ("quantity" == fieldName) {
            instance.quantity = jsonParser.valueAsInt
        } else if ("quickAddEnabled" == fieldName) {
            instance.quickAddEnabled = jsonParser.valueAsBoolean
        } else if ("schedule" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val schedules = ArrayList<MenuItemDaySchedule>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    schedules.add(COM_CARDFREE_ANDROID_SDK_CART_MENU_MENUITEMDAYSCHEDULE__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.schedule = schedules
            } else {
                instance.schedule = null
            }
        } else if ("specialInstructions" == fieldName) {
            instance.specialInstructions = jsonParser.getValueAsString(null)
        } else if ("isSubscription" == fieldName) {
            // The JSON key "isSubscription" fills subscription.
            instance.subscription = jsonParser.valueAsBoolean
        } else if ("priceTotal" == fieldName) {
            // The JSON key "priceTotal" fills total.
            instance.total = jsonParser.valueAsDouble
        } else if ("unavailablePerSchedule" == fieldName) {
            instance.unavailablePerSchedule = jsonParser.valueAsBoolean
        } else if ("units" == fieldName) {
            // A present key overwrites the default of 1, and JSON null becomes 0 through
            // valueAsInt's default.
            instance.units = jsonParser.valueAsInt
        } else if ("universalProductCode" == fieldName) {
            instance.universalProductCode = jsonParser.getValueAsString(null)
        } else if ("isUpsell" == fieldName) {
            // The JSON key "isUpsell" fills upsell, which decides whether the order body gets
            // "isUpsell".
            instance.upsell = jsonParser.valueAsBoolean
        } else if ("volumePrices" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val volumePrices = ArrayList<VolumePrices>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    volumePrices.add(COM_CARDFREE_ANDROID_SDK_CART_MENU_VOLUMEPRICES__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.volumePrices = volumePrices
            } else {
                instance.volumePrices = null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(menuItem: MenuItem, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Primitive properties are always written, even when zero or false. Nullable strings are
        // only written when non-null, so a parse leaves them at their null default.
        generator.writeNumberField("accountRating", menuItem.accountRating)
        if (menuItem.ageVerificationTemplate != null) {
            generator.writeStringField("ageVerificationTemplate", menuItem.ageVerificationTemplate)
        }
        val attributes = menuItem.attributes
        if (attributes != null) {
            // A null list is left out entirely, and null elements inside a list are skipped, so
            // the list can come back shorter after a round trip.
            generator.writeFieldName("attributes")
            generator.writeStartArray()
            for (attribute in attributes) {
                if (attribute != null) {
                    COM_CARDFREE_ANDROID_SDK_CART_MENU_ITEMATTRIBUTE__JSONOBJECTMAPPER.serialize(attribute, generator, true)
                }
            }
            generator.writeEndArray()
        }
        generator.writeNumberField("averageRating", menuItem.averageRating)
        generator.writeNumberField("categoryId", menuItem.categoryId)
        generator.writeBooleanField("currentlyOutOfStock", menuItem.currentlyOutOfStock)
        generator.writeBooleanField("currentlyUnavailable", menuItem.currentlyUnavailable)
        if (menuItem.description != null) {
            generator.writeStringField("itemDescription", menuItem.description)
        }
        if (menuItem.descriptionHeader != null) {
            generator.writeStringField("descriptionHeader", menuItem.descriptionHeader)
        }
        if (menuItem.descriptionText != null) {
            generator.writeStringField("descriptionText", menuItem.descriptionText)
        }
        if (menuItem.displayName != null) {
            generator.writeStringField("displayName", menuItem.displayName)
        }
        if (menuItem.favoriteItemId != null) {
            generator.writeStringField("favoriteItemId", menuItem.favoriteItemId)
        }
        if (menuItem.groupId != null) {
            generator.writeStringField("menuGroupId", menuItem.groupId)
        }
        val images = menuItem.images
        if (images != null) {
            generator.writeFieldName("images")
            generator.writeStartArray()
            for (image in images) {
                if (image != null) {
                    COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER.serialize(image, generator, true)
                }
            }
            generator.writeEndArray()
        }
        generator.writeNumberField("inventoryCount", menuItem.inventoryCount)
        val itemGroups = menuItem.itemGroups
        if (itemGroups != null) {
            generator.writeFieldName("itemGroups")
            generator.writeStartObject()
            for (entry in itemGroups.entries) {
                // Keys are written in HashMap iteration order, so their order in the output is not
                // fixed.
                generator.writeFieldName(entry.key.toString())
                if (entry.value != null) {
                    val groups = entry.value
                    if (groups != null) {
                        generator.writeStartArray()
                        for (group in groups) {
                            if (group != null) {
                                COM_CARDFREE_ANDROID_SDK_CART_MENU_MODIFIERGROUP__JSONOBJECTMAPPER.serialize(group, generator, true)
                            }
                        }
                        generator.writeEndArray()
                    }
                } else {
                    // A null group list is written as JSON null, which parse turns back into a
                    // null entry.
                    generator.writeNull()
                }
            }
            generator.writeEndObject()
        }
        if (menuItem.itemId != null) {
            generator.writeStringField("menuItemId", menuItem.itemId)
        }
        generator.writeBooleanField("isLowInventory", menuItem.lowInventory)
        generator.writeNumberField("maxAllowed", menuItem.maxAllowed)
        if (menuItem.menuItemTemplate != null) {
            generator.writeStringField("menuItemTemplate", menuItem.menuItemTemplate)
        }
        generator.writeNumberField("minRequired", menuItem.minRequired)
        val modifierGroupIds = menuItem.modifierGroupIds
        if (modifierGroupIds != null) {
            generator.writeFieldName("modifierGroupIds")
            generator.writeStartArray()
            for (groupId in modifierGroupIds) {
                if (groupId != null) {
                    generator.writeString(groupId)
                }
            }
            generator.writeEndArray()
        }
        val modifierGroups = menuItem.modifierGroups
        if (modifierGroups != null) {
            generator.writeFieldName("modifierGroups")
            generator.writeStartArray()
            for (group in modifierGroups) {
                if (group != null) {
                    COM_CARDFREE_ANDROID_SDK_CART_MENU_MODIFIERGROUP__JSONOBJECTMAPPER.serialize(group, generator, true)
                }
            }
            generator.writeEndArray()
        }
        // Passing true makes the converter write the "modifiers" field name itself.
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_MODIFIERTYPECONVERTER.serialize(menuItem.modifiers, "modifiers", true, generator)
        generator.writeBooleanField("isNewItem", menuItem.newItem)
        generator.writeNumberField("numberOfRatings", menuItem.numberOfRatings)
        if (menuItem.nutritionInfo != null) {
            // The field name is written first, and then the nested mapper writes the object,
            // including its braces.
            generator.writeFieldName("nutritionalInfo")
            COM_CARDFREE_ANDROID_SDK_CART_MENU_NUTRITION__JSONOBJECTMAPPER.serialize(menuItem.nutritionInfo, generator, true)
        }
        if (menuItem.orderItemId != null) {
            generator.writeStringField("orderItemId", menuItem.orderItemId)
        }
        val platformTypes = menuItem.platformTypes
        if (platformTypes != null) {
            generator.writeFieldName("platformTypes")
            generator.writeStartArray()
            for (platformType in platformTypes) {
                if (platformType != null) {
                    generator.writeString(platformType)
                }
            }
            generator.writeEndArray()
        }
        if (menuItem.plu != null) {
            generator.writeStringField("plu", menuItem.plu)
        }
        generator.writeNumberField("price", menuItem.price)
        // The converter writes the "priceOverrides" field name and its value itself.
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_PRICEOVERRIDECONVERTER.serialize(menuItem.priceOverrides, "priceOverrides", true, generator)
        // Written under "pricePerUnitAfterMods" to match the key parse reads.
        generator.writeNumberField("pricePerUnitAfterMods", menuItem.pricePerUnit)
        generator.writeNumberField("pricePerUnitBeforeMods", menuItem.pricePerUnitBeforeMods)
        generator.writeNumberField("quantity", menuItem.quantity)
        generator.writeBooleanField("quickAddEnabled", menuItem.quickAddEnabled)
        val schedule = menuItem.schedule
        if (schedule != null) {
            generator.writeFieldName("schedule")
            generator.writeStartArray()
            for (daySchedule in schedule) {
                if (daySchedule != null) {
                    COM_CARDFREE_ANDROID_SDK_CART_MENU_MENUITEMDAYSCHEDULE__JSONOBJECTMAPPER.serialize(daySchedule, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (menuItem.specialInstructions != null) {
            generator.writeStringField("specialInstructions", menuItem.specialInstructions)
        }
        generator.writeBooleanField("isSubscription", menuItem.subscription)
        // Written under "priceTotal" to match the key parse reads.
        generator.writeNumberField("priceTotal", menuItem.total)
        generator.writeBooleanField("unavailablePerSchedule", menuItem.unavailablePerSchedule)
        generator.writeNumberField("units", menuItem.units)
        if (menuItem.universalProductCode != null) {
            generator.writeStringField("universalProductCode", menuItem.universalProductCode)
        }
        generator.writeBooleanField("isUpsell", menuItem.upsell)
        val volumePrices = menuItem.volumePrices
        if (volumePrices != null) {
            generator.writeFieldName("volumePrices")
            generator.writeStartArray()
            for (prices in volumePrices) {
                if (prices != null) {
                    COM_CARDFREE_ANDROID_SDK_CART_MENU_VOLUMEPRICES__JSONOBJECTMAPPER.serialize(prices, generator, true)
                }
            }
            generator.writeEndArray()
        }
        // Closes the object only if this call opened it, matching the check at the start.
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    /**
     * These converters and nested mappers are created or looked up once, when the companion
     * initializes, and every parse and serialize call reuses them.
     */
    companion object {

        protected val COM_CARDFREE_ANDROID_SDK_CONVERTERS_PRICEOVERRIDECONVERTER = PriceOverrideConverter()
        protected val COM_CARDFREE_ANDROID_SDK_CONVERTERS_MODIFIERTYPECONVERTER = ModifierTypeConverter()
        private val COM_CARDFREE_ANDROID_SDK_CART_MENU_ITEMATTRIBUTE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ItemAttribute::class.java)
        private val COM_CARDFREE_ANDROID_SDK_CART_MENU_MENUITEMDAYSCHEDULE__JSONOBJECTMAPPER = LoganSquare.mapperFor(MenuItemDaySchedule::class.java)
        private val COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image::class.java)
        private val COM_CARDFREE_ANDROID_SDK_CART_MENU_MODIFIERGROUP__JSONOBJECTMAPPER = LoganSquare.mapperFor(ModifierGroup::class.java)
        private val COM_CARDFREE_ANDROID_SDK_CART_MENU_NUTRITION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Nutrition::class.java)
        private val COM_CARDFREE_ANDROID_SDK_CART_MENU_VOLUMEPRICES__JSONOBJECTMAPPER = LoganSquare.mapperFor(VolumePrices::class.java)
    }
}
