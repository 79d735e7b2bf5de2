/*
 * Maps InboxData to and from JSON, with three JSON names differing from the properties: isDeleted,
 * isUnread and inboxMessage feed deleted, unread and message. The delivery date goes through a
 * shared DateTimeTypeConverter, and the nested message is handed to the Message mapper that
 * LoganSquare supplies. Both read from the same parser, so they must leave it on the value they
 * consumed for this loop to continue.
 */
package com.ixverix.android.sdk.user.data

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.converters.DateTimeTypeConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves mappers by the "<Model>$$JsonObjectMapper" class name.
class `InboxData$$JsonObjectMapper` : JsonMapper<InboxData>() {

    override fun parse(jp: JsonParser): InboxData? {
        val instance = InboxData()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    /**
     * Names not listed here fall through without effect, leaving the property at its default; for
     * example, accountId stays 0 when absent.
     */
    override fun parseField(instance: InboxData?, fieldName: String?, jp: JsonParser) {
        if ("accountId" == fieldName) {
            instance!!.accountId = jp.valueAsInt
        } else if ("isDeleted" == fieldName) {
            instance!!.deleted = jp.valueAsBoolean
        } else if ("deliveredDate" == fieldName) {
            instance!!.deliveredDate = dateTimeTypeConverter.parse(jp)
        } else if ("inboxMessage" == fieldName) {
            instance!!.message = messageMapper.parse(jp)
        } else if ("publicId" == fieldName) {
            instance!!.publicId = jp.getValueAsString(null)
        } else if ("isUnread" == fieldName) {
            instance!!.unread = jp.valueAsBoolean
        }
    }

    override fun serialize(
        instance: InboxData, jg: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }

        // Primitives are always written, so an entry parsed without accountId is written back out
        // with accountId 0.
        jg.writeNumberField("accountId", instance.accountId)
        jg.writeBooleanField("isDeleted", instance.deleted)
        dateTimeTypeConverter.serialize(instance.deliveredDate, "deliveredDate", true, jg)
        if (instance.message != null) {
            // The field name is written here and the nested mapper writes its own braces, giving
            // "inboxMessage": {...}; a null message leaves the key out entirely.
            jg.writeFieldName("inboxMessage")
            messageMapper.serialize(instance.message, jg, true)
        }
        if (instance.publicId != null) {
            jg.writeStringField("publicId", instance.publicId)
        }
        jg.writeBooleanField("isUnread", instance.unread)
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }

    companion object {

        protected val dateTimeTypeConverter = DateTimeTypeConverter()

        private val messageMapper = LoganSquare.mapperFor(Message::class.java)
    }

}
