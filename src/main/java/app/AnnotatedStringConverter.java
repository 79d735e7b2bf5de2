/*
 * Converts between Android CharSequence text and a styled-text value whose style ranges are stored
 * as Annotation spans keyed "androidx.compose.text.SpanStyle". Reading decodes each matching
 * annotation's value with SpanStyleDecoder and records it with its start and end. Writing
 * serializes each range's style back into an Annotation under that same key, so toAnnotatedString
 * picks these spans up again.
 */
package app;

import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

import o.fromInterface;
import o.setItemChecked;
import o.setLayoutParams;
import o.KotlinIntrinsics;
import o.SpanStyleDecoder;
import o.updateUserId;

public final class AnnotatedStringConverter {
    public static final fromInterface toAnnotatedString(CharSequence charSequence) {
        fromInterface annotatedString;
        if (charSequence == null) {
            return null;
        }
        // Text without spans becomes plain text with no style ranges; null input returns null
        // above.
        if (!(charSequence instanceof Spanned)) {
            return new fromInterface(charSequence.toString(), null, null, 6, null);
        }
        Spanned spanned = (Spanned) charSequence;
        Annotation[] spans = (Annotation[]) spanned.getSpans(0, charSequence.length(), Annotation.class);
        List arrayList = new ArrayList();
        KotlinIntrinsics.create(spans, "");
        int lastIndex = setItemChecked.RemoteActionCompatParcelizer(spans);
        // The loop visits indices 0 through lastIndex inclusive, and a negative lastIndex skips it
        // entirely, leaving the range list empty.
        if (lastIndex >= 0) {
            for (int i = 0; true; i++) {
                Annotation annotation = spans[i];
                // Annotations with any other key are ignored, so only spans under this key become
                // style ranges.
                if (KotlinIntrinsics.values((Object) annotation.getKey(), (Object) "androidx.compose.text.SpanStyle")) {
                    int spanStart = spanned.getSpanStart(annotation);
                    int spanEnd = spanned.getSpanEnd(annotation);
                    String value = annotation.getValue();
                    KotlinIntrinsics.create(value, "");
                    setLayoutParams parse = new SpanStyleDecoder(value).invoke();
                    arrayList.add(new fromInterface.valueOf(parse, spanStart, spanEnd));
                }
                if (i == lastIndex) {
                    break;
                }
            }
        }
        annotatedString = new fromInterface(charSequence.toString(), arrayList, null, 4, null);
        return annotatedString;
    }

    public static final CharSequence toCharSequence(fromInterface annotatedString) {
        KotlinIntrinsics.values(annotatedString, "");
        // With no style ranges, the text is returned directly and no SpannableString is built.
        if (annotatedString.create().isEmpty()) {
            return (CharSequence) annotatedString.RemoteActionCompatParcelizer();
        }
        SpannableString spannableString = new SpannableString((CharSequence) annotatedString.RemoteActionCompatParcelizer());
        updateUserId spanStyleSerializer = new updateUserId();
        List<fromInterface.valueOf<setLayoutParams>> spanStyles = annotatedString.create();
        int size = spanStyles.size();
        int i = 0;
        while (i < size) {
            fromInterface.valueOf<setLayoutParams> range = spanStyles.get(i);
            setLayoutParams item = range.invoke();
            int start = range.create();
            int end = range.valueOf();
            // A single serializer instance is shared across all ranges. Its no-argument invoke
            // runs before each item is encoded, and create then reads the encoded value for that
            // range.
            spanStyleSerializer.invoke();
            spanStyleSerializer.invoke(item);
            // 33 is Spanned.SPAN_INCLUSIVE_INCLUSIVE
            spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", spanStyleSerializer.create()), start, end, 33);
            i++;
        }
        return (CharSequence) spannableString;
    }
}
