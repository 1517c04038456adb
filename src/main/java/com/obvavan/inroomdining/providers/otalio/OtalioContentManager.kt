/*
 * Converts the yacht in-room-dining menu returned by the use case into the app's generic sections,
 * items, modifiers and dietary filters, and serves them through IrdContentManager. loadMenu and
 * refresh launch fetchMenu on an IO scope under a mutex, so fetches run one at a time. fetchMenu
 * sets Loading, maps articles to sections and then to items, derives filters from those items, and
 * finally publishes LoadedSuccessfully or Error on the state flow. The getters return whatever the
 * last fetch stored, so callers should wait for LoadedSuccessfully before reading.
 */
package com.obvavan.inroomdining.providers.otalio

import android.webkit.URLUtil
import com.obvavan.inroomdining.domain.IrdAttribute
import com.obvavan.inroomdining.domain.IrdAvailabilitySummary
import com.obvavan.inroomdining.domain.IrdAvailabilitySummaryPeriod
import com.obvavan.inroomdining.domain.IrdCategory
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.domain.IrdModifier
import com.obvavan.inroomdining.domain.IrdModifierOptions
import com.obvavan.inroomdining.domain.IrdSection
import com.obvavan.inroomdining.providers.IrdContentManager
import com.obvavan.inroomdining.providers.IrdMenuState
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtIRDArticle
import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtIRDCategoryItem
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffYachtRepository
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetYachtIRDMenuUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtIRDMenuUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

