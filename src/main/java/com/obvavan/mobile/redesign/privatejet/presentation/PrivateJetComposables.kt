/*
 * Builds small Compose UI pieces for the private jet screens, with the piece picked by the integer
 * index fixed at construction: a tinted divider, spacers of theme or fixed heights, image-slot
 * content that falls back to a card, a loading indicator, an expand or collapse icon, and dialog
 * button labels. A caller creates an instance with an index and then invokes it, passing a
 * SubcomposeAsyncImageScope or a Boolean only for the cases that cast p1. Instances hold nothing
 * but the index. The image cases read the painter state during composition, so the branch they
 * take follows the state seen at that composition.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FallbackImageCard
import com.obvavan.mobile.redesign.stay.StayLoadingIndicator
import com.obvavan.mobile.theme.FSTheme

/**
 * One instance serves one case: invoke branches on caseIndex. p1 is read only in cases 9–13,
 * where it must be a SubcomposeAsyncImageScope, and in case 15, where it must be a Boolean.
 */
class PrivateJetComposables(@JvmField val caseIndex: Int) {

    /**
     * The owner argument is dropped and only caseIndex is kept, so an instance built through
     * either constructor renders exactly the same content for the same index.
     */
    constructor(owner: Any?, caseIndex: Int) : this(caseIndex)

