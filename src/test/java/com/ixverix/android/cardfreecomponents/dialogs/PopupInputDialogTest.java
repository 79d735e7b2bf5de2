package com.ixverix.android.cardfreecomponents.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.interfaces.CAFPopupInputClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The input popup that checkout opens for a missing phone number: a required field that is empty
 * or rejected keeps submit disabled; accepted text enables it and goes to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupInputDialogTest {
    private String submitted;
    private Boolean cancelledByClose;

    @Test
    public void requiredFieldGatesSubmitAndHandsOverTheInput() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CAFPopupInputDialog dialog = CAFPopupInputDialog.makeInstance("Phone number", "We text you when it is ready",
                "Save", "Phone", 0, new CAFPopupInputClickListener() {
                    @Override
                    public void onSubmit(String input) {
                        submitted = input;
                    }

                    @Override
                    public void onCancel(boolean forceClosed) {
                        cancelledByClose = forceClosed;
                    }
                });
        dialog.setTextValidator((view, text) -> text != null && text.length() == 10);
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "").commitNow();
        Dialog shown = dialog.getDialog();
        Button submit = shown.findViewById(R.id.submit);
        EditText field = shown.findViewById(R.id.inputEditText);

        field.setText("555");
        assertFalse(submit.isEnabled());
        field.setText("");
        assertFalse(submit.isEnabled());

        field.setText("5551234567");
        assertTrue(submit.isEnabled());
        submit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("5551234567", submitted);
        assertNull(cancelledByClose);
        assertFalse(dialog.isAdded());
    }
}
