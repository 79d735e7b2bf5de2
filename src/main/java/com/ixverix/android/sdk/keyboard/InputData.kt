/*
 * Pairs an EditText with flags choosing which keyboard input applies.
 */
package com.ixverix.android.sdk.keyboard

import android.widget.EditText

class InputData(var input: EditText, isNumbersEnabled: Boolean, var isNumericOnly: Boolean) {
    val isAlphaNumbersEnabled: Boolean = isNumbersEnabled
}
