/*
 * Converts UserPreferences to and from JSON under LoganSquare's JsonMapper contract: parse walks
 * the parser token by token and hands each field to parseField, and serialize writes the fields
 * back under the same names. The notification list goes through one
 * NotificationPreferencesConverter held in the companion, and the other two fields are read and
 * written directly.
 */
package com.ixverix.android.sdk.user

import com.bluelinelabs.logansquare.JsonMapper
import com.ixverix.android.sdk.converters.NotificationPreferencesConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves mappers by the "<Model>$$JsonObjectMapper" class name.
class `UserPreferences$$JsonObjectMapper` : JsonMapper<UserPreferences>() {

    override fun parse(jp: JsonParser): UserPreferences? {
        val instance = UserPreferences()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Anything other than an object, such as a JSON null or an array, is skipped whole and
        // yields null rather than an empty instance.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // After parseField the parser sits on the value; skipChildren steps past a nested
            // object or array left unread, such as one under an unknown name, so the loop's next
            // token is a field name.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: UserPreferences?, fieldName: String?, jp: JsonParser) {
        if ("autoCheckin" == fieldName) {
            instance!!.autoCheckin = jp.valueAsBoolean
        } else if ("notificationPreferences" == fieldName) {
            instance!!.notificationPreferences = notificationPreferencesConverter.parse(jp)
        } else if ("securityPin" == fieldName) {
            instance!!.securityPin = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: UserPreferences, jg: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }

        jg.writeBooleanField("autoCheckin", instance.autoCheckin)
        notificationPreferencesConverter.serialize(instance.notificationPreferences, "notificationPreferences", true, jg)
        if (instance.securityPin != null) {
            jg.writeStringField("securityPin", instance.securityPin)
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }

    companion object {

        protected val notificationPreferencesConverter = NotificationPreferencesConverter()
    }

}