    // Each case is the body of one composable lambda.
    @Composable
    operator fun invoke(p1: Any? = null) {
        // The branches are listed out of numeric order, with 8 after 13 and 24 and 25 among the 19
        // to 23 labels. Each constant matches only its own branch, so the order does not change
        // which content an index gets.
        when (caseIndex) {
            0 -> {
                // copy returns a new Color at 20 percent alpha, so the theme's secondary text
                // color itself is left unchanged for its other users.
                val color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary.copy(alpha = 0.2f)
                HorizontalDivider(
                    Modifier.padding(horizontal = FSTheme.FSDimens.spacing.stackM), color = color
                )
            }
            1 -> {
                // Cases 1 and 3 are identical and take their height from the theme's stackL
                // spacing, while case 4 uses stackM.
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackL))
            }
            2 -> {
                // This height and the other dp literals below are fixed and do not follow the
                // theme spacing scale.
                Spacer(Modifier.height(26.dp))
            }
            3 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackL))
            }
            4 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackM))
            }
            5 -> {
                // Cases 5 and 7 both give 50.dp, and cases 6 and 8 both give 30.dp.
                Spacer(Modifier.height(50.dp))
            }
            6 -> {
                Spacer(Modifier.height(30.dp))
            }
            7 -> {
                Spacer(Modifier.height(50.dp))
            }
            9 -> {
                // The cast throws ClassCastException when p1 is the default null or any other
                // type, so callers of cases 9 to 13 must pass the image scope.
                val image = p1 as SubcomposeAsyncImageScope
                // The state is read at composition time, and its value then decides whether the
                // loaded image or the fallback card is drawn.
                val imageState = image.painter.state
                if (imageState is AsyncImagePainter.State.Loading) {
                    // Loading and Error or Empty show the same fallback card, filled to the
                    // available size.
                    FallbackImageCard(modifier = Modifier.fillMaxSize())
                } else if (imageState !is AsyncImagePainter.State.Error
                    && imageState !is AsyncImagePainter.State.Empty
                ) {
                    // Reaching this point means the state is Success.
                    image.SubcomposeAsyncImageContent()
                } else {
                    FallbackImageCard(modifier = Modifier.fillMaxSize())
                }
            }
            // Case 10 behaves like case 9 except that the Error or Empty fallback sits inside a
            // full-size Box. Because the card fills the Box, the TopStart alignment gives it no
            // offset.
            10 -> {
                val image = p1 as SubcomposeAsyncImageScope
                val imageState = image.painter.state
                if (imageState is AsyncImagePainter.State.Loading) {
                    FallbackImageCard(modifier = Modifier.fillMaxSize())
                } else if (imageState !is AsyncImagePainter.State.Error
                    && imageState !is AsyncImagePainter.State.Empty
                ) {
                    image.SubcomposeAsyncImageContent()
                } else {
                    // Box node wrapping the fallback card
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        FallbackImageCard(modifier = Modifier.fillMaxSize())
                    }
                }
            }
            // Case 11 repeats case 9 branch for branch, and case 12 repeats case 10.
            11 -> {
                val image = p1 as SubcomposeAsyncImageScope
                val imageState = image.painter.state
                if (imageState is AsyncImagePainter.State.Loading) {
                    FallbackImageCard(modifier = Modifier.fillMaxSize())
                } else if (imageState !is AsyncImagePainter.State.Error
                    && imageState !is AsyncImagePainter.State.Empty
                ) {
                    image.SubcomposeAsyncImageContent()
                } else {
                    FallbackImageCard(modifier = Modifier.fillMaxSize())
                }
            }
            12 -> {
                val image = p1 as SubcomposeAsyncImageScope
                val imageState = image.painter.state
                if (imageState is AsyncImagePainter.State.Loading) {
                    FallbackImageCard(modifier = Modifier.fillMaxSize())
                } else if (imageState !is AsyncImagePainter.State.Error
                    && imageState !is AsyncImagePainter.State.Empty
                ) {
                    image.SubcomposeAsyncImageContent()
                } else {
                    // Box node wrapping the fallback card
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        FallbackImageCard(modifier = Modifier.fillMaxSize())
                    }
                }
            }
            13 -> {
                val image = p1 as SubcomposeAsyncImageScope
                val imageState = image.painter.state
                // These three negations are the same test as the branches in case 9. For example,
                // Success passes all three and shows the image, while Error fails the second check
                // and shows the fallback card.
                if (imageState !is AsyncImagePainter.State.Loading
                    && imageState !is AsyncImagePainter.State.Error
                    && imageState !is AsyncImagePainter.State.Empty
                ) {
                    image.SubcomposeAsyncImageContent()
                } else {
                    FallbackImageCard(modifier = Modifier.fillMaxSize())
                }
            }
            8 -> {
                Spacer(Modifier.height(30.dp))
            }
            14 -> {
                // Case 14 ignores p1, so StayLoadingIndicator runs on every invocation.
                StayLoadingIndicator()
            }
            15 -> {
                // Casting to the non-null Boolean throws if p1 is null or not a Boolean. For
                // example, true gives the Remove icon with the description "Collapse", and false
                // gives Add with "Expand".
                val isExpanded = p1 as Boolean
                Icon(
                    if (isExpanded) Icons.Filled.Remove else Icons.Filled.Add,
                    if (isExpanded) "Collapse" else "Expand",
                )
            }
            16 -> {
                Spacer(Modifier.height(72.dp))
            }
            17 -> {
                // Cases 17, 20, 22 and 24 show the platform cancel string. Cases 18, 19, 21 and 23
                // show the platform ok string. stringResource resolves these from the current
                // configuration, so the text follows the device locale.
                Text(stringResource(android.R.string.cancel))
            }
            18 -> {
                Text(stringResource(android.R.string.ok))
            }
            24 -> {
                Text(stringResource(android.R.string.cancel))
            }
            19 -> {
                Text(stringResource(android.R.string.ok))
            }
            20 -> {
                Text(stringResource(android.R.string.cancel))
            }
            21 -> {
                Text(stringResource(android.R.string.ok))
            }
            22 -> {
                Text(stringResource(android.R.string.cancel))
            }
            25 -> {
                val style: TextStyle = FSTheme.typography.buttonLabel
                // Case 25 uses the literal "Cancel" instead of the platform string, with the
                // theme button style and the primary text color.
                Text("Cancel", color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary, style = style)
            }
            23 -> {
                Text(stringResource(android.R.string.ok))
            }
            else -> {
                // For example, an index of -1 or 26 reaches this branch. The uppercase literal is
                // not a string resource, so it reads the same under every locale.
                val style: TextStyle = FSTheme.typography.buttonLabel
                // Any index without its own branch reaches this text. It uses the theme button
                // style and the secondary text color.
                Text("CLOSE", color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary, style = style)
            }
        }
    }

}
