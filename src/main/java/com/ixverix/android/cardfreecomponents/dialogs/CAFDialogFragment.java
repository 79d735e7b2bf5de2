/*
 * Provides an abstract dialog fragment base that subclasses fill through create(), plus two
 * slide-in banners (a dropdown message and an error banner) and a child progress dialog.
 * onCreateDialog inflates one shared binding and hands its root container to create() before
 * setting the content view, so the banner views exist for later show or hide calls. Both banner
 * paths share the dropDownAnimator and dropDownShown fields. Starting either banner while one is
 * animating ends the running animation and hides both banners at once. Timed hides run on a lazily
 * created Handler, and the error banner keeps its pending hide in errorRunnable so a new error
 * replaces the old timer.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.CafDialogFragmentBinding;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.interfaces.AnimListener;
import com.ixverix.android.cardfreecomponents.util.DropDownAnimListener;
import com.ixverix.android.cardfreecomponents.util.DropDownAnimUpdateListener;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;

import java.util.List;

public abstract class CAFDialogFragment extends DialogFragment {
    /**
     * Assigned in onCreateDialog; the banner methods dereference it after their isActive() check.
     */
    private CafDialogFragmentBinding cafDialogFragmentBinding;
    /**
     * Created on the first timed message and reused for every delayed hide; the no-argument
     * Handler binds to the calling thread's looper.
     */
    private Handler handler;
    /**
     * True between a banner animation's start and finish callbacks; cleared by the NoAnim hide
     * methods of both banners.
     */
    private boolean dropDownShown = false;
    // Animator must be persisted here as it is set to null when
    // the error is animated away. This is used to detect when animation is in process.
    private ValueAnimator dropDownAnimator = null;
    /**
     * Pending auto-hide for the error banner, kept so a newer error can cancel it; set back to
     * null once it runs.
     */
    private ErrorRunnable errorRunnable;
    /**
     * Created once and reused; added again only when it is not already attached.
     */
    private ProgressDialog progressDialog;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        cafDialogFragmentBinding = CafDialogFragmentBinding.inflate(LayoutInflater.from(getActivity()));
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Subclasses put their content into rootContainer here, before setContentView, so it sits
        // in the same hierarchy as the banner views.
        create(layoutInflater, cafDialogFragmentBinding.rootContainer, savedInstanceState);
        dialog.setContentView(cafDialogFragmentBinding.getRoot());
        return dialog;
    }

    /**
     * Package-private, so only subclasses in this package can implement it; called on each dialog
     * creation with the binding's root container as parent.
     */
    abstract void create(LayoutInflater layoutInflater, ViewGroup rootContainer, Bundle savedInstanceState);

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog();
        }
        // Skips adding when already attached or when the activity is missing or destroyed;
        // commitNowAllowingStateLoss commits synchronously, so isAdded() is already true on the
        // next call, and it also works after state is saved.
        if (!progressDialog.isAdded() && getActivity() != null && !getActivity().isDestroyed()) {
            getChildFragmentManager().beginTransaction().add(progressDialog, "").commitNowAllowingStateLoss();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            // dismissAllowingStateLoss lets hiding work after state is saved; the instance is kept
            // so showProgressDialog can add it again.
            progressDialog.dismissAllowingStateLoss();
        }
    }

    public void onErrorEvent(ErrorEvent errorEvent) {
        // A positive duration sets how long the banner stays; zero or negative falls back to the
        // 5000 ms default of the one-argument overload.
        if (errorEvent.getDuration() > 0) {
            showErrorBanner(errorEvent.getMessage(), errorEvent.getDuration());
        } else {
            showErrorBanner(errorEvent.getMessage());
        }
    }

    private boolean isActive() {
        // All banner work is skipped unless the fragment is attached to an activity and not being
        // removed.
        return getActivity() != null && isAdded() && !isRemoving();
    }

    ////////////////////////////////////////////////////////////////////////
    ///                              Dropdown messages                   ///
    ////////////////////////////////////////////////////////////////////////

    public void hideDropdownMessage() {
        // show false with empty strings hides the title and message views, then slides the
        // container up over 300 ms if it is visible.
        showDropdownMessage(false,0, "", "", 300);
    }

    public void showDropdownMessage(int background, String title, String message) {
        showDropdownMessage(true, background, title, message, 300);
    }

    public synchronized void showDropdownMessage(int background, String title, String message, int duration) {
        // The slide time is fixed at 300 ms, and duration is only the delay before
        // hideDropdownMessage runs: with duration 3000, the banner slides in over 300 ms and
        // starts hiding 3 s after the call.
        showDropdownMessage(true, background, title, message, 300);
        if (handler == null) {
            handler = new Handler();
        }
        // Each call posts its own hide; these callbacks are not stored, so nothing here cancels
        // them.
        handler.postDelayed(this::hideDropdownMessage, duration);
    }

    public void showDropdownMessage(int background, int icon, String title, String message, int duration) {
        // Same timing as the overload without an icon: a 300 ms slide, then a hide posted after
        // duration.
        showDropdownMessage(true, background, icon, title, message, 300);
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(this::hideDropdownMessage, duration);
    }

    public void showDropdownMessage(int background, int icon, String title, String message) {
        showDropdownMessage(true, background, icon, title, message, 300);
    }

    public void showDropdownMessage(boolean show, int background, String title, String message, long animationTime) {
        // Icon 0 makes the icon view GONE.
        showDropdownMessage(show, background, 0, title, message, animationTime);
    }

    public synchronized void showDropdownMessage(boolean show, int background, int icon, String title, String message, long animationTime) {
        if (!isActive()) {
            return;
        }
        // dropDownShown is true only while an animation runs, so this branch handles a show that
        // arrives mid-animation by finishing it and making both banners invisible before the new
        // content slides in.
        if (dropDownShown && show) {
            if (dropDownAnimator != null) {
                try {
                    // end() jumps the animator to its final value; any exception is swallowed so
                    // the new show still proceeds.
                    dropDownAnimator.end();
                } catch (Exception e) {}
            }
            hideErrorBannerNoAnim();
            hideDropDownMessageNoAnim();
        }
        // Brought to front so the banner draws above the subclass content in rootContainer.
        cafDialogFragmentBinding.dropDownMessageBanner.messageContainer.bringToFront();
        // A null or empty title or message collapses its view with GONE.
        if (title != null && title.length() > 0) {
            cafDialogFragmentBinding.dropDownMessageBanner.messageTitle.setVisibility(View.VISIBLE);
            cafDialogFragmentBinding.dropDownMessageBanner.messageTitle.setText(title);
        } else {
            cafDialogFragmentBinding.dropDownMessageBanner.messageTitle.setVisibility(View.GONE);
        }
        if (message != null && message.length() > 0) {
            cafDialogFragmentBinding.dropDownMessageBanner.messageMessage.setVisibility(View.VISIBLE);
            cafDialogFragmentBinding.dropDownMessageBanner.messageMessage.setText(message);
        } else {
            cafDialogFragmentBinding.dropDownMessageBanner.messageMessage.setVisibility(View.GONE);
        }
        // A background of 0 or less leaves the previous image in place.
        if (background > 0) {
            cafDialogFragmentBinding.dropDownMessageBanner.messageBackground.setImageResource(background);
        }
        if (icon > 0) {
            cafDialogFragmentBinding.dropDownMessageBanner.messageIcon.setVisibility(View.VISIBLE);
            cafDialogFragmentBinding.dropDownMessageBanner.messageIcon.setImageResource(icon);
        } else {
            cafDialogFragmentBinding.dropDownMessageBanner.messageIcon.setVisibility(View.GONE);
        }
        // Animates only on a visibility change: showing when not VISIBLE, hiding when VISIBLE;
        // otherwise only the content above is updated. && binds tighter than ||, so the two halves
        // are the two directions.
        if (cafDialogFragmentBinding.dropDownMessageBanner.messageContainer.getVisibility() != View.VISIBLE && show
                || cafDialogFragmentBinding.dropDownMessageBanner.messageContainer.getVisibility() == View.VISIBLE && !show) {
            if (show) {
                // Showing runs from minus the height to 0, for example -120 to 0 for a 120 px
                // container, and hiding runs the reverse; before layout getHeight() is 0, which
                // makes the range empty.
                dropDownAnimator = ValueAnimator.ofFloat(-cafDialogFragmentBinding.dropDownMessageBanner.messageContainer.getHeight() ,0f);
            } else {
                dropDownAnimator = ValueAnimator.ofFloat(0, -cafDialogFragmentBinding.dropDownMessageBanner.messageContainer.getHeight());
            }
            dropDownAnimator.setDuration(animationTime);
            dropDownAnimator.addUpdateListener(new DropDownAnimUpdateListener(cafDialogFragmentBinding.dropDownMessageBanner.messageContainer));
            dropDownAnimator.addListener(new DropDownAnimListener(cafDialogFragmentBinding.dropDownMessageBanner.messageContainer, show, new AnimListener() {
                @Override
                public void onAnimStart() {
                    dropDownShown = true;
                }

                @Override
                public void onAnimFinish() {
                    // Clearing the animator and the flag lets later calls see that no animation is
                    // in progress.
                    dropDownAnimator = null;
                    dropDownShown = false;
                }
            }));
            dropDownAnimator.start();
        }
    }

    public void hideDropDownMessageNoAnim() {
        // INVISIBLE rather than GONE keeps the view's height, so the next slide-in still has a
        // non-zero distance.
        cafDialogFragmentBinding.dropDownMessageBanner.messageContainer.setVisibility(View.INVISIBLE);
        dropDownShown = false;
    }

    ////////////////////////////////////////////////////////////////////////
    ///                              Error Banner                        ///
    ////////////////////////////////////////////////////////////////////////

    public class ErrorRunnable implements Runnable {
        private final boolean show;
        private final String message;
        private final long duration;
        private final long errorShownDuration;
        public ErrorRunnable(boolean show, String message, long duration, long errorShownDuration) {
            this.show = show;
            this.message = message;
            this.duration = duration;
            this.errorShownDuration = errorShownDuration;
        }

        /**
         * Replays showErrorBanner with the stored arguments, which showErrorBanner builds as a
         * hide with errorShownDuration 0, then clears errorRunnable so a later show sees no
         * pending timer.
         */
        @Override
        public void run() {
            showErrorBanner(show, message, duration, errorShownDuration);
            errorRunnable = null;
        }
    }

    public void showErrorBanner(String message, long errorShownDuration) {
        showErrorBanner(true, message, 300, errorShownDuration);
    }

    public void showErrorBanner(String message) {
        // Default stay time of 5000 ms with a 300 ms slide.
        showErrorBanner(true, message, 300, 5000);
    }

    public void hideErrorBanner() {
        // An empty message leaves the current text, so the banner slides away still showing its
        // last error.
        showErrorBanner(false, "", 300, 0);
    }

    public void hideErrorBannerNoAnim() {
        cafDialogFragmentBinding.errorBanner.errorBanner.setVisibility(View.INVISIBLE);
        // Also clears dropDownShown, which both banners share.
        dropDownShown = false;
    }

    public synchronized void showErrorBanner(boolean show, String message, long duration, long errorShownDuration) {
        if (!isActive()) {
            return;
        }
        // The same preemption as the dropdown path, since both banners share dropDownAnimator and
        // dropDownShown.
        if (dropDownShown && show) {
            if (dropDownAnimator != null) {
                try {
                    dropDownAnimator.end();
                } catch (Exception e) {}
            }
            hideErrorBannerNoAnim();
            hideDropDownMessageNoAnim();
        }
        // A null message shows the generic error string, an empty one keeps the previous text, and
        // anything else replaces it.
        if (message != null) {
            if (message.length() > 0) {
                cafDialogFragmentBinding.errorBanner.errorBanner.setText(message);
            }
        } else {
            cafDialogFragmentBinding.errorBanner.errorBanner.setText(R.string.errorGeneric);
        }
        // Animates only when the banner's visibility must change, as in the dropdown path.
        if (cafDialogFragmentBinding.errorBanner.errorBanner.getVisibility() != View.VISIBLE && show
                || cafDialogFragmentBinding.errorBanner.errorBanner.getVisibility() == View.VISIBLE && !show) {
            if (show) {
                dropDownAnimator = ValueAnimator.ofFloat(-cafDialogFragmentBinding.errorBanner.errorBanner.getHeight() ,0f);
            } else {
                dropDownAnimator = ValueAnimator.ofFloat(0, -cafDialogFragmentBinding.errorBanner.errorBanner.getHeight());
            }
            // Unlike the dropdown path, the slide time here is the caller's duration.
            dropDownAnimator.setDuration(duration);
            dropDownAnimator.addUpdateListener(new DropDownAnimUpdateListener(cafDialogFragmentBinding.errorBanner.errorBanner));
            dropDownAnimator.addListener(new DropDownAnimListener(cafDialogFragmentBinding.errorBanner.errorBanner, show, new AnimListener() {
                @Override
                public void onAnimStart() {
                    dropDownShown = true;
                }

                @Override
                public void onAnimFinish() {
                    dropDownAnimator = null;
                    dropDownShown = false;
                }
            }));
            dropDownAnimator.start();
        }
        // Only shows with a positive stay time schedule a hide, and any pending one is removed
        // first: an error shown 4 s into a 5 s banner stays its full 5 s.
        if (show && errorShownDuration > 0) {
            if (handler == null) {
                handler = new Handler();
            }
            if (errorRunnable != null) {
                handler.removeCallbacks(errorRunnable);
            }
            // The hide reuses the slide duration and passes 0 so it schedules nothing further.
            errorRunnable = new ErrorRunnable(false, message, duration, 0);
            handler.postDelayed(errorRunnable, errorShownDuration);
        }
    }

    /**
     * Case-insensitive linear search of the merchant content by type; returns the first match,
     * skipping entries with a null type, or null when the list is null or nothing matches.
     */
    public ContentData getContentData(String contentType) {
        List<ContentData> contentData = AppSettingsManager.INSTANCE.getMerchantContent();
        if (contentData != null) {
            for (ContentData cd : contentData) {
                if (cd.getType() != null && cd.getType().equalsIgnoreCase(contentType)) {
                    return cd;
                }
            }
        }
        return null;
    }
}
