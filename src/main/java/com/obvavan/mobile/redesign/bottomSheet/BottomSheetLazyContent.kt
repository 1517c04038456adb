package com.obvavan.mobile.redesign.bottomSheet

import androidx.compose.foundation.lazy.LazyListScope
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.introCard.IntroCard
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.redesign.bottomSheet.model.BottomSheetUiModel

/**
 * Content of the bottom sheet menu's lazy column.
 */
internal fun sosBottomSheetBuilder(
    uiModel: BottomSheetUiModel,
    introData: IntroCardState?,
    introCardCallback: ActivityActionCallback,
    menuItemCallback: ActivityActionCallback,
    flExpanded: Boolean,
    textProvider: TextRepository,
    onDismiss: () -> Unit,
): LazyListScope.() -> Unit = {
    appendSosBottomSheetBuilder(
        uiModel,
        introData,
        introCardCallback,
        menuItemCallback,
        { BottomSheetActionLambda(0, uiModel, onDismiss).invoke() },
        flExpanded,
        textProvider,
    )
}

/**
 * Adds the items of the bottom sheet menu to the [LazyListScope].
 */
private fun LazyListScope.appendSosBottomSheetBuilder(
    uiModel: BottomSheetUiModel,
    introData: IntroCardState?,
    introCardCallback: ActivityActionCallback,
    menuItemCallback: ActivityActionCallback,
    onCloseClick: () -> Unit,
    flExpanded: Boolean,
    textProvider: TextRepository,
) {
    // These values come from the uiModel the builder lambda captured. A changed model shows only
    // after the builder is called again with it.
    val texts = uiModel.texts
    val isSignedIn = uiModel.isUserSignedIn
    val residenceNavigationArgs = uiModel.residenceNavArgs

    // 1. Close icon at top.
    item {
        CloseIconContent(onCloseClick)
    }

    // 2. The intro card (a maintenance banner while flExpanded), shown when expanded or when My
    // Stays is not shown.
    if (flExpanded || !uiModel.showMyStays) {
        // This item is added only when the sheet is expanded or My Stays is hidden.
        item {
            // The card gets both callbacks: its own callback and the one shared by the menu rows.
            IntroCard(introData, false, introCardCallback, menuItemCallback, flExpanded, textProvider)
        }
    }

    // 3. Home item and the discover section.
    item { MenuItemContent("home", texts, menuItemCallback) }
    // Items are added in display order, so moving an item here moves it in the sheet.
    item { MenuSectionContent("discoverFS", uiModel, texts, menuItemCallback) }

    // 4. Boarding passes.
    item { MenuSectionContent("myStays", uiModel, texts, menuItemCallback) }

    // 5. Guest calendar and residence menu, each only when enabled.
    if (uiModel.showGuestCalendar) {
        item { MenuSectionContent("guestCalendar", uiModel, texts, menuItemCallback) }
    }
    // A disabled section adds no item at all, so it is not just hidden. The positions of all later
    // items shift.
    if (uiModel.shouldShowResidenceMenu) {
        item { MenuSectionContent("myResidences", uiModel, texts, menuItemCallback) }
    }

    // 6. Emergency items.
    item { MenuSectionContent("profiles", uiModel, texts, menuItemCallback) }

    // 7. Settings, legal privacy and, when a link is present, do not sell.
    item { MenuItemContent("settings", texts, menuItemCallback) }
    item { MenuItemContent("legalPrivacy", texts, menuItemCallback) }
    // The do-not-sell row exists only when the URL is non-null, and the URL itself goes to the
    // slot.
    uiModel.doNotSellPersonalDataUrl?.let {
        item { MenuSectionContent("doNotSell", uiModel, texts, menuItemCallback) }
    }
}
