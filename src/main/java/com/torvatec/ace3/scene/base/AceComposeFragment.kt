/*
 * Hosts a subclass's Compose screen inside a data-binding layout and supplies it with a brand
 * theme value and navigation. In onCreate it requests the brand from the brand view model and
 * copies each brand state it receives into a Compose state holder. In onViewCreated it sets the
 * compose content, which provides that brand and a Nav pairing a Compose nav controller with the
 * fragment's own nav controller around the content from generateScreen.
 */
package com.torvatec.ace3.scene.base

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import app.databinding.ComposeHostBinding
import com.vallenix.compose.design.Nav
import com.vallenix.compose.design.LocalNavController
import com.vallenix.compose.design.ui.theme.Brand
import com.vallenix.compose.design.ui.theme.LocalBrand
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.viewmodel.AceBrandAction
import com.torvatec.ace3.core.viewmodel.AceBrandState
import com.torvatec.ace3.core.viewmodel.AceBrandViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.instance

abstract class AceComposeFragment : AceBaseDataBindingFragment<ComposeHostBinding>() {

    /**
     * The layout must contain the composeView that onViewCreated fills.
     */
    override fun getLayoutRes(): Int {
        return R.layout.compose_host
    }

    /**
     * Holds BMW until the first brand state arrives.
     */
    private val brandLiveData = mutableStateOf(Brand.BMW)

    private val brandViewModel by instance<AceBrandViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.composeView?.setContent {
            // Reading through the delegate inside composition makes the content recompose whenever
            // the collected brand changes.
            val brand: Brand by brandLiveData
            CompositionLocalProvider(
                LocalBrand provides brand,
                LocalNavController provides Nav(
                    composeNav = rememberNavController(),
                    rootNav = findNavController()
                ),
                content = generateScreen()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        brandViewModel.dispatch(AceBrandAction.GetBrand)
        // Collection is tied to the fragment's lifecycle, not the view's, so brand updates still
        // land while no view exists; other state types are ignored.
        lifecycleScope.launch {
            brandViewModel.observeState()
                .collectLatest { state ->
                    when (state) {
                        is AceBrandState.GetBrandState -> {
                            when (state.selectedBrand) {
                                // NONE falls back to BMW, matching the initial value.
                                AceBrand.NONE -> brandLiveData.value = Brand.BMW
                                AceBrand.BMW -> brandLiveData.value = Brand.BMW
                                AceBrand.MINI -> brandLiveData.value = Brand.MINI
                            }
                        }

                        else -> {}
                    }
                }
        }

    }

    /**
     * Called once, when the content is set in onViewCreated. The returned lambda becomes the
     * providers' content.
     */
    protected abstract fun generateScreen(): @Composable () -> Unit
}
