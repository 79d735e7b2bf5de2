/*
 * Builds a full-screen translucent dialog from an inflated layout and fills it from the values
 * given to the constructor. The button, title, message or image is hidden when its value is null
 * or not positive. The close icon, the background, the button and a downward swipe on the scroll
 * area each dismiss it. The values live only in fields, so a dialog rebuilt from saved state
 * dismisses itself in onCreate.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.InStoreRedeemDialogBinding;
import com.ixverix.android.cardfreecomponents.util.OnSwipeListener;

public class SingleButtonBottomDialog extends DialogFragment {
    private String titleStr;
    private String messageStr;
    private String buttonStr;
    private int drawableRes;
    private View.OnClickListener listener;
    private GestureDetectorCompat gestureDetector;

    /**
     * The framework uses this constructor when it recreates the fragment, so every part is empty
     * and the button, title, message and image all end up hidden.
     */
    public SingleButtonBottomDialog() {
        this(0, null, null, null, null);
    }

    public SingleButtonBottomDialog(int drawableRes,
                                    String titleStr,
                                    String messageStr,
                                    String buttonStr,
                                    @Nullable View.OnClickListener listener) {
        super();
        this.drawableRes = drawableRes;
        this.titleStr = titleStr;
        this.messageStr = messageStr;
        this.buttonStr = buttonStr;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are not written to the bundle, so a restored instance would hold only the
        // no-argument defaults; it is closed rather than shown empty.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        InStoreRedeemDialogBinding binding = InStoreRedeemDialogBinding.inflate(LayoutInflater.from(getActivity()));

        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);

        dialog.setContentView(binding.getRoot());

        gestureDetector = new GestureDetectorCompat(getContext(), new SwipeDownListener());

        // The detector's result is returned here, so a touch the detector reports as handled
        // counts as consumed by this listener.
        binding.scroller.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        // A null button text hides the button, so a listener given without text is never called.
        if (buttonStr != null) {
            binding.redeemOffer.setText(buttonStr);
            binding.redeemOffer.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                // The dialog closes after the click whether or not a listener was given.
                dismiss();
            });
        } else {
            binding.redeemOffer.setVisibility(View.GONE);
        }

        binding.close.setOnClickListener(v -> dismiss());
        binding.background.setOnClickListener(v -> dismiss());

        if (titleStr != null) {
            binding.title.setText(titleStr);
        } else {
            binding.title.setVisibility(View.GONE);
        }

        if (messageStr != null) {
            binding.message.setText(messageStr);
        } else {
            binding.message.setVisibility(View.GONE);
        }

        // Resource ids are positive, so the default 0 or any negative value hides the image.
        if (drawableRes > 0) {
            binding.image.setImageResource(drawableRes);
        } else {
            binding.image.setVisibility(View.GONE);
        }

        return dialog;
    }

    private class SwipeDownListener extends OnSwipeListener {
        @Override
        public boolean onSwipe(Direction direction) {
            // Only a downward swipe is consumed; every other direction returns false.
            if (direction == Direction.down) {
                dismiss();
                return true;
            }
            return false;
        }
    }
}
