/*
 * An on-screen keyboard view that stacks three key layouts (letters, symbols, digits) and shows
 * one at a time, writing key presses straight into registered EditText fields in place of the
 * system soft keyboard. Registering a field with addInput turns off its soft input and makes focus
 * or a click call show, which makes it currentInput and runs setUpKeyboardForInput to pick a
 * layout and a capitalisation policy from its inputType. Key listeners insert or delete at that
 * field's cursor and then call updateCapsState, which sets the shared isShift flag and relabels
 * the letter keys through setShiftState. Mode, caps policy and shift are shared by all listeners,
 * and a key press with no active field falls back to the first registered one.
 */
package com.ixverix.android.sdk.keyboard

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixverix.android.sdk.R
import com.ixverix.android.sdk.keyboard.interfaces.CAFOnKeyboardShowHideListener
import java.util.Locale
import kotlin.math.max

/**
 * A vertical LinearLayout whose three children are the inflated layouts; setMode keeps exactly one
 * of them visible for the four known modes.
 */
class CAFKeyboard : LinearLayout {
    /**
     * One of the CAPS_ constants, set per field by setUpKeyboardForInput and read by
     * updateCapsState after each edit.
     */
    private var capsMode = 0
    /**
     * Field that receives key presses; stays null until show or a key press picks one.
     */
    private var currentInput: InputData? = null
    /**
     * Whether the letter keys show uppercase; after changing it, setShiftState must run so the
     * labels, which are the inserted text, match.
     */
    private var isShift = false
    private var listener: CAFOnKeyboardShowHideListener? = null
    /**
     * One of the MODE_ constants; updateCapsState reads it to decide whether a typed key releases
     * shift.
     */
    private var mode = 0
    /**
     * Once set by the three-argument addInput it is never cleared, and it applies to every field,
     * so setUpKeyboardForInput stops recomputing isNumericOnly for all of them.
     */
    private var overrideMode = false
    /**
     * Registration order matters: index 0 is the fallback field for key presses and for
     * setUpKeyboardForInput.
     */
    private val inputs: MutableList<InputData> = ArrayList()

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Reading the three lazy properties here inflates and wires them; setUpKeyboardForInput
     * returns at once because no field is registered yet, so setMode(MODE_ALPHA) sets the first
     * layout.
     */
    private fun init() {
        orientation = VERTICAL
        visibility = GONE
        addView(alphaKeyboard)
        addView(symbolsKeyboard)
        addView(numericKeyboard)
        setUpKeyboardForInput()
        setMode(MODE_ALPHA)
    }

