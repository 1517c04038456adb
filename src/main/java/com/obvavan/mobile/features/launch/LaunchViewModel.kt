/*
 * A thin view model whose loadContent runs GetReadyForLaunchUseCase.execute inside the base
 * class's launch block, passing the given listener along.
 */
package com.obvavan.mobile.features.launch

import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.launch.domain.GetReadyForLaunchUseCase
import com.obvavan.mobile.features.launch.domain.OnLaunchListener

class LaunchViewModel(
    val launchUseCase: GetReadyForLaunchUseCase
) : BaseBindingViewModel() {

    fun loadContent(listener: OnLaunchListener){
        launch {
            launchUseCase.execute(listener)
        }
    }
}
