/*
 * Renders a selectable option field from a field config. It shows a title, starred when the field
 * is required, and a segmented control of the config's options whose selection limits come from
 * the validation rules. getFieldKeyValue returns the stored config's label paired with the joined
 * selected options. Both values stay null until setupView receives a SelectFieldConfig, because
 * fieldConfig is only assigned then. isValid starts false, and each setupView call resets it from
 * the validation's required flag.
 */
package com.obvavan.mobile.modules.propertyContent.optionSelectField

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.obvavan.mobile.databinding.ModuleOptionSelectFieldBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.FieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.SelectFieldConfig
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show

class OptionSelectFieldModule(context: FragmentActivity) : ConstraintLayout(context, null, 0), PageModule {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    val binding =
        ModuleOptionSelectFieldBinding.inflate(LayoutInflater.from(context))

    override val contentView: View = this
    override var moduleDelegate: PageModuleDelegate? = null
    var isValid = false

    override fun isValid2() = isValid
    private var fieldConfig: SelectFieldConfig? = null

    init {
        addView(
            binding.root,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * The key is the label of the stored select config, not of a non-select config that was passed
     * to setupView.
     */
    override fun getFieldKeyValue(): Pair<String?, String?> =
        Pair(fieldConfig?.label, result)

    override fun setupView(fromRequestField: FieldConfig) {
        // TextUtils.isEmpty treats a null label as empty too. Otherwise a required field gets an
        // asterisk: label Size with required true shows Size*.
        if (TextUtils.isEmpty(fromRequestField.label)) binding.optionSelectFieldTitle.makeInvisible() else {
            fromRequestField.validation?.let {
                if (it.required == true) binding.optionSelectFieldTitle.setTextProcessed("${fromRequestField.label}*") else binding.optionSelectFieldTitle.setTextProcessed(
                    fromRequestField.label
                )
            } ?: run {
                binding.optionSelectFieldTitle.setTextProcessed(fromRequestField.label)
            }
            binding.optionSelectFieldTitle.show()
        }
        // Only a field whose validation marks it as not required starts out valid
        isValid = fromRequestField.validation?.required == false
        if (fromRequestField is SelectFieldConfig) {
            fieldConfig = fromRequestField
            fromRequestField.options?.let {
                // With a null or empty options list, the control is neither set up nor given a
                // click listener.
                if (it.isNotEmpty()) {
                    binding.optionSelectFieldSegmentedControl.setup(it)
                    // Without validation limits, up to every option may be chosen with no minimum.
                    // For example, five options and no validation give max 5 and min 0.
                    val globalMax = fromRequestField.validation?.maximum ?: it.size
                    val globalMin = fromRequestField.validation?.minimum ?: 0
                    with(binding.optionSelectFieldSegmentedControl) {
                        maxSelectedItems = globalMax
                        // Single choice applies only when both limits are at most 1. So min 1 and
                        // max 1 give single choice, while min 0 and max 3 allow several.
                        singleChoice = !(globalMin > 1 || globalMax > 1)
                        setClickListener(
                            OptionSelectFieldClickListener(
                                0,
                                this@OptionSelectFieldModule,
                                fromRequestField
                            )
                        )
                    }
                }
            }
        }
    }

    // Selected option labels joined with ", ", or null when nothing is selected
    private val result: String?
        get() {
            // Each selected index is mapped to the option at that position in fieldConfig.options,
            // so the control's indexes must follow that list's order. For example, selecting [0,
            // 2] from [S, M, L] gives "S, L".
            with(binding.optionSelectFieldSegmentedControl) {
                if (selectedIndexArray.isNotEmpty()) fieldConfig?.options?.let { options ->
                    val selectedValues = selectedIndexArray.map { options[it] }
                    return selectedValues.joinToString(separator = ", ")
                }
            }
            // This is also reached when there is a selection but fieldConfig or its options are
            // null.
            return null
        }
}
