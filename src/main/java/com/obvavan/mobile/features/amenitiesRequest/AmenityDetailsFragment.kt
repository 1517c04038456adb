/*
 * Shows one amenity from the activity-scoped view model and lets the user change its quantity and
 * request date. initViews looks the item up by the navigation argument, fills the text and image
 * views, then wires the number selector and date spinner so each change calls updateCartItem. The
 * spinner labels follow viewModel.requestDates in order, so one position indexes both lists. The
 * initialSelection field tells the spinner callback when it is running for the first time.
 */
package com.obvavan.mobile.features.amenitiesRequest

import android.widget.ArrayAdapter
import android.view.View
import android.widget.AdapterView
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoaderCallback
import com.obvavan.inroomdining.presentation.NavigationClickListener
import com.obvavan.inroomdining.presentation.adapter.AdapterClickListener
import com.obvavan.mobile.databinding.FragmentAmenityDetailsBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.paintcode.icons.ContentIconType
import com.obvavan.style.utilities.listeners.SimpleAdapterViewOnItemSelectedListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AmenityDetailsFragment : ViewBindingFragment<FragmentAmenityDetailsBinding>(
    FragmentAmenityDetailsBinding::inflate
) {
    /**
     * Scoped to the activity, so other fragments of that activity get the same instance.
     */
    val viewModel: AmenitiesRequestViewModel by activityViewModel()
    private val imageLoader: ImageLoader by inject()
    private val args: AmenityDetailsFragmentArgs by navArgs()
    private val textRepository: TextRepository by inject()
    /**
     * True until the spinner's first onItemSelected call clears it.
     */
    private var initialSelection: Boolean = true
    override fun initViews() {
        binding.closeButton.setOnClickListener(NavigationClickListener(this, 8))
        // A missing argument is looked up as an empty id rather than null.
        val item = viewModel.findAmenityItem(args.amenityId.orEmpty())
        binding.title.text = item.title
        binding.description.text = item.description
        binding.productPrice.text = item.productPriceText
        binding.cancellationText.text = item.cancellationText
        // An unknown or missing icon name falls back to resource 0, so no icon is set.
        binding.cancellationIcon.setImageResource(ContentIconType.findByValue(item.cancellationIcon.orEmpty())?.drawable ?: 0)

        if (item.notes.isNotEmpty()) {
            binding.amenityNotes.setText(item.notes)
        }
        imageLoader.loadImageWithCallback(
            item.productPhoto,
            android.R.color.transparent,
            binding.productImage,
            object : ImageLoaderCallback {
                override fun onLoadFailed() {
                    // Any exception while hiding is swallowed, so a failed load cannot crash the
                    // screen.
                    try {
                        binding.productImage.hide()
                    } catch (_: Exception) {
                    }
                }

                override fun onLoadSucceeded() {
                    binding.productImage.show()

                }
            })

        binding.numberSelector.bind(0, 999, false)
        binding.numberSelector.numberChangedListener = { newCount ->
            viewModel.updateCartItem(item, newCount, item.notes, requestDate = item.requestDate)
        }
        binding.numberSelector.number = item.quantity
        // Calling the listener by hand sends the starting quantity to the view model even if the
        // user never changes it.
        binding.numberSelector.numberChangedListener(item.quantity)

        // Set the hint text using localization
        binding.amenityNotes.hint = textRepository?.getText(
            "seamlessArrival", "letUsKnow"
        )

        // Set the button text using localization
        binding.nextButton.text = textRepository?.getText(
            "seamlessArrival", "update"
        )

        binding.nextButton.setOnClickListener(
            AdapterClickListener(8, item, this)
        )

        // Display date

        val dateOptions = viewModel.requestDates.map {
            // Labels keep the order of requestDates, so dates [d0, d1] give labels [l0, l1] and
            // index i names the same date in both lists.
            viewModel.dateTimeFormatter.formatDateTime("MMM dd", it)
        }

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_dropdown_field_spinner_item,
            dateOptions
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.dateSpinner.adapter = adapter

        // Spinner item selection
        binding.dateSpinner.onItemSelectedListener = object : SimpleAdapterViewOnItemSelectedListener() {
            // A spinner reports a selection once its adapter is laid out. On that first call, a
            // saved date found among the labels takes precedence over the reported position. For
            // example, a saved label at index 1 with position 0 sets requestDateTime to
            // requestDates[1].
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only apply item.requestDate initially
                if (initialSelection && item.requestDate.isNotEmpty() && item.requestDate in dateOptions) {
                    binding.dateButton.text = item.requestDate
                    // The saved date is matched as text, so it is found only if it is stored in
                    // the same "MMM dd" form; indexOf takes the first equal label.
                    viewModel.requestDateTime = viewModel.requestDates[dateOptions.indexOf(item.requestDate)]
                    viewModel.updateCartItem(item, item.quantity, item.notes, requestDate = item.requestDate)
                } else {
                    // Later selections, and a first one without a usable saved date, use the
                    // reported position in both lists.
                    binding.dateButton.text = dateOptions[position]
                    viewModel.requestDateTime = viewModel.requestDates[position]
                    viewModel.updateCartItem(item, item.quantity, item.notes, requestDate = dateOptions[position])
                }
                // Cleared after any first call, so the saved date is applied at most once.
                initialSelection = false
            }
        }
        // Label for the date drop down
        binding.dateDescription.text =
            textRepository?.getText(
                "seamlessArrival",
                "chooseAmenityDate",
            )
        //analytics call
        viewModel.trackScreen("amenity_product_page", viewModel.uiModel?.reservation?.propertyCode ?: "")
    }

    companion object
}
