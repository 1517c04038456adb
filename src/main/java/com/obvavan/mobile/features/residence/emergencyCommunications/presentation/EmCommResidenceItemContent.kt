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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommPhonePage.CommunicationMethodCheckbox
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Lazy-list item with the phone and email opt-in checkboxes, a footnote and an optional info row.
 * Null content renders every text as empty.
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
) : Function3<LazyItemScope, Composer, Int, Unit> {

    // Compose compiles this lambda to a (LazyItemScope, Composer, Int) -> Unit function
    private val itemContent: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val v = content?.sectionTitle ?: ""
            Text(
                text = v.uppercase(),
                style = FSTheme.fsTypography.sectionHeader,
            )

            Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacing.verticalGap))
            Divider(color = FSTheme.customColorsPalette.lines.divider)

            // Both checkboxes lock once either is checked, while saving, or while validState is
            // false, so a choice cannot be changed afterwards.
            CommunicationMethodCheckbox(
                communicationType = null,
                description = content?.phoneDescription ?: "",
                title = content?.phoneTitle ?: "",
                isChecked = phoneChecked,
                onCheckedChange = onPhoneChange,
                isRecommended = true,
                isEnabled = (validState.value && !isSaving.value) && !phoneChecked && !emailChecked

            )
            Divider(color = FSTheme.customColorsPalette.lines.divider)
            // Phone is always marked recommended, but email only when enabled is true.
            CommunicationMethodCheckbox(
                communicationType = null,
                description = content?.emailDescription ?: "",
                title = content?.emailTitle ?: "",
                isChecked = emailChecked,
                onCheckedChange = onEmailChange,
                isRecommended = enabled,
                isEnabled = (validState.value && !isSaving.value) && !phoneChecked && !emailChecked
            )

            // The footnote uses the attention colour under the same condition that shows the info
            // row below.
            Text(
                text = content?.footnote ?: "",
                style = FSTheme.fsTypography.body.copy(color = if (showInfo && !enabled) FSTheme.customColorsPalette.text.attention else FSTheme.customColorsPalette.text.secondary),
            )

            if (!enabled && showInfo) {
                Spacer(modifier = Modifier.height(FSTheme.fsDimens.spacing.verticalGap))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(FSTheme.fsDimens.spacing.horizontalGap),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The info message doubles as the icon's content description, so screen
                    // readers announce it.
                    Icon(
                        painter = painterResource(R.drawable.ic_information),
                        contentDescription = content?.infoMessage ?: "",
                        modifier = Modifier.size(FSTheme.fsDimens.spacing.iconSize),
                        tint = FSTheme.customColorsPalette.icons.primary,
                    )

                    Text(
                        text = content?.infoMessage ?: "",
                        color = FSTheme.customColorsPalette.text.secondary,
                        style = FSTheme.fsTypography.body,
                    )
                }
            }
        }
    }

    /**
     * The cast holds only because Compose compiles the composable lambda to this three-argument
     * function type.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (itemContent as (LazyItemScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }
}
