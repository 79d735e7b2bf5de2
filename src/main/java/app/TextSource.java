/*
 * hasText is true only when getText returns non-null, non-empty text.
 */
package app;

public interface TextSource {
    default boolean hasText() {
        StyledText text = getText();
        return text != null && ((CharSequence) text).length() > 0;
    }

    void setText(StyledText text);

    StyledText getText();
}
