package o;

/**
 * The wheel a picked value comes from, handed to the pickers' listeners (SignUpDropdownFormActivity$8, $9, $10); no
 * built file calls a member of it.
 */
public final class WheelView {
    private WheelView() {
    }
}
