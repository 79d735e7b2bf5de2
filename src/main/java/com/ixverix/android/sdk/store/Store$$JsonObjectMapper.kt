/*
 * Maps a Store to and from JSON for LoganSquare, using Jackson's streaming parser and generator.
 * parse checks for an opening object, creates an empty Store and hands each key/value pair to
 * parseField. parseField matches the key, reads the value into the matching property and passes
 * nested objects and arrays to the element mappers held in the companion. serialize writes the
 * same keys in a fixed order, so a serialized Store can be parsed back into the same properties.
 * Both directions share these key names, including the few that differ from the property they
 * fill.
 */
package com.ixverix.android.sdk.store

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.settings.objects.CheckInOption
import com.ixverix.android.sdk.settings.objects.TipOption
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.util.ArrayList

// LoganSquare finds this mapper by the name "<model class>$$JsonObjectMapper"
class `Store$$JsonObjectMapper` : JsonMapper<Store>() {
    /**
     * Each nested type's mapper is looked up once, when the companion is first used, and then
     * reused for every Store parsed or written. Several keys share one mapper: the three check-in
     * option lists all use checkInOptionMapper.
     */
    companion object {
        private val storeCoordinatesMapper = LoganSquare.mapperFor(StoreCoordinates::class.java)
        private val weeklyOperatingScheduleMapper = LoganSquare.mapperFor(WeeklyOperatingSchedule::class.java)
        private val storeAddressMapper = LoganSquare.mapperFor(StoreAddress::class.java)
        private val posMapper = LoganSquare.mapperFor(POS::class.java)
        private val checkInOptionMapper = LoganSquare.mapperFor(CheckInOption::class.java)
        private val storeValidationMapper = LoganSquare.mapperFor(StoreValidation::class.java)
        private val tipOptionMapper = LoganSquare.mapperFor(TipOption::class.java)
        private val storeAttributesMapper = LoganSquare.mapperFor(StoreAttributes::class.java)
    }

