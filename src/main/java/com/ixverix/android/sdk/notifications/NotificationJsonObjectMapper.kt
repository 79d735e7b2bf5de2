/*
 * LoganSquare mapper that reads and writes a Notification as JSON, with the model's type carried
 * under the key "code". parse walks the token stream and hands each field to parseField, and
 * serialize writes the same four fields back out.
 */
package com.ixverix.android.sdk.notifications

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Notification$$JsonObjectMapper` : JsonMapper<Notification>() {

    override fun parse(jp: JsonParser): Notification? {
        val `object` = Notification()
        // A fresh parser has no current token yet, so it is advanced once; any token other than an
        // object start is skipped and yields null.
        if (jp.getCurrentToken() == null) jp.nextToken()
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(`object`, fieldName, jp)
            // Skips any nested array or object value so the loop resumes at the next field name;
            // keys parseField does not recognise are ignored.
            jp.skipChildren()
        }
        return `object`
    }

    override fun parseField(`object`: Notification, key: String?, jp: JsonParser) {
        if ("email" == key) {
            `object`.email = jp.getValueAsBoolean()
        } else if ("push" == key) {
            `object`.push = jp.getValueAsBoolean()
        } else if ("sms" == key) {
            `object`.sms = jp.getValueAsBoolean()
        } else if ("code" == key) {
            `object`.type = jp.getValueAsString(null)
        }
    }

    override fun serialize(`object`: Notification, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        jgen.writeBooleanField("email", `object`.email)
        jgen.writeBooleanField("push", `object`.push)
        jgen.writeBooleanField("sms", `object`.sms)
        if (`object`.type != null) jgen.writeStringField("code", `object`.type)
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }


}
