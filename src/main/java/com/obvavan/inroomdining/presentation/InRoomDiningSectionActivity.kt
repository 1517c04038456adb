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
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.utilities.Localizations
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

@SuppressLint("ClickableViewAccessibility")
class InRoomDiningSectionActivity :
    ViewBindingActivity<ActivityInRoomDiningSectionBinding>(ActivityInRoomDiningSectionBinding::inflate) {

    private lateinit var inRoomDiningSectionViewPagerAdapter: InRoomDiningViewPagerAdapter
    private val viewModel: InRoomDiningSectionViewModel by viewModel { parametersOf(this) }
    private val logger: Logger by inject()
    private val imageLoader: ImageLoader by inject()
    private val cacheRepository by inject<CacheRepository>()
    private val textRepository by inject<TextRepository>()
    private val alertController by inject<AlertController>()
    private var selectedCategoryCode: String? = null
    private val filterViewModel: IrdFilterViewModel by viewModel { parametersOf(this) }
    private val sharedPrefManager by inject<EncryptedSharedPrefManager>()

    companion object {
        private const val SECTION_CODE = "SECTION_CODE"
        private const val PROPERTY_CODE = "PROPERTY_CODE"
        private const val CONFIRMATION_NUMBER = "CONFIRMATION_NUMBER"
        private const val IRIS_PROPERTY_CODE = "IRIS_PROPERTY_CODE"
        private const val PROPERTY_TIME_ZONE = "PROPERTY_TIME_ZONE"
        private const val IRD_OUTLET_CODE = "irdOutletCode"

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
     * Plays the reverse of the slide-in used in onCreate, so the screen leaves the way it came.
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
        val propertyTimeZone = intent.getStringExtra(PROPERTY_TIME_ZONE).orEmpty()
        val irdOutletCode = intent.getStringExtra(IRD_OUTLET_CODE).orEmpty()

        // Missing extras were turned into empty strings above, so this one check covers both
        // absent and blank section or property codes.
        if (sectionCode.isEmpty() || propertyCode.isEmpty()) {
            finish()
        }

        inRoomDiningSectionViewPagerAdapter = InRoomDiningViewPagerAdapter(object : SimpleOnItemClickListener {
            override fun openDetailedItem(item: IrdCategoryItem) {
                val timeZone = intent.getStringExtra(PROPERTY_TIME_ZONE).orEmpty()
                // The outlet of the opened item is kept so that, when categories load again on
                // return, the pager reopens that outlet's page instead of the launch outlet.
                selectedCategoryCode = item.outletCode
                startActivity(
                    InRoomDiningDetailedItemActivity.createIntent(
                        this@InRoomDiningSectionActivity,
                        item,
                        propertyCode,
                        irisPropertyCode,
                        timeZone,
                        viewModel.getConfirmationNumber()
                    )
                )
            }
        }, logger, imageLoader, textRepository)

        binding.inRoomDiningSectionViewPager.apply {
            adapter = inRoomDiningSectionViewPagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping the pager selects the matching tab here, and SectionTabSelectedListener
            // moves the pager when a tab is tapped. Both paths report the position to the view
            // model.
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
                    // Moves the tab indicator along with the drag offset, so it tracks a partial
                    // swipe before onPageSelected fires.
                    binding.inRoomDiningSectionTabLayout.setScrollPosition(
                        position, positionOffset, false, true, true
                    )
                }
            })
        }

        // The localized title may contain HTML markup; it is reduced to plain text before being
        // uppercased.
        binding.inRoomDiningSectionTopNavBar.setTitle(
            Html.fromHtml(Localizations.get(this, "ird", "title")).toString().uppercase(),
            false
        )
        binding.inRoomDiningSectionTopNavBar.setBackClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.inRoomDiningDetailedItemTopNavBarChat.setOnClickListener {
            if (sharedPrefManager.hasPhase2Access(propertyCode)) {
                startActivity(ChatActivity.createIntentForInfo(this, propertyCode, ""))

            } else {
                logger.alert("Chat Unauthorized", propertyCode)
                chatUnauthorizedAlert(alertController)
            }
            trackEvent(
                AnalyticsPage.IRD.label,
                Section.TOP_BUTTONS.label,
                Buttons.CHAT_BOT.label
            )

        }
        binding.filter.setOnClickListener {
            startActivity(
                FilterActivity.createIntent(
                    this,
                    viewModel.getConfirmationNumber()
                )
            )
        }



        viewModel.uiEvents.observe(this) { result ->
            result.handleEvent(
                infoDialog = {},
                openLink = {},
                openFilterResult = {
                    if (it) {
                        binding.inRoomDiningSectionTopNavBar.showFilterIcon()
                    } else {
                        binding.inRoomDiningSectionTopNavBar.hideFilterIcon()
                    }
                },
                setLastOrderTime = { lastOrderTime ->
                    binding.inRoomDiningSectionTopNavBar.setLastOrderTime(lastOrderTime)
                },
                quantityChanged = { quantity ->
                    binding.inRoomDiningSectionTopNavBar.setBasketQuantity(quantity)
                },
                categoriesLoaded = { categories ->
                    if (categories.size <= 1) binding.inRoomDiningSectionTabLayout.visibility =
                        View.GONE
                    inRoomDiningSectionViewPagerAdapter.repopulate(categories)
                    TabLayoutMediator(
                        binding.inRoomDiningSectionTabLayout, binding.inRoomDiningSectionViewPager
                    ) { tab, position -> tab.text = inRoomDiningSectionViewPagerAdapter.getCategoryName(position) }.attach()
                    binding.inRoomDiningSectionTabLayout.addOnTabSelectedListener(
                        SectionTabSelectedListener(
                            this
                        )
                    )
                    if (selectedCategoryCode != null) {
                        binding.inRoomDiningSectionViewPager.setCurrentItem(
                            viewModel.getOutletPosition(
                                categories,
                                selectedCategoryCode!!
                            )!!, false
                        )
                        // Cleared after one use, so later category loads fall back to the outlet
                        // passed in the intent.
                        selectedCategoryCode = null
                    } else {
                        // An empty outlet code means no preferred page; the pager stays on its
                        // current page. A code not found among the categories (null position) is
                        // ignored.
                        if (irdOutletCode.isNotEmpty()) {
                            viewModel.getOutletPosition(categories, irdOutletCode)?.let {
                                binding.inRoomDiningSectionViewPager.setCurrentItem(
                                    it, false
                                )
                            }
                        }
                    }
                },
                openOrderActivity = {
                    startActivity(
                        InRoomDiningOrderActivity.createIntent(
                            context = this@InRoomDiningSectionActivity,
                            comment = it.comment,
                            cartItems = it.cartItems,
                            isViewOnly = true,
                            isInstant = it.isInstant,
                            isEditable = it.isEditable,
                            dateString = it.dateString,
                            isClosed = it.isClosed,
                            orderSubmission = it.orderSubmission,
                            irisConfirmationNumber = it.irisConfirmationNumber
                        )
                    )
                },
                openItemChooserDialog = {
                    ItemChooserDialog.newInstance(it)
                        .show(
                            supportFragmentManager,
                            ItemChooserDialog.DIALOG_ITEM_CHOOSER_IRD
                        )
                },
                openAddCardActivity = {
                    startActivity(
                        AddCardActivity.createIntent(
                            this,
                            hasTimeboundRestrictions = it.hasTimeboundRestrictions,
                            propertyTimeZone
                        )
                    )
                },
                openInRoomDiningActivity = {
                    if (propertyCode != it.propertyCode) {
                        startActivity(
                            InRoomDiningActivity.createIntent(
                                context = this@InRoomDiningSectionActivity,
                                propertyCode = it.propertyCode,
                                irdOutletCode = it.outletCode,
                                irdSectionCode = it.sectionCode,
                                confirmationNumber = it.confirmationNumber
                            )
                        )

                    }
                    finish()
                },
                hideDateSelector = {
                    binding.inRoomDiningSectionTopNavBar.hideDateSelector()
                },
                forceFilter = {
                    binding.inRoomDiningSectionTopNavBar.showFilterIcon()
                }
            )
        }

        val zone = DateUtil.parseZone(propertyTimeZone)
        // Zero means no order time has been chosen, so the section loads for the current moment in
        // the property's zone. Otherwise the stored value is read as epoch milliseconds and shown
        // in the property zone. withZone keeps the same instant and only changes the zone it is
        // shown in.
        if (cacheRepository.irdChosenOrderTime == 0L) {
            viewModel.inputSubject.onNext(
                LoadSectionInput(
                    sectionCode,
                    DateTime(zone),
                    irdOutletCode
                )
            )
        } else {
            viewModel.inputSubject.onNext(
                LoadSectionInput(
                    sectionCode,
                    DateTime(cacheRepository.irdChosenOrderTime).withZone(zone),
                    irdOutletCode
                )
            )
        }
        viewModel.inputSubject.onNext(GetCartQuantityInput())
        viewModel.inputSubject.onNext(CheckCheckedInStateInput(propertyCode, irisPropertyCode))
        binding.basketAbandonWarning.bindTexts()
        // The result code tells the caller which choice closed the screen: RESULT_OK for continue,
        // INITIAL_FORCE_BACK_PRESSED for exit.
        binding.basketAbandonWarning.setContinueListener {
            binding.basketAbandonWarning.visibility = View.GONE
            setResult(RESULT_OK)
            finish()
        }

        binding.basketAbandonWarning.setExitListener {
            binding.basketAbandonWarning.visibility = View.GONE
            setResult(INITIAL_FORCE_BACK_PRESSED)
            finish()
        }

        // Lets other screens close this one through the bus. The subscription is disposed in
        // onDestroy so the finished activity is not kept alive.
        finishDisposable = RxBus.observeEvents(RxEvent.FinishIRDSectionActivity::class.java)
            .subscribe {
                finish()
            }
        // If the flag has never been stored, it counts as on. The chat button gives way to the
        // filter button only when there are filter items to show.
        if (sharedPrefManager.getBoolean("GUEST_CALENDAR_PHASE_1_FLAG", true) &&
            filterViewModel.items.toList().isNotEmpty()
        ) {
            binding.inRoomDiningDetailedItemTopNavBarChat.makeInvisible()
            binding.filter.show()
        }

        // Back does not finish the screen directly. The view model receives OnIrdDiningBackPressed
        // and decides what happens next through uiEvents. The top bar back button goes through
        // this same path.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.inputSubject.onNext(OnIrdDiningBackPressed)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        finishDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The basket may have changed on the detail, order or chooser screens, so its quantity is
        // requested again each time the screen returns.
        viewModel.inputSubject.onNext(GetCartQuantityInput())
        viewModel.trackPage(intent.getStringExtra(PROPERTY_CODE).orEmpty())
    }

    private class SectionTabSelectedListener(private val activity: InRoomDiningSectionActivity) :
        SimpleOnTabSelectedListener() {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is treated as the first page.
            activity.binding.inRoomDiningSectionViewPager.currentItem = tab?.position ?: 0
            activity.viewModel.inputSubject.onNext(OnTabSelectInput(tab?.position ?: 0))
        }

    }
}
