/*
 * Renders an alert row: an alert icon followed by a message, with an optional underlined link
 * appended to the same text. The Text stores its latest layout through onTextLayout. The tap
 * handler uses that layout to turn the tap position into a character offset. onClick fires only
 * when that offset falls inside the range tagged "CLICKABLE". Without linkText no such range
 * exists, so taps never call onClick.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun ColumnScope.WarningCardContent2(
    iconTint: Color,
    textColor: Color,
    onClick: () -> Unit,
    message: String,
    linkText: String?
) {
    // Alert row
    Row(
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_alert),
            contentDescription = "Alert Icon",
            modifier = Modifier
                .padding(
                    start = FSTheme.FSDimens.spacing.cardPaddingS,
                )
                .size(FSTheme.dimens.iconSize),
            tint = iconTint
        )
        // The same style drives both the Text and the link span, so the link inherits textColor
        // and the 0.72 sp letter spacing.
        val style = FSTheme.FSTypography.captionMedium.copy(color = textColor, letterSpacing = 0.72.sp)
        val annotatedString = buildAnnotatedString {
            // The trailing space separates the message from the link; it is appended even when
            // linkText is null.
            append("$message ")
            if (linkText != null) {
                // The tag marks the link's range for the tap handler; only the tag is matched, and
                // the "click" value is never read.
                pushStringAnnotation(
                    tag = "CLICKABLE",
                    annotation = "click",
                )
                // The span repeats the base style's fields and adds only the underline, so the
                // link differs from the message only in decoration.
                pushStyle(
                    SpanStyle(
                        color = style.color,
                        fontSize = style.fontSize,
                        fontWeight = style.fontWeight,
                        fontStyle = style.fontStyle,
                        letterSpacing = style.letterSpacing,
                        textDecoration = TextDecoration.Underline,
                    )
                )
                append(linkText)
                // The two pops close the style and then the annotation, in reverse order of
                // pushing, so both ranges end right after linkText.
                pop()
                pop()
            }
        }
        // Last text layout, used to find the tapped character
        val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        // Text
        Text(
            text = annotatedString,
            modifier = Modifier
                .padding(
                    top = FSTheme.FSDimens.spacing.cardPaddingS,
                    end = FSTheme.FSDimens.spacing.cardPaddingS,
                    bottom = FSTheme.FSDimens.spacing.cardPaddingS,
                )
                .pointerInput(Unit) {
                    // Taps that arrive before the first layout are ignored, because layoutResult
                    // is still null then.
                    detectTapGestures { position ->
                        layoutResult.value?.let { layout ->
                            val offset = layout.getOffsetForPosition(position)
                            // A query with start and end both at the tapped offset finds the
                            // CLICKABLE range only when the tap lands on the link; taps on the
                            // message find nothing.
                            annotatedString.getStringAnnotations(tag = "CLICKABLE", start = offset, end = offset)
                                .firstOrNull()?.let { onClick() }
                        }
                    }
                },
            onTextLayout = { layoutResult.value = it },
            style = style,
        )
    }
}
