/*
 * Turns loaded HOA page content into the list of recycler rows for the residence HOA screen,
 * acting as a function object that a caller invokes with that content. A mapper built with a
 * non-zero mode stores the incoming content in the view model's source holder and clears the
 * loading flag. A mapper built with mode 0 reads that stored source back, builds document, event,
 * board member and contact sections in a fixed order, and publishes the result as the view model's
 * page content. The mode 0 path relies on the source holder having been filled first, because it
 * never reads its own argument.
 */
package com.obvavan.mobile.features.residence.hoa

import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.core.presentation.model.HoaActionEventDetails
import com.obvavan.mobile.core.presentation.model.HoaActionViewAllDocuments
import com.obvavan.mobile.core.presentation.model.HoaActionViewAllEvents
import com.obvavan.mobile.datamodule.data.residential.documents.model.DocumentType
import com.obvavan.mobile.datamodule.data.residential.hoa.model.isBeforeToday
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.features.residence.adapter.UiCenteredBodyText
import com.obvavan.mobile.features.residence.adapter.UiContactSection
import com.obvavan.mobile.features.residence.adapter.UiEventCard
import com.obvavan.mobile.features.residence.adapter.UiEventCardList
import com.obvavan.mobile.features.residence.adapter.UiResiDocumentItem
import com.obvavan.mobile.features.residence.adapter.UiResiTextWithSubtext
import com.obvavan.mobile.features.residence.adapter.UiSideBySideTextsWithAction
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.features.residence.hoa.domain.ResidentialHoaUiMapper
import com.obvavan.mobile.features.residence.hoa.model.ResidenceHoaPageContent
import com.obvavan.mobile.features.residence.hoa.model.UiResidentialHoaPageContent
import com.obvavan.mobileapp.R
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import org.joda.time.DateTimeZone

/**
 * Handles loaded HOA page content: mode 0 maps the current content to Ui Adapter Uis,
 * any other mode stores the content and ends loading.
 */
class ResidenceHoaPageMapper(val viewModel: ResidenceHoaViewModel, val mode: Int) : (ResidenceHoaPageContent) -> Unit {

