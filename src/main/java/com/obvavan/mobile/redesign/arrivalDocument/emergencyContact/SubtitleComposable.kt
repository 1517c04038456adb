package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.obvavan.mobile.theme.FSTheme

/**
 * Lazy-list item content that shows a fixed subtitle string.
 */
internal class SubtitleComposable(
    private val text: String
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Scope and changed are unused, so output depends only on text: centred, with the theme's
     * subtitle padding.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        Text(
            text = text,
            style = FSTheme.fsTypography.subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = FSTheme.fsDimens.spacing.subtitleTop, bottom = FSTheme.fsDimens.spacing.subtitleBottom),
            textAlign = TextAlign.Center,
        )
    }
}
