/*
 * Holds several pieces of UI behind one three-argument function whose branch is picked by `kind`:
 * a search bar inside an animated container, a custom measure step that turns padding states into
 * pixels, a full-page error screen with an optional action button, and an alert banner with a
 * close icon. `first` and `second` carry the captured values, and `p1` to `p3` carry the call-site
 * arguments. For each composable branch, `p2` is the composer and `p3` the change flags, which
 * `invokeContent` forwards with the branch's content. Each branch casts its values to fixed types,
 * so a `kind` paired with values of another shape fails with a `ClassCastException`.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R
import kotlin.jvm.functions.Function3

/**
 * The types of `first`, `second` and `p1` to `p3` depend entirely on `kind`. Kinds 0, 1 and 2 have
 * their own branches, and every other value falls to the banner branch.
 */
class ComposeSwitchLambda(val kind: Int, val first: Any?, val second: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixes `kind` at 3 and stores `onClose` in `first` and `message` in `second`, the order the
     * banner branch reads them back.
     */
    constructor(message: String, onClose: () -> Unit) : this(3, onClose, message)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val action = first as FSThingsToDoTopAppBarAction
                val query = second as String
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer

                // Both references are remembered with `action` as the key, so they stay the same
                // objects across recompositions until a different action instance arrives. `query`
                // is fixed when this object is built, so new text needs a new instance.
                val content: @Composable AnimatedVisibilityScope.() -> Unit = {
                    val onQueryChange: (String) -> Unit =
                        remember(action) { action::onQueryChange }
                    val onFocusChange: (Boolean) -> Unit =
                        remember(action) { action::onFocusChange }
                    FSSearchBar(
                        modifier = Modifier.padding(FSTheme.FSDimens.spacing.buttonPaddingX),
                        query = query,
                        onQueryChange = onQueryChange,
                        onFocusChange = onFocusChange,
                        placeholder = "Search"
                    )
                }
                // `p3` is the change-flags integer and goes through unchanged with the composer
                // from `p2`.
                invokeContent(content, scope, composer, p3 as Int)
                return Unit
            }
            1 -> {
                val bottomPaddingDp = first as State<Dp>
                val sidesPaddingDp = second as State<Dp>
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The child is measured with the incoming constraints as they are, and the layout
                // reports the child's own width and height. The two paddings therefore never
                // change the reported size and only reach the placement step.
                val placeable = measurable.measure(constraints)
                // `roundToPx` needs the density of the measure scope, so the state values are read
                // and converted during each measure pass. For example, 8.dp at density 2.0 gives
                // 16 px.
                val paddingBottom = with(measureScope) { bottomPaddingDp.value.roundToPx() }
                val paddingHorizontal = with(measureScope) { sidesPaddingDp.value.roundToPx() }
                return measureScope.layout(
                    placeable.width,
                    placeable.height,
                    placementBlock = HtmlOrLayoutLambda(paddingBottom, paddingHorizontal, placeable) as Placeable.PlacementScope.() -> Unit
                )
            }
            2 -> {
                val screenData = first as ErrorScreenData
                // A null value means the action button is left out entirely, and the rest of the
                // screen still renders.
                val onPrimaryActionClick = second as (() -> Unit)?
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer

                val content: @Composable (PaddingValues) -> Unit = { contentPadding ->
                    Box(
                        modifier = Modifier
                            .padding(contentPadding)
                            .fillMaxSize()
                            .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The column fills the page and centres its children. It has 20.dp padding
                        // at the sides and bottom and none at the top.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The fixed 40.dp gap sits above the icon. The spacing between the
                            // icon, title, message and button comes from the theme's
                            // `sectionMargin`.
                            Spacer(modifier = Modifier.height(40.dp))
                            Icon(
                                painter = painterResource(screenData.iconResId),
                                contentDescription = "error-icon",
                                modifier = Modifier.size(32.dp),
                                tint = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary
                            )
                            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
                            Text(
                                text = screenData.title,
                                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                                style = FSTheme.FSTypography.titleMedium,
                                fontWeight = FontWeight.Normal
                            )
                            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
                            Text(
                                text = screenData.message,
                                style = FSTheme.FSTypography.bodyMediumRegular,
                                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                                letterSpacing = 0.72.em,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
                            // The button is a 160 by 35 dp transparent surface with 5.dp rounded
                            // corners and a 1.dp border. Tapping anywhere on it calls the supplied
                            // callback.
                            onPrimaryActionClick?.let { onClick ->
                                Surface(
                                    onClick = onClick,
                                    modifier = Modifier
                                        .width(160.dp)
                                        .height(35.dp),
                                    shape = RoundedCornerShape(5.dp),
                                    color = Color.Transparent,
                                    border = BorderStroke(
                                        1.dp,
                                        FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
                                    ),
                                ) {
                                    // The button label is built from the same `screenData` and
                                    // called at once as the surface's content.
                                    ErrorTitleContent(screenData, 0)()
                                }
                            }
                        }
                    }
                }
                invokeContent(content, paddingValues, composer, p3 as Int)
                return Unit
            }
            else -> {
                // This branch serves kind 3 from the secondary constructor and any `kind` other
                // than 0, 1 or 2.
                val message = second as String
                val onClose = first as () -> Unit
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer

                val content: @Composable ColumnScope.() -> Unit = {
                    val icon = painterResource(id = R.drawable.ic_alert)
                    val BannerText = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                    val bannerTextStyle = FSTheme.FSTypography.bodyMediumRegular.copy(
                        color = BannerText
                    )
                    Row(
                        modifier = Modifier
                            .padding(FSTheme.FSDimens.spacing.cardPaddingS),
                        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.cardStackXs),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = icon,
                            contentDescription = "Alert Icon",
                            modifier = Modifier.size(FSTheme.dimens.iconSize),
                            tint = BannerText
                        )
                        // `weight(1f)` gives the message all the row width left after the two
                        // icons, so long text wraps and the close icon stays at the end.
                        Text(
                            text = message,
                            style = bannerTextStyle,
                            modifier = Modifier.weight(1f)
                        )
                        // Only this icon is clickable, so tapping the message or the alert icon
                        // does not call `onClose`.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = "Close Icon",
                            modifier = Modifier
                                .size(FSTheme.dimens.iconSize)
                                .clickable { onClose() },
                            tint = BannerText
                        )
                    }
                }
                invokeContent(content, columnScope, composer, p3 as Int)
                return Unit
            }
        }
    }

    // A composable lambda with one parameter compiles to a function that also takes the composer
    // and the change flags, so the content runs with the composer handed to invoke.
    @Suppress("UNCHECKED_CAST")
    private fun invokeContent(content: Any, argument: Any?, composer: Composer, changed: Int) {
        (content as Function3<Any?, Composer, Int, Any?>).invoke(argument, composer, changed)
    }

}
