/*
 * Singleton that wires report features at startup. init() returns early unless TransitLine.write()
 * is true; otherwise it registers one callback each for crash, error and ANR reports with
 * getModulus. Each callback acts only when its flag is true. The crash callback also starts the
 * crash-shield and thread-check handlers when getModulus reports those features on.
 */
package o;

public final class InstrumentManager {
    public static final InstrumentManager INSTANCE = new InstrumentManager();

    private InstrumentManager() {
    }

    // Registers handlers that run once each report feature's state is known
    public static final void init() {
        // When write() is false, no callback is registered, so no report handler can start.
        if (!TransitLine.write()) {
            return;
        }
        getModulus modulus = getModulus.valueOf;
        getModulus.values(getModulus.create.CrashReport, z -> onCrashReportFeatureChecked(z));
        getModulus modulus2 = getModulus.valueOf;
        getModulus.values(getModulus.create.ErrorReport, z -> onErrorReportFeatureChecked(z));
        getModulus modulus3 = getModulus.valueOf;
        getModulus.values(getModulus.create.AnrReport, z -> onAnrReportFeatureChecked(z));
    }

    private static final void onErrorReportFeatureChecked(boolean z) {
        if (z) {
            setCardInputListener cardInputListener = setCardInputListener.valueOf;
            setCardInputListener.invoke();
        }
    }

    private static final void onAnrReportFeatureChecked(boolean z) {
        if (z) {
            AnrReportHandler anrReportHandler = AnrReportHandler.valueOf;
            AnrReportHandler.invoke();
        }
    }

    /**
     * The toPayload hook runs first. CrashShield and ThreadCheck are then checked independently,
     * so either one can be on without the other.
     */
    private static final void onCrashReportFeatureChecked(boolean z) {
        if (z) {
            toPayload.invokeSuspend_4.invokeSuspend();
            getModulus modulus = getModulus.valueOf;
            // CrashShield gates both ExceptionAnalyzer.init() and
            // setCardBackgroundStyledefault.invoke().
            if (getModulus.invokeSuspend(getModulus.create.CrashShield)) {
                ExceptionAnalyzer exceptionAnalyzer = ExceptionAnalyzer.INSTANCE;
                ExceptionAnalyzer.init();
                setCardBackgroundStyledefault cardBackgroundStyle = setCardBackgroundStyledefault.valueOf;
                setCardBackgroundStyledefault.invoke();
            }
            getModulus modulus2 = getModulus.valueOf;
            if (getModulus.invokeSuspend(getModulus.create.ThreadCheck)) {
                setDisplayErrors displayErrors = setDisplayErrors.invokeSuspend;
                setDisplayErrors.invokeSuspend();
            }
        }
    }
}
