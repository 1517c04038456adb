/*
 * Builds a menu section from a ContentLinksModule. It shows or hides the title and fills a
 * vertical list of links, and a tap on a link is forwarded to menuModuleDelegate with that link's
 * name and target. setupView ignores content of any other type and leaves the view as inflated. In
 * init the module adds its inflated binding root to itself, and it exposes itself as contentView.
 */
package com.obvavan.mobile.modules.propertyContent.menu

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.mobile.databinding.ModuleMenuBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentLinksModule
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentModule
import com.obvavan.mobile.modules.MenuModuleDelegate
import com.obvavan.mobile.modules.PageModule
import com.obvavan.mobile.modules.PageModuleDelegate

class MenuModule(context: FragmentActivity) : ConstraintLayout(context, null, 0), PageModule {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    private val binding = ModuleMenuBinding.inflate(LayoutInflater.from(context))

    override val contentView: View = this
    override var moduleDelegate: PageModuleDelegate? = null
    /**
     * This is separate from moduleDelegate. Only this delegate receives menu taps, and taps are
     * dropped while it is null.
     */
    var menuModuleDelegate: MenuModuleDelegate? = null
    var isValid = true

    override fun isValid2() = isValid
    init {
        addView(
            binding.root,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun setupView(fromContent: ContentModule) {
        (fromContent as? ContentLinksModule)?.let { settings ->
            settings.title?.let {
                // Only an empty string hides the title. Any non-empty title is set and shown.
                if (it.isEmpty()) binding.menuModuleTitle.visibility = View.GONE
                else {
                    binding.menuModuleTitle.setTextProcessed(settings.title)
                    binding.menuModuleTitle.visibility = View.VISIBLE
                }
            } ?: run {
                // A null title also leaves the title view visible rather than hiding it.
                binding.menuModuleTitle.setTextProcessed(settings.title)
                binding.menuModuleTitle.visibility = View.VISIBLE
            }
            binding.menuModuleRecycleView.apply {
                // With this off, the list does not take part in nested scrolling with an enclosing
                // scroll container.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                // The callback indexes the same settings.links list the adapter was built from. A
                // null name or link becomes an empty string before the delegate is called.
                val menuAdapter = MenuLinkAdapter(settings.links, { index ->
                    settings.links?.get(index)?.let { menuModuleDelegate?.onMenuAction(it.name.orEmpty(), it.link.orEmpty()) }
                })
                adapter = menuAdapter
                setHasFixedSize(true)
            }
        }
    }
}
