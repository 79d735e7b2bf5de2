/*
 * Converts EGiftCard to and from JSON with LoganSquare's streaming Jackson API. parse walks the
 * tokens of one object and passes each field name, with the parser on its value, to parseField,
 * which fills the matching card property. Nested objects go to the other LoganSquare mappers, and
 * the two date fields go to a shared DateTimeTypeConverter. serialize writes the same keys back
 * and skips null strings and null nested objects. Both directions take their keys from Constants,
 * so renaming a key there changes both the JSON that is read and the JSON that is written.
 */
package com.ixverix.android.sdk.payment.giftcard.egift

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.converters.DateTimeTypeConverter
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import com.ixverix.android.sdk.payment.giftcard.CardValue
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

/**
 * JsonObjectMapper implementation for the EGift Card class
 */
 class `EGiftCard$$JsonObjectMapper` : JsonMapper<EGiftCard>() {

    /*
     * (non-Javadoc)
     * @see com.bluelinelabs.logansquare.JsonMapper#parse(com.fasterxml.jackson.core.JsonParser)
     */
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): EGiftCard? {
        // The card is filled in one field at a time. Keys missing from the JSON leave their
        // properties null, and senderUtcOffset stays at 0.0.
        val programCard = EGiftCard()

        // On a fresh parser no token has been read yet, so it advances once to reach the opening
        // brace. If the parser already sits on a value, it stays there.
        if (parser.currentToken == null)
            parser.nextToken()

        // Anything other than an object, such as a JSON null or an array, yields null.
        // skipChildren moves past an array or object so the parser stays in step, and it does
        // nothing for a scalar.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        // Each pass reads a FIELD_NAME token and then advances onto its value before dispatching.
        // Fields may arrive in any order.
        while ((parser.nextToken()) != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(programCard, fieldName, parser)
            // For an unknown key holding an object or array, this skips the whole value so that
            // the next nextToken lands on the following field name. For scalars and for the
            // closing token left by a nested mapper, it does nothing.
            parser.skipChildren()
        }

        return programCard
    }

    @Throws(IOException::class)
    override fun parseField(card:EGiftCard, fieldName: String?, parser: JsonParser) {
        // Keys are compared exactly and are case-sensitive. An unknown key falls through every
        // branch and is ignored. Each nested mapper consumes its own object up to the closing
        // brace.
        if (Constants.EGIFT_CARD_DESIGN == fieldName) {
            card.cardDesign = cardDesignModelMapper.parse(parser)

        } else if (Constants.EGIFT_CARD_INFO == fieldName) {
            card.cardInfo = eGiftInfoMapper.parse(parser)

        } else if (Constants.EGIFT_SENDER_NAME == fieldName) {
            card.cardSender = eGiftSenderMapper.parse(parser)

        } else if (Constants.EGIFT_AMOUNT == fieldName) {
            card.cardValue = cardValueMapper.parse(parser)

        } else if (Constants.EGIFT_CREATED_DATE == fieldName) {
            card.createdDate = dateTimeConverter.parse(parser)

        } else if (Constants.EGIFT_ID == fieldName) {
            // getValueAsString(null) returns null for a JSON null or for a non-scalar value, so
            // such fields stay null instead of throwing.
            card.id = parser.getValueAsString(null)

        } else if (Constants.EGIFT_MESSAGE == fieldName) {
            card.message = parser.getValueAsString(null)

        } else if (Constants.EGIFT_MODIFIED_SOURCE == fieldName) {
            card.modifiedSource = parser.getValueAsString(null)

        } else if (Constants.EGIFT_RECIPIENT_CONTACT_INFO_HASH == fieldName) {
            card.recipientContactInfoHash = parser.getValueAsString(null)

        } else if (Constants.EGIFT_RECIPIENT_EMAIL == fieldName) {
            card.recipientEmail = parser.getValueAsString(null)

        } else if (Constants.EGIFT_RECIPIENT_FACEBOOK_ID == fieldName) {
            card.recipientFacebookId = parser.getValueAsString(null)

        } else if (Constants.EGIFT_RECIPIENT_ACCOUNT_ID == fieldName) {
            card.recipientId = parser.getValueAsString(null)

        } else if (Constants.EGIFT_RECIPIENT_NAME == fieldName) {
            card.recipientName = parser.getValueAsString(null)

        } else if (Constants.EGIFT_RECIPIENT_SMS_NUMBER == fieldName) {
            card.recipientSmsNumber = parser.getValueAsString(null)

        } else if (Constants.EGIFT_SENDER_FACEBOOK_TOKEN == fieldName) {
            card.senderFacebookToken = parser.getValueAsString(null)

        } else if (Constants.EGIFT_SENDER_ACCOUNT_ID == fieldName) {
            card.senderId = parser.getValueAsString(null)

        } else if (Constants.EGIFT_SENDER_UTC_OFFSET == fieldName) {
            // getValueAsDouble() also converts numeric strings and falls back to 0.0 when the
            // value can't be read as a number. For example, "5.5" gives 5.5 and "abc" gives 0.0.
            card.senderUtcOffset = parser.getValueAsDouble()

        } else if (Constants.EGIFT_STATUS == fieldName) {
            card.status = parser.getValueAsString(null)

        } else if (Constants.EGIFT_STATUS_DATE == fieldName) {
            card.statusDateTime = dateTimeConverter.parse(parser)
        }
    }

    /*
     * (non-Javadoc)
     * @see com.bluelinelabs.logansquare.JsonMapper#serialize(java.lang.Object, com.fasterxml.jackson.core.JsonGenerator, boolean)
     */
    @Throws(IOException::class)
    override fun serialize(card:EGiftCard, generator: JsonGenerator, writeObjectBounds: Boolean) {
        // writeObjectBounds is false when the caller has already opened the object and will close
        // it. The nested calls below pass true so that each one writes its own braces.
        if (writeObjectBounds) generator.writeStartObject()

        // Nested objects and strings are only written when set.
        if (card.cardDesign != null) {
            generator.writeFieldName(Constants.EGIFT_CARD_DESIGN)
            cardDesignModelMapper.serialize(card.cardDesign, generator, true)
        }

        if (card.cardInfo != null) {
            generator.writeFieldName(Constants.EGIFT_CARD_INFO)
            eGiftInfoMapper.serialize(card.cardInfo, generator, true)
        }

        if (card.cardSender != null) {
            generator.writeFieldName(Constants.EGIFT_SENDER_NAME)
            eGiftSenderMapper.serialize(card.cardSender, generator, true)
        }

        if (card.cardValue != null) {
            generator.writeFieldName(Constants.EGIFT_AMOUNT)
            cardValueMapper.serialize(card.cardValue, generator, true)
        }

        // Dates pass through the converter with writeFieldName set to true, so the converter
        // writes the key itself. Unlike the fields above there is no null check here, so a null
        // date is handled by the converter.
        dateTimeConverter.serialize(card.createdDate, Constants.EGIFT_CREATED_DATE, true, generator)

        if (card.id != null) {
            generator.writeStringField(Constants.EGIFT_ID, card.id)
        }

        if (card.message != null) {
            generator.writeStringField(Constants.EGIFT_MESSAGE, card.message)
        }

        if (card.modifiedSource != null) {
            generator.writeStringField(Constants.EGIFT_MODIFIED_SOURCE, card.modifiedSource)
        }

        if (card.recipientContactInfoHash != null) {
            generator.writeStringField(Constants.EGIFT_RECIPIENT_CONTACT_INFO_HASH, card.recipientContactInfoHash)
        }

        if (card.recipientEmail != null) {
            generator.writeStringField(Constants.EGIFT_RECIPIENT_EMAIL, card.recipientEmail)
        }

        if (card.recipientFacebookId != null) {
            generator.writeStringField(Constants.EGIFT_RECIPIENT_FACEBOOK_ID, card.recipientFacebookId)
        }

        if (card.recipientId != null) {
            generator.writeStringField(Constants.EGIFT_RECIPIENT_ACCOUNT_ID, card.recipientId)
        }

        if (card.recipientName != null) {
            generator.writeStringField(Constants.EGIFT_RECIPIENT_NAME, card.recipientName)
        }

        if (card.recipientSmsNumber != null) {
            generator.writeStringField(Constants.EGIFT_RECIPIENT_SMS_NUMBER, card.recipientSmsNumber)
        }

        if (card.senderFacebookToken != null) {
            generator.writeStringField(Constants.EGIFT_SENDER_FACEBOOK_TOKEN, card.senderFacebookToken)
        }

        if (card.senderId != null) {
            generator.writeStringField(Constants.EGIFT_SENDER_ACCOUNT_ID, card.senderId)
        }

        // senderUtcOffset is a non-null Double, so this key is always written, as 0.0 if it was
        // never set.
        generator.writeNumberField(Constants.EGIFT_SENDER_UTC_OFFSET, card.senderUtcOffset)

        if (card.status != null) {
            generator.writeStringField(Constants.EGIFT_STATUS, card.status)
        }

        dateTimeConverter.serialize(card.statusDateTime, Constants.EGIFT_STATUS_DATE, true, generator)

        // This closes only what was opened at the start, which keeps the output balanced.
        if (writeObjectBounds) generator.writeEndObject()
    }

    companion object {

        /**
         * These are shared by every instance of this mapper. The mappers below are fetched from
         * LoganSquare once, when the companion is first used, and mapperFor fails if LoganSquare
         * has no mapper for one of these classes.
         */
        protected val dateTimeConverter = DateTimeTypeConverter()

        private val cardValueMapper =
            LoganSquare.mapperFor(CardValue::class.java)
        private val cardDesignModelMapper =
            LoganSquare.mapperFor(CardDesignModel::class.java)
        private val eGiftInfoMapper =
            LoganSquare.mapperFor(EGiftInfo::class.java)
        private val eGiftSenderMapper =
            LoganSquare.mapperFor(EGiftSender::class.java)
    }
}
