/*
 * Draws a fixed-height selectable chip made of an optional icon and an uppercase label. The chip
 * does not store its own selection. The caller passes selected and handles onClick, and selected
 * switches the card background and the icon and label colours together. A chip whose label equals
 * allJourneysTitle is drawn without an icon or spacer. Every other chip looks up a drawable from
 * iconName.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.searchpage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun TagChip(label: String, allJourneysTitle: String, iconName: String, onClick: () -> Unit, selected:Boolean) {
    // This is an exact, case-sensitive string comparison. For example, label "All" with
    // allJourneysTitle "ALL" is not treated as the all chip and still gets an icon.
    val isAllChip = label == allJourneysTitle
    // Selected chips use the page surface colour with inverse text. Unselected chips use the
    // secondary surface. The height comes from the xLarge padding dimension, not from the content.
    Card(
        onClick = onClick,
        shape = FSTheme.shapes.smallShape,
        colors = CardDefaults.cardColors(containerColor = if (selected)
            FSTheme.customColorsPalette.colorSurfacePalette.page else FSTheme.customColorsPalette.colorSurfacePalette.secondary),
        modifier = Modifier.then(Modifier.height(FSTheme.FSDimens.padding.xLarge))
    ){
        // The Box fills the card and centres its content. Because the Row below takes the full
        // width, the centring only acts vertically, and the icon and label stay start-aligned
        // inside the small horizontal padding.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize().padding(horizontal = FSTheme.FSDimens.padding.small)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()){
                // Skipping the icon also skips the spacer after it, so the all chip's label starts
                // at the padding edge.
                if(!isAllChip) {
                    // The iconName keys must match exactly, including their mix of hyphens and
                    // underscores. For example, "diving-snorkeling" matches nothing and falls back
                    // to the logo. The tint recolours whichever drawable is chosen to follow the
                    // selected state.
                    Icon(
                        painter = painterResource(
                            id =
                                // Unknown icon names fall back to the logo
                                when(iconName){
                                    "castle" -> R.drawable.ic_castle
                                    "family" -> R.drawable.ic_family
                                    "diving_snorkeling" -> R.drawable.ic_driving_snorkeling
                                    "nature-experiences" -> R.drawable.ic_experience
                                    "adventure" -> R.drawable.ic_adventure
                                    "scenic-yoga" -> R.drawable.ic_yoga
                                    "wellness" -> R.drawable.ic_wellness
                                    "shopping" -> R.drawable.ic_shopping
                                    "beach" -> R.drawable.ic_beach
                                    "tours" -> R.drawable.ic_tours
                                    "arts-and-culture" -> R.drawable.ic_arts_culture
                                    "outdoor_experience" -> R.drawable.ic_outdoor_experience
                                    "residence" -> R.drawable.ic_residence
                                    else -> R.drawable.ic_home_logo_white
                                }
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if (selected) FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary else FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary

                    )

                    // This fixed 10dp gap separates the 20dp icon from the label.
                    Spacer(modifier = Modifier.width(10.dp))
                }
                // uppercase() without an argument uses the device's default locale, so the
                // rendered label can differ between locales. When unselected, the label uses the
                // secondary text colour while the icon uses the primary one.
                Text(
                    label.uppercase(),
                    color = if (selected) FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary else FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    style = FSTheme.FSTypography.labelLargeBold
                )
            }
        }
    }
}
