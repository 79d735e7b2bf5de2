/*
 * Converts a PaymentMethod to and from a JSON object with a paymentCard key for the card id and a
 * paymentType key for the int type. parse walks the object's fields and hands each one to
 * parseField, and serialize writes the two fields back out.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixverix.android.cardfreecomponents.fragments.CAFPaymentPickerFragment.PaymentMethod;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CAFPaymentPickerFragment$PaymentMethod$$JsonObjectMapper extends JsonMapper<PaymentMethod> {
  @Override
  public PaymentMethod parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, yet a non-object input still returns null
    // rather than an empty method.
    PaymentMethod instance = new PaymentMethod();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skipping children after each field drops nested values under unknown keys, so the loop
      // resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PaymentMethod instance, String fieldName, JsonParser jsonParser) throws
      IOException {
    if ("paymentCard".equals(fieldName)) {
      instance.setCardId(jsonParser.getValueAsString(null));
    } else if ("paymentType".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(PaymentMethod object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null card id is left out rather than written as JSON null, but the type is always written.
    if (object.getCardId() != null) {
      jsonGenerator.writeStringField("paymentCard", object.getCardId());
    }
    jsonGenerator.writeNumberField("paymentType", object.getType());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
