/*
 * Bottom-sheet dialog with a text field, a close icon and a submit button, all sized from the
 * screen dimensions. onCreateView inflates the layout, reads the screen size and then sizes the
 * views from it. onViewCreated attaches the click listeners and, on the first layout pass, makes
 * the dialog non-cancelable at 40% of screen height and installs the drag callback. Submitting
 * shows a toast that depends on whether at least three characters were typed, and the close icon
 * dismisses the dialog.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalvivio.client.android.app.R;

import java.util.Objects;

public class InputSheetFragment extends BottomSheetDialogFragment {

    /**
     * Assigned in setupDialog on the first layout pass, not at creation; setupBehavior and
     * dismissIfShowing read these fields.
     */
    private BottomSheetDialog dialog;
    private BottomSheetBehavior bottomSheetBehavior;

    private ImageView closeIcon;
    private Button submitButton;
    EditText editText;
    /**
     * Pixel dimensions of the default display, filled by readScreenSize before bindViews uses
     * them.
     */
    int screenHeight;
    int screenWidth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.input_sheet, container, false);
        // Must run before bindViews, whose size calculations would otherwise see zero for both
        // dimensions.
        readScreenSize();
        bindViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog's sheet container can only be looked up after layout. The listener removes
        // itself, so setupDialog and setupBehavior run once, on the first global layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setupDialog();
                // setupDialog assigns bottomSheetBehavior, so it has to run before setupBehavior.
                setupBehavior();
            }
        });
        setupListeners();
    }

    private void setupBehavior() {
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // keep the sheet expanded as soon as the user starts dragging it
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }


    private void setupDialog() {

        // The sheet takes 40% of the screen height, for example 800 pixels on a 2000-pixel screen.
        int height = (int) (ScreenMetrics.from(requireContext()).getScreenHeight() * 0.4);

        dialog = (BottomSheetDialog) getDialog();
        // With both flags off, neither touching outside nor pressing back closes the sheet, which
        // leaves dismissal to the close icon.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.getLayoutParams().height = height;
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // A peek height equal to the sheet height shows the whole sheet in the collapsed state.
        bottomSheetBehavior.setPeekHeight(height);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void bindViews(View view) {
        closeIcon = view.findViewById(R.id.close_icon);
        submitButton = view.findViewById(R.id.submit_button);
        editText = view.findViewById(R.id.input_text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears any error shown on the field once it holds text again.
                if (s.length() > 0) {
                    editText.setError(null);
                }
            }
        });

        // sizes are relative to the screen
        int inputMargin = (int) (0.0149 * screenHeight);
        // On a 1080 by 2000 screen the margin is 29 and the icon is 75 wide by 140 high.
        int iconHeight = (int) (0.07 * screenHeight);
        int iconWidth = (int) (0.07 * screenWidth);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeIcon.getLayoutParams();
        params.width = iconWidth;
        params.height = iconHeight;
        closeIcon.setLayoutParams(params);

        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) editText.getLayoutParams();
        params1.setMargins(0, inputMargin, 0, inputMargin);

        editText.setLayoutParams(params1);
        // Bottom padding is 0.74% of the height, 14 pixels for a 2000-pixel screen.
        int padding = (int) (0.0074 * screenHeight);
        editText.setPadding(0, 0, 0, padding);

        RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        // Button height is 8.5% of the screen height, 170 pixels on that screen.
        buttonParams.height = (int) (0.085 * screenHeight);
        submitButton.setLayoutParams(buttonParams);
    }

    private void readScreenSize() {
        Point size = getDisplaySize(Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay());
        screenWidth = size.x;
        screenHeight = size.y;
    }

    private Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            // Falls back to getWidth and getHeight when getSize is not available at runtime and
            // raises NoSuchMethodError.
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    private void setupListeners() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text of three or more characters counts as submitted; the toast is the only
                // action either way.
                if (editText.getText().length() >= 3) {
                    Toast.makeText(getActivity(), getString(R.string.input_submitted), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.input_too_short), Toast.LENGTH_LONG).show();
                }

            }
        });
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissIfShowing();
            }
        });
    }

    private void dismissIfShowing() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
