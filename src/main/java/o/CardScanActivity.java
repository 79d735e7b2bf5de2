/*
 * Hosts a card scan and hands its outcome back to the launching screen. onCreate inflates the
 * layout, then builds a CardScanLauncher. The launcher gets the API key from ScanConfig and an
 * onScanFinished callback bound to this activity, and is started at once. When the scan reports a
 * result, onScanFinished calls finishWithResult, which puts the result in an Intent, sets
 * RESULT_OK and closes the activity.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult;

public final class CardScanActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * The binding is built on the first getBinding call, not during construction, because
     * inflating needs the activity's layout inflater.
     */
    private final LazyValue inflaterLazy;
    private CardScanLauncher scanJob;

    public static final class Companion {

        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public CardScanActivity() {
        final class Inflater extends ArityLambda<CardScanBinding> implements NoArgFunction<CardScanBinding> {
            @Override
            public final CardScanBinding invoke() {
                return CardScanBinding.inflate(CardScanActivity.this.getLayoutInflater());
            }

            Inflater() {
                super(0);
            }
        }

        // The lambda captures the outer activity, so inflation uses this activity's inflater
        // whenever it first runs.
        this.inflaterLazy = Lazies.create((NoArgFunction) new Inflater());
    }

    public static final void onScanFinished(CardScanActivity activity, CardScanSheetResult result) {
        activity.finishWithResult(result);
    }

    private final CardScanBinding getBinding() {
        return (CardScanBinding) this.inflaterLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call triggers inflation, and the content view must be set before
        // the scan is launched.
        setContentView((View) getBinding().getRoot());
        // The bound callback is the only path from the launcher back to finishWithResult.
        this.scanJob = CardScanLauncher.Factory.createDefault(CardScanLauncher.FACTORY, this, ScanConfig.INSTANCE.from(this).getApiKey(), new CardScanActivity$onScanFinished(this), null, null, 24, null);
        CardScanLauncher launcher = this.scanJob;
        if (launcher == null) {
            Checks.throwUninitialized("");
            launcher = null;
        }
        launcher.launch();
    }

    private final void finishWithResult(CardScanSheetResult result) {
        // The callers read the result back under the key "CardScanActivityResult", stored as a
        // Parcelable.
        Intent putExtra = new Intent().putExtra("CardScanActivityResult", (Parcelable) result);
        Checks.checkExpression(putExtra, "");
        // RESULT_OK is set for every CardScanSheetResult, so the result object itself tells the
        // caller how the scan ended.
        setResult(Activity.RESULT_OK, putExtra);
        finish();
    }

    @Override
    public void attachBaseContext(android.content.Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
