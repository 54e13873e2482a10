/*
 * Screen shown while no dash cam is connected: it collects state from a pairing view model and a
 * connection view model and decides whether to show its layout, ask for Bluetooth, or navigate on.
 * Collection starts in onCreate, while onResume dispatches a request for the paired dash cam list
 * each time the screen comes back. When that list arrives non-empty the fragment navigates to the
 * connected screen. An empty list, or any pairing result, makes the root layout visible. The add
 * button hands off to the main fragment's register screen.
 */
package com.torvatec.ace3.scene.device

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvatec.ace3.R
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceGetDashCamListStateResult
import com.torvatec.ace3.core.viewmodel.AcePairingState
import com.torvatec.ace3.core.viewmodel.AcePairingViewModel
import com.torvatec.ace3.core.viewmodel.PairingResultState
import com.torvatec.ace3.databinding.AceFragmentDisconnectedBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import org.kodein.di.instance

/**
 * Shown while no dash cam is connected.
 *
 * Offers registering a new dash cam and moves on to the connected screen once a paired one exists.
 */

class AceDisconnectedFragment : AceBaseDataBindingFragment<AceFragmentDisconnectedBinding>(){

    private val paringViewModel: AcePairingViewModel by instance()
    private val connectionViewModel : AceConnectionViewModel  by instance()

    override fun getLayoutRes(): Int = R.layout.ace_fragment_disconnected

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collectors start in onCreate rather than onViewCreated, so states can arrive before the
        // view exists; every binding access therefore goes through dataBinding?.
        renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.btnAddDashcam?.setTimeIntervalClickListener {
            lifecycleScope.launch {
                // If no main fragment is found the call is skipped and the click does nothing.
                requireActivity().findChildMainFragment()?.showRegisterFragment()
            }
        }
        /**
         * Block click listener on disconnect dashCam layout
         */
        dataBinding?.clRootLayout?.setTimeIntervalClickListener {  }
    }


    private fun renderState(){
        this.lifecycleScope.launch {
            // Using each when as an expression receiver forces the compiler to demand a branch for
            // every state subtype.
            paringViewModel.observeState().collect { pairingState ->
                when(pairingState){
                    is AcePairingState.PairingState ->renderPairingState(pairingState)
                }.exhaustive
            }
        }
        // A separate launch is needed because collect suspends until its flow completes, so a
        // second collect in the first coroutine would not start until then.
        this.lifecycleScope.launch {
            connectionViewModel.observeState().collect { connectionState ->
                when(connectionState){
                    is AceConnectionState.GetDashCamListState -> renderGetDashCamListState(connectionState)
                    is AceConnectionState.ConnectWifiState -> {} // nothing
                    is AceConnectionState.ConnectionPhaseState -> {} // nothing
                    is AceConnectionState.ConnectionResult -> {} // nothing
                    AceConnectionState.DisconnectState -> {} // nothing
                    is AceConnectionState.DisconnectWifiState -> {} // nothing
                    AceConnectionState.DeleteUnknownDevicesState -> {} // nothing
                }.exhaustive
            }
        }
    }

    private fun renderPairingState(pairingState: AcePairingState.PairingState){
        // Every pairing result makes the root layout visible; only NotSupportedBT adds a toast and
        // only BtOff adds a Bluetooth enable request.
        when(pairingState.result){
            PairingResultState.NotSupportedBT -> {
                dataBinding?.clRootLayout?.visibility = View.VISIBLE
                toast(R.string.bt_not_supported)
            }
            PairingResultState.BtOff -> {
                dataBinding?.clRootLayout?.visibility = View.VISIBLE
                requestBtEnable()
            }
            is PairingResultState.AlreadyBonded,
            PairingResultState.NotFoundDashCam,
            PairingResultState.PairingFail,
            PairingResultState.FoundMultiDashCam,
            is PairingResultState.PairingSuccess,
            PairingResultState.CancelPairing -> {
                dataBinding?.clRootLayout?.visibility = View.VISIBLE
            }
        }.exhaustive
    }

    private fun renderGetDashCamListState(result: AceConnectionState.GetDashCamListState){
        lifecycleScope.launch {
            when(result.result){
                // Unlike the pairing BtOff branch, this branch leaves the root layout's visibility
                // unchanged.
                AceGetDashCamListStateResult.BtOff -> {
                    requestBtEnable()

                }
                is AceGetDashCamListStateResult.Data ->
                    if(result.result.dashCamList.isNotEmpty()){
                        /**
                         * Navigate to Connected Fragment
                         */
                        findNavController().navigate(R.id.action_disconnectedFragment_to_connectedFragment)
                    }
                    else{ // if empty list, show UI what want to connect a device.
                        dataBinding?.clRootLayout?.visibility = View.VISIBLE
                    }
            }
        }
    }


    private fun getPairedDashCamInfoAction(){
        // The list comes back asynchronously as a GetDashCamListState in the connection collector,
        // not as a return value.
        connectionViewModel.dispatch(AceConnectionAction.GetDashCamListAction)
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_ffffff)
        // Re-querying on every resume means a dash cam paired while this screen was hidden
        // triggers navigation when it returns.
        getPairedDashCamInfoAction()
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(true)
    }

    override fun onBackPressed() {
        // Back does not pop the navigation stack; it posts FINISH_APP to the base class handler.
        handler.sendEmptyMessage(FINISH_APP)
    }


}