    /**
     * Can be called with the parser either before the first token or already on it; the null check
     * covers the first case by advancing once. Properties whose keys are missing from the input
     * keep the defaults that Store's constructor sets.
     */
    override fun parse(parser: JsonParser): Store? {
        var instance: Store? = null
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // A value that is not an object, such as null, a string or an array, gives null rather
        // than a Store. skipChildren moves past an array so the caller's parser stays in step.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        instance = Store()
        // Each pass starts on a field name and must end on the last token of that field's value,
        // so the next nextToken lands on the next name or on the closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            // Moves from the field name to its value, which is the token parseField expects to
            // read.
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips the rest of any object or array that parseField left unread, such as the value
            // of an unknown key. After a value that was read fully, including the arrays parsed
            // below, it does nothing.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Keys are compared exactly and case-sensitively. An unknown key falls through every branch
     * and changes nothing. Several keys fill a property with a different name: "description" fills
     * name, "maximumOrderAheadDays" fills maxOrderAheadDays, "dailyOperatingSchedules" fills
     * schedule, "isSystem" fills system and "timeZone" fills timezone.
     */
    override fun parseField(instance: Store, fieldName: String?, parser: JsonParser) {
        if ("address" == fieldName) {
            instance.address = storeAddressMapper.parse(parser)
        } else if ("allowAfterHoursOrdering" == fieldName) {
            // Jackson's valueAsBoolean gives true for a JSON true and false for null, for false
            // and for most other tokens, so a JSON null here stores false, not null.
            instance.allowAfterHoursOrdering = parser.valueAsBoolean
        } else if ("allowSameDayOutsideBusinessHoursOrdering" == fieldName) {
            instance.allowSameDayOutsideBusinessHoursOrdering = parser.valueAsBoolean
        } else if ("attributes" == fieldName) {
            // Array fields follow one pattern: read elements until the matching END_ARRAY, then
            // store a new list that replaces any earlier value. An empty JSON array gives an empty
            // list, not null.
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<StoreAttributes>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element mapper starts on the element's first token, which nextToken in
                    // the loop condition has just reached. Whatever that mapper returns is added,
                    // so the list may hold nulls.
                    list.add(storeAttributesMapper.parse(parser))
                }
                instance.attributes = list
                return
            }
            // Any value other than an array, for example JSON null or a string, clears the
            // property to null.
            instance.attributes = null
        } else if ("availableOrderingModesOverrideText" == fieldName) {
            // getValueAsString(null) gives the text of a string or scalar token and null for JSON
            // null, objects and arrays, so these String properties become null rather than
            // throwing an exception.
            instance.availableOrderingModesOverrideText = parser.getValueAsString(null)
        } else if ("brandCode" == fieldName) {
            instance.brandCode = parser.getValueAsString(null)
        } else if ("brandName" == fieldName) {
            instance.brandName = parser.getValueAsString(null)
        } else if ("businessLocationId" == fieldName) {
            instance.businessLocationId = parser.getValueAsString(null)
        } else if ("closePickupTimeOffset" == fieldName) {
            instance.closePickupTimeOffset = parser.getValueAsString(null)
        } else if ("coordinates" == fieldName) {
            instance.coordinates = storeCoordinatesMapper.parse(parser)
        } else if ("curbsideCheckInOptions" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<CheckInOption>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(checkInOptionMapper.parse(parser))
                }
                instance.curbsideCheckInOptions = list
                return
            }
            instance.curbsideCheckInOptions = null
        } else if ("currentUtcOffset" == fieldName) {
            instance.currentUtcOffset = parser.getValueAsString(null)
        } else if ("displayName" == fieldName) {
            instance.displayName = parser.getValueAsString(null)
        } else if ("driveThroughCheckInOptions" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<CheckInOption>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(checkInOptionMapper.parse(parser))
                }
                instance.driveThroughCheckInOptions = list
                return
            }
            instance.driveThroughCheckInOptions = null
        } else if ("entityId" == fieldName) {
            instance.entityId = parser.getValueAsString(null)
        } else if ("externalDeviceMasterPasscode" == fieldName) {
            instance.externalDeviceMasterPasscode = parser.getValueAsString(null)
        } else if ("geofenceOfferRadiusInFeet" == fieldName) {
            // Jackson's valueAsInt converts numeric strings and falls back to 0 for null or values
            // it cannot convert, so a missing radius and a bad radius both end up as 0.
            instance.geofenceOfferRadiusInFeet = parser.valueAsInt
        } else if ("gtmLocationId" == fieldName) {
            instance.gtmLocationId = parser.getValueAsString(null)
        } else if ("insideCheckInOptions" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<CheckInOption>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(checkInOptionMapper.parse(parser))
                }
                instance.insideCheckInOptions = list
                return
            }
            instance.insideCheckInOptions = null
        } else if ("leadPickupTime" == fieldName) {
            instance.leadPickupTime = parser.getValueAsString(null)
        } else if ("maximumOrderAheadDays" == fieldName) {
            // The JSON key is "maximumOrderAheadDays" but the property is maxOrderAheadDays;
            // serialize writes the same long key.
            instance.maxOrderAheadDays = parser.valueAsInt
        } else if ("menuId" == fieldName) {
            instance.menuId = parser.getValueAsString(null)
        } else if ("merchantId" == fieldName) {
            instance.merchantId = parser.getValueAsString(null)
        } else if ("merchantLocationId" == fieldName) {
            instance.merchantLocationId = parser.getValueAsString(null)
        } else if ("description" == fieldName) {
            // Incoming "description" text is stored in name, and serialize writes name back under
            // "description".
            instance.name = parser.getValueAsString(null)
        } else if ("onSiteCurbsideNotificationEnabled" == fieldName) {
            instance.onSiteCurbsideNotificationEnabled = parser.valueAsBoolean
        } else if ("onSiteDriveThroughNotificationEnabled" == fieldName) {
            instance.onSiteDriveThroughNotificationEnabled = parser.valueAsBoolean
        } else if ("onSiteNotificationEnabled" == fieldName) {
            instance.onSiteNotificationEnabled = parser.valueAsBoolean
        } else if ("openPickupTimeOffset" == fieldName) {
            instance.openPickupTimeOffset = parser.getValueAsString(null)
        } else if ("ownershipType" == fieldName) {
            instance.ownershipType = parser.getValueAsString(null)
        } else if ("paymentLocationId" == fieldName) {
            instance.paymentLocationId = parser.getValueAsString(null)
        } else if ("phoneNumber" == fieldName) {
            instance.phoneNumber = parser.getValueAsString(null)
        } else if ("pos" == fieldName) {
            instance.pos = posMapper.parse(parser)
        } else if ("dailyOperatingSchedules" == fieldName) {
            // The JSON key is plural, but the whole value is given to one WeeklyOperatingSchedule
            // mapper, which receives the value's opening token.
            instance.schedule = weeklyOperatingScheduleMapper.parse(parser)
        } else if ("storeId" == fieldName) {
            // storeId is a non-null String, so a JSON null or non-scalar value leaves the current
            // id, "" on a new Store, in place instead of storing null.
            instance.storeId = parser.getValueAsString(null) ?: instance.storeId
        } else if ("storeNumber" == fieldName) {
            instance.storeNumber = parser.getValueAsString(null)
        } else if ("isSystem" == fieldName) {
            // The JSON key "isSystem" fills the property system.
            instance.system = parser.valueAsBoolean
        } else if ("timeZone" == fieldName) {
            instance.timezone = parser.getValueAsString(null)
        } else if ("tippingOptions" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<TipOption>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(tipOptionMapper.parse(parser))
                }
                instance.tippingOptions = list
                return
            }
            instance.tippingOptions = null
        } else if ("validations" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<StoreValidation>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(storeValidationMapper.parse(parser))
                }
                instance.validations = list
                return
            }
            instance.validations = null
        }
    }

    /**
     * With writeStartAndEnd false only the fields are written, so a caller can add them to an
     * object it has already opened and will close. Null properties are omitted, while booleans and
     * ints are always written, so parsing the output gives back the same values, with null for
     * properties that were omitted.
     */
    override fun serialize(`object`: Store, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Nested objects are written as a field name followed by the element mapper's output;
        // passing true makes that mapper write its own braces.
        if (`object`.address != null) {
            generator.writeFieldName("address")
            storeAddressMapper.serialize(`object`.address, generator, true)
        }
        // Primitive booleans have no null state, so they are written every time; a false here
        // becomes an explicit false in the output.
        generator.writeBooleanField("allowAfterHoursOrdering", `object`.allowAfterHoursOrdering)
        generator.writeBooleanField("allowSameDayOutsideBusinessHoursOrdering", `object`.allowSameDayOutsideBusinessHoursOrdering)
        // Arrays are written only when the list exists, and null elements inside it are skipped. A
        // list of [a, null, b] therefore gives a two-element JSON array, and an empty list gives
        // [].
        if (`object`.attributes != null) {
            generator.writeFieldName("attributes")
            generator.writeStartArray()
            for (storeAttributes in `object`.attributes!!) {
                if (storeAttributes != null) {
                    storeAttributesMapper.serialize(storeAttributes, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (`object`.availableOrderingModesOverrideText != null) {
            generator.writeStringField("availableOrderingModesOverrideText", `object`.availableOrderingModesOverrideText)
        }
        if (`object`.brandCode != null) {
            generator.writeStringField("brandCode", `object`.brandCode)
        }
        if (`object`.brandName != null) {
            generator.writeStringField("brandName", `object`.brandName)
        }
        if (`object`.businessLocationId != null) {
            generator.writeStringField("businessLocationId", `object`.businessLocationId)
        }
        if (`object`.closePickupTimeOffset != null) {
            generator.writeStringField("closePickupTimeOffset", `object`.closePickupTimeOffset)
        }
        if (`object`.coordinates != null) {
            generator.writeFieldName("coordinates")
            storeCoordinatesMapper.serialize(`object`.coordinates, generator, true)
        }
        if (`object`.curbsideCheckInOptions != null) {
            generator.writeFieldName("curbsideCheckInOptions")
            generator.writeStartArray()
            for (checkInOption in `object`.curbsideCheckInOptions!!) {
                if (checkInOption != null) {
                    checkInOptionMapper.serialize(checkInOption, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (`object`.currentUtcOffset != null) {
            generator.writeStringField("currentUtcOffset", `object`.currentUtcOffset)
        }
        if (`object`.displayName != null) {
            generator.writeStringField("displayName", `object`.displayName)
        }
        if (`object`.driveThroughCheckInOptions != null) {
            generator.writeFieldName("driveThroughCheckInOptions")
            generator.writeStartArray()
            for (checkInOption in `object`.driveThroughCheckInOptions!!) {
                if (checkInOption != null) {
                    checkInOptionMapper.serialize(checkInOption, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (`object`.entityId != null) {
            generator.writeStringField("entityId", `object`.entityId)
        }
        if (`object`.externalDeviceMasterPasscode != null) {
            generator.writeStringField("externalDeviceMasterPasscode", `object`.externalDeviceMasterPasscode)
        }
        // Written even when it is 0, which parse reads back as 0; ints are never omitted the way
        // null Strings are.
        generator.writeNumberField("geofenceOfferRadiusInFeet", `object`.geofenceOfferRadiusInFeet)
        if (`object`.gtmLocationId != null) {
            generator.writeStringField("gtmLocationId", `object`.gtmLocationId)
        }
        if (`object`.insideCheckInOptions != null) {
            generator.writeFieldName("insideCheckInOptions")
            generator.writeStartArray()
            for (checkInOption in `object`.insideCheckInOptions!!) {
                if (checkInOption != null) {
                    checkInOptionMapper.serialize(checkInOption, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (`object`.leadPickupTime != null) {
            generator.writeStringField("leadPickupTime", `object`.leadPickupTime)
        }
        generator.writeNumberField("maximumOrderAheadDays", `object`.maxOrderAheadDays)
        if (`object`.menuId != null) {
            generator.writeStringField("menuId", `object`.menuId)
        }
        if (`object`.merchantId != null) {
            generator.writeStringField("merchantId", `object`.merchantId)
        }
        if (`object`.merchantLocationId != null) {
            generator.writeStringField("merchantLocationId", `object`.merchantLocationId)
        }
        if (`object`.name != null) {
            // The name property goes out under the JSON key "description", the reverse of the
            // mapping in parseField.
            generator.writeStringField("description", `object`.name)
        }
        generator.writeBooleanField("onSiteCurbsideNotificationEnabled", `object`.onSiteCurbsideNotificationEnabled)
        generator.writeBooleanField("onSiteDriveThroughNotificationEnabled", `object`.onSiteDriveThroughNotificationEnabled)
        generator.writeBooleanField("onSiteNotificationEnabled", `object`.onSiteNotificationEnabled)
        if (`object`.openPickupTimeOffset != null) {
            generator.writeStringField("openPickupTimeOffset", `object`.openPickupTimeOffset)
        }
        if (`object`.ownershipType != null) {
            generator.writeStringField("ownershipType", `object`.ownershipType)
        }
        if (`object`.paymentLocationId != null) {
            generator.writeStringField("paymentLocationId", `object`.paymentLocationId)
        }
        if (`object`.phoneNumber != null) {
            generator.writeStringField("phoneNumber", `object`.phoneNumber)
        }
        if (`object`.pos != null) {
            generator.writeFieldName("pos")
            posMapper.serialize(`object`.pos, generator, true)
        }
        if (`object`.schedule != null) {
            generator.writeFieldName("dailyOperatingSchedules")
            weeklyOperatingScheduleMapper.serialize(`object`.schedule, generator, true)
        }
        if (`object`.storeId != null) {
            generator.writeStringField("storeId", `object`.storeId)
        }
        if (`object`.storeNumber != null) {
            generator.writeStringField("storeNumber", `object`.storeNumber)
        }
        // Written under "isSystem", which is the key parseField reads into system.
        generator.writeBooleanField("isSystem", `object`.system)
        if (`object`.timezone != null) {
            generator.writeStringField("timeZone", `object`.timezone)
        }
        if (`object`.tippingOptions != null) {
            generator.writeFieldName("tippingOptions")
            generator.writeStartArray()
            for (tipOption in `object`.tippingOptions!!) {
                if (tipOption != null) {
                    tipOptionMapper.serialize(tipOption, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (`object`.validations != null) {
            generator.writeFieldName("validations")
            generator.writeStartArray()
            for (storeValidation in `object`.validations!!) {
                if (storeValidation != null) {
                    storeValidationMapper.serialize(storeValidation, generator, true)
                }
            }
            generator.writeEndArray()
        }
        // Closes the object only when this call opened it, keeping braces balanced in both modes.
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
