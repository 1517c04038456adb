/*
 * Renders the contact-details part of the emergency-communications homepage from opt-in status
 * data. It shows an optional warning and an info text, then an email block and a phone block; each
 * block has an add card followed by one entry per saved contact. Missing content strings become
 * empty strings and missing data becomes empty lists, so the section still lays out with no
 * entries. Each entry is built by ContactEntryItem, which stacks an uppercase type label, a
 * clickable EmailOrPhoneRow and optional tags. Taps are not handled here but passed up through the
 * navigation callbacks, and edit callbacks receive the contact together with values derived for
 * the edit screen.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.Contact
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.OptInStatusData
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Takes the display strings, the contact lists and the navigation callbacks, and derives each
 * entry's label, tags and edit arguments while it composes.
 */
@Composable
internal fun ContactSection(
    content: UiEmCommResidenceInformationContent?,
    showWarning: Boolean,
    data: OptInStatusData?,
    onNavigateToAddEmail: () -> Unit,
    onNavigateToAddPhone: () -> Unit,
    onNavigateToEditEmailOrPhone: (
        isEmail: Boolean,
        contactType: String,
        countryCode: String?,
        phoneNumber: String?,
        preferredMethods: String?,
        contact: Contact,
    ) -> Unit,
) {
    // A null data object or a null list becomes an empty list, so both counts start at zero and
    // both add cards stay enabled.
    val emailContact: List<Contact> = data?.emailContacts.orEmpty()
    val phoneContact: List<Contact> = data?.phoneContacts.orEmpty()

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The warning card appears only when the caller sets showWarning; the rest of the section
        // renders either way.
        if (showWarning) {
            WarningCard(
                warningText = content?.addContactMessage.orEmpty(),
            )
        }

        Text(
            text = content?.infoText.orEmpty(),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.headingS),
            style = FSTheme.FSTypography.bodyMediumRegular,
        )
        // The card receives the current email count, and it is enabled only while fewer than three
        // emails exist. With three emails saved, adding is disabled.
        AddEmailAndPhoneCard(
            emailOrPhoneText = content?.email.orEmpty(),
            maxEmailOrPhoneTest = content?.maxEmail.orEmpty(),
            addText = content?.add.orEmpty(),
            onClick = onNavigateToAddEmail,
            index = emailContact.size,
            enabled = emailContact.size < 3,
        )
        emailContact.forEach { contact ->
            val contactType = contact.type.orEmpty()
            // Trimming and lowercasing lets " Home " and "HOME" match "home". A non-empty label
            // from content wins; otherwise the raw type is capitalized. For example, "WORK" with
            // no phoneTypeWork text shows "Work". Email types are looked up in the phone-type
            // labels, and "mobile" has no branch here, so it falls to the capitalized raw value.
            val normalizedContactType = contactType.trim().lowercase()
            val contactTypeText = when (normalizedContactType) {
                "home" -> content?.phoneTypeHome.orEmpty().ifEmpty { contactType.capitalizeWord() }
                "work" -> content?.phoneTypeWork.orEmpty().ifEmpty { contactType.capitalizeWord() }
                "other" -> content?.phoneTypeOther.orEmpty().ifEmpty { contactType.capitalizeWord() }
                else -> contactType.capitalizeWord()
            }
            val email = contact.value.orEmpty()
            // Email edits pass true with null country code, number and preferred methods, because
            // those only apply to phones.
            ContactEntryItem(
                type = contactTypeText,
                emailOrPhoneNumber = email,
                onEditClick = {
                    onNavigateToEditEmailOrPhone(true, contactTypeText, null, null, null, contact)
                }
            )
        }
        // The spacer and the full-width divider separate the email block from the phone block.
        Spacer(Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
        )
        // The phone limit is one higher than the email limit: adding is enabled only while fewer
        // than four phones exist.
        AddEmailAndPhoneCard(
            emailOrPhoneText = content?.phoneNumber.orEmpty(),
            maxEmailOrPhoneTest = content?.maxPhoneNumbers.orEmpty(),
            addText = content?.add.orEmpty(),
            onClick = onNavigateToAddPhone,
            index = phoneContact.size,
            enabled = phoneContact.size < 4,
        )
        phoneContact.forEach { contact ->
            val fullNumber = contact.value.orEmpty()
            val phoneUtil = PhoneNumberUtil.getInstance()
            // Country code and national number; an unparsable number is kept whole without a country code.
            val phoneNumber = try {
                // Parsing with a null default region succeeds only for numbers in international
                // form. "+14155550123" becomes "1" to "4155550123", while "4155550123" throws and
                // reaches the fallback below.
                phoneUtil.parse(fullNumber, null).let { parsedNumber ->
                    parsedNumber.countryCode.toString() to parsedNumber.nationalNumber.toString()
                }
            } catch (_: NumberParseException) {
                "" to fullNumber
            }
            // The methods are joined with commas, so ["CALL", "SMS"] gives "CALL,SMS". A null or
            // empty list gives "none", so the edit screen never receives an empty string.
            val commaSeparatedString = contact.preferredMethods?.joinToString(separator = ",").orEmpty()
            val finalCommaSeparatedString = commaSeparatedString.ifEmpty { "none" }
            // Methods are trimmed and uppercased, so " sms " maps to the localized SMS label.
            // Unknown methods show as their uppercased text. With null content a CALL tag becomes
            // an empty string, and a null list yields no tags, which hides the tag row.
            val tags = contact.preferredMethods?.map { method ->
                when (method.trim().uppercase()) {
                    "CALL" -> content?.phoneCall.orEmpty()
                    "SMS" -> content?.smsText.orEmpty()
                    else -> method.trim().uppercase()
                }
            } ?: emptyList()
            val contactType = contact.type.orEmpty()
            val normalizedContactType = contactType.trim().lowercase()
            // This uses the same lookup as the email block, plus a "mobile" branch for phone
            // types.
            val contactTypeText = when (normalizedContactType) {
                "mobile" -> content?.phoneTypeMobile.orEmpty().ifEmpty{contactType.capitalizeWord()}
                "home" -> content?.phoneTypeHome.orEmpty().ifEmpty{contactType.capitalizeWord()}
                "work" -> content?.phoneTypeWork.orEmpty().ifEmpty{contactType.capitalizeWord()}
                "other" -> content?.phoneTypeOther.orEmpty().ifEmpty{contactType.capitalizeWord()}
                else -> contactType.capitalizeWord()
            }
            val emailOrPhoneNumber = contact.value.orEmpty()
            // The entry shows the stored value exactly as saved, while the edit callback gets the
            // parsed pair, which may be the empty country code with the whole number.
            ContactEntryItem(
                type = contactTypeText,
                emailOrPhoneNumber = emailOrPhoneNumber,
                onEditClick = {
                    onNavigateToEditEmailOrPhone(
                        false,
                        contactTypeText,
                        phoneNumber.component1(),
                        phoneNumber.component2(),
                        finalCommaSeparatedString,
                        contact,
                    )
                },
                tags = tags
            )
        }
        // Adds a fixed 88dp of empty space after the last phone entry, closing the column.
        Spacer(modifier = Modifier.size(88.dp))
    }
}

