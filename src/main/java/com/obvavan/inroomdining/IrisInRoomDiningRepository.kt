/*
 * Turns the in-room dining menu and cart data held by ContentManager and ShoppingCart into the
 * app's Ird domain models, and returns them as RxJava Single or Observable values. Menu reads
 * first pick an outlet, then map the raw sections, categories and items, translating names and
 * formatting modifier prices with the property currency. The cart read combines the stored cart
 * with that outlet's delivery charge and the property settings. setupInRoomDining compares the
 * property code ContentManager has loaded and the cached mcm property code with the requested
 * ones, clears caches and carts if the property changed, and then calls initializeIrd.
 */
package com.obvavan.inroomdining

import android.content.Context
import com.obvavan.core.data.parser.ModelParser
import com.obvavan.core.logger.Logger
import com.obvavan.inroomdining.data.AvailabilitySummaryMapper
import com.obvavan.inroomdining.data.CategoryItemToIrdCategoryMapper
import com.obvavan.inroomdining.data.ShoppingCartToIrdShoppingCartMapper
import com.obvavan.inroomdining.domain.IrdAttribute
import com.obvavan.inroomdining.domain.IrdAvailabilitySummary
import com.obvavan.inroomdining.domain.IrdCarouselSection
import com.obvavan.inroomdining.domain.IrdCategory
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.domain.IrdModifier
import com.obvavan.inroomdining.domain.IrdModifierOptions
import com.obvavan.inroomdining.domain.IrdSection
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.obvavan.inroomdining.domain.IrdShoppingCartItem
import com.obvavan.inroomdining.domain.IrdSubModifier
import com.obvavan.inroomdining.domain.IrdTax
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.google.gson.reflect.TypeToken
import com.ixdarex.android.apps.mobilevalethelper.ContentManager
import com.ixdarex.android.apps.mobilevalethelper.GuestManager
import com.ixdarex.android.apps.mobilevalethelper.LanguagesManager
import com.ixdarex.android.apps.mobilevalethelper.ShoppingCart
import com.ixdarex.android.apps.mobilevalethelper.api.Responses.HotelPropertySettingsContent
import com.ixdarex.android.apps.mobilevalethelper.`object`.CategoryItem
import com.ixdarex.android.apps.mobilevalethelper.`object`.Outlet
import com.ixdarex.android.apps.mobilevalethelper.`object`.Section
import com.ixdarex.android.apps.mobilevalethelper.utils.TranslationUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * textProvider is a plain constructor parameter, not a property, because it is only read during
 * construction to fetch the two modifier labels.
 */
