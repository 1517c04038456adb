package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.BroadcastHeader
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.ContactSection
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.WarningCard
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage.optInToggleSection
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.OptInStatusData
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationRolloutStatusResponse
import com.obvavan.mobile.theme.FSTheme

/**
 * The emergency broadcast home: the header, the opt-in switch (off while the feature is not rolled
 * out, with the not-opted-in warning) and, once opted in, the email and phone contacts. Editing a
 * contact hands (contact type, label, country code, value, preferred methods, contact id) to
 * onEditEmail, the order of createEditRouteNavigator.
 */
@Composable
internal fun HomePageContent(
    content: UiEmCommResidenceInformationContent?,
    homePageData: OptInStatusData?,
    rolloutStatusAPIResponse: ResiEmergencyCommunicationRolloutStatusResponse?,
    padding: PaddingValues,
    onToggleOptIn: (Boolean) -> Unit,
    onAddEmail: () -> Unit,
    onAddPhone: () -> Unit,
    optInState: Boolean,
    onEditEmail: (String, String, String, String, String, String) -> Unit,
) {
    val rolledOut = rolloutStatusAPIResponse?.rolloutStatus ?: true
    LazyColumn(
        Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
    ) {
        item { BroadcastHeader(content) }
        item { optInToggleSection(content, enabled = rolledOut, checked = optInState, onToggle = onToggleOptIn) }
        if (!optInState) {
            item { WarningCard(content?.notOptedInMessage.orEmpty()) }
        } else {
            item {
                ContactSection(
                    content = content,
                    showWarning = homePageData?.contacts.isNullOrEmpty(),
                    data = homePageData,
                    onNavigateToAddEmail = onAddEmail,
                    onNavigateToAddPhone = onAddPhone,
                ) { isEmail, contactType, countryCode, phoneNumber, preferredMethods, contact ->
                    if (isEmail) {
                        onEditEmail("email", contactType, "", contact.value.orEmpty(), "", contact.contactId.orEmpty())
                    } else {
                        onEditEmail(
                            "phone", contactType, countryCode.orEmpty(), phoneNumber.orEmpty(),
                            preferredMethods.orEmpty(), contact.contactId.orEmpty()
                        )
                    }
                }
            }
        }
    }
}
