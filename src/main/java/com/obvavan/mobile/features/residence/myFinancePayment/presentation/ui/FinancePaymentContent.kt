/*
 * Holds fixed composable content for a lazy list: one list of 28 lambdas, each run in a
 * LazyItemScope, plus two RowScope lambdas that render the fixed labels "Copy" and "Save". Most
 * list entries are vertical Spacers sized from the theme's spacing scale. One entry shows a
 * centred loading animation, one draws a horizontal divider, and one is empty. Callers pick an
 * entry by its index, so the order is the contract: inserting or removing an entry shifts every
 * later one.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent

/**
 * Being an object, each lambda below is built once, and the same instances are shared by every
 * caller.
 */
object FinancePaymentComposables {

    // Lazy list item contents, picked by their position in the list
    val itemContents: List<@Composable LazyItemScope.() -> Unit> = listOf(
        {
            // Index 0. Most slots are bare Spacers whose height is one of the theme's s-levels, so
            // resizing a gap means changing its level here rather than at the caller.
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s6))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s1))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s1))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s8))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s6))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s6))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s1))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s6))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s2))
        },
        {
            // Index 9, the only loading slot. The Lottie animation is centred across the full
            // width with s6 padding above and below, so this item's height is the animation's
            // height plus twice s6.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = FSTheme.FSDimens.spacing.s6),
                contentAlignment = Alignment.Center
            ) {
                FSLottieLoadingContent()
            }
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s1))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s1))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s6))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s1))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s2))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s4))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s6))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s4))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s4))
        },
        {
        },
        {
            // Index 20. The slot before it, index 19, is an empty lambda: it emits nothing and
            // adds no height, but it still takes a position, which keeps every later index where
            // it is.
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s2))
        },
        {
            // This is index 21. copy(alpha = 0.45f) replaces the secondary text colour's alpha
            // instead of scaling it, so opacity is about 115 of 255 whatever its own alpha is.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = FSTheme.dimens.borderWidth * 2,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary.copy(alpha = 0.45f)
            )
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s1))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s6))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s6))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s6))
        },
        {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s4))
        },
        {
            // Index 27, the last of 28 entries. List.get with any index outside 0 to 27 throws
            // IndexOutOfBoundsException.
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s1))
        }
    )

    // Copy button content
    val copyButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Copy")
    }

    // Save button content
    val saveButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Save")
    }
}
