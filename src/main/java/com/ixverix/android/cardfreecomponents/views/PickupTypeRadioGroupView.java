/*
 * Shows a titled radio group of three pickup options (drive-thru, curbside and inside), exposed as
 * public final fields from the binding. The view tries to keep the three buttons the same height.
 * sizeToEqualHeights defers, through one-shot global layout listeners, until every button has a
 * nonzero height. It then posts work to the main looper that pads each shorter button vertically
 * to match the tallest. Each label setter registers a one-shot listener before changing the text,
 * so the heights are evened out again after the new text is laid out. setError switches the title
 * colour between the error and normal text colours.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.PickupTypeRadiogroupBinding;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;

public class PickupTypeRadioGroupView extends LinearLayout {

    @NonNull
    public final RadioButton driveThruPickup;
    @NonNull public final RadioGroup pickupTypeContainer;
    @NonNull public final RadioButton curbsidePickup;
    @NonNull public final RadioButton insidePickup;
    @NonNull public final TextView pickupMethodTitle;

    private PickupTypeRadiogroupBinding init() {
        setOrientation(VERTICAL);
        // The bottom padding is set to 10dp converted to pixels.
        setPadding(getPaddingLeft(), getPaddingBottom(), getPaddingBottom(), CAFUtility.convertDpToPixels(getContext(),10));
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return PickupTypeRadiogroupBinding.inflate(mInflater, this);
    }

    public PickupTypeRadioGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final PickupTypeRadiogroupBinding binding = init();
        pickupTypeContainer = binding.pickupTypeContainer;
        curbsidePickup = binding.curbsidePickup;
        insidePickup = binding.insidePickup;
        driveThruPickup = binding.driveThruPickup;
        pickupMethodTitle = binding.pickupMethodTitle;
        // Only this constructor starts equalizing at construction. With the context-only
        // constructor, equalizing first runs when a label setter triggers it.
        sizeToEqualHeights();
    }

    public PickupTypeRadioGroupView(Context context) {
        super(context);
        final PickupTypeRadiogroupBinding binding = init();
        pickupTypeContainer = binding.pickupTypeContainer;
        curbsidePickup = binding.curbsidePickup;
        insidePickup = binding.insidePickup;
        driveThruPickup = binding.driveThruPickup;
        pickupMethodTitle = binding.pickupMethodTitle;
    }

    public void setError(boolean isError) {
        final int color = isError ? R.color.error : R.color.darkText;
        pickupMethodTitle.setTextColor(getResources().getColor(color, null));
    }

    public void setDriveThruLabel(String label) {
        // Registered before setText so the layout pass caused by the new label runs
        // sizeToEqualHeights. The listener removes itself after its first call.
        driveThruPickup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                sizeToEqualHeights();
                driveThruPickup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        driveThruPickup.setText(label);
    }

    public void setCurbsideLabel(String label) {
        curbsidePickup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                sizeToEqualHeights();
                curbsidePickup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        curbsidePickup.setText(label);
    }

    public void setInsideLabel(String label) {
        insidePickup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                sizeToEqualHeights();
                insidePickup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        insidePickup.setText(label);
    }

    /**
     * Checks the buttons in order and registers a one-shot listener only on the first one with
     * zero height, then returns true so the caller waits. When that listener fires,
     * sizeToEqualHeights checks again, so a later zero-height button gets its own listener.
     */
    private boolean addGlobalLayoutIfNeeded() {
        if (driveThruPickup.getHeight() == 0) {
            driveThruPickup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    sizeToEqualHeights();
                    driveThruPickup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            return true;
        } else if (curbsidePickup.getHeight() == 0) {
            curbsidePickup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    sizeToEqualHeights();
                    curbsidePickup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            return true;
        } else if (insidePickup.getHeight() == 0) {
            insidePickup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    sizeToEqualHeights();
                    insidePickup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            return true;
        }
        return false;
    }

    private void sizeToEqualHeights() {
        if (addGlobalLayoutIfNeeded()) {
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // Posted to the main looper so the heights are read after the work currently running
        // there.
        handler.post(() -> {
            int largest = Math.max(driveThruPickup.getHeight(), 0);
            largest = Math.max(curbsidePickup.getHeight(), largest);
            largest = Math.max(insidePickup.getHeight(), largest);

            padHeightIfNeeded(largest, driveThruPickup);
            padHeightIfNeeded(largest, curbsidePickup);
            padHeightIfNeeded(largest, insidePickup);
        });
    }

    /**
     * Splits the missing height between top and bottom, with any odd pixel going to the bottom,
     * and uses the left padding as the base for every side. For example, with a tallest height of
     * 100 and a button of 93, the difference is 7, giving top 3 and bottom 4. A button already at
     * the tallest height is left unchanged.
     */
    private void padHeightIfNeeded(int height, RadioButton button) {
        final int difference = height - button.getHeight();
        if (difference > 0) {
            final int top = difference / 2;
            final int horizontal = button.getPaddingLeft();
            button.setPadding(horizontal, horizontal + top, horizontal, horizontal + (difference - top));
        }
    }
}
