/*
 * Reads and writes NotificationPreferences as one flat JSON object through Jackson's streaming
 * parser and generator, following LoganSquare's JsonMapper contract. parse walks the object field
 * by field and hands each value to parseField, which sets the matching property. serialize writes
 * the same five keys in the same alphabetical order. One shared DateTimeNoTimezoneTypeConverter
 * handles the marketing opt-out date in both directions.
 */
package com.ixverix.android.sdk.user

import com.bluelinelabs.logansquare.JsonMapper
import com.ixverix.android.sdk.converters.DateTimeNoTimezoneTypeConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NotificationPreferences$$JsonObjectMapper` : JsonMapper<NotificationPreferences>() {

    /**
     * A null current token means the parser has not started yet, so it is advanced once. Any token
     * other than an object start is skipped whole and yields null.
     */
    override fun parse(jp: JsonParser): NotificationPreferences? {
        val instance = NotificationPreferences()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Calling skipChildren after parseField consumes an object or array value under an
            // unknown key entirely, so the loop resumes at the next field name.
            jp.skipChildren()
        }
        return instance
    }

    /**
     * Unknown names leave the instance untouched, so absent booleans stay false and an absent date
     * stays null.
     */
    override fun parseField(instance: NotificationPreferences, fieldName: String?, jp: JsonParser) {
        if ("email".equals(fieldName)) {
            instance.email = jp.getValueAsBoolean()
        } else if ("marketingOptIn".equals(fieldName)) {
            instance.marketingOptIn = jp.getValueAsBoolean()
        } else if ("marketingOptOutDate".equals(fieldName)) {
            instance.marketingOptOutDate = COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMENOTIMEZONETYPECONVERTER.parse(jp)
        } else if ("push".equals(fieldName)) {
            instance.push = jp.getValueAsBoolean()
        } else if ("sms".equals(fieldName)) {
            instance.sms = jp.getValueAsBoolean()
        }
    }

    override fun serialize(
            `object`: NotificationPreferences,
            jgen: JsonGenerator,
            writeStartAndEnd:
            Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        jgen.writeBooleanField("email", `object`.email)
        jgen.writeBooleanField("marketingOptIn", `object`.marketingOptIn)
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMENOTIMEZONETYPECONVERTER.serialize(
                `object`.marketingOptOutDate, "marketingOptOutDate", true,
                jgen
        )
        jgen.writeBooleanField("push", `object`.push)
        jgen.writeBooleanField("sms", `object`.sms)
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {
        @JvmField
        protected val COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMENOTIMEZONETYPECONVERTER = DateTimeNoTimezoneTypeConverter()
    }
}
