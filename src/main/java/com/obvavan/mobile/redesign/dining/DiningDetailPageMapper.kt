/*
 * Turns a Restaurant into the UiDiningDetailPageContent that the dining page renders. It builds an
 * ordered item list of title, image carousel, overview and then mapped content modules, skipping
 * any section whose data is missing. It also resolves the call-to-action texts through
 * TextRepository. Chat and notification flags are fixed to false, so only the OpenTable id decides
 * whether booking is offered.
 */
package com.obvavan.mobile.redesign.dining

import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.utilities.mappers.ContentModuleMapper

class DiningDetailPageMapper(
    private val textRepository: TextRepository,
    private val contentMapper: ContentModuleMapper
) {
    fun toUiContent(restaurant: Restaurant) : UiDiningDetailPageContent {
        fun modifyList(): List<ModuleContentItem> {
            val images = restaurant.images
            return mutableListOf<ModuleContentItem>().apply {
                restaurant.name?.let {
                    add(ModuleContentItem.Title(title = it))
                }

                // A null or empty image list adds no carousel. The elvis fallback is only there
                // for typing, because this check already excludes null.
                if (images.isNullOrEmpty().not()) {
                    add(ModuleContentItem.ImageCarousel(images = images ?: emptyList()))
                }

                restaurant.overview?.let {
                    add(ModuleContentItem.Overview(
                        value = it,
                        readMore = textRepository.getText("global", "readMore").uppercase(),
                        readLess = textRepository.getText("global", "readLess").uppercase()
                    ))
                }

                // Modules with a null type are dropped before mapping, and modules the mapper
                // turns into null are dropped after it. The survivors keep their source order.
                val contentModuleItems = restaurant.modules.orEmpty()
                    .filter { it.type != null }
                    .mapNotNull { module -> contentMapper.map(module) }
                addAll(contentModuleItems)
            }
        }


        val items = modifyList()
        // A blank id counts as missing, for example "  " gives false and "123" gives true.
        val isOpenTableIdExist = !restaurant.openTable?.openTableId.isNullOrBlank()
        // restaurantId becomes an empty string when there is no OpenTable data.
        return UiDiningDetailPageContent(
            isChatAvailable = false,
            hasNotification = false,
            canMakeReservation = isOpenTableIdExist,
            restaurantId = restaurant.openTable?.openTableId.orEmpty(),
            bookNowCta = textRepository.getText("seamlessArrival", "book"),
            chatToBookCta = textRepository.getText("global", "chatToBook"),
            callToBookCta = textRepository.getText("global", "callToBook"),
            phoneNumber = "",
            items = items.toMutableList()
        )
    }
}
