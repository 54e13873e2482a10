/*
 * Builds a screen as a fragment's composable content: a top-aligned column holding a header
 * followed by one text block.
 */
package com.torvatec.ace3.scene.more

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torvatec.ace3.R
import com.torvatec.ace3.scene.base.AceComposeFragment

/** 더보기 - 데이터 정책 프래그먼트 */
class AceMoreCollectedPersonalInformationFragment : AceComposeFragment() {
    /**
     * The returned lambda is only a description; nothing is composed until the lambda itself is
     * invoked.
     */
    override fun generateScreen(): @Composable () -> Unit {
        return {
            Column(
                modifier = Modifier.defaultMinSize(minHeight = 100.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Header()

                // The two strings are joined with no separator, so any spacing must come from the
                // resources themselves.
                Constraint(text = stringResource(R.string.grc_service_name) + stringResource(R.string.more_collected_information))
            }
        }
    }
}
