/*
 * Shows one restaurant's detail page. initViews takes the restaurant either from a direct
 * navigation argument or from a dining list plus an index. renderContent then rebuilds the page
 * container from the restaurant's slideshow, overview and content modules, followed by a chat
 * prompt and an optional footnote. When the restaurant came from a dining list, a dropdown of
 * named restaurants is built, and RxBus selection events swap the restaurant and call
 * renderContent again. The fragment is the delegate for menu and slideshow modules, turning phone,
 * email and menu actions into dialing, email or browser navigation, each tracked through the
 * analytics manager.
 */
package com.obvavan.mobile.fragments.dining

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.NavPropertyCareDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.databinding.FragmentDiningDetailBinding
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModuleType
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentParagraphModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentSlideshowModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentTableModule
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.domain.DepartmentType
import com.obvavan.mobile.domain.navigation.DropdownMenu
import com.obvavan.mobile.modules.MenuModuleDelegate
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.SlideshowModuleDelegate
import com.obvavan.mobile.modules.propertyContent.biography.BiographyModule
import com.obvavan.mobile.modules.propertyContent.bulletedList.BulletedListModule
import com.obvavan.mobile.modules.propertyContent.chat.PropertyChatModule
import com.obvavan.mobile.modules.propertyContent.details.DetailsModule
import com.obvavan.mobile.modules.propertyContent.footer.FooterModule
import com.obvavan.mobile.modules.propertyContent.menu.MenuModule
import com.obvavan.mobile.modules.propertyContent.paragraph.ParagraphModule
import com.obvavan.mobile.modules.propertyContent.slideshow.SlideshowModule
import com.obvavan.mobile.modules.propertyContent.threeColumnTable.ThreeColumnsTableModule
import com.obvavan.mobile.modules.propertyContent.twoColumnTable.TwoColumnsTableModule
import com.obvavan.mobile.viewmodels.dining.DiningViewModel
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The binding is inflated through the lambda handed to ViewBindingFragment; the two delegate
 * interfaces let page modules created in renderContent call back into this fragment.
 */
