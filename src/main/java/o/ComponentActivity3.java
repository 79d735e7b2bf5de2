/*
 * A dialog that hands its content, view lookup, title, menu and lifecycle work to a setContentView
 * delegate built lazily by setContentView.createForDialog(this, this). The constructor resolves
 * the theme, passes it to both the superclass and the delegate, and then runs the delegate's
 * onCreate(null). Title resources that start with a four-character marker are decoded by
 * decodeString before they reach the delegate. Key events go through
 * setChipIconResource.dispatchKeyEvent, which gets a method reference back to the superclass's
 * dispatch.
 */
package o;

import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.nio.charset.StandardCharsets;

public class ComponentActivity3 extends getDefaultViewModelProviderFactory implements removeOnTrimMemoryListener {
    /**
     * XOR key that decodeString applies to every byte after the order is reversed.
     */
    private static byte create = -3;
    private static int invokeSuspend = 0;
    private static int counter = 1;
    private setContentView invoke;
    /**
     * Lets setChipIconResource reach the superclass's key dispatch without calling the overriding
     * dispatchKeyEvent again.
     */
    private final setChipIconResource.invoke keyEventComponent = this::superDispatchKeyEvent;

    @Override
    public void valueOf(SupportActionMode mode) {
    }

    @Override
    public SupportActionMode create(SupportActionMode.valueOf callback) {
        return null;
    }

    @Override
    public void invoke(SupportActionMode mode) {
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key.
    private void decodeString(String encoded, Object[] out) {
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Output index i reads from the mirrored input index, so a 3-byte input fills
            // result[0] from decoded[2] and result[2] from decoded[0].
            result[i] = (byte) (decoded[(decoded.length - i) - 1] ^ create);
        }
        // The array works as a one-slot out-parameter; the caller reads out[0].
        out[0] = new String(result, StandardCharsets.UTF_8);
    }

    public ComponentActivity3(android.content.Context context, int i) {
        // values(context, i) runs twice, once for super and once for the delegate, so both get the
        // same theme id. A theme of 0 is replaced by the id resolved from the theme attribute.
        super(context, values(context, i));
        // The first call to invokeSuspend() creates the delegate here, so every later call reuses
        // this one instance.
        setContentView delegate = invokeSuspend();
        delegate.invokeSuspend(values(context, i));
        delegate.onCreate(null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The delegate is called before super.onCreate and is then handed the bundle afterward, so
        // it runs on both sides of the superclass's creation.
        invokeSuspend().IconCompatParcelizer();
        super.onCreate(bundle);
        invokeSuspend().onCreate(bundle);
    }

    @Override
    public void setContentView(int i) {
        // The superclass is not called. The delegate alone installs the content, and the same
        // holds for the other overloads and for addContentView.
        invokeSuspend().values(i);
    }

    @Override
    public void setContentView(View view) {
        invokeSuspend().values(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        invokeSuspend().setContent(view, layoutParams);
    }

    @Override
    public <T extends View> T findViewById(int i) {
        // Views are looked up through the delegate, which owns the installed content.
        return invokeSuspend().create(i);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        // The superclass and the delegate both get the title, so the two stay in step.
        invokeSuspend().invokeSuspend(charSequence);
    }

    @Override
    public void setTitle(int i) {
        int i2 = counter + 85;
        invokeSuspend = i2 % 128;
        int i3 = i2 % 2;
        super.setTitle(i);
        setContentView delegate = invokeSuspend();
        String string = getContext().getString(i);
        // Only strings with this prefix are decoded. The prefix is cut off, the rest goes through
        // decodeString, and the result is interned. Any other string is passed on as it is.
        if (string.startsWith("&(&&")) {
            int i4 = counter + 33;
            invokeSuspend = i4 % 128;
            int i5 = i4 % 2;
            String substring = string.substring(4);
            Object[] out = new Object[1];
            decodeString(substring, out);
            string = ((String) out[0]).intern();
        }
        delegate.invokeSuspend(string);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        invokeSuspend().addContentView(view, layoutParams);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The delegate is told after the superclass has finished stopping or dismissing.
        invokeSuspend().MediaBrowserCompatMediaItem();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        invokeSuspend().MediaBrowserCompatSearchResultReceiver();
    }

    public boolean create(int i) {
        // Forwards to the delegate's valueOf(int) and returns its answer unchanged.
        return invokeSuspend().valueOf(i);
    }

    @Override
    public void invalidateOptionsMenu() {
        invokeSuspend().write();
    }

    /**
     * Lazy accessor shared by every forwarding method. The first call comes from the constructor.
     */
    public setContentView invokeSuspend() {
        if (this.invoke == null) {
            this.invoke = setContentView.createForDialog(this, this);
        }
        return this.invoke;
    }

    private static int values(android.content.Context context, int i) {
        // A value of 0 means no explicit theme was given, so the theme attribute is resolved to a
        // resource id. Any other value, for example 5, is returned unchanged.
        if (i == 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(AppCompatResourceIds.values.addMenuProvider, typedValue, true);
            return typedValue.resourceId;
        }
        return i;
    }

    boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        return setChipIconResource.dispatchKeyEvent(this.keyEventComponent, decorView, this, keyEvent);
    }
}
