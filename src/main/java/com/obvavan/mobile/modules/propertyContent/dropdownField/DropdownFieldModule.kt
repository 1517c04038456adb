/*
 * A form field that shows a spinner of string options, copies the chosen option into a text field
 * and tracks whether the field's value is valid. setupView takes a field config, derives the hint
 * from its label and the starting validity from its required flag, and binds the options to the
 * spinner. Each applied selection writes the option into the text field, rechecks validity through
 * the config, asks the delegate to validate and notifies the item listener. Selections the spinner
 * reports are applied only after the user has touched it, while setSelection and setup apply
 * theirs directly. applyStyle sets the background that later error and clear calls reuse.
 */
package com.obvavan.mobile.modules.propertyContent.dropdownField

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.obvavan.mobile.databinding.ModuleDropdownFieldBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.setTintResource
import com.obvavan.style.extensions.toVisibility
import com.obvavan.style.utilities.LetterSpacingUtil
import com.obvavan.style.utilities.listeners.SimpleAdapterViewOnItemSelectedListener
import com.obvavan.style.utilities.listeners.SimpleTextWatcher

class DropdownFieldModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), PageModule {

    /**
     * The module is its own view, so the page adds this layout directly.
     */
    override val contentView: View = this

    override var moduleDelegate: PageModuleDelegate? = null

    val binding: ModuleDropdownFieldBinding
    private var dropdownConfig: DropdownFieldConfig? = null
    /**
     * setupView sets this to true for optional fields and false for required ones, and each
     * applied selection's check then replaces it; isValid2 returns it.
     */
    private var valid: Boolean = false
    private var textColorStateList: ColorStateList? = null

    /**
     * Drawable resource set by applyStyle; while it is null, each background call falls back to
     * its own default drawable.
     */
    var dropdownBackground: Int? = null

    private var itemSelectionListener: DropdownItemSelectionListener? = null

    var fromRequestField: FieldConfig? = null

