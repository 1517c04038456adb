/*
 * Adapts an in-room dining SDK to the app's IrdContentManager contract by turning its outlets,
 * sections and menu items into Ird domain objects with translated text. loadMenu sets up
 * GuestManager, picks the default language and starts loading content. The getters then read from
 * the SDK's static managers: ContentManager for data and TranslationUtils for names. clearCache
 * chooses the SDK language from the guest's current language and keeps the content session token
 * across that switch. Apart from the labels built once at construction, every state these methods
 * share lives in the SDK singletons and in the cache repository's MCM property code.
 */
package com.obvavan.inroomdining.providers.iris

import android.content.Context

import com.obvavan.core.data.parser.ModelParser
import com.obvavan.inroomdining.data.AvailabilitySummaryMapper
import com.obvavan.inroomdining.domain.IrdAttribute
import com.obvavan.inroomdining.domain.IrdAvailabilitySummary
import com.obvavan.inroomdining.domain.IrdCategory
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.domain.IrdModifier
import com.obvavan.inroomdining.domain.IrdModifierOptions
import com.obvavan.inroomdining.domain.IrdSection
import com.obvavan.inroomdining.domain.IrdSubModifier
import com.obvavan.inroomdining.domain.IrdTax
import com.obvavan.inroomdining.providers.IrdContentManager
import com.obvavan.inroomdining.providers.IrdMenuState
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.ixdarex.android.apps.mobilevalethelper.ContentManager
import com.ixdarex.android.apps.mobilevalethelper.GuestManager
import com.ixdarex.android.apps.mobilevalethelper.LanguagesManager
import com.ixdarex.android.apps.mobilevalethelper.utils.TranslationUtils

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the Android context for reading environment strings, the language repository for the
 * guest's chosen language, and the cache repository where the MCM property code is stored after a
 * load.
 */