/**
 * The outer full-width box carries the click, so a tap anywhere across the row triggers the edit.
 * The inner box draws the bordered, filled field.
 */
@Composable
internal fun EmailOrPhoneRow(
    emailOrPhoneNumber: String,
    onEditClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onEditClick() },
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
                    shape = FSTheme.shapes.smallShape,
                )
                .background(
                    color = FSTheme.customColorsPalette.colorSurfacePalette.base,
                    shape = FSTheme.shapes.smallShape,
                )
                .padding(horizontal = FSTheme.FSDimens.spacing.buttonInlineIcon, vertical = FSTheme.FSDimens.padding.small)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The row height is fixed at 24dp. The text takes all width left after the 20dp edit
            // icon and the spacing, so long values are cut to one line with an ellipsis instead of
            // pushing the icon out.
            Row(
                modifier = Modifier.height(24.dp),
                horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.buttonInlineIcon),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 0.dp),
                    text = emailOrPhoneNumber,
                    style = FSTheme.FSTypography.bodyMediumRegular.copy(
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(R.drawable.ic_profile_edit),
                    contentDescription = null,
                    tint = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                )
            }
        }
    }
}

/**
 * Stacks the uppercased type label, a small gap, then the clickable value row. When tags is
 * non-empty, a further gap and the tags from phoneOrSmsTags follow. Email entries use the default
 * empty list, so they never show tags.
 */
@Composable
internal fun ContactEntryItem(
    modifier: Modifier = Modifier,
    type: String,
    emailOrPhoneNumber: String,
    onEditClick: () -> Unit,
    tags: List<String> = emptyList(),
) {
    Column(
        modifier = Modifier
            .padding(top = FSTheme.FSDimens.padding.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = type.uppercase(),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.labelLargeBold,
        )
        Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackXs))
        EmailOrPhoneRow(
            emailOrPhoneNumber = emailOrPhoneNumber,
            onEditClick = onEditClick,
        )
        if (tags.isNotEmpty()) {
            Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackS))
            phoneOrSmsTags(tags)
        }
    }
}

// Lowercases the whole string and title-cases its first character.
internal fun String.capitalizeWord(): String =
    lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
