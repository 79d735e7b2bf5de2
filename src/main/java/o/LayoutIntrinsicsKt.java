/*
 * Text measurement helpers. measureMaxLineWidth splits the text at the paint locale's line-break
 * opportunities and keeps the ten longest pieces by character count in a min-heap. It then
 * measures only those pieces with Layout.getDesiredWidth. canWrap forwards to hasExtraSpacing,
 * which returns true for a nonzero width when the text carries either of two span types or the
 * paint has letter spacing.
 */
package o;

import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;

import java.text.BreakIterator;
import java.text.CharacterIterator;
import java.util.Comparator;
import java.util.PriorityQueue;

public final class LayoutIntrinsicsKt {
    public static final boolean canWrap(float f, CharSequence charSequence, TextPaint textPaint) {
        return hasExtraSpacing(f, charSequence, textPaint);
    }

    public static final float measureMaxLineWidth(CharSequence charSequence, TextPaint textPaint) {
        KotlinIntrinsics.values(charSequence, "");
        KotlinIntrinsics.values(textPaint, "");
        BreakIterator lineInstance = BreakIterator.getLineInstance(textPaint.getTextLocale());
        lineInstance.setText((CharacterIterator) new onBind(charSequence, 0, charSequence.length()));
        Comparator comparator = (Comparator<setMotionEventSplittingEnabled>) (first, second) -> compareByLength(first, second);
        // keeps the ten longest segments between line break opportunities
        PriorityQueue priorityQueue = new PriorityQueue(10, comparator);
        int i = 0;
        // next() returns BreakIterator.DONE (-1) after the last boundary, and each piece spans
        // from the previous boundary i to next.
        for (int next = lineInstance.next(); next != -1; next = lineInstance.next()) {
            if (priorityQueue.size() < 10) {
                priorityQueue.add(new setMotionEventSplittingEnabled(Integer.valueOf(i), Integer.valueOf(next)));
            } else {
                setMotionEventSplittingEnabled shortest = (setMotionEventSplittingEnabled) priorityQueue.peek();
                // The shortest kept piece is at the head and is replaced only by a strictly longer
                // one. For example, with the heap full and the head of length 3, a piece of length
                // 5 evicts it, but one of length 3 does not.
                if (!(shortest == null || ((Number) shortest.getSecond()).intValue() - ((Number) shortest.getFirst()).intValue() >= next - i)) {
                    priorityQueue.poll();
                    priorityQueue.add(new setMotionEventSplittingEnabled(Integer.valueOf(i), Integer.valueOf(next)));
                }
            }
            i = next;
        }
        float f = 0.0f;
        for (setMotionEventSplittingEnabled range : (PriorityQueue<setMotionEventSplittingEnabled>) priorityQueue) {
            // Character length only picks the candidates. The result is the largest pixel width
            // among them, and 0 for empty text.
            f = Math.max(f, Layout.getDesiredWidth(charSequence, ((Number) range.component1()).intValue(), ((Number) range.component2()).intValue(), textPaint));
        }
        return f;
    }

    private static final int compareByLength(setMotionEventSplittingEnabled first, setMotionEventSplittingEnabled second) {
        // Orders ranges by end minus start, ascending, so (0,4) comes before (4,10).
        return (((Number) first.getSecond()).intValue() - ((Number) first.getFirst()).intValue()) - (((Number) second.getSecond()).intValue() - ((Number) second.getFirst()).intValue());
    }

    private static final boolean hasExtraSpacing(float f, CharSequence charSequence, TextPaint textPaint) {
        // A zero width returns false before any span or the paint is checked.
        if (f == 0.0f) {
            return false;
        }
        if ((charSequence instanceof Spanned) && (SpannedExtensionsKt.tL_((Spanned) charSequence, isRestrictedUserProfile.class) || SpannedExtensionsKt.tL_((Spanned) charSequence, isSidewinderDevice.class))) {
            return true;
        }
        if (textPaint.getLetterSpacing() != 0.0f) {
            return true;
        }
        return false;
    }
}
