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
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.listeners.SimpleTextWatcher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Booking form for one facility. The date, start and end spinners are chained: each selection
 * fills the next spinner, and all three listeners share one selected-date holder.
 */
class ResidenceBookFacilityFragment :
    BaseBindingFragment<ResidenceBookFacilityBinding, BaseBindingViewModel>(ResidenceBookFacilityBinding::inflate) {

    override val viewModel: ResidenceBookFacilityViewModel by viewModel()

    private val textRepository: TextRepository by inject()

    private val fabStackController: FabStackController by inject()

    /**
     * Identifies this page to the FAB stack and is passed as the origin of the error popup.
     */
    private val formKey = "living_common_area_form"

    private val args by navArgs<ResidenceBookFacilityFragmentArgs>()

    private val navigation: Navigation by inject()

    private val fileDownloadHandler: FileDownloadAndShareHandler by inject()

    private val adapter = ResidenceAdapter()

    override fun onResume() {
        super.onResume()
        // Requests the attachment state on every resume, not only when the view is created.
        // Results arrive through attachmentsLiveData, which is observed in onViewCreated.
        fileDownloadHandler.getAttachmentsUiModel()
    }

    override fun onStart() {
        // Runs only when page content is already loaded. If it is not, nothing is registered with
        // the FAB stack at this point.
        viewModel.pageContent.value?.also { content ->
            fabStackController.updateForProperty(content.property, formKey, requireActivity())
        }
        super.onStart()
    }

    override fun onStop() {
        // Pairs with updateForProperty in onStart, so the page is removed from the FAB stack
        // whenever it is no longer visible.
        fabStackController.removePage(requireActivity(), formKey)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.upNavButton.setOnClickListener { navigation.onBack() }

        binding.timeLabel.text = textRepository.getPlain("resiBookFacility", "title")
        binding.notesHint.text = textRepository.getPlain("resiBookFacility", "location")
        binding.dateLabel.text = textRepository.getPlain("resiBookFacility", "operatingHours")
        binding.bottomLabel.text = textRepository.getPlain("resiBookFacility", "selectDate")
        binding.bottomHint.text = textRepository.getPlain("resiBookFacility", "startTime")
        binding.bottomTitle.text = textRepository.getPlain("resiBookFacility", "endTime")
        binding.emptyText.text = textRepository.getPlain("resiBookFacility", "pleaseReadDocuments")
        binding.footerView.text = textRepository.getPlain("resiBookFacility", "documents")
        binding.notesInput.setupInput(textRepository.getPlain("resiBookFacility", "note"))

        binding.termsCheckBox.text =
            textRepository.getPlain("resiBookFacility", "paymentCheckboxText")
        binding.agreementCheckBox.text =
            textRepository.getPlain("resiBookFacility", "termsAndConditionsCheckboxText")
        binding.submitButton.text =
            textRepository.getPlain("resiBookFacility", "requestBookingCTA")
        binding.requestView.setButtonText(
            textRepository.getPlain(
                "resiBookFacility",
                "requestSuccessfulCTA"
            )
        )

        // for observe booking result
        viewModel.bookingResult.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                // On success the form simply closes. On failure a popup shows the exception,
                // tagged with this form's key.
                navigation.navigateUp()

            }.onFailure { exception ->
                navigation.navigateTo(
                    NavigationEvent.ResiExceptionPopup(
                        exception = exception,
                        propertyId = viewModel.pageContent.value?.property?.propertyCode,
                        arrivalDate = null,
                        departureDate = null,
                        origin = formKey,
                        isSaveEnabled = true
                    )
                )
            }
        }

        binding.requestView.setButtonClickListener { navigation.navigateUp() }

        // for remove error state when note text changed
        binding.notesInput.binding.editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                //clear error state
                binding.notesInput.binding.errorText.visibility = View.GONE
                // Any edit clears the note's error state: the message is hidden and the normal
                // selected background comes back.
                binding.notesInput.binding.editText.setBackgroundResource(R.drawable.fs4_edit_text_selected_background)
            }
        })

        // Open shows the attachment in the image viewer. Download hands it to the download
        // handler. Other click actions are ignored.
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
                        fragment = this,
                        attachment = attachment,
                        activity = requireActivity(),
                        manager = childFragmentManager,
                        onDownloadRequested = fileDownloadHandler::getAttachmentsUiModel
                    )
                    // Refreshes the attachment state right after opening. onDownloadRequested
                    // triggers the same refresh again once a download is requested.
                    fileDownloadHandler.getAttachmentsUiModel()
                }

            }
        }
        // Item changes are applied without animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter

        fileDownloadHandler.includeAll = false
        fileDownloadHandler.isRefreshing = true

        // Each emission installs new spinner listeners and a new date holder, so a date picked
        // under earlier content is not carried over.
        viewModel.pageContent.observe(viewLifecycleOwner) { expandableContent ->
            expandableContent?.let { content ->
                binding.upNavButton.title = content.heading
                content.propertyName.let {
                    binding.toolbar.title = it
                }

                val openHoursContent =
                    "${textRepository.getPlain("resiBookFacility", "operatingHoursSubTitle")} ${content.openHoursWithTimeZoneDetails}"
                binding.subtitle.text =
                    textRepository.formatString(openHoursContent, content.property.timeZoneName)

                binding.priceHour.text = InfoSnippetBindingAdapters.parseHtml(content.priceHour)
                binding.changeButton.text =
                    textRepository.getPlain("resiBookFacility", "cancelRequestCTA")

                // Shared holder written only by the date listener and read by the start and end
                // listeners. Its element is unset until a date is chosen. The start spinner is
                // enabled only from the date listener.
                val selectedDateRef = Ref.ObjectRef<AvailableDate>()

                // The phone number is fetched asynchronously. The change button has no click
                // handler until it arrives, and gets none if there is no number.
                lifecycleScope.launch {
                    val details = viewModel.getPropertyDetails()
                    details?.phoneNumber?.let { phoneNumber ->
                        binding.changeButton.onSingleClick {
                            // ACTION_DIAL opens the dialer with the number filled in. It does not
                            // place the call.
                            val callIntent = Intent(
                                Intent.ACTION_DIAL,
                                phoneNumber.toUri()
                            )
                            startActivity(callIntent)
                        }

                    }
                }

                binding.dateSpinner.setAdapter(viewModel.getDateAdapter())
                binding.dateSpinner.setOnItemSelectedListener(
                    ResidenceBookFacilityDateSelectedListener(this, content, selectedDateRef)
                )
                binding.dateSpinner.isEnabled = true

                binding.bottomSpinner.setOnItemSelectedListener(
                    ResidenceBookFacilityStartTimeSelectedListener(this, content, selectedDateRef)
                )

                binding.timeSpinner.setOnItemSelectedListener(
                    ResidenceBookFacilityEndTimeSelectedListener(this, selectedDateRef)
                )

                // mapNotNull drops attachments that attachmentToItem maps to null.
                adapter.items = content.attachments.mapNotNull {
                    attachmentToItem(
                        resiTextRepository = textRepository,
                        attachment = it,
                        mediaType = AttachmentType.FACILITY_RULE
                    )
                }
            }
        }

        // Each section is hidden when it has no matching attachments. Visibility is only ever set
        // to GONE here, so a section hidden once stays hidden for this view.
        fileDownloadHandler.attachmentsLiveData.observe(viewLifecycleOwner) { attachments ->
            val facilityRuleAttachments = attachments.intersect(
                AttachmentsMapper.map(
                    content = textRepository,
                    categories = listOf(AttachmentType.FACILITY_RULE)
                ).toSet()
            )
            val legalAttachments = attachments.intersect(
                AttachmentsMapper.map(
                    content = textRepository,
                    categories = listOf(AttachmentType.LEGAL)
                ).toSet()
            )

            // App user terms are matched by media type, not through AttachmentsMapper.
            val userTerms: List<DownloadAttachment> = attachments.filter { downloadAttachment ->
                downloadAttachment.attachment.mediaType == ATT_CATEGORY_APP_USER_TERMS
            }

            if (facilityRuleAttachments.isEmpty()) {
                binding.privacySettings.visibility = View.GONE
            }

            if (legalAttachments.isEmpty()) {
                binding.agreementCheckBoxLayout.visibility = View.GONE
            }

            if (userTerms.isEmpty()) {
                binding.termsCheckBoxLayout.visibility = View.GONE
            }
        }

        // Loading starts only after all observers are registered, so the first content emission
        // reaches them.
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
