/*
 * Converts Offer objects to and from JSON with Jackson's streaming API. parse loops over an
 * object's fields and dispatches each one to parseField. parseField maps JSON keys to properties,
 * builds the coupon and string lists, reads dates through DateTimeNoTimezoneTypeConverter and
 * recurses for a nested offer. serialize writes the same keys back, omitting null strings and
 * lists. Some keys differ from property names: isApplied fills applied, offerAllocationPublicId
 * fills id, and id fills orderId.
 */
package com.ixverix.android.sdk.cart.offer

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.converters.DateTimeNoTimezoneTypeConverter
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

// LoganSquare resolves mappers by this class name.
class `Offer$$JsonObjectMapper` : JsonMapper<Offer> {

    companion object {
        /**
         * One shared converter handles startDate and endDate in both directions.
         */
        protected val dateTimeNoTimezoneTypeConverter = DateTimeNoTimezoneTypeConverter()
        /**
         * Looked up once. offerMapper serves the nested offer key, so nested offers go through
         * LoganSquare's registered Offer mapper, and couponMapper handles each coupons element.
         */
        private val offerMapper = LoganSquare.mapperFor(Offer::class.java)
        private val couponMapper = LoganSquare.mapperFor(Coupon::class.java)
    }

    constructor() {}

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Offer? {
        val offer = Offer()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // A non-object value such as null yields a null Offer after its contents are skipped; the
        // same path returns null for a nested offer that is JSON null.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each value is positioned before parseField sees it, and skipChildren afterwards steps
        // over any object or array left unread, including those under unknown keys.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val localName = parser.currentName
            parser.nextToken()
            parseField(offer, localName, parser)
            parser.skipChildren()
        }
        return offer
    }

    override fun parseField(offer: Offer, fieldName: String?, parser: JsonParser) {
        if ("applicationStatus" == fieldName) {
            offer.applicationStatus = parser.getValueAsString(null)
        } else if ("isApplied" == fieldName) {
            // Jackson reads a JSON null or non-boolean token as false here, so such a value leaves
            // applied false.
            offer.applied = parser.valueAsBoolean
        } else if ("coupons" == fieldName) {
            val collection = ArrayList<Coupon>()
            // Each element is positioned on its first token before couponMapper.parse. Elements
            // that are not objects come back null and are still added, so [{…},null] gives two
            // entries. A non-array value such as null sets coupons to null rather than an empty
            // list.
            if (parser.currentToken === JsonToken.START_ARRAY) {
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val arrayItem = couponMapper.parse(parser)
                    collection.add(arrayItem)
                }
                offer.coupons = collection
            } else {
                offer.coupons = null
            }
        } else if ("description" == fieldName) {
            offer.description = parser.getValueAsString(null)
        } else if ("endDate" == fieldName) {
            // The converter reads the date from the parser's current token.
            offer.endDate = dateTimeNoTimezoneTypeConverter.parse(parser)
        } else if ("finePrint" == fieldName) {
            offer.finePrint = parser.getValueAsString(null)
        } else if ("finePrintUrl" == fieldName) {
            offer.finePrintUrl = parser.getValueAsString(null)
        } else if ("offerAllocationPublicId" == fieldName) {
            // The JSON key offerAllocationPublicId fills id, while the key id fills orderId
            // further down; serialize reverses the same pairing.
            offer.id = parser.getValueAsString(null)
        } else if ("name" == fieldName) {
            offer.name = parser.getValueAsString(null)
        } else if ("offer" == fieldName) {
            // Recursive: the nested object may itself contain an offer key, and each level is
            // parsed the same way.
            offer.offer = offerMapper.parse(parser)
        } else if ("offerKeyToken" == fieldName) {
            offer.offerKeyToken = parser.getValueAsString(null)
        } else if ("id" == fieldName) {
            offer.orderId = parser.getValueAsString(null)
        } else if ("cardfreeOfferPublicId" == fieldName) {
            offer.publicId = parser.getValueAsString(null)
        } else if ("redemptionChannels" == fieldName) {
            val collection = ArrayList<String>()
            // Like coupons: JSON nulls inside the array become null entries, and a non-array value
            // leaves redemptionChannels null.
            if (parser.currentToken === JsonToken.START_ARRAY) {
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val item = parser.getValueAsString(null)
                    collection.add(item)
                }
                offer.redemptionChannels = collection
            } else {
                offer.redemptionChannels = null
            }
        } else if ("startDate" == fieldName) {
            offer.startDate = dateTimeNoTimezoneTypeConverter.parse(parser)
        } else if ("status" == fieldName) {
            offer.status = parser.getValueAsString(null)
        } else if ("subtitle" == fieldName) {
            offer.subtitle = parser.getValueAsString(null)
        } else if ("title" == fieldName) {
            offer.title = parser.getValueAsString(null)
        } else if ("type" == fieldName) {
            offer.type = parser.getValueAsString(null)
        } else if ("webRedemptionUrl" == fieldName) {
            offer.webRedemptionUrl = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(offer: Offer, generator: JsonGenerator , writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (offer.applicationStatus != null) {
            generator.writeStringField("applicationStatus", offer.applicationStatus)
        }
        // Written unconditionally, so serialized output always carries isApplied, even for an
        // offer that never had the key.
        generator.writeBooleanField("isApplied", offer.applied)
        val lcoupons = offer.coupons
        if (lcoupons != null) {
            generator.writeFieldName("coupons")
            generator.writeStartArray()
            for (couponsItem in lcoupons) {
                // Null coupon entries are skipped, so a list read from [{…},null] writes back with
                // one element.
                if (couponsItem != null) {
                    couponMapper.serialize(couponsItem, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (offer.description != null) {
            generator.writeStringField("description", offer.description)
        }
        // Unlike the string fields, dates get no null check here, so what a null startDate or
        // endDate produces depends on the converter.
        dateTimeNoTimezoneTypeConverter.serialize(offer.endDate, "endDate", true, generator)
        if (offer.finePrint != null) {
            generator.writeStringField("finePrint", offer.finePrint)
        }
        if (offer.finePrintUrl != null) {
            generator.writeStringField("finePrintUrl", offer.finePrintUrl)
        }
        if (offer.id != null) {
            generator.writeStringField("offerAllocationPublicId", offer.id)
        }
        if (offer.name != null) {
            generator.writeStringField("name", offer.name)
        }
        if (offer.offer != null) {
            generator.writeFieldName("offer")
            // The field name is written first, then the nested mapper opens and closes its own
            // object because writeStartAndEnd is true.
            offerMapper.serialize(offer.offer, generator, true)
        }
        if (offer.offerKeyToken != null) {
            generator.writeStringField("offerKeyToken", offer.offerKeyToken)
        }
        if (offer.orderId != null) {
            generator.writeStringField("id", offer.orderId)
        }
        if (offer.publicId != null) {
            generator.writeStringField("cardfreeOfferPublicId", offer.publicId)
        }
        val lredemptionChannels = offer.redemptionChannels
        if (lredemptionChannels != null) {
            generator.writeFieldName("redemptionChannels")
            generator.writeStartArray()
            for (redemptionChannelsItem in lredemptionChannels) {
                // Null channel entries are skipped, as with coupons, so the written array can be
                // shorter than the list.
                if (redemptionChannelsItem != null) {
                    generator.writeString(redemptionChannelsItem)
                }
            }
            generator.writeEndArray()
        }
        dateTimeNoTimezoneTypeConverter.serialize(offer.startDate, "startDate", true, generator)
        if (offer.status != null) {
            generator.writeStringField("status", offer.status)
        }
        if (offer.subtitle != null) {
            generator.writeStringField("subtitle", offer.subtitle)
        }
        if (offer.title != null) {
            generator.writeStringField("title", offer.title)
        }
        if (offer.type != null) {
            generator.writeStringField("type", offer.type)
        }
        if (offer.webRedemptionUrl != null) {
            generator.writeStringField("webRedemptionUrl", offer.webRedemptionUrl)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
