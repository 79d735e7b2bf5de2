/*
 * Converts CardArt objects to and from JSON through LoganSquare's streaming Jackson API. parse
 * checks that the stream sits on an object, then passes each field name and value to parseField.
 * parseField sets the matching property, reads the images array element by element, and hands the
 * nested qrCode and image objects to mappers kept in the companion. serialize writes the same
 * names back, with the JSON key giftCardArtId standing for the id property and null properties
 * left out.
 */
package com.ixverix.android.sdk.payment.giftcard

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.data.Image
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name, so the name must stay as it is.
class `CardArt$$JsonObjectMapper` : JsonMapper<CardArt>() {

    /**
     * These mappers are looked up once, when the class loads, and all parse and serialize calls
     * share them.
     */
    companion object {
        private val qrCodeMapper = LoganSquare.mapperFor(CardQrCode::class.java)
        private val imageMapper = LoganSquare.mapperFor(Image::class.java)
    }

    override fun parse(jsonParser: JsonParser): CardArt? {
        val `object` = CardArt()

        // Advances a fresh parser onto its first token. A parser passed in mid-stream already sits
        // on the value.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }

        // A value that is not an object, such as JSON null, gives null. skipChildren steps over an
        // array or object so the caller's stream stays in step.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()

            parseField(`object`, fieldName, jsonParser)

            // Skips any object or array value that parseField left unread, as happens for unknown
            // field names, so the next loop step reads a field name.
            jsonParser.skipChildren()
        }
        return `object`
    }

    override fun parseField(`object`: CardArt, fieldName: String?, jsonParser: JsonParser) {
        if ("displayName" == fieldName) {
            `object`.displayName = jsonParser.getValueAsString(null)
        } else if ("giftCardArtId" == fieldName) {
            // getValueAsInt returns 0 when the value cannot be read as a number, which matches the
            // default of the id property.
            `object`.id = jsonParser.getValueAsInt()
        } else if ("imageUrl" == fieldName) {
            `object`.imageUrl = jsonParser.getValueAsString(null)
        } else if ("images" == fieldName) {
            // Each loop step moves onto the next element, and the image mapper consumes it. For
            // [{...},{...}], two images are added before END_ARRAY ends the loop. A value that is
            // not an array, including null, clears images.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val imagesArrayList = ArrayList<Image>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    imagesArrayList.add(imageMapper.parse(jsonParser))
                }
                `object`.images = imagesArrayList
            } else {
                `object`.images = null
            }
        } else if ("name" == fieldName) {
            `object`.name = jsonParser.getValueAsString(null)
        } else if ("qrCode" == fieldName) {
            `object`.qrCode = qrCodeMapper.parse(jsonParser)
        } else if ("thumbUrl" == fieldName) {
            `object`.thumbUrl = jsonParser.getValueAsString(null)
        } else if ("thumbUrl3x" == fieldName) {
            `object`.thumbUrl3x = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: CardArt, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.displayName != null) {
            jsonGenerator.writeStringField("displayName", `object`.displayName)
        }
        // id is a non-null Int, so giftCardArtId is always written, as 0 when id was never set.
        jsonGenerator.writeNumberField("giftCardArtId", `object`.id)
        if (`object`.imageUrl != null) {
            jsonGenerator.writeStringField("imageUrl", `object`.imageUrl)
        }
        if (`object`.images != null) {
            jsonGenerator.writeFieldName("images")
            jsonGenerator.writeStartArray()

            // Null list entries are skipped, so the written array can be shorter than the list.
            for (imagesElement in `object`.images!!) {
                if (imagesElement != null) {
                    imageMapper.serialize(imagesElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        if (`object`.qrCode != null) {
            jsonGenerator.writeFieldName("qrCode")
            qrCodeMapper.serialize(`object`.qrCode, jsonGenerator, true)
        }
        if (`object`.thumbUrl != null) {
            jsonGenerator.writeStringField("thumbUrl", `object`.thumbUrl)
        }
        if (`object`.thumbUrl3x != null) {
            jsonGenerator.writeStringField("thumbUrl3x", `object`.thumbUrl3x)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
