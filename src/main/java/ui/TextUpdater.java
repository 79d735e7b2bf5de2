/*
 * Callbacks that push a string, or separator gaps, into a text value.
 */
package ui;

public interface TextUpdater {
    void update(String str);

    void update(String str, boolean z);

    void setValue(SeparatorGaps separatorGaps);
    void setValue(String str, SeparatorGaps separatorGaps);
}
