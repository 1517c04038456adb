/*
 * Handles observed state for the mobile-key activity and the settings screen, with caseIndex
 * choosing which one. Case 0 takes a Resource from the key load. LOADING shows the progress
 * layout. SUCCESS carries a nullable Boolean saying whether a key exists and installs the
 * navigation graph with the matching start screen. Any other status shows an error view. The other
 * case sets the settings switch from a nullable UiMobileKey.
 */
package com.obvavan.mobile.features.mobileKey.presentation

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.FSDigitalKey
import com.obvavan.mobile.features.mobileKey.domain.UiMobileKey
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show

internal class MobileKeyStateHandler(
    private val owner: Any, private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
       when(caseIndex){
           0 -> { run {
                   var it = p1 as Resource<*>
                   val _this_ = owner as MobileKeyActivity
                   when(it.status) {
                       ResourceState.LOADING -> {
                                                    _this_.binding.progressLayout.show()
                                                    _this_.binding.errorLayout.hide()
                                                }
                       ResourceState.SUCCESS -> {
                                                    // A SUCCESS without Boolean data returns without
                                                    // touching either layout.
                                                    val haveKey = (it.data as Boolean?) ?: return@run
                                                    // The cast throws if mobileKeyHostFragment is not a
                                                    // NavHostFragment.
                                                    val frag = (_this_.supportFragmentManager.findFragmentById(R.id.mobileKeyHostFragment) as NavHostFragment)
                                                    // The graph is only set once
                                                    try {
                                                        // A non-null current destination means a graph is
                                                        // already installed, so a later SUCCESS leaves
                                                        // navigation and the layouts unchanged. An exception
                                                        // from this lookup is swallowed and handled as if no
                                                        // graph were set.
                                                        if (frag.findNavController().currentDestination != null) return@run
                                                    } catch (err: Exception) { }
                                                    if(!haveKey){ // store the current reservation's details as the digital key
                                                        val vm = _this_.viewModel
                                                        val reservation = vm.currentKey.value?.domainReservation
                                                        // Any missing reservation field becomes an empty
                                                        // string, and the first argument is passed as false.
                                                        val digitalKey = FSDigitalKey(
                                                            false,
                                                            reservation?.keyRoomNumber ?: "",
                                                            reservation?.confirmationNumber ?: "",
                                                            reservation?.propertyCode ?: "",
                                                            reservation?.departureString ?: "",
                                                        )
                                                        // The same instance is set on the key manager and
                                                        // saved through the cache repository before the
                                                        // graph starts.
                                                        vm.keyManager.digitalKey = digitalKey
                                                        vm.cacheRepository.saveDigitalKey(digitalKey)
                                                    }
                                                    // The graph is inflated by hand so that its start
                                                    // destination can be chosen at run time, before the
                                                    // graph is set.
                                                    val graph = frag.navController.navInflater.inflate(R.navigation.nav_mobile_key)
                                                    // Example: haveKey true starts at openDoorFragment;
                                                    // haveKey false starts at mobileKeyEnableFragment
                                                    // after the key built above has been stored.
                                                    graph.setStartDestination(
                                                        if (haveKey) R.id.openDoorFragment
                                                        else R.id.mobileKeyEnableFragment
                                                    )
                                                    // The activity's intent extras become the arguments
                                                    // of the start destination.
                                                    frag.findNavController().setGraph(graph, _this_.intent.extras)
                                                    _this_.binding.progressLayout.hide()
                                                    _this_.binding.errorLayout.hide()
                                                }
                       else -> {
                                   // Any status other than LOADING and SUCCESS lands here, and
                                   // MobileKeyClickListener case 0 is passed to the error view as
                                   // its click action.
                                   val text = _this_.textRepository.getText("mobileKey", "keyError")
                                   _this_.binding.errorView.showError(text, MobileKeyClickListener(_this_, 0))
                                   _this_.binding.errorLayout.show()
                                   _this_.binding.progressLayout.hide()
                               }
                   }
               }
           }
           else -> { run {
               // A null key turns the switch off; otherwise the switch follows showRoomNumber.
               var it = p1 as UiMobileKey?
               val _this_ = owner as MobileKeySettingFragment
               val mBinding = _this_.binding!!
               mBinding.enableSwitch.isChecked = it != null && it.showRoomNumber
           }
           }
       }
    }
}
