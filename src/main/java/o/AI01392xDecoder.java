/*
 * Builds a text field from decoded input: it rejects input whose create().valueOf() is below 48,
 * then joins the text from values(values, 8), a literal "(392", the number read by
 * invoke().create(48, 2), ")" and the text decoded from position 50.
 */
package o;

final class AI01392xDecoder extends getStateLocalizedString {
    AI01392xDecoder(component40 component40) {
        super(component40);
    }

    @Override // o.getStateLocalizedString
    public String invokeSuspend() throws getBeaconMinor, InvalidFormatException {
        if (create().valueOf() < 48) {
            throw getBeaconMinor.getNotFoundInstance();
        }
        StringBuilder values = new StringBuilder();
        values(values, 8);
        // If this returns 3, the builder gets "(3923)" followed by the rest.
        int invoke = invoke().create(48, 2);
        values.append("(392");
        values.append(invoke);
        values.append(')');
        values.append(invoke().values(50, null).invoke());
        String sb = values.toString();
        return sb;
    }
}
