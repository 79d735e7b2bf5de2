/*
 * Pairs a placeholder value with a content function that takes a String, a release and an Integer
 * and returns setCertificate. Both are required to be non-null, and both are read through plain
 * getters.
 */
package o;

public final class InlineTextContent {
    private final setColorPressedResId placeholder;

    private final setMediaPlayer<String, release, Integer, setCertificate> content;

    public InlineTextContent(setColorPressedResId placeholder, setMediaPlayer<? super String, ? super release, ? super Integer, setCertificate> content) {
        KotlinIntrinsics.values(placeholder, "");
        KotlinIntrinsics.values(content, "");
        this.placeholder = placeholder;
        // Unchecked cast that narrows the wildcard parameter types to exact ones, so the stored
        // function is only called with those exact types.
        this.content = (setMediaPlayer<String, release, Integer, setCertificate>) content;
    }

    public final setColorPressedResId valueOf() {
        return this.placeholder;
    }

    public final setMediaPlayer<String, release, Integer, setCertificate> invoke() {
        return this.content;
    }
}
