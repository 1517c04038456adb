/*
 * Renders one item of a lazy list for the success state, choosing between the header and the
 * requests heading by the integer kind fixed at construction. Because invoke is an operator, an
 * instance is called like a composable function, and it only reads the status content.
 */
package com.obvavan.mobile.redesign.myStays.presentation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.myStays.model.MyStaysUiStatus
import com.obvavan.mobile.theme.FSTheme

internal class LazyItemContent(
    val status: MyStaysUiStatus.Success,
    val kind: Int
) {
    @Composable
    operator fun invoke() {
        // kind 0 shows the header text, any other kind the requests heading
        if (kind == 0) {
            val content = status.content
            // The header reuses the empty-state title and message from the content.
            MyStaysHeaderText(
                modifier = Modifier.fillMaxWidth(),
                title = content.emptyStateTitle,
                subtitle = content.emptyStateMessage
            )
        } else {
            // Top padding of stackL separates the heading from whatever precedes it in the list.
            Text(
                modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.stackL),
                text = status.content.requestsHeading,
                style = FSTheme.FSTypography.titleMedium,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            )
        }
    }
}
