/*
 * Shows a short text bubble in a PopupWindow dropped from an anchor view, styled blue or black,
 * with an arrow that points toward the anchor. The constructor stores the text and a weak
 * reference to the anchor. setTheme and setDuration take effect only if called before show, which
 * reads them while building a new Bubble. show registers a scroll listener on the anchor's view
 * tree so the arrow flips when the window moves above or below the anchor. dismiss, reached by a
 * tap, the timer or a direct call, removes that listener and closes the window, and each public
 * entry point sends thrown errors to CrashGuard.report.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class AnchoredMessagePopup {
    /**
     * Held weakly so the popup does not keep the anchor alive; once the reference is cleared, show
     * does nothing and the scroll listener skips its work.
     */
    private final WeakReference<View> anchorRef;
    private PopupWindow popupWindow;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener;
    private final String text;
    private Bubble contentView;
    private final Context context;
    /**
     * Milliseconds before automatic dismissal; zero or any negative value turns the timer off.
     */
    private long duration;
    private Theme theme;

    public enum Theme {
        BLUE,
        BLACK
    }

    public AnchoredMessagePopup(String text, View view) {
        this.theme = Theme.BLUE;
        this.duration = 6000;
        this.scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Popup and Bubble exist only after show, so the listener checks them before
                // reading isAboveAnchor; it repeats updateArrow's choice of arrow but without the
                // CrashGuard wrapper.
                if (AnchoredMessagePopup.this.anchorRef.get() != null && AnchoredMessagePopup.this.popupWindow != null && AnchoredMessagePopup.this.popupWindow.isShowing()) {
                    if (AnchoredMessagePopup.this.popupWindow.isAboveAnchor()) {
                        AnchoredMessagePopup.this.contentView.showArrowDown();
                    } else {
                        AnchoredMessagePopup.this.contentView.showArrowUp();
                    }
                }
            }
        };
        this.text = text;
        this.anchorRef = new WeakReference<>(view);
        // Context comes from the anchor, and show later casts it to Activity, so an anchor whose
        // context is not an Activity makes show fail into CrashGuard.report.
        this.context = view.getContext();
    }

    public void setTheme(Theme theme) {
        if (!CrashGuard.isBlocked(this)) {
            try {
                this.theme = theme;
            } catch (Throwable throwable) {
                CrashGuard.report(throwable, this);
            }
        }
    }

    public void show() {
        if (!CrashGuard.isBlocked(this)) {
            try {
                if (this.anchorRef.get() != null) {
                    // A new Bubble is built on every call, so text and theme are read fresh each
                    // time show runs.
                    this.contentView = new Bubble(this.context);
                    ((TextView) this.contentView.findViewById(R.id.bubble_text)).setText(this.text);
                    if (this.theme == Theme.BLUE) {
                        this.contentView.backgroundView.setBackgroundResource(R.drawable.bubble_blue_background);
                        this.contentView.arrowUp.setImageResource(R.drawable.bubble_blue_arrow_up);
                        this.contentView.arrowDown.setImageResource(R.drawable.bubble_blue_arrow_down);
                        this.contentView.icon.setImageResource(R.drawable.bubble_blue_icon);
                    } else {
                        this.contentView.backgroundView.setBackgroundResource(R.drawable.bubble_black_background);
                        this.contentView.arrowUp.setImageResource(R.drawable.bubble_black_arrow_up);
                        this.contentView.arrowDown.setImageResource(R.drawable.bubble_black_arrow_down);
                        this.contentView.icon.setImageResource(R.drawable.bubble_black_icon);
                    }
                    View decorView = ((Activity) this.context).getWindow().getDecorView();
                    int width = decorView.getWidth();
                    int height = decorView.getHeight();
                    // Registered before the window appears, so a scroll from the first frame
                    // already updates the arrow.
                    addScrollListener();
                    // Integer.MIN_VALUE is the MeasureSpec AT_MOST mode, so the bubble sizes to
                    // its content but no larger than the decor view; in a 1080 by 1920 window a
                    // long text wraps within 1080 px, and that measured size becomes the
                    // PopupWindow's fixed size.
                    this.contentView.measure(View.MeasureSpec.makeMeasureSpec(width, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(height, Integer.MIN_VALUE));
                    this.popupWindow = new PopupWindow(this.contentView, this.contentView.getMeasuredWidth(), this.contentView.getMeasuredHeight());
                    this.popupWindow.showAsDropDown(this.anchorRef.get());
                    // showAsDropDown can place the window above the anchor when there is no room
                    // below, so the arrow is set from the actual placement straight away.
                    updateArrow();
                    // With the default 6000, the bubble dismisses itself six seconds after show;
                    // the runnable is posted on the bubble view, so it runs on that view's thread.
                    if (this.duration > 0) {
                        this.contentView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!CrashGuard.isBlocked(this)) {
                                    try {
                                        AnchoredMessagePopup.this.dismiss();
                                    } catch (Throwable throwable) {
                                        CrashGuard.report(throwable, this);
                                    }
                                }
                            }
                        }, this.duration);
                    }
                    this.popupWindow.setTouchable(true);
                    // A tap anywhere on the bubble dismisses it before the timer fires.
                    this.contentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!CrashGuard.isBlocked(this)) {
                                try {
                                    AnchoredMessagePopup.this.dismiss();
                                } catch (Throwable throwable) {
                                    CrashGuard.report(throwable, this);
                                }
                            }
                        }
                    });
                }
            } catch (Throwable throwable) {
                CrashGuard.report(throwable, this);
            }
        }
    }

    public void setDuration(long duration) {
        if (!CrashGuard.isBlocked(this)) {
            try {
                this.duration = duration;
            } catch (Throwable throwable) {
                CrashGuard.report(throwable, this);
            }
        }
    }

    /**
     * When the window sits above the anchor the lower arrow is shown, pointing down at it;
     * otherwise the upper arrow points up.
     */
    private void updateArrow() {
        if (!CrashGuard.isBlocked(this)) {
            try {
                if (this.popupWindow != null && this.popupWindow.isShowing()) {
                    if (this.popupWindow.isAboveAnchor()) {
                        this.contentView.showArrowDown();
                    } else {
                        this.contentView.showArrowUp();
                    }
                }
            } catch (Throwable throwable) {
                CrashGuard.report(throwable, this);
            }
        }
    }

    public void dismiss() {
        if (!CrashGuard.isBlocked(this)) {
            try {
                // The listener is removed first, even when no popup was ever shown, so the
                // anchor's view tree stops calling back into this object.
                removeScrollListener();
                if (this.popupWindow != null) {
                    this.popupWindow.dismiss();
                }
            } catch (Throwable throwable) {
                CrashGuard.report(throwable, this);
            }
        }
    }

    private void addScrollListener() {
        if (!CrashGuard.isBlocked(this)) {
            try {
                // Removing before adding keeps repeated show calls from registering the same
                // listener twice.
                removeScrollListener();
                if (this.anchorRef.get() != null) {
                    this.anchorRef.get().getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
                }
            } catch (Throwable throwable) {
                CrashGuard.report(throwable, this);
            }
        }
    }

    private void removeScrollListener() {
        if (!CrashGuard.isBlocked(this)) {
            try {
                if (this.anchorRef.get() != null) {
                    this.anchorRef.get().getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
                }
            } catch (Throwable throwable) {
                CrashGuard.report(throwable, this);
            }
        }
    }

    /**
     * Inflates its layout into itself and exposes the arrow, background and icon views that show
     * styles directly by theme.
     */
    class Bubble extends FrameLayout {
        private ImageView arrowDown;
        private ImageView arrowUp;
        private View backgroundView;
        private ImageView icon;

        public Bubble(Context context) {
            super(context);
            init();
        }

        private void init() {
            LayoutInflater.from(getContext()).inflate(R.layout.bubble_view, this);
            this.arrowDown = (ImageView) findViewById(R.id.bubble_arrow_down);
            this.arrowUp = (ImageView) findViewById(R.id.bubble_arrow_up);
            this.backgroundView = findViewById(R.id.bubble_background);
            this.icon = (ImageView) findViewById(R.id.bubble_icon);
        }

        public void showArrowDown() {
            // INVISIBLE rather than GONE keeps both arrows' space in the layout, so flipping them
            // never changes the measured size the popup was built with.
            this.arrowDown.setVisibility(View.VISIBLE);
            this.arrowUp.setVisibility(View.INVISIBLE);
        }

        public void showArrowUp() {
            this.arrowDown.setVisibility(View.INVISIBLE);
            this.arrowUp.setVisibility(View.VISIBLE);
        }
    }
}
