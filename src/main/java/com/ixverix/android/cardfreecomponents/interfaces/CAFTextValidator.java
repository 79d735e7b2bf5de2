/*
 * Validation hook that checks a text value against its view.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

import android.view.View;

public interface CAFTextValidator {
    boolean isValid(View view, String data);
}
