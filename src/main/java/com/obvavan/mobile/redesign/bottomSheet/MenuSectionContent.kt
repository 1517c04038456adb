package com.obvavan.mobile.redesign.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.bottomSheet.model.BottomSheetUiModel
import com.obvavan.mobileapp.R

/**
 * Menu rows of the bottom sheet that depend on the [uiModel], picked by
 * their text key [factoryName].
 */
@Composable
internal fun MenuSectionContent(
    factoryName: String,
    uiModel: BottomSheetUiModel,
    texts: Map<String, String>,
    onNavigate: ActivityActionCallback,
) {
    // Any key not matched here draws nothing.
    when (factoryName) {
        "discoverFS" -> {
            // This row gets the menu, the texts and the callback instead of a single onClick
            // handler.
            DrawerMenuItem(
                label = texts["discoverFS"].orEmpty(),
                icon = R.drawable.ic_find_hotel_status,
                isMenuSection = true,
                uiMenu = uiModel.uiMenu,
                texts = texts,
                onNavigate = onNavigate,
            )
        }

        "guestCalendar" -> {
            DrawerMenuItem(
                label = texts["guestCalendar"].orEmpty(),
                icon = R.drawable.ic_yacht,
                onClick = remember(onNavigate, uiModel) { BottomSheetActionLambda(onNavigate, uiModel) },
            )
        }
    }
}
