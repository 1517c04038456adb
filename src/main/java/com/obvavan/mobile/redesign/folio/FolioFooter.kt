package com.obvavan.mobile.redesign.folio

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.theme.FSTheme

/**
 * Closes the folio list with the section gap below the last day of activities.
 */
@Composable
fun FolioFooter() {
    Spacer(Modifier.fillMaxWidth().height(FSTheme.FSDimens.spacing.sectionMargin))
}
