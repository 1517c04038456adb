/*
 * Lists the fixed set of activity statuses as singletons, each carrying a display label and three
 * colors: container, text and icon. Every status must supply all three, and the colors are
 * @Composable, so they can only be read during composition. ActivityCardContent uses iconColor for
 * the card border.
 */
package com.obvavan.mobile.widget.compose.activitycard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.obvavan.mobile.theme.FSTheme

sealed class ActivityStatus(
    val label: String
) {
    data object Pending : ActivityStatus("Pending") {
        @Composable
        override fun containerColor(): Color = FSTheme.customColorsPalette.colorWarningPendingPalette.warningBackground

        @Composable
        override fun textColor(): Color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary

        @Composable
        override fun iconColor(): Color = FSTheme.customColorsPalette.colorWarningPendingPalette.warningIcon
    }

    /**
     * Container and icon share statusConfirmed, so a confirmed card's border matches its status
     * container color.
     */
    data object Confirmed : ActivityStatus("Confirmed") {
        @Composable
        override fun containerColor(): Color = FSTheme.customColorsPalette.colorSuccessPalette.statusConfirmed

        @Composable
        override fun textColor(): Color = FSTheme.customColorsPalette.colorSuccessPalette.statusAvailable

        @Composable
        override fun iconColor(): Color = FSTheme.customColorsPalette.colorSuccessPalette.statusConfirmed
    }

    /**
     * A data object's toString gives the object name, so ReserveSpot prints as "ReserveSpot" while
     * its label is "Reserve a Spot"; use label for display.
     */
    data object ReserveSpot : ActivityStatus("Reserve a Spot") {
        @Composable
        override fun containerColor(): Color = Color(0xFF1F6BC1)

        @Composable
        override fun textColor(): Color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary

        @Composable
        override fun iconColor(): Color = Color(0xFF84B4EB)
    }

    data object Cancelled : ActivityStatus("Cancelled") {
        @Composable
        override fun containerColor(): Color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorPrimary

        @Composable
        override fun textColor(): Color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorHeading

        @Composable
        override fun iconColor(): Color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary
    }

    data object Completed : ActivityStatus("Completed") {
        @Composable
        override fun containerColor(): Color = FSTheme.customColorsPalette.colorSurfacePalette.secondary

        @Composable
        override fun textColor(): Color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary

        @Composable
        override fun iconColor(): Color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
    }

    /**
     * These members are abstract, so a new status does not compile until it overrides all three
     * colors.
     */
    @Composable
    abstract fun containerColor(): Color

    @Composable
    abstract fun textColor(): Color
    @Composable
    abstract fun iconColor(): Color
}
