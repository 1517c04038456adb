/*
 * Shows one subcategory's documents as a recycler list that the view model's page content LiveData
 * keeps up to date. onViewCreated passes the navigation args and the download handler's
 * in-progress and failed file names to initData, then observes the content and hands its items to
 * the adapter. Item clicks are routed by action type to dialing, email, chat, the image viewer or
 * the file download handler. The list is rendered again with the handler's current file names
 * after a download starts, when its callback runs, and on resume, so rows follow download state.
 * onStart registers this page with the FAB stack under subcategoryKey, and onStop removes it.
 */
package com.obvavan.mobile.features.residence.documents.list

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.mobile.ResidenceDocumentsBinding
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.ChatAction
import com.obvavan.mobile.core.presentation.model.DownloadResiAttachment
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.model.OpenResiAttachment
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.features.residence.adapter.ResiItemOffsetDecoration
import com.obvavan.mobile.features.residence.adapter.ResidenceAdapter
import com.obvavan.mobile.features.residence.documents.list.model.UiResidentialDocumentsPageContent
import com.obvavan.mobile.features.residence.eventDetails.FileDownloadAndShareHandler
import com.obvavan.mobile.features.residence.imageLoader.ResidenceImageLoaderActivity
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceDocumentsFragment :
    BaseBindingFragment<ResidenceDocumentsBinding, ResidenceDocumentsViewModel>(
        ResidenceDocumentsBinding::inflate
    ) {

    override val viewModel: ResidenceDocumentsViewModel by viewModel()

    internal val adapter = ResidenceAdapter()

    private val args by navArgs<ResidenceDocumentsFragmentArgs>()

    internal val fabStackController: FabStackController by inject()

    private val fileDownloadHandler by inject<FileDownloadAndShareHandler>()

    internal val subcategoryKey = "living_documents_subcategory"

    override fun onResume() {
        super.onResume()
        // Until the view model holds content there is nothing to redraw, so this only refreshes an
        // existing page with the latest download and failure names.
        if (viewModel.pageContentLiveData.value == null) return
        viewModel.renderPageContent(
            fileDownloadHandler.fileNames.values,
            fileDownloadHandler.failedFileNames.values
        )
    }

    override fun onStart() {
        // The FAB stack is updated only when content with a property is already loaded; if the
        // value is still null, no page is registered on this start.
        viewModel.pageContentLiveData.value?.property?.let { property ->
            (fabStackController as FabStackControllerImpl)
                .updateForProperty(property, subcategoryKey, requireActivity())
        }
        super.onStart()
    }

    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(requireActivity(), subcategoryKey)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // The handler's name collections go in with the args so the first render already marks
            // files that are loading or failed.
            initData(
                documents = args.documents?.toList(),
                ownedPropertyId = args.ownedPropertyId,
                documentType = args.documentType,
                propertyCode = args.propertyCode,
                subcategoryName = args.subcategory,
                loadingFileNames = fileDownloadHandler.fileNames.values,
                failedFileNames = fileDownloadHandler.failedFileNames.values
            )
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment itself stays alive.
        viewModel.pageContentLiveData.observe(viewLifecycleOwner) { renderPageContent(it) }

        binding.apply {

            title.text = args.subcategory

            // Any click action other than the five handled types is ignored.
            adapter.itemActionListener = OnItemActionListener { item ->
                when (val clickAction = item.clickAction) {
                    is CallAction -> activity?.dialPhone(clickAction.phoneNumber)
                    is EmailAction -> activity?.composeEmail(clickAction.email)
                    is ChatAction -> {
                        if (activity != null) {
                            startActivity(
                                PreConversationActivity.buildIntent(
                                    requireContext(),
                                    args.propertyCode,
                                    showChatSelector = true,
                                    starterPageName = subcategoryKey
                                )
                            )
                        }
                    }
                    is OpenResiAttachment -> {
                        viewModel.apply {
                            // The subcategory is sent lowercased with spaces turned into
                            // underscores, so "Board Minutes" becomes "board_minutes", the same
                            // form trackScreen uses.
                            trackDownloadAttachmentEvent(
                                attachment = clickAction.attachment,
                                subcategory = args.subcategory.lowercase().replace(" ", "_")
                            )
                        }
                        startActivity(
                            ResidenceImageLoaderActivity.createIntent(
                                requireContext(),
                                clickAction.attachment
                            )
                        )
                    }
                    is DownloadResiAttachment -> {
                        // The trailing lambda renders the list again with the handler's current
                        // name sets whenever the handler invokes it.
                        fileDownloadHandler.openAttachment(
                            this@ResidenceDocumentsFragment,
                            clickAction.attachment,
                            requireActivity(),
                            childFragmentManager
                        ) {
                            viewModel.renderPageContent(
                                fileDownloadHandler.fileNames.values,
                                fileDownloadHandler.failedFileNames.values
                            )
                        }
                        // Renders right after the call as well, so the row reflects whatever the
                        // handler's name sets hold as soon as openAttachment returns.
                        viewModel.renderPageContent(
                            fileDownloadHandler.fileNames.values,
                            fileDownloadHandler.failedFileNames.values
                        )
                    }
                    else -> Unit
                }
            }

            recyclerView.addItemDecoration(
                ResiItemOffsetDecoration(requireContext(), R.dimen.spacing_default)
            )

            // With no item animator, the repeated renders during downloads redraw rows without
            // change animations.
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter

            upNavButton.setOnClickListener { findNavController().navigateUp() }

            viewModel.trackScreen(args.subcategory.lowercase().replace(" ", "_"))
        }
    }

    /**
     * Only the items are used here; the property is read from the LiveData value in onStart.
     */
    private fun renderPageContent(content: UiResidentialDocumentsPageContent) {
        adapter.submitItems(content.items)
    }
}
