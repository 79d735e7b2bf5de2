package app

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Displays [text] with [BasicText] and reports taps on it as character offsets.
 *
 * @param text the text to be displayed
 * @param modifier the [Modifier] to be applied to this layout node
 * @param style the style to be applied to the text
 * @param onClick (offset) -> Unit called when user taps that specific offset on the text
 * @param softWrap whether the text should break at soft line breaks.
 * @param overflow how visual overflow should be handled
 * @param maxLines An optional maximum number of lines for the text to span.
 * @param onTextLayout Callback that is executed when a new text layout is calculated. The
 * [TextLayoutResult] it receives is also kept to map tap positions to offsets.
 */
@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (offset: Int) -> Unit
) {
    // Kept in state so the tap handler always reads the most recent layout. It stays null until
    // BasicText reports its first layout.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on onClick so gesture detection restarts with the new callback. A change of text needs
    // no restart, because the layout is read when the tap happens.
    val pressIndicator = Modifier.pointerInput(onClick) {
        detectTapGestures { pos ->
            // Taps before the first layout has been calculated are ignored
            layoutResult.value?.let { layoutResult ->
                onClick(layoutResult.getOffsetForPosition(pos))
            }
        }
    }

    // The caller's modifier comes first and the tap handler is appended after it.
    BasicText(
        text = text,
        modifier = modifier.then(pressIndicator),
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = {
            layoutResult.value = it
            onTextLayout(it)
        }
    )
}
