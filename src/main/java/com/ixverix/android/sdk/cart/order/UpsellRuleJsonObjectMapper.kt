/*
 * Converts UpsellRule objects to and from JSON. parse reads one object and delegates each key to
 * parseField, which copies seven text fields and the integer targetAmount onto a new UpsellRule.
 * serialize writes the text fields only when they are non-null, but always writes targetAmount, so
 * the key set of the output can differ from the input.
 */
package com.ixverix.android.sdk.cart.order

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

/**
 * Class used to map our object to the network json representation.
 */
class `UpsellRule$$JsonObjectMapper` : JsonMapper<UpsellRule>() {
  @Throws(IOException::class)
  override fun parse(parser: JsonParser): UpsellRule? {
    // Built before the token check; when the input is not an object this instance is discarded and
    // null is returned.
    val instance = UpsellRule()
    if (parser.getCurrentToken() == null) {
      parser.nextToken()
    }
    if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = parser.getCurrentName()
      parser.nextToken()
      parseField(instance, fieldName, parser)
      // Moves past any nested object or array under an ignored key, so the next nextToken lands on
      // a key or the closing brace.
      parser.skipChildren()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: UpsellRule, fieldName: String?, parser: JsonParser) {
    // targetAmount is a non-null Int: getValueAsInt gives 0 for JSON null and for text that is not
    // a number, while numeric text such as "12" becomes 12.
    when (fieldName) {
      "description" -> instance.description = parser.getValueAsString(null)
      "primaryCta" -> instance.primaryCta = parser.getValueAsString(null)
      "secondaryCta" -> instance.secondaryCta = parser.getValueAsString(null)
      "successDescription" -> instance.successDescription = parser.getValueAsString(null)
      "successTitle" -> instance.successTitle = parser.getValueAsString(null)
      "targetAmount" -> instance.targetAmount = parser.getValueAsInt()
      "title" -> instance.title = parser.getValueAsString(null)
      "upsellRuleType" -> instance.upsellRuleType = parser.getValueAsString(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(`object`: UpsellRule, generator: JsonGenerator,
    writeStartAndEnd: Boolean) {
    // With false the caller supplies the braces, which lets these fields be written inside an
    // object opened elsewhere.
    if (writeStartAndEnd) {
      generator.writeStartObject()
    }
    if (`object`.description != null) {
      generator.writeStringField("description", `object`.description)
    }
    if (`object`.primaryCta != null) {
      generator.writeStringField("primaryCta", `object`.primaryCta)
    }
    if (`object`.secondaryCta != null) {
      generator.writeStringField("secondaryCta", `object`.secondaryCta)
    }
    if (`object`.successDescription != null) {
      generator.writeStringField("successDescription", `object`.successDescription)
    }
    if (`object`.successTitle != null) {
      generator.writeStringField("successTitle", `object`.successTitle)
    }
    // Written unconditionally, so a freshly created UpsellRule serializes as {"targetAmount":0}.
    generator.writeNumberField("targetAmount", `object`.targetAmount)
    if (`object`.title != null) {
      generator.writeStringField("title", `object`.title)
    }
    if (`object`.upsellRuleType != null) {
      generator.writeStringField("upsellRuleType", `object`.upsellRuleType)
    }
    if (writeStartAndEnd) {
      generator.writeEndObject()
    }
  }
}
