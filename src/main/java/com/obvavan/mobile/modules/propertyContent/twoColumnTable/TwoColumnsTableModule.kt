/*
 * A page module that shows a titled two-column table. The constructor inflates the table layout
 * and adds it as this view's child, and setupView fills the title and list from a
 * ContentTableModule. The header row is turned on only when the content has at least one header.
 * Each setupView call replaces the list's layout manager and adapter.
 */
package com.obvavan.mobile.modules.propertyContent.twoColumnTable

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.mobile.databinding.ModuleTwoColumnsTableBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentTableModule
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate
import com.obvavan.mobileapp.R

class TwoColumnsTableModule @JvmOverloads constructor(
    context: Context,
) : ConstraintLayout(context, null, 0), PageModule {

    override var moduleDelegate: PageModuleDelegate? = null

    val binding: ModuleTwoColumnsTableBinding
    override val contentView: View
        get() = this

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.module_two_columns_table, null, false)
        binding = ModuleTwoColumnsTableBinding.bind(view)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        addView(binding.root, params)
    }

    var valid: Boolean = true

    /**
     * Returns the flag as it stands; it starts true, and callers may change it.
     */
    override fun isValid2() = valid

    override fun setupView(fromContent: ContentModule) {
        // Content of any other type is ignored, and the view keeps whatever it showed before.
        if (fromContent is ContentTableModule) {
            with(binding) {
                // isEmpty is true for null as well as an empty string, so a missing title hides
                // the text view completely.
                if (TextUtils.isEmpty(fromContent.title)) {
                    twoColumnsTableTitleText.visibility = View.GONE
                } else {
                    twoColumnsTableTitleText.setTextProcessed(fromContent.title)
                    twoColumnsTableTitleText.visibility = View.VISIBLE
                }

                twoColumnsTableList.apply {
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(context)
                    // The adapter holds this content object, so later edits to it show only on the
                    // next rebind.
                    adapter = TwoColumnsTableAdapter(
                        fromContent,
                        !fromContent.headers.isNullOrEmpty()
                    )
                    setHasFixedSize(true)
                }
            }
        }
    }
}
