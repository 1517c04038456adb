/*
 * Shows an HTML string in a classic TextView hosted inside Compose, optionally wrapped in a
 * vertical scroll. The TextView is built once with the given style resource and color. It is then
 * refreshed on every recomposition so new content or a new color reaches the existing view.
 */
package com.obvavan.mobile.widget.compose

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun HTMLViewer(
    htmlContent: String,
    modifier: Modifier = Modifier,
    @StyleRes styleRes: Int = R.style.fs_body2,
    textColor: Int = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary.toArgb(),
    scrollable: Boolean,
) {
    // rememberScrollState keeps the scroll offset across recompositions. When scrollable is false,
    // an empty Modifier is chained on and the chain is left as it was.
    val scrollableMod = if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier

    Box(
        modifier = modifier.fillMaxSize().then(scrollableMod),
        contentAlignment = Alignment.Center,
    ) {
        // Passing 0 as the default style attribute and styleRes as the default style resource lets
        // styleRes supply the TextView's text appearance.
        AndroidView(
            factory = { context ->
                TextView(
                    context,
                    null,
                    0,
                    styleRes
                ).apply {
                    setTextColor(textColor)
                    text = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            update = { textView ->
                val spannedText = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_COMPACT)
                textView.text = spannedText
                textView.setTextColor(textColor)
            }
        )
    }
}
