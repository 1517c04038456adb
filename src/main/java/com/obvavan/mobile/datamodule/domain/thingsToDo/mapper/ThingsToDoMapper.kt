package com.obvavan.mobile.datamodule.domain.thingsToDo.mapper

import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.data.thingsToDo.model.FeaturedExperience
import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDo
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDoExperience
import com.obvavan.mobile.datamodule.data.thingsToDo.response.ThingsToDoFeaturedCategoryResponse
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAvailableProduct
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

/**
 * baseImageUrl is prepended only to featured-experience image paths, and only when the path is
 * non-empty. A missing image therefore stays "" rather than becoming the bare base URL. Restaurant
 * and spa image URLs are passed through unprefixed.
 */
class ThingsToDoMapper(private val baseImageUrl: String) {
    /**
     * Maps the provided [experience] to a list of [SACategoryProduct]s based on the provided parameters.
     *
     * @param experience The [SAvailableProduct] representing the available product information.
     * @param thingsToDoExperienceQuantity An enum value that determines the quantity of things to do to be included in the mapped list.
     * @param enabled A boolean flag that indicates whether the mapping should be performed or not.
     *
     * @return A list of [SACategoryProduct]s representing the mapped experience information.
     */
    private fun mapExperiences(
        experience: SAvailableProduct?,
        thingsToDoExperienceQuantity: ThingsToDoExperienceQuantity,
        enabled: Boolean
    ) = if (!enabled) {
        // If mapping is not enabled, return an empty list
        emptyList()
    } else {
        // The when yields null if experience or its categories are null. The trailing ?:
        // emptyList() turns that into an empty list, so callers never receive null.
        when (thingsToDoExperienceQuantity) {
            // If only a limited number of things to do is needed, take the first two products from each category in the available product
            ThingsToDoExperienceQuantity.LIMITED -> buildList {
                // LIMITED caps each category, not the total. Three categories of five products
                // give six items, and a category with one product adds just that one.
                experience?.categories?.forEach {
                    addAll(it.products.take(2))
                }
            }

            // Keeps every product in category order. Duplicates across categories are not removed.
            ThingsToDoExperienceQuantity.ALL -> experience?.categories?.flatMap { it.products }
        }
    } ?: emptyList()

    /**
     * Maps a [ThingsToDoFeaturedCategoryResponse] and an optional [SACategoryProduct] to a [FeaturedExperience].
     *
     * @param featuredExperienceResponse The [ThingsToDoFeaturedCategoryResponse] to be mapped.
     * @param product An optional [SACategoryProduct] to be associated with the mapped [FeaturedExperience].
     *
     * @return A [FeaturedExperience] representing the mapped information.
     */
    private fun mapFeaturedExperience(
        featuredExperienceResponse: ThingsToDoFeaturedCategoryResponse,
        product: SACategoryProduct?,
    ) = FeaturedExperience(
        featuredExperienceResponse.id.orEmpty(),
        featuredExperienceResponse.name.orEmpty(),
        featuredExperienceResponse.description.orEmpty(),
        featuredExperienceResponse.landscapeImage?.url
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let { baseImageUrl + it }
            .orEmpty(),
        featuredExperienceResponse.portraitImage?.url
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let { baseImageUrl + it }
            .orEmpty(),
        product,
    )

    /**
     * Maps a list of [ThingsToDoFeaturedCategoryResponse] objects to a list of [FeaturedExperience] objects.
     *
     * @param propertyContent The [PropertyContent] object that contains the information about the various products available for reservation.
     * @param enabled A boolean flag that indicates whether the mapping should be performed or not.
     * @param experience An optional [SAvailableProduct] object that represents the experiences available for reservation.
     * @param diningExperience An optional [SAvailableProduct] object that represents the dining experiences available for reservation.
     *
     * @return A list of [FeaturedExperience] objects representing the mapped information.
     */
    private fun mapFeaturedExperiences(
        propertyContent: PropertyContent,
        enabled: Boolean,
        experience: SAvailableProduct?,
        diningExperience: SAvailableProduct?,
    ) = buildList {
        // If mapping is not enabled, return an empty list
        if (!enabled) return@buildList
        // Experience features are added before dining ones, which fixes the list order. A feature
        // is kept even when no product has its name; its product is then null. Names are compared
        // with ==, so matching is exact and case-sensitive. When names repeat, the first product
        // in category order wins.
        propertyContent.productCategory?.experiencesEnabled?.featuredExperiences?.forEach { featuredExperienceResponse ->
            add(
                mapFeaturedExperience(
                    featuredExperienceResponse = featuredExperienceResponse,
                    product = (experience?.categories ?: emptyList())
                        // Featured experiences are matched to available products by name
                        .flatMap { it.products }.find { it.name == featuredExperienceResponse.name },
                )
            )
        }
        // Dining features match only against diningExperience products, never the general
        // experience list. This whole function is gated by cartEnabled alone;
        // experiencesCartEnabled and diningExperiencesCartEnabled do not affect it.
        propertyContent.productCategory?.diningEnabled?.featuredExperiences?.forEach { featuredExperienceResponse ->
            add(
                mapFeaturedExperience(
                    featuredExperienceResponse = featuredExperienceResponse,
                    product = (diningExperience?.categories ?: emptyList())
                        // Featured experiences are matched to available products by name
                        .flatMap { it.products }.find { it.name == featuredExperienceResponse.name },
                )
            )
        }

    }