class OtalioContentManager(
    private val getYachtIRDMenuUseCase: GetYachtIRDMenuUseCase,
    textRepository: TextRepository,
) : IrdContentManager {

    /**
     * Fetches run on the IO dispatcher, so loadMenu and refresh return before any data is stored.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Holding this around fetchMenu makes a refresh issued during a load wait, so two fetches
     * never interleave writes to sections, categoryItems and filters.
     */
    private val fetchMutex = Mutex()
    /**
     * Empty until loadMenu runs; every mapped section, item and getPropertyCode result takes this
     * value.
     */
    private var propertyCode: String = ""
    /**
     * Each fetch replaces these lists in the order sections, categoryItems, filters, so an
     * exception part way leaves the later lists from the previous fetch.
     */
    private var sections: List<IrdSection> = emptyList()
    private var categoryItems: List<IrdCategoryItem> = emptyList()
    private var filters: List<IrdFilter> = emptyList()

    /**
     * These texts are read once at construction and serve both as filter titles and as attribute
     * names.
     */
    private val veganText: String = textRepository.getText("ird", "vegan")
    private val glutenFreeText: String = textRepository.getText("ird", "glutenFree")
    private val alcoholItemText: String = textRepository.getText("ird", "alcoholItem")
    private val peanutFreeText: String = textRepository.getText("ird", "peanutFree")
    private val modifierSelectText: String = textRepository.getText("ird", "modifierSelect")
    private val modifierOptionalText: String = textRepository.getText("ird", "modifierOptional")

    /**
     * Starts at StandBy; fetchMenu moves it to Loading, then to LoadedSuccessfully or Error.
     */
    private val menuState: MutableStateFlow<IrdMenuState> = MutableStateFlow(IrdMenuState.StandBy)

    /**
     * Only attribute ids found on at least one item get a filter, always in the fixed order vegan,
     * glutenFree, alcoholItem, peanutFree; items carrying only peanutFree and vegan give [vegan,
     * peanutFree]. It must run after categoryItems is assigned.
     */
    private fun buildFilters() {
        val availableAttributeIds = categoryItems
            .flatMap { it.attributeList }
            .map { it.id }
            .toSet()

        filters = buildList {
            if ("vegan" in availableAttributeIds)
                add(IrdFilter(id = "vegan", title = veganText))
            if ("glutenFree" in availableAttributeIds)
                add(IrdFilter(id = "glutenFree", title = glutenFreeText))
            if ("alcoholItem" in availableAttributeIds)
                add(IrdFilter(id = "alcoholItem", title = alcoholItemText))
            if ("peanutFree" in availableAttributeIds)
                add(IrdFilter(id = "peanutFree", title = peanutFreeText))
        }
    }

    /**
     * Image links that are not valid URLs become an empty string. The short description is
     * preferred, with the full description used when it is empty. [sectionCode] is the article's
     * code and [categoryCode] the code of the article section the item is listed in.
     */
    private fun YachtIRDCategoryItem.toCategoryItem(sectionCode: String, categoryCode: String): IrdCategoryItem {
        return IrdCategoryItem(
            code = id,
            name = name,
            price = amount.toFloat(),
            currencyCode = "USD",
            categoryCode = categoryCode,
            imageUrl = if (URLUtil.isValidUrl(image)) image else "",
            showImage = URLUtil.isValidUrl(image),
            sectionCode = sectionCode,
            shortDescription = shortDescription.ifEmpty { description },
            outletCode = propertyCode,
            modifiers = modifiers.mapIndexed { index, mod ->
                val isMultiSelect = mod.selectType.equals("multiselect", ignoreCase = true)
                // A multiselect modifier, matched ignoring case, allows every option; any other
                // type allows one. A multiselect with 4 options that is not required gives
                // selectFrom 0, selectTo 4 and the text "<select> 0 - 4".
                val selectTo = if (isMultiSelect) mod.modifiersOptions.size else 1
                // Minimum number of options to pick: one when required, none otherwise
                val selectFrom = if (mod.isRequired) 1 else 0
                // The title serves as both code and name, and each option points back to its
                // modifier through that title, so two modifiers with the same title share a code.
                IrdModifier(
                    code = mod.title,
                    name = mod.title,
                    type = mod.modifierType,
                    isSingleChoice = !isMultiSelect,
                    sortOrder = index,
                    maximumQuantity = selectTo,
                    modifierOptions = mod.modifiersOptions.map { opt ->
                        val priceValue = opt.price.toFloat()
                        // A zero price leaves priceText empty. A price of 4.5 gives a new line
                        // followed by " + USD 4.50".
                        IrdModifierOptions(
                            code = opt.id,
                            name = opt.name,
                            internalName = opt.name,
                            modifierCode = mod.title,
                            modifierOptionCode = opt.id,
                            optionType = mod.modifierType,
                            parentCode = null,
                            parentOptionType = null,
                            value = opt.name,
                            timeValue = 0,
                            price = priceValue,
                            priceText = if (priceValue != 0.0f) {
                                "\n + ${"USD".uppercase()} ${String.format("%.2f", priceValue)}"
                            } else "",
                            quantity = if (opt.isDefault) 1 else 0,
                            isModifierSelected = opt.isDefault,
                            subModifiers = null,
                        )
                    },
                    singleChoiceText = if (!isMultiSelect) {
                        // Single-choice modifiers always show "1", with the optional suffix added
                        // only when the modifier is not required.
                        if (mod.isRequired) "$modifierSelectText 1" else "$modifierSelectText 1 ($modifierOptionalText)"
                    } else {
                        "$modifierSelectText $selectFrom - $selectTo"
                    },
                    isRequired = mod.isRequired,
                    value = null,
                )
            },
            attributeList = dietary?.let { d ->
                buildList {
                    // Order counts from 1 over the flags that are set, so glutenFree and
                    // peanutFree alone get orders 1 and 2; the ids match the ones buildFilters
                    // looks for, and a null dietary gives no attributes.
                    var order = 1
                    if (d.vegan) add(IrdAttribute(veganText, order++, veganText, "vegan"))
                    if (d.glutenFree) add(IrdAttribute(glutenFreeText, order++, glutenFreeText, "glutenFree"))
                    if (d.alcoholItem) add(IrdAttribute(alcoholItemText, order++, alcoholItemText, "alcoholItem"))
                    if (d.peanutFree) add(IrdAttribute(peanutFreeText, order++, peanutFreeText, "peanutFree"))
                }
            } ?: emptyList(),
            leadTime = 0,
            taxes = emptyList(),
            posItemCode = code,
        )
    }

    /**
     * Each article becomes one section whose categories are the article's own sections, and this
     * mapping always marks it available.
     */
    private fun YachtIRDArticle.toSection(): IrdSection {
        return IrdSection(
            name = articleGroup,
            code = code,
            outletCode = propertyCode,
            categories = sections.map { IrdCategory(name = it.sectionName, code = it.code) },
            displayOrder = displayOrder,
            availabilitySummary = availabilityPeriod?.let { summary ->
                try {
                    // Times are read as HH:mm and turned into minutes of the day, so 07:30 becomes
                    // 450.
                    val fmt = DateTimeFormat.forPattern("HH:mm")
                    val startMinutes = LocalTime.parse(summary.startTime, fmt).millisOfDay / 60_000
                    val endMinutes = LocalTime.parse(summary.endTime, fmt).millisOfDay / 60_000
                    // Handle cross-midnight availability (e.g. 22:00–02:00)
                    val periods = if (endMinutes < startMinutes) {
                        // An end earlier than the start splits the range at midnight; 23:30 to
                        // 01:15 gives 1410–1439 and 0–75. Equal start and end stay a single
                        // period.
                        listOf(
                            IrdAvailabilitySummaryPeriod(startMinutes, 1439),
                            IrdAvailabilitySummaryPeriod(0, endMinutes),
                        )
                    } else {
                        listOf(IrdAvailabilitySummaryPeriod(startMinutes, endMinutes))
                    }
                    // The same periods apply to every day of the week.
                    IrdAvailabilitySummary(
                        monday = periods,
                        tuesday = periods,
                        wednesday = periods,
                        thursday = periods,
                        friday = periods,
                        saturday = periods,
                        sunday = periods,
                    )
                } catch (_: Exception) {
                    // A time that fails to parse gives an empty summary instead of failing the
                    // whole fetch; a missing period does the same.
                    IrdAvailabilitySummary()
                }
            } ?: IrdAvailabilitySummary(),
            isAvailable = true,
            headerBody = "",
            imageUrl = imageUrl,
            shipTimezone = shipTimezone.ifEmpty { null },
        )
    }

    /**
     * The property code is stored before launching so the fetch stamps it on every section and
     * item.
     */
    override fun loadMenu(irisPropertyCode: String, mcmPropertyCode: String) {
        this.propertyCode = mcmPropertyCode
        scope.launch {
            fetchMutex.withLock { fetchMenu() }
        }
    }

    /**
     * Reuses the property code stored by the last loadMenu.
     */
    override fun refresh() {
        scope.launch {
            fetchMutex.withLock { fetchMenu() }
        }
    }

    /**
     * Sections go first, then items, then filters, which read the items, and only after all three
     * does the state become LoadedSuccessfully.
     */
    private suspend fun fetchMenu() {
        menuState.value = IrdMenuState.Loading
        try {
            // Any exception from the use case or from mapping is caught below and published as
            // Error carrying that exception.
            val articles = getYachtIRDMenuUseCase()
            sections = articles.map { it.toSection() }
            // Each item takes its article's code as sectionCode and its article section's code as
            // categoryCode, which getAvailableItems matches on.
            categoryItems = articles.flatMap { article ->
                article.sections.flatMap { section ->
                    section.items.map { it.toCategoryItem(sectionCode = article.code, categoryCode = section.code) }
                }
            }
            buildFilters()
            menuState.value = IrdMenuState.LoadedSuccessfully
        } catch (e: Exception) {
            menuState.value = IrdMenuState.Error(e)
        }
    }

    /**
     * The mutable flow itself is returned, so collectors see each state set by fetchMenu.
     */
    override fun getMenuState(): MutableStateFlow<IrdMenuState> = menuState

    override fun getPropertyCode(): String = propertyCode

    override fun getLanguageCode(): String = "USD"

    /**
     * outletCode is not used; every stored section is returned.
     */
    override fun getCategoryItems2(outletCode: String): List<IrdSection> = sections

    /**
     * Items are stored with their article's code as sectionCode and their article section's code
     * as categoryCode; the yacht menu has a single outlet, so the outlet code is not compared.
     */
    override fun getAvailableItems(outletCode: String, categoryCode: String): List<IrdCategoryItem> =
        categoryItems.filter { it.categoryCode == categoryCode }

    /**
     * This provider always returns an empty list.
     */
    override fun getCategories(): List<com.ixdarex.android.apps.mobilevalethelper.`object`.Outlet> = emptyList()

    /**
     * Returns the filters from the last buildFilters run, empty before the first successful fetch.
     */
    override fun getMenuItems(): List<IrdFilter> = filters

    /**
     * The stored lists stay until the next fetch replaces them.
     */
    override fun clearCache() {
        // No-op
    }
}
