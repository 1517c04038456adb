/*
 * Shows onboarding pages in a view pager driven by state from the view model. On creation it binds
 * the views and sets up the error view's retry. It then observes state and asks the view model to
 * load content and record that onboarding was shown. Each state update toggles the progress and
 * error views and hands the items to the pager adapter. Skipping closes the screen, first opening
 * the main page when the screen was started from launch.
 */
package com.obvavan.mobile.features.onBoarding.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import com.obvavan.mobile.databinding.ActivityBoardingBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import com.obvavan.mobile.features.onBoarding.domain.OnBoardingListener
import com.obvavan.mobile.features.onBoarding.presentation.model.OnBoardingUiModel
import com.obvavan.style.extensions.toVisibility

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingActivity : AppCompatActivity(), OnBoardingListener {

    private lateinit var binding: ActivityBoardingBinding
    private lateinit var pagerAdapter: OnBoardingPagerAdapter

    private val boardingViewModel by viewModel<OnBoardingViewModel>()
    private val textProvider by inject<TextRepository>()

    companion object {
        private const val KEY_START_FROM_LAUNCH = "startFromLaunch"

        fun activityIntent(context: Context) = Intent(context, OnBoardingActivity::class.java)

        // The data Uri is kept on the intent so that skip can pass it on to the main page. The
        // flag decides whether skip opens that page at all.
        fun activityIntent(context: Context, data: Uri?, startFromLaunch: Boolean): Intent {
            val intent = Intent(context, OnBoardingActivity::class.java)
            intent.data = data
            intent.putExtra(KEY_START_FROM_LAUNCH, startFromLaunch)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoardingBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setupViewPager()
        setupErrorView()
        // The observation is tied to this activity's lifecycle, so updates arrive only while it is
        // started.
        boardingViewModel.uiModelLiveData.observe(this, ::onStateChanged)
        boardingViewModel.loadOnBoardContentInput()
        // Onboarding is marked as displayed as soon as the screen is created, whether or not the
        // user later skips.
        boardingViewModel.onBoardingDisplayed()
    }

    private fun setupViewPager() {
        pagerAdapter = OnBoardingPagerAdapter(this)
        binding.boardingViewPager.adapter = pagerAdapter
    }

    private fun onStateChanged(model: OnBoardingUiModel) {
        with(binding) {
            boardingProgressBar.visibility = model.isLoading.toVisibility()
            boardingErrorView.visibility = model.showError.toVisibility()
            pagerAdapter.setData(model.items)
        }
    }

    private fun setupErrorView() {
        val errorMessage = textProvider.getText("global", "requestError")
        // Retry runs the same load that onCreate starts.
        binding.boardingErrorView.showError(errorMessage) {
            boardingViewModel.loadOnBoardContentInput()
        }
    }

    override fun skip() {
        // Intents built by the one-argument activityIntent carry no flag, so this evaluates to
        // false and the screen just closes.
        val startFromLaunch = intent?.extras?.getBoolean(KEY_START_FROM_LAUNCH) ?: false
        if (startFromLaunch)
            openUnSignedInMainPage()

        finish()
    }

    override fun next() {
        binding.boardingViewPager.currentItem = (binding.boardingViewPager.currentItem + 1)
    }

    private fun openUnSignedInMainPage() {
        val mainPage = MainNavigationActivity.createIntent(this, intent.data)
        startActivity(mainPage)
    }
}
