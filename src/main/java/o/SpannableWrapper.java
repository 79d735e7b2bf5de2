/*
 * Presents a Spannable through a wrapper that defers copying. Reads such as length, charAt and
 * getSpans go straight to the current delegate, while setSpan and removeSpan first call
 * ensureMutable. On the first such write, a delegate recognized as precomputed text is replaced by
 * a SpannableString copy, and every later read and write uses that copy. Which checker is used
 * depends on the device API level at the time of that first write.
 */
package o;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.stream.IntStream;

class SpannableWrapper implements Spannable {

    /**
     * Set to true after the first write whatever the check found, so the precomputed check runs at
     * most once per wrapper.
     */
    private boolean converted = false;

    private Spannable delegate;

    SpannableWrapper(Spannable spannable) {
        delegate = spannable;
    }

    SpannableWrapper(CharSequence charSequence) {
        // Copies the text into a SpannableString so the wrapper holds a Spannable even for plain
        // character sequences.
        delegate = new SpannableString(charSequence);
    }

    /**
     * Converts {@link #delegate} into a mutable {@link android.text.SpannableString}
     * if and only if two conditions are met:
     * <li>This method is not called before.</li>
     * <li>{@link #delegate} is precomputed text.</li>
     */
    private void ensureMutable() {
        Spannable d = delegate;
        if (!converted && checker().isPrecomputed(d)) {
            d = new SpannableString(d);
            // Storing the copy means getSpannable returns the copy, not the object given to the
            // constructor, from this point on.
            delegate = d;
        }

        converted = true;
    }

    Spannable getSpannable() {
        return delegate;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        ensureMutable();
        delegate.setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        ensureMutable();
        delegate.removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return delegate.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return delegate.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return delegate.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return delegate.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return delegate.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public char charAt(int index) {
        return delegate.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return delegate.subSequence(start, end);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    @Override
    public IntStream chars() {
        // Routed through CharSequenceHelper, whose methods just call the standard CharSequence
        // chars and codePoints on the delegate.
        return CharSequenceHelper.chars(delegate);
    }

    @Override
    public IntStream codePoints() {
        return CharSequenceHelper.codePoints(delegate);
    }

    /**
     * Calls {@link CharSequence#chars()} and {@link CharSequence#codePoints()} on a sequence.
     */
    static class CharSequenceHelper {
        static IntStream codePoints(CharSequence sequence) {
            return sequence.codePoints();
        }

        static IntStream chars(CharSequence sequence) {
            return sequence.chars();
        }
    }

    /**
     * The checker used below Android API 28.
     */
    static class PrecomputedTextChecker {
        boolean isPrecomputed(CharSequence charSequence) {
            return charSequence instanceof CompatPrecomputedText;
        }
    }

    /**
     * The checker used on Android API 28 and above.
     */
    static class PrecomputedTextCheckerApi28 extends PrecomputedTextChecker {

        @Override
        boolean isPrecomputed(CharSequence charSequence) {
            return charSequence instanceof PrecomputedText
                    || charSequence instanceof CompatPrecomputedText;
        }

    }

    /**
     * Creates a new checker on each call. Below API 28 (P) only CompatPrecomputedText counts as
     * precomputed, because the platform PrecomputedText class is tested only in the API 28
     * subclass.
     */
    static PrecomputedTextChecker checker() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                ? new PrecomputedTextChecker()
                : new PrecomputedTextCheckerApi28();
    }

}
