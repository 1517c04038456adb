/*
 * Draws a bottom bar with a full-width divider above a single full-width save button. A click runs
 * the action that PhoneSubmitAction builds from the current number, country, dial code and flags,
 * together with the four shared state holders. That action is remembered, so it is rebuilt only
 * when one of its keyed inputs changes. The button label comes from ButtonLabelContent, based on
 * isReadOnly.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.theme.FSTheme

@Composable
fun ResiPhoneSaveSection(
    phoneNumber: String,
    country: Country?,
    countries: List<Country>,
    dialCode: String,
    isSaveEnabled: Boolean,
    isLoading: Boolean,
    onSaveClick: (String, String) -> Unit,
    focusState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    successState: MutableState<Boolean>,
    isReadOnly: Boolean,
    content: UiEmCommResidenceInformationContent,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = FSTheme.colors.customColorsPalette.divider
        )
        // Medium padding on every side keeps the button away from the divider and the screen
        // edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = FSTheme.fsDimens.common.medium,
                    vertical = FSTheme.fsDimens.common.medium
                ),
            contentAlignment = Alignment.Center,
        ){
            // RoundedCornerShape(5) rounds each corner by 5 percent of the shorter side. The
            // button is always enabled and its disabled colors equal the enabled ones, so
            // isSaveEnabled and isLoading take effect only through what PhoneSubmitAction does
            // with them.
            Button(
                shape = RoundedCornerShape(5),
                modifier = Modifier.fillMaxWidth().height(FSTheme.fsDimens.common.large),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FSTheme.colors.button.container,
                    contentColor = FSTheme.colors.button.content,
                    disabledContainerColor = FSTheme.colors.button.container,
                    disabledContentColor = FSTheme.colors.button.content
                ),
                elevation = ButtonDefaults.buttonElevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp
                ),
                onClick = remember(phoneNumber, country, countries, dialCode, isSaveEnabled, isLoading, onSaveClick) {
                    // The remember keys list the plain inputs but not the four MutableState
                    // holders; the holders from the composition that built this action stay
                    // captured until one of the keys changes.
                    PhoneSubmitAction(phoneNumber, country, countries, dialCode, isSaveEnabled, isLoading, onSaveClick, focusState, dialogState, errorState, successState)
                },
                enabled = true
            ) {
                ButtonLabelContent(isReadOnly, content)
            }
        }
    }
}
