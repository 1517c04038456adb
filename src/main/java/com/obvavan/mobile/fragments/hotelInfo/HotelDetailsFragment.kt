/*
 * Shows the details of one amenity item, chosen from navigation arguments either directly or by
 * index into an amenity's item list. initViews must run first: it sets selectedItem, amenity and
 * dropdownMenu, subscribes to dropdown selection events, and then calls renderModules.
 * renderModules reads those fields and turns the item's content into PageModule views. It stacks
 * them in the container and always appends a chat module last. Email, phone and menu-link
 * callbacks from the modules come back through the delegate overrides, and the shared
 * CompositeDisposable holds the RxBus subscription until the view or fragment is destroyed.
 */
package com.obvavan.mobile.fragments.hotelInfo

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.core.presentation.composeEmail
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.databinding.FragmentHotelDetailBinding
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModuleType
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentParagraphModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentSlideshowModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentTableModule
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.domain.DepartmentType
import com.obvavan.mobile.domain.navigation.DropdownMenu
import com.obvavan.mobile.features.checkIn.presentation.CheckInClickHandler
import com.obvavan.mobile.modules.MenuModuleDelegate
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.SlideshowModuleDelegate
import com.obvavan.mobile.modules.propertyContent.biography.BiographyModule
import com.obvavan.mobile.modules.propertyContent.bulletedList.BulletedListModule
import com.obvavan.mobile.modules.propertyContent.chat.PropertyChatModule
import com.obvavan.mobile.modules.propertyContent.details.DetailsModule
import com.obvavan.mobile.modules.propertyContent.menu.MenuModule
import com.obvavan.mobile.modules.propertyContent.paragraph.ParagraphModule
import com.obvavan.mobile.modules.propertyContent.slideshow.SlideshowModule
import com.obvavan.mobile.modules.propertyContent.threeColumnTable.ThreeColumnsTableModule
import com.obvavan.mobile.modules.propertyContent.twoColumnTable.TwoColumnsTableModule
import com.obvavan.mobile.viewmodels.hotelInfo.HotelInfoViewModel
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

