/*
 * Shows a fitness bio screen with a title, description, image and a horizontal row of social-link
 * icons. FitnessBioStateHandler observes the view model's UI model, fills the views and hands the
 * link items to socialAdapter. SocialRecyclerViewAdapter builds a SocialRecyclerViewHolder for
 * each bio-link row and binds it with the adapter's itemActionListener. A tapped link whose click
 * action is OpenUrl opens in an external viewer through an ACTION_VIEW intent, but only when
 * URLUtil accepts its URL.
 */
package com.obvavan.mobile.features.fitness.bio.presentation

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.FragmentFitnessBioBinding
import com.obvavan.mobile.databinding.ItemFitnessOverviewBioLinkBinding
import com.obvavan.mobile.features.fitness.bio.domain.UiFitnessBioSocialLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FitnessBioFragment : ViewBindingFragment<FragmentFitnessBioBinding>(FragmentFitnessBioBinding::inflate) {

    val viewModel by viewModel<FitnessBioFsViewModel>()

    val analyticsManager by inject<AnalyticsManager>()

    val imageLoader by inject<ImageLoader>()

    /**
     * Created once per fragment instance rather than per view, and FitnessBioStateHandler reads
     * it; initViews attaches it to each new RecyclerView.
     */
    val socialAdapter = SocialRecyclerViewAdapter()

    override fun initViews() {
        with(binding.fitnessOverviewSocialRecyclerView) {
            layoutManager = LinearLayoutManager(this@FitnessBioFragment.context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter passes this listener to every holder in onBindViewHolder; only OpenUrl
            // actions lead to anything, and other actions are ignored.
            socialAdapter.itemActionListener =
                object : OnItemActionListener {
                    override fun onItemAction(item: ClickedRecyclerItem) {
                        item?.let {
                            if (it.clickAction is FitnessBioFsViewModel.OpenUrl) {
                                with(it.clickAction as FitnessBioFsViewModel.OpenUrl) {
                                    val context = requireContext()
                                    // Strings that URLUtil rejects are skipped without feedback,
                                    // so no intent is started for them.
                                    if (URLUtil.isValidUrl(url)) {
                                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                    }
                                }
                            }
                        }
                    }
                }
            adapter = socialAdapter
        }

        binding.fitnessOverviewBackButton.setOnClickListener(FitnessBioBackClickListener(this))

        // Bound to viewLifecycleOwner, so the handler stops getting updates when the view is
        // destroyed and is registered again for the next view.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, FitnessBioStateHandler(this))

        analyticsManager.trackScreen("fitness_bio")
    }

    override fun onDestroyView() {
        // Detaching lets the RecyclerView let go of its holders, because socialAdapter lives on
        // with the fragment after this view is gone.
        binding.fitnessOverviewSocialRecyclerView.adapter = null
        super.onDestroyView()
    }

    class SocialRecyclerViewAdapter : FSRecyclerViewAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
            // Any view type other than FitnessBioItemType gets an empty holder, so an unexpected
            // item shows as a blank cell.
            return when (RecyclerViewType.fromOrdinal(viewType)) {
                RecyclerViewType.FitnessBioItemType -> {

                    val view = ItemFitnessOverviewBioLinkBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    SocialRecyclerViewHolder(view)
                }

                else -> FSEmptyViewHolder.create(parent)
            }
        }

        override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
            holder.bind(getItem(position), itemActionListener)
        }
    }

    class SocialRecyclerViewHolder(val binding: ItemFitnessOverviewBioLinkBinding) :
        CoreViewHolderWithListener(binding.root) {

        override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
            // An item of any other type leaves the holder as it was.
            if (item !is UiFitnessBioSocialLink) return

            with(binding.bioLinkImage) {
                setImageResource(item.imageResource)

                // The click listener is replaced on every bind, so a recycled holder reports the
                // item it currently shows.
                setOnClickListener(SocialLinkClickListener(listener, item))
            }
        }
    }
}
