/*
 * Parses a JSON object for its nextRequestWaitMillis field and wraps the value in a getCustom2
 * through the static valueOf(long).
 */
package o;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class LogResponse {
    public abstract long valueOf();

    static LogResponse valueOf(long j) {
        return new getCustom2(j);
    }

    public static LogResponse valueOf(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The wait may arrive as a JSON number or as a numeric string. Fields before
                    // it are skipped. A missing field raises IOException, and the finally block
                    // still closes the reader.
                    long nextLong = jsonReader.peek() == JsonToken.STRING ? Long.parseLong(jsonReader.nextString()) : jsonReader.nextLong();
                    return valueOf(nextLong);
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }
}