    /**
     * Because StandardInputListener inserts the button's label, case-converting the labels is how
     * shift changes typed text; digits and punctuation have no case and stay as they are, and the
     * symbols and numeric layouts are never touched.
     */
    private fun setShiftState() {
        val numberRow = alphaKeyboard.findViewById<LinearLayout>(R.id.numberRow)
        for (i in 0 until numberRow.childCount) {
            val childAt = numberRow.getChildAt(i)
            if (childAt is Button) {
                if (isShift) {
                    childAt.text = childAt.text.toString().uppercase(Locale.getDefault())
                } else {
                    childAt.text = childAt.text.toString().lowercase(Locale.getDefault())
                }
            }
        }
        val firstLetterRow = alphaKeyboard.findViewById<LinearLayout>(R.id.firstLetterRow)
        for (i2 in 0 until firstLetterRow.childCount) {
            val childAt2 = firstLetterRow.getChildAt(i2)
            if (childAt2 is Button) {
                if (isShift) {
                    childAt2.text = childAt2.text.toString().uppercase(Locale.getDefault())
                } else {
                    childAt2.text = childAt2.text.toString().lowercase(Locale.getDefault())
                }
            }
        }
        val secondLetterRow = alphaKeyboard.findViewById<LinearLayout>(R.id.secondLetterRow)
        for (i3 in 0 until secondLetterRow.childCount) {
            val childAt3 = secondLetterRow.getChildAt(i3)
            if (childAt3 is Button) {
                if (isShift) {
                    childAt3.text = childAt3.text.toString().uppercase(Locale.getDefault())
                } else {
                    childAt3.text = childAt3.text.toString().lowercase(Locale.getDefault())
                }
            }
        }
        val thirdLetterRow = alphaKeyboard.findViewById<LinearLayout>(R.id.thirdLetterRow)
        for (i4 in 0 until thirdLetterRow.childCount) {
            val childAt4 = thirdLetterRow.getChildAt(i4)
            if (childAt4 is Button) {
                if (isShift) {
                    childAt4.text = childAt4.text.toString().uppercase(Locale.getDefault())
                } else {
                    childAt4.text = childAt4.text.toString().lowercase(Locale.getDefault())
                }
            } else if (childAt4 is ImageButton && childAt4.id == R.id.shift) {
                val color1 = if (isShift) {
                    ContextCompat.getColor(context, R.color.cafPrimary)
                } else {
                    ContextCompat.getColor(context, R.color.cafDarkText)
                }
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                )
                val colors = intArrayOf(color1, color1)
                childAt4.imageTintList = ColorStateList(states, colors)
            }
        }
    }

    /**
     * Inflated with attachToRoot false, so init adds the view itself; every Button is wired to a
     * listener that inserts its own label unless its id marks it as a special key.
     */
    private val alphaKeyboard: View by lazy {
        val view = LayoutInflater.from(context).inflate(
            R.layout.keyboard_alpha_layout,
            this@CAFKeyboard, false
        )
        val numberRow = view.findViewById<LinearLayout>(R.id.numberRow)
        for (i in 0 until numberRow.childCount) {
            numberRow.getChildAt(i).setOnClickListener(StandardInputListener())
        }
        val firstLetterRow = view.findViewById<LinearLayout>(R.id.firstLetterRow)
        for (i2 in 0 until firstLetterRow.childCount) {
            firstLetterRow.getChildAt(i2).setOnClickListener(StandardInputListener())
        }
        val secondLetterRow = view.findViewById<LinearLayout>(R.id.secondLetterRow)
        for (i3 in 0 until secondLetterRow.childCount) {
            val childAt = secondLetterRow.getChildAt(i3)
            // In this row only Buttons get a listener; any other child stays unwired.
            val button = if (childAt is Button) childAt else null
            button?.setOnClickListener(StandardInputListener())
        }
        val thirdLetterRow = view.findViewById<LinearLayout>(R.id.thirdLetterRow)
        for (i4 in 0 until thirdLetterRow.childCount) {
            val childAt2 = thirdLetterRow.getChildAt(i4)
            if (childAt2 is Button) {
                childAt2.setOnClickListener(StandardInputListener())
            } else if (childAt2 is ImageButton) {
                if (childAt2.id == R.id.shift) {
                    childAt2.setOnClickListener(ShiftListener())
                } else if (childAt2.id == R.id.del) {
                    childAt2.setOnClickListener(DeleteListener())
                }
            }
        }
        val fourthLetterRow = view.findViewById<LinearLayout>(R.id.fourthLetterRow)
        for (i5 in 0 until fourthLetterRow.childCount) {
            val childAt3 = fourthLetterRow.getChildAt(i5)
            if (childAt3 is Button) {
                if (childAt3.id == R.id.symbols) {
                    childAt3.setOnClickListener(SymbolsListener())
                } else if (childAt3.id == R.id.space) {
                    childAt3.setOnClickListener(SpaceInputListener())
                } else {
                    childAt3.setOnClickListener(StandardInputListener())
                }
            } else {
                // Every ImageButton in the bottom row gets EnterListener, whatever its id.
                val imageButton = if (childAt3 is ImageButton) childAt3 else null
                imageButton?.setOnClickListener(EnterListener())
            }
        }
        view
    }

    /**
     * Wired like the letter layout, but there is no shift key and the letters key switches back
     * through LettersListener.
     */
    private val symbolsKeyboard: View by lazy {
        val view = LayoutInflater.from(context).inflate(
            R.layout.keyboard_symbols_layout,
            this@CAFKeyboard, false
        )
        val numberRow = view.findViewById<LinearLayout>(R.id.numberRow)
        for (i in 0 until numberRow.childCount) {
            numberRow.getChildAt(i).setOnClickListener(StandardInputListener())
        }
        val firstSymbolRow = view.findViewById<LinearLayout>(R.id.firstSymbolRow)
        for (i2 in 0 until firstSymbolRow.childCount) {
            firstSymbolRow.getChildAt(i2).setOnClickListener(StandardInputListener())
        }
        val secondSymbolRow = view.findViewById<LinearLayout>(R.id.secondSymbolRow)
        for (i3 in 0 until secondSymbolRow.childCount) {
            val childAt = secondSymbolRow.getChildAt(i3)
            if (childAt is Button) {
                childAt.setOnClickListener(StandardInputListener())
            } else if (childAt is ImageButton) {
                if (childAt.id == R.id.del) {
                    childAt.setOnClickListener(DeleteListener())
                }
            }
        }
        val thirdSymbolRow = view.findViewById<LinearLayout>(R.id.thirdSymbolRow)
        for (i4 in 0 until thirdSymbolRow.childCount) {
            val childAt2 = thirdSymbolRow.getChildAt(i4)
            if (childAt2 is Button) {
                if (childAt2.id == R.id.letters) {
                    childAt2.setOnClickListener(LettersListener())
                } else if (childAt2.id == R.id.space) {
                    childAt2.setOnClickListener(SpaceInputListener())
                } else {
                    childAt2.setOnClickListener(StandardInputListener())
                }
            } else {
                // As in the letter layout, every ImageButton in the last row acts as enter.
                val imageButton = if (childAt2 is ImageButton) childAt2 else null
                imageButton?.setOnClickListener(EnterListener())
            }
        }
        view
    }

    /**
     * The digit layout has no key that changes mode, so it stays until setMode is called with
     * another mode.
     */
    private val numericKeyboard: View by lazy {
        val view = LayoutInflater.from(context).inflate(
            R.layout.keyboard_numeric_layout,
            this@CAFKeyboard, false
        )
        val firstNumberRow = view.findViewById<LinearLayout>(R.id.firstNumberRow)
        for (i in 0 until firstNumberRow.childCount) {
            firstNumberRow.getChildAt(i).setOnClickListener(StandardInputListener())
        }
        val secondNumberRow = view.findViewById<LinearLayout>(R.id.secondNumberRow)
        for (i2 in 0 until secondNumberRow.childCount) {
            secondNumberRow.getChildAt(i2).setOnClickListener(StandardInputListener())
        }
        val thirdNumberRow = view.findViewById<LinearLayout>(R.id.thirdNumberRow)
        for (i3 in 0 until thirdNumberRow.childCount) {
            val childAt = thirdNumberRow.getChildAt(i3)
            if (childAt is Button) {
                childAt.setOnClickListener(StandardInputListener())
            } else if (childAt is ImageButton) {
                if (childAt.id == R.id.del) {
                    childAt.setOnClickListener(DeleteListener())
                }
            }
        }
        val fourthNumberRow = view.findViewById<LinearLayout>(R.id.fourthNumberRow)
        for (i4 in 0 until fourthNumberRow.childCount) {
            val childAt2 = fourthNumberRow.getChildAt(i4)
            if (childAt2 is Button) {
                childAt2.setOnClickListener(StandardInputListener())
            } else if (childAt2 is ImageButton) {
                if (childAt2.id == R.id.enter) {
                    childAt2.setOnClickListener(EnterListener())
                }
            }
        }
        view
    }

    /**
     * Needs at least one registered field; with none it returns without changing anything, and
     * with no active field it takes the first one.
     */
    private fun setUpKeyboardForInput() {
        if (currentInput == null) {
            if (inputs.size > 0) {
                currentInput = inputs[0]
            } else {
                return
            }
        }
        val numberRow = alphaKeyboard.findViewById<LinearLayout>(R.id.numberRow)
        // The two-argument path via addInput(et) stores false here, so those fields never show the
        // number row.
        if (currentInput!!.isAlphaNumbersEnabled) {
            numberRow.visibility = VISIBLE
        } else {
            numberRow.visibility = GONE
        }
        // A field counts as numeric when all TYPE_CLASS_NUMBER bits are set, e.g.
        // TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL gives 0x2002, and 0x2002 and 0x2 equals
        // 0x2. TYPE_CLASS_PHONE (3) also matches, since it contains that bit.
        if (!overrideMode) {
            currentInput!!.isNumericOnly =
                ((currentInput!!.input.inputType and InputType.TYPE_CLASS_NUMBER) == InputType.TYPE_CLASS_NUMBER ||
                        ((currentInput!!.input.inputType and (InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER))
                                == (InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)) ||
                        currentInput!!.input.inputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        }
        // The numeric test runs first, then the email variation, then the text caps flags. Among
        // those flags, caps-characters beats caps-sentences, which beats caps-words, so
        // TYPE_CLASS_TEXT with CAP_WORDS alone yields CAPS_WORD.
        if (currentInput!!.isNumericOnly) {
            setMode(MODE_NUMERIC)
            capsMode = CAPS_NONE
        } else if ((currentInput!!.input.inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
            setMode(MODE_EMAIL)
            capsMode = CAPS_NONE
            updateCapsState(false)
        } else {
            setMode(MODE_ALPHA)
            capsMode =
                if ((currentInput!!.input.inputType and (InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_CLASS_TEXT))
                    == (InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_CLASS_TEXT)
                ) {
                    CAPS_CHARACTER
                } else if ((currentInput!!.input.inputType and (InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT))
                    == (InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT)
                ) {
                    CAPS_SENTENCE
                } else {
                    if ((currentInput!!.input.inputType and (InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_CLASS_TEXT))
                        == (InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_CLASS_TEXT)
                    ) {
                        CAPS_WORD
                    } else {
                        CAPS_NONE
                    }
                }
            updateCapsState(false)
        }
    }

    /**
     * Derives isNumericOnly from the class bits like setUpKeyboardForInput does, leaves
     * overrideMode untouched and hides the number row for this field.
     */
    fun addInput(et: EditText) {
        addInput(
            et, false,
            (et.inputType and InputType.TYPE_CLASS_NUMBER) == InputType.TYPE_CLASS_NUMBER ||
                    (et.inputType and (InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)) == (InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
        )
    }

    /**
     * Each call appends a new InputData, so registering the same EditText twice leaves two
     * entries, and the second call's listeners replace the first's.
     */
    private fun addInput(et: EditText, isNumbersEnabled: Boolean, isNumericOnly: Boolean) {
        val data = InputData(et, isNumbersEnabled, isNumericOnly)
        et.showSoftInputOnFocus = false
        // Only gaining focus opens the keyboard; losing focus does not hide it.
        et.onFocusChangeListener = OnFocusChangeListener { _, z ->
            if (z) {
                show(data)
            }
        }
        et.setOnClickListener(InputClickListener(data))
        inputs.add(data)
    }

    /**
     * Sets overrideMode for the whole keyboard, so from now on every field's stored isNumericOnly
     * is used as given, including fields added through addInput(et).
     */
    fun addInput(isNumbersEnabled: Boolean, isNumericOnly: Boolean, et: EditText) {
        overrideMode = true
        addInput(et, isNumbersEnabled, isNumericOnly)
    }

    fun setOnKeyboardShowHideListener(listener: CAFOnKeyboardShowHideListener?) {
        this.listener = listener
    }

    /**
     * Matches by view id and the last match wins; if nothing matches, currentInput keeps its
     * earlier value and the keyboard is shown for that field.
     */
    fun show(et: EditText) {
        for (data in inputs) {
            if (et.id == data.input.id) {
                currentInput = data
            }
        }
        if (currentInput != null) {
            setUpKeyboardForInput()
            visibility = VISIBLE
            listener?.onKeyboardShown()
        }
    }

    /**
     * Passing null clears currentInput but leaves the visibility as it is.
     */
    fun show(data: InputData?) {
        currentInput = data
        if (data != null) {
            setUpKeyboardForInput()
            visibility = VISIBLE
            listener?.onKeyboardShown()
        }
    }

    /**
     * Leaves currentInput and the field's focus unchanged, so the next key press still targets the
     * same field.
     */
    fun hide() {
        visibility = GONE
        listener?.onKeyboardHidden()
    }

    /**
     * A value outside the four constants is stored but changes no layout visibility. Email differs
     * from alpha only by showing the at and dotcom keys in place of the comma key.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        when (mode) {
            MODE_NUMERIC -> {
                alphaKeyboard.visibility = GONE
                symbolsKeyboard.visibility = GONE
                numericKeyboard.visibility = VISIBLE
            }

            MODE_EMAIL -> {
                alphaKeyboard.visibility = VISIBLE
                symbolsKeyboard.visibility = GONE
                numericKeyboard.visibility = GONE
                alphaKeyboard.findViewById<Button>(R.id.at).visibility = VISIBLE
                alphaKeyboard.findViewById<Button>(R.id.comma).visibility = GONE
                alphaKeyboard.findViewById<Button>(R.id.dotcom).visibility = VISIBLE
            }

            MODE_SYMBOL -> {
                alphaKeyboard.visibility = GONE
                symbolsKeyboard.visibility = VISIBLE
                numericKeyboard.visibility = GONE
            }

            MODE_ALPHA -> {
                alphaKeyboard.visibility = VISIBLE
                symbolsKeyboard.visibility = GONE
                numericKeyboard.visibility = GONE
                alphaKeyboard.findViewById<Button>(R.id.at).visibility = GONE
                alphaKeyboard.findViewById<Button>(R.id.comma).visibility = VISIBLE
                alphaKeyboard.findViewById<Button>(R.id.dotcom).visibility = GONE
            }
        }
    }

    /**
     * isInput is true only after Space or a character key. In caps-characters mode shift is forced
     * on. In word and sentence modes it is recomputed from the text before the cursor. Otherwise a
     * typed key in the letter layouts releases a one-shot shift.
     */
    private fun updateCapsState(isInput: Boolean) {
        if (currentInput == null) {
            return
        }
        if (capsMode == CAPS_CHARACTER) {
            if (!isShift) {
                isShift = true
                setShiftState()
            }
        } else if (capsMode == CAPS_WORD || capsMode == CAPS_SENTENCE) {
            // Shift is decided from the text before the cursor. For a non-focusable field, the
            // cursor is taken as the end of the text, which is 0 for empty text.
            val input = currentInput!!.input
            var start = input.selectionStart
            if (!input.isFocusable) {
                start = if (input.text != null) {
                    input.text.length
                } else {
                    0
                }
            }
            // Cursor at the start of the field begins a word and a sentence, so shift turns on.
            if (start == 0) {
                if (!isShift) {
                    isShift = true
                    setShiftState()
                }
            } else {
                val text = input.text.toString()
                var isEmpty = false
                var firstDetected = false
                var i = 0
                var last = text.length - 1
                // Trim characters <= ' ' from both ends of the text
                while (i <= last) {
                    val check = if (firstDetected) last else i
                    if (text[check].code <= 32) {
                        if (!firstDetected) {
                            i++
                        } else {
                            last--
                        }
                    } else if (!firstDetected) {
                        firstDetected = true
                    } else {
                        break
                    }
                }
                // For "  ab " the loop ends with i = 2 and last = 3, giving "ab"; text made only
                // of blanks or control characters trims to empty and turns shift on.
                if (text.subSequence(i, last + 1).toString().isEmpty()) {
                    if (!isShift) {
                        isShift = true
                        setShiftState()
                    }
                } else if (text[start - 1] == ' ') {
                    if (capsMode == CAPS_WORD) {
                        isShift = true
                        setShiftState()
                    } else {
                        // Sentence mode turns shift on only after ". ", "! " or "? ", or when the
                        // space is the first character (pos is -1); after any other space, shift
                        // is left as it was. For "Hi. " with the cursor at 4, text[2] is '.', so
                        // shift turns on.
                        val pos = start - 2
                        isEmpty = if (pos >= 0) {
                            text[pos] == '.' || text[pos] == '!' || text[pos] == '?'
                        } else {
                            true
                        }
                        if (isEmpty) {
                            isShift = true
                            setShiftState()
                        }
                    }
                } else if (isShift) {
                    isShift = false
                    setShiftState()
                }
            }
        } else if ((mode == MODE_ALPHA || mode == MODE_EMAIL) && isInput && isShift) {
            isShift = false
            setShiftState()
        }
    }

    /**
     * Handles clicks on a field that already has focus, where the focus listener would not fire
     * again.
     */
    private inner class InputClickListener(private val data: InputData) : OnClickListener {
        override fun onClick(v: View) {
            show(data)
        }
    }

    /**
     * A manual toggle; in caps-characters mode the next key press forces it back on, and in word
     * or sentence mode the next edit recomputes it.
     */
    inner class ShiftListener : OnClickListener {
        override fun onClick(v: View) {
            isShift = !isShift
            setShiftState()
        }
    }

    /**
     * Enter only hides the keyboard; it writes no newline into the field.
     */
    inner class EnterListener : OnClickListener {
        override fun onClick(v: View) {
            hide()
        }
    }

    /**
     * Inserts at the cursor when the cursor is before the end, otherwise appends; a non-focusable
     * field always gets an append. Selected text is not replaced.
     */
    inner class SpaceInputListener : OnClickListener {
        override fun onClick(v: View) {
            if (currentInput == null) {
                if (inputs.size <= 0) {
                    return
                }
                currentInput = inputs[0]
            }
            with(currentInput!!.input) {
                if (isFocusable && text.length > selectionStart) {
                    text.insert(selectionStart, " ")
                } else {
                    append(" ")
                }
                updateCapsState(true)
            }
        }
    }

    /**
     * With no selection it removes the character before the cursor; at position 0 the max calls
     * give delete(0, 0), which removes nothing.
     */
    inner class DeleteListener : OnClickListener {
        override fun onClick(v: View) {
            if (currentInput == null) {
                if (inputs.size <= 0) {
                    return
                }
                currentInput = inputs[0]
            }
            with(currentInput!!.input) {
                if (isFocusable) {
                    if (selectionStart == selectionEnd) {
                        text.delete(
                            max(
                                0,
                                selectionStart - 1
                            ), max(0, selectionEnd)
                        )
                    } else {
                        text.delete(selectionStart, selectionEnd)
                    }
                } else if (text.isNotEmpty()) {
                    setText(text.toString().substring(0, text.length - 1))
                }
                updateCapsState(false)
            }
        }
    }

    /**
     * Inserts the key's label, so the case set by setShiftState decides the case typed, then lets
     * updateCapsState release or reapply shift.
     */
    inner class StandardInputListener : OnClickListener {
        override fun onClick(v: View) {
            if (currentInput == null) {
                if (inputs.size <= 0) {
                    return
                }
                currentInput = inputs[0]
            }
            // Keys wired here must be TextView subclasses such as Button; any other view would
            // fail this cast.
            val item = v as TextView
            with(currentInput!!.input) {
                if (isFocusable && text.length > selectionStart) {
                    text.insert(selectionStart, item.text)
                } else {
                    append(item.text)
                }
                updateCapsState(true)
            }
        }
    }

    /**
     * Returns to the email layout for email fields and to the plain letter layout otherwise; with
     * no active field it uses alpha.
     */
    inner class LettersListener : OnClickListener {
        override fun onClick(v: View) {
            val input = currentInput?.input
            if (input != null && (input.inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                setMode(MODE_EMAIL)
            } else {
                setMode(MODE_ALPHA)
            }
        }
    }

    /**
     * Switches only the visible layout; shift and caps state carry over to the letter layout when
     * the user switches back.
     */
    inner class SymbolsListener : OnClickListener {
        override fun onClick(v: View) {
            setMode(MODE_SYMBOL)
        }
    }

    /**
     * Modes and caps policies are stored as plain Ints, so any code that sets mode or capsMode
     * must use these values.
     */
    companion object {
        private const val MODE_ALPHA = 0
        private const val MODE_SYMBOL = 1
        private const val MODE_NUMERIC = 2
        private const val MODE_EMAIL = 3
        private const val CAPS_NONE = 0
        private const val CAPS_WORD = 1
        private const val CAPS_SENTENCE = 2
        private const val CAPS_CHARACTER = 3
    }
}
