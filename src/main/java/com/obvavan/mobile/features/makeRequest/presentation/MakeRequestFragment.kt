package com.obvavan.mobile.features.makeRequest.presentation

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.adapters.makeRequest.MakeRequestAdapter
import com.obvavan.mobile.adapters.makeRequest.MakeRequestType
import com.obvavan.mobile.databinding.FragmentMakeRequestBinding
import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.utilities.listeners.OnBackOverrideListener
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "Make a request" menu of a property (navArgs.propertyCode): services, residential request
 * types, housekeeping categories and items (added to an order that opens the housekeeping request
 * screen) and a chat entry.
 */
class MakeRequestFragment :
    ViewBindingFragment<FragmentMakeRequestBinding>(FragmentMakeRequestBinding::inflate),
    OnBackOverrideListener {

    val viewModel: MakeRequestViewModel by viewModel()
    val textRepository: Lazy<TextRepository> = inject()
    private val alertController: AlertController by inject()
    val navArgs: MakeRequestFragmentArgs by navArgs()

    var adapter: MakeRequestAdapter? = null

    /** The housekeeping orders added so far; the order button opens them. */
    var houseKeepingOrders: ArrayList<HouseKeepingOrder> = ArrayList()

    /** Set by the retry button: after a retry an error shows the error view instead of loading. */
    var dataLoaded = false

    private var ordersSubscription: Disposable? = null

    override fun initViews() {
        val texts = textRepository.value
        binding.makeRequestTopNavBar.setBackClickListener(MakeRequestClickListener(this, 0))
        binding.makeRequestOrderButton.setOnClickListener(MakeRequestClickListener(this, 1))
        binding.errorText.setTextProcessed(texts.getText("global", "genericErrorMessage"))
        binding.retryButton.text = texts.getText("global", "retry")
        binding.retryButton.setOnClickListener { MakeRequestDialogListener(this, 1).onPositiveButtonClick() }

        // The housekeeping request screen publishes the orders it kept (or emptied).
        ordersSubscription = RxBus.observeEvents(RxEvent.HousekeepingOrdersUpdateRxEvent::class.java)
            .subscribe {
                houseKeepingOrders = it.housekeepingOrders ?: ArrayList()
                refreshOrders()
            }
        viewModel.requestState.observe(viewLifecycleOwner) { MakeRequestObserver(this, 1).invoke(it) }
        loadContent()
        updateOrderButton()
    }

    /** Loads the residential picklist; its state drives loadData through requestState. */
    fun loadContent() {
        viewModel.getPicklistAndPropertyContent(viewLifecycleOwner)
    }

    /** Loads the property data and shows the menu. */
    fun loadData() {
        viewModel.loadData(navArgs.propertyCode.orEmpty(), onLoaded = {
            if (!isAdded) return@loadData
            binding.loadingView.hide()
            binding.errorView.hide()
            showItems()
        }, onError = {
            if (!isAdded) return@loadData
            binding.loadingView.hide()
            binding.errorView.show()
        })
    }

    private fun showItems() {
        val spanCount = 2
        val itemWidth = resources.displayMetrics.widthPixels / spanCount
        val listener = MakeRequestOrderAddListener(this)
        val items = viewModel.buildItems()
        val makeRequestAdapter = MakeRequestAdapter(items, itemWidth, listener, listener)
        adapter = makeRequestAdapter
        binding.makeRequestRecyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            // Option cards sit two to a row; headers, housekeeping rows and chat take the row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = when (makeRequestAdapter.getItem(position).type) {
                    MakeRequestType.AmenitiesIcon, MakeRequestType.AmenitiesText, MakeRequestType.RequestTypeIcon -> 1
                    else -> spanCount
                }
            }
        }
        binding.makeRequestRecyclerView.adapter = makeRequestAdapter
    }

    fun refreshOrders() {
        adapter?.notifyDataSetChanged()
        updateOrderButton()
    }

    /** Shows the order button with the number of housekeeping orders, or hides it with none. */
    fun updateOrderButton() {
        val count = houseKeepingOrders.size
        if (count == 0) {
            binding.makeRequestOrderButton.hide()
        } else {
            binding.makeRequestOrderButton.text =
                textRepository.value.getText("fstMakeRequest", "viewOrderCTA", "{count}", count.toString())
            binding.makeRequestOrderButton.show()
        }
    }

    /** Back asks first while housekeeping orders would be lost. */
    override fun consumeBack(): Boolean = houseKeepingOrders.isNotEmpty()

    override fun onBackOverride() {
        val texts = textRepository.value
        alertController.showAlertDialog(
            requireContext(),
            null,
            texts.getText("fstMakeRequest", "discardOrders"),
            texts.getText("global", "ok"),
            texts.getText("global", "cancel"),
            MakeRequestDialogListener(this, 0),
        )
    }

    override fun onDestroyView() {
        ordersSubscription?.dispose()
        super.onDestroyView()
    }
}
