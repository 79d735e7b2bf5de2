package com.ixverix.android.cardfreecomponents.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CodeClaimData$$JsonObjectMapper extends JsonMapper<CodeClaimData> {

  @Override
  public CodeClaimData parse(JsonParser jsonParser) throws IOException {
    CodeClaimData instance = new CodeClaimData();
    // A parser that has not started yet has no current token, so it is advanced once before the
    // object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Arrays, scalars and JSON null are skipped entirely and give null, not an empty instance.
    // Callers must handle a null result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array value, including one under an unknown name, so the loop
      // reads the next field name at this level.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CodeClaimData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("claimCode".equals(fieldName)) {
      instance.setClaimCode(jsonParser.getValueAsString(null));
    } else if ("claimType".equals(fieldName)) {
      instance.setClaimType(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CodeClaimData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null.
    if (object.getClaimCode() != null) {
      jsonGenerator.writeStringField("claimCode", object.getClaimCode());
    }
    if (object.getClaimType() != null) {
      jsonGenerator.writeStringField("claimType", object.getClaimType());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
