/*
 * Supplies a composable lambda that renders the arrival-document guest list from one fixed
 * UiArrivalDocumentGuestListContent: heading texts, a note and three guests. Data flows one way
 * from this literal into ArrivalDocumentGuestListPageContent. The empty closeClickEvent means
 * closing does nothing.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestList

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.amenitiesRequest.details.DetailsThemeStyles
import com.obvavan.mobile.theme.FSTheme

/**
 * The inner call is a separate composable that takes modifier, content and closeClickEvent. The
 * only value that varies per guest is isCompleted, which is true for the first entry and false for
 * the other two, so both completion states appear at once.
 */
internal val arrivalDocumentGuestListPageContent: @Composable () -> Unit = {
    ArrivalDocumentGuestListPageContent(
        // Modifier styled with the current FSTheme
        modifier = DetailsThemeStyles.fsThemeModifier(FSTheme, currentComposer, 6, Modifier),
        content = UiArrivalDocumentGuestListContent(
            title = "Arrival document",
            subTitle = "Lorem ipsum dolor sit amet consectetur. Tortor.",
            note = "All the guests must check in X hours before voyage and to issue boarding pass",
            guestTitle = "GUEST",
            guests = listOf(
                UiGuestItem(
                    title = "Harry James Potter",
                    isCompleted = true
                ),
                UiGuestItem(
                    title = "Ginny Weasley",
                    isCompleted = false
                ),
                UiGuestItem(
                    title = "Albus Weasley",
                    isCompleted = false
                ),
            ),
        ),
        closeClickEvent = {

        }
    )
}
