/*
 * Maps one integer, fixed when the class is built, to a single piece of Compose UI: a blank spacer
 * of a fixed or theme height, a full-size background image, a loader or a divider. The `when` runs
 * each time the lambda is composed, so one instance keeps drawing the same element. The lambda
 * ignores its nullable receiver, so it fits wherever an item-content lambda with some receiver
 * scope is expected.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.fullScreenLoader
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

// Shared composable item content for the homepage lists; index selects which item is drawn.
class HomepageSectionRenderer(val index: Int) {

    /**
     * The receiver is never read. Theme values are looked up at composition time, so theme-based
     * heights follow the current `FSTheme`.
     */
    val content: @Composable Any?.() -> Unit = {
        when (index) {
            // Index 0 emits nothing, so its slot takes no space.
            0 -> {
            }
            1 -> {
                // A Spacer with no size but top padding measures as exactly that padding tall, so
                // this gives a gap of the theme's large padding.
                Spacer(Modifier.padding(top = FSTheme.FSDimens.padding.large))
            }
            2 -> {
                // Fixed 72.dp, not taken from the theme; index 11 gives the same gap.
                Spacer(Modifier.height(72.dp))
            }
            3 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
            }
            4 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
            }
            5 -> {
                // The image is cropped to fill the whole slot, with the overlay colour as
                // background and a 50.dp blur, unlike index 6, which draws its image plainly.
                Image(
                    painter = painterResource(R.drawable.home_screen_background),
                    contentDescription = "itinerary background",
                    modifier = Modifier
                        .fillMaxSize()
                        .background(FSTheme.customColorsPalette.colorSurfacePalette.overlay, RectangleShape)
                        .blur(50.dp),
                    contentScale = ContentScale.Crop
                )
            }
            6 -> {
                Image(
                    painter = painterResource(R.drawable.itinerary_bg),
                    contentDescription = "itinerary background",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            7 -> {
                // An unsized Spacer measures zero unless its parent imposes a minimum size; index
                // 9 is the same.
                Spacer(Modifier)
            }
            8 -> {
                // Fixed 260.dp gap; index 10 matches it.
                Spacer(Modifier.height(260.dp))
            }
            9 -> {
                Spacer(Modifier)
            }
            10 -> {
                Spacer(Modifier.height(260.dp))
            }
            11 -> {
                Spacer(Modifier.height(72.dp))
            }
            12 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackS))
            }
            13 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackXl))
            }
            14 -> {
                // Indices 14, 17 and 23 all draw the same loader.
                fullScreenLoader()
            }
            15 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.padding.small))
            }
            16 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.padding.medium))
            }
            17 -> {
                fullScreenLoader()
            }
            18 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.padding.small))
            }
            19 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.padding.medium))
            }
            20 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackXl))
            }
            21 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackS))
            }
            22 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackXl))
            }
            23 -> {
                fullScreenLoader()
            }
            24 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackXl))
            }
            25 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackXs))
            }
            26 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackXs))
            }
            27 -> {
                // The primary border colour at 45% alpha, so the line appears lighter than that
                // border colour at full opacity.
                HorizontalDivider(color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary.copy(alpha = 0.45f))
            }
            28 -> {
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackXs))
            }
            else -> {
                // Any index not listed, including negatives or anything above 28, falls back to
                // the stackXs gap used by 25, 26 and 28.
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackXs))
            }
        }
    }
}
