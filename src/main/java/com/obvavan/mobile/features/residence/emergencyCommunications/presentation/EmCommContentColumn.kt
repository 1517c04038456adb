/*
 * Renders a footer made of an optional warning card, a full-width divider and a full-width primary
 * button. Callers render it by invoking the instance inside a composition. Every input is a fixed
 * constructor value except expandedState and dialogState, which are MutableState objects owned by
 * the caller and written by the button. A click with isChecked true runs onAccept and then
 * onAction with buttonText and message. Otherwise it sets both states to true and leaves the
 * reaction to whatever reads them. The warning text and the button label come from content and
 * fall back to empty strings when content is null.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.WarningCard
import com.obvavan.mobile.theme.FSTheme

/**
 * Holds every input as a val, so changing any of them means building a new instance. Apart from
 * the two callbacks, the only way it reports anything back is by writing to the two MutableState
 * fields.
 */
class EmCommContentColumn(
    val showWarning: Boolean,
    val content: UiEmCommResidenceInformationContent?,
    val isLoading: Boolean,
    val isChecked: Boolean,
    val onAccept: () -> Unit,
    val onAction: (String, String) -> Unit,
    val buttonText: String,
    val message: String,
    val expandedState: MutableState<Boolean>,
    val dialogState: MutableState<Boolean>,
    val isHighlighted: Boolean,
) {
    /**
     * Because this is a composable invoke operator, a call such as EmCommContentColumn(...)()
     * renders it, and each recomposition reads the theme spacing and colours again.
     */
    @Composable operator fun invoke() {

        Column(
            verticalArrangement = Arrangement.c, horizontalAlignment = Alignment.n,
            modifier = Modifier
        ) {
            // When showWarning is false the whole padded box is skipped, so the divider becomes
            // the first child of the column.
            if (showWarning) {
                Box(
                    contentAlignment = Alignment.b,
                    modifier = Modifier.fillMaxWidth().padding(
                        start = FSTheme.getFSDimens().spacing.medium,
                        top = FSTheme.getFSDimens().spacing.small,
                        end = FSTheme.getFSDimens().spacing.medium,
                        bottom = FSTheme.getFSDimens().spacing.large
                    )
                ) {
                    // A null content still shows the card, with empty text, because only
                    // showWarning decides whether the card appears.
                    val warningText = content?.warningText ?: ""
                    val textColor = FSTheme.getCustomColorsPalette().warning.text
                    val badgeBorderColor = FSTheme.getCustomColorsPalette().warning.border
                    val iconColor = FSTheme.getCustomColorsPalette().warning.icon
                    WarningCard(
                        text = warningText,
                        textColor = textColor,
                        badgeBorderColor = badgeBorderColor,
                        backgroundColor = FSTheme.getCustomColorsPalette().warning.background,
                        iconColor = iconColor
                    )
                }
            }

            // The 1 dp divider is always drawn, whether or not the warning card is shown.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = FSTheme.getCustomColorsPalette().border.subtle
            )

            Box(
                contentAlignment = Alignment.b, modifier = Modifier.fillMaxWidth().padding(
                    start = FSTheme.getFSDimens().spacing.xxxLarge,
                    top = FSTheme.getFSDimens().spacing.xxLarge,
                    end = FSTheme.getFSDimens().spacing.xxxLarge,
                    bottom = FSTheme.getFSDimens().spacing.xxxLarge
                )
            ) {

                // The click lambda is remembered with isChecked, both callbacks, buttonText and
                // message as keys, so a change to any of them builds a new lambda and the branch
                // below never works on an outdated isChecked. While isLoading is true the button
                // ignores clicks, but its disabled colours equal the enabled ones, so it looks the
                // same.
                Button(
                    onClick = remember(isChecked, onAccept, onAction, buttonText, message) {
                        {
                            // The order is fixed: with isChecked true, buttonText "Send" and
                            // message "m", onAccept runs first, then onAction("Send", "m").
                            if (isChecked) {
                                onAccept()
                                onAction(buttonText, message)
                            } else {
                                // Both flags are set together, and nothing in this class sets them
                                // back to false, so resetting them is up to the owner of the
                                // states.
                                expandedState.value = true
                                dialogState.value = true
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(FSTheme.getFSDimens().spacing.large),
                    enabled = !isLoading,
                    shape = RoundedCornerShape(5),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = FSTheme.getCustomColorsPalette().brand.primary,
                        contentColor = FSTheme.getCustomColorsPalette().brand.onPrimary,
                        disabledContainerColor = FSTheme.getCustomColorsPalette().brand.primary,
                        disabledContentColor = FSTheme.getCustomColorsPalette().brand.onPrimary
                    ),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp, pressedElevation = 0.dp
                    ),
                    content = {
                        Text(
                            text = content?.buttonLabel ?: "",
                            fontWeight = if (isHighlighted) FontWeight.Bold else FontWeight.Normal
                        )
                    })
            }
        }
    }
}
