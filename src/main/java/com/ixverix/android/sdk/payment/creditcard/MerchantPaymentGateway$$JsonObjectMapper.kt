/*
 * Converts MerchantPaymentGateway objects to and from JSON for LoganSquare, using Jackson's
 * streaming parser and generator. parse checks that the input is an object, then walks its fields
 * and hands each name and value to parseField. parseField fills the matching property and ignores
 * unknown keys. serialize writes the same keys in a fixed order. Nested Google Pay, kiosk,
 * surcharge and payment-method values go to mappers that the companion object looks up once and
 * that all instances share.
 */
package com.ixverix.android.sdk.payment.creditcard

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixverix.android.sdk.payment.creditcard.googlepay.GooglePayConfig
import com.ixverix.android.sdk.payment.creditcard.kiosk.Kiosk
import com.ixverix.android.sdk.payment.creditcard.surcharge.Surcharge
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare locates this mapper by its class name, so the name must stay as is.
class `MerchantPaymentGateway$$JsonObjectMapper` : JsonMapper<MerchantPaymentGateway>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): MerchantPaymentGateway? {
        // The instance is created before the input is checked, and it is simply dropped when the
        // input turns out not to be an object.
        val instance = MerchantPaymentGateway()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first token. A parser that a parent mapper has already positioned on this value is left
        // where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object, such as JSON null, a number or an array, produces null.
        // skipChildren first moves past an array so the caller's parser stays in step.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a field name. It ends when the object's closing brace is reached, so
        // an empty object {} returns an instance with every property at its default.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            // Moves from the field name to its value, because parseField expects the parser to sit
            // on the value.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array that parseField left unread, such as the value of an
            // unknown key, so the next nextToken lands on a field name. It does nothing after a
            // scalar, or after a nested value that has already been read to its end token.
            jsonParser.skipChildren()
        }
        // When a key appears twice, the later value wins, because parseField simply assigns again.
        return instance
    }

    /**
     * Matches the key exactly, including case, through one if-else chain. A key that matches no
     * branch leaves the instance unchanged.
     */
    @Throws(IOException::class)
    override fun parseField(
        instance: MerchantPaymentGateway,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // getValueAsBoolean gives false for JSON null and for values Jackson cannot convert to a
        // boolean. A missing or null flag therefore reads the same as false.
        if ("active" == fieldName) {
            instance.active = jsonParser.getValueAsBoolean()
        } else if ("allowDeferredPayment" == fieldName) {
            instance.allowDeferredPayment = jsonParser.getValueAsBoolean()
        } else if ("allowRefundOnDevice" == fieldName) {
            instance.allowRefundOnDevice = jsonParser.getValueAsBoolean()
        } else if ("allowRefundOnPortal" == fieldName) {
            instance.allowRefundOnPortal = jsonParser.getValueAsBoolean()
        } else if ("apiKey" == fieldName) {
            // getValueAsString(null) gives null for JSON null and for values with no text form, so
            // the property stays null. Jackson returns a number's text for a numeric value.
            instance.apiKey = jsonParser.getValueAsString(null)
        } else if ("apiUrl" == fieldName) {
            instance.apiUrl = jsonParser.getValueAsString(null)
        } else if ("applicationId" == fieldName) {
            instance.applicationId = jsonParser.getValueAsString(null)
        } else if ("clerkId" == fieldName) {
            instance.clerkId = jsonParser.getValueAsString(null)
        } else if ("connectApiUrl" == fieldName) {
            instance.connectApiUrl = jsonParser.getValueAsString(null)
        } else if ("cseKey" == fieldName) {
            instance.cseKey = jsonParser.getValueAsString(null)
        } else if ("currencyCode" == fieldName) {
            instance.currencyCode = jsonParser.getValueAsString(null)
        } else if ("emvAccessToken" == fieldName) {
            instance.emvAccessToken = jsonParser.getValueAsString(null)
        } else if ("emvApiKey" == fieldName) {
            instance.emvApiKey = jsonParser.getValueAsString(null)
        } else if ("emvApiUrl" == fieldName) {
            instance.emvApiUrl = jsonParser.getValueAsString(null)
        } else if ("emvCompanyName" == fieldName) {
            instance.emvCompanyName = jsonParser.getValueAsString(null)
        } else if ("emvInterfaceName" == fieldName) {
            instance.emvInterfaceName = jsonParser.getValueAsString(null)
        } else if ("emvInterfaceVersion" == fieldName) {
            instance.emvInterfaceVersion = jsonParser.getValueAsString(null)
        } else if ("emvAAuthClientId" == fieldName) {
            // The key read here is emvAAuthClientId, which differs from the property name.
            // serialize writes the same key, so a saved object reads back into this property.
            instance.emvOAuthClientId = jsonParser.getValueAsString(null)
        } else if ("emvOAuthSecret" == fieldName) {
            instance.emvOAuthSecret = jsonParser.getValueAsString(null)
        } else if ("emvSecret" == fieldName) {
            instance.emvSecret = jsonParser.getValueAsString(null)
        } else if ("emvSslMerchantId" == fieldName) {
            instance.emvSslMerchantId = jsonParser.getValueAsString(null)
        } else if ("emvSslPin" == fieldName) {
            instance.emvSslPin = jsonParser.getValueAsString(null)
        } else if ("emvSslUserId" == fieldName) {
            instance.emvSslUserId = jsonParser.getValueAsString(null)
        } else if ("emvSslVendorId" == fieldName) {
            instance.emvSslVendorId = jsonParser.getValueAsString(null)
        } else if ("emvVersion" == fieldName) {
            instance.emvVersion = jsonParser.getValueAsString(null)
        } else if ("externalDeviceCompatible" == fieldName) {
            instance.externalDeviceCompatible = jsonParser.getValueAsBoolean()
        } else if ("giftCardNumberFormat" == fieldName) {
            // Only a JSON array fills the list. Any other value, including JSON null or an object,
            // leaves the property null, and the outer skipChildren skips an object value.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection = ArrayList<Int?>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // A JSON null element is kept as a null entry, so [4, null, 4] becomes [4,
                    // null, 4]. Other elements go through getValueAsInt, which yields 0 when
                    // Jackson cannot convert them.
                    collection.add(
                        if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
                    )
                }
                instance.giftCardNumberFormat = collection
            } else {
                instance.giftCardNumberFormat = null
            }
        } else if ("giftCardPinRequired" == fieldName) {
            instance.giftCardPinRequired = jsonParser.getValueAsBoolean()
        } else if ("googlePayConfig" == fieldName) {
            // The nested mapper is called with the parser already on the value's first token, so
            // its own parse does not advance first.
            instance.googlePayConfig = googlePayConfigMapper.parse(jsonParser)
        } else if ("kiosks" == fieldName) {
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection: ArrayList<Kiosk?> = ArrayList()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // Each element is passed to the kiosk mapper where it starts, and that
                    // mapper's result is stored as returned, including null.
                    collection.add(kioskMapper.parse(jsonParser))
                }
                instance.kiosks = collection
            } else {
                instance.kiosks = null
            }
        } else if ("blueSnapMerchantId" == fieldName) {
            // This JSON key differs from the property it fills, merchantId. serialize writes the
            // same key.
            instance.merchantId = jsonParser.getValueAsString(null)
        } else if ("paymentMethods" == fieldName) {
            instance.paymentMethods = paymentMethodsMapper.parse(jsonParser)
        } else if ("isProduction" == fieldName) {
            // The JSON key carries an "is" prefix that the property name drops.
            instance.production = jsonParser.getValueAsBoolean()
        } else if ("provider" == fieldName) {
            instance.provider = jsonParser.getValueAsString(null)
        } else if ("publicKey" == fieldName) {
            instance.publicKey = jsonParser.getValueAsString(null)
        } else if ("requireFullBillingAddress" == fieldName) {
            instance.requireFullBillingAddress = jsonParser.getValueAsBoolean()
        } else if ("statementDescriptor" == fieldName) {
            instance.statementDescriptor = jsonParser.getValueAsString(null)
        } else if ("surcharge" == fieldName) {
            instance.surcharge = surchargeMapper.parse(jsonParser)
        } else if ("terminalId" == fieldName) {
            instance.terminalId = jsonParser.getValueAsString(null)
        } else if ("tokenizationUrl" == fieldName) {
            instance.tokenizationUrl = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Writes the properties in a fixed order. writeStartAndEnd controls whether this call opens
     * and closes the object itself, or adds fields to an object the caller has already started.
     */
    @Throws(IOException::class)
    override fun serialize(
        merchantPaymentGateway: MerchantPaymentGateway,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Boolean properties are written every time, because they cannot be null. The output
        // therefore always holds all eight flags, even when they are false.
        jsonGenerator.writeBooleanField("active", merchantPaymentGateway.active)
        jsonGenerator.writeBooleanField(
            "allowDeferredPayment",
            merchantPaymentGateway.allowDeferredPayment
        )
        jsonGenerator.writeBooleanField(
            "allowRefundOnDevice",
            merchantPaymentGateway.allowRefundOnDevice
        )
        jsonGenerator.writeBooleanField(
            "allowRefundOnPortal",
            merchantPaymentGateway.allowRefundOnPortal
        )
        // Each nullable string is written only when it is set. An absent key parses back to null,
        // so null values survive a round trip.
        if (merchantPaymentGateway.apiKey != null) {
            jsonGenerator.writeStringField("apiKey", merchantPaymentGateway.apiKey)
        }
        if (merchantPaymentGateway.apiUrl != null) {
            jsonGenerator.writeStringField("apiUrl", merchantPaymentGateway.apiUrl)
        }
        if (merchantPaymentGateway.applicationId != null) {
            jsonGenerator.writeStringField(
                "applicationId",
                merchantPaymentGateway.applicationId
            )
        }
        if (merchantPaymentGateway.clerkId != null) {
            jsonGenerator.writeStringField("clerkId", merchantPaymentGateway.clerkId)
        }
        if (merchantPaymentGateway.connectApiUrl != null) {
            jsonGenerator.writeStringField(
                "connectApiUrl",
                merchantPaymentGateway.connectApiUrl
            )
        }
        if (merchantPaymentGateway.cseKey != null) {
            jsonGenerator.writeStringField("cseKey", merchantPaymentGateway.cseKey)
        }
        if (merchantPaymentGateway.currencyCode != null) {
            jsonGenerator.writeStringField("currencyCode", merchantPaymentGateway.currencyCode)
        }
        if (merchantPaymentGateway.emvAccessToken != null) {
            jsonGenerator.writeStringField(
                "emvAccessToken",
                merchantPaymentGateway.emvAccessToken
            )
        }
        if (merchantPaymentGateway.emvApiKey != null) {
            jsonGenerator.writeStringField("emvApiKey", merchantPaymentGateway.emvApiKey)
        }
        if (merchantPaymentGateway.emvApiUrl != null) {
            jsonGenerator.writeStringField("emvApiUrl", merchantPaymentGateway.emvApiUrl)
        }
        if (merchantPaymentGateway.emvCompanyName != null) {
            jsonGenerator.writeStringField(
                "emvCompanyName",
                merchantPaymentGateway.emvCompanyName
            )
        }
        if (merchantPaymentGateway.emvInterfaceName != null) {
            jsonGenerator.writeStringField(
                "emvInterfaceName",
                merchantPaymentGateway.emvInterfaceName
            )
        }
        if (merchantPaymentGateway.emvInterfaceVersion != null) {
            jsonGenerator.writeStringField(
                "emvInterfaceVersion",
                merchantPaymentGateway.emvInterfaceVersion
            )
        }
        if (merchantPaymentGateway.emvOAuthClientId != null) {
            jsonGenerator.writeStringField(
                "emvAAuthClientId",
                merchantPaymentGateway.emvOAuthClientId
            )
        }
        if (merchantPaymentGateway.emvOAuthSecret != null) {
            jsonGenerator.writeStringField(
                "emvOAuthSecret",
                merchantPaymentGateway.emvOAuthSecret
            )
        }
        if (merchantPaymentGateway.emvSecret != null) {
            jsonGenerator.writeStringField("emvSecret", merchantPaymentGateway.emvSecret)
        }
        if (merchantPaymentGateway.emvSslMerchantId != null) {
            jsonGenerator.writeStringField(
                "emvSslMerchantId",
                merchantPaymentGateway.emvSslMerchantId
            )
        }
        if (merchantPaymentGateway.emvSslPin != null) {
            jsonGenerator.writeStringField("emvSslPin", merchantPaymentGateway.emvSslPin)
        }
        if (merchantPaymentGateway.emvSslUserId != null) {
            jsonGenerator.writeStringField("emvSslUserId", merchantPaymentGateway.emvSslUserId)
        }
        if (merchantPaymentGateway.emvSslVendorId != null) {
            jsonGenerator.writeStringField(
                "emvSslVendorId",
                merchantPaymentGateway.emvSslVendorId
            )
        }
        if (merchantPaymentGateway.emvVersion != null) {
            jsonGenerator.writeStringField("emvVersion", merchantPaymentGateway.emvVersion)
        }
        jsonGenerator.writeBooleanField(
            "externalDeviceCompatible",
            merchantPaymentGateway.externalDeviceCompatible
        )
        // Null entries are skipped on write. A list of [1, null, 2] is written as [1,2] and reads
        // back as [1, 2], so entries move to new positions. An empty list is written as [].
        if (merchantPaymentGateway.giftCardNumberFormat != null) {
            jsonGenerator.writeFieldName("giftCardNumberFormat")
            jsonGenerator.writeStartArray()
            val iterator: MutableIterator<*> =
                merchantPaymentGateway.giftCardNumberFormat!!.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                if (element != null) {
                    // The cast is needed because the iterator is typed with a star projection. The
                    // list only holds Int? values, so the cast matches the element type.
                    jsonGenerator.writeNumber(element as Int)
                }
            }
            jsonGenerator.writeEndArray()
        }
        jsonGenerator.writeBooleanField(
            "giftCardPinRequired",
            merchantPaymentGateway.giftCardPinRequired
        )
        // The field name is written first, and the nested mapper is told to write its own braces
        // (true). Without this, its fields would land directly in this object.
        if (merchantPaymentGateway.googlePayConfig != null) {
            jsonGenerator.writeFieldName("googlePayConfig")
            googlePayConfigMapper.serialize(
                merchantPaymentGateway.googlePayConfig,
                jsonGenerator,
                true
            )
        }
        if (merchantPaymentGateway.kiosks != null) {
            jsonGenerator.writeFieldName("kiosks")
            jsonGenerator.writeStartArray()
            val iterator: MutableIterator<*> = merchantPaymentGateway.kiosks!!.iterator()
            while (iterator.hasNext()) {
                // Null kiosks are skipped as well, so the written array can be shorter than the
                // list.
                val element = iterator.next() as Kiosk?
                if (element != null) {
                    kioskMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (merchantPaymentGateway.merchantId != null) {
            jsonGenerator.writeStringField(
                "blueSnapMerchantId",
                merchantPaymentGateway.merchantId
            )
        }
        if (merchantPaymentGateway.paymentMethods != null) {
            jsonGenerator.writeFieldName("paymentMethods")
            paymentMethodsMapper.serialize(
                merchantPaymentGateway.paymentMethods,
                jsonGenerator,
                true
            )
        }
        // Written under the same prefixed key that parseField reads for production.
        jsonGenerator.writeBooleanField("isProduction", merchantPaymentGateway.production)
        if (merchantPaymentGateway.provider != null) {
            jsonGenerator.writeStringField("provider", merchantPaymentGateway.provider)
        }
        if (merchantPaymentGateway.publicKey != null) {
            jsonGenerator.writeStringField("publicKey", merchantPaymentGateway.publicKey)
        }
        jsonGenerator.writeBooleanField(
            "requireFullBillingAddress",
            merchantPaymentGateway.requireFullBillingAddress
        )
        if (merchantPaymentGateway.statementDescriptor != null) {
            jsonGenerator.writeStringField(
                "statementDescriptor",
                merchantPaymentGateway.statementDescriptor
            )
        }
        if (merchantPaymentGateway.surcharge != null) {
            jsonGenerator.writeFieldName("surcharge")
            surchargeMapper.serialize(merchantPaymentGateway.surcharge, jsonGenerator, true)
        }
        if (merchantPaymentGateway.terminalId != null) {
            jsonGenerator.writeStringField("terminalId", merchantPaymentGateway.terminalId)
        }
        if (merchantPaymentGateway.tokenizationUrl != null) {
            jsonGenerator.writeStringField(
                "tokenizationUrl",
                merchantPaymentGateway.tokenizationUrl
            )
        }
        // Closes the object only if this call opened it, so the braces always come in pairs.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * The mappers are looked up through LoganSquare.mapperFor once, when the class is initialised.
     * parse and serialize then reuse the same four mappers on every call.
     */
    companion object {
        private val googlePayConfigMapper: JsonMapper<GooglePayConfig> =
            LoganSquare.mapperFor(GooglePayConfig::class.java)

        private val kioskMapper: JsonMapper<Kiosk> = LoganSquare.mapperFor(Kiosk::class.java)

        private val surchargeMapper: JsonMapper<Surcharge> = LoganSquare.mapperFor(
            Surcharge::class.java
        )

        private val paymentMethodsMapper: JsonMapper<PaymentMethods> =
            LoganSquare.mapperFor(PaymentMethods::class.java)
    }
}
