/*
 * Shows an error source's message on an InputLayout.
 */
package o;

public final class InputLayoutErrorListener implements ErrorSource.Listener {
    private final InputLayout inputLayout;

    public InputLayoutErrorListener(InputLayout inputLayout) {
        ObjectChecks.checkNotNullParameter(inputLayout, "");
        this.inputLayout = inputLayout;
    }

    @Override
    public void onErrorChanged(String str) {
        // A null message clears the error text and also turns the error display off. Non-null text
        // only replaces the error.
        if (str == null) {
            this.inputLayout.setError(null);
            this.inputLayout.setErrorEnabled(false);
            return;
        }
        this.inputLayout.setError(str);
    }
}
