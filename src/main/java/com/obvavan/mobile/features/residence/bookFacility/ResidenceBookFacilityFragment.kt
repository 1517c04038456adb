/*
 * Hosts the facility booking form. It fills the labels from TextRepository, wires click listeners
 * and observers, and starts loading with the navigation arguments. Page content, attachment lists
 * and booking results arrive through LiveData and are passed to ResidenceBookFacilityObserver with
 * selectors 0, 1 and 2. The up button and the success view's button share
 * ResidenceBookFacilityClickListener with selectors 0 and 1. While started, the page is added to
 * the floating action button stack under formKey, and it is removed again on stop.
 */
package com.obvavan.mobile.features.residence.bookFacility

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.ResidenceBookFacilityBinding
import com.obvavan.mobile.core.presentation.model.DownloadResiAttachment
import com.obvavan.mobile.core.presentation.model.OpenResiAttachment
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.features.residence.bookFacility.model.AvailableDate
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderActivity
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.listeners.SimpleTextWatcher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceBookFacilityFragment :
    BaseBindingFragment<ResidenceBookFacilityBinding, BaseBindingViewModel>(ResidenceBookFacilityBinding::inflate) {

    /**
     * Typed as the concrete view model because the selector listeners read and write its booking
     * state through fragment.viewModel.
     */
    override val viewModel: ResidenceBookFacilityViewModel by viewModel()

    private val textRepository: TextRepository by inject()

    val fabStackController: FabStackController by inject()

    /**
     * Key for adding this page to the FAB stack and removing it; onStart and onStop must pass the
     * same value.
     */
    val formKey = "living_common_area_form"

    val args by navArgs<ResidenceBookFacilityFragmentArgs>()

    val navigation: Navigation by inject()

    val fileDownloadHandler: FileDownloadAndShareHandler by inject()

    val adapter = ResidenceAdapter()

    /**
     * Republishes the attachment state each time the page resumes, which includes returning from
     * the image viewer started from the list.
     */
    override fun onResume() {
        super.onResume()
        fileDownloadHandler.publishAttachments()
    }

    override fun onStart() {
        // Registers only when pageContent already holds a value. The cast throws
        // ClassCastException if the injected controller is another implementation.
        viewModel.pageContent.value?.also { content ->
            (fabStackController as FabStackControllerImpl).updateForProperty(content.property, formKey, requireActivity())
        }
        super.onStart()
    }

    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(requireActivity(), formKey)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.upNavButton.setOnClickListener(ResidenceBookFacilityClickListener(this, 0))

        // Every label is looked up by key in the "resiBookFacility" group.
        binding.pageTitle.text = textRepository.getPlain("resiBookFacility", "title")
        binding.detailsLabel.text = textRepository.getPlain("resiBookFacility", "location")
        binding.operatingHoursLabel.text = textRepository.getPlain("resiBookFacility", "operatingHours")
        binding.selectDateLabel.text = textRepository.getPlain("resiBookFacility", "selectDate")
        binding.startTimeLabel.text = textRepository.getPlain("resiBookFacility", "startTime")
        binding.endTimeLabel.text = textRepository.getPlain("resiBookFacility", "endTime")
        binding.infoText.text = textRepository.getPlain("resiBookFacility", "pleaseReadDocuments")
        binding.itemsLabel.text = textRepository.getPlain("resiBookFacility", "documents")
        binding.notes.setupInput(textRepository.getPlain("resiBookFacility", "note"))

        binding.termsAndConditionsCheckBox.text =
            textRepository.getPlain("resiBookFacility", "paymentCheckboxText")
        binding.agreementCheckBox.text =
            textRepository.getPlain("resiBookFacility", "termsAndConditionsCheckboxText")
        binding.requestButton.text =
            textRepository.getPlain("resiBookFacility", "requestBookingCTA")
        binding.requestView.setButtonText(
            textRepository.getPlain(
                "resiBookFacility",
                "requestSuccessfulCTA"
            )
        )

        // for observe booking result
        viewModel.bookingResult.observe(viewLifecycleOwner) { ResidenceBookFacilityObserver(this, 2).invoke(it) }

        binding.requestView.setButtonClickListener(ResidenceBookFacilityClickListener(this, 1))

        // for remove error state when note text changed
        binding.notes.binding.inputText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                //clear error state
                binding.notes.binding.errorText.visibility = View.GONE
                binding.notes.binding.inputText.setBackgroundResource(R.drawable.fs4_edit_text_selected_background)
            }
        })

        // Only OpenResiAttachment and DownloadResiAttachment are handled; a null item, a null
        // action or any other action does nothing.
        adapter.itemActionListener = OnItemActionListener { recyclerItem ->
            when (val clickAction: ClickAction? = recyclerItem?.clickAction) {
                is OpenResiAttachment -> {
                    val attachment = clickAction.attachment
                    startActivity(
                        ResidenceImageLoaderActivity.createIntent(
                            requireContext(),
                            attachment
                        )
                    )
                }

                is DownloadResiAttachment -> {
                    val attachment = clickAction.attachment
                    fileDownloadHandler.openAttachment(
                        lifecycleOwner = this,
                        attachment = attachment,
                        activity = requireActivity(),
                        fragmentManager = childFragmentManager,
                        onErrorSideEffect = fileDownloadHandler::publishAttachments
                    )
                    // Refreshes the attachment state right after opening. onErrorSideEffect
                    // triggers the same refresh again when the download fails.
                    fileDownloadHandler.publishAttachments()
                }

            }
        }
        // With no item animator, list updates after attachments are republished show no change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter

        // These handler flags are set before attachmentsLiveData is observed below.
        fileDownloadHandler.includeAll = false
        fileDownloadHandler.isRefreshing = true

        viewModel.pageContent.observe(viewLifecycleOwner) { ResidenceBookFacilityObserver(this, 0).invoke(it) }

        fileDownloadHandler.attachmentsLiveData.observe(viewLifecycleOwner) {
            ResidenceBookFacilityObserver(this, 1).invoke(it)
        }

        // Inside with(args), the bare names read from the same object as args.ownedPropertyId.
        with(args) {
            viewModel.loadContent(
                ownedPropertyId = args.ownedPropertyId,
                propertyCode = propertyCode,
                facilityId = facilityId,
                timezone = propertyTimezone
            )
        }
    }

}
