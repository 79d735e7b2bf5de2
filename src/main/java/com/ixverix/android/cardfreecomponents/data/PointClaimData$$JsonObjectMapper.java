/*
 * Reads and writes PointClaimData for LoganSquare as a JSON object with three optional string
 * fields. parse walks the object's fields and hands each to parseField, which sets only the three
 * known names. serialize writes back only the fields that are non-null.
 */
package com.ixverix.android.cardfreecomponents.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PointClaimData$$JsonObjectMapper extends JsonMapper<PointClaimData> {

  @Override
  public PointClaimData parse(JsonParser jsonParser) throws IOException {
    PointClaimData instance = new PointClaimData();
    // If the parser hasn't been advanced yet, this steps onto the first token so the object check
    // below sees real input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that isn't an object, such as a JSON null or an array, is skipped whole and yields
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array under an unknown name, so the next nextToken lands on the
      // following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PointClaimData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pgcc".equals(fieldName)) {
      instance.setPgcc(jsonParser.getValueAsString(null));
    } else if ("pointLabelPlural".equals(fieldName)) {
      instance.setPointLabelPlural(jsonParser.getValueAsString(null));
    } else if ("pointLabelSingular".equals(fieldName)) {
      instance.setPointLabelSingular(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PointClaimData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, so a caller can place them inside
    // an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPgcc() != null) {
      jsonGenerator.writeStringField("pgcc", object.getPgcc());
    }
    if (object.getPointLabelPlural() != null) {
      jsonGenerator.writeStringField("pointLabelPlural", object.getPointLabelPlural());
    }
    if (object.getPointLabelSingular() != null) {
      jsonGenerator.writeStringField("pointLabelSingular", object.getPointLabelSingular());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
