/*
 * Shows a full-screen dialog that lists icon-and-label items and sends the chosen item's id to a
 * callback. `newInstance` shows the fragment and stores the sizes, items, callback and flag in
 * static fields. `onCreateView` then reads those fields to set margins as fractions of the given
 * width and height. `setupAccessibility` sets the title and calls static helpers looked up by
 * reflection through `ReflectionCache`. It also moves focus to the title and close button and
 * attaches the list adapter. Picking an item or pressing the close button dismisses the dialog.
 */
package o;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.jalvivio.client.android.app.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Registers itself as the close button's click listener, so `onClick` only has to match that
 * button's id.
 */
public class ModelPopupDialog extends DialogFragment implements View.OnClickListener {


    private ImageView closeButton;
    private TextView titleView;
    private RelativeLayout titleContainer;
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    private RelativeLayout container;
    private View rootView;
    /**
     * Set in `onAttach`; used for the close icon tint and passed to the callback.
     */
    private Activity activity;


    /**
     * These statics are shared by every instance, so each `newInstance` call replaces the values
     * any earlier dialog would read.
     */
    private static boolean redirectFlag;
    private static int height;
    private static int width;
    private static ArrayList<IconLabelItem> items;
    private static RedirectCallback callback;


    public ModelPopupDialog() {
        // Required empty public constructor
    }


