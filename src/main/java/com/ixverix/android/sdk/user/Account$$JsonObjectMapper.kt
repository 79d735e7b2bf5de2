/*
 * Converts Account to and from JSON with LoganSquare's JsonMapper on top of Jackson's streaming
 * parser and generator. parse walks one JSON object token by token and hands each field to
 * parseField, which sets the matching Account property by its key from Constants and ignores
 * unknown keys. serialize writes the same five properties, leaves out null ones, and writes the
 * braces only when asked.
 */
package com.ixverix.android.sdk.user

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare looks this mapper up by the class name "Account$$JsonObjectMapper".
class `Account$$JsonObjectMapper`: JsonMapper<Account>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Account? {
        // A fresh Account is filled in, so any key missing from the input leaves its property
        // null.
        val instance = Account()

        // A parser that has not started yet is advanced to its first token so the object check
        // below can see it.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // Input that is not an object, such as a JSON null or an array, is skipped and yields null
        // rather than an empty Account.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            var fieldName = jsonParser.currentName
            // Steps from the field name onto its value before the value is read.
            jsonParser.nextToken()

            parseField(instance, fieldName, jsonParser)
            // Skips any nested object or array a handler did not consume, so the next nextToken
            // lands on the following field name.
            jsonParser.skipChildren()
        }

        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
            `object`: Account, s: String?,
            jsonParser: JsonParser) {
        // getValueAsString(null) returns null for a JSON null value, so such fields leave the
        // property null.
        if (Constants.CONNECTED_ACCOUNTS_TYPE == s) {
            `object`.connectedAccountType = jsonParser.getValueAsString(null)
        }
        else if (Constants.CONNECTED_ACCOUNTS_USER_ID == s) {
            `object`.connectedAccountUserId = jsonParser.getValueAsString(null)
        }
        else if (Constants.CONNECTED_ACCOUNTS_USER_NAME == s) {
            `object`.connectedAccountUserName = jsonParser.getValueAsString(null)
        }
        else if (Constants.CONNECTED_ACCOUNTS_TOKEN == s) {
            `object`.token = jsonParser.getValueAsString(null)
        }
        else if (Constants.CONNECTED_ACCOUNTS_TOKEN_EXPIRES == s) {
            `object`.tokenExpires = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
            `object`: Account, jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.connectedAccountType != null) {
            jsonGenerator.writeStringField("connectedAccountType",
                    `object`.connectedAccountType)
        }

        if (`object`.connectedAccountUserId != null) {
            jsonGenerator.writeStringField("connectedAccountUserId",
                    `object`.connectedAccountUserId)
        }

        if (`object`.connectedAccountUserName != null) {
            jsonGenerator.writeStringField("connectedAccountUserName",
                    `object`.connectedAccountUserName)
        }

        if (`object`.token != null) {
            jsonGenerator.writeStringField("token", `object`.token)
        }

        if (`object`.tokenExpires != null) {
            jsonGenerator.writeStringField("tokenExpires", `object`.tokenExpires)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
