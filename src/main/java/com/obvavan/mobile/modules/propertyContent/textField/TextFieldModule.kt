/*
 * A labelled text input module for form pages, driven by a FieldConfig. setupView fills the title,
 * hint and length limit. For a TextFieldConfig it also attaches a watcher that, on every change,
 * recomputes validity with the config, asks the page delegate to validate, then passes the text to
 * the single TextChangedListener slot. isValid2 and getFieldKeyValue expose the result to the
 * page. Colors and backgrounds live in fields that applyStyle replaces and that resetStyle and
 * showError read, so applyStyle should run before those.
 */
package com.obvavan.mobile.modules.propertyContent.textField

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.obvavan.mobile.databinding.ModuleTextFieldBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.TextFieldConfig
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.mobile.modules.propertyContent.textArea.EditTextFocusListener
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import com.obvavan.style.utilities.LetterSpacingUtil
import com.obvavan.style.utilities.listeners.SimpleTextWatcher

open class TextFieldModule @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, set, 0), PageModule {

    override val contentView: View
        get() = this
    /**
     * Read by isValid2. It is seeded in setupView from the required flag, then set on every text
     * change from fieldConfig.isValid.
     */
    private var valid = false
    /**
     * Only one listener is held, and setListener replaces whatever was set before.
     */
    private var textChangedListener: TextChangedListener? = null
    override var moduleDelegate: PageModuleDelegate? = null

    /**
     * Stays null unless setupView received a TextFieldConfig. While it is null, getFieldKeyValue
     * returns a null key.
     */
    private var fieldConfig: TextFieldConfig? = null

    /**
     * Current style values, replaced by applyStyle. When one is null, each reader falls back to a
     * fixed default.
     */
    private var textColor: ColorStateList? = null
    private var hintColor: ColorStateList? = null
    private var backgroundRes: Int? = null
    private var errorBackgroundRes: Int = R.drawable.fs3_edit_text_error_background

    /**
     * Also shown as the edit text's hint, and each assignment sets default-spacing padding on all
     * four sides.
     */
    var label = ""
        set(value) {
            field = value
            binding.textEditText.hint = value
            val padding = resources.getDimensionPixelSize(R.dimen.spacing_default)
            binding.textEditText.setPadding(padding, padding, padding, padding)
        }

    val binding: ModuleTextFieldBinding

    /**
     * The layout is inflated without attaching, then added and bound, so binding refers to the
     * inflated child. binding is a val, so it must be assigned here.
     */
    init {
        hintColor = ContextCompat.getColorStateList(context, R.color.white)
        textColor = ContextCompat.getColorStateList(context, R.color.selector_white_text)
        backgroundRes = R.drawable.fs3_edit_text_selector
        val view = LayoutInflater.from(context).inflate(R.layout.module_text_field, this, false)
        addView(view)
        binding = ModuleTextFieldBinding.bind(view)
    }

    override fun setupView(module: ContentModule) {
        super.setupView(module)
    }

