/*
 * Turns one string into one of thirteen composable content blocks and renders it inside whatever
 * container calls this object. Each call to invoke builds a lambda chosen by variant, casts it to
 * a three-argument function and hands it the caller's three arguments unchanged. The lambdas
 * differ only in their receiver scope and in how they style text, so the caller must pass a scope
 * that matches the chosen variant. The class holds no state between calls apart from text and
 * variant.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvavan.mobile.redesign.serviceMenu.ArgumentConfigurer
import com.obvavan.mobile.redesign.thingsToDo.ui.hero.renderBackgroundImage
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.otpSpacing
import com.obvavan.mobileapp.R

/**
 * Composable content shared by several screens; [variant] selects which block is rendered for [text].
 */
class ComposeContentRenderer(val text: String, val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The unchecked cast below only holds when p0 is the receiver that the chosen lambda expects;
     * a wrong scope for the variant fails at runtime, not at compile time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // The typed locals fix each lambda's receiver scope; content itself is typed Any, so the
        // compiler does not check any branch against the others.
        val content: Any = when (variant) {
            // Variants 0 and 1 produce the same bold primary-colour label for a lazy grid cell.
            0 -> {
                val gridItem: @Composable LazyGridItemScope.() -> Unit = {
                    Text(
                        text,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        style = FSTheme.FSTypography.labelLargeBold
                    )
                }
                gridItem
            }
            1 -> {
                val gridItem: @Composable LazyGridItemScope.() -> Unit = {
                    Text(
                        text,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        style = FSTheme.FSTypography.labelLargeBold
                    )
                }
                gridItem
            }
            // Variants 2, 3 and 4 are list-item headings that differ only in type style and bottom
            // padding: titleMedium or titleSmall with small padding, or captionMedium with large
            // padding.
            2 -> {
                val listItem: @Composable LazyItemScope.() -> Unit = {
                    Text(
                        text,
                        modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.small),
                        style = FSTheme.typography.titleMedium
                    )
                }
                listItem
            }
            3 -> {
                val listItem: @Composable LazyItemScope.() -> Unit = {
                    Text(
                        text,
                        modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.small),
                        style = FSTheme.typography.titleSmall
                    )
                }
                listItem
            }
            4 -> {
                val listItem: @Composable LazyItemScope.() -> Unit = {
                    Text(
                        text,
                        modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.large),
                        style = FSTheme.typography.captionMedium
                    )
                }
                listItem
            }
            // Variant 5 pads the text 16dp on every side and is meant to go inside a column-scoped
            // card body.
            5 -> {
                val cardContent: @Composable ColumnScope.() -> Unit = {
                    Text(
                        text,
                        modifier = Modifier.padding(16.dp),
                        style = FSTheme.FSTypography.bodyMediumRegular
                    )
                }
                cardContent
            }
            6 -> {
                // Lays out a leading 24dp icon, a gap, the text and a 10dp chevron in one
                // vertically centred row.
                val outlinedCardContent: @Composable ColumnScope.() -> Unit = {
                    Row(
                        modifier = Modifier.padding(FSTheme.FSDimens.spacing.cardPaddingS),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_services_and_amenities),
                            "Elite card icon",
                            Modifier.size(24.dp),
                            FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                        )
                        Spacer(Modifier.width(FSTheme.FSDimens.spacing.buttonInlineIcon))
                        // weight(1f) gives the text all width left over after both icons and the
                        // spacer, which pushes the chevron to the far end; a long text wraps
                        // instead of pushing the chevron out.
                        Text(
                            text,
                            modifier = Modifier.weight(1.0f),
                            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                            style = FSTheme.FSTypography.titleMedium
                        )
                        Icon(
                            painterResource(R.drawable.ic_arrow_right),
                            "Right chevron",
                            Modifier.size(10.dp),
                            FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                        )
                    }
                }
                outlinedCardContent
            }
            7 -> {
                // uppercase() is locale-invariant in Kotlin, so "Book now" always renders as "BOOK
                // NOW".
                val outlinedButtonContent: @Composable RowScope.() -> Unit = {
                    Text(
                        text.uppercase(),
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        style = FSTheme.FSTypography.labelLargeBold
                    )
                }
                outlinedButtonContent
            }
            // Variants 8 and 9 both use the inverse text colour for filled buttons; 8 stretches
            // and centres the text, and 9 adds 2sp letter spacing.
            8 -> {
                // fillMaxWidth lets TextAlign.Center centre the text across the whole button
                // rather than within the text's own width.
                val buttonContent: @Composable RowScope.() -> Unit = {
                    Text(
                        text,
                        modifier = Modifier.fillMaxWidth(),
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary,
                        textAlign = TextAlign.Center,
                        style = FSTheme.FSTypography.labelLargeBold
                    )
                }
                buttonContent
            }
            9 -> {
                val buttonContent: @Composable RowScope.() -> Unit = {
                    Text(
                        text,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary,
                        letterSpacing = 2.sp,
                        style = FSTheme.FSTypography.labelLargeBold
                    )
                }
                buttonContent
            }
            10 -> {
                val textButtonContent: @Composable RowScope.() -> Unit = {
                    // The underline takes the width of the text above it
                    Column(modifier = Modifier.width(IntrinsicSize.Max)) {
                        Text(
                            text.uppercase(),
                            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                            style = FSTheme.FSTypography.labelLargeBold
                        )
                        // The divider fills the column, whose width is capped to the text's
                        // intrinsic width, so the 1dp line is exactly as wide as the label, spaced
                        // by the button icon gap.
                        Divider(
                            modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.buttonInlineIcon),
                            thickness = 1.dp,
                            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                        )
                    }
                }
                textButtonContent
            }
            // Variant 11 is content for an animated-visibility block and passes text straight to
            // renderBackgroundImage.
            11 -> {
                val visibleContent: @Composable AnimatedVisibilityScope.() -> Unit = {
                    renderBackgroundImage(text)
                }
                visibleContent
            }
            else -> {
                // The parameter of this decoration box, the inner field content, is not used.
                val decorationBox: @Composable (@Composable () -> Unit) -> Unit = {
                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(otpSpacing, Alignment.CenterHorizontally),
                        content = remember(text) { ArgumentConfigurer(text, 8) }
                    )
                }
                decorationBox
            }
        }
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(p0, p1, p2)
        // Unit is always returned, whatever the chosen lambda gives back.
        return Unit
    }
}
