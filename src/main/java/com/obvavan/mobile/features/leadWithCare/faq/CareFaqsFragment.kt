/*
 * Builds a tabbed FAQ screen whose ViewPager adapter starts empty and is filled when the view
 * model's LiveData emits a list of tabs. TabLayoutMediator labels each tab from the adapter's
 * titles. The type argument string is turned into a CareFaqType and passed with the property code
 * to the view model's load call. The adapter exists only between onViewCreated and onDestroyView,
 * so callbacks reach it through a nullable reference.
 */
package com.obvavan.mobile.features.leadWithCare.faq

import android.os.Bundle
import android.view.View
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.mobile.FragmentCareFaqsBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.leadWithCare.faq.recyclerview.CareFaqViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController

class CareFaqsFragment : BaseBindingFragment<FragmentCareFaqsBinding, CareFaqsViewModel>(FragmentCareFaqsBinding::inflate) {

    /**
     * The view model is scoped to the activity, so its last emitted list is replayed to the
     * observer when this view is recreated.
     */
    private val viewModelLazy by activityViewModel<CareFaqsViewModel>()
    override val viewModel: CareFaqsViewModel get() = viewModelLazy

    private val textRepositoryLazy by inject<TextRepository>()
    var adapter: CareFaqViewPagerAdapter? = null
    internal val args by navArgs<CareFaqsFragmentArgs>()

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = CareFaqViewPagerAdapter(this).apply {
            items = emptyList()
        }
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter?.getTitle(position)
        }.also {
            it.attach()
        }

        //set config nav
        binding.topNavBar.setTitle(textRepositoryLazy.getText("lwc", "faqHeader"))
        binding.topNavBar.setBackClickListener { findNavController().popBackStack() }

        // The match is exact and case-sensitive, and any unmatched string becomes Unknown.
        val type = CareFaqType.values().find { it.name == args.type } ?: CareFaqType.Unknown

        viewModelLazy.contentLiveData.observe(viewLifecycleOwner) { tabs ->
            adapter?.apply {
                items = tabs
                notifyDataSetChanged()
                if (tabs.isNotEmpty()) {
                    val current = binding.viewPager.currentItem
                    // Keeps the current page while it is still in range; for example, page 3 with
                    // only 2 tabs resets to page 0.
                    binding.viewPager.setCurrentItem(if (current >= tabs.size) 0 else current, false)
                }
            }
        }
        // Runs on every view creation, so each return to this screen starts a new load.
        viewModelLazy.getCareFaqs(args.propertyCode, type)
    }
}
