/*
 * Shows subscription plans in a RecyclerView, one inflated row per list entry. The constructor
 * stores the activity, plans and margins, then makes one reflective static call with the activity
 * and the tablet flag. Each holder finds its five views, hands groups of them to reflectively
 * loaded static methods, and sets margins from the adapter's margin fields. Binding fills the
 * texts for a non-null plan, building the price from two reflective calls, and always ends by
 * loading fonts from assets. Every reflective Method is looked up once per integer key in
 * ClassResolver.methodCache and reused. Failures are rethrown unchecked, preferring their cause.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.lang.reflect.Method;
import java.util.List;
import java.io.InputStream;

/**
 * Binds each SubscriptionInfo in plans to one item_plan row. The margins and activity stored here are read
 * by every PlanViewHolder when it is built, so they must be set before the first holder is
 * created.
 */
public class SubscriptionPlanAdapter extends RecyclerView.Adapter<SubscriptionPlanAdapter.PlanViewHolder> {
    /**
     * Read only in the holder constructor, so a change reaches holders created afterwards, not
     * ones already built.
     */
    int horizontalMargin;
    private Activity activity;
    /**
     * Top margin unit; the code and period views get twice this value.
     */
    int verticalMargin;
    /**
     * Indexed by adapter position; a null entry leaves the row's texts as they were and only has
     * fonts applied.
     */
    private List<SubscriptionInfo> plans;

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        private TextView priceView;
        private TextView periodView;
        private TextView codeView;
        private TextView labelView;
        private RelativeLayout containerLayout;

