/*
 * Draws the review list's header: the model's description as full-width centered body-medium text,
 * with large theme padding above and below. It is declared on LazyItemScope, so it can only be
 * called inside a lazy list item block, as the list-building function does.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.theme.FSTheme

@Composable
internal fun LazyItemScope.GuestDocumentItemContent(
    uiModel: GuestDocumentUiModel
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = FSTheme.FSDimens.padding.large,
                bottom = FSTheme.FSDimens.padding.large
            ),
        text = uiModel.description,
        textAlign = TextAlign.Center,
        style = FSTheme.typography.bodyMedium
    )
}
