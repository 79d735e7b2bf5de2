/*
 * Parses a JSON object's "data" array into a getScalar list, with one entry for each element that
 * the shared setFreezesAnimation parser turns into a non-null value. Any throwable while building
 * that list turns the result into a failure, and the list from setSmoothScrollbarEnabled.values()
 * is used in its place.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PaymentMethodsListJsonParser implements getSegmentsokio {

    private static final invoke create = new invoke(null);

    @Deprecated
    private static final setFreezesAnimation values = new setFreezesAnimation();

    @Override // o.getSegmentsokio
    public final getDirectoryokio invokeSuspend(JSONObject jsonObject) {
        return valueOf(jsonObject);
    }

    public final getScalar valueOf(JSONObject jsonObject) {
        Object result;
        KotlinIntrinsics.values(jsonObject, "");
        Object items;
        try {
            generateDisplayHash.invokeSuspend companion = generateDisplayHash.Companion;
            PaymentMethodsListJsonParser descriptor = this;
            JSONArray array = jsonObject.optJSONArray("data");
            // optJSONArray returns null when "data" is missing or not an array, so either case
            // yields an empty list.
            if (array == null) {
                array = new JSONArray();
            } else {
                KotlinIntrinsics.create(array, "");
            }
            Iterable indices = (Iterable) setFocusedSearchResultIndex.values(0, array.length());
            Collection offsets = new ArrayList();
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                // The index is read from the iterator cast to setTickMarkTintList rather than
                // through next().
                int index = ((setTickMarkTintList) it).invoke();
                setFreezesAnimation parser = descriptor.values;
                // optJSONObject returns null for elements that are not objects.
                JSONObject item = array.optJSONObject(index);
                KotlinIntrinsics.create(item, "");
                getOffsetToAdd offset = parser.valueOf(item);
                // Elements that the parser maps to null are dropped.
                if (offset != null) {
                    offsets.add(offset);
                }
            }
            result = generateDisplayHash.constructor_impl((List) offsets);
        } catch (Throwable error) {
            generateDisplayHash.invokeSuspend companion = generateDisplayHash.Companion;
            result = generateDisplayHash.constructor_impl(setDescendantFocusability.valueOf(error));
        }
        List fallback = setSmoothScrollbarEnabled.values();
        // On failure the whole list is replaced by the fallback; partial results are not kept.
        if (generateDisplayHash.isFailure_impl(result)) {
            result = fallback;
        }
        items = result;
        return new getScalar((List) items);
    }

    static final class invoke {
        private invoke() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public invoke(setProgressTintList marker) {
            this();
        }
    }
}
