/*
 * Drives the residence documents list screen, turning documents and property page content into
 * recycler items exposed through LiveData. initData picks the document source: either it loads
 * documents by owned property id and type, combined with page content for the property code, or it
 * takes the passed documents and loads only the page content. Every emission stores the documents
 * and page content in lateinit fields and then calls renderPageContent, so renderPageContent must
 * not run before the first emission. The two tracking methods send analytics built on the
 * analytics manager's property parameters.
 */
package com.obvavan.mobile.features.residence.documents.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.datamodule.data.residential.documents.model.toAttachment
import com.obvavan.mobile.features.residence.adapter.UiCenteredBodyText
import com.obvavan.mobile.features.residence.adapter.UiContactSection
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.features.residence.documents.list.domain.GetResidenceDocumentsPageContent
import com.obvavan.mobile.features.residence.documents.list.domain.ResidentialDocumentsUiMapper
import com.obvavan.mobile.features.residence.documents.list.model.ResidenceDocumentsPageContent
import com.obvavan.mobile.features.residence.documents.list.model.UiResidentialDocumentsPageContent
import com.obvavan.mobileapp.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ResidenceDocumentsViewModel(
    private val getPageContent: GetResidenceDocumentsPageContent,
    private val mapper: ResidentialDocumentsUiMapper,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Replaced with a fully rebuilt list on every render.
     */
    val pageContentLiveData = MutableLiveData<UiResidentialDocumentsPageContent>()
    /**
     * Starts false, goes true when initData launches its coroutine, and is cleared by the first
     * successful render.
     */
    val loadingLiveData = MutableLiveData(false)

    /**
     * These three fields are only assigned inside initData and loadDocument; reading them in
     * renderPageContent before then throws UninitializedPropertyAccessException.
     */
    private lateinit var subcategoryName: String
    private lateinit var residenceDocumentPageContent: ResidenceDocumentsPageContent
    private lateinit var documents: List<ResiDocument>

    /**
     * Only two argument shapes load anything: no documents with both id and type present, or
     * documents with neither id nor type. Any other mix launches nothing beyond setting
     * loadingLiveData to true, which then stays true.
     */
    fun initData(
        documents: List<ResiDocument>?,
        ownedPropertyId: String?,
        documentType: String?,
        propertyCode: String,
        subcategoryName: String,
        loadingFileNames: Collection<String>,
        failedFileNames: Collection<String>
    ) {
        // This is assigned synchronously, before the coroutine starts, so the value is ready for
        // any render.
        this.subcategoryName = subcategoryName
        // The collection lives in viewModelScope, so it stops when the ViewModel is cleared, and
        // LiveData values are set on the main dispatcher.
        viewModelScope.launch {
            loadingLiveData.value = true
            if (documents == null && ownedPropertyId != null && documentType != null) {
                // Documents were not passed in, so they are loaded by owned property and type
                loadDocument(
                    ownedPropertyId, propertyCode, documentType, subcategoryName,
                    loadingFileNames, failedFileNames
                )
            } else if (ownedPropertyId == null && documentType == null && documents != null) {
                // Documents were passed in, only the page content is needed
                getPageContent.getData(propertyCode)
                    .collect { pageContent ->
                        this@ResidenceDocumentsViewModel.documents = documents
                        // Each new page content emission re-renders the same passed documents.
                        this@ResidenceDocumentsViewModel.residenceDocumentPageContent = pageContent
                        renderPageContent(loadingFileNames, failedFileNames)
                    }
            }
        }
    }

    /**
     * combine waits until both flows have emitted once, then re-runs the block whenever either one
     * emits, pairing it with the latest value of the other. The terminal collect() only drives the
     * flow and suspends until both sources complete.
     */
    private suspend fun loadDocument(
        ownedPropertyId: String,
        propertyCode: String,
        docType: String,
        subcategoryName: String,
        loadingFileNames: Collection<String>,
        failedFileNames: Collection<String>
    ) {
        combine(
            getPageContent.getDataFilteredBySubcategory(
                ownedPropertyId,
                docType,
                subcategoryName
            ),
            getPageContent.getData(propertyCode)
        ) { documents, pageContent ->
            this.documents = documents
            this.residenceDocumentPageContent = pageContent
            renderPageContent(loadingFileNames, failedFileNames)
        }
            .collect()
    }

    fun renderPageContent(
        loadingFileNames: Collection<String>,
        failedFileNames: Collection<String>
    ) {
        // The run block makes the property's name, phoneNumber and email available to the contact
        // section below.
        residenceDocumentPageContent.property.run {

            val textRepo = mapper.textRepository

            val list = mutableListOf<RecyclerItem>()

            // Every document becomes an attachment stamped with its upload date, and the loading
            // and failed file names decide each row's state.
            val uiDocuments = mapper.residenceEventAttachmentMapper.map(
                items = documents.map {
                    it.fileDetails.toAttachment(it.uploadDate)
                },
                loadingFileNames = loadingFileNames,
                failedFileNames = failedFileNames,
                isSelected = false,
                useRecentFlag = true
            )

            // For example, subcategoryName "Contracts" with three mapped documents gives
            // "Contracts (3)", which is both the item id and its text.
            val subtitle = "$subcategoryName (${uiDocuments.size})"
            val uiSubtitle = UiStyleableText(
                id = subtitle,
                text = subtitle,
                style = R.style.fs4_h2_overlay_text_view,
                paddingTop = R.dimen.spacing_small
            )

            list.add(uiSubtitle)

            list.addAll(uiDocuments)

            textRepo.getPlain(
                "resiDocuments",
                "pleaseContactOurTeam",
            ).let { text ->
                list.add(UiCenteredBodyText(id = "uiPleaseContactOurTeam", title = text))
            }

            // A contact section is always appended after the documents, even when the list is
            // empty.
            list.add(
                UiContactSection(
                    id = name.ifEmpty { "contactSection" },
                    name = null,
                    phoneText = textRepo.getText("propertyDetail", "call"),
                    phoneAction = CallAction(phoneNumber = phoneNumber),
                    emailText = textRepo.getText("propertyDetail", "email"),
                    emailAction = EmailAction(email = email)
                )
            )

            val content = UiResidentialDocumentsPageContent(
                property = residenceDocumentPageContent.property,
                items = list
            )

            pageContentLiveData.value = content

            // The value is only written when it is true, so a later re-render does not push a
            // redundant false to observers.
            if (loadingLiveData.value == true) {
                loadingLiveData.value = false
            }
        }
    }

    /** Screen view of a document subcategory (snake-case subcategory name). */
    fun trackScreen(subcategory: String) {
        // Copying into a new HashMap means the keys added below go into this map rather than the
        // map returned by getPropertyParams.
        val params = HashMap<String, String>(analyticsManager.getPropertyParams())
        params["site_section"] = "residences"
        params["document_subcategory"] = subcategory
        // For example, subcategory "lease_agreements" is tracked as screen
        // "living_documents_lease_agreements".
        analyticsManager.trackScreenWithMap("living_documents_$subcategory", params)
    }

    /** Tap on a document of the subcategory (opened in the viewer). */
    fun trackDownloadAttachmentEvent(attachment: Attachment, subcategory: String) {
        // This uses the same copied property parameters as trackScreen, sent as a generic
        // "interaction" event that carries the attachment name.
        val params = HashMap<String, String>(analyticsManager.getPropertyParams())
        params["interaction_type"] = "residential owner"
        params["interaction_name"] = "document download"
        params["interaction_detail"] = attachment.name
        params["document_subcategory"] = subcategory
        analyticsManager.trackEventMap("interaction", params)
    }
}
