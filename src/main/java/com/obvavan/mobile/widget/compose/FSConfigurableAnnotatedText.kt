package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.obvavan.mobile.theme.FSTheme

@Suppress("LocalFunctionName")
@Composable
fun FSClickableSubstringText(
    modifier: Modifier = Modifier,
    fullText: String,
    clickableText: String,
    style: TextStyle = FSTheme.FSTypography.labelLargeBold,
    spanStyle: SpanStyle = SpanStyle(
        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        fontSize = style.fontSize,
        textDecoration = TextDecoration.Underline
    ),
    onClick: () -> Unit
) {
    // Only the first occurrence becomes a link. For "Terms and Terms" with clickable text "Terms",
    // the link is at 0 and the later "Terms" stays plain.
    val startIndex = fullText.indexOf(clickableText)

    if (startIndex < 0) {
        // Fallback to normal text if not found
        BasicText(
            text = fullText,
            modifier = modifier,
            style = style
        )
        return
    }

    // startIndex comes only from fullText and clickableText, so these keys also cover it.
    val annotatedString = remember(fullText, clickableText, spanStyle) {
        buildAnnotatedString {
            append(fullText.substring(0, startIndex))

            pushStringAnnotation(
                tag = "LINK",
                annotation = clickableText
            )

            withStyle(spanStyle) {
                append(clickableText)
            }

            // Closing the annotation here keeps the trailing text outside the "LINK" range.
            pop()

            // For "Read Terms now" with clickable text "Terms", startIndex is 5, so the tail
            // starts at 10 and is " now".
            append(fullText.substring(startIndex + clickableText.length))
        }
    }

    // Set by onTextLayout and read at tap time to map offsets to character boxes.
    var layoutResult: TextLayoutResult? by remember { mutableStateOf(null) }

    BasicText(
        text = annotatedString,
        modifier = modifier.pointerInput(annotatedString) {
            // Keying pointerInput on annotatedString restarts this detector when the text changes,
            // so the lambda never reads an old string. Taps before the first layout do nothing,
            // because layoutResult is still null.
            detectTapGestures { tapOffset ->
                layoutResult?.let { layout ->
                    // Collect the link annotations
                    val annotations = annotatedString.getStringAnnotations(
                        tag = "LINK",
                        start = 0,
                        end = annotatedString.length
                    )
                    annotations.forEach { annotation ->
                        val start = annotation.start
                        val end = annotation.end

                        // Check if the tap is within the bounds of the annotation
                        val lineBoundingBox = layout.getBoundingBox(start)
                        // The tap target runs from the left of the first character's box to the
                        // right of the last character's box, using the first character's top and
                        // bottom. For an annotation over 5..10, that is the boxes of characters 5
                        // and 9.
                        val annotationBoundingBox = Rect(
                            left = lineBoundingBox.left,
                            top = lineBoundingBox.top,
                            right = layout.getBoundingBox(end - 1).right,
                            bottom = lineBoundingBox.bottom
                        )

                        // Every annotation whose box contains the tap fires; the loop does not
                        // stop after a match.
                        if (annotationBoundingBox.contains(tapOffset)) {
                            onClick()
                        }
                    }
                }
            }
        },
        style = style,
        onTextLayout = {
            layoutResult = it
        }
    )
}

/**
 * Renders text with multiple clickable sections.
 * Each clickable text item can have its own onClick callback.
 *
 * @param modifier Modifier for the text
 * @param fullText The full text to display
 * @param clickableTexts List of clickable text items, each with text and onClick callback
 * @param style Text style for the base text
 * @param spanStyle Style for clickable text (color, font size, underline, etc.)
 */
@Suppress("LocalFunctionName")
@Composable
fun FSMultipleClickableSubstringsText(
    modifier: Modifier = Modifier,
    fullText: String,
    clickableTexts: List<ClickableTextItem>,
    style: TextStyle = FSTheme.FSTypography.labelLargeBold,
    spanStyle: SpanStyle = SpanStyle(
        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        fontSize = style.fontSize,
        textDecoration = TextDecoration.Underline
    )
) {
    val annotatedString = remember(fullText, clickableTexts, spanStyle) {
        buildAnnotatedString {
            var currentIndex = 0

            // Sort clickable texts by their position in the full text
            val sortedClickableTexts = clickableTexts
                .mapNotNull { item ->
                    val startIndex = fullText.indexOf(item.text)
                    if (startIndex >= 0) {
                        Triple(startIndex, startIndex + item.text.length, item)
                    } else {
                        // Items whose text is absent from fullText are dropped and never receive
                        // taps.
                        null // Skip if text not found
                    }
                }
                .sortedBy { it.first }

            // Each slice needs startIndex at or after currentIndex, which the ascending sort gives
            // when items don't overlap.
            sortedClickableTexts.forEach { (startIndex, endIndex, clickableItem) ->
                // Append text before clickable section
                append(fullText.substring(currentIndex, startIndex))

                // Append clickable text with annotation
                pushStringAnnotation(
                    tag = "LINK",
                    annotation = clickableItem.text
                )

                withStyle(spanStyle) {
                    append(clickableItem.text)
                }

                pop()

                currentIndex = endIndex
            }

            // Append remaining text
            if (currentIndex < fullText.length) {
                append(fullText.substring(currentIndex))
            }
        }
    }

    // Check if there are any valid clickable annotations
    val hasValidAnnotations = annotatedString.getStringAnnotations(
        tag = "LINK",
        start = 0,
        end = annotatedString.length
    ).isNotEmpty()

    // When nothing matched, the text is drawn plain and has no tap handling.
    if (!hasValidAnnotations) {
        // Fallback to normal text if no clickable sections found
        BasicText(
            text = fullText,
            modifier = modifier,
            style = style
        )
        return
    }

    var layoutResult: TextLayoutResult? by remember { mutableStateOf(null) }

    BasicText(
        text = annotatedString,
        modifier = modifier.pointerInput(annotatedString) {
            detectTapGestures { tapOffset ->
                layoutResult?.let { layout ->
                    val annotations = annotatedString.getStringAnnotations(
                        tag = "LINK",
                        start = 0,
                        end = annotatedString.length
                    )
                    annotations.forEach { annotation ->
                        val start = annotation.start
                        val end = annotation.end

                        // Check if the tap is within the bounds of the annotation
                        val lineBoundingBox = layout.getBoundingBox(start)
                        val annotationBoundingBox = Rect(
                            left = lineBoundingBox.left,
                            top = lineBoundingBox.top,
                            right = layout.getBoundingBox(end - 1).right,
                            bottom = lineBoundingBox.bottom
                        )

                        if (annotationBoundingBox.contains(tapOffset)) {
                            // Find the corresponding clickable item by matching the annotation text
                            clickableTexts.firstOrNull { it.text == annotation.item }?.onClick?.invoke()
                        }
                    }
                }
            }
        },
        style = style,
        onTextLayout = {
            layoutResult = it
        }
    )
}
