package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryToggleButton
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSUnderlineButton
import java.util.Locale

/**
 * Draws the full-width toggle button. An expanded item shows viewLess and a collapsed one
 * viewMore; listener and function may both be null.
 */
@Composable
fun drawShowMoreLess(
    item: UiItineraryToggleButton,
    listener: OnItemActionListener?,
    function: ((String) -> Unit)?,
) {
    val label = if (item.expanded) item.viewLessText else item.viewMoreText
    // Order matters. Clipping comes before the background so the colour follows the rounded
    // corners (only the bottom corners are rounded), and the 24 padding comes after so it sits
    // inside the coloured area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
            .background(FSTheme.customColorsPalette.colorSurfacePalette.base)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The handler is rebuilt when the listener, item or function changes, since it captures
        // all three. It reports the toggle, then hands function the group to keep.
        val onClick = remember(listener, item, function) { ToggleButtonClickHandler(listener, item, function, 1) }
        // Capitalised with Locale.ROOT so the label doesn't vary with the device locale.
        FSUnderlineButton(
            text = label.uppercase(Locale.ROOT),
            textStyle = FSTheme.typography.labelMedium.copy(letterSpacing = 2.sp),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            onClick = { onClick.invoke() },
        )
    }
}