        public PlanViewHolder(View view) {
            super(view);
            this.labelView = (TextView) view.findViewById(R.id.plan_label);
            this.priceView = (TextView) view.findViewById(R.id.plan_price);
            this.codeView = (TextView) view.findViewById(R.id.plan_code);
            this.periodView = (TextView) view.findViewById(R.id.plan_period);
            this.containerLayout = (RelativeLayout) view.findViewById(R.id.plan_container);

            // Captured before the reflective calls because the inner class reads the outer
            // adapter's activity.
            Activity ownerActivity = SubscriptionPlanAdapter.this.activity;
            // Static value read reflectively from a class resolved at runtime.
            Object configValue;
            // Reads a static field named onActivityResult, since get(null) needs no instance, from
            // a class ClassResolver resolves at runtime. Any failure here is rethrown as is, not
            // unwrapped through rethrowCause.
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                configValue = ((Class) ClassResolver.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 2083,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        15 - View.resolveSize(0, 0))).getField("onActivityResult").get(null);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }

            // Array order is the argument order the invoked method receives: price, code, period,
            // label.
            View[] styledViews = {priceView, codeView, periodView, labelView};
            try {
                // On a cache miss the class is resolved, the method found and stored under this
                // key, so later holders skip the lookup.
                Object method = ClassResolver.methodCache.get(1831410521);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ClassResolver.loadClass(
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2082,
                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                            15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("invoke", Context.class, String.class, View[].class);
                    ClassResolver.methodCache.put(1831410521, method);
                }
                ((Method) method).invoke(null, new Object[]{ownerActivity, configValue, styledViews});
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; rethrowCause unwraps it so callers see the original.
                throw rethrowCause(e);
            }

            // The cast needs each view's parent in item_plan to be a RelativeLayout, or it throws
            // ClassCastException. With horizontalMargin 10 and verticalMargin 8 the label gets
            // margins (10, 8, 40, 0), its right margin four times the horizontal one.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin * 4, 0);
            labelView.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParamsPrice = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
            layoutParamsPrice.setMargins(horizontalMargin, verticalMargin, horizontalMargin, 0);
            priceView.setLayoutParams(layoutParamsPrice);

            // Code and period views sit lower: with verticalMargin 8 their top margin is 16.
            RelativeLayout.LayoutParams layoutParamsLabel = (RelativeLayout.LayoutParams) codeView.getLayoutParams();
            layoutParamsLabel.setMargins(horizontalMargin, verticalMargin * 2, horizontalMargin, 0);
            codeView.setLayoutParams(layoutParamsLabel);

            RelativeLayout.LayoutParams layoutParamsPeriodic = (RelativeLayout.LayoutParams) periodView.getLayoutParams();
            layoutParamsPeriodic.setMargins(horizontalMargin, verticalMargin * 2, horizontalMargin, 0);
            periodView.setLayoutParams(layoutParamsPeriodic);

            // The container alone is passed to a static create method.
            View[] containerViews = {containerLayout};
            try {
                Object method = ClassResolver.methodCache.get(-317656757);
                if (method == null) {
                    method = ((Class) ClassResolver.loadClass(2083 - KeyEvent.normalizeMetaState(0),
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 15 - Color.blue(0)))
                            .getMethod("create", View[].class);
                    ClassResolver.methodCache.put(-317656757, method);
                }
                ((Method) method).invoke(null, new Object[]{containerViews});
            } catch (Throwable e) {
                throw rethrowCause(e);
            }

            // Label and price are passed together to a static valueOf method.
            View[] headerViews = {labelView, priceView};
            try {
                Object method = ClassResolver.methodCache.get(988550243);
                if (method == null) {
                    method = ((Class) ClassResolver.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 2083,
                            (char) View.resolveSize(0, 0), -16777201 - Color.rgb(0, 0, 0)))
                            .getMethod("valueOf", View[].class);
                    ClassResolver.methodCache.put(988550243, method);
                }
                ((Method) method).invoke(null, new Object[]{headerViews});
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
        }
    }

    /**
     * The margins must be in the units the layout params expect, since they are passed to
     * setMargins unchanged.
     */
    public SubscriptionPlanAdapter(Activity activity, List<SubscriptionInfo> plans, int horizontalMargin, int verticalMargin) {
        this.activity = activity;
        this.plans = plans;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;

        // Taken from a resource qualifier, so it follows the device configuration the activity was
        // created with.
        boolean isTabletDevice = activity.getResources().getBoolean(R.bool.is_tablet);
        // Method resolved reflectively through ClassResolver and cached by key.
        try {
            Object method = ClassResolver.methodCache.get(1865317016);
            if (method == null) {
                long elapsedCpuTime;
                int classOffset = 2083 - (android.os.Process.myPid() >> 22);
                char classKey = (char) Color.blue(0);
                elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                method = ((Class) ClassResolver.loadClass(classOffset, classKey,
                        16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getMethod("values", Context.class, boolean.class, String.class);
                ClassResolver.methodCache.put(1865317016, method);
            }
            ((Method) method).invoke(null, new Object[]{activity, isTabletDevice, ""});
        } catch (Throwable e) {
            throw rethrowCause(e);
        }
    }

    /**
     * Runs on every bind and reopens the assets each time; an empty font path leaves that group's
     * default typeface.
     */
    private void applyFonts(PlanViewHolder holder) {
        String priceFontPath = activity.getResources().getString(R.string.font_price);
        String regularFontPath = activity.getResources().getString(R.string.font_regular);
        String labelFontPath = activity.getResources().getString(R.string.font_label);
        AssetManager assets = activity.getResources().getAssets();

        if (!TextUtils.isEmpty(regularFontPath)) {
            try {
                // Opening the stream only checks that the asset exists; it is closed at once and
                // Typeface reads the file again. A missing file throws, and the catch leaves the
                // typefaces unchanged.
                InputStream fontStream = assets.open(regularFontPath);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface regularTypeface = Typeface.createFromAsset(activity.getAssets(), regularFontPath);
                    // Both typefaces are created before any view is changed, so a failure loading
                    // the label font also leaves the code and period views on their default
                    // typeface.
                    Typeface labelTypeface = Typeface.createFromAsset(activity.getAssets(), labelFontPath);
                    holder.labelView.setTypeface(labelTypeface);
                    holder.codeView.setTypeface(regularTypeface);
                    holder.periodView.setTypeface(regularTypeface);
                }
            } catch (Exception e) {
                // Font asset missing: keep the default typeface.
            }
        }
        // The price font is handled on its own, so it still applies when the regular font is
        // missing.
        if (!TextUtils.isEmpty(priceFontPath)) {
            try {
                InputStream fontStream = assets.open(priceFontPath);
                if (fontStream != null) {
                    fontStream.close();
                    holder.priceView.setTypeface(Typeface.createFromAsset(activity.getAssets(), priceFontPath));
                }
            } catch (Exception e) {
                // Font asset missing: keep the default typeface.
            }
        }
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent supplies layout params while attachToRoot stays false, because RecyclerView
        // attaches the row itself.
        return new PlanViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_plan, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        SubscriptionInfo appPlans = this.plans.get(position);
        if (appPlans != null) {
            holder.labelView.setText(appPlans.getSubscription().getStrLabel());
            // Double.parseDouble throws NumberFormatException on text that is not a number and
            // NullPointerException on null; neither is caught here.
            Double price = Double.valueOf(Double.parseDouble(appPlans.getSubscription().getStrPrice()));

            String pricePrefix;
            try {
                Object method = ClassResolver.methodCache.get(1794755057);
                if (method == null) {
                    method = ((Class) ClassResolver.loadClass(2083 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            14 - TextUtils.lastIndexOf("", '0')))
                            .getMethod("RemoteActionCompatParcelizer");
                    ClassResolver.methodCache.put(1794755057, method);
                }
                // A no-argument static call whose String result is put directly before the
                // formatted price.
                pricePrefix = (String) ((Method) method).invoke(null);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }

            String formattedPrice;
            try {
                Object method = ClassResolver.methodCache.get(-816266674);
                if (method == null) {
                    int classOffset = 2083 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    char classKey = (char) (android.os.Process.myPid() >> 22);
                    float length = PointF.length(0.0F, 0.0F);
                    method = ((Class) ClassResolver.loadClass(classOffset, classKey,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15))
                            .getMethod("create", double.class);
                    ClassResolver.methodCache.put(-816266674, method);
                }
                // The parsed price is passed as a primitive double to a static create method that
                // returns the formatted text.
                formattedPrice = (String) ((Method) method).invoke(null, new Object[]{price.doubleValue()});
            } catch (Throwable e) {
                throw rethrowCause(e);
            }

            // Joined with no separator, so any spacing must come from the prefix or the formatted
            // value.
            holder.priceView.setText(pricePrefix + formattedPrice);
            holder.codeView.setText(appPlans.getSubscription().getStrCode());
            // Resource prefix, a space, then the period type lower-cased in the default locale; a
            // type of MONTHLY shows as monthly.
            holder.periodView.setText(activity.getResources().getString(R.string.plan_period_prefix) + " " + appPlans.getSubscription().getPeriodicType().toLowerCase());

            // Reads the price text just set, so this is the label, a space, then prefix plus
            // formatted price.
            String description = appPlans.getSubscription().getStrLabel() + " " + holder.priceView.getText();
            try {
                Object method = ClassResolver.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class) ClassResolver.loadClass(TextUtils.getOffsetBefore("", 0) + 2083,
                            (char) Color.blue(0), TextUtils.indexOf("", '0') + 16))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, new Object[]{holder.containerLayout, description, "", false});
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
        }
        // Applied even when the plan is null, so every row ends with the asset fonts when they
        // load.
        applyFonts(holder);
    }

    @Override
    public int getItemCount() {
        // plans must not be null; its size is read on each call, so its length at that moment is
        // the row count.
        return this.plans.size();
    }

    // Rethrows the cause of a reflective failure, or the failure itself when it has none.
    private static RuntimeException rethrowCause(Throwable thrown) {
        // A reflective failure usually has the real exception as its cause; with no cause the
        // failure itself is thrown.
        Throwable cause = thrown.getCause();
        return sneakyThrow(cause != null ? cause : thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
