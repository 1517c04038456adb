/*
 * Shows one in-room dining menu section for a property as swipeable pages with matching tabs, and
 * wires user actions into InRoomDiningSectionViewModel. The launch intent from createIntent
 * carries the section, property, outlet, time zone and confirmation number, and onCreate reads
 * them back. User actions and lifecycle events become inputs pushed onto viewModel.inputSubject,
 * and each uiModelLiveData emission is handed to InRoomDiningDispatchFunction. The pager and the
 * tab layout keep each other in step through a page callback, TabLayoutMediator and
 * SectionTabSelectedListener. A global RxBus finish event is subscribed in onCreate and disposed
 * in onDestroy.
 */
package com.obvavan.inroomdining.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.inroomdining.databinding.ActivityInRoomDiningSectionBinding
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.presentation.adapter.InRoomDiningViewPagerAdapter
import com.obvavan.inroomdining.presentation.filter.IrdFilterViewModel
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import com.obvavan.style.utilities.listeners.SimpleOnTabSelectedListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The in-room dining menu: one tab and page per menu section, each page listing the section's
 * categories and items. The model is drawn by [InRoomDiningDispatchFunction] (kind 0).
 */
@SuppressLint("ClickableViewAccessibility")
class InRoomDiningSectionActivity :
    ViewBindingActivity<ActivityInRoomDiningSectionBinding>(ActivityInRoomDiningSectionBinding::inflate) {

    /**
     * Assigned in onCreate only after the required extras are checked. The tab mediator reads its
     * sections to name each tab.
     */
    lateinit var inRoomDiningSectionViewPagerAdapter: InRoomDiningViewPagerAdapter
    /**
     * Built lazily on first access. It is keyed by the intent's property code and confirmation
     * number, and a missing confirmation number becomes an empty string.
     */
    val viewModel: InRoomDiningSectionViewModel by viewModel {
        parametersOf(propertyCode, intent.getStringExtra(CONFIRMATION_NUMBER).orEmpty())
    }
    private val logger: Logger by inject()
    private val imageLoader: ImageLoader by inject()
    private val cacheRepository by inject<CacheRepository>()
    val textRepository: Lazy<TextRepository> = inject()
    val alertController: Lazy<AlertController> = inject()
    /**
     * Holds the outlet code of the last opened item, not a category code. It stays null until an
     * item is opened.
     */
    var selectedCategoryCode: String? = null
    /**
     * Takes the same two parameters as viewModel. Its items decide in onCreate whether the filter
     * button replaces the chat button.
     */
    val filterViewModel: IrdFilterViewModel by viewModel {
        parametersOf(propertyCode, intent.getStringExtra(CONFIRMATION_NUMBER).orEmpty())
    }

    private val sharedPrefManager by inject<EncryptedSharedPrefManager>()

    /**
     * Read from the intent on every access. This property and the local val in onCreate yield the
     * same value.
     */
    private val propertyCode: String get() = intent.getStringExtra(PROPERTY_CODE).orEmpty()

    /** The property's time zone id as passed in the intent. */
    val propertyTimeZone: String get() = intent.getStringExtra(PROPERTY_TIME_ZONE).orEmpty()

    /**
     * Intent extra keys shared by createIntent and the reads in onCreate, plus the screen name
     * passed to the dispatch function.
     */
    companion object {
        private const val SECTION_CODE = "SECTION_CODE"
        private const val PROPERTY_CODE = "PROPERTY_CODE"
        private const val CONFIRMATION_NUMBER = "CONFIRMATION_NUMBER"
        private const val IRIS_PROPERTY_CODE = "IRIS_PROPERTY_CODE"
        private const val PROPERTY_TIME_ZONE = "PROPERTY_TIME_ZONE"
        private const val IRD_OUTLET_CODE = "irdOutletCode"
        private const val PARENT_SCREEN_NAME = "ird"

        // Every argument is stored as a string extra. onCreate finishes at once if sectionCode or
        // propertyCode arrives empty.
        fun createIntent(
            context: Context,
            sectionCode: String,
            propertyCode: String,
            propertyTimeZone: String,
            irisPropertyCode: String,
            irdOutletCode: String,
            confirmationNumber: String
        ): Intent {
            val intent = Intent(context, InRoomDiningSectionActivity::class.java).apply {
                putExtra(SECTION_CODE, sectionCode)
                putExtra(PROPERTY_CODE, propertyCode)
                putExtra(CONFIRMATION_NUMBER, confirmationNumber)
                putExtra(IRIS_PROPERTY_CODE, irisPropertyCode)
                putExtra(PROPERTY_TIME_ZONE, propertyTimeZone)
                putExtra(IRD_OUTLET_CODE,irdOutletCode)
            }
            return intent
        }
    }

    private var finishDisposable: Disposable? = null

    /**
     * Plays the reverse of the entry slide on every finish, including the early exit when extras
     * are missing.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out)

        val sectionCode = intent.getStringExtra(SECTION_CODE).orEmpty()
        val propertyCode = intent.getStringExtra(PROPERTY_CODE).orEmpty()
        val irisPropertyCode = intent.getStringExtra(IRIS_PROPERTY_CODE).orEmpty()
        val irdOutletCode = intent.getStringExtra(IRD_OUTLET_CODE).orEmpty()

        // Both codes are required. Finishing here returns before the adapter and observers exist,
        // so Android skips onStart and onResume and only onDestroy runs, where finishDisposable is
        // still null.
        if (sectionCode.isEmpty() || propertyCode.isEmpty()) {
            finish()
            return
        }

        inRoomDiningSectionViewPagerAdapter = InRoomDiningViewPagerAdapter(object : SimpleOnItemClickListener {
            override fun openDetailedItem(item: IrdCategoryItem) {
                // The outlet of the opened item is kept so that the cart opens for that outlet.
                selectedCategoryCode = item.outletCode
                startActivity(
                    InRoomDiningDetailedItemActivity.createIntent(
                        this@InRoomDiningSectionActivity,
                        item,
                        propertyCode,
                        irisPropertyCode,
                        propertyTimeZone,
                        viewModel.getConfirmationNumber()
                    )
                )
            }
        }, logger, imageLoader, textRepository.value)

        // Page changes are forwarded to the view model as OnTabSelectInput and mirrored on the
        // tab. Selecting that tab also triggers SectionTabSelectedListener, which sets the same
        // page again.
        binding.inRoomDiningSectionViewPager.apply {
            adapter = inRoomDiningSectionViewPagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.inputSubject.onNext(OnTabSelectInput(position))
                    binding.inRoomDiningSectionTabLayout.getTabAt(position)?.select()
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Moves the tab indicator smoothly while a page is dragged. The false leaves
                    // the selected tab's text alone, and the true moves the indicator.
                    binding.inRoomDiningSectionTabLayout.setScrollPosition(
                        position, positionOffset, false, true
                    )
                }
            })
        }
        // Each tab takes the name of the first element of the adapter's section at that position.
        // A position past the end yields a null title instead of throwing.
        TabLayoutMediator(
            binding.inRoomDiningSectionTabLayout, binding.inRoomDiningSectionViewPager
        ) { tab, position ->
            tab.text = inRoomDiningSectionViewPagerAdapter.sections.getOrNull(position)?.first?.name
        }.attach()
        binding.inRoomDiningSectionTabLayout.addOnTabSelectedListener(
            SectionTabSelectedListener(
                this
            )
        )

        // The title text is parsed as HTML to strip markup, then uppercased. For example, "In-Room
        // <b>Dining</b>" becomes "IN-ROOM DINING".
        binding.inRoomDiningSectionTopNavBar.setTitle(
            Html.fromHtml(textRepository.value.getText("ird", "title"), Html.FROM_HTML_MODE_COMPACT).toString().uppercase(),
            false
        )
        binding.inRoomDiningSectionTopNavBar.setBackClickListener(IrdSectionClickListener(this, 0))

        binding.inRoomDiningDetailedItemTopNavBarChat.setOnClickListener {
            startActivity(PreConversationActivity.buildIntentForProperty(this, propertyCode, false))
        }
        binding.filter.setOnClickListener(IrdSectionClickListener(this, 1))

        // Every new UI model is passed through a fresh dispatch function bound to this activity,
        // so rendering follows the latest emission.
        viewModel.uiModelLiveData.observe(this) { model ->
            InRoomDiningDispatchFunction(0, this, PARENT_SCREEN_NAME).invoke(model)
        }

        // An empty or unparseable zone id is handled by DateUtil.parseZone, and the result is used
        // for both branches below.
        val zone = DateUtil.parseZone(propertyTimeZone)
        // Zero means no order time has been chosen, so the section loads for the current moment in
        // the property's zone. Otherwise the stored value is read as epoch milliseconds and shown
        // in the property zone.
        val orderTime = if (cacheRepository.irdChosenOrderTime == 0L) DateTime(zone)
        else DateTime(cacheRepository.irdChosenOrderTime).withZone(zone)
        // Loads the section for the chosen time and outlet, then requests the basket count and the
        // stay's check-in state. Together these three inputs fill the first screen.
        viewModel.inputSubject.onNext(LoadSectionInput(sectionCode, orderTime, irdOutletCode))
        viewModel.inputSubject.onNext(GetCartQuantityInput())
        viewModel.inputSubject.onNext(CheckCheckedInStateInput(propertyCode, irisPropertyCode))

        // Texts are bound before the listeners so the warning is ready to show when the view model
        // asks for it.
        binding.basketAbandonWarning.bindTexts()
        // Continue keeps the order and opens the cart; leave empties the basket and closes.
        binding.basketAbandonWarning.continueListener = object : OnPositiveButtonClickListener {
            override fun onPositiveButtonClick() {
                // Hides the warning container before the view model acts, so a later back press
                // goes to the view model rather than only hiding it.
                binding.btnContainer.visibility = View.GONE
                viewModel.inputSubject.onNext(OnContinueOrderPressed)
            }
        }
        binding.basketAbandonWarning.exitListener = object : OnPositiveButtonClickListener {
            override fun onPositiveButtonClick() {
                binding.btnContainer.visibility = View.GONE
                viewModel.inputSubject.onNext(OnEmptyBasketPressed)
            }
        }

        // Lets other screens close this one through a global event. The subscription lives until
        // onDestroy disposes it.
        finishDisposable = RxBus.observeEvents(RxEvent.FinishIRDSectionActivity::class.java)
            .subscribe { SectionActivityActionHandler(this, 1).invoke(it) }

        // The feature flag defaults to true when unset. The filter button appears only when the
        // flag is on and the filter already has items at this point; otherwise the chat button
        // stays visible.
        if (sharedPrefManager.getBoolean("GUEST_CALENDAR_PHASE_1_FLAG", true) &&
            filterViewModel.items.toList().isNotEmpty()
        ) {
            binding.inRoomDiningDetailedItemTopNavBarChat.makeInvisible()
            binding.filter.show()
        }

        // Back does not finish the screen directly. The view model receives OnIrdDiningBackPressed
        // and warns first when the basket holds items. The top bar back button goes through this
        // same path.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A visible warning container is treated as an open dialog: the first back press
                // only hides it, and a later one reaches the view model.
                if (binding.btnContainer.visibility == View.VISIBLE) {
                    binding.btnContainer.visibility = View.GONE
                } else {
                    viewModel.inputSubject.onNext(OnIrdDiningBackPressed)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the RxBus subscription so finish events no longer reach a destroyed activity.
        finishDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The basket may have changed on the detail or cart screens, so its quantity is requested
        // again each time the screen returns.
        viewModel.inputSubject.onNext(GetCartQuantityInput())
        // Page tracking runs on every resume, not only on first display, and uses the property
        // code read fresh from the intent.
        viewModel.trackPage(intent.getStringExtra(PROPERTY_CODE).orEmpty())
    }

    /**
     * Keeps a direct reference to the activity to reach its binding and view model. A null tab is
     * treated as position 0, which selects the first page.
     */
    private class SectionTabSelectedListener(private val activity: InRoomDiningSectionActivity) :
        SimpleOnTabSelectedListener() {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            activity.binding.inRoomDiningSectionViewPager.currentItem = tab?.position ?: 0
            activity.viewModel.inputSubject.onNext(OnTabSelectInput(tab?.position ?: 0))
        }

    }
}
