/*
 * Builds the contact details form as a lazy list by adding items to the given LazyListScope when
 * invoked: a title, eight form fields, a footer and, only when showOptional is true, one more
 * trailing item. Each field item pairs a change callback with the MutableState that holds its
 * current value. It hands both, with content and a position number, to
 * ReserveTableContactDetailsItemLambda, which it runs in that item's scope. The order of the
 * scope.item calls is the order of the rows in the list.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import com.obvavan.mobile.theme.FSTheme
import org.joda.time.DateTime

class ContactDetailsLazyContent(
    val showOptional: Boolean,
    val content: UiReserveTableContactDetailsPageContent,
    val onFirstNameChange: (String) -> Unit,
    val firstNameState: MutableState<String>,
    val onLastNameChange: (String) -> Unit,
    val lastNameState: MutableState<String>,
    val onEmailChange: (String) -> Unit,
    val emailState: MutableState<String>,
    val onPhoneChange: (String) -> Unit,
    val phoneState: MutableState<String>,
    val onOccasionChange: (String) -> Unit,
    val occasionState: MutableState<String>,
    val onSpecialNoteChange: (String) -> Unit,
    val specialNoteState: MutableState<String>,
    val onOptInChange: (Boolean) -> Unit,
    val optInState: MutableState<Boolean>,
    val onDateChange: (DateTime) -> Unit,
    val dateState: MutableState<DateTime>,
    val onAddSpecialRequest: () -> Unit,
) : Function1<LazyListScope, Unit> {

    /**
     * Each call adds ten items, or eleven when showOptional is true, so invoking it twice on one
     * scope repeats the whole form.
     */
    override fun invoke(scope: LazyListScope) {
        // Header section
        scope.item {
            Text(text = content.sectionTitle, style = FSTheme.FSTypography.headlineMedium)
        }

        // Form fields
        scope.item {
            // Items 0 to 3 take the callback before content, while items 4 to 7 take content
            // first; item 6 carries a Boolean state and item 7 a DateTime state.
            ReserveTableContactDetailsItemLambda(onFirstNameChange, content, firstNameState, 0)
                .invoke(this)
        }

        scope.item {
            ReserveTableContactDetailsItemLambda(onLastNameChange, content, lastNameState, 1)
                .invoke(this)
        }

        scope.item {
            ReserveTableContactDetailsItemLambda(onEmailChange, content, emailState, 2)
                .invoke(this)
        }

        scope.item {
            ReserveTableContactDetailsItemLambda(onPhoneChange, content, phoneState, 3)
                .invoke(this)
        }

        scope.item {
            ReserveTableContactDetailsItemLambda(content, onOccasionChange, occasionState, 4)
                .invoke(this)
        }

        scope.item {
            ReserveTableContactDetailsItemLambda(content, onSpecialNoteChange, specialNoteState, 5)
                .invoke(this)
        }

        scope.item {
            ReserveTableContactDetailsItemLambda(content, onOptInChange, optInState, 6)
                .invoke(this)
        }

        scope.item {
            ReserveTableContactDetailsItemLambda(content, onDateChange, dateState, 7)
                .invoke(this)
        }

        // Footer
        scope.item {
            PoweredByFooter(content.poweredByText)
        }

        // Trailing item, only when showOptional is set
        if (showOptional) {
            scope.item {
                // Added after the footer, so when present it is the last row; onAddSpecialRequest
                // goes to this item and to no other.
                ReserveTableSectionContent2(content, onAddSpecialRequest, 2)
                    .invoke(this)
            }
        }
    }
}
