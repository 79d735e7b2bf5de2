/*
 * Package-private settings holder whose fields start as follows: priority, index and count at -1,
 * mode, flags and offset at 0, style and theme at the Defaults constants, and gravity at 17.
 */
package o;

public class FrameAttributes {
    int mode;
    int priority = -1;
    int index = -1;
    int count = -1;
    int style = Defaults.Layouts.LAYOUT_DEFAULT;
    int flags = 0;
    int theme = Defaults.Themes.THEME_DEFAULT;
    int offset = 0;
    int gravity = 17;

    FrameAttributes() {
    }
}
