/*
 * Shows centered text cut to a character limit, with an underlined toggle that switches between
 * the cut text and the full string. The expanded flag is remembered state, so it survives
 * recomposition and starts collapsed when the composable enters composition.
 */
package com.obvavan.mobile.theme

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

@Composable
fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = FSTheme.FSTypography.bodyMediumRegular,
    linkStyle: TextStyle = FSTheme.FSTypography.labelLargeBold,
    expandText: String,
    collapseText: String,
    maxLines: Int = 300,
    minLines: Int = 200,
) {

    var expanded by remember { mutableStateOf(false) }

    // minLines is compared with the character count, so text of 200 characters or fewer (by
    // default) never gets a toggle.
    val shouldShowButton = text.length > minLines

    val textToRender = remember(text, expanded) {
        if (!expanded && shouldShowButton) {
            // With minLines 200 and a 250-character text, the first 200 characters are trimmed of
            // edge whitespace and "..." is appended.
            text.take(minLines).trim() + "..."
        } else {
            text
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally) {


        // When the text swaps, the size change animates over maxLines milliseconds, which is 300
        // by default.
        Text(
            text = textToRender,
            modifier = Modifier
                .animateContentSize(
                    animationSpec = tween(durationMillis = maxLines)
                ),
            style = style,
            textAlign = TextAlign.Center,
        )


        if (shouldShowButton) {
            val label = if (expanded) collapseText else expandText

            UnderlineButton(
                modifier = Modifier.padding(top = 15.dp),
                onClick = { expanded = !expanded },
                text = label,
                style = linkStyle,
            )

        }
    }
}