class DiningDetailFragment :
    ViewBindingFragment<FragmentDiningDetailBinding>({ layoutInflater, viewGroup, attach ->
        FragmentDiningDetailBinding.inflate(layoutInflater, viewGroup, attach)
    }),
    MenuModuleDelegate,
    SlideshowModuleDelegate {

    val navigation: Navigation by inject()
    private val args: DiningDetailFragmentArgs by navArgs()
    // Holds the restaurant currently on screen; renderContent, the chat lambda and onResume all
    // read it, and dropdown selections replace it.
    var restaurant: Restaurant? = null
    var dining: Dining? = null
    // Index into the full dining.restaurants list, not into the filtered dropdown list; the two
    // differ when some restaurants have no name.
    var restaurantIndex: Int = 0
    // Stays null when a restaurant argument was passed directly, and renderContent uses that to
    // decide whether the navigation bar gets a title.
    var dropdownMenu: DropdownMenu? = null
    val disposables: CompositeDisposable = CompositeDisposable()
    private val analyticsManager: AnalyticsManager by inject()
    val viewModel: DiningViewModel by viewModel()
    private val sharedPrefManager: EncryptedSharedPrefManager by inject()
    private val settingsRepository: SettingsRepository by inject()
    val alertController: AlertController by inject()

    override fun initViews() {
        restaurant = args.restaurant
        if (restaurant == null) {
            dining = args.dining
            restaurantIndex = args.index
            // args.index must lie inside dining.restaurants, because get throws for an
            // out-of-range index instead of returning null.
            restaurant = dining?.restaurants?.get(restaurantIndex)
            dropdownMenu = DropdownMenu(
                name = restaurant?.name,
                selectedIndex = dining?.restaurants?.filter { it.name.isNullOrEmpty().not() }
                    ?.map { it.name ?: "" }?.indexOf(restaurant?.name),
                title = viewModel.textRepository.getText("fstDining", "restaurants"),
                items = dining?.restaurants?.filter { it.name.isNullOrEmpty().not() }
                    ?.map { it.name ?: "" },
                defaultValue = null
            )
            // This subscription exists only when no restaurant argument was passed. It is cleared
            // in onDestroyView, so it does not outlive the view.
            disposables.addAll(
                RxBus.observeEvents(RxEvent.DropDownMenuItemSelectedRxEvent::class.java)
                    .subscribe {
                        // The event index refers to the filtered, named-only list, so it is
                        // applied to that same filter. Picking item 1 from ["A", "B"] gives
                        // restaurant "B".
                        restaurant = dining?.restaurants?.filter { r -> r.name.isNullOrEmpty().not() }
                            ?.get(it.index)
                        // The index is mapped back to the full list by equality, so "B" gives 2.
                        // If dining is null, the restaurant becomes null and the previous index is
                        // kept.
                        restaurantIndex = dining?.restaurants?.indexOf(restaurant) ?: restaurantIndex
                        this.renderContent()
                    })
        }
        // initViews does not return after the back press, so setPropertyCode and renderContent
        // still run. With a null restaurant, renderContent adds no content modules.
        if (restaurant == null) {
            activity?.onBackPressed()
        }
        // This must come before renderContent, which reads viewModel.propertyCode to decide
        // whether the bottom booking section is shown.
        viewModel.setPropertyCode(args.propertyCode)
        renderContent()
    }

    override fun getFragment() = this

    // Can run several times, from initViews and from each dropdown selection, and rebuilds the
    // whole page each time. Listeners set here replace those from the previous run.
    fun renderContent() {
        binding.diningDetailTopNavBar.setBackClickListener {
            activity?.onBackPressed()
        }

        // The title is only handed to the navigation bar when a restaurant dropdown exists
        val title = if (dropdownMenu == null) {
            null
        } else {
            restaurant?.name
        }
        // The click listener receives this fragment and a numeric code, and the same listener
        // class is reused with other codes for the chat and bottom buttons.
        binding.diningDetailTopNavBar.setTitle(title, true, DiningDetailClickListener(this, 2))

        binding.diningDetailTopNavBar.setChatClickListener(DiningDetailClickListener(this, 3))

        binding.diningDetailTitle.setTextProcessed(restaurant?.name)
        val modules = mutableListOf<PageModule>()
        // Content order is fixed: slideshow first (only when slideshowAvailable), then the
        // overview as a paragraph (only when non-empty), then the restaurant's own modules. A null
        // restaurant yields null, and no modules are built.
        val modulesContent = restaurant?.let { restaurant ->
            val contentModulesTmp = mutableListOf<ContentModule>()
            if (restaurant.slideshowAvailable) {
                contentModulesTmp.add(ContentSlideshowModule(restaurant.images).apply {
                    // The type is set explicitly because ContentModuleType.from reads it below to
                    // choose the view module.
                    type = ContentModuleType.Slideshow.value
                })
            }
            restaurant.overview.takeIf {
                it.isNullOrEmpty().not()
            }?.let { overview ->
                contentModulesTmp.add(ContentParagraphModule(overview).apply {
                    type = ContentModuleType.Paragraph.value
                })
            }
            restaurant.modules.takeIf { it.isNullOrEmpty().not() }?.let { contentModules ->
                contentModulesTmp.addAll(contentModules)
            }
            contentModulesTmp
        }
        modulesContent?.forEach { moduleTmp ->
            val module = activity?.let {
                // A type that ContentModuleType.from cannot resolve maps to null, and that content
                // module is skipped.
                when (ContentModuleType.from(moduleTmp.type)) {
                    ContentModuleType.Slideshow -> SlideshowModule(it)
                    ContentModuleType.Paragraph -> ParagraphModule(it)
                    ContentModuleType.List -> BulletedListModule(it)
                    ContentModuleType.Links -> MenuModule(it)
                    ContentModuleType.Icons -> DetailsModule(it)
                    ContentModuleType.Biography -> BiographyModule(it)
                    ContentModuleType.Table -> {
                        when {
                            // The two-column check comes first, so a table flagged as both two-
                            // and three-column becomes a two-column table. A table with neither
                            // flag is skipped.
                            moduleTmp is ContentTableModule && moduleTmp.twoColumnTable -> {
                                TwoColumnsTableModule(it)
                            }
                            moduleTmp is ContentTableModule && moduleTmp.threeColumnTable -> {
                                ThreeColumnsTableModule(it)
                            }
                            else -> null
                        }
                    }
                    null -> null
                }
            }
            module?.let { pageModule ->
                when (pageModule) {
                    is SlideshowModule -> {
                        pageModule.slideshowModuleDelegate = this@DiningDetailFragment
                        // With no restaurant, the closed state defaults to false and the status
                        // text to null.
                        val isClosed = restaurant?.isClosed ?: false
                        val status = restaurant?.status
                        val slideshowBinding = pageModule.binding
                        slideshowBinding.statusLayout?.visibility = isClosed.toVisibility()
                        slideshowBinding.statusText?.text = status
                    }
                }
                // For slideshows, the delegate and status views are set before setupView. For
                // menus, the delegate is assigned only after setupView and after the module is
                // added to the list.
                pageModule.setupView(moduleTmp)
                modules.add(pageModule)
                if (pageModule is MenuModule) {
                    pageModule.menuModuleDelegate = this@DiningDetailFragment
                }
            }
        }

        // The container is cleared before modules are added, so re-rendering after a dropdown
        // selection does not stack a second copy of the page.
        binding.diningDetailContainer.removeAllViews()
        modules.forEach {
            binding.diningDetailContainer.addView(it.contentView)
        }
        // Captured locally so the chat callback opens chat for the restaurant shown by this
        // render.
        val chatRestaurant = restaurant
        val chatModule = activity?.let { currentActivity ->
            PropertyChatModule(currentActivity).also { propertyChatModule ->
                propertyChatModule.bindTitleAndButton(
                    viewModel.textRepository.getText("fstDining", "chatToBookTitle"),
                    viewModel.textRepository.getText("fstDining", "chatCTA")
                ) {
                    viewModel.startRestaurantChat(currentActivity, chatRestaurant)
                }
            }
        }
        chatModule?.let {
            binding.diningDetailContainer.addView(chatModule)
        }

        // A null footnote becomes an empty string, and only a non-empty footnote adds a footer
        // module.
        val footnote = restaurant?.footnote.orEmpty()
        val footnoteModule = if (footnote.isNotEmpty()) {
            activity?.let { FooterModule(it).apply { setupView(footnote) } }
        } else {
            null
        }
        footnoteModule?.let {
            binding.diningDetailContainer.addView(it)
        }

        // When this setting is off, the method returns before touching the bottom section, so its
        // visibility stays as the layout or an earlier render left it.
        if (settingsRepository.isSlrEnabled.not()) {
            return
        }
        // The booking section needs both an openTable id on the restaurant and a property code on
        // the view model. If either is null or empty, it is hidden.
        if (restaurant?.openTable?.openTableId.isNullOrEmpty() ||
            viewModel.propertyCode.isNullOrEmpty()
        ) {
            binding.bottomSection.hide()
        } else {
            binding.bottomSection.show()
            binding.bookNowButton.setOnClickListener(DiningDetailClickListener(this, 0))
            binding.chatBottomButton.setOnClickListener(DiningDetailClickListener(this, 4))
        }
    }

    private fun openReservationBSDF() {
    }

    // Dials the number and tracks the phone link only while the fragment is attached to an
    // activity. A null property code is tracked as an empty string.
    override fun onItemSelected(tel: String) {
        activity?.run {
            dialPhone(tel)
            analyticsManager.trackPhoneLink(
                phone = tel,
                propertyCode = args.propertyCode.orEmpty()
            )
        }
    }

    // Works like onItemSelected but composes an email, and it also does nothing when the fragment
    // has no activity.
    override fun onNavigate(email: String) {
        activity?.run {
            composeEmail(email)
            analyticsManager.trackEmailLink(
                email = email,
                propertyCode = args.propertyCode.orEmpty()
            )
        }
    }

    // Runs only while the fragment has a view, which serves as the navigation anchor. The chat
    // intent carries the food-and-beverage department, so the browser screen can offer chat about
    // the menu.
    override fun onMenuAction(filePath: String, url: String) {
        view?.let {
            val chatIntent = ChatIntent(filePath, DepartmentType.FoodBeverage.value, url, true)
            val navDirection = ArchComponentsNavigationDirections(
                NavPropertyCareDirections.actionGlobalToBrowserFragment(
                    url, filePath, "restaurant_menu", args.propertyCode, chatIntent
                )
            )

            (navigation as ArchitectureComponentsNavigation).run {
                navigateToDirections(it, navDirection, false)
            }
        }
    }

    override fun onDestroyView() {
        // clear disposes the dropdown subscription but leaves the composite reusable, so a later
        // initViews on a new view can subscribe again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Restaurant id and name fall back to empty strings when no restaurant is set.
        // internal_campaign is added only when the fromScreen argument is present.
        val data = HashMap<String, String>()
        data["property_code"] = viewModel.propertyCode.orEmpty()
        data["id"] = restaurant?.identifier.orEmpty()
        data["site_section"] = "dining"
        data["outlet_name"] = restaurant?.name.orEmpty()
        data["property_name"] = viewModel.propertyName
        data["property_region"] = viewModel.propertyRegion
        data["stay_status"] = viewModel.reservationSummary
        args.fromScreen?.let {
            data["internal_campaign"] = it
        }

        analyticsManager.trackScreenWithMap(
            screenName = "restaurant_detail",
            data = data
        )
    }

    companion object
}
