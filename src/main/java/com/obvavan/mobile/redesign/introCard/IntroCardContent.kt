/*
 * Renders the inside of an intro card in one of three layouts, chosen by the kind given at
 * construction, from a state object whose concrete type must match that kind. Callers build an
 * instance and call it like a function from a composable context, which runs the when branch for
 * the stored kind. Each branch casts state to the type it expects, so a mismatched pair of state
 * and kind throws ClassCastException during composition. Colours, spacing and type styles all come
 * from FSTheme, and both row layouts end with the same chevron icon.
 */
package com.obvavan.mobile.redesign.introCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSLegalTextView
import com.obvavan.mobileapp.R

// kind picks the card body: 0 is the secondary icon, 1 the informational row, any other value the generic row.
class IntroCardContent(private val state: Any, private val kind: Int) {

    /**
     * The operator form lets a caller write content(scope); the ColumnScope argument is not read
     * by any branch, which lay out their own Box or Row.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                // The cast requires state to be a SecondaryCardConfig when kind is 0, and with()
                // brings icon and contentDescription into scope unqualified.
                with(state as SecondaryCardConfig) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon is centred in a Box that fills all the space the parent offers,
                        // so the card area around it stays empty.
                        Icon(
                            modifier = Modifier,
                            painter = painterResource(icon),
                            contentDescription = contentDescription,
                            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        )
                    }
                }
            }
            1 -> {
                // Here state must be an IntroCardState.Informational, whose stayKey, propertyName
                // and dateInterval fill the three text lines below.
                with(state as IntroCardState.Informational) {
                    Row(
                        modifier = Modifier.padding(FSTheme.FSDimens.padding.small),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Both children are weighted, so they split the row's inner width 5 to
                        // 0.5: on 330 dp the column gets 300 dp and the chevron 30 dp, leaving
                        // SpaceEvenly no spare space.
                        Column(Modifier.weight(5f)) {
                            Text(
                                text = stayKey,
                                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                                style = FSTheme.FSTypography.bodyItalic
                            )
                            // The property name uses FSLegalTextView rather than Text, with the
                            // secondary colour folded into the titleLarge style.
                            FSLegalTextView(
                                modifier = Modifier.padding(
                                    top = FSTheme.FSDimens.padding.small,
                                ),
                                text = propertyName,
                                style = FSTheme.FSTypography.titleLarge.copy(
                                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                                ),
                            )
                            // The medium top padding separates the date range further from the
                            // name than the small gap above the name.
                            Text(
                                text = dateInterval,
                                modifier = Modifier.padding(top = FSTheme.FSDimens.padding.medium),
                                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                                style = FSTheme.FSTypography.captionLight
                            )
                        }
                        Icon(
                            painter = painterResource(R.drawable.ic_home_chevron),
                            contentDescription = "chevron",
                            modifier = Modifier.weight(0.5f),
                            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        )
                    }
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so state must then be an
                // IntroCardState.Generic.
                with(state as IntroCardState.Generic) {
                    Row(
                        modifier = Modifier.padding(FSTheme.FSDimens.padding.small),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With maxLines at Int.MAX_VALUE the message wraps with no line cap, so
                        // the ellipsis only appears if its height is constrained.
                        Text(
                            modifier = Modifier.weight(5f),
                            text = messageKey,
                            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = Int.MAX_VALUE,
                            style = FSTheme.FSTypography.bodyMediumRegular,
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_home_chevron),
                            contentDescription = "chevron",
                            modifier = Modifier.weight(0.5f),
                            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        )
                    }
                }
            }
        }
    }
}
