/*
 * Provides a multi-line text input module driven by a FieldConfig. setupView sets the title,
 * marking it with an asterisk when the field is required. For a TextFieldConfig it also sets a
 * letter-spaced hint and an optional length cap, and it attaches listeners. On every text change
 * the watcher recomputes isValid from the stored config and asks the delegate to revalidate the
 * page. Focus changes switch the hint case and the background. getFieldKeyValue reports the label
 * with the current text.
 */
package com.obvavan.mobile.modules.propertyContent.textArea

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import com.obvavan.mobile.databinding.ModuleTextAreaBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.TextFieldConfig
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.utilities.LetterSpacingUtil
import com.obvavan.style.utilities.listeners.SimpleTextWatcher

import java.util.Locale

class TextAreaModule(context: FragmentActivity) : LinearLayout(context, null, 0), PageModule {

    /**
     * Stored so the text watcher can validate against it. It stays null unless setupView receives
     * a TextFieldConfig.
     */
    private var fieldConfig: TextFieldConfig? = null

    private val binding: ModuleTextAreaBinding

    override val contentView: View = this

    /**
     * Starts false, so the field counts as invalid until setupView or typing decides otherwise.
     */
    var isValid: Boolean = false

    override fun isValid2() = isValid
    override var moduleDelegate: PageModuleDelegate? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.module_text_area, null, false)

        binding = ModuleTextAreaBinding.bind(view)

        addView(
            view,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * Initializers run in declaration order, so binding is already assigned by the init block
     * above. Moving this line above init would read binding before it exists.
     */
    private val defaultBackground = binding.textAreaEditText.background

    override fun setupView(module: ContentModule) {
        super.setupView(module)
    }

    override fun setupView(fromRequestField: FieldConfig) {
        with(binding) {
            textAreaTitle.apply {
                setTextProcessed(fromRequestField.label)

                // A null or empty label hides the title entirely.
                if (fromRequestField.label.isNullOrEmpty()) {
                    hide()
                } else {
                    if (fromRequestField.validation?.required == true) {
                        setTextProcessed("${fromRequestField.label}*")
                    } else {
                        setTextProcessed(fromRequestField.label)
                    }
                    show()
                }
            }

            // If required is true the field starts invalid, and if it is false it starts valid.
            // When validation or required is null the result is also false.
            isValid = fromRequestField.validation?.required == false

            // Other config types get only the title and the initial validity, with no hint, filter
            // or listeners.
            if (fromRequestField is TextFieldConfig) {
                fieldConfig = fromRequestField
                val hint = LetterSpacingUtil.applyLetterSpacing(fromRequestField.placeholder)
                textAreaInputLayout.hint = hint

                // If the maximum is null, zero or negative, no filter is installed and the length
                // is unlimited.
                val maxLength = fromRequestField.validation?.maximum ?: 0
                if (maxLength > 0) {
                    textAreaEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }

                textAreaEditText.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // Empty text is validated as "". Without a stored config the field is
                        // always invalid.
                        isValid = fieldConfig?.isValid(text?.toString() ?: "") ?: false
                        moduleDelegate?.validate()
                    }
                })

                // Uses the hint computed above, so focus toggles between that text and its
                // upper-case form.
                val focusListener = View.OnFocusChangeListener { _, hasFocus -> setFocusState(hint, hasFocus) }
                textAreaEditText.onFocusChangeListener = focusListener
            }
        }
    }

    // Focused: upper-case hint and selected background; unfocused: flags a non-empty invalid entry
    private fun setFocusState(hint: String?, hasFocus: Boolean) {
        if (hasFocus) {
            binding.textAreaInputLayout.hint = hint?.uppercase(Locale.ROOT)
            binding.textAreaEditText.setBackgroundResource(R.drawable.fs3_edit_text_multi_lines_selected_background)
        } else {
            binding.textAreaInputLayout.hint = hint

            // The error background appears only for non-empty invalid text, so leaving a blank
            // required field does not flag it.
            if (!isValid && !inputString.isNullOrEmpty()) {
                binding.textAreaEditText.setBackgroundResource(R.drawable.fs3_edit_text_multi_line_error_background)
            } else {
                binding.textAreaEditText.background = defaultBackground
            }
        }
    }

    /**
     * The label serves as the key, and either part may be null.
     */
    override fun getFieldKeyValue(): Pair<String?, String?> {
            return Pair(fieldConfig?.label, inputString)
        }

    /**
     * Read live from the edit text on each access, never cached.
     */
    private val inputString: String?
        get() = binding.textAreaEditText.text?.toString()
}
