package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A generic toggle switch with two options where one is selected at a time.
 *
 * @param modifier Modifier for the toggle container.
 * @param option1Label Label for the first option.
 * @param option2Label Label for the second option.
 * @param isSelectedOption1 True if option 1 is selected, false if option 2 is selected.
 * @param onOptionSelect Callback invoked when an option is selected.
 * @param containerColor Background color of the entire toggle container. Defaults to #D0D5D8.
 * @param selectedBackgroundColor Background color of the selected option. Defaults to black.
 * @param unselectedBackgroundColor Background color of the unselected option. Defaults to unspecified.
 * @param selectedTextColor Text color of the selected option. Defaults to white.
 * @param unselectedTextColor Text color of the unselected option. Defaults to black.
 * @param cornerRadius Corner radius for the container and buttons. Defaults to 12.dp.
 * @param innerPadding Padding around the two option buttons within the container. Defaults to 4.dp.
 * @param toggleHeight Height of the toggle container. Defaults to 50.dp.
 */
@Composable
fun FSToggleSwitch(
    modifier: Modifier = Modifier,
    option1Label: String,
    option2Label: String,
    isSelectedOption1: Boolean,
    onOptionSelect: (isOption1: Boolean) -> Unit,
    containerColor: Color = Color(0xFFD0D5D8),
    selectedBackgroundColor: Color = Color.Black,
    unselectedBackgroundColor: Color = Color.Unspecified,
    selectedTextColor: Color = Color.White,
    unselectedTextColor: Color = Color.Black,
    cornerRadius: Dp = 12.dp,
    innerPadding: Dp = 4.dp,
    toggleHeight: Dp = 50.dp,
) {
    // Calculate corner radius for individual text filled background.
    val textCornerRadius = cornerRadius - (innerPadding / 2)

    // Main container for the toggle.
    Row(
        modifier = modifier
            .height(toggleHeight)
            .clip(RoundedCornerShape(cornerRadius))
            .background(color = containerColor)
            .padding(innerPadding), // Padding for the inner content.
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // First option button.
        val interactionSource1 = remember { MutableInteractionSource() }
        // The switch keeps no selection state of its own. The caller must feed the value from
        // onOptionSelect back into isSelectedOption1, or the highlight never moves. Tapping the
        // option that is already selected does nothing and shows no ripple, so the callback only
        // fires on a real change.
        ToggleOptionButton(
            text = option1Label,
            isSelected = isSelectedOption1,
            selectedBackgroundColor = selectedBackgroundColor,
            unselectedBackgroundColor = unselectedBackgroundColor,
            selectedTextColor = selectedTextColor,
            unselectedTextColor = unselectedTextColor,
            cornerRadius = textCornerRadius,
            modifier = Modifier
                .weight(1f) // Distribute space equally.
                .fillMaxHeight()
                .clickable(
                    interactionSource = interactionSource1,
                    indication = if (isSelectedOption1) null else ripple(),
                    onClick = { if (!isSelectedOption1) onOptionSelect(true) },
                )
        )

        // Second option button.
        val interactionSource2 = remember { MutableInteractionSource() }
        // This mirrors the first option with the condition inverted: option 2 reacts only while
        // option 1 is selected, and then reports false.
        ToggleOptionButton(
            text = option2Label,
            isSelected = !isSelectedOption1, // Checks if option 2 is the selected one.
            selectedBackgroundColor = selectedBackgroundColor,
            unselectedBackgroundColor = unselectedBackgroundColor,
            selectedTextColor = selectedTextColor,
            unselectedTextColor = unselectedTextColor,
            cornerRadius = textCornerRadius,
            modifier = Modifier
                .weight(1f) // Distribute space equally.
                .fillMaxHeight()
                .clickable(
                    interactionSource = interactionSource2,
                    indication = if (isSelectedOption1) ripple() else null,
                    onClick = { if (isSelectedOption1) onOptionSelect(false) },
                )
        )
    }
}

/**
 * A reusable button for the toggle switch options.
 *
 * @param text Display text for the button.
 * @param isSelected Whether this button is selected.
 * @param selectedBackgroundColor Background color when selected.
 * @param unselectedBackgroundColor Background color when unselected.
 * @param selectedTextColor Text color when selected.
 * @param unselectedTextColor Text color when unselected.
 * @param cornerRadius Corner radius for the button's background.
 * @param modifier Modifier to apply.
 */
@Composable
private fun ToggleOptionButton(
    text: String,
    isSelected: Boolean,
    selectedBackgroundColor: Color,
    unselectedBackgroundColor: Color,
    selectedTextColor: Color,
    unselectedTextColor: Color,
    cornerRadius: Dp,
    modifier: Modifier = Modifier,
) {
    // The clip comes before the background so the fill takes the rounded shape. The radius here is
    // the container radius minus half the inner padding. With the defaults that is 12dp - 4dp / 2
    // = 10dp.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius)) // Clip for the button's individual background.
            .background(if (isSelected) selectedBackgroundColor else unselectedBackgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // Labels are held to one line so a long label cannot grow past the fixed toggle height.
        Text(
            text = text,
            color = if (isSelected) selectedTextColor else unselectedTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}

/**
 * A preview to demonstrate the usage of FSToggleSwitch as a generic component.
 */
@Preview(showBackground = true)
@Composable
fun GenericToggleSwitchPreview() {
    // spacedBy adds 20dp between every child, including around the Spacer below.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Example 1: Toggle with the default style.
        Text("Original Style Toggle:")
        // This is remembered state, so the preview toggles when tapped. The callback writes the
        // new value, which flows back in as isSelectedOption1.
        var isStaySelected by remember { mutableStateOf(true) }
        // Only the required arguments are passed, so this shows the default colours, 12dp radius,
        // 4dp padding and 50dp height.
        FSToggleSwitch(
            option1Label = "STAY ITINERARY",
            option2Label = "GUEST CALENDAR",
            isSelectedOption1 = isStaySelected,
            onOptionSelect = { isStaySelected = it }
        )
        // This text reads the same state as the switch, so it updates on every accepted tap.
        Text("Selected: ${if(isStaySelected) "Stay Itinerary" else "Guest Calendar"}")

        // Together with spacedBy this leaves 20dp + 10dp + 20dp = 50dp between the two examples.
        Spacer(Modifier.height(10.dp))

        // Example 2: A generic toggle for other uses.
        Text("Generic Enable/Disable Toggle:")
        // This starts as false, so "DISABLE" (option 2) is shown selected at first.
        var isEnabled by remember { mutableStateOf(false) }
        // innerPadding keeps its 4dp default, so each option's radius becomes 25dp - 2dp = 23dp.
        FSToggleSwitch(
            option1Label = "ENABLE",
            option2Label = "DISABLE",
            isSelectedOption1 = isEnabled,
            onOptionSelect = { isEnabled = it },
            containerColor = Color(0xFF444444),
            selectedBackgroundColor = Color(0xFF4CAF50),
            unselectedBackgroundColor = Color.Unspecified,
            selectedTextColor = Color.White,
            unselectedTextColor = Color(0xFFCCCCCC),
            cornerRadius = 25.dp, // More rounded corners
        )

        // The label follows isEnabled, which changes only through the switch callback.
        Text("Selected: ${if(isEnabled) "Enabled" else "Disabled"}")
    }
}
