/*
 * Shows one onboarding card in a pager page, chosen by the index saved in its arguments. It
 * observes the activity-scoped view model's UI model and binds the matching card's image, logo,
 * text, buttons and step dots. Each new emission rebinds the page. Button clicks go to the host
 * activity through OnBoardingListener, which is captured in onAttach before any view exists.
 */
package com.obvavan.mobile.features.onBoarding.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView

import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoaderCallback
import com.obvavan.mobile.R
import com.obvavan.mobile.databinding.FragmentBoardingPagerBinding
import com.obvavan.mobile.datamodule.domain.onBoardingRepository.model.OnBoardingCard
import com.obvavan.mobile.features.onBoarding.domain.OnBoardingListener
import com.obvavan.mobile.features.onBoarding.presentation.model.OnBoardingUiModel
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.setTintResource
import com.obvavan.style.extensions.toVisibility

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OnBoardingPagerFragment : ViewBindingFragment<FragmentBoardingPagerBinding>(
    FragmentBoardingPagerBinding::inflate
) {

    private val imageLoader: ImageLoader by inject()
    private val boardingViewModel: OnBoardingViewModel by activityViewModel()

    /**
     * Stays null when the host activity does not implement OnBoardingListener, and then button
     * clicks do nothing.
     */
    private var listener: OnBoardingListener? = null

    override fun initViews() {
        // Tied to the view lifecycle, so observation stops when the page's view is destroyed even
        // though the view model outlives it.
        boardingViewModel.uiModelLiveData.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnBoardingListener
    }

    private fun onStateChanged(model: OnBoardingUiModel) {
        // Emissions with no cards are ignored. The saved index must be within the list: with three
        // cards, page 2 binds items[2].
        if (model.items.isNotEmpty()) {
            val index = arguments?.getInt("index", 0) ?: 0
            setData(model.items[index], index, model.items.size)
        }
    }

    private fun setData(
        card: OnBoardingCard,
        position: Int,
        itemSize: Int
    ) {
        loadImage(card.imageUrl)

        binding.run {
            boardingAppLogo.visibility = card.showLogo.toVisibility()
            boardingMessage.text = card.description
            boardingSkipButton.text = card.startButtonText
            boardingNextButton.setText(card.endButtonText)
            // With empty start text the skip button gets no click listener from this call.
            if (card.startButtonText.isNotEmpty())
                boardingSkipButton.setOnClickListener { listener?.skip() }

            boardingNextButton.setOnClickListener {
                // Computed against the current list size: with three cards, position 2 calls skip
                // and positions 0–1 call next.
                handleNextClick(isLast = position == itemSize - 1)
            }
        }

        addStepsIndicator(position, itemSize)
    }

    private fun loadImage(imageUrl: String) {
        // With no URL nothing is loaded, so the progress view is hidden at once.
        if (imageUrl.isEmpty())
            binding.boardingImageProgress.hide()
        else
            imageLoader.loadImageWithCallback(
                imageUrl,
                android.R.color.transparent,
                binding.boardingBgImage,
                object : ImageLoaderCallback {
                    override fun onLoadSucceeded() {
                        // The binding is read as nullable because the callback can come after the
                        // view is gone.
                        bindingNullable?.boardingImageProgress?.hide()
                    }

                    override fun onLoadFailed() {
                        bindingNullable?.boardingImageProgress?.hide()
                    }
                }
            )
    }

    private fun handleNextClick(isLast: Boolean) {
        if (isLast) listener?.skip()
        else listener?.next()
    }

    private fun addStepsIndicator(position: Int, size: Int) {
        // Clears old dots first, so rebinding on each emission does not add a second set.
        binding.boardingStepsLayout.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (i in 0 until size) {
            val view = inflater.inflate(R.layout.item_dot, null) as ImageView
            // One dot per card, only the current one black; position 1 of 3 gives grey, black,
            // grey.
            if (position == i) view.setTintResource(R.color.black)
            else view.setTintResource(R.color.mid_light_grey)
            binding.boardingStepsLayout.addView(view)
        }
    }

    companion object {
        /**
         * Only the index is saved, under "index", which onStateChanged reads back with a default
         * of 0.
         */
        fun newInstance(index: Int) = OnBoardingPagerFragment().apply {
            arguments = Bundle().apply {
                putInt("index", index)
            }
        }
    }
}
