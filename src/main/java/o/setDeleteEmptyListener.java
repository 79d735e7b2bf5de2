package o;

/**
 * An item of getPrimaryButtonStartIconResourceId's second list (no file held it, and none calls a
 * member of it: only its type is here).
 */
public class setDeleteEmptyListener {
}
