/*
 * Turns a seamless-arrival category product into the compose details page model. map copies the
 * page it is given, so any field it does not set keeps its value. It fills the three booking
 * labels from the text repository by section and key, and rebuilds the item list from the product.
 * mock builds a fixed sample page with the same item types plus icon and expandable-detail
 * modules.
 */
package com.obvavan.mobile.features.requestExperiences.detailsCompose

import com.obvavan.mobile.R
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.dining.ExpandableDetailItem
import com.obvavan.mobile.redesign.dining.IconModuleData
import com.obvavan.mobile.redesign.dining.ModuleContentItem

/** The compose details page's mapper (Koin builds it with the text repository). */
class ExperienceDetailsPageMapper(private val textProvider: TextRepository) {

    /** The product's title, images and description as page items, with the booking calls to action. */
    fun map(page: UiExperienceDetailsPage, product: SACategoryProduct): UiExperienceDetailsPage = page.copy(
        bookNowCta = textProvider.getText("seamlessArrival", "book"),
        chatToBookCta = textProvider.getText("global", "chatToBook"),
        callToBookCta = textProvider.getText("global", "callToBook"),
        items = buildList {
            // Items are added in a fixed order: title, then carousel, then overview. Each is
            // skipped when its source is blank or empty, so a product with only a description
            // yields a one-item list.
            product.name.takeIf { it.isNotBlank() }?.let { add(ModuleContentItem.Title(it)) }
            // An empty carousel is left out entirely rather than shown as an empty module.
            product.imageCarousel.takeIf { it.isNotEmpty() }?.let { add(ModuleContentItem.ImageCarousel(it)) }
            // The description is checked for blankness before trimming, so "  text  " becomes
            // "text". The read-more and read-less labels are uppercased, e.g. "Read more" becomes
            // "READ MORE".
            product.description.takeIf { it.isNotBlank() }?.let {
                add(
                    ModuleContentItem.Overview(
                        value = it.trim(),
                        readMore = textProvider.getText("global", "readMore").uppercase(),
                        readLess = textProvider.getText("global", "readLess").uppercase(),
                    )
                )
            }
        },
    )
}

/**
 * Builds a fixed page with reservations allowed, an empty image carousel and hard-coded English
 * text. bookNowCta and callToBookCta are not passed, so they take the model's defaults.
 */
fun mock(): UiExperienceDetailsPage {
  return UiExperienceDetailsPage(
    canMakeReservation = true,
    chatToBookCta = "Chat to Book",
    items = listOf(
      ModuleContentItem.Title("Private Jet Experience"),
      ModuleContentItem.ImageCarousel(emptyList()),
      ModuleContentItem.Overview(
        value = "Experience the ultimate in luxury travel with our private jet experiences, tailored for discerning travelers seeking personalized journeys.",
        readMore = "READ MORE",
        readLess = "READ LESS"
      ),
      ModuleContentItem.Icon(
        listOf(
          IconModuleData(
            iconResId = R.drawable.ic_clock,
            label = "DURATION",
            text = "2 hours"
          ), IconModuleData(
            iconResId = R.drawable.ic_documents,
            label = "SEASON",
            text = "All Year"
          ), IconModuleData(
            iconResId = R.drawable.ic_documents,
            label = "PRICE",
            text = "From $999"
          )
        )
      ),
      ModuleContentItem.ExpandableDetail(
        title = "Things to Know",
        items = listOf(
          ExpandableDetailItem(
            title = "ARRIVAL TIME",
            description = "Please arrive 30 minutes before the scheduled departure.",
            iconRes = R.drawable.ic_documents
          ), ExpandableDetailItem(
            title = "SAFETY",
            description = "All our jets are flown by professional pilots and meet the highest safety standards.",
            iconRes = R.drawable.ic_documents
          )
        )
      )
    )
  )
}
