package com.obvavan.mobile.fragments.spa

import android.view.View
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.presentation.PositiveClickHandler
import com.obvavan.mobile.adapters.spa.SpaAdapter
import com.obvavan.mobile.databinding.FragmentSpaBinding
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.fragments.domain.CallbackAdapter
import com.obvavan.mobile.viewmodels.spa.SpaViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The spa page of a property: its featured treatments and its categories (SpaAdapter). A tapped
 * category opens its services (ItemClickListener); a failed load shows the error view, whose retry
 * (PositiveClickHandler) loads again.
 */
class SpaFragment : ViewBindingFragment<FragmentSpaBinding>(FragmentSpaBinding::inflate) {

    private val viewModel: SpaViewModel by viewModel()
    val navigation: Navigation by inject()
    private val textRepository: TextRepository by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val navArgs: SpaFragmentArgs by navArgs()
    private val disposables = CompositeDisposable()

    /** The property whose spa is shown. */
    val propertyCode: String get() = navArgs.propertyCode.orEmpty()

    override fun initViews() {
        loadSpaContent()
    }

    /** Loads the property's content and zone, then lists the spa; a failure shows the error view. */
    fun loadSpaContent() {
        binding.loadingIndicator.visibility = View.VISIBLE
        val repository = viewModel.propertyRepository
        disposables.add(
            Single.zip(repository.findPropertyContentBy(propertyCode), repository.getDomainProperty(propertyCode)) { content, property ->
                content to property
            }
                .subscribeOn(schedulersProvider.ioScheduler())
                .observeOn(schedulersProvider.mainThreadScheduler())
                .subscribe({ (content, property) ->
                    binding.loadingIndicator.visibility = View.GONE
                    val spa = content.spa
                    if (spa == null) {
                        showError()
                    } else {
                        viewModel.propertyContent = content
                        viewModel.loaded = true
                        binding.spaRecyclerView.adapter =
                            SpaAdapter(spa, property.getTimeZone(), SpaItemClickListener(Ref.ObjectRef<Any?>(), this, 1), CallbackAdapter(this, 0))
                    }
                }, { showError() })
        )
    }

    private fun showError() {
        binding.loadingIndicator.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        // Any index past PositiveClickHandler's listed ones is this screen's retry.
        binding.errorLayout.showError(textRepository.getText("global", "genericErrorMessage"), PositiveClickHandler(this, 22))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
