/*
 * Maps text offsets to horizontal positions in an Android Layout, and resolves offsets at a
 * wrapped line's start or end from the bidirectional runs of that line. The constructor splits the
 * text into newline-delimited paragraphs and records where each one ends. findLineIndex and
 * lineStartOffset convert between offsets and paragraph indices over that list. getBidi computes
 * one java.text.Bidi per paragraph on demand and caches it, and getHorizontalPosition reorders a
 * single layout line's runs with it before choosing a line edge or a neighbouring run's position.
 * The Bidi cache, its computed flags and a reusable char buffer are shared mutable state with no
 * synchronization.
 */
package app;

import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;

public final class BidiLineHelper {
    /**
     * Scratch buffer for paragraph characters, reused by getBidi when it is at least as long as
     * the paragraph; null until first use or after being dropped.
     */
    private char[] cachedChars;
    private final Layout layout;
    /**
     * Exclusive end offset of each paragraph in ascending order, so entry i-1 is also the start of
     * paragraph i; for example "ab\ncd" gives [3, 5].
     */
    private final List<Integer> lineEnds;
    private final List<Bidi> bidiCache;
    /**
     * Kept apart from bidiCache because a cached null is a valid result, so only this flag tells
     * an uncomputed entry from a computed null.
     */
    private final boolean[] bidiComputed;
    private final int lineCount;

    public BidiLineHelper(Layout layout) {
        RuntimeChecks.checkParameterNotNull(layout, "");
        this.layout = layout;
        List<Integer> ends = new ArrayList<>();
        int end = 0;
        // collect the offset just past each '\n'; the last entry is the text length
        do {
            CharSequence text = this.layout.getText();
            RuntimeChecks.checkValueNotNull(text, "");
            end = TextSearch.indexOf(text, '\n', end, false, 4, (Object) null);
            // A negative result is treated as no further newline and closes the last paragraph at
            // the text length; a text ending in '\n' stops once end reaches the length, so no
            // empty trailing paragraph is added, and empty text yields the single entry 0.
            if (end < 0) {
                end = this.layout.getText().length();
            } else {
                end++;
            }
            ends.add(Integer.valueOf(end));
        } while (end < this.layout.getText().length());
        this.lineEnds = ends;
        int capacity = this.lineEnds.size();
        // Pre-filled with nulls so getBidi can set entries by index without growing the list.
        List<Bidi> bidis = new ArrayList<>(capacity);
        for (int i = 0; i < capacity; i++) {
            bidis.add(null);
        }
        this.bidiCache = bidis;
        this.bidiComputed = new boolean[this.lineEnds.size()];
        this.lineCount = this.lineEnds.size();
    }

    /**
     * Returns null when the paragraph needs no bidi processing or resolves to a single run; either
     * result is cached, so each paragraph is analyzed at most once, and the analyzed text includes
     * the paragraph's trailing newline.
     */
    public final Bidi getBidi(int lineIndex) {
        int runStart;
        Bidi bidi;
        char[] result;
        boolean z = true;
        if (this.bidiComputed[lineIndex]) {
            return this.bidiCache.get(lineIndex);
        }
        if (lineIndex == 0) {
            runStart = 0;
        } else {
            runStart = this.lineEnds.get(lineIndex - 1).intValue();
        }
        int start = runStart;
        int end = this.lineEnds.get(lineIndex).intValue();
        int textLength = end - start;
        char[] it = this.cachedChars;
        // A buffer shorter than the paragraph is replaced by a fresh array of exactly the
        // paragraph length; a longer one has only its first textLength chars overwritten and read.
        if (it == null || it.length < textLength) {
            z = false;
        }
        char[] chars = z ? it : new char[textLength];
        TextUtils.getChars(this.layout.getText(), start, end, chars, 0);
        if (Bidi.requiresBidi(chars, 0, textLength)) {
            // Base direction 1 is right-to-left and 0 left-to-right, taken from the layout's
            // direction at the paragraph's first offset.
            Bidi availableBidi = new Bidi(chars, 0, (byte[]) null, 0, textLength, isRtlLine(lineIndex) ? 1 : 0);
            bidi = availableBidi.getRunCount() == 1 ? null : availableBidi;
        } else {
            bidi = null;
        }
        this.bidiCache.set(lineIndex, bidi);
        this.bidiComputed[lineIndex] = true;
        // the buffer is only kept for reuse when no Bidi was created from it
        if (bidi != null) {
            // A Bidi built on the cached buffer clears the cache, while one built on a fresh array
            // leaves the older buffer cached.
            result = chars == this.cachedChars ? null : this.cachedChars;
        } else {
            result = chars;
        }
        this.cachedChars = result;
        return bidi;
    }

