/*
 * Captures List<String> as a Gson TypeToken for deserializing string arrays.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
}
