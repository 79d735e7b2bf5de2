/*
 * An abstract activity base that inflates a layout binding holding a toolbar, a progress bar and a
 * content view stub, installs it as the content view and drives a single action menu item. Views
 * and helpers are reached through five holder fields, each built from an inner supplier class, and
 * the two view suppliers read the root binding through rootOf. showProgress changes the progress
 * bar and records the state that onCreateOptionsMenu uses to enable or disable the action item.
 * Subclasses must implement onToggleRequested, which the action item triggers, and may override
 * onVisibilityChanged.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

public abstract class BaseProgressActivity extends reportFullyDrawn {
    /**
     * Last value passed to showProgress; it starts false, so the action item starts enabled, and
     * while it is true the item is created disabled.
     */
    private boolean progressVisible;
    /**
     * Holds the inflated root binding, which getRootHolder and rootOf cast; the progress bar and
     * view stub holders read their views from it through rootOf.
     */
    private final onCreateVirtualViewTranslationRequests rootLazy = setAutoHandwritingEnabled.invokeSuspend((getImageMatrix) new InflateRoot());
    private final onCreateVirtualViewTranslationRequests progressBarLazy = setAutoHandwritingEnabled.invokeSuspend((getImageMatrix) new ProgressBarGetter());
    private final onCreateVirtualViewTranslationRequests viewStubLazy = setAutoHandwritingEnabled.invokeSuspend((getImageMatrix) new ViewStubGetter());
    private final onCreateVirtualViewTranslationRequests activityLazy = setAutoHandwritingEnabled.invokeSuspend((getImageMatrix) new ActivityGetter());
    private final onCreateVirtualViewTranslationRequests contextLazy = setAutoHandwritingEnabled.invokeSuspend((getImageMatrix) new ContextGetter());

    public static final ProgressLayoutBinding rootOf(BaseProgressActivity activity) {
        return activity.getRootHolder();
    }

    private final ProgressLayoutBinding getRootHolder() {
        return (ProgressLayoutBinding) rootLazy.getValue();
    }

    /**
     * The supplier yields a setAdjustParentCalories taken from the binding, and it is cast to
     * ProgressBar here, so that field must hold a ProgressBar at runtime.
     */
    public final ProgressBar getProgressBar() {
        Object value = progressBarLazy.getValue();
        KotlinIntrinsics.create(value, "");
        return (ProgressBar) value;
    }

    public final ViewStub getViewStub() {
        return (ViewStub) viewStubLazy.getValue();
    }

    /**
     * True makes the bar VISIBLE and false makes it GONE, then a menu rebuild is requested;
     * progressVisible is written last, so an onVisibilityChanged override still sees the previous
     * state through it.
     */
    protected final void showProgress(boolean z) {
        getProgressBar().setVisibility(z ? View.VISIBLE : View.GONE);
        invalidateOptionsMenu();
        onVisibilityChanged(z);
        progressVisible = z;
    }

    private final TextDisplay getActivityHelper() {
        return (TextDisplay) activityLazy.getValue();
    }

    private final ThemedIconLoader getContextHelper() {
        return (ThemedIconLoader) contextLazy.getValue();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // The binding is first used here, after super.onCreate; its root becomes the content view
        // and its toolbar is passed to the inherited invoke.
        super.onCreate(bundle);
        setContentView((View) getRootHolder().getRoot());
        invoke(getRootHolder().toolbar);
        registerForActivityResult bar = aa_();
        if (bar != null) {
            bar.valueOf(true);
        }
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        KotlinIntrinsics.values(menu, "");
        // The action item is enabled only when progressVisible is false; the menu rebuild
        // requested by showProgress re-applies this rule.
        getMenuInflater().inflate(R.menu.activity_actions, menu);
        menu.findItem(R.id.menu_action).setEnabled(!progressVisible);
        return true;
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        KotlinIntrinsics.values(menuItem, "");
        // The action item is consumed here and routed to the subclass through onToggleRequested;
        // any other item the superclass does not handle falls back to the back-press dispatcher,
        // yet false is still returned for it.
        if (menuItem.getItemId() == R.id.menu_action) {
            onToggleRequested();
            return true;
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        if (!onOptionsItemSelected) {
            getOnBackPressedDispatcher().invoke();
        }
        return onOptionsItemSelected;
    }

    @Override // android.app.Activity
    public boolean onPrepareOptionsMenu(Menu menu) {
        KotlinIntrinsics.values(menu, "");
        // Assumes the menu contains menu_action, as inflated in onCreateOptionsMenu; otherwise
        // findItem returns null and setIcon throws. Each time the menu is prepared, the icon is
        // loaded for the current theme through the ThemedIconLoader holder, with menu_action_icon
        // as the drawable argument.
        MenuItem findItem = menu.findItem(R.id.menu_action);
        ThemedIconLoader contextHelper = getContextHelper();
        Resources.Theme theme = getTheme();
        KotlinIntrinsics.create(theme, "");
        findItem.setIcon(contextHelper.loadIcon(theme, AppCompatResourceIds.values.getOnBackPressedDispatcher, R.drawable.menu_action_icon));
        return super.onPrepareOptionsMenu(menu);
    }

    protected final void updateSubtitle(String str) {
        KotlinIntrinsics.values(str, "");
        // Passes the text to the TextDisplay.ForActivity helper built over this activity.
        getActivityHelper().setText(str);
    }

    @Override // android.view.ContextThemeWrapper, android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
    }

    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
    }

    /**
     * Called from showProgress after the bar visibility is set and the menu rebuild is requested;
     * the default does nothing.
     */
    protected void onVisibilityChanged(boolean z) {
    }

    /**
     * Called when the action menu item is selected; the item is disabled while progress is
     * visible.
     */
    protected abstract void onToggleRequested();

    /**
     * Supplier for the root holder, inflating the binding with this activity's layout inflater.
     */
    final class InflateRoot extends setProgressDrawableTiled<ProgressLayoutBinding> implements getImageMatrix<ProgressLayoutBinding> {
        InflateRoot() {
            super(0);
        }

        @Override // o.getImageMatrix
        public final ProgressLayoutBinding invoke() {
            ProgressLayoutBinding binding = ProgressLayoutBinding.inflate(BaseProgressActivity.this.getLayoutInflater());
            KotlinIntrinsics.create(binding, "");
            return binding;
        }
    }

    final class ProgressBarGetter extends setProgressDrawableTiled<setAdjustParentCalories> implements getImageMatrix<setAdjustParentCalories> {
        ProgressBarGetter() {
            super(0);
        }

        @Override // o.getImageMatrix
        public final setAdjustParentCalories invoke() {
            // Reads the progressBar field of the root binding through rootOf; getProgressBar casts
            // it to ProgressBar.
            return BaseProgressActivity.rootOf(BaseProgressActivity.this).progressBar;
        }
    }

    final class ViewStubGetter extends setProgressDrawableTiled<ViewStub> implements getImageMatrix<ViewStub> {
        ViewStubGetter() {
            super(0);
        }

        @Override // o.getImageMatrix
        public final ViewStub invoke() {
            // Reads the content stub from the root binding through rootOf, and getViewStub returns
            // it.
            ViewStub viewStub = BaseProgressActivity.rootOf(BaseProgressActivity.this).contentStub;
            KotlinIntrinsics.create(viewStub, "");
            return viewStub;
        }
    }

    final class ActivityGetter extends setProgressDrawableTiled<TextDisplay.ForActivity> implements getImageMatrix<TextDisplay.ForActivity> {
        ActivityGetter() {
            super(0);
        }

        @Override // o.getImageMatrix
        public final TextDisplay.ForActivity invoke() {
            // Builds the helper that updateSubtitle writes text to.
            return new TextDisplay.ForActivity(BaseProgressActivity.this);
        }
    }

    final class ContextGetter extends setProgressDrawableTiled<ThemedIconLoader> implements getImageMatrix<ThemedIconLoader> {
        ContextGetter() {
            super(0);
        }

        @Override // o.getImageMatrix
        public final ThemedIconLoader invoke() {
            // Builds the icon loader that onPrepareOptionsMenu uses for the action item.
            return new ThemedIconLoader(BaseProgressActivity.this);
        }
    }
}
