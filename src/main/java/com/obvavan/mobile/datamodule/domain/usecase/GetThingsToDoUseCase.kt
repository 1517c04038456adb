/*
 * Builds a filtered ThingsToDo for a reservation and emits it once from a cold flow, so the work
 * reruns on each collection. One entry point loads data through the repository; the other
 * assembles voyage data from three repository caches, derives filter items from the categories
 * present, stores them and then filters. Filtering keeps, narrows or empties each list according
 * to the selected categories and subcategories, and writes the filters back to the repository when
 * anything is selected. The cache methods fill what the voyage path reads, so they should run
 * before that flow is collected.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDo
import com.obvavan.mobile.datamodule.data.thingsToDo.model.ThingsToDoExperience
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.thingsToDo.mapper.ThingsToDoExperienceQuantity
import com.obvavan.mobile.datamodule.domain.thingsToDo.repo.ThingsToDoRepository
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import kotlinx.coroutines.flow.flow

class GetThingsToDoUseCase(
  private val thingsToDoRepository: ThingsToDoRepository,
  private val textRepository: TextRepository,
) {
  /**
   * Loads the data through the repository using the given quantity and preselected experiences,
   * then applies the caller's filters; a null result from the repository is emitted as null.
   */
  fun getThingsToDoFlow(
    thingsToDoExperienceQuantity: ThingsToDoExperienceQuantity,
    confirmationNumber: String,
    propertyCode: String,
    preSelectedExperiences: List<String>,
    filterItems: List<FilterItem>,
  ) = flow {
    val ttd = thingsToDoRepository.getOrRequestThingsToDo(thingsToDoExperienceQuantity, confirmationNumber, propertyCode, preSelectedExperiences)
    val filteredThingsToDo = getFilteredThingsToDoFlow(ttd, filterItems)
    emit(filteredThingsToDo)
  }

  fun getThingsToDoFlow(
    confirmationNumber: String,
    propertyCode: String,
    reservationType: ReservationType,
    preselectedFilters: List<String>,
    filterItems: List<FilterItem>,
  ) = flow {
    // Featured and dining lists are always empty here, so only restaurants, spas and experiences
    // can survive filtering on this path.
    val ttd = ThingsToDo(
      propertyCode = propertyCode,
      confirmationNumber = confirmationNumber,
      reservationType = reservationType,
      featuredExperiences = emptyList(),
      restaurants = thingsToDoRepository.getCachedVoyageRestaurants(),
      spaServices = thingsToDoRepository.getCachedVoyageSpas(),
      experiences = thingsToDoRepository.getCachedVoyageExperiences(),
      diningExperiences = emptyList(),
    )
    // Filters are rebuilt from the cached data each time, so a category with an empty cache gets
    // no filter item and is then emptied by the filter step.
    val newFilters = getVoyageFilters(ttd, preselectedFilters, filterItems)
    // The new filters are stored even when nothing is selected, because the filter step below only
    // stores them when at least one item is selected.
    thingsToDoRepository.updateFilterItems(newFilters)
    val filteredThingsToDo = getFilteredThingsToDoFlow(ttd, newFilters)
    emit(filteredThingsToDo)
  }

  /**
   * Returns a plain value, not a flow; a null input yields null.
   */
  private fun getFilteredThingsToDoFlow(thingsToDo: ThingsToDo?, filterItems: List<FilterItem>): ThingsToDo? {
    thingsToDo ?: return null

    // Check if all categories in the filterItems are unselected
    val areAllCategoriesUnselected = !filterItems.any { it.isSelected }

    // Check if all subcategories are unselected
    val allSubCategories = filterItems.flatMap { it.items }
    // A filter list with no subcategories at all counts as having none selected.
    val areAllSubCategoriesUnselected = allSubCategories.isEmpty() || !allSubCategories.any { it.isSelected }

    // If all categories and all subcategories are unselected, return the original thingsToDo
    if (areAllCategoriesUnselected && areAllSubCategoriesUnselected) {
      return thingsToDo
    }

    return thingsToDo.let {
      if (filterItems.isNotEmpty()) {
        // Persists the filters that produced this selection so later reads see the same state.
        thingsToDoRepository.updateFilterItems(filterItems)
        ThingsToDo(
          propertyCode = it.propertyCode,
          confirmationNumber = it.confirmationNumber,
          reservationType = it.reservationType,
          featuredExperiences = it.featuredExperiences,
          restaurants = it.restaurants.takeIf {
            filterItems.any {
              it.type == PrimaryExperienceType.RESTAURANTS && it.isSelected
            }
          } ?: emptyList(),
          spaServices = it.spaServices.takeIf {
            filterItems.any {
              it.type == PrimaryExperienceType.BOOK_A_SPA && it.isSelected
            }
          } ?: emptyList(),
          experiences = when {
            filterItems.any {
              it.type == PrimaryExperienceType.EXPERIENCES && it.isSelected
            } -> it.experiences

            filterItems.any {
              it.type == PrimaryExperienceType.EXPERIENCES && !it.isSelected
            } -> {
              // The index lookup finds the first experiences item, which exists because the branch
              // condition just matched one.
              val selectedItems =
                filterItems.indexOfFirst { it.type == PrimaryExperienceType.EXPERIENCES }
                  .takeIf { it != -1 }
                  ?.let { filterItems[it].items.filter { it.isSelected }.map { item -> item.name } }

              if (selectedItems.isNullOrEmpty()) {
                emptyList()
              } else {
                it.experiences.filter { item ->
                  if (item.subCategoryName.isNotEmpty()) {
                    // Example: with subcategory "Diving" selected, an experience whose
                    // subCategoryName is empty but whose subCategories are ["Diving", "Sailing"]
                    // is kept, while one named "Sailing" is dropped.
                    item.subCategoryName in selectedItems
                  } else {
                    // If subCategory name is empty, check in subCategories
                    item.subCategories?.any { subCategory ->
                      subCategory in selectedItems
                    } ?: false
                  }
                }
              }
            }

            else -> emptyList()
          },
          diningExperiences = when {
            // Dining works like experiences but matches only on subCategoryName, with no fallback
            // to a subcategory list.
            filterItems.any {
              it.type == PrimaryExperienceType.DINING_EXPERIENCES && it.isSelected
            } -> it.diningExperiences

            filterItems.any {
              it.type == PrimaryExperienceType.DINING_EXPERIENCES && !it.isSelected
            } -> {
              filterItems.indexOfFirst { it.type == PrimaryExperienceType.DINING_EXPERIENCES }
                .takeIf { it != -1 }?.let { index ->
                  filterItems[index].items.filter { it.isSelected }.map { it.name }
                    .let { selectedItems ->
                      it.diningExperiences.filter { it.subCategoryName in selectedItems }
                    }
                } ?: emptyList()
            }

            else -> emptyList()
          },
        )
      } else {
        it
      }
    }
  }

  /**
   * Creates at most one filter per non-empty category, in the order restaurants, spa, experiences.
   * When earlier filters exist, each category's selection is copied from the matching earlier
   * item, or false if none matches; otherwise it comes from the preselected type strings.
   */
  private fun getVoyageFilters(thingsToDo: ThingsToDo, preselectedFilters: List<String>, filterItems: List<FilterItem>): List<FilterItem> {
    val filterItems = buildList {
      if (thingsToDo.restaurants.isNotEmpty()) {
        val isSelected = if (filterItems.isNotEmpty()) {
          filterItems.find { it.type == PrimaryExperienceType.RESTAURANTS }?.isSelected.unboxOrFalse()
        } else {
          preselectedFilters.any { preselected -> preselected == PrimaryExperienceType.RESTAURANTS.type }
        }
        add(
          FilterItem(
            name = textRepository.getText("thingsToDo", "restaurants"),
            type = PrimaryExperienceType.RESTAURANTS,
            isSelected = isSelected,
          ),
        )
      }
      if (thingsToDo.spaServices.isNotEmpty()) {
        val isSelected = if (filterItems.isNotEmpty()) {
          filterItems.find { it.type == PrimaryExperienceType.BOOK_A_SPA }?.isSelected.unboxOrFalse()
        } else {
          preselectedFilters.any { preselected -> preselected == PrimaryExperienceType.BOOK_A_SPA.type }
        }
        add(
          FilterItem(
            name = textRepository.getText("stay", "spa"),
            type = PrimaryExperienceType.BOOK_A_SPA,
            isSelected = isSelected,
          ),
        )
      }
      if (thingsToDo.experiences.isNotEmpty()) {
        val isSelected = if (filterItems.isNotEmpty()) {
          filterItems.find { filterItem -> filterItem.type == PrimaryExperienceType.EXPERIENCES }
            ?.isSelected.unboxOrFalse()
        } else {
          preselectedFilters.any { preselected -> preselected == PrimaryExperienceType.EXPERIENCES.type }
        }
        // Earlier subcategory items, used to carry forward individual subcategory selections.
        val currentItems = filterItems.find { it.type == PrimaryExperienceType.EXPERIENCES }?.items.orEmpty()
        add(
          FilterItem(
            name = textRepository.getText("thingsToDo", "yachtExperiences"),
            type = PrimaryExperienceType.EXPERIENCES,
            isSelected = isSelected,
            items = thingsToDo.experiences.fold(emptyList<String>()) { acc, experience ->
              acc + experience.subCategories.orEmpty()
            }.distinct().map {
              // Subcategories are the distinct union of every experience's subCategories in
              // first-seen order, e.g. ["A","B"] and ["B","C"] give A, B, C; each is selected if
              // its parent is, if its name is preselected, or if it was selected before.
              FilterItem(
                name = it,
                type = PrimaryExperienceType.EXPERIENCES,
                isSelected = isSelected || preselectedFilters.contains(it) || currentItems.find { item -> item.name == it }?.isSelected.unboxOrFalse(),
              )
            }.toMutableList(),
          ),
        )
      }
    }
    return filterItems
  }

  /**
   * Fills the experiences cache read by the voyage flow.
   */
  fun cacheVoyageExperiences(items: List<SACategoryProduct>) {
    thingsToDoRepository.cacheVoyageExperiences(items)
  }

  fun cacheVoyageRestaurants(items: List<ThingsToDoExperience>) {
    thingsToDoRepository.cacheVoyageRestaurants(items)
  }

  fun cacheVoyageSpas(items: List<ThingsToDoExperience>) {
    thingsToDoRepository.cacheVoyageSpas(items)
  }

  /**
   * Empties all three voyage caches, after which the voyage flow yields no filters and empty
   * lists.
   */
  fun clearVoyageCache() {
    thingsToDoRepository.cacheVoyageRestaurants(emptyList())
    thingsToDoRepository.cacheVoyageExperiences(emptyList())
    thingsToDoRepository.cacheVoyageSpas(emptyList())
  }
}
