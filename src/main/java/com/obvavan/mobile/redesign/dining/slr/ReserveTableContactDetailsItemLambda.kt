/*
 * Draws one row of the reserve-table contact form inside a lazy list, choosing the field from
 * index and wiring it to the shared onValueChange callback and the row's own MutableState. Indices
 * 0 to 3 draw text fields for first name, last name, email and phone. Index 4 draws an occasion
 * selector, 5 a special-note field, 6 the email newsletter checkbox, and any other index the text
 * communication checkbox. Each row builds its change handler with remember keyed on onValueChange
 * and gives the handler a different integer code. state must hold a String for indices 0 to 5 and
 * a Boolean from 6 upward.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FsAgeSelector

/**
 * content supplies the labels, error texts and error flags for every field, while state holds the
 * single value this row shows and edits.
 */
class ReserveTableContactDetailsItemLambda(
    val content: UiReserveTableContactDetailsPageContent,
    val onValueChange: Function1<*, Unit>,
    val state: MutableState<*>,
    val index: Int
) {

    /**
     * Takes the callback before content and otherwise forwards the same arguments to the primary
     * constructor.
     */
    constructor(
        onValueChange: Function1<*, Unit>,
        content: UiReserveTableContactDetailsPageContent,
        state: MutableState<*>,
        index: Int
    ) : this(content, onValueChange, state, index)

    /**
     * Runs on each recomposition, and reading state.value here subscribes this item to that state,
     * so a change redraws only this row.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        when (index) {
            0 -> {
                // This cast is unchecked and cannot fail on its own; a non-String value fails only
                // at the state.value as String cast below.
                val textState = state as MutableState<String>
                // The handler is kept across recompositions and rebuilt only when onValueChange
                // changes; this row gives FieldChangeListener the code 6.
                val function: (String) -> Unit =
                    remember(onValueChange) { FieldChangeListener(onValueChange, textState, 6) }
                // The same label text fills both of the two consecutive text parameters, followed
                // by the error text and its flag from content.
                ContactFormTextField(
                    state.value as String,
                    function,
                    content.firstNameText,
                    content.firstNameText,
                    content.firstNameError,
                    content.isFirstNameError
                )
            }

            1 -> {
                val textState = state as MutableState<String>
                // Same wiring as the first-name row, using code 5 and the last-name texts.
                val function: (String) -> Unit =
                    remember(onValueChange) { FieldChangeListener(onValueChange, textState, 5) }
                ContactFormTextField(
                    state.value as String,
                    function,
                    content.lastNameText,
                    content.lastNameText,
                    content.lastNameError,
                    content.isLastNameError
                )
            }

            2 -> {
                val textState = state as MutableState<String>
                // Email row, code 0.
                val function: (String) -> Unit =
                    remember(onValueChange) { FieldChangeListener(onValueChange, textState, 0) }
                ContactFormTextField(
                    state.value as String,
                    function,
                    content.emailText,
                    content.emailText,
                    content.emailError,
                    content.isEmailError
                )
            }

            3 -> {
                val textState = state as MutableState<String>
                // Phone row, code 3.
                val function: (String) -> Unit =
                    remember(onValueChange) { FieldChangeListener(onValueChange, textState, 3) }
                // Unlike the other text rows, this one also passes KeyboardOptions asking for the
                // phone keyboard with word capitalization.
                ContactFormTextField(
                    state.value as String,
                    function,
                    content.phoneNumberText,
                    content.phoneNumberText,
                    content.phoneNumberError,
                    content.isPhoneNumberError,
                    KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Phone
                    )
                )
            }

            4 -> {
                // The selector gets medium theme padding on top and fills the full width.
                val paddingTop =
                    FSTheme.FSDimens.padding.medium
                val occasions = content.occasionList
                val title: String = content.occasionOptional
                val textState = state as MutableState<String>
                // ReserveTableCallbacks takes its code first, unlike FieldChangeListener, and is
                // called with two arguments; the chosen item is passed as both of them.
                val function =
                    remember(onValueChange) { ReserveTableCallbacks(2, onValueChange, textState) }
                // The stored String is handed to the selector as the current selection.
                val selected: String = state.value as String
                FsAgeSelector(
                    modifier = Modifier.padding(top = paddingTop).fillMaxWidth(),
                    hint = title,
                    selectedAge = selected,
                    items = occasions,
                    onItemSelected = { function(it, it) }
                )
            }

            5 -> {
                val specialNoteText = content.specialNoteText
                val specialNoteOptional = content.specialNoteOptional
                val textState = state as MutableState<String>
                // Special-note row, code 4; LabeledTextField takes the current value as its last
                // argument.
                val function: (String) -> Unit =
                    remember(onValueChange) { FieldChangeListener(onValueChange, textState, 4) }
                LabeledTextField(
                    Modifier,
                    specialNoteText,
                    specialNoteOptional,
                    function,
                    state.value as String
                )
            }

            6 -> {
                val emailNewsletter = content.emailNewsletter
                // The checkbox shows the stored Boolean, and toggling goes through
                // FieldChangeListener with this same state and code 7.
                val boolean = (state.value as Boolean)
                val checkedState = state as MutableState<Boolean>
                val function: (Boolean) -> Unit =
                    remember(onValueChange) { FieldChangeListener(onValueChange, checkedState, 7) }
                CheckboxRow(text = emailNewsletter, value = boolean, onChecked = function)
            }

            else -> {
                val textCommunication = content.textCommunication
                val boolean = state.value as Boolean
                val checkedState = state as MutableState<Boolean>
                // Text communication row, handled like the newsletter row but with code 1; any
                // index above 6 lands here too.
                val function: (Boolean) -> Unit =
                    remember(onValueChange) { FieldChangeListener(onValueChange, checkedState, 1) }
                CheckboxRow(text = textCommunication, value = boolean, onChecked = function)
            }
        }
    }
}
