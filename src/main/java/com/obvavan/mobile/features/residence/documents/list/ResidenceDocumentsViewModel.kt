package com.obvavan.mobile.features.residence.documents.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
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

    val pageContentLiveData = MutableLiveData<UiResidentialDocumentsPageContent>()
    val loadingLiveData = MutableLiveData(false)

    private lateinit var subcategoryName: String
    private lateinit var residenceDocumentPageContent: ResidenceDocumentsPageContent
    private lateinit var documents: List<ResiDocument>

    /**
     * loadingFileNames and failedFileNames are passed unchanged to every render, so per-file state
     * always reflects the values given at init.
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
        this.subcategoryName = subcategoryName
        viewModelScope.launch {
            loadingLiveData.value = true
            // Exactly one source must be supplied: IDs with no documents, or documents with no
            // IDs. Any other mix matches neither branch and leaves loadingLiveData true.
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
                        // Both lateinit fields must be assigned before renderPageContent, which
                        // reads them.
                        this@ResidenceDocumentsViewModel.residenceDocumentPageContent = pageContent
                        renderPageContent(loadingFileNames, failedFileNames)
                    }
            }
        }
    }

    private suspend fun loadDocument(
        ownedPropertyId: String,
        propertyCode: String,
        docType: String,
        subcategoryName: String,
        loadingFileNames: Collection<String>,
        failedFileNames: Collection<String>
    ) {
        // combine emits only after both flows have produced a value. It then re-renders whenever
        // either flow emits again, using the latest pair.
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

    private fun renderPageContent(
        loadingFileNames: Collection<String>,
        failedFileNames: Collection<String>
    ) {
        // name, phoneNumber and email below are read from this property receiver.
        residenceDocumentPageContent.property.run {

            val textRepo = mapper.textRepository

            // Row order: subtitle, documents, contact prompt, contact section.
            val list = mutableListOf<Any>()

            val uiDocuments = mapper.residenceEventAttachmentMapper.toUiModels(
                documents.map {
                    // Each document's upload date is carried into its attachment.
                    it.fileDetails.toAttachment(it.uploadDate)
                },
                loadingFileNames = loadingFileNames,
                failedFileNames = failedFileNames,
                isPdf = false,
                isSoleAttachment = false
            )

            // Counts the mapped UI documents. For example, subcategory "Leases" with 3 documents
            // gives "Leases (3)". The same string is also the row id.
            val subtitle = "$subcategoryName (${uiDocuments.size})"
            val uiSubtitle = UiStyleableText(
                id = subtitle,
                topSpace = 2,
                text = subtitle,
                textStyle = R.style.fs4_h2_overlay_text_view
            )

            list.add(uiSubtitle)

            list.addAll(uiDocuments)

            textRepo.getPlain(
                parentKey = "resiDocuments",
                key = "pleaseContactOurTeam",
            ).let { text ->
                list.add(UiCenteredBodyText(id = "uiPleaseContactOurTeam", text = text))
            }

            // The contact section id is the property name.
            list.add(
                UiContactSection(
                    id = name,
                    title = null,
                    messageTitle = null,
                    call = textRepo.getText("propertyDetail", "call"),
                    callAction = CallAction(phoneNumber = phoneNumber),
                    emailTitle = textRepo.getText("propertyDetail", "email"),
                    emailAction = EmailAction(emailAddress = email)
                )
            )

            val content = UiResidentialDocumentsPageContent(
                property = residenceDocumentPageContent.property,
                items = list
            )

            pageContentLiveData.value = content

            // Cleared on the first render. Later emissions find it already false.
            if (loadingLiveData.value == true) {
                loadingLiveData.value = false
            }
        }
    }
}