    /**
     * Binary search over lineEnds, reading a non-negative result as an exact match (so the
     * paragraph after it) and a negative one as minus the insertion point minus one; with [3, 5],
     * offset 2 gives 0 and offset 3 gives 1, or 0 when before is true, so a boundary offset can be
     * assigned to the paragraph it ends.
     */
    public final int findLineIndex(int offset, boolean before) {
        int index = ListSearch.binarySearch(this.lineEnds, Integer.valueOf(offset), 0, 0, 6, (Object) null);
        int result = index >= 0 ? index + 1 : -(index + 1);
        return (!before || result <= 0 || offset != this.lineEnds.get(result + -1).intValue()) ? result : result - 1;
    }

    public final int lineStartOffset(int lineIndex) {
        return lineIndex == 0 ? 0 : this.lineEnds.get(lineIndex - 1).intValue();
    }

    /**
     * Layout reports -1 for a right-to-left paragraph direction.
     */
    public final boolean isRtlLine(int lineIndex) {
        int start = lineStartOffset(lineIndex);
        int lineLayoutLine = this.layout.getLineForOffset(start);
        return this.layout.getParagraphDirection(lineLayoutLine) == -1;
    }

    /**
     * When getDefaultImpl is false, when the offset lies inside a layout line, or when it is the
     * first or last offset of the text, this is plain getPrimaryHorizontal or
     * getSecondaryHorizontal; otherwise the offset sits at a wrapped line's start or end, and its
     * position is resolved from that line's visual runs.
     */
    public final float getHorizontalPosition(int offset, boolean primary, boolean getDefaultImpl) {
        if (!getDefaultImpl) {
            return getPrimaryOrSecondaryHorizontal(offset, primary);
        }
        int layoutLine = LayoutLines.getLineForOffset(this.layout, offset, getDefaultImpl);
        int lineStart = this.layout.getLineStart(layoutLine);
        int lineEnd = this.layout.getLineEnd(layoutLine);
        if (offset != lineStart && offset != lineEnd) {
            return getPrimaryOrSecondaryHorizontal(offset, primary);
        }
        if (offset == 0 || offset == this.layout.getText().length()) {
            return getPrimaryOrSecondaryHorizontal(offset, primary);
        }
        int uiLine = findLineIndex(offset, getDefaultImpl);
        boolean paragraphRtl = isRtlLine(uiLine);
        // Trailing whitespace is left out of the run analysis, so the line's last run ends at its
        // last non-whitespace character.
        int visualEnd = skipTrailingWhitespace(lineEnd);
        int start = lineStartOffset(uiLine);
        Bidi lineBidi = getBidi(uiLine);
        // Offsets given to createLineBidi are relative to the paragraph start because the
        // paragraph Bidi was built from that text; an all-whitespace line gets no line Bidi.
        Bidi paragraphBidi = (lineBidi != null && visualEnd > lineStart) ? lineBidi.createLineBidi(lineStart - start, visualEnd - start) : null;
        if (paragraphBidi == null || paragraphBidi.getRunCount() == 1) {
            boolean resolvedRtl = this.layout.isRtlCharAt(lineStart);
            // With one direction for the whole line an edge is picked directly: in a left-to-right
            // paragraph with primary true, isRtl is true, so lineStart maps to getLineLeft and
            // lineEnd to getLineRight.
            boolean isRtl = (primary || paragraphRtl == resolvedRtl) ? !paragraphRtl : paragraphRtl;
            boolean isStart = offset == lineStart ? isRtl : !isRtl;
            Layout textLayout = this.layout;
            return isStart ? textLayout.getLineLeft(layoutLine) : textLayout.getLineRight(layoutLine);
        }
        int runCount = paragraphBidi.getRunCount();
        BidiRun[] runs = new BidiRun[runCount];
        int length = runs.length;
        for (int i = 0; i < length; i++) {
            int runStart = paragraphBidi.getRunStart(i);
            int runEnd = paragraphBidi.getRunLimit(i);
            // Run offsets are relative to the line Bidi, so adding lineStart makes them absolute
            // text offsets; an odd level marks a right-to-left run.
            runs[i] = new BidiRun(runStart + lineStart, runEnd + lineStart, paragraphBidi.getRunLevel(i) % 2 == 1);
        }
        int paragraphLength = paragraphBidi.getRunCount();
        byte[] runLevels = new byte[paragraphLength];
        int i2 = 0;
        int runCount2 = runLevels.length;
        while (i2 < runCount2) {
            runLevels[i2] = (byte) paragraphBidi.getRunLevel(i2);
            i2++;
        }
        // runs are now in visual order
        Bidi.reorderVisually(runLevels, 0, runs, 0, runCount);
        // The run starting at the offset is found in visual order: if it is visually first and
        // treated as right-to-left the line's left edge is used, if visually last and
        // left-to-right the right edge, otherwise the position of the visually previous or next
        // run's start.
        if (offset == lineStart) {
            int targetIdx = -1;
            int i3 = 0;
            int runTotal = runs.length;
            while (true) {
                if (i3 >= runTotal) {
                    break;
                }
                if (runs[i3].getStart() == offset) {
                    targetIdx = i3;
                    break;
                }
                i3++;
            }
            BidiRun run = runs[targetIdx];
            boolean isRtl2 = (primary || paragraphRtl == run.isRtl()) ? !paragraphRtl : paragraphRtl;
            if (targetIdx == 0 && isRtl2) {
                return this.layout.getLineLeft(layoutLine);
            }
            if (targetIdx == ArrayIndices.lastIndex(runs) && !isRtl2) {
                return this.layout.getLineRight(layoutLine);
            }
            return isRtl2 ? this.layout.getPrimaryHorizontal(runs[targetIdx - 1].getStart()) : this.layout.getPrimaryHorizontal(runs[targetIdx + 1].getStart());
        }
        // Here offset equals lineEnd, so an offset inside trailing whitespace is trimmed back to
        // match the end of a run.
        int targetOffset = offset > visualEnd ? skipTrailingWhitespace(offset) : offset;
        int targetIdx2 = -1;
        int i4 = 0;
        int runTotal2 = runs.length;
        while (true) {
            if (i4 >= runTotal2) {
                break;
            }
            if (runs[i4].getEnd() == targetOffset) {
                targetIdx2 = i4;
                break;
            }
            i4++;
        }
        BidiRun run2 = runs[targetIdx2];
        // Unlike the start case, the paragraph direction is kept unless the secondary position is
        // requested and the run's direction differs from the paragraph's.
        boolean isRtl3 = (!primary && paragraphRtl != run2.isRtl()) ? !paragraphRtl : paragraphRtl;
        return (targetIdx2 == 0 && isRtl3) ? this.layout.getLineLeft(layoutLine) : (targetIdx2 == ArrayIndices.lastIndex(runs) && !isRtl3) ? this.layout.getLineRight(layoutLine) : isRtl3 ? this.layout.getPrimaryHorizontal(runs[targetIdx2 - 1].getEnd()) : this.layout.getPrimaryHorizontal(runs[targetIdx2 + 1].getEnd());
    }