    override fun setupView(fromRequestField : FieldConfig) {
        // An empty label leaves the title invisible but still taking space. Otherwise a required
        // validation appends an asterisk, and a missing validation shows the label as it is.
        if (TextUtils.isEmpty(fromRequestField.label)) {
            binding.titleText.makeInvisible()
        } else {
            fromRequestField.validation?.let {
                if (it.required) {
                    binding.titleText.setTextProcessed(fromRequestField.label + "*")
                } else {
                    binding.titleText.setTextProcessed(fromRequestField.label)
                }
            } ?: binding.titleText.setTextProcessed(fromRequestField.label)
            binding.titleText.show()
        }

        val input = binding.textEditText
        val layout = binding.textInputLayout

        layout.setDefaultHintTextColor(textColor)
        setEditTextBackground(backgroundRes)

        // required false gives valid. required true, or no validation at all, gives invalid until
        // the first change re-checks it.
        setValid(fromRequestField.validation?.required == false)
        if (fromRequestField is TextFieldConfig) {
            fieldConfig = fromRequestField
            // Without a placeholder the hint copies the title, asterisk included.
            val hint = LetterSpacingUtil.applyLetterSpacing(fromRequestField.placeholder ?: binding.titleText.text.toString())
            binding.textInputLayout.hint = hint
            // A maximum of zero or less keeps the existing filters; otherwise they are all
            // replaced by one length filter.
            fromRequestField.validation?.maximum?.let {
                if (it > 0) {
                    val filter = InputFilter.LengthFilter(it)
                    input.filters = arrayOf(filter)
                }
            }
            // Validity is stored before the delegate validates, so isValid2 already reflects the
            // new text. Each setupView call adds another watcher, and earlier ones stay attached.
            input.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val text = s?.toString() ?: ""
                    setValid(fieldConfig?.isValid(text) ?: false)
                    moduleDelegate?.validate()
                    textChangedListener?.onTextChanged(text)
                }
            }
            )
            input.onFocusChangeListener = EditTextFocusListener(this, hint, 1)
        }
    }

    /**
     * A null resource falls back to the default selector.
     */
    private fun setEditTextBackground(backgroundRes: Int?) {
        binding.textEditText.setBackgroundResource(backgroundRes ?: R.drawable.fs3_edit_text_selector)
    }

    final override fun isValid2(): Boolean = valid

    /**
     * The value comes through getInputString, so subclasses such as CardNumberFieldModule return
     * it without spaces.
     */
    override fun getFieldKeyValue(): Pair<String?, String> =
        Pair(fieldConfig?.label, getInputString())

    open fun getInputString(): String {
        return binding.textEditText.text.toString()
    }

    /**
     * Restores the current style after showError. The error text is cleared and hidden.
     */
    fun resetStyle() {
        binding.textEditText.setTextColor(textColor ?: ContextCompat.getColorStateList(context, R.color.selector_white_text))
        binding.textEditText.setBackgroundResource(backgroundRes ?: R.drawable.fs3_edit_text_selector)
        binding.errorText.text = null
        binding.errorText.hide()
        binding.textEditText.setHintTextColor(hintColor ?: ContextCompat.getColorStateList(context, R.color.fs4_cursor_gray))
        binding.textInputLayout.setDefaultHintTextColor(hintColor ?: ContextCompat.getColorStateList(context, R.color.fs4_cursor_gray))
    }

    fun hideTitle() {
        binding.titleText.visibility = View.GONE
    }

    /**
     * Error text visibility follows whether message is non-empty, so a call without a message
     * changes only colors and background.
     */
    fun showError(message: String? = null) {
        binding.textEditText.setTextColor(ContextCompat.getColorStateList(context, R.color.fs_red))
        binding.textEditText.setBackgroundResource(errorBackgroundRes)
        binding.errorText.text = message
        binding.errorText.visibility = message.isNullOrEmpty().not().toVisibility()
        binding.textEditText.setHintTextColor(ContextCompat.getColor(context, R.color.fs_red))
        binding.textInputLayout.setDefaultHintTextColor(ContextCompat.getColorStateList(context, R.color.fs_red))
    }

    /**
     * Colors are applied at once, but the stored backgrounds take effect only on the next
     * setupView, resetStyle or showError. The input layout's hint color uses the text color, not
     * hintColor.
     */
    fun applyStyle(style: FsModuleStyle) {
        when (style) {
            FsModuleStyle.Light -> {
                textColor = ContextCompat.getColorStateList(context, R.color.selector_black_text)
                backgroundRes = R.drawable.fs4_edit_text_selector
                errorBackgroundRes = R.drawable.fs4_edit_text_error_background
                hintColor = ContextCompat.getColorStateList(context, R.color.fs4_cursor_gray)
            }
            FsModuleStyle.Dark -> {
                textColor = ContextCompat.getColorStateList(context, R.color.selector_white_text)
                backgroundRes = R.drawable.fs3_edit_text_selector
                errorBackgroundRes = R.drawable.fs3_edit_text_error_background
                hintColor = ContextCompat.getColorStateList(context, R.color.white)
            }
        }

        binding.titleText.setTextColor(textColor)
        binding.textEditText.setTextColor(textColor)
        hintColor?.let {
            binding.textEditText.setHintTextColor(it)
        }
        binding.textInputLayout.setDefaultHintTextColor(textColor)

    }

    fun setExpandedHintEnabled(expandedHintEnabled: Boolean) {
        binding.textInputLayout.isExpandedHintEnabled = expandedHintEnabled
        // Uppercases whatever hint is set now; a hint set later is not changed.
        binding.textInputLayout.hint = binding.textInputLayout.hint.toString().uppercase()
    }

    fun setImeOptions(option: Int) {
        binding.textEditText.imeOptions = option
        // Only the done action swaps the raw input type to plain text; other options leave it as
        // it is.
        if (option == EditorInfo.IME_ACTION_DONE) {
            binding.textEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
    }

    /**
     * Replaces every filter, including a length filter from the config or the card filters.
     * setMaxLength does the same.
     */
    fun setInoutFilter(inputFilter: InputFilter) {
        binding.textEditText.filters = arrayOf(inputFilter)
    }

    /** No copy, cut or paste menu on the field, for selected text or at the cursor. */
    fun disableCopyPaste() {
        binding.textEditText.customSelectionActionModeCallback = TextFieldModuleDisableCopyPaste1()
        binding.textEditText.customInsertionActionModeCallback = TextFieldModuleDisableCopyPaste2()
    }

    fun setInputType(inputType: Int) {
        binding.textEditText.inputType = inputType
    }

    fun setListener(listener: TextChangedListener?) {
        textChangedListener = listener
    }

    fun setMaxLength(max: Int) {
        binding.textEditText.filters = arrayOf(InputFilter.LengthFilter(max))
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        binding.textEditText.setOnEditorActionListener(listener)
    }

    fun setSingleLine(singleLine: Boolean) {
        binding.textEditText.isSingleLine = singleLine
    }

    /**
     * Setting text runs any attached watcher, so validity and listeners update, and the field then
     * takes focus.
     */
    fun setText(text: String) {
        binding.textEditText.setText(text)
        binding.textEditText.requestFocus()
    }

    fun setTopMargin(dimenRes: Int){
        val margin = resources.getDimensionPixelSize(dimenRes)
        // Throws ClassCastException if the input layout's params are not margin params.
        val params = binding.textInputLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = margin
        binding.textInputLayout.layoutParams = params
    }

    open fun setValid(valid: Boolean) {
        this.valid = valid
    }
}
