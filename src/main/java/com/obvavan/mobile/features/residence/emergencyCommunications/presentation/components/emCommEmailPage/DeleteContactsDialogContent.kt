package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommEmailPage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.theme.FSTheme

/**
 * The delete confirmation's card: its title and message, then cancel (onDismiss) and delete
 * (onDelete) side by side at the end.
 */
@Composable
internal fun DeleteContactsDialogContent(
    title: String,
    confirmMessage: String,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
    cancelLabel: String,
    deleteLabel: String
) {
    Surface(
        shape = RoundedCornerShape(FSTheme.FSDimens.padding.small),
        color = FSTheme.customColorsPalette.colorSurfacePalette.page
    ) {
        Column(modifier = Modifier.padding(FSTheme.FSDimens.padding.large)) {
            Text(
                text = title,
                style = FSTheme.FSTypography.titleMedium,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )
            Text(
                text = confirmMessage,
                modifier = Modifier.padding(top = FSTheme.FSDimens.padding.medium),
                style = FSTheme.FSTypography.bodyMediumRegular,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = FSTheme.FSDimens.padding.medium),
                horizontalArrangement = Arrangement.End
            ) {
                TextButton(onClick = onDismiss) {
                    Text(text = cancelLabel, style = FSTheme.FSTypography.labelLargeBold)
                }
                TextButton(onClick = onDelete) {
                    Text(text = deleteLabel, style = FSTheme.FSTypography.labelLargeBold)
                }
            }
        }
    }
}