    /**
     * If any step throws, the exception is dropped and the method returns what was built so far,
     * which is null when the failure came before construction.
     */
    public static ModelPopupDialog newInstance(Activity activity, int width, int height, ArrayList<IconLabelItem> items, RedirectCallback callback, boolean redirectFlag) {
        ModelPopupDialog modelPopupDialog = null;
        try {
            FragmentManager manager = activity.getFragmentManager();
            modelPopupDialog = new ModelPopupDialog();
            // `show` only commits a fragment transaction, so the static fields assigned just after
            // it are in place by the time `onCreateView` runs.
            modelPopupDialog.show(manager, "Modelpoup");
            ModelPopupDialog.width = width;
            ModelPopupDialog.height = height;
            ModelPopupDialog.items = items;
            ModelPopupDialog.callback = callback;
            ModelPopupDialog.redirectFlag = redirectFlag;


        } catch (Exception e) {

        }
        return modelPopupDialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_model_popup, container, false);
        this.container = rootView.findViewById(R.id.container);
        // Alpha 153 of 255 gives the popup background 60% opacity.
        this.container.setBackgroundColor(ColorUtils.setAlphaComponent(this.getActivity().getColor(R.color.popup_background), 153));
        this.titleContainer = rootView.findViewById(R.id.title_container);
        this.titleView = rootView.findViewById(R.id.title);
        this.closeButton = rootView.findViewById(R.id.close_button);
        // Uses the activity stored in `onAttach`, which runs before `onCreateView`.
        closeButton.setColorFilter(ContextCompat.getColor(activity, R.color.close_icon_tint));
        recyclerView = rootView.findViewById(R.id.recycler_view);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) this.titleContainer.getLayoutParams();
        // For a width of 1080 and a height of 1920, the side margins are (int)64.8 = 64 and the
        // bottom margin is (int)38.4 = 38.
        titleParams.setMargins((int) (width * 0.06), 0, (int) (width * 0.06), (int) (height * 0.02));
        this.titleContainer.setLayoutParams(titleParams);

        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        // The left margin for a width of 1080 is (int)119.988 = 119, and the close button is sized
        // from it below.
        titleLayoutParams.setMargins((int) (width * .1111), (int) (height * 0.02), (int) (width * 0.02), (int) (height * 0.02));
        this.titleView.setPadding(0, 0, 0, (int) (height * 0.01));
        this.titleView.setLayoutParams(titleLayoutParams);

        RelativeLayout.LayoutParams closeLayoutParams = (RelativeLayout.LayoutParams) this.closeButton.getLayoutParams();
        closeLayoutParams.setMargins(0, 0, (int) (width * 0.02), (int) (height * 0.01));
        // The close button is a square half the title's left margin, so 119 * 0.5 gives 59 px per
        // side.
        closeLayoutParams.height = closeLayoutParams.width = (int) (titleLayoutParams.leftMargin * 0.5);
        this.closeButton.setLayoutParams(closeLayoutParams);

        RelativeLayout.LayoutParams recyclerViewParams = (RelativeLayout.LayoutParams) this.recyclerView.getLayoutParams();
        recyclerViewParams.setMargins(0, 0, 0, (int) (height * 0.02));
        this.recyclerView.setLayoutParams(recyclerViewParams);


        getDialog().getWindow().requestFeature(1);
        // A color of 0 has zero alpha, so only the container's own translucent background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Runs after every view field is found, since it sets text, focus and the adapter on them.
        setupAccessibility();
        setCloseListener();
        return rootView;
    }


    /**
     * Any throwable raised here is rethrown unchecked, so a failed reflective call escapes
     * `onCreateView` instead of being swallowed.
     */
    private void setupAccessibility() {
        try {
            getDialog().getWindow().requestFeature(1);
            this.titleView.setText(getResources().getString(R.string.model_popup_title));

            // Passes the title view and 24 to the static method named "bBK_" on the resolved
            // class.
            invokeCached(-819386955, "bBK_", new Class<?>[]{TextView.class, int.class}, titleView, 24);

            Activity hostActivity = getActivity();
            // Reads a static field named "getLifecycle" from the same resolved class and passes
            // its value as the second argument of the next call.
            Object lifecycle = ((Class<?>) ReflectionCache.resolveClass(2083, (char) 0, 15)).getField("getLifecycle").get(null);
            invokeCached(1831410521, "invoke", new Class<?>[]{Context.class, String.class, View[].class}, hostActivity, lifecycle, new View[]{this.titleView});

            this.titleView.requestFocus();
            titleView.setFocusable(true);
            titleView.setFocusableInTouchMode(true);
            titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            titleView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            // The close button is handled after the title, so its focus and accessibility-focus
            // requests are the later ones.
            closeButton.requestFocus();
            closeButton.setFocusable(true);
            closeButton.setFocusableInTouchMode(true);
            closeButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            closeButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            closeButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            // Both calls share one cache key: the first resolves and stores the method, and the
            // second reuses it with a different view, label and final flag.
            invokeCached(-249109174, "invokeSuspend", new Class<?>[]{View.class, String.class, String.class, boolean.class}, titleView, getString(R.string.title_accessibility_label), "", true);
            invokeCached(-249109174, "invokeSuspend", new Class<?>[]{View.class, String.class, String.class, boolean.class}, closeButton, getString(R.string.close_accessibility_label), "", false);

            IconLabelItemAdapter adapter = new IconLabelItemAdapter(this.getActivity(), items, new IconLabelItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i, IconLabelItem storeRecyclerViewItem) {
                    // Dismisses before calling back, handing over the attached activity, the
                    // item's id, 0, an empty string and the static `redirectFlag`.
                    dismissDialog();
                    callback.redirectToPDI(activity, storeRecyclerViewItem.getId(), 0, "", redirectFlag);
                }
            });
            this.recyclerView.setAdapter(adapter);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Looks the static method up by name once, caches it under the given key and invokes it;
    // failures of the invoked method surface as their original cause.
    private static void invokeCached(int key, String name, Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(key);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.resolveClass(2083, (char) 0, 15)).getMethod(name, parameterTypes);
                // The cache is keyed only by the int, so each distinct method name and signature
                // needs its own key.
                ReflectionCache.methods.put(key, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // `Method.invoke` wraps failures of the called method, so the cause is rethrown.
            // Lookup errors such as a missing method have no cause and are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private void setCloseListener() {
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Lets the dialog window resize when the soft keyboard appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int dialogFullScreen = R.style.DialogFullScreen;
        // `setStyle` has to be called before the dialog is created, so it goes in `onCreate`
        // rather than later callbacks.
        setStyle(STYLE_NORMAL, dialogFullScreen);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);


    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    public void dismissDialog() {
        // `getDialog` can be null, for example before the dialog is created, so the check avoids a
        // null dereference.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.close_button) {
            dismissDialog();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is unchecked and erased, so a checked throwable passes through
        // undeclared. The `RuntimeException` return type lets callers write `throw
        // sneakyThrow(e)`.
        throw (T) thrown;
    }
}
