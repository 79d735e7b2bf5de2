/*
 * Forwards host lifecycle calls to a delegate that may not exist yet. Until the static
 * invoke(helper, delegate) sets it, axf_ queues each setup action in a LinkedList, merges passed
 * bundles into saved state and calls the subclass hook create(listener) with one shared listener.
 * Tear-down calls made while the delegate is missing trim queued actions by state number instead.
 * axi_ returns its view container at once and fills it with axd_'s message when still no delegate
 * exists, and axk_ writes the pending state into outgoing bundles.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class DeferredLifecycleHelper<T extends setTransactionHistoryDetails> {
    /**
     * While null, setup calls are queued and tear-down calls trim the queue instead of reaching a
     * delegate.
     */
    private setTransactionHistoryDetails invokeSuspend;
    /**
     * Bundles passed while waiting are merged here; axk_ copies them out and axe_ clears them.
     */
    private Bundle values;
    /**
     * Created lazily by the first queued action; entries stay in call order, and create(int)
     * removes only from the tail.
     */
    private LinkedList valueOf;
    /**
     * Built once and handed to the subclass hook after every queued action.
     */
    private final getAccrued<T> create = new getRedeemed(this);

    /**
     * Subclass hook run by axf_ each time an action is queued without a delegate.
     */
    protected abstract void create(getAccrued<T> listener);

    // Shows a message and, when an intent is available, a button that starts it.
    public static void axd_(FrameLayout frameLayout) {
        deleteP97Data source = deleteP97Data.valueOf();
        Context context = frameLayout.getContext();
        // This one code selects both texts and is passed to atp_ to find the intent for the
        // button.
        int code = source.invokeSuspend(context);
        String message = getLink.invokeSuspend(context, code);
        String buttonText = getLink.values(context, code);
        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(linearLayout);
        TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(message);
        linearLayout.addView(textView);
        Intent intent = source.atp_(context, code, null);
        // With no intent the layout holds only the message.
        if (intent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            button.setText(buttonText);
            linearLayout.addView(button);
            button.setOnClickListener(new getOperatorId(context, intent));
        }
    }

    static void axe_(DeferredLifecycleHelper helper, Bundle bundle) {
        // The bundle argument is ignored; only the saved state is dropped.
        helper.values = null;
    }

    static void invoke(DeferredLifecycleHelper helper, setTransactionHistoryDetails delegate) {
        helper.invokeSuspend = delegate;
    }

    static LinkedList values(DeferredLifecycleHelper helper) {
        return helper.valueOf;
    }

    // Drops queued actions from the end while their state is at or past the given one.
    private final void create(int i) {
        // Only the tail is tested, so the loop stops at the first entry below i. Example: states
        // [1, 2, 5] with i = 2 leave [1], but [5, 1] with i = 2 stays as is.
        while (!this.valueOf.isEmpty() && ((getTerminalId) this.valueOf.getLast()).invoke() >= i) {
            this.valueOf.removeLast();
        }
    }

    /**
     * Runs the action at once when a delegate exists; otherwise queues it, merges the bundle into
     * saved state and calls the subclass hook.
     */
    private final void axf_(Bundle bundle, getTerminalId action) {
        setTransactionHistoryDetails delegate = this.invokeSuspend;
        if (delegate != null) {
            action.create(delegate);
            return;
        }
        if (this.valueOf == null) {
            this.valueOf = new LinkedList();
        }
        this.valueOf.add(action);
        if (bundle != null) {
            Bundle saved = this.values;
            if (saved == null) {
                // The first bundle is cloned so that later entries are merged into a separate
                // Bundle rather than the caller's.
                this.values = (Bundle) bundle.clone();
            } else {
                saved.putAll(bundle);
            }
        }
        // The field is a getAccrued, so this call goes to the abstract hook rather than to
        // create(int).
        create(this.create);
    }

    static setTransactionHistoryDetails invoke(DeferredLifecycleHelper helper) {
        return helper.invokeSuspend;
    }

    public void MediaBrowserCompatCustomActionResultReceiver() {
        setTransactionHistoryDetails delegate = this.invokeSuspend;
        if (delegate != null) {
            delegate.write();
        } else {
            // With no delegate, queued actions of state 4 or higher are dropped.
            create(4);
        }
    }

    public void RemoteActionCompatParcelizer() {
        // Queued with no bundle, so saved state is left unchanged.
        axf_(null, new setRedeemed(this));
    }

    protected void axg_(FrameLayout frameLayout) {
        axd_(frameLayout);
    }

    public T create() {
        return (T) this.invokeSuspend;
    }

    public void invoke() {
        setTransactionHistoryDetails delegate = this.invokeSuspend;
        if (delegate != null) {
            delegate.values();
        } else {
            // With no delegate, queued actions of state 1 or higher are dropped.
            create(1);
        }
    }

    public void invokeSuspend() {
        setTransactionHistoryDetails delegate = this.invokeSuspend;
        // Unlike the other forwarding calls, nothing happens to the queue when the delegate is
        // missing.
        if (delegate != null) {
            delegate.valueOf();
        }
    }

    public void axj_(Activity activity, Bundle bundle, Bundle bundle2) {
        // Only the second bundle is merged into saved state; both bundles and the activity go to
        // the queued getDatetime.
        axf_(bundle2, new getDatetime(this, activity, bundle, bundle2));
    }

    public void axh_(Bundle bundle) {
        axf_(bundle, new getPromotionName(this, bundle));
    }

    public View axi_(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        // The container is made before queuing so the queued action can use it even when it runs
        // later.
        axf_(bundle, new getPosTransactionNumber(this, frameLayout, layoutInflater, viewGroup, bundle));
        // Checked after axf_ returns, so the fallback message is drawn only if the hook did not
        // supply a delegate.
        if (this.invokeSuspend == null) {
            axg_(frameLayout);
        }
        return frameLayout;
    }

    public void axk_(Bundle bundle) {
        setTransactionHistoryDetails delegate = this.invokeSuspend;
        if (delegate != null) {
            delegate.aBr_(bundle);
            return;
        }
        Bundle saved = this.values;
        // Without a delegate, state gathered while waiting is copied into the outgoing bundle;
        // bundle must then be non-null.
        if (saved != null) {
            bundle.putAll(saved);
        }
    }

    public void read() {
        axf_(null, new getStoreMerchant(this));
    }

    public void valueOf() {
        setTransactionHistoryDetails delegate = this.invokeSuspend;
        if (delegate != null) {
            delegate.invoke();
        } else {
            // With no delegate, queued actions of state 5 or higher are dropped.
            create(5);
        }
    }

    public void values() {
        setTransactionHistoryDetails delegate = this.invokeSuspend;
        if (delegate != null) {
            delegate.create();
        } else {
            // With no delegate, queued actions of state 2 or higher are dropped.
            create(2);
        }
    }
}
