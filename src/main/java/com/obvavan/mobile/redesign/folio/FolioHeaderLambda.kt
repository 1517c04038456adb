/*
 * Draws the heading above the folio activity list: the content's yourActivityLabel text, with
 * screen horizontal margins and section spacing above and below. Because invoke is an operator, an
 * instance can be called like a function with a LazyItemScope.
 */
package com.obvavan.mobile.redesign.folio

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.theme.FSTheme

class FolioHeaderLambda(val content: UiFolioPageContent) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            text = content.yourActivityLabel,
            modifier = Modifier
                .padding(
                    horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                    vertical = FSTheme.FSDimens.spacing.sectionMargin
                ),
            style = FSTheme.FSTypography.bodyMediumRegular,
        )
    }
}