class HotelDetailsFragment :
    ViewBindingFragment<FragmentHotelDetailBinding>(FragmentHotelDetailBinding::inflate),
    MenuModuleDelegate, SlideshowModuleDelegate {

    /**
     * Set only when no item is passed directly; renderModules uses its item count to decide
     * whether the title bar acts as a switcher.
     */
    var amenity: Amenity? = null
    /**
     * Position in amenity.items; -1 means no preselected item.
     */
    var amenityIndex = 0
    var selectedItem: AmenityItem? = null
    /**
     * Stays null on the direct-item path, so the switcher title is then also null.
     */
    var dropdownMenu: DropdownMenu? = null

    override fun initViews() {
        selectedItem = args.amenityItem

        // A directly passed item wins; amenity, index and dropdown are used only when it is
        // absent.
        if (selectedItem == null) {
            amenity = args.amenity
            amenityIndex = args.index
            // getOrNull keeps an out-of-range index from throwing and leaves selectedItem null
            // instead.
            if (amenityIndex != -1) {
                selectedItem = amenity?.items?.getOrNull(amenityIndex)
            }

            val selectedTitle = selectedItem?.name
            // Items with null or empty names are dropped, so positions here can differ from
            // amenityIndex: names Spa, empty, Pool with index 2 give Pool, titles Spa and Pool,
            // and selectedIndex 1.
            val allTitles = amenity?.items
                ?.filter { !it.name.isNullOrEmpty() }
                ?.map { it.name ?: "" }
            // Yields -1 when the selected title is null or empty, because such names were filtered
            // out above.
            val selectedIndex = allTitles?.indexOf(selectedTitle)

            // The dropdown and the RxBus subscription below are created only on this path; the
            // subscription lives in disposables until clear is called.
            dropdownMenu = DropdownMenu(
                name = selectedTitle,
                selectedIndex = selectedIndex,
                title = amenity?.name,
                items = allTitles,
                defaultValue = "AmenityItem"
            )

            // listen for dropdown item click
            disposables.add(
                RxBus.observeEvents(RxEvent.DropDownMenuItemSelectedRxEvent::class.java)
                .subscribe(
                    AmenitySelectionConsumer(
                        DropdownSelectionHandler(this)
                    )))
            }

        // With no item, a back press is requested, but rendering below still runs; the name is
        // then null and only the chat module is added.
        if (selectedItem == null) {
            activity?.onBackPressed()
        }

        // Defaults to an empty string; the chat handler and the screen tracking in onResume read
        // this copy.
        propertyCode = args.propertyCode ?: ""

        renderModules()
    }

    /**
     * Returns early when detached, because composeEmail needs the activity; the tracking call
     * reads the argument again rather than propertyCode.
     */
    override fun onNavigate(email: String) {
        val activity = activity ?: return
        activity.composeEmail(email)
        analyticsLazy.value.trackEmailLink(email, args.propertyCode ?: "", "")
    }

    override fun onItemSelected(tel: String) {
        val activity = activity ?: return
        activity.dialPhone(tel)
        analyticsLazy.value.trackPhoneLink(tel, args.propertyCode ?: "", "")
    }

    /**
     * Opens the link in the in-app browser with a chat intent for the operator department,
     * carrying the menu title and the property code.
     */
    override fun onMenuAction(title: String, url: String) {
        val view = view ?: return
        val chatIntent = ChatIntent(title, DepartmentType.Operator.value, url, true)
        val directions =
            NavHomeDirections.browserAction(url, title, null, args.propertyCode, chatIntent = chatIntent)
        (navigation as ArchitectureComponentsNavigation)
            .navigateToDirections(view, ArchComponentsNavigationDirections(directions), false)
    }

    override fun getFragment(): Fragment = this

    private val args: HotelDetailsFragmentArgs by navArgs()
    private val navigation: Navigation by inject()
    /**
     * Kept as a Lazy, so the manager is resolved on the first value access in a callback or
     * onResume.
     */
    private val analyticsLazy = inject<AnalyticsManager>()
    private val viewModel: HotelInfoViewModel by inject()

    private var propertyCode: String = ""
    private val disposables = CompositeDisposable()

    /**
     * Rebuilds the whole page from selectedItem and amenity, so it can be called again after the
     * selection changes.
     */
    fun renderModules() {
        binding.nameTextView.setTextProcessed(selectedItem?.name)

        if (!selectedItem?.location.isNullOrEmpty()) {
            binding.addressTextView.setTextProcessed(selectedItem?.location)
            binding.addressTextView.visibility = View.VISIBLE
        } else {
            binding.addressTextView.visibility = View.GONE
        }

        binding.topNavigationBar.setBackClickListener {
            activity?.onBackPressed()
        }

        // The switcher is shown only when the amenity has more than one item, counting items with
        // empty names as well.
        val dropdownItemsListSize = amenity?.items?.size ?: 0
        if (dropdownItemsListSize > 1) {
            val title = if (dropdownMenu != null) selectedItem?.name else null
            binding.topNavigationBar.setTitle(title, isSwitcher = true) {
                activity?.onBackPressed()
            }
        }

        val modules = arrayListOf<PageModule>()

        // A null item yields no content modules, leaving only the chat module.
        val contentModules = (selectedItem?.let { extractContentModules(it) }) ?: mutableListOf()

        contentModules.forEach { contentModule ->
            val module: PageModule? = activity?.let {
                // An unknown type maps to null and the module is skipped.
                when (ContentModuleType.from(contentModule.type)) {
                    ContentModuleType.Slideshow -> SlideshowModule(it)
                    ContentModuleType.Paragraph -> ParagraphModule(it)
                    ContentModuleType.List -> BulletedListModule(it)
                    ContentModuleType.Icons -> DetailsModule(it)
                    ContentModuleType.Biography -> BiographyModule(it)
                    ContentModuleType.Links -> MenuModule(it)
                    // Needs a ContentTableModule; if both flags are set, the two-column layout is
                    // used.
                    ContentModuleType.Table -> {
                        if (contentModule is ContentTableModule) {
                            when {
                                contentModule.twoColumnTable -> TwoColumnsTableModule(it)
                                contentModule.threeColumnTable -> ThreeColumnsTableModule(it)
                                else -> null
                            }
                        } else {
                            null
                        }
                    }
                    null -> null
                }
            }
            module?.let {
                // The slideshow delegate is attached before setupView, while the menu delegate is
                // attached only after setupView and after the module is added.
                if (it is SlideshowModule) {
                    it.slideshowModuleDelegate = this
                }
                it.setupView(contentModule)
                modules.add(it)

                if (it is MenuModule) {
                    it.menuModuleDelegate = this
                }
            }
        }
        // The help text and button label come from the text repository under one node; the click
        // handler gets the current item, which may be null.
        val propertyChatModule = activity?.let {
            PropertyChatModule(it).apply {
                bindTitleAndButton(
                    title = viewModel.textRepository.getText(
                        node = "fstMakeRequest",
                        textId = "helpText"
                    ),
                    buttonTitle = viewModel.textRepository.getText(
                        node = "fstMakeRequest",
                        textId = "chatCTA"
                    ),
                    CheckInClickHandler(selectedItem, viewModel, it, propertyCode)
                )
            }
        }

        propertyChatModule?.let { modules.add(it) }

        // Old views are cleared first so that repeated renders do not stack duplicates.
        binding.hotelModuleContainer.removeAllViews()
        modules.forEach {
            binding.hotelModuleContainer.addView(it.contentView)
        }
    }

    // Slideshow first, then the overview paragraph, then the item's own modules
    private fun extractContentModules(item: AmenityItem): List<ContentModule> {
        val contentModules = arrayListOf<ContentModule>()
        // A slideshow module is built from the item's images only when the item flags it as
        // available.
        if (item.slideshowAvailable) {
            contentModules.add(
                ContentSlideshowModule(item.images).apply { type = ContentModuleType.Slideshow.value }
            )
        }
        val overview = item.overview
        // A null or empty overview adds no paragraph.
        if (overview != null && overview.isNotEmpty()) {
            contentModules.add(
                ContentParagraphModule(overview).apply { type = ContentModuleType.Paragraph.value }
            )
        }
        // The item's own modules are appended after the built ones, in their given order.
        val itemModules = item.modules
        if (!itemModules.isNullOrEmpty()) {
            contentModules.addAll(itemModules)
        }
        return contentModules
    }

    /**
     * clear disposes the subscriptions but keeps the container usable, so a recreated view can
     * subscribe again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    /**
     * Clears again in case subscriptions remain after the view was torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, with an empty identifier when no item is selected.
        analyticsLazy.value.trackScreenItem("amenities_detail", propertyCode, selectedItem?.identifier ?: "")
    }

    companion object
}
