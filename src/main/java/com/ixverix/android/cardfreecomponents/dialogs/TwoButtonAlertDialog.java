/*
 * Shows a full-screen translucent dialog with an optional main image, an optional red image, a
 * title, a message and two buttons, hiding each view whose value is null. The constructors fix the
 * content, and onCreateDialog reads it into the inflated binding. The image size must be set
 * before that call. The button listeners are looked up only when a button is tapped, so they can
 * be set later. A tapped button runs the caller's listener and then closes the dialog.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.TwoButtonAlertDialogBinding;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;

public class TwoButtonAlertDialog extends DialogFragment {
    /**
     * Remote image address. When it is non-null it wins over mainImageResource, which only the
     * Drawable constructor sets.
     */
    private String imageUrl = null;
    private Drawable mainImageResource;
    private Drawable redImageResource;
    private final String title;
    private final String message;
    private final String negButtonText;
    private final String posButtonText;
    private View.OnClickListener positiveButtonOnClickListener = null;
    private View.OnClickListener negativeButtonOnClickListener = null;
    /**
     * Side length in pixels, applied to both the width and height of the main image. Zero or below
     * keeps the layout's own size.
     */
    private int mainImageSize = 0;

    public TwoButtonAlertDialog() {
        // Delegates to the URL constructor with every value null, so such an instance hides every
        // element except the close control.
        this((String) null, null, null, null, null);
    }

    public TwoButtonAlertDialog(Drawable mainImageResource,
                                Drawable redImageResource,
                                String title,
                                String message,
                                String negButton,
                                String posButton) {
        this.mainImageResource = mainImageResource;
        this.redImageResource = redImageResource;
        this.title = title;
        this.message = message;
        this.negButtonText = negButton;
        this.posButtonText = posButton;
    }

    public TwoButtonAlertDialog(String imageUrl,
                                String title,
                                String message,
                                String negButton,
                                String posButton) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.message = message;
        this.negButtonText = negButton;
        this.posButtonText = posButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance is closed at once. Its content and listeners live only in fields
        // that the bundle does not carry, so the restored copy would come back empty.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        TwoButtonAlertDialogBinding binding = TwoButtonAlertDialogBinding.inflate(LayoutInflater.from(getActivity()));
        // The Dialog uses the translucent no-title style, and the inflated root becomes its whole
        // content view.
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        dialog.setContentView(binding.getRoot());

        // button click listener
        binding.positiveButton.setOnClickListener(view -> {
            // The caller's listener runs first, while the dialog is still showing.
            // dismissAllowingStateLoss then closes it even after the activity state has been
            // saved, where plain dismiss would throw.
            if (positiveButtonOnClickListener != null) {
                positiveButtonOnClickListener.onClick(view);
            }
            dismissAllowingStateLoss();
        });
        binding.negativeButton.setOnClickListener(view -> {
            if (negativeButtonOnClickListener != null) {
                negativeButtonOnClickListener.onClick(view);
            }
            dismissAllowingStateLoss();
        });

        // The close control only dismisses and calls neither button listener.
        binding.dialogClose.setOnClickListener(view -> dismiss());

        // The main image comes from the URL first, then from the Drawable; with neither, the image
        // view is hidden. The red image is handled on its own below.
        if (imageUrl != null) {
            if (mainImageSize > 0) {
                // The cast assumes mainImage sits inside a ConstraintLayout. A mainImageSize of
                // 120 gives a 120 by 120 pixel box.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.mainImage.getLayoutParams();
                layoutParams.height = mainImageSize;
                layoutParams.width = mainImageSize;
                binding.mainImage.setLayoutParams(layoutParams);
            }
            // GlideApp.with(this) ties the request to this fragment's lifecycle. centerInside
            // scales the picture to fit the box without cropping.
            ImageUtil.loadRequestInto(
                    ImageUtil.loadImage(
                            GlideApp.with(this),
                            imageUrl)
                            .apply(new RequestOptions()
                                    .centerInside()),
                    binding.mainImage);

        } else if (mainImageResource != null) {
            binding.mainImage.setImageDrawable(mainImageResource);
            // Same sizing as the URL branch, applied after the drawable is set.
            if ( mainImageSize > 0) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.mainImage.getLayoutParams();
                layoutParams.height = mainImageSize;
                layoutParams.width = mainImageSize;
                binding.mainImage.setLayoutParams(layoutParams);

            }
        } else {
            binding.mainImage.setVisibility(View.GONE);
        }

        if (redImageResource != null) {
            binding.redImage.setImageDrawable(redImageResource);
        } else {
            binding.redImage.setVisibility(View.GONE);
        }

        if (title != null) {
            binding.headerText.setText(title);
        } else {
            binding.headerText.setVisibility(View.GONE);
        }

        if (message != null) {
            binding.dialogMessage.setText(message);
        } else {
            binding.dialogMessage.setVisibility(View.GONE);
        }

        // A null label hides its button entirely, so passing only one label gives a single-button
        // dialog.
        if (negButtonText != null) {
            binding.negativeButton.setText(negButtonText);
        } else {
            binding.negativeButton.setVisibility(View.GONE);
        }

        if (posButtonText != null) {
            binding.positiveButton.setText(posButtonText);
        } else {
            binding.positiveButton.setVisibility(View.GONE);
        }

        return dialog;
    }

    /**
     * Read at tap time, so it may be set after the dialog is shown. Null means the button just
     * dismisses.
     */
    public void setPositiveButtonOnClickListener(View.OnClickListener positiveButtonOnClickListener) {
        this.positiveButtonOnClickListener = positiveButtonOnClickListener;
    }

    public void setNegativeButtonOnClickListenner(View.OnClickListener negativeButtonOnClickListener) {
        this.negativeButtonOnClickListener = negativeButtonOnClickListener;
    }

    /**
     * Only takes effect if called before onCreateDialog runs.
     */
    public void setMainImageSize(int size){
        mainImageSize = size;
    }
}
