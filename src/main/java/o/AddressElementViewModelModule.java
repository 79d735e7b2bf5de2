package o;

/**
 * A field's type in getPrimaryButtonStartIconResourceId (no file held it, and none calls a member
 * of it: only its type is here).
 */
public class AddressElementViewModelModule {
}
