/*
 * Hosts the travel advisory form as tabbed pages. onViewCreated builds a pager adapter, links the
 * tabs to the pager, wires the back action and the error view, then observes three view model
 * streams through TravelFormActionHandler instances. Tab pages call submitForm, which hands the
 * request to the activity-scoped view model.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form

import android.os.Bundle
import android.view.View
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.FragmentTravelFormBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TravelFormFragment : BaseBindingFragment<FragmentTravelFormBinding, TravelFormViewModel>(
    FragmentTravelFormBinding::inflate
) {

    // Scoped to the host activity so the form state is shared
    override val viewModel: TravelFormViewModel by activityViewModel()

    val navigation: Navigation by inject()

    /**
     * inject returns a Lazy, so the repository is only resolved when .value is read in
     * onViewCreated.
     */
    private val textRepository = inject<TextRepository>()

    var pagerAdapter: TravelFormViewPagerAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is rebuilt with each view, so it is null whenever no view exists.
        pagerAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pagerAdapter = TravelFormViewPagerAdapter(this, this)
        binding.viewPager.adapter = pagerAdapter
        // attach() comes after the adapter is set, because the mediator builds its tabs from the
        // pager's adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TravelFormTabConfigurator(this)).attach()
        binding.topNavBar.run {
            setPlainTitle("Travel Advisory")
            setBackClickListener {
                goBack()
            }
        }

        val errorText = textRepository.value.getText("global", "error")
        binding.errorView.showError(errorText, TravelFormPositiveClickListener(this))

        // Tied to viewLifecycleOwner, these observers stop at onDestroyView and are added again
        // when the view is recreated.
        viewModel.formContent.observe(viewLifecycleOwner, TravelFormActionHandler(this, 1))
        viewModel.requestState.observe(viewLifecycleOwner, TravelFormActionHandler(this, 2))
        viewModel.navigationEvent.observe(viewLifecycleOwner, TravelFormActionHandler(this, 0))
    }

    // Sends the request of the tab's form; the view model navigates on success.
    fun submitForm(type: TravelFormType, request: TravelFormRequest) {
        viewModel.submit(request)
    }
}
