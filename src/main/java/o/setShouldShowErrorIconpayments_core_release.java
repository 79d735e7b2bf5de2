package o;

/**
 * An item of a list getPrimaryButtonStartIconResourceId keeps (no file held it, and none calls a
 * member of it: only its type is here).
 */
public class setShouldShowErrorIconpayments_core_release {
}
