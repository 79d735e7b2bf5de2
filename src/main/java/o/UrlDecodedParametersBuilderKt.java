/*
 * Builds parameter collections by copying every name and its values from a source into a new
 * builder, passing each string through setOpaque on the way. decodeParameters reads an
 * onProvideContentCaptureStructure and returns the result of builder.invoke() once copying is
 * done. encodeParameters reads an onProvideAutofillStructure and returns the builder itself
 * without calling invoke on it.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class UrlDecodedParametersBuilderKt {
    public static final setVerticalScrollbarPosition decodeParameters(onProvideContentCaptureStructure qs) {
        KotlinIntrinsics.values(qs, "");
        getVerticalScrollbarThumbDrawable builder = getVerticalScrollbarPosition.values(0, 1, null);
        // The builder is passed in as the target, so getVerticalScrollbarThumbDrawable must be
        // usable as an onProvideContentCaptureStructure; invoke runs only after every entry has
        // been copied.
        appendAllDecoded(builder, qs);
        return builder.invoke();
    }

    public static final getVerticalScrollbarThumbDrawable encodeParameters(onProvideAutofillStructure source) {
        KotlinIntrinsics.values(source, "");
        getVerticalScrollbarThumbDrawable builder = getVerticalScrollbarPosition.values(0, 1, null);
        appendAllEncoded(builder, source);
        return builder;
    }

    // Copies each name and its mapped values from the source into the target.
    private static final void appendAllDecoded(onProvideContentCaptureStructure target, onProvideContentCaptureStructure source) {
        for (String str : source.RemoteActionCompatParcelizer()) {
            List<String> list = source.get(str);
            // A name whose lookup returns null is still copied, with the list from
            // setSmoothScrollbarEnabled.values() used in place of its values.
            if (list == null) {
                list = setSmoothScrollbarEnabled.values();
            }
            // Names and values go through the same setOpaque.invokeSuspend overload but differ in
            // the fourth argument: false for names, true for values.
            String name = setOpaque.invokeSuspend(str, 0, 0, false, null, 15, null);
            Iterable<String> iterable = list;
            // The ArrayList is presized from setSmoothScrollbarEnabled.invoke(iterable, 10), and
            // it ends up holding one transformed string per source value, in source order.
            Collection<String> destination = new ArrayList<>(setSmoothScrollbarEnabled.invoke(iterable, 10));
            for (String element : iterable) {
                destination.add(setOpaque.invokeSuspend(element, 0, 0, true, null, 11, null));
            }
            // All values of one name are handed to the target in a single call.
            target.invoke(name, (Iterable<String>) destination);
        }
    }

    // Copies each name and its mapped values from the source into the target.
    private static final void appendAllEncoded(onProvideContentCaptureStructure target, onProvideAutofillStructure source) {
        for (String str : source.values()) {
            List<String> list = source.create(str);
            if (list == null) {
                list = setSmoothScrollbarEnabled.values();
            }
            // Names go through the four-argument setOpaque.invoke, while values go through the
            // one-argument overload below.
            String name = setOpaque.invoke(str, false, 1, null);
            Iterable<String> iterable = list;
            Collection<String> destination = new ArrayList<>(setSmoothScrollbarEnabled.invoke(iterable, 10));
            for (String next : iterable) {
                destination.add(setOpaque.invoke(next));
            }
            target.invoke(name, (Iterable<String>) destination);
        }
    }
}
