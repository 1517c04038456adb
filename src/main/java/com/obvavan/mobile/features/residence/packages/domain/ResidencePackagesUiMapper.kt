/*
 * Turns package page content into three recycler lists: all packages, delivered packages and
 * received packages. Each list has the same shape. Package rows come first, and the last one is
 * flagged. A centred please-contact row follows, then the property's contact section. Row counts
 * are recorded before the trailing rows are added, so each list holds its count plus two.
 * Filtering is delegated to PackagesFilterHelper, and texts come from the text repository.
 */
package com.obvavan.mobile.features.residence.packages.domain

import com.obvavan.core.extensions.formatShortTime
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiRequest
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.features.residence.adapter.UiCenteredBodyText
import com.obvavan.mobile.features.residence.adapter.UiContactSection
import com.obvavan.mobile.features.residence.adapter.UiResiList
import com.obvavan.mobile.features.residence.adapter.UiResiPackageItem
import com.obvavan.mobile.features.residence.packages.model.ResidencePackagesPageContent
import com.obvavan.mobile.features.residence.packages.model.UiResidencePackagesPageContent
import com.obvavan.mobile.features.residence.requests.model.ResiRequestsFilter
import com.obvavan.mobile.features.residence.shared.ResiRequestIconMapper
import org.joda.time.format.DateTimeFormat

class ResidencePackagesUiMapper(
    private val formatter: DateTimeFormatter,
    iconMapper: ResiRequestIconMapper,
    private val filterHelper: PackagesFilterHelper,
    private val textProvider: TextRepository
) {
    /**
     * Appends a contact row with call and email actions built from the property's phone number and
     * email, labelled with texts from the property detail section.
     */
    private fun addContactSection(property: DomainProperty, uiList: ArrayList<RecyclerItem>) {
        uiList.add(
            UiContactSection(
                name = property.name,
                phoneAction = CallAction(property.phoneNumber),
                phoneText = textProvider.getText("propertyDetail", "call"),
                emailAction = EmailAction(property.email),
                emailText = textProvider.getText("propertyDetail", "email")
            )
        )
    }

    /**
     * When the list has no package rows, the title becomes the tab's empty-state header, a newline
     * and the please-contact text. Otherwise it is the please-contact text alone.
     */
    private fun addPleaseContact(headerText: String, itemsSize: Int, uiList: ArrayList<RecyclerItem>) {
        val pleaseContactText = textProvider.getPlain("resiPackage", "pleaseContactOurTeam")
        uiList.add(
            UiCenteredBodyText(
                id = LIST_KEY_PLEASE_CONTACT,
                title = if (itemsSize == 0) "$headerText\n$pleaseContactText" else pleaseContactText
            )
        )
    }

    /**
     * Icons are chosen by category through ResiRequestIconMapper's own function. The time text is
     * empty when there is no request time.
     */
    private fun ResiRequest.toUiPackageItem() = UiResiPackageItem(
        id = id,
        status = status,
        name = category,
        date = if (isEnglishLocale()) {
            // The English pattern gives the full weekday, the day number and the abbreviated
            // month. Other locales use Joda's long date format.
            formatter.formatDateTime("EEEE, d MMM", requestDateTime)
        } else {
            formatter.formatWithFormatter(requestDateTime, DateTimeFormat.longDate())
        },
        time = requestDateTime?.let { formatter.formatShortTime(it) }.orEmpty(),
        icon = ResiRequestIconMapper.getRequestIcon(category),
        description = description,
        showEditButton = canEdit,
        attachments = attachments
    )

    /**
     * Flags the final row after mapping so the list can style its end. An empty list gets no flag.
     */
    private fun List<ResiRequest>.toPackageItems(): List<UiResiPackageItem> = this
        .map { it.toUiPackageItem() }
        .apply {
            if (isNotEmpty()) {
                // Only one row per list is flagged.
                last().isLastItem = true
            }
        }

    companion object {
        /**
         * This shared id is used by the please-contact row in all three lists.
         */
        private const val LIST_KEY_PLEASE_CONTACT = "uiPleaseContactOurTeam"
    }

    fun toUiPageContent(item: ResidencePackagesPageContent, filter: ResiRequestsFilter): UiResidencePackagesPageContent {
        // The counts only cover the package rows, not the contact rows added after them.
        var allItemsCount = 0
        val allItems = arrayListOf<RecyclerItem>().apply {
            // The all-packages tab uses the caller's filter, unlike the other two tabs, which use
            // fixed filters.
            val items = filterHelper.filterPackagesItems(item.packages, filter)
            addAll(items.toPackageItems())
            // The count is captured here, before the please-contact and contact rows are appended.
            // For example, with 3 package rows the count is 3 and the list holds 5 items.
            allItemsCount = size
            val headerText = textProvider.getPlain("resiPackage", "noPackages")
            // Because size is passed after the package rows are added, a size of 0 means the
            // empty-state text is shown.
            addPleaseContact(headerText, size, this)
            addContactSection(item.property, this)
        }
        var deliveredItemsCount = 0
        val deliveredItems = arrayListOf<RecyclerItem>().apply {
            // The delivered tab keeps items whose status is completed or confirmed. Both filters
            // have showCurrentItems false, so no item is dropped by date.
            val items = filterHelper.filterPackagesItems(
                item.packages,
                listOf(
                    ResiRequestsFilter(showCurrentItems = false, status = RequestStatus.completed),
                    ResiRequestsFilter(showCurrentItems = false, status = RequestStatus.confirmed)
                )
            )
            addAll(items.toPackageItems())
            deliveredItemsCount = size
            val headerText =
                textProvider.getPlain("resiPackage", "noDeliveredPackages")
            addPleaseContact(headerText, size, this)
            addContactSection(item.property, this)
        }
        var receivedItemsCount = 0
        val receivedItems = arrayListOf<RecyclerItem>().apply {
            // The received tab keeps only pending items, again with no date restriction.
            val items = filterHelper.filterPackagesItems(
                item.packages,
                ResiRequestsFilter(showCurrentItems = false, status = RequestStatus.pending)
            )
            addAll(items.toPackageItems())
            receivedItemsCount = size
            val headerText =
                textProvider.getPlain("resiPackage", "noReceivedPackages")
            addPleaseContact(headerText, size, this)
            addContactSection(item.property, this)
        }
        // The list keys match the order of the tabs: all, delivered, received.
        return UiResidencePackagesPageContent(
            item.property,
            allItemsCount,
            deliveredItemsCount,
            receivedItemsCount,
            listOf(
                UiResiList("allPackages", allItems),
                UiResiList("deliveredPackages", deliveredItems),
                UiResiList("receivedPackages", receivedItems)
            )
        )
    }
}