    /**
     * Chooses a branch from the mode fixed at construction; both branches only write view model
     * state and return nothing.
     */
    override operator fun invoke(pageContent: ResidenceHoaPageContent) {
        when (mode) {
            0 -> {
                // Reads the stored source instead of the invoked argument; when the source holds
                // null, the let block is skipped and null is later published as the page content.
                val uiContent = viewModel.pageContentSource.value?.let { pageContent ->
                    val property = pageContent.domainProperty
                    val textRepository = viewModel.uiMapper.textRepository

                    // Rows are appended in this order: documents, event headers and card list,
                    // board members, contact prompt, then contact section, and the list keeps that
                    // order in the built content.
                    val sectionList = ArrayList<RecyclerItem>()

                    with(pageContent) {
                        val recentDocumentsList = mutableListOf<RecyclerItem>()

                        val mcm = mcmHomeOwnersAssociation

                        // Homeowner and board documents are merged, sorted newest upload first and
                        // cut to two; for example, uploads at times 5, 9 and 2 yield the documents
                        // at 9 then 5.
                        val latestDocuments =
                            (
                                ResidentialHoaUiMapper.getDocumentsByType(
                                    DocumentType.homeownerDocument.value,
                                    pageContent,
                                ) +
                                    ResidentialHoaUiMapper.getDocumentsByType(
                                        DocumentType.boardDocument.value,
                                        pageContent,
                                    )
                                ).sortedByDescending { it.uploadDate }
                                .take(2)

                        val recentDocumentsItems = latestDocuments.mapTo(mutableListOf()) { document ->
                            viewModel.uiMapper.documentsUiMapper.toUiModel(document)
                        }

                        with(recentDocumentsList) {
                            // The header row with its see-all action exists only when at least one
                            // document is present, so an empty document set contributes no rows at
                            // all.
                            if (recentDocumentsItems.isNotEmpty()) {
                                val recentDocumentsTitle = mcm?.documents.orEmpty()
                                val recentDocumentsSeeAllText = textRepository.getText("resiCommon", "seeAll")

                                if (recentDocumentsItems.isNotEmpty()) {
                                    add(
                                        UiSideBySideTextsWithAction(
                                            "hoaDocumentsHeader",
                                            recentDocumentsTitle,
                                            recentDocumentsSeeAllText,
                                            HoaActionViewAllDocuments,
                                        ),
                                    )
                                }

                                if (recentDocumentsItems.isNotEmpty()) {
                                    // Marks the final document row, of at most two, as the last
                                    // item of its group before the rows are added to the section.
                                    recentDocumentsItems.last().isLastItem = true
                                }
                                addAll(recentDocumentsItems)
                            }
                        }

                        sectionList += recentDocumentsList

                        // Keeps meetings whose status is exactly "Open" and that are not before
                        // today, judged in the property's time zone or in UTC when the property
                        // reports none.
                        val eventsList =
                            hoaMeetings
                                .filter { it.status == "Open" }
                                .filter {
                                    !it.isBeforeToday(property.getTimeZone() ?: DateTimeZone.UTC)
                                }
                        // Upcoming events are ordered earliest first, the opposite direction from
                        // the documents above.
                        val sortedEventsList =
                            eventsList.sortedBy { it.displayDateTime }

                        // Each meeting becomes a card whose tap action carries the event details
                        // mapped from that meeting.
                        val eventItems = sortedEventsList.mapTo(ArrayList<UiEventCard>()) { dataModel ->
                            val eventDetails = viewModel.uiMapper.eventDetailsMapper.mapHoaMeeting(dataModel)
                            UiEventCard(
                                dataModel.id,
                                dataModel.imageUrl,
                                dataModel.shortDescriptionTitle,
                                dataModel.shortDescription,
                                dataModel.displayDateTime,
                                HoaActionEventDetails(eventDetails),
                            )
                        }

                        with(eventItems) {
                            if (isNotEmpty()) {
                                val connectWithHoaTitle = mcm?.connectWithHoa.orEmpty()
                                // The connect title row is skipped when its text is empty, while
                                // the events header below is added whenever cards exist, even if
                                // its title is empty.
                                if (isNotEmpty() && connectWithHoaTitle.isNotEmpty()) {
                                    sectionList +=
                                        UiStyleableText(
                                            id = connectWithHoaTitle,
                                            text = connectWithHoaTitle,
                                            style = R.style.fs2_c1_overlay_text_view,
                                            textAlignment = 4,
                                        )
                                }
                                val eventsTitle = mcm?.eventsShortTitle.orEmpty()
                                val eventsSeeAllText = textRepository.getText("resiCommon", "seeAll")
                                if (isNotEmpty()) {
                                    sectionList +=
                                        UiSideBySideTextsWithAction(
                                            "hoaEventsHeader",
                                            eventsTitle,
                                            eventsSeeAllText,
                                            HoaActionViewAllEvents,
                                        )
                                }
                            }
                            // The card list row is appended whether or not any cards exist, so the
                            // section list always holds exactly one event card list item.
                            sectionList += UiEventCardList(cards = this)
                        }

                        val boardList = mutableListOf<RecyclerItem>()

                        val boardMembersList = hoaMembers
                        // Each board member becomes a row showing the name with the role as
                        // subtext, keyed by member id.
                        val boardMembersItems = boardMembersList.mapTo(mutableListOf<RecyclerItem>()) { element ->
                            UiResiTextWithSubtext(element.id, element.name, element.role)
                        }

                        with(boardList) {
                            if (boardMembersItems.isNotEmpty()) {
                                val boardMembersTitle = mcm?.boardMembersTitle.orEmpty()
                                val boardDescription = mcm?.boardDescription.orEmpty()

                                // The title row needs non-empty text, but the description row is
                                // added for any non-empty member list even when its text is empty;
                                // both rows use their text as item id.
                                if (boardMembersItems.isNotEmpty() && boardMembersTitle.isNotEmpty()) {
                                    add(
                                        UiStyleableText(
                                            id = boardMembersTitle,
                                            text = boardMembersTitle,
                                            style = R.style.fs2_c1_overlay_text_view,
                                            paddingTop = R.dimen.spacing_default,
                                            textAlignment = 4,
                                        ),
                                    )
                                }
                                if (boardMembersItems.isNotEmpty()) {
                                    add(
                                        UiStyleableText(
                                            id = boardDescription,
                                            text = boardDescription,
                                            style = R.style.fs4_b2_overlay_text_view,
                                            paddingBottom = R.dimen.spacing_small,
                                            textAlignment = 4,
                                        ),
                                    )
                                }
                                addAll(boardMembersItems)
                            }
                        }
                        sectionList += boardList

                        // The contact prompt and contact section are appended unconditionally, so
                        // content with no documents, events or members still yields these two
                        // rows.
                        val pleaseContactOurTeamText =
                            textRepository.getPlain("resiDocuments", "pleaseContactOurTeam")
                        sectionList += UiCenteredBodyText("uiPleaseContactOurTeam", pleaseContactOurTeamText)

                        val callText = textRepository.getText("propertyDetail", "call")
                        val emailText = textRepository.getText("propertyDetail", "email")
                        // Call and email actions carry the property's phone number and email
                        // exactly as the property provides them.
                        sectionList +=
                            UiContactSection(
                                name = property.name,
                                phoneText = callText,
                                phoneAction = CallAction(property.phoneNumber),
                                emailText = emailText,
                                emailAction = EmailAction(property.email),
                            )

                        // The association name from the content is used first; only an empty name
                        // falls back to the association record's name, and a missing record gives
                        // an empty string.
                        var hoaName = homeOwnerAssociationName
                        if (hoaName.isEmpty()) {
                            hoaName = mcm?.name.orEmpty()
                        }

                        val hoaPageContent = UiResidentialHoaPageContent(
                            property,
                            sectionList,
                            propertyOwned,
                            hoaName,
                            mcm?.imageUrl.orEmpty(),
                        )
                        // Sets the view model's loaded flag from the property's chat availability
                        // just before the built content is returned from the block.
                        viewModel.isDataLoaded = property.isChatAvailable
                        hoaPageContent
                    }
                }

                // Publishing happens outside the let block, so the page content is overwritten
                // even with null when no source was stored.
                viewModel.pageContent.value = uiContent
            }
            else -> {
                // Stores the raw content for a later mode 0 mapper and ends loading; this path
                // builds no UI rows.
                viewModel.pageContentSource.value = pageContent
                viewModel.isLoading.value = false
            }
        }
    }
}
