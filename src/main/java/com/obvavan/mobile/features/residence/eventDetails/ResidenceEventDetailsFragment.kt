/*
 * Shows the details of one residence event: the navigation arguments are handed to the view model,
 * the labels are filled from the text repository, and clicks and LiveData changes are routed to
 * ResidenceEventDetailsClickListener and ResidenceEventDetailsObserver instances, each chosen by
 * an integer code. A chat button for the property is registered under screenName while the
 * fragment is started and removed when it stops. On each resume the attachments are published
 * again, and the calendar entry is checked once calendarEventKey has been set.
 */
package com.obvavan.mobile.features.residence.eventDetails

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.ResidenceEventDetailsBinding
import com.obvavan.mobile.core.presentation.model.DownloadResiAttachment
import com.obvavan.mobile.core.presentation.model.OpenResiAttachment
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderActivity
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceEventDetailsFragment : BaseBindingFragment<ResidenceEventDetailsBinding, ResidenceEventDetailsViewModel>(
    ResidenceEventDetailsBinding::inflate
) {

    /**
     * The same name registers the chat page in onStart, removes it in onStop and tags screen
     * tracking, so the two calls must use one value or the page stays registered.
     */
    val screenName = "living_event_details"

    val calendarEventHandler: CalendarEventHandler by inject()

    private val fileDownloadAndShareHandler: FileDownloadAndShareHandler by inject()

    override val viewModel: ResidenceEventDetailsViewModel by viewModel()

    val args: ResidenceEventDetailsFragmentArgs by navArgs()

    val adapter = ResidenceAdapter()

    private val imageLoader: ImageLoader by inject()

    private val fabStackController: FabStackController by inject()

    val textRepository: TextRepository by inject()

    /**
     * Reading it before it is assigned throws, which is why onResume first tests isInitialized.
     */
    lateinit var calendarEventKey: String

    /**
     * Runs on every start and is paired with removePage in onStop, so going to the background and
     * coming back registers the page again.
     */
    override fun onStart() {
        (fabStackController as FabStackControllerImpl).showChatForProperty(
            activity = requireActivity(),
            propertyCode = args.propertyCode,
            pageName = screenName,
            chatAvailable = args.isChatAvailable
        )
        super.onStart()
    }

    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(requireActivity(), screenName)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val eventDetails = args.eventDetails
        val eventDetailsId = args.eventDetailsId
        val eventType = args.eventType
        val propertyId = args.ownedPropertyId
        // The reads of eventDetails.value below run right after this call and fall back to an
        // empty list, empty strings or false while it is still null.
        viewModel.setEventDetails(
            eventId = eventDetailsId,
            eventType = eventType,
            propertyId = propertyId,
            sideEffect = { ResidenceEventDetailsObserver(this@ResidenceEventDetailsFragment, 1).invoke(it) },
            eventDetails = eventDetails
        )

        // This is a one-time copy taken here; later changes to eventDetails do not update it
        // through this line.
        fileDownloadAndShareHandler.attachments = viewModel.eventDetails.value?.attachments.orEmpty()

        val eventsDate = viewModel.eventDetails.value?.startDate.orEmpty()
        val eventsTime = viewModel.eventDetails.value?.startTime.orEmpty()

        binding.backButton.contentDescription = textRepository.getPlain("global", "close")
        binding.timeLabel.setText(textRepository.getPlain("resiEventDetails", "time"))
        binding.durationLabel.setText(textRepository.getPlain("resiEventDetails", "duration"))
        binding.costLabel.setText(textRepository.getPlain("resiEventDetails", "eventCost"))
        binding.locationLabel.setText(textRepository.getPlain("resiEventDetails", "eventLocation"))
        binding.thingsToKnowLabel.setText(textRepository.getPlain("resiEventDetails", "eventThingsToKnow"))
        binding.statusChangeButton.setText(textRepository.getPlain("resiEventDetails", "statusChangeCTA"))
        binding.requestView.setButtonText(textRepository.getPlain("resiEventDetails", "updateDoneCTA"))
        // The {date} and {time} placeholders get the event's start date and time, or empty strings
        // when no details are loaded.
        binding.noteText.setText(
            textRepository.getPlain(
                "resiEventDetails",
                "statusChangeDescription",
                mapOf("{date}" to eventsDate, "{time}" to eventsTime))
        )

        // When there is no image URL, the loader gets an empty string.
        imageLoader.loadImage(
            viewModel.eventDetails.value?.imageUrl.orEmpty(),
            binding.eventImage
        )

        // Every button gets a listener bound to this fragment; only the integer code picks the
        // action it runs.
        binding.backButton.setOnClickListener(ResidenceEventDetailsClickListener(this, 2))

        binding.statusChangeButton.setOnClickListener(ResidenceEventDetailsClickListener(this, 0))

        viewModel.stateMessage.observe(viewLifecycleOwner) {
            ResidenceEventDetailsObserver(this@ResidenceEventDetailsFragment, 6).invoke(it)
        }

        binding.requestView.setButtonClickListener(ResidenceEventDetailsClickListener(this, 3))

        binding.actionButton.setOnClickListener(ResidenceEventDetailsClickListener(this, 1))

        // OpenResiAttachment starts the image viewer activity for the attachment.
        // DownloadResiAttachment hands the attachment to the download handler with an empty
        // completion callback and then publishes the attachments again.
        adapter.itemActionListener = OnItemActionListener { item ->
            when (val clickAction = item.clickAction) {
                is OpenResiAttachment -> {
                    startActivity(
                        ResidenceImageLoaderActivity.createIntent(
                            context = requireContext(),
                            attachment = clickAction.attachment)
                    )
                }
                is DownloadResiAttachment -> {
                    fileDownloadAndShareHandler.openAttachment(
                        this@ResidenceEventDetailsFragment,
                        attachment = clickAction.attachment,
                        activity = requireActivity(),
                        fragmentManager = childFragmentManager) {}
                    fileDownloadAndShareHandler.publishAttachments()
                }
            }
        }

        // With no item animator, list updates are applied without change animations.
        binding.eventList.itemAnimator = null
        binding.eventList.adapter = adapter

        viewModel.eventDetails.observe(viewLifecycleOwner) {
            ResidenceEventDetailsObserver(this@ResidenceEventDetailsFragment, 2).invoke(it)
        }

        // Tracked once each time the view is created; when the details are null, isEdit goes
        // through unboxOrFalse.
        viewModel.trackScreen(
            screenViewName = screenName, isEdit = viewModel.eventDetails.value?.isEdit.unboxOrFalse()
        )

        fileDownloadAndShareHandler.attachmentsLiveData.observe(viewLifecycleOwner) {
            ResidenceEventDetailsObserver(this@ResidenceEventDetailsFragment, 3).invoke(it)
        }

        calendarEventHandler.calendarEventState.observe(viewLifecycleOwner) {
            ResidenceEventDetailsObserver(this@ResidenceEventDetailsFragment, 4).invoke(it)
        }

        calendarEventHandler.calendarActionState.observe(viewLifecycleOwner) {
            ResidenceEventDetailsObserver(this@ResidenceEventDetailsFragment, 5).invoke(it)
        }

        // Asked each time the view is created, after all the calendar observers are attached, so
        // their updates reach this view.
        calendarEventHandler.requestCalendarReadPermission(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a file opened by the handler.
        fileDownloadAndShareHandler.publishAttachments()
        // The key is known once the details are shown (observer 1).
        if (::calendarEventKey.isInitialized) {
            // The check's result comes back through the callback rather than through the
            // calendarEventState observer.
            calendarEventHandler.checkCalendarEvent(
                calendarEventKey = calendarEventKey,
                activity = requireActivity()) {
                ResidenceEventDetailsObserver(this@ResidenceEventDetailsFragment, 0).invoke(it)
            }
        }
    }
}
