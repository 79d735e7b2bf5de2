/*
 * Converts gift card settings between JSON and GiftCardSettings with Jackson's streaming parser
 * and generator, in the shape LoganSquare expects of a mapper. Parsing runs parse, which walks the
 * object's fields and hands each name and value to parseField. parseField matches the name,
 * coerces the value and fills the instance, passing array elements to the shared Amount and
 * CardDesignModel mappers. Serialization writes the same keys in the same order and skips null
 * lists, so a written object can be read back by parse.
 */
package com.ixverix.android.sdk.payment.giftcard

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.util.ArrayList

/**
 * LoganSquare mapper for [GiftCardSettings]; LoganSquare finds it by its class name.
 */
class `GiftCardSettings$$JsonObjectMapper` : JsonMapper<GiftCardSettings>() {
    /**
     * Nested mappers are looked up once when the companion is initialized and shared by every
     * instance of this mapper, so parseField and serialize do no lookup per element.
     */
    private companion object {
        val cardDesignModelMapper: JsonMapper<CardDesignModel> =
            LoganSquare.mapperFor(CardDesignModel::class.java)
        val amountMapper: JsonMapper<Amount> = LoganSquare.mapperFor(Amount::class.java)
    }

    override fun parse(jsonParser: JsonParser): GiftCardSettings? {
        val instance = GiftCardSettings()
        // A top-level call arrives before any token is read, so the parser is advanced once; a
        // call made from an enclosing mapper already sits on START_OBJECT and skips this step.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, such as a JSON null or an array, yields null; skipChildren
        // consumes an array's contents so the caller's parser stays aligned, and does nothing for
        // scalars.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token: its name is read, then the parser is moved onto
        // the value before parseField inspects it.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // When parseField ignored a field whose value is an object or array, skipChildren
            // jumps to its closing token so the next pass lands on the following field name; after
            // a scalar or a fully read array it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: GiftCardSettings,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // Names not matched by any branch are ignored, and a repeated key overwrites the earlier
        // value. Jackson's valueAs accessors coerce rather than fail: a JSON null gives false or
        // 0, a number gives true when non-zero, and a string such as "true" is parsed.
        if ("allowBalanceMerge" == fieldName) {
            instance.allowBalanceMerge = jsonParser.valueAsBoolean
        } else if ("allowZeroBalanceReloads" == fieldName) {
            instance.allowZeroBalanceReloads = jsonParser.valueAsBoolean
        } else if ("amounts" == fieldName) {
            // An array becomes a list with one entry per element, so [] gives an empty list rather
            // than null; any other value, including null, clears the property. Each nextToken
            // moves onto an element's opening token, and the Amount mapper reads that element.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val list: MutableList<Amount> = ArrayList<Amount>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(amountMapper.parse(jsonParser))
                }
                instance.amounts = list
            } else {
                instance.amounts = null
            }
        } else if ("autoReloadEnabled" == fieldName) {
            instance.autoReloadEnabled = jsonParser.valueAsBoolean
        } else if ("autoReloadMaximumAmount" == fieldName) {
            // valueAsInt truncates a fractional number, so 25.9 is stored as 25, and it parses
            // numeric strings.
            instance.autoReloadMaximumAmount = jsonParser.valueAsInt
        } else if ("autoReloadMinimumAmount" == fieldName) {
            instance.autoReloadMinimumAmount = jsonParser.valueAsInt
        } else if ("designs" == fieldName) {
            // Same list handling as amounts, with each element read by the CardDesignModel mapper.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val list: MutableList<CardDesignModel> = ArrayList<CardDesignModel>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(cardDesignModelMapper.parse(jsonParser))
                }
                instance.designs = list
            } else {
                instance.designs = null
            }
        } else if ("giftCardManagementEnabled" == fieldName) {
            instance.giftCardManagementEnabled = jsonParser.valueAsBoolean
        } else if ("giftingEnabled" == fieldName) {
            instance.giftingEnabled = jsonParser.valueAsBoolean
        } else if ("kioskGiftCardTopOffEnabled" == fieldName) {
            instance.kioskGiftCardTopOffEnabled = jsonParser.valueAsBoolean
        } else if ("maxAllowedSavedCards" == fieldName) {
            instance.maxAllowedSavedCards = jsonParser.valueAsInt
        } else if ("maximumCardAmount" == fieldName) {
            instance.maximumCardAmount = jsonParser.valueAsInt
        } else if ("maximumReloadAmount" == fieldName) {
            instance.maximumReloadAmount = jsonParser.valueAsInt
        } else if ("maximumThresholdAmount" == fieldName) {
            instance.maximumThresholdAmount = jsonParser.valueAsInt
        } else if ("minimumReloadAmount" == fieldName) {
            instance.minimumReloadAmount = jsonParser.valueAsInt
        } else if ("minimumThresholdAmount" == fieldName) {
            instance.minimumThresholdAmount = jsonParser.valueAsInt
        } else if ("removeCardAfterMerge" == fieldName) {
            instance.removeCardAfterMerge = jsonParser.valueAsBoolean
        } else if ("requireCredentialsOnMergeGiftCards" == fieldName) {
            instance.requireCredentialsOnMergeGiftCards = jsonParser.valueAsBoolean
        } else if ("scheduledSendDaysMax" == fieldName) {
            instance.scheduledSendDaysMax = jsonParser.valueAsInt
        } else if ("thresholdAmounts" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val list: MutableList<Amount> = ArrayList<Amount>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(amountMapper.parse(jsonParser))
                }
                instance.thresholdAmounts = list
            } else {
                instance.thresholdAmounts = null
            }
        } else if ("walletPassesEnabled" == fieldName) {
            instance.walletPassesEnabled = jsonParser.valueAsBoolean
        }
    }

    /**
     * With writeStartAndEnd false only the fields are written, letting an enclosing mapper embed
     * them in an object it has already opened.
     */
    override fun serialize(
        instance: GiftCardSettings,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Booleans and Ints are always written, even at their false and 0 defaults.
        jsonGenerator.writeBooleanField("allowBalanceMerge", instance.allowBalanceMerge)
        jsonGenerator.writeBooleanField(
            "allowZeroBalanceReloads",
            instance.allowZeroBalanceReloads
        )
        // A null list omits the key altogether, so parse leaves the property null, while an empty
        // list is written as []. Null elements are skipped: a list of a, null, b writes an array
        // of two objects.
        val lslist = instance.amounts
        if (lslist != null) {
            jsonGenerator.writeFieldName("amounts")
            jsonGenerator.writeStartArray()
            for (`lslistElement` in lslist) {
                if (`lslistElement` != null) {
                    amountMapper.serialize(`lslistElement`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        jsonGenerator.writeBooleanField("autoReloadEnabled", instance.autoReloadEnabled)
        jsonGenerator.writeNumberField(
            "autoReloadMaximumAmount",
            instance.autoReloadMaximumAmount
        )
        jsonGenerator.writeNumberField(
            "autoReloadMinimumAmount",
            instance.autoReloadMinimumAmount
        )
        val lslist2 = instance.designs
        if (lslist2 != null) {
            jsonGenerator.writeFieldName("designs")
            jsonGenerator.writeStartArray()
            for (`lslistElement2` in lslist2) {
                if (`lslistElement2` != null) {
                    cardDesignModelMapper.serialize(`lslistElement2`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        jsonGenerator.writeBooleanField(
            "giftCardManagementEnabled",
            instance.giftCardManagementEnabled
        )
        jsonGenerator.writeBooleanField("giftingEnabled", instance.giftingEnabled)
        jsonGenerator.writeBooleanField(
            "kioskGiftCardTopOffEnabled",
            instance.kioskGiftCardTopOffEnabled
        )
        jsonGenerator.writeNumberField("maxAllowedSavedCards", instance.maxAllowedSavedCards)
        jsonGenerator.writeNumberField("maximumCardAmount", instance.maximumCardAmount)
        jsonGenerator.writeNumberField("maximumReloadAmount", instance.maximumReloadAmount)
        jsonGenerator.writeNumberField("maximumThresholdAmount", instance.maximumThresholdAmount)
        jsonGenerator.writeNumberField("minimumReloadAmount", instance.minimumReloadAmount)
        jsonGenerator.writeNumberField("minimumThresholdAmount", instance.minimumThresholdAmount)
        jsonGenerator.writeBooleanField("removeCardAfterMerge", instance.removeCardAfterMerge)
        jsonGenerator.writeBooleanField(
            "requireCredentialsOnMergeGiftCards",
            instance.requireCredentialsOnMergeGiftCards
        )
        jsonGenerator.writeNumberField("scheduledSendDaysMax", instance.scheduledSendDaysMax)
        val lslist3 = instance.thresholdAmounts
        if (lslist3 != null) {
            jsonGenerator.writeFieldName("thresholdAmounts")
            jsonGenerator.writeStartArray()
            for (`lslistElement3` in lslist3) {
                if (`lslistElement3` != null) {
                    amountMapper.serialize(`lslistElement3`, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        jsonGenerator.writeBooleanField("walletPassesEnabled", instance.walletPassesEnabled)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