    init {
        binding = ModuleDropdownFieldBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setupView(fromRequestField: FieldConfig) {
        this.fromRequestField = fromRequestField
        val isRequired = fromRequestField.validation?.required ?: false

        // Validity starts as true for optional fields and false for required ones, so a required
        // field stays invalid until an option is applied.
        setValid(!isRequired)
        // Any other config type leaves the spinner unbound and dropdownConfig null; selectOption
        // and isValidValue cast to DropdownFieldConfig, so they must not be called in that case.
        if (fromRequestField is DropdownFieldConfig) {
            setupDropdown(fromRequestField)
        } else
            return
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupDropdown(fromRequestField: DropdownFieldConfig) = with(binding) {
        dropdownConfig = fromRequestField
        val hasLabel = TextUtils.isEmpty(fromRequestField.label).not()
        val isRequired = fromRequestField.validation?.required ?: false
        // A required field gets an asterisk, e.g. label "Country" becomes "Country*"; an empty or
        // null label passes through unchanged.
        val labelValue: String? = if (hasLabel) {
            if (isRequired) "${fromRequestField.label}*" else fromRequestField.label
        } else
            fromRequestField.label

        val hintValue = LetterSpacingUtil.applyLetterSpacing(labelValue)

        dropdownInputLayout.hint = hintValue

        dropdownEditText.setText("")
        // While the text is empty the hint shows as spaced; once an option's text is present, the
        // same hint is shown in upper case.
        dropdownEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0) {
                    dropdownInputLayout.hint = hintValue
                } else {
                    dropdownInputLayout.hint = hintValue?.uppercase()
                }
            }
        })

        setDropdownFieldBackground(dropdownBackground)
        // A null options list gives an empty adapter.
        val spinnerValues: List<String> = fromRequestField.options.orEmpty()

        val spinnerAdapter = ArrayAdapter(
            context,
            R.layout.item_dropdown_field_spinner_item,
            spinnerValues
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        // Goes through selectOption with autoSelect false, so reported selections are ignored
        // until selectionEnabled is set; it then clears any shown error.
        val listener: AdapterView.OnItemSelectedListener =
            object : SimpleAdapterViewOnItemSelectedListener() {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectOption(position, false)
                    clearError()
                }
            }

        dropdownSpinner.apply {
            adapter = spinnerAdapter
            onItemSelectedListener = listener
            // A touch on the spinner lets the following selections be applied
            setOnTouchListener { _, _ ->
                selectionEnabled = true
                // Returning false leaves the touch to the spinner, so it still opens its list.
                false
            }
        }
    }

    override fun isValid2(): Boolean = valid

    // Stays false until the user touches the spinner
    @JvmField internal var selectionEnabled: Boolean = false

    fun clearError() = with(binding) {
        dropdownEditText.setBackgroundResource(
            dropdownBackground ?: R.drawable.fs3_edit_text_selector
        )
        errorText.text = null
        errorText.hide()
    }

    fun showError(errorMessage: String?) = with(binding) {
        // Uses the styled background when applyStyle has set one, and the error drawable only when
        // none is set.
        dropdownEditText.setBackgroundResource(
            dropdownBackground ?: R.drawable.fs3_edit_text_error_background
        )
        errorText.text = errorMessage
        // A null or empty message hides the error text; any other message shows it.
        errorText.visibility = errorMessage.isNullOrEmpty().not().toVisibility()
    }

    /**
     * Offers the countries by title after an empty first entry under [label] and selects [selected]
     * when it is one of them.
     */
    fun setup(countries: List<DomainUserCountry>, selected: DomainUserCountry?, label: String?) {
        // The empty first option shifts every country one place down, so country index i maps to
        // spinner position i + 1.
        setupView(DropdownFieldConfig().apply { this.label = label; options = listOf("") + countries.map { it.title } })
        // Matching is by code, e.g. when selected is the second country, index is 1 and the
        // spinner position is 2; no match gives -1 and nothing is selected.
        val index = countries.indexOfFirst { it.code == selected?.code }
        if (index >= 0) {
            binding.dropdownSpinner.setSelection(index + 1)
            // The default autoSelect applies the choice before any touch, filling the text and
            // setting validity.
            selectOption(index + 1)
        }
    }

    fun selectOption(position: Int, autoSelect: Boolean = true) {
        // A position outside the options gives an empty string; the cast requires the field to be
        // a DropdownFieldConfig.
        fun docCode(): String =
            (fromRequestField as DropdownFieldConfig).options?.getOrNull(position).orEmpty()

        // autoSelect true applies the choice in every case; false applies it only once the user
        // has touched the spinner.
        if (selectionEnabled || autoSelect) {
            val docId = docCode()
            binding.dropdownEditText.setText(docId)

            val isValidValue = isValidValue(docId)

            setValid(isValidValue)
            // Validity is stored before the delegate is called, so the new value is already in
            // place.
            moduleDelegate?.validate()
            itemSelectionListener?.onItemSelected(position)
        }
    }

    fun applyStyle(style: FsModuleStyle) {
        when (style) {
            FsModuleStyle.Light -> {
                textColorStateList =
                    ContextCompat.getColorStateList(context, R.color.selector_black_text)
                dropdownBackground = R.drawable.fs4_edit_text_selector
                // Storing the drawable in dropdownBackground makes clearError and showError use it
                // as well.
                setDropdownFieldBackground(dropdownBackground)
            }
            FsModuleStyle.Dark -> {
                textColorStateList =
                    ContextCompat.getColorStateList(context, R.color.selector_white_text)
                dropdownBackground = R.drawable.fs3_edit_text_selector
                setDropdownFieldBackground(dropdownBackground)
            }
        }

        binding.run {
            dropdownEditText.setTextColor(textColorStateList)
            dropdownInputLayout.defaultHintTextColor = textColorStateList

            dropdownIcon.setTintResource(
                when (style) {
                    FsModuleStyle.Light -> R.color.black
                    FsModuleStyle.Dark -> R.color.white
                }
            )
        }
    }

    /**
     * The config's own isValid decides validity; like selectOption, this requires a
     * DropdownFieldConfig.
     */
    fun isValidValue(docId: String) = (fromRequestField as DropdownFieldConfig).isValid(
        docId
    )

    /**
     * The key is the plain label, without the asterisk added to the hint, and is null when
     * setupView got another config type; the value is the text of the last applied option.
     */
    override fun getFieldKeyValue(): Pair<String?, String?> {
        val key = dropdownConfig?.label
        val value = binding.dropdownEditText.text?.toString()
        return Pair(key, value)
    }

    fun getSelectedItemPosition(): Int {
        return binding.dropdownSpinner.selectedItemPosition
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.run {
            dropdownInputLayout.isEnabled = enabled
            dropdownSpinner.isEnabled = enabled
            dropdownEditText.isEnabled = enabled
        }
    }

    fun setListener(listener: DropdownItemSelectionListener) {
        itemSelectionListener = listener
    }

    /**
     * Applies the choice even before any touch, since selectOption runs with autoSelect true.
     */
    fun setSelection(position: Int) {
        binding.dropdownSpinner.setSelection(position)
        selectOption(position)
    }

    fun setTopMargin(dimenRes: Int) = with(binding) {
        // The cast needs the parent to supply margin layout params; assigning them back makes the
        // view lay out with the new margin.
        val params = dropdownModuleLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = resources.getDimensionPixelSize(dimenRes)
        dropdownModuleLayout.layoutParams = params
    }

    fun setValid(isValid: Boolean) {
        valid = isValid
    }

    fun setDropdownFieldBackground(backgroundColor: Int?) {
        binding.dropdownEditText.setBackgroundResource(
            backgroundColor ?: R.drawable.fs3_edit_text_selector
        )
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Applies a reported selection as the main listener does, but clears no error, and colors the
     * text gray at the first position and black at all others.
     */
    private class FirstEntryGrayListener(val module: DropdownFieldModule) :
        SimpleAdapterViewOnItemSelectedListener() {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            module.selectOption(position, false)
            if (position == DEFAULT_POSITION) {
                module.binding.dropdownEditText.setTextColor(
                    ContextCompat.getColor(
                        module.context,
                        R.color.gray
                    )
                )
            } else {
                module.binding.dropdownEditText.setTextColor(
                    ContextCompat.getColor(
                        module.context,
                        R.color.black
                    )
                )
            }
        }
    }
}
