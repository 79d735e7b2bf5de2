/*
 * Declares a parser that turns a JSONObject into a model type. A shared companion adds a helper
 * that reads a JSONArray into a list of its elements as strings, and a null array gives an empty
 * list instead of an error.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface JsonModelParser<ModelType extends JsonModel>
{
    Companion COMPANION = Companion.INSTANCE;
    
    ModelType parse(final JSONObject p0) throws JSONException;
    
    public static final class Companion
    {
        static final Companion INSTANCE;
        
        static {
            INSTANCE = new Companion();
        }
        
        private Companion() {
        }
        
        public final List<String> toStringList(final JSONArray array) {
            try {
                List list;
                if (array != null) {
                    // Walks indices 0 to length - 1 in order, so the list keeps the array's
                    // element order.
                    final Iterable<Integer> indices = (Iterable)IntRanges.until(0, array.length());
                    final Collection collection = new ArrayList(CollectionUtils.sizeOrDefault(indices, 10));
                    final Iterator<Integer> iterator = indices.iterator();
                    while (iterator.hasNext()) {
                        collection.add(array.getString(((PrimitiveIntIterator)iterator).nextInt()));
                    }
                    list = (List)collection;
                }
                else {
                    list = CollectionUtils.emptyList();
                }
                return list;
            }
            catch (Throwable thrown) {
                // Any failure, including a checked JSONException from getString, is rethrown
                // unchanged and not wrapped, even though this method declares no checked
                // exceptions.
                throw sneakyThrow(thrown);
            }
        }
        
        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T)thrown;
        }
    }
}
