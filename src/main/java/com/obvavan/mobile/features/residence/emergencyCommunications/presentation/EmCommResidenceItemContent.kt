/*
 * Renders one lazy-list item where the resident picks phone call or text as the preferred alert
 * method, using optional display strings from content. The class captures its inputs at
 * construction, and invoke runs the stored composable lambda in the caller's LazyItemScope. Both
 * checkboxes are enabled only while validState is true, isSaving is false and neither method is
 * checked, so ticking one locks both. When enabled is false and showInfo is true, the
 * assign-one-number note turns to the warning colour and an info row with the already-assigned
 * message appears below it.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommPhonePage.CommunicationMethodCheckbox
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * The Boolean fields are fixed for the life of the instance, while isSaving and validState are
 * MutableState read inside the composable, so changes to them recompose the item without building
 * a new instance.
 */
class EmCommResidenceItemContent(
    val content: UiEmCommResidenceInformationContent?,
    val phoneChecked: Boolean,
    val onPhoneChange: (Boolean) -> Unit,
    val emailChecked: Boolean,
    val onEmailChange: (Boolean) -> Unit,
    val enabled: Boolean,
    val showInfo: Boolean,
    val isSaving: MutableState<Boolean>,
    val validState: MutableState<Boolean>,
) {

    /**
     * Declared as an extension on LazyItemScope so that invoke can run it with whatever item scope
     * the list supplies.
     */
    private val itemContent: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content, or a null title within it, gives an empty string, and "".uppercase()
            // stays empty, so the title row still takes its place.
            val preferredMethodTitle = content?.selectPreferredMethod ?: ""
            Text(
                text = preferredMethodTitle.uppercase(),
                style = FSTheme.FSTypography.titleMedium,
            )

            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.stackS))
            Divider(color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)

            // Enabled check, traced: validState true, isSaving false and both boxes unchecked
            // gives true; once phoneChecked becomes true the expression is false for this box and
            // for the text box below.
            CommunicationMethodCheckbox(
                modifier = Modifier,
                description = content?.receiveAlertsByCall ?: "",
                text = content?.phoneCall ?: "",
                checked = phoneChecked,
                onCheckedChange = onPhoneChange,
                required = false,
                enabled = (validState.value && !isSaving.value) && !phoneChecked && !emailChecked

            )
            Divider(color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
            // The second row is the text (SMS) method.
            CommunicationMethodCheckbox(
                modifier = Modifier,
                description = content?.receiveAlertsByText ?: "",
                text = content?.smsText ?: "",
                checked = emailChecked,
                onCheckedChange = onEmailChange,
                required = false,
                enabled = (validState.value && !isSaving.value) && !phoneChecked && !emailChecked
            )

            // The warning colour uses the same showInfo && !enabled condition as the info row
            // below, so the recoloured note and the message row always appear together.
            Text(
                text = content?.smsAssignOneNumber ?: "",
                style = FSTheme.FSTypography.bodyMediumRegular.copy(color = if (showInfo && !enabled) FSTheme.customColorsPalette.colorWarningPendingPalette.warningText else FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary),
            )

            // Shown only when this item is not enabled and showInfo is set; otherwise nothing
            // follows the note.
            if (!enabled && showInfo) {
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.stackS))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.inlineS),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon's content description is the same message as the text beside it, so
                    // a screen reader announces that message for the icon as well.
                    Icon(
                        painter = painterResource(R.drawable.ic_information),
                        contentDescription = content?.smsAlreadyAssignedMessage ?: "",
                        modifier = Modifier.size(FSTheme.dimens.iconSize),
                        tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    )

                    Text(
                        text = content?.smsAlreadyAssignedMessage ?: "",
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                        style = FSTheme.FSTypography.bodyMediumRegular,
                    )
                }
            }
        }
    }

    /** Draws the item in [scope]. */
    @Composable
    operator fun invoke(scope: LazyItemScope) = scope.itemContent()
}
