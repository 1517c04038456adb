package com.obvavan.mobile.features.requestExperiences.detailsCompose

import com.obvavan.mobile.R
import com.obvavan.mobile.redesign.dining.ExpandableDetailItem
import com.obvavan.mobile.redesign.dining.IconModuleData
import com.obvavan.mobile.redesign.dining.ModuleContentItem

/**
 * Builds a fixed sample page from hard-coded English text and an empty image carousel, so nothing
 * here comes from string resources or loaded data. Each call returns a new instance. The "$999"
 * label stays literal because a dollar sign followed by a digit starts no string template.
 */
fun mock(): UiExperienceDetailsPage {
  return UiExperienceDetailsPage(
    addFavorite = true,
    openShare = true,
    requestExperience = true,
    requestExperienceTitle = "Chat to Book",
    items = listOf(
      ModuleContentItem.Title("Private Jet Experience"),
      ModuleContentItem.ImageCarousel(emptyList()),
      ModuleContentItem.Overview(
        description = "Experience the ultimate in luxury travel with our private jet experiences, tailored for discerning travelers seeking personalized journeys.",
        titleExpanded = "READ MORE",
        titleCollapsed = "READ LESS"
      ),
      ModuleContentItem.Icon(
        listOf(
          IconModuleData(
            iconResource = R.drawable.ic_clock,
            title = "DURATION",
            label = "2 hours"
          ), IconModuleData(
            iconResource = R.drawable.ic_documents,
            title = "SEASON",
            label = "All Year"
          ), IconModuleData(
            iconResource = R.drawable.ic_documents,
            title = "PRICE",
            label = "From $999"
          )
        )
      ),
      ModuleContentItem.ExpandableDetail(
        title = "Things to Know",
        items = listOf(
          ExpandableDetailItem(
            title = "ARRIVAL TIME",
            description = "Please arrive 30 minutes before the scheduled departure.",
            icon = R.drawable.ic_documents
          ), ExpandableDetailItem(
            title = "SAFETY",
            description = "All our jets are flown by professional pilots and meet the highest safety standards.",
            icon = R.drawable.ic_documents
          )
        )
      )
    )
  )
}
