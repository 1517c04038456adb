/*
 * Builds the pre-arrival form edit screen as a composable lambda that captures one
 * UiPreArrivalFormEditModel and one PreArrivalFormEditActionCallback when it is created. The model
 * supplies every visible text. The listener is wrapped in one EditOptionClickHandler per section,
 * each with its own index. The sections render in a fixed order: arrival time, stay reason,
 * guests.
 */
package com.obvavan.mobile.redesign.preArrivalForm.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.FSTheme

/**
 * Content of the pre-arrival form edit screen: the page title followed by the
 * arrival time, stay reason and guests sections, each with an edit action.
 */
fun PreArrivalFormEditLambda(
    uiModel: UiPreArrivalFormEditModel,
    listener: PreArrivalFormEditActionCallback
): @Composable () -> Unit = {
    Surface {
        // Outer column fills the available space and paints the FSTheme page colour behind all
        // content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape)
        ) {
            // Pads content by 20dp and spaces children 20dp apart, so with the title's extra 10dp
            // bottom padding the first section sits 30dp below the title.
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                Text(
                    text = uiModel.pageTitle,
                    modifier = Modifier.padding(bottom = 10.dp),
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    style = FSTheme.typography.titleMedium
                )

                // Click handlers are recreated only when the listener changes
                val onArrivalTimeClick = remember(listener) { EditOptionClickHandler(listener, 0) }
                // The arrival time and guests sections pass onClicked by name and skip the fourth
                // positional argument that only the stay reason section supplies.
                TitledActionButtonScreen(
                    uiModel.arrivalTimeTitle,
                    uiModel.arrivalTime,
                    uiModel.editButtonText,
                    onClicked = onArrivalTimeClick
                )

                // Without a stay reason the button offers to add one
                val stayReason = uiModel.stayReason
                // An empty stay reason gives "+", and any other value gives the shared edit text;
                // for example "" shows "+".
                val buttonText = if (stayReason.isEmpty()) "+" else uiModel.editButtonText
                val hasStayReason = stayReason.isNotEmpty()
                // Same listener as the other two handlers but index 1, so each section's click
                // stays distinct.
                val onStayReasonClick = remember(listener) { EditOptionClickHandler(listener, 1) }
                TitledActionButtonScreen(
                    uiModel.stayReasonTitle,
                    stayReason,
                    buttonText,
                    hasStayReason,
                    onStayReasonClick
                )

                val onGuestsClick = remember(listener) { EditOptionClickHandler(listener, 2) }
                TitledActionButtonScreen(
                    uiModel.guestsTitle,
                    uiModel.guestsInfo,
                    uiModel.editButtonText,
                    onClicked = onGuestsClick
                )
            }
        }
    }
}
