/*
 * Shows the dining list for one property named by the navigation args. initViews passes the args
 * and two load listeners to DiningViewModel, builds the DiningAdapter for the recycler view,
 * subscribes to an injected error subject and then fetches the property content. The three
 * OnDataLoadedListener objects all ignore callbacks once the fragment is detached. On failure they
 * show a retry error only while the adapter holds fewer than two items. onResume reloads in-room
 * dining and stays each time the screen returns, and onDestroy clears the view model's
 * disposables, resets the cached order time and disposes the error subscription.
 */
package com.obvavan.mobile.fragments.dining

import androidx.navigation.fragment.navArgs
import com.obvavan.inroomdining.presentation.InRoomDiningSectionActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.inroomdining.domain.IrdCarouselSection
import com.obvavan.inroomdining.loadWithIrisProvider
import com.obvavan.inroomdining.presentation.OnSectionItemClickListener
import com.obvavan.mobile.adapters.dining.DiningAdapter
import com.obvavan.mobile.adapters.dining.DiningType
import com.obvavan.mobile.databinding.FragmentDiningBinding
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.viewmodels.dining.DiningViewModel
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import io.github.aakira.napier.Napier
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class DiningFragment: ViewBindingFragment<FragmentDiningBinding>(FragmentDiningBinding::inflate) {

    companion object {
        /**
         * Lives in the companion, so it takes the fragment explicitly. It looks up the
         * "fstDining"/"loadError" text and shows it in the error view together with a retry
         * listener bound to that fragment.
         */
        private fun showLoadError(fragment: DiningFragment) {
            fragment.binding.apply {
                val text = fragment.textRepository.getText(
                    "fstDining", "loadError")

                diningErrorView.showError(text,
                    DiningErrorRetryListener(fragment))
            }
        }
    }

	/**
	 * Set in initViews from the error subject and disposed in onDestroy. It stays null if
	 * initViews never ran.
	 */
	private var subscription: Disposable? = null

    val viewModel: DiningViewModel by viewModel()
    val navigation: Navigation by inject()
    val args: DiningFragmentArgs by navArgs()
    private val textRepository: TextRepository by inject()
    private val dateTimeFormatter: DateTimeFormatter by inject()
    private val analyticsManager: AnalyticsManager by inject()
    /**
     * The named qualifier picks the PublishSubject registered under that name, so anything
     * emitting on the same instance reaches this fragment.
     */
    private val irdErrorSubject: PublishSubject<Any> by inject(qualifier = named("PUBLISH_SUBJECT_CALLBACK_IRD_ERROR"))

    /**
     * Stays null until initViews builds it. Every use goes through ?., so callbacks that arrive
     * earlier change nothing.
     */
    var adapter: DiningAdapter? = null

    val onDiningSectionsLoadedListener: OnDataLoadedListener = object : OnDataLoadedListener {
        override fun onDataLoaded() {
            // Refresh only when the shown sections differ from the loaded ones
            val sections = adapter?.sections
            // Both sides may be null; a null adapter and no loaded sections count as the same size,
            // so no refresh is posted.
            var areRestaurantsDifferent = sections?.size != viewModel.sections?.size
            if (!areRestaurantsDifferent) {
                // Sizes already match here, so each index exists in the loaded list;
                // comparison stops at the first differing name.
                adapter?.sections?.forEachIndexed { index, element ->
                    if (!areRestaurantsDifferent) {
                        areRestaurantsDifferent =
                            element.name != viewModel.sections?.get(index)?.name.orEmpty()
                    }
                }
            }
            // The isAdded check keeps binding from being touched by a callback that arrives after
            // the fragment is detached.
            if (isAdded && areRestaurantsDifferent) {
                binding.diningRecycleView.post(DiningRefreshRunnable(this@DiningFragment, 1))
            }
        }

        override fun error() {
            if (!isAdded) {
                return
            }
            (if ((adapter?.items?.size ?: 0) < 2) { showLoadError(fragment = this@DiningFragment) } else { showError() })
            // The error path posts the same refresh runnable to the recycler view as a successful
            // load with changed sections does.
            if (isAdded) {
                binding.diningRecycleView.post(DiningRefreshRunnable(this@DiningFragment, 1))
            }
        }
    }

    /**
     * Hides both the error view and the progress bar. It is called after a successful restaurant
     * load and on failure when the list already has content.
     */
    fun showError() {
        binding.apply {
            diningErrorView.hide()
            diningProgressBar.hide()
        }
    }

    private val onHeaderSectionLoadedListener: OnDataLoadedListener = object : OnDataLoadedListener {
        override fun onDataLoaded() {
            if (!isAdded) {
                return
            }

            // The order time row is enabled only once the view model reports that it is
            // initialized.
            adapter?.orderTimeEnabled = viewModel.initialized

            // The cached value is read as epoch milliseconds by the Joda DateTime below. A value
            // of 0 means no time was chosen.
            val orderTime = viewModel.cacheRepository.irdChosenOrderTime
            adapter?.selectedOrderTimeIndex = orderTime
            // The zone comes from propertyAddress, which initViews fills from
            // args.propertyTimeZone.
            val dt = DateTime(orderTime).withZone(DateUtil.parseZone(viewModel.propertyAddress))
            adapter?.selectedOrderTime = when (orderTime == 0L) {
                true -> textRepository.getText("ird", "orderTimeNow")
                false -> when (isEnglishLocale()) {
                    // English shows the full month name, day, year and 12-hour time with AM/PM.
                    // Other locales use Joda's locale-dependent short date-time style.
                    true -> dateTimeFormatter.formatDateTime("MMMM dd yyyy, h:mm a", dt)
                    false -> dateTimeFormatter.formatWithFormatter(
                        dt,
                        DateTimeFormat.shortDateTime()
                    )
                }

            }
            // Only the time picker rows are refreshed, so the restaurant rows keep their state.
            adapter?.refreshItemsOfType(viewModel.propertyId, DiningType.InRoomDiningTimePicker)
        }

        override fun error() {
            if (!isAdded) {
                return
            }

            when ((adapter?.items?.size ?: 0) < 2) {
                true -> showLoadError(fragment = this@DiningFragment)
                false -> showError()
            }
        }
    }

    override fun initViews(): Unit = with(viewModel) {
        // The property code, ids and listeners must be set before loadRestaurants runs at the end,
        // because it reads propertyCode.
        setPropertyCode(args.propertyCode)
        propertyId = args.irisPropertyCode
        propertyAddress = args.propertyTimeZone

        dataLoadedListener = onHeaderSectionLoadedListener
        restaurantListener = onDiningSectionsLoadedListener

        // The second lambda handles stream errors only by logging their message, tagged with the
        // fragment's class name.
        subscription =
            irdErrorSubject.subscribe(ActionConsumer(DiningFragmentEventHandler(this@DiningFragment, 1), 1)) { it.message?.let { msg -> Napier.d(msg, tag = DiningFragment::class.java.simpleName) } }

        binding.apply {

            diningTopNavBar.setBackClickListener(DiningClickListener(this@DiningFragment, 0))

            diningRecycleView.layoutManager = LinearLayoutManager(activity)

            adapter = DiningAdapter(
                ActionConsumer(DiningFragmentEventHandler(this@DiningFragment, 2), 0),
                object : OnSectionItemClickListener {

                    override fun onSectionItemClicked(
                        section: IrdCarouselSection,
                        propertyId: String,
                    ) {
                        // The section's code and the view model's property fields go to the
                        // section screen, with nulls replaced by empty strings.
                        startActivity(InRoomDiningSectionActivity.createIntent(requireContext(), section.code,
                            viewModel.propertyCode.orEmpty(), viewModel.propertyAddress.orEmpty(), viewModel.propertyId.orEmpty(), viewModel.irdOutletCode.orEmpty(), ""))
                    }

                    // "Schedule" on the order time row opens the order time screen, as the row's chosen time does.
                    override fun setOrderTimeEnabled(enabled: Boolean) {
                        if (enabled) DiningClickListener(this@DiningFragment, 1).onClick(null)
                    }
                },
                DiningClickListener(this@DiningFragment, 1))
            diningRecycleView.adapter = adapter
            // The search query is set again in onResume.
            adapter?.setSearchQuery(args.irisPropertyCode)

            activity?.let {
                val itemOffsetDecoration =
                    ItemOffsetDecoration(it, R.dimen.small)
                // Index 0 puts this decoration before any others on the recycler view.
                diningRecycleView.addItemDecoration(itemOffsetDecoration, 0)
            }
        }

        loadRestaurants()
    }

    /**
     * Does nothing when propertyCode is null, so no error is shown in that case. The subscription
     * goes into viewModel.disposables, so onDestroy's clear cancels a pending load.
     */
    fun loadRestaurants(): Unit = with(viewModel) {

        val listener = object : OnDataLoadedListener {
            override fun onDataLoaded() {
                if (!isAdded) {
                    return
                }

                // Copies the loaded dining content into the adapter before refreshing only the
                // Restaurant rows.
                adapter?.dining = propertyContent?.dining
                adapter?.refreshItemsOfType(
                    propertyId, DiningType.Restaurant
                )
                showError()
            }

            override fun error() {
                if (!isAdded) {
                    return
                }

                when ((adapter?.items?.size ?: 0) < 2) {
                    true -> showLoadError(fragment = this@DiningFragment)
                    false -> showError()
                }
            }
        }

        propertyCode?.let {
            disposables.add(
                propertyRepository.findPropertyContentBy(it)
                    .subscribe({ content ->
                        propertyContent = content
                        listener.onDataLoaded()
                    }, { listener.error() })
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the disposables cancels loads started from this fragment, so their listeners no
        // longer fire.
        viewModel.disposables.clear()
        // Resetting to 0 makes the next opening show the "orderTimeNow" text until a time is
        // chosen.
        viewModel.cacheRepository.irdChosenOrderTime = 0L
        subscription?.dispose()
    }

    override fun onResume() {
        super.onResume()

        with(viewModel) {
            // In-room dining reloads only when both propertyId and propertyCode are set. Stays
            // reload on every resume through the header listener, so the order time row is
            // refreshed each time.
            propertyId?.let {
                propertyCode?.let { propertyCode ->
                    inRoomDiningRepository.loadWithIrisProvider(it, propertyCode)
                }
            }
            loadStays(onHeaderSectionLoadedListener)
        }
        adapter?.setSearchQuery(args.irisPropertyCode)
        // The screen is tracked under the property code, or an empty string when none is set.
        analyticsManager.trackScreenForProperty(
            "restaurants_list",
            viewModel.propertyCode.orEmpty()
        )
    }
}
