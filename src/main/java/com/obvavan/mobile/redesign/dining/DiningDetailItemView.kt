package com.obvavan.mobile.redesign.dining

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.ExpandableText
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FSTitle
import com.obvavan.mobile.theme.ImageSlideshow
import com.obvavan.mobile.theme.section.BiographySection
import com.obvavan.mobile.theme.section.BulletPointsSection
import com.obvavan.mobile.theme.section.IconModules
import com.obvavan.mobile.theme.section.LinkModules
import com.obvavan.mobile.theme.section.threeColumnTable
import com.obvavan.mobile.theme.section.twoColumnTable

/**
 * One row of the dining detail list, drawn by the module type of data; item types without a
 * branch below render nothing.
 */
@Composable
fun DiningDetailItemView(data: Any, callback: ActivityActionCallback) {
    val item = data
    when (item) {
        is ModuleContentItem.Title -> {
            // Paddings stack in call order: the vertical title spacing applies first,
            // then the horizontal margin inside it.
            FSTitle(
                modifier = Modifier
                    .padding(
                        top = FSTheme.FSDimens.spacing.headingS,
                        bottom = FSTheme.FSDimens.spacing.headingS
                    )
                    .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                text = item.title
            )
        }

        is ModuleContentItem.ImageCarousel -> {
            ImageSlideshow(
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
                imageUrls = item.images.filterNotNull()
            )
        }

        is ModuleContentItem.Overview -> {
            // fillMaxWidth comes before the paddings, so the text spans the full width
            // minus both horizontal margins.
            ExpandableText(
                text = item.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = FSTheme.FSDimens.spacing.stackS)
                    .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                expandText = item.readMore,
                collapseText = item.readLess
            )
        }

        is ModuleContentItem.Icon -> {
            IconModules(
                modifier = Modifier
                    .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                icons = item.icons
            )
        }

        is ModuleContentItem.Links -> {
            // Unlike the other sections, links get no horizontal margin here.
            LinkModules(
                modifier = Modifier,
                title = item.title,
                items = item.links,
                callback = callback
            )
        }

        is ModuleContentItem.Biography -> {
            BiographySection(
                modifier = Modifier
                    .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                    .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
                title = item.title,
                items = item.biographies
            )
        }

        is ModuleContentItem.TwoColumns -> {
            twoColumnTable(
                modifier = Modifier
                    .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin)
                    .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                item = item.columns
            )
        }

        is ModuleContentItem.ThreeColumns -> {
            threeColumnTable(
                modifier = Modifier
                    .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin)
                    .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                item = item.columns
            )
        }

        is ModuleContentItem.BulletPoints -> {
            // Top spacing separates the bullets from the section before; the bottom
            // spacing matches the other sections.
            BulletPointsSection(
                modifier = Modifier
                    .padding(top = FSTheme.FSDimens.spacing.stackS)
                    .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin)
                    .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
                item = item,
            )
        }

        else -> {}
    }
}

/**
 * Closes the dining detail list with the section gap below the last row.
 */
@Composable
fun DiningDetailFooter() {
    Spacer(Modifier.fillMaxWidth().height(FSTheme.FSDimens.spacing.sectionMargin))
}
