package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Draws either the centered title or the navigation icon of a top bar with progress, chosen by kind.
 */
internal class FSTopBarSlot(
    private val model: FSTopBarWithProgressModel,
    private val style: FSTopAppBarStyle,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        // Kind 0 gives the title and any other value gives the model's navigation icon.
        // uppercase() ignores the device locale.
        if (kind == 0) {
            Text(
                text = if (style.isTitleUpperCase) model.title.uppercase() else model.title,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = style.titleStyle,
                textAlign = TextAlign.Center,
            )
        } else {
            Icon(
                painter = painterResource(model.navigationIcon),
                contentDescription = "Start icon",
                tint = style.navigationIconColor
            )
        }
    }
}
