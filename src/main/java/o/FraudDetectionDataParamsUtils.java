/*
 * Merges additional entries into the nested map held under "source_data" or "payment_method_data"
 * in a parameter map. The public create picks the first of those keys present, and the private
 * create merges into that key's value. The extra entries come from state.invokeSuspend(), or from
 * setOnItemClickListener.invokeSuspend() when state or its result is null, and the merged map is
 * written back under the same key. The input map comes back unchanged whenever nothing applies.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public final class FraudDetectionDataParamsUtils {
   public final Map<String, ?> create(Map<String, ?> map, getSavedState state) {
      KotlinIntrinsics.values(map, "");
      // Keys are tried in the order this iterator gives them, and only the first one present is
      // rewritten.
      Iterator iterator = ((Iterable)setDropDownHeight.invoke(new String[]{"source_data", "payment_method_data"})).iterator();

      // first of the keys that is present in the map
      String key = null;
      while (iterator.hasNext()) {
         String candidate = (String)iterator.next();
         if (map.containsKey(candidate)) {
            key = candidate;
            break;
         }
      }

      if (key != null) {
         Map<String, ?> result = this.create(map, key, state);
         if (result != null) {
            map = result;
         }
      }

      return map;
   }

   private final Map<String, ?> create(Map<String, ?> map, String key, getSavedState state) {
      Object value = map.get(key);
      Map nested;
      // A missing value or one that is not a Map leaves the input unchanged.
      if (value instanceof Map) {
         nested = (Map)value;
      } else {
         nested = null;
      }

      if (nested != null) {
         Map extra;
         if (state != null) {
            extra = state.invokeSuspend();
         } else {
            extra = null;
         }

         Map additions;
         if (extra == null) {
            additions = setOnItemClickListener.invokeSuspend();
         } else {
            additions = extra;
         }

         // Builds a one-entry map from the key to the merged nested map and combines it with the
         // outer map to give the result.
         Map result = setOnItemClickListener.invokeSuspend(map, setOnItemClickListener.valueOf(TuplesKt.create(key, setOnItemClickListener.invokeSuspend(nested, additions))));
         if (result != null) {
            map = result;
         }
      }

      return map;
   }
}
