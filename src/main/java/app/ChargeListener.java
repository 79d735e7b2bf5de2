/*
 * Adapts Channel.Callback by handing each delivered ChargeResult, together with the stored
 * ChargeHandler, to ChargeHandler.dispatch as one argument array.
 */
package app;

public final class ChargeListener implements Channel.Callback {

    public final ChargeHandler charge;

    public ChargeListener(ChargeHandler charge) {
        this.charge = charge;
    }

    @Override
    public final void invoke(ChargeResult chargeResult) {
        ChargeHandler.dispatch(new Object[]{charge, chargeResult}, 2122307082, -2122307080, (int) System.currentTimeMillis());
    }
}
