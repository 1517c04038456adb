/*
 * Renders a padded vertical list with one row per experience: an icon, the experience's name and
 * its description below it. For each item the icon string is normalized and matched against the
 * ExperienceIcon entries, and the matched entry's resId is passed to painterResource. When the
 * icon is null or nothing matches, ExperienceIcon.Unknown is used, so every row draws an icon. A
 * null name or description shows as empty text. The composable keeps no state and redraws straight
 * from the list it is given.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.learnmore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.kmp.features.bff.model.Experience
import com.obvavan.mobile.theme.FSTheme

@Composable
fun LearnMoreExperiencesSection(experiences: List<Experience>) {
    // Rows are spaced 30dp apart, and wrapContentHeight lets the column grow with the number of
    // experiences.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(30.dp),
    ) {
        experiences.forEach { experience ->
            val iconName = experience.icon
            // Icon names are matched against the enum ignoring underscores, dashes and case
            val icon = if (iconName != null) {
                ExperienceIcon.entries.firstOrNull {
                    // Only the incoming string loses its underscores and dashes, while each entry
                    // name is only lowercased. For example, "Hot_Tub" becomes "hottub" and matches
                    // the first entry whose lowercased name is "hottub".
                    it.name.lowercase() == iconName.replace("_", "").replace("-", "").lowercase()
                } ?: ExperienceIcon.Unknown
            } else {
                // A missing icon name takes the same Unknown fallback as an unmatched one.
                ExperienceIcon.Unknown
            }
            // The 72dp minimum keeps rows with short text at the same height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 72.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The experience name is reused as the icon's accessibility label and may be null.
                Icon(
                    painter = painterResource(icon.resId),
                    contentDescription = experience.name,
                    modifier = Modifier.size(20.dp),
                    tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                )
                Spacer(modifier = Modifier.width(10.dp))
                Column(verticalArrangement = Arrangement.Top) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 20.dp),
                        text = experience.name.orEmpty(),
                        style = FSTheme.FSTypography.titleMedium,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // The minimums of 20dp for the title, 10dp for the spacer and 42dp here add up
                    // to 72dp, the row's own minimum height.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 42.dp),
                        text = experience.description.orEmpty(),
                        style = FSTheme.FSTypography.bodyMediumRegular,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                    )
                }
            }
        }
    }
}
