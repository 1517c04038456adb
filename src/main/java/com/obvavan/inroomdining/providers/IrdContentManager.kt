package com.obvavan.inroomdining.providers

import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.domain.IrdSection
import com.obvavan.inroomdining.providers.otalio.IrdFilter
import com.ixdarex.android.apps.mobilevalethelper.`object`.Outlet
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Manages the In-Room Dining menu content, including categories, items, and state.
 * It provides methods for fetching, filtering, and accessing menu data.
 */
interface IrdContentManager {

    /**
     * A flow that emits the current state of the menu content (e.g., Loading, Error, LoadedSuccessfully).
     */
    fun getMenuState(): MutableStateFlow<IrdMenuState>

    /**
     * Loads the menu content for a newly propertyCode.
     * @param propertyCode The new property to contextualize the data.
     */
    fun loadMenu(languageCode: String, propertyCode: String)

    /**
     * Forces a refresh of the menu content for the current context.
     */
    fun refresh()

    /**
     * Retrieves the currently configured language code.
     */
    fun getLanguageCode(): String

    /**
     * Retrieves the currently configured property code.
     */
    fun getPropertyCode(): String

    /**
     * Gets all menu items of all categories.
     * @return A list of category items.
     */
    fun getMenuItems(): List<IrdFilter>

    /**
     * Retrieves all categories, which may include nested entries.
     * @return A list of all categories.
     */
    fun getCategories(): List<Outlet>

    /**
     * Gets all items belonging to a specific category.
     * @param categoryCode The code of the category to fetch items from.
     * @return A list of category items.
     */
    fun getCategoryItems2(categoryCode: String): List<IrdSection>

    /**
     * Returns the available items of a category within a section. The result is a mutable
     * ArrayList, unlike the List returned by the other item getters.
     */
    fun getAvailableItems(sectionCode: String, categoryCode: String): List<IrdCategoryItem>
    /**
     * Clears the cached menu content.
     */
    fun clearCache()
}