    private final float getPrimaryOrSecondaryHorizontal(int offset, boolean primary) {
        return primary ? this.layout.getPrimaryHorizontal(offset) : this.layout.getSecondaryHorizontal(offset);
    }

    /**
     * Returns the first offset of the trailing whitespace run; "ab  " from 4 gives 2, and
     * all-whitespace text gives 0.
     */
    private final int skipTrailingWhitespace(int endOffset) {
        int index = endOffset;
        while (index > 0) {
            int i = index - 1;
            if (!isWhitespace(this.layout.getText().charAt(index - 1))) {
                break;
            }
            index = i;
        }
        return index;
    }

    /**
     * Accepts space, newline and a fixed set of other space characters; 8199 is excluded from the
     * range and tab is not in the set.
     */
    public final boolean isWhitespace(char ch) {
        return ch == ' ' || ch == 10 || ch == 5760 || (8192 <= ch && ch < 8203 && ch != 8199) || ch == 8287 || ch == 12288;
    }

    /**
     * One run of a layout line, with absolute start and end offsets and whether its level is odd.
     */
    static final class BidiRun {
        private final int start;
        private final int end;
        private final boolean rtl;

        public BidiRun(int start, int end, boolean rtl) {
            this.start = start;
            this.end = end;
            this.rtl = rtl;
        }

        public final int getEnd() {
            return this.end;
        }

        public final int getStart() {
            return this.start;
        }

        public final boolean isRtl() {
            return this.rtl;
        }

        @Override
        public String toString() {
            return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.rtl + ")";
        }

        @Override
        public int hashCode() {
            // Combines as (start * 31 + end) * 31 + (rtl ? 1 : 0), consistent with equals, which
            // compares all three fields.
            int result = Integer.hashCode(this.start);
            int result2 = result * 31;
            int hashCode = Integer.hashCode(this.end);
            int result3 = (result2 + hashCode) * 31;
            int result4 = this.rtl ? 1 : 0;
            return result3 + (result4 != 0 ? 1 : result4);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BidiRun)) {
                return false;
            }
            if (this.start != ((BidiRun) obj).start) {
                return false;
            }
            if (this.end != ((BidiRun) obj).end) {
                return false;
            }
            if (this.rtl != ((BidiRun) obj).rtl) {
                return false;
            }
            return true;
        }
    }
}
