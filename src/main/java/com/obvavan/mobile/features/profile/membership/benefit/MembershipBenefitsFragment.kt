/*
 * Lists the benefits of one membership, passed in as a navigation argument. Each UI model from the
 * view model sends its items to the injected adapter and its title to the header. The fragment
 * then asks the view model to build the page from the member detail and tracks the page by hotel
 * code.
 */
package com.obvavan.mobile.features.profile.membership.benefit

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.FragmentMembershipBenefitsBinding
import com.obvavan.mobile.features.profile.recyclerview.ProfileAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MembershipBenefitsFragment :
    ViewBindingFragment<FragmentMembershipBenefitsBinding>(FragmentMembershipBenefitsBinding::inflate) {

    private val adapterLazy = inject<ProfileAdapter>()
    private val viewModelLazy = viewModel<MembershipBenefitsViewModel>()
    private val args by navArgs<MembershipBenefitsFragmentArgs>()

    override fun initViews() {
        with(binding.benefitsList) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = adapterLazy.value
        }
        binding.backButton.setOnClickListener { findNavController().popBackStack() }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view receives the latest UI model.
        viewModelLazy.value.liveData.observe(viewLifecycleOwner) { uiModel ->
            adapterLazy.value.submitItems(uiModel.items)
            binding.pageTitleText.text = uiModel.title
        }
        viewModelLazy.value.initPage(
            args.memberDetail
        )

        viewModelLazy.value.trackPage(args.memberDetail.hotelCode)
    }
}
