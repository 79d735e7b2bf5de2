/*
 * Checks autocomplete input against the entries from source, where a match is an entry whose
 * create value equals the input's string form. The matching entry, or null, is passed to the
 * delegate, and the input is valid only when a match exists. fixText only turns null into an empty
 * string.
 */
package o;

import android.widget.AutoCompleteTextView;

import java.util.Iterator;

public final class SourceValidator implements AutoCompleteTextView.Validator {
    private final getComplexity source;
    private final animateTransform<writeokio, setCertificate> delegate;

    public SourceValidator(getComplexity source, animateTransform<? super writeokio, setCertificate> animatetransform) {
        KotlinIntrinsics.values(source, "");
        KotlinIntrinsics.values(animatetransform, "");
        this.source = source;
        this.delegate = (animateTransform<writeokio, setCertificate>)animatetransform;
    }

    @Override
    public CharSequence fixText(CharSequence charSequence) {
        if (charSequence == null) {
            charSequence = "";
        }

        return charSequence;
    }

    @Override
    public boolean isValid(CharSequence input) {
        // The scan is linear and stops at the first match, so later entries with the same value
        // are never reported.
        Iterator iterator = ((Iterable)this.source.create()).iterator();
        writeokio country = null;
        while (iterator.hasNext()) {
            writeokio candidate = (writeokio)iterator.next();
            // String.valueOf turns a null input into "null", so a null input matches only an entry
            // whose value is exactly "null".
            if (KotlinIntrinsics.values((Object) candidate.create(), (Object) String.valueOf(input))) {
                country = candidate;
                break;
            }
        }

        // The delegate receives the matching entry, or null when nothing matches
        this.delegate.invoke(country);
        return country != null;
    }
}