class IrisContentManager(
    private val context: Context,
    private val languageRepository: LanguageRepository,
    private val cacheRepository: CacheRepository,
    availabilitySummaryMapper: AvailabilitySummaryMapper,
    private val modelParser: ModelParser,
    textProvider: TextRepository
) : IrdContentManager {

    /**
     * Both labels are fetched once, when the object is built, and are used only to compose the
     * modifier hint text in getAvailableItems.
     */
    private val optionalText = textProvider.getText("ird", "modifierOptional")
    private val selectText = textProvider.getText("ird", "modifierSelect")

    /**
     * Calls run in a fixed order: SDK initialization with the environment, key and token from
     * string resources plus the Iris property code, then the default language, then content
     * loading. Any exception is printed and swallowed, so nothing is rethrown to the caller.
     */
    override fun loadMenu(irisPropertyCode: String, mcmPropertyCode: String) {
        try {
            // Initialize GuestManager with environment details
            GuestManager.initialize(
                context.applicationContext, // Use application context
                context.getString(R.string.in_room_dining_environment),
                context.getString(R.string.in_room_dining_api_management_key),
                irisPropertyCode,
                context.getString(R.string.in_room_dining_app_token),
                GuestManager.APP_TYPE.PROPERTY_APP,
                false
            )

            // Set the default language
            LanguagesManager.setDefaultLanguage()

            // Load the menu content
            GuestManager.initializeContent()
            // Written last, so the MCM code is stored only when every SDK call above returned
            // without throwing.
            cacheRepository.irdMcmPropertyCode = mcmPropertyCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null outlet list from the SDK becomes an empty list.
     */
    override fun getCategories() = ContentManager.getOutlets() ?: emptyList()

    /**
     * Each call returns a new flow starting at StandBy, and nothing in this class emits to it
     * afterwards.
     */
    override fun getMenuState(): MutableStateFlow<IrdMenuState> {
        return MutableStateFlow(IrdMenuState.StandBy)
    }

    /**
     * Selects the SDK language that matches the guest's irdCode. The session token is read before
     * the language change and written back after it, so it holds the same value when the method
     * returns.
     */
    override fun clearCache() {
        val code = languageRepository.currentLanguage.irdCode

        val languagesList = LanguagesManager.getLanguages()
        val isAvailable = languagesList.any { it.code == code }
        val sessionToken = ContentManager.getContentSessionToken()
        // Example: "fra", if the SDK lists it, is selected directly. "deu", if not listed, or
        // "eng" itself takes the else branch and selects "eng".
        if (isAvailable && code != "eng") {
            // Set language
            val language = LanguagesManager.getLanguage(code)
            LanguagesManager.setSelectedLanguage(language)
        } else {
            // default "eng"
            val language = LanguagesManager.getLanguage("eng")
            LanguagesManager.setSelectedLanguage(language)
        }
        ContentManager.setContentSessionToken(sessionToken)

    }

    /**
     * A null section list yields an empty list. Names are translated under whatever language
     * clearCache last selected, and null headerBody or imageUrl become empty strings.
     */
    override fun getCategoryItems2(outletCode: String) : List<IrdSection> {
        return (ContentManager.getSections(outletCode) ?: emptyList())
            .map { section ->
                IrdSection(
                    name = TranslationUtils.getTranslatedString(section.name),
                    code = section.code,
                    outletCode = section.outletCode,
                    categories = section.categories.map {
                        // Only the translated name and the code of each category are kept.
                        IrdCategory(
                            name = TranslationUtils.getTranslatedString(it.name),
                            code = it.code
                        )
                    },
                    displayOrder = section.displayOrder,
                    availabilitySummary = section.availabilitySummary.run {
                        // Each weekday's periods go through the mapper on their own; a day missing
                        // from the summary passes null through the safe call.
                        IrdAvailabilitySummary(
                            monday = AvailabilitySummaryMapper.mapPeriods(monday?.periods),
                            tuesday = AvailabilitySummaryMapper.mapPeriods(tuesday?.periods),
                            wednesday = AvailabilitySummaryMapper.mapPeriods(wednesday?.periods),
                            thursday = AvailabilitySummaryMapper.mapPeriods(thursday?.periods),
                            friday = AvailabilitySummaryMapper.mapPeriods(friday?.periods),
                            saturday = AvailabilitySummaryMapper.mapPeriods(saturday?.periods),
                            sunday = AvailabilitySummaryMapper.mapPeriods(sunday?.periods)
                        )
                    },
                    headerBody = section.headerBody ?: "",
                    imageUrl = section.imageUrl ?: ""
                )
            }
    }

    /**
     * Mapping nests four levels: item, modifier, modifier option, sub-modifier, and the
     * sub-modifier's options. The innermost options get subModifiers set to null. Every option
     * starts with isModifierSelected false.
     */
    override fun getAvailableItems(outletCode: String, categoryCode: String): List<IrdCategoryItem> {
        // The value is the property's currency code. It is used both as each item's currency and
        // inside every option's priceText.
        val currencyCode = getLanguageCode()

        // sortedBy is stable, so items that share a position keep the order in which the SDK
        // returned them.
        return ContentManager.getCategoryItems(outletCode, categoryCode).sortedBy { it.position }.map {
            // imageUrl falls back to "", and showImage is true only for a non-empty URL.
            // isSingleChoice is true exactly when the modifier type is "select". Attribute values
            // are used only when they form a JSON array: the elements are read as strings and
            // joined with blank lines, and anything else yields "".
            IrdCategoryItem(
                code = it.code,
                name = TranslationUtils.getTranslatedString(it.name),
                price = it.price,
                currencyCode = currencyCode,
                categoryCode = it.categoryCode,
                imageUrl = it.imageUrl ?: "",
                showImage = !it.imageUrl.isNullOrEmpty(),
                sectionCode = it.sectionCode,
                shortDescription = it.shortDescription,
                outletCode = outletCode,
                modifiers = it.modifiers.map { m ->
                    IrdModifier(
                        code = m.code,
                        name = TranslationUtils.getTranslatedString(m.name),
                        type = m.type,
                        isSingleChoice = m.type == "select",
                        sortOrder = m.sortOrder,
                        maximumQuantity = m.maximumQuantity,
                        modifierOptions = m.modifierOptions.map { mo ->
                            IrdModifierOptions(
                                code = mo.code,
                                name = TranslationUtils.getTranslatedString(mo.name),
                                internalName = mo.internalName,
                                modifierCode = mo.modifierCode,
                                modifierOptionCode = mo.modifierOptionCode,
                                optionType = mo.optionType,
                                parentCode = mo.parentCode,
                                parentOptionType = mo.parentOptionType,
                                value = mo.value,
                                timeValue = mo.timeValue,
                                price = mo.price,
                                priceText = formatModifierPrice(currencyCode, mo.price),
                                quantity = mo.quantity,
                                subModifiers = mo.subModifiers.map { moo ->
                                    IrdSubModifier(
                                        name = TranslationUtils.getTranslatedString(moo.name),
                                        code = moo.code,
                                        type = moo.type,
                                        maximumQuantity = moo.maximumQuantity,
                                        posItemCode = moo.posItemCode,
                                        parentModifierOptionCode = moo.parentModifierOptionCode,
                                        sortOrder = moo.sortOrder,
                                        modifierOptions = moo.modifierOptions.map { mooo ->
                                            IrdModifierOptions(
                                                code = mooo.code,
                                                name = TranslationUtils.getTranslatedString(mooo.name),
                                                internalName = mooo.internalName,
                                                modifierCode = mooo.modifierCode,
                                                modifierOptionCode = mooo.modifierOptionCode,
                                                optionType = mooo.optionType,
                                                parentCode = mooo.parentCode,
                                                parentOptionType = mooo.parentOptionType,
                                                value = mooo.value,
                                                timeValue = mooo.timeValue,
                                                price = mooo.price,
                                                priceText = formatModifierPrice(currencyCode, mooo.price),
                                                quantity = mooo.quantity,
                                                isModifierSelected = false,
                                                subModifiers = null
                                            )
                                        },
                                        isRequired = moo.isRequired,
                                    )
                                },
                                isModifierSelected = false
                            )
                        },
                        // Select modifiers pick one; others show the minimum-maximum range
                        singleChoiceText = if (m.type == "select") {
                            // Example with selectText "Select" and optionalText "optional": a
                            // required select gives "Select 1" and an optional select gives
                            // "Select 1 (optional)". A non-select with maximum 3 gives "Select 1 -
                            // 3" when required and "Select 0 - 3" otherwise.
                            if (m.isRequired) "$selectText 1" else "$selectText 1 ($optionalText)"
                        } else {
                            "$selectText ${if (m.isRequired) 1 else 0} - ${m.maximumQuantity}"
                        },
                        value = m.value,
                        isRequired = m.isRequired,
                    )

                },
                attributeList = it.attributes.orEmpty().map { a ->
                    IrdAttribute(
                        name = TranslationUtils.getTranslatedString(a.name),
                        displayOrder = a.displayOrder,
                        values = a.values?.takeIf { v -> v.isJsonArray }?.asJsonArray
                            ?.joinToString("\n\n") { v -> v.asString }.orEmpty(),
                        id = a.name.orEmpty()
                    )
                },
                leadTime = it.leadTime,
                taxes = IrdTax.fromTaxes(it.taxes.orEmpty()),
                posItemCode = it.posItemCode ?: ""
            )
        }
    }

    /**
     * Despite its name, this returns the currency code from the SDK property settings, not a
     * language code.
     */
    override fun getLanguageCode(): String {
        val propertySettings = ContentManager.getPropertySettings()

        return propertySettings.currencyCode
    }

    /**
     * Delegates to the SDK's reset of property data. The next reads come from whatever state the
     * SDK then holds.
     */
    override fun refresh() {
        ContentManager.resetPropertyData()
    }

    /**
     * A null property code from the SDK is returned as an empty string.
     */
    override fun getPropertyCode(): String {
        return ContentManager.getPropertyCode() ?: ""
    }

    /**
     * Returns an empty list on every call.
     */
    override fun getMenuItems() : List<com.obvavan.inroomdining.providers.otalio.IrdFilter> {
        return emptyList()
    }

    /**
     * A zero price gives an empty string, so free options show no price line. Otherwise the text
     * is a newline, a plus sign, the upper-cased currency and the price to two decimals: "usd"
     * with 2.5 gives "\n + USD 2.50". String.format uses the default locale, so the decimal
     * separator follows the device settings.
     */
    private fun formatModifierPrice(currencyCode: String, price: Float): String {
        return if (!price.equals(0f)) "\n + ${(currencyCode.uppercase())} ${String.format("%.2f", price)}" else ""
    }
}
