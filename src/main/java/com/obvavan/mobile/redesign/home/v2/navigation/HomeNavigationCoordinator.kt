package com.obvavan.mobile.redesign.home.v2.navigation

import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.redesign.home.HomeViewModel

/**
 * Coordinates navigation actions from Home V2.
 */
class HomeNavigationCoordinator(
    private val navigation: Navigation,
    private val alertController: AlertController,
    private val settingsRepository: SettingsRepository,
    private val homeViewModel: HomeViewModel?
) {
    /**
     * An empty companion still lets extension functions be declared on
     * HomeNavigationCoordinator.Companion.
     */
    companion object
}
