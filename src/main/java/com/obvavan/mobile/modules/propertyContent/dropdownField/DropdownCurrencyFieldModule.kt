/*
 * Page field module that shows a dropdown of string options, echoes the chosen value in secondText
 * and tracks whether the field is valid. It reports each change to a page delegate and to an
 * optional listener. setupView with a DropdownFieldConfig stores the config, builds the spinner
 * adapter and hooks up selection. selectItem then updates the text, validity, delegate and
 * listener in that order. Spinner selections apply only after a touch, while setSelection applies
 * one directly. applyStyle stores a background colour that a later setupView reuses.
 */
package com.obvavan.mobile.modules.propertyContent.dropdownField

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
import com.obvavan.applyTint
import com.obvavan.mobile.databinding.ModuleDropdownCurrencyFieldBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.listeners.SimpleAdapterViewOnItemSelectedListener
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule

class DropdownCurrencyFieldModule @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), PageModule {

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    override var moduleDelegate: PageModuleDelegate? = null
    private val self = this

    val binding =
        ModuleDropdownCurrencyFieldBinding.inflate(LayoutInflater.from(context), this, true)

    private var textColor: ColorStateList? = null
    var dropdownBackground: Int? = null
    /**
     * Starts false, and setupView resets it from the config's required flag.
     */
    private var valid = false
    var fromRequestField: FieldConfig? = null
    /**
     * Set on the first touch and never cleared in this class. It gates selectItem for spinner
     * callbacks.
     */
    @JvmField internal var interactive = false
    private var listener: DropdownItemSelectionListener? = null

    override fun setupView(module: ContentModule) {
        super.setupView(module)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupView(fromRequestField: FieldConfig) {
        this.fromRequestField = fromRequestField
        // Validity is set before the type check, so non-dropdown configs still apply it. A
        // required field starts invalid until an option is selected.
        valid = !(fromRequestField.validation?.required ?: false)

        if (fromRequestField !is DropdownFieldConfig) {
            return
        }
        binding.apply {
            TextUtils.isEmpty(fromRequestField.label)

            // Reuses the colour stored by applyStyle. If applyStyle has not run yet, the null
            // falls back to grey1.
            setDropdownFieldBackground(dropdownBackground)
            val spinnerItems = fromRequestField.options ?: listOf()

            val spinnerArrayAdapter =
                ArrayAdapter(root.context, R.layout.item_dropdown_field_spinner_item, spinnerItems)
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            dropdownSpinner.apply {
                adapter = spinnerArrayAdapter
                // The spinner also reports its initial position without any touch. That call
                // reaches selectItem but is dropped while interactive is false.
                onItemSelectedListener = object : SimpleAdapterViewOnItemSelectedListener() {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        selectItem(position)
                    }
                }
                // Selections only count once the user has touched the spinner
                setOnTouchListener { _, _ ->
                    interactive = true
                    // Returning false leaves the touch to the spinner, so it still opens its
                    // dropdown.
                    false
                }
            }
        }
    }

    override fun isValid2(): Boolean {
        return valid
    }

    override val contentView: View get() {
        return self
    }

    fun applyStyle(style: FsModuleStyle) {
        // These locals hold colour resource ids and shadow the fields. this.textColor is the
        // ColorStateList used for both texts, while the local textColor only tints secondText.
        val dropdownBackground: Int
        val textColor: Int
        when (style) {
            FsModuleStyle.Light -> {
                this.textColor =
                    ContextCompat.getColorStateList(context, R.color.selector_black_text)
                dropdownBackground = R.color.fs4_blue_gray
                textColor = R.color.black
            }
            FsModuleStyle.Dark -> {
                this.textColor =
                    ContextCompat.getColorStateList(context, R.color.selector_white_text)
                dropdownBackground = R.color.grey1
                textColor = R.color.white
            }
        }

        this.dropdownBackground = dropdownBackground
        setDropdownFieldBackground(dropdownBackground)
        binding.apply {
            firstText.setTextColor(this@DropdownCurrencyFieldModule.textColor)
            secondText.setTextColor(this@DropdownCurrencyFieldModule.textColor)
            secondText.applyTint(ContextCompat.getColor(context, textColor))
        }
    }

    private fun setDropdownFieldBackground(dropdownFieldBackground: Int?) {
        binding.cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                dropdownFieldBackground ?: R.color.grey1
            )
        )
    }

    override fun getFieldKeyValue(): Pair<String?, String?> {
        return super.getFieldKeyValue()
    }

    fun setSelection(position: Int) {
        // init is true, so the value, validity and callbacks apply even before any touch. Once
        // interactive is set, the spinner's own callback may run selectItem again for the same
        // position.
        binding.dropdownSpinner.setSelection(position)
        selectItem(position, true)
    }

    private fun selectItem(position: Int, init: Boolean = false) {
        if (interactive || init) {
            // Relies on setupView having stored a DropdownFieldConfig. An out-of-range position
            // yields an empty string: with options [A, B], position 5 shows "" and passes "" to
            // isValid.
            val value = (fromRequestField as DropdownFieldConfig).options?.getOrNull(
                position
            ) ?: ""
            binding.secondText.text = value
            valid = (fromRequestField as DropdownFieldConfig).isValid(value)
            // Validity is stored and validation runs before the listener is told.
            moduleDelegate?.validate()
            listener?.onItemSelected(position)
        }
    }

    fun setTopMargin(topMargin: Int) {
        val fieldLayoutParams = binding.dropdownModuleLayout.layoutParams as ViewGroup.MarginLayoutParams
        // topMargin is a dimension resource id, converted to pixels here. The params are assigned
        // back so the layout picks up the change.
        fieldLayoutParams.topMargin = resources.getDimensionPixelSize(topMargin)
        binding.dropdownModuleLayout.layoutParams = fieldLayoutParams
    }

    fun setInnerLabel(label: String) {
        binding.firstText.text = label
    }

    fun setListener(listener: DropdownItemSelectionListener) {
        this.listener = listener
    }

    fun setValid(valid: Boolean) {
        this.valid = valid
    }

}
