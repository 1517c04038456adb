/*
 * Builds the inner layouts for cards on the emergency communications homepage: a warning row whose
 * optional trailing link is hit-tested on tap, an add-contact body whose button depends on a count
 * limit, and an expandable section. The warning row stores its text layout in remembered state on
 * every layout pass. detectWarningCardTaps reads that state to map a touch position to characters
 * of the link. The two builder functions return ColumnScope lambdas instead of composing directly,
 * so a caller places them inside a column scope of its own.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.ExpandableCardHeader
import com.obvavan.mobileapp.R

/**
 * Places the info icon and the warning text side by side, aligned to the top, so a multi-line
 * warning keeps the icon beside its first line.
 */
@Composable
internal fun WarningCardContent(
    iconTint: Color,
    textColor: Color,
    onClick: (() -> Unit)?,
    warningText: String,
    linkText: String?
) {
    // Starts as null and is filled by onTextLayout, so taps that come before the first layout are
    // ignored. Because it is a MutableState read inside the tap handler, each tap sees the current
    // layout without restarting the gesture coroutine.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Rebuilt only when warningText or linkText change. For example, warningText "Check settings"
    // and linkText "here" give "Check settings here", with the URL annotation spanning offsets 15
    // to 19.
    val annotatedWarningText = remember(warningText, linkText) {
        buildAnnotatedString {
            append(warningText)
            if (linkText != null) {
                append(" ")
                // The tag "URL" must match the filter in detectWarningCardTaps. The annotation
                // stores linkText itself, but the detector never reads that value.
                pushStringAnnotation(tag = "URL", annotation = linkText)
                append(linkText)
                pop()
            }
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(FSTheme.FSDimens.padding.medium),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.s8),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "Warning",
            modifier = Modifier.size(FSTheme.dimens.iconSizeSmall),
            tint = iconTint
        )

        Text(
            text = annotatedWarningText,
            modifier = if (onClick != null) {
                // The keys restart the gesture coroutine when the text or the handler changes, so
                // the detector never tests taps against an old annotation range or calls an old
                // handler.
                Modifier.pointerInput(annotatedWarningText, onClick) {
                    detectWarningCardTaps(textLayoutResult, annotatedWarningText, onClick)
                }
            } else {
                Modifier
            },
            style = FSTheme.FSTypography.captionMedium.copy(color = textColor, fontSize = 11.sp),
            onTextLayout = { textLayoutResult.value = it }
        )
    }
}

// Card body with a title, a two-line description and an add button that shows while below the limit.
internal fun addContactCardContent(
    contactCount: Int,
    title: String,
    description: String,
    buttonText: String,
    onAddClick: () -> Unit,
    limitToThree: Boolean
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                lineHeight = 20.sp,
                style = FSTheme.FSTypography.titleMedium
            )
            Spacer(Modifier.height(FSTheme.FSDimens.spacing.s8))
            Text(
                text = description,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = FSTheme.FSTypography.bodySmallRegular.copy(letterSpacing = 0.72.sp)
            )
        }
        Spacer(Modifier.width(FSTheme.FSDimens.padding.medium))
        // The limit is 3 when limitToThree is set and 4 otherwise. For example, contactCount 3
        // hides the button when limitToThree is true but shows it when it is false. When the
        // button is hidden, the row holds only the text column and the spacer.
        if (contactCount < (if (limitToThree) 3 else 4)) {
            // The clip and the border use the same 5 dp corner radius, so the page background
            // stays inside the outline, and the whole box responds to clicks.
            Box(
                modifier = Modifier
                    .height(FSTheme.dimens.buttonHeight)
                    .clip(RoundedCornerShape(5.dp))
                    .border(1.dp, FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary, RoundedCornerShape(5.dp))
                    .background(FSTheme.customColorsPalette.colorSurfacePalette.page)
                    .clickable { onAddClick() },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = FSTheme.FSDimens.spacing.buttonPaddingX),
                    horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.buttonInlineIcon),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_add),
                        contentDescription = "Add Email or Phone",
                        modifier = Modifier.size(14.dp),
                        tint = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary
                    )
                    Text(
                        text = buttonText.uppercase(),
                        color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                        style = FSTheme.FSTypography.labelSmallBold
                    )
                }
            }
        }
    }
}

// Expandable card body: header toggles the state, content is shown animated or directly.
internal fun expandableCardContent(
    title: String,
    icon: Int?,
    expanded: MutableState<Boolean>,
    animate: Boolean,
    animationDurationMillis: Int,
    content: @Composable () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column {
        // The header gets the current value and a toggle that flips the MutableState the caller
        // owns. Flipping it recomposes this lambda and the branch below.
        ExpandableCardHeader(
            title,
            icon,
            expanded.value,
            { expanded.value = !expanded.value }
        )
        // With animate, the content stays composed while the shrink-and-fade exit plays, and each
        // of the four transitions uses animationDurationMillis. Without animate, the content is
        // added or removed at once.
        if (animate) {
            AnimatedVisibility(
                visible = expanded.value,
                enter = expandVertically(animationSpec = tween(animationDurationMillis)) +
                    fadeIn(animationSpec = tween(animationDurationMillis)),
                exit = shrinkVertically(animationSpec = tween(animationDurationMillis)) +
                    fadeOut(animationSpec = tween(animationDurationMillis))
            ) {
                content()
            }
        } else if (expanded.value) {
            content()
        }
    }
}