    /**
     * Maps a [Restaurant] object and a [Dining] object to a [ThingsToDoExperience] object.
     *
     * @param restaurantResponse The [Restaurant] object that represents the restaurant.
     * @param dining The [Dining] object that represents the dining information.
     *
     * @return A [ThingsToDoExperience] object representing the mapped information.
     */
    private fun mapRestaurant(restaurantResponse: Restaurant, dining: Dining?) = ThingsToDoExperience(
        id = restaurantResponse.identifier.orEmpty(),
        name = restaurantResponse.name.orEmpty(),
        backgroundImageUrl = restaurantResponse.images?.firstOrNull().orEmpty(),
        rawExperience = RawExperience.RawDining(
            // Map the restaurant and dining information to the corresponding properties of the ThingsToDoExperience object
            dining = dining,
            restaurant = restaurantResponse
        )
    )

    /**
     * Maps a [PropertyContent] object to a list of [ThingsToDoExperience] objects.
     *
     * @param propertyContent The [PropertyContent] object that contains the dining information.
     *
     * @return A list of [ThingsToDoExperience] objects representing the mapped information.
     */
    private fun mapRestaurants(propertyContent: PropertyContent) =
        // Use the safe call operator (?.) to check if the dining and restaurants objects are not null
        // If either of them is null, return an empty list
        propertyContent.dining?.restaurants?.let {
            // Every restaurant carries the same Dining object as context. Order follows the
            // restaurants list, and an empty list gives an empty result.
            buildList {
                // For each restaurant in the restaurants list, map it to a ThingsToDoExperience object and add it to the resulting list
                it.forEach { restaurantResponse ->
                    add(mapRestaurant(restaurantResponse, propertyContent.dining))
                }
            }
        } ?: emptyList()

    /**
     * Maps a [SpaService] object to a [ThingsToDoExperience] object.
     *
     * @param spaService The [SpaService] object to be mapped.
     *
     * @return A [ThingsToDoExperience] object representing the mapped information.
     */
    private fun mapSpaService(spaService: SpaService) = ThingsToDoExperience(
        // Map the identifier, name, and imageUrl properties of the SpaService object to the corresponding properties of the ThingsToDoExperience object
        id = spaService.identifier.orEmpty(),
        name = spaService.name.orEmpty(),
        backgroundImageUrl = spaService.imageUrl.orEmpty(),

        // Map the spaService object to the RawSpaService property of the ThingsToDoExperience object
        rawExperience = RawExperience.RawSpaService(spaService = spaService)
    )

    /**
     * Maps a [PropertyContent] object to a list of [ThingsToDoExperience] objects.
     *
     * @param propertyContent The [PropertyContent] object that contains the spa information.
     *
     * @return A list of [ThingsToDoExperience] objects representing the mapped information.
     */
    private fun mapSpaServices(propertyContent: PropertyContent): List<ThingsToDoExperience> = propertyContent.spa
        // Access the spaCategories of the spa object; a missing spa gives an empty list
        ?.spaCategories
        // If spaCategories is null, return an empty list
        ?.flatMap { category ->
            // For each category in spaCategories, access the services list and filter out the services whose treatments are null or empty
            (category.services ?: emptyList())
                .filter { !it.treatments.isNullOrEmpty() }
                // For each filtered service, map it to a ThingsToDoExperience object
                .map { treatment ->
                    mapSpaService(spaService = treatment)
                }
        } ?: emptyList()

    /**
     * Gating differs per field. Featured experiences need cartEnabled, and each experience list
     * needs cartEnabled or its own per-type flag. Restaurants and spa services are always mapped.
     * Spa services without treatments are dropped, and a missing spa, category list or service
     * list yields an empty list. thingsToDoExperienceQuantity applies to both experience lists
     * alike.
     */
    fun map(
        propertyCode: String,
        confirmationNumber: String,
        reservationType: ReservationType,
        experience: SAvailableProduct?,
        diningExperience: SAvailableProduct?,
        thingsToDoExperienceQuantity: ThingsToDoExperienceQuantity,
        propertyContent: PropertyContent,
    ) = ThingsToDo(
        propertyCode = propertyCode,
        confirmationNumber = confirmationNumber,
        reservationType = reservationType,
        featuredExperiences = mapFeaturedExperiences(
            propertyContent = propertyContent,
            enabled = propertyContent.shoppingCartEnabled?.cartEnabled.unboxOrFalse(),
            experience,
            diningExperience,
        ),
        restaurants = mapRestaurants(propertyContent),
        spaServices = mapSpaServices(propertyContent),
        experiences = mapExperiences(
            experience,
            thingsToDoExperienceQuantity,
            enabled = propertyContent.shoppingCartEnabled?.cartEnabled.unboxOrFalse() || propertyContent.getExperiencesCartEnabled()
        ),
        diningExperiences = mapExperiences(
            diningExperience,
            thingsToDoExperienceQuantity,
            enabled = propertyContent.shoppingCartEnabled?.cartEnabled.unboxOrFalse() || propertyContent.getDiningExperiencesCartEnabled(),
        )
    )
}