class IrisInRoomDiningRepository(
    private val context: Context,
    private val modelParser: ModelParser,
    private val categoryItemToIrdCategoryMapper: CategoryItemToIrdCategoryMapper,
    private val shoppingCartToIrdShoppingCartMapper: ShoppingCartToIrdShoppingCartMapper,
    private val availabilitySummaryMapper: AvailabilitySummaryMapper,
    private val languageRepository: LanguageRepository,
    textProvider: TextRepository,
    private val cacheRepository: CacheRepository,
    private val logger: Logger
) : InRoomDiningRepository {

    /**
     * Static helpers that need no repository instance; getSection and getCarouselSections both
     * start from getSectionsForOutlet.
     */
    companion object {
        fun getSectionsForOutlet(irdOutletCode: String): Single<List<Section>> {
            val outlets = ContentManager.getOutlets() ?: arrayListOf()
            // Outlet choice: a non-empty code picks the matching outlet, and otherwise the first
            // one. With outlets A and B, "B" gives B, while "" or an unknown code gives A. With no
            // outlets, sections are requested for "".
            val selectedOutlet = if (irdOutletCode.isNotEmpty()) {
                outlets.find { it.code == irdOutletCode } ?: outlets.firstOrNull()
            } else {
                outlets.firstOrNull()
            }
            // Sections with a null or empty outletCode are dropped.
            val sections = ContentManager.getSections(selectedOutlet?.code ?: "")
                .filter { it.outletCode.isNullOrEmpty().not() }

            // The sections are read when this method is called, not when the Single is subscribed.
            // Single.just only wraps the finished list.
            return Single.just(sections)
        }

        /**
         * A non-zero price gives a line that starts with a newline. For example, ("usd", 2.5f)
         * gives "\n + USD 2.50". A price of exactly 0 gives "". String.format uses the default
         * locale, so the decimal separator can differ.
         */
        fun formatPriceLine(currencyCode: String, price: Float): String {
            return if (!price.equals(0f)) {
                "\n + ${currencyCode.uppercase(Locale.getDefault())} ${String.format("%.2f", price)}"
            } else {
                ""
            }
        }
    }

    /**
     * Both labels are read once, when the repository is built, and used by every later
     * getAllCategoryItems call.
     */
    private val modifierOptionalText = textProvider.getText("ird", "modifierOptional")
    private val modifierSelectText: String = textProvider.getText("ird", "modifierSelect")

    override fun getAllCategoryItems(outletCode: String, categoryCode: String): Single<List<IrdCategoryItem>> {
        // Property settings are read right away, before the Single exists. Their currencyCode is
        // used for every formatted price and for each item's currencyCode.
        val content: HotelPropertySettingsContent = Observable.just(ContentManager.getPropertySettings()).blockingFirst()

        // Items are sorted by position in ascending order before mapping, so the emitted list
        // keeps that order.
        return Single.create<List<CategoryItem>> { emitter ->
            val items = ContentManager.getAllCategoryItems(outletCode, categoryCode)
                .sortedBy { it.position }
            emitter.onSuccess(items)
        }.flatMap { outletItems ->
            Observable.fromIterable(outletItems).map { categoryItem ->
                val modifiers = categoryItem.modifiers.map { mModifier ->
                    val loGuestModifierOptions = mModifier.modifierOptions.map { modifierOption ->
                        val formattedPrice =
                            formatPriceLine(content.currencyCode, modifierOption.price)
                        // Names of modifiers, options, sub-modifiers, categories and items all
                        // pass through TranslationUtils.getTranslatedString.
                        val name = TranslationUtils.getTranslatedString(modifierOption.name)
                        IrdModifierOptions(
                            modifierOption.code,
                            name,
                            modifierOption.internalName,
                            modifierOption.modifierCode,
                            modifierOption.modifierOptionCode,
                            modifierOption.optionType,
                            modifierOption.parentCode,
                            modifierOption.parentOptionType,
                            modifierOption.value,
                            modifierOption.timeValue,
                            modifierOption.price,
                            formattedPrice,
                            modifierOption.quantity,
                            false,
                            modifierOption.subModifiers.map { subModifier ->
                                val subModifierName = TranslationUtils.getTranslatedString(subModifier.name)
                                // Each option's sub-modifiers are mapped in the same way, with
                                // their own formatted price lines.
                                IrdSubModifier(
                                    subModifierName,
                                    subModifier.code,
                                    subModifier.type,
                                    subModifier.maximumQuantity,
                                    subModifier.posItemCode,
                                    subModifier.parentModifierOptionCode,
                                    subModifier.sortOrder,
                                    subModifier.modifierOptions.map { subModifierOption ->
                                        val subModifierOptionFormattedPrice =
                                            formatPriceLine(content.currencyCode, subModifierOption.price)
                                        // Sub-modifier options get null where an option would hold
                                        // its sub-modifiers, so nesting stops at option, then
                                        // sub-modifier, then option.
                                        IrdModifierOptions(
                                            subModifierOption.code,
                                            TranslationUtils.getTranslatedString(subModifierOption.name),
                                            subModifierOption.internalName,
                                            subModifierOption.modifierCode,
                                            subModifierOption.modifierOptionCode,
                                            subModifierOption.optionType,
                                            subModifierOption.parentCode,
                                            subModifierOption.parentOptionType,
                                            subModifierOption.value,
                                            subModifierOption.timeValue,
                                            subModifierOption.price,
                                            subModifierOptionFormattedPrice,
                                            subModifierOption.quantity,
                                            false,
                                            null
                                        )
                                    },
                                    subModifier.isRequired
                                )
                            }
                        )
                    }
                    // The sequence label depends on the modifier type. A "select" modifier shows
                    // "<select> 1", plus " (<optional>)" when it is not required. Any other type
                    // uses isRequired.compareTo(false), which is 1 for true and 0 for false. So a
                    // required modifier with maximumQuantity 3 reads "<select> 1 - 3", and an
                    // optional one reads "<select> 0 - 3".
                    val isSelect = mModifier.type == "select"
                    val sequence = if (isSelect) {
                        "$modifierSelectText 1${if (mModifier.isRequired) "" else " ($modifierOptionalText)"}"
                    } else {
                        "$modifierSelectText ${mModifier.isRequired.compareTo(false).toString()} - " +
                                mModifier.maximumQuantity.toString()
                    }

                    IrdModifier(
                        name = TranslationUtils.getTranslatedString(mModifier.name),
                        type = mModifier.type,
                        sequence = sequence,
                        sortOrder = mModifier.sortOrder,
                        options = loGuestModifierOptions,
                        isSelectType = isSelect,
                        maximumQuantity = mModifier.maximumQuantity,
                        code = mModifier.code,
                        isRequired = mModifier.isRequired,
                        providerModifierCode = mModifier.value
                    )
                }
                // Attribute names are translated and keep their displayOrder.
                val attributes = categoryItem.attributes.map {
                    val attributeName = TranslationUtils.getTranslatedString(it.name)
                    // it.values is turned into text with toString and parsed back as a
                    // List<String> through modelParser.
                    val tempItem: List<String> = modelParser.parse(it.values.toString(), object : TypeToken<List<String>>() {}.type)
                    // Joins the attribute values with a blank line between them, so ["a", "b"]
                    // becomes "a\n\nb". An empty values list gives an empty string.
                    val updatedItems = tempItem.joinToString("\n\n")
                    IrdAttribute(attributeName, it.displayOrder, updatedItems)
                }
                // Item taxes are converted with the same IrdTax.toIrdTaxes call that getCartIrd
                // uses.
                val taxes = IrdTax.toIrdTaxes(categoryItem.taxes)
                // outletCode comes from the argument, not the item. A null imageUrl or posItemCode
                // becomes "".
                IrdCategoryItem(
                    categoryCode = categoryItem.categoryCode,
                    sectionCode = categoryItem.sectionCode,
                    attributes = attributes,
                    shortDescription = categoryItem.shortDescription,
                    modifiers = modifiers,
                    price = categoryItem.price,
                    imageUrl = categoryItem.imageUrl.orEmpty(),
                    outletCode = outletCode,
                    code = categoryItem.code,
                    name = TranslationUtils.getTranslatedString(categoryItem.name),
                    currencyCode = content.currencyCode,
                    leadTime = categoryItem.leadTime,
                    taxes = taxes,
                    posItemCode = categoryItem.posItemCode.orEmpty()
                )
            }.toList()
        }
    }

    /**
     * Carousel entries keep only code, name and imageUrl, with nulls replaced by "". Names are not
     * translated here, unlike getSection.
     */
    override fun getCarouselSections(irdOutletCode: String): Single<List<IrdCarouselSection>> {
        return getSectionsForOutlet(irdOutletCode)
            .flatMap { sections ->
                Observable.fromIterable(sections)
                    .map { carouselSection ->
                        IrdCarouselSection(
                            code = carouselSection.code ?: "",
                            name = carouselSection.name ?: "",
                            imageUrl = carouselSection.imageUrl ?: ""
                        )
                    }.toList()
            }
    }

    override fun getCartIrd(outletCode: String): Observable<IrdShoppingCart> {
        // Settings are read when this method is called. An error in that Observable falls back to
        // a default HotelPropertySettingsContent.
        val content: HotelPropertySettingsContent =
            Observable.just(ContentManager.getPropertySettings())
                .onErrorReturn { HotelPropertySettingsContent() }
                .blockingFirst()

        // The stored cart for the outlet is read at subscription time and emitted once before
        // completion.
        return Observable.create<ShoppingCart> { emitter ->
            emitter.onNext(ShoppingCart.getShoppingCart(outletCode))
            emitter.onComplete()
        }.map { cart ->
            val outlet = getOutlet(ContentManager.getPropertyCode(), outletCode).blockingGet()
            IrdShoppingCart(items = cart.items.map { upCartItem ->
                val modifiers = upCartItem.item.modifiers.orEmpty().map {
                    val modifierOptions = shoppingCartToIrdShoppingCartMapper.toIrdModifierOptions(it.modifierOptions.orEmpty())
                    IrdModifier(
                        name = it.name,
                        type = it.type,
                        sequence = it.type,
                        sortOrder = it.sortOrder,
                        options = modifierOptions,
                        isSelectType = it.type == "select",
                        maximumQuantity = it.maximumQuantity,
                        code = it.code,
                        isRequired = it.isRequired,
                        providerModifierCode = it.value
                    )
                }
                // A null settings currency becomes "" on every item and on the cart.
                IrdShoppingCartItem(
                    name = upCartItem.item.name,
                    modifiers = modifiers,
                    price = upCartItem.item.price,
                    code = upCartItem.item.code,
                    quantity = upCartItem.quantity,
                    comments = upCartItem.comments,
                    leadTime = upCartItem.item.leadTime,
                    taxes = IrdTax.toIrdTaxes(upCartItem.item.taxes),
                    currencyCode = content.currencyCode.orEmpty()
                )
            }, propertyCode = cart.propertyCode, outletCode = cart.outletCode,
                total = cart.total, serviceCharge = cart.serviceCharge, tax = cart.tax,
                currencyCode = content.currencyCode.orEmpty(), deliveryCharge = outlet.deliveryCharge
            )
        }.onErrorReturn {
            // An error anywhere in the mapping gives an empty cart instead. Its totals are zero,
            // its property code is the one currently loaded, and its outletCode is the requested
            // one, so subscribers never receive an error.
            IrdShoppingCart(
                items = arrayListOf(),
                total = 0f,
                serviceCharge = 0f,
                tax = 0f,
                propertyCode = ContentManager.getPropertyCode(),
                outletCode = outletCode,
                currencyCode = "",
                deliveryCharge = 0f
            )
        }
    }

    /**
     * The outlets are first limited to the given property. With no outlets for it, the result is a
     * blank Outlet(). An empty outletCode gives the first filtered outlet. A code that matches
     * nothing also leaves the blank Outlet. For property P with outlets A and B, "B" gives B, ""
     * gives A, and "Z" gives a blank Outlet.
     */
    override fun getOutlet(propertyCode: String, outletCode: String): Single<Outlet> {
        var outlet = Outlet()
        val outlets: MutableList<Outlet> = ContentManager.getOutlets()
        val filteredOutlets = outlets.filter { it.propertyCode == propertyCode }
        if (filteredOutlets.isEmpty()) return Single.just(outlet)
        if (outletCode.isNotEmpty()) {
            val currentOutlet = filteredOutlets.find { it.code == outletCode }
            if (currentOutlet != null) outlet = currentOutlet
        } else {
            outlet = filteredOutlets.first()
        }
        return Single.just(outlet)
    }

    /**
     * Builds one IrdSection for each section from getSectionsForOutlet, with translated section
     * and category names.
     */
    override fun getSection(irdOutletCode: String): Single<List<IrdSection>> = getSectionsForOutlet(irdOutletCode)
            .flatMap { sections -> Observable.fromIterable(sections)
                    .map { section ->
                        val categories = section.categories.map { category ->
                            IrdCategory(
                                name = TranslationUtils.getTranslatedString(category.name),
                                code = category.code
                            )
                        }
                        // Each weekday's periods go through availabilitySummaryMapper. A missing
                        // day passes null periods to the mapper.
                        val availabilitySummary = section.availabilitySummary

                        // Sections always start collapsed, and a null headerBody becomes "".
                        IrdSection(
                            name = TranslationUtils.getTranslatedString(section.name),
                            code = section.code,
                            outletCode = section.outletCode,
                            categories = categories,
                            displayOrder = section.displayOrder,
                            availabilitySummary = IrdAvailabilitySummary(
                                monday = availabilitySummaryMapper.toIrdAvailabilityItems(availabilitySummary.monday?.periods),
                                tuesday = availabilitySummaryMapper.toIrdAvailabilityItems(availabilitySummary.tuesday?.periods),
                                wednesday = availabilitySummaryMapper.toIrdAvailabilityItems(availabilitySummary.wednesday?.periods),
                                thursday = availabilitySummaryMapper.toIrdAvailabilityItems(availabilitySummary.thursday?.periods),
                                friday = availabilitySummaryMapper.toIrdAvailabilityItems(availabilitySummary.friday?.periods),
                                saturday = availabilitySummaryMapper.toIrdAvailabilityItems(availabilitySummary.saturday?.periods),
                                sunday = availabilitySummaryMapper.toIrdAvailabilityItems(availabilitySummary.sunday?.periods)
                            ),
                            isExpanded = false,
                            headerBody = section.headerBody ?: ""
                        )
                    }
                    .toList()
            }

    /**
     * GuestManager is initialized with the application context, values from string resources and
     * the iris property code. The default language is set before content is initialized.
     */
    override fun initializeIrd(irisPropertyCode: String, mcmPropertyCode: String) {
        try {
            GuestManager.initialize(
                context.applicationContext,
                context.getString(R.string.in_room_dining_environment),
                context.getString(R.string.in_room_dining_api_management_key),
                irisPropertyCode,
                context.getString(R.string.in_room_dining_app_token),
                GuestManager.APP_TYPE.PROPERTY_APP,
                false
            )
            LanguagesManager.setDefaultLanguage()
            GuestManager.initializeContent()

            // The mcm code is cached only after every earlier step succeeds. If any step throws,
            // the exception is printed and swallowed, and the cached code keeps its old value.
            cacheRepository.irdMcmPropertyCode = mcmPropertyCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Whatever the current state, initializeIrd runs unless clearing fails. Nothing here sets a
     * scheduler, so the work runs on the calling thread during subscribe.
     */
    override fun setupInRoomDining(irisPropertyCode: String, mcmPropertyCode: String): Disposable {

        // An empty Completable that finishes at once. Its success callback is only used to start
        // initializeIrd.
        fun completeOnError(): Completable = Completable.fromAction { }
            .onErrorComplete()

        // This is the iris property code from the content that is currently loaded, if any.
        val propertyCode = ContentManager.getPropertyCode()
        val disposable = when (propertyCode.isNullOrEmpty()) {
            // No property is loaded yet, so it is initialized directly. Errors go to an empty
            // handler.
            true -> Observable
                .fromCallable {
                    initializeIrd(
                        irisPropertyCode = irisPropertyCode,
                        mcmPropertyCode = mcmPropertyCode
                    )
                }
                .subscribe({}, {})

            false -> when (irisPropertyCode != propertyCode) {
                // The requested iris property differs from the loaded one. The cache repository
                // and both shopping-cart stores are cleared before initializing, so data from the
                // old property is not reused.
                true -> Completable
                    .fromAction {
                        cacheRepository.clear()
                        ShoppingCart.clear()
                        ShoppingCart.clearAll()
                    }
                    .subscribe({
                        initializeIrd(
                            irisPropertyCode = irisPropertyCode,
                            mcmPropertyCode = mcmPropertyCode
                        )
                    }, {
                        // If clearing throws, initializeIrd is skipped, and the menu stays
                        // unloaded until a later call.
                        logger.log(this, "failed clearing ird content and cart cache, will not load dining menu")

                    })

                else ->  when (mcmPropertyCode != cacheRepository.irdMcmPropertyCode) {
                    // The iris property matches but the mcm code differs from the cached one.
                    // Content is initialized again without clearing first, which stores the new
                    // mcm code.
                    true -> completeOnError()
                        .subscribe({
                            initializeIrd(
                                irisPropertyCode = irisPropertyCode,
                                mcmPropertyCode = mcmPropertyCode
                            )
                        }, {
                            logger.log(this, "failed clearing IRD cart cache, will not load dining menu")

                        })

                    // The iris and mcm codes both match, and initializeIrd still runs again.
                    false -> Observable
                        .fromCallable {
                            initializeIrd(
                                irisPropertyCode = irisPropertyCode,
                                mcmPropertyCode = mcmPropertyCode
                            )
                        }
                        .subscribe({

                        }, {

                        })
                }
            }
        }
        // Returns the subscription from whichever branch ran, so the caller can dispose of it.
        return disposable
    }
}
