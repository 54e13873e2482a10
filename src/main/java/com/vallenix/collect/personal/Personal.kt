/*
 * Shows a personal-information screen that lists the IP and SSID items and opens a detail page for
 * each. Personal registers two navigation destinations under Screen. The Init list reports the
 * tapped Item, and that Item is turned into a PersonalScreen.Detail route filled from string
 * resources and the "Common" shared preferences. The Detail destination rebuilds that route from
 * its navigation arguments and renders it. Both pages share TopBar for the back button and Divider
 * for separators, and every back action calls navigateUp.
 */
package com.vallenix.collect.personal

import android.content.Context.MODE_PRIVATE
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.composable
import com.vallenix.compose.design.LocalNavController
import com.vallenix.compose.design.Screen
import com.vallenix.compose.design.TopAppBarWithBack
import com.vallenix.compose.design.navigateUp
import com.vallenix.compose.design.ui.theme.Brand
import com.vallenix.compose.design.ui.theme.LocalBrand
import resources.CommonStringIds
import resources.DrawableRes

@Composable
fun Personal() {
    val nav = LocalNavController.current
    val context = LocalContext.current
    Screen(PersonalScreen.Init) {
        composable<PersonalScreen.Init> {
            // Preferences are fetched each time this destination composes, but their values are
            // read only inside the selection callback, so a tap sees whatever is stored at that
            // moment.
            val sharedPreferences = context.getSharedPreferences("Common", MODE_PRIVATE)
            Init({
                val detail = when (it) {
                    Item.IP -> {
                        val ip = sharedPreferences.getString("localIP", "") ?: ""
                        // All eight arguments are Strings passed by position: title, content
                        // headline, content, purpose headline, purpose text, usage headline, usage
                        // text, count. Swapping two of them still compiles but shows the wrong
                        // text.
                        PersonalScreen.Detail(
                            context.getString(CommonStringIds.ipPageTitle),
                            context.getString(CommonStringIds.contentHeadLine),
                            ip,
                            context.getString(CommonStringIds.purposeHeadLine),
                            context.getString(CommonStringIds.ipPurposeContent),
                            context.getString(CommonStringIds.usageHeadLine),
                            context.getString(CommonStringIds.usageContent),
                            sharedPreferences.getString("${ip}_ip_times", "0") ?: ""
                        )
                    }

                    Item.SSID -> {
                        // The same key scheme applies, so an ssid of "Office" reads its count from
                        // "Office_ssid_times".
                        val ssid = sharedPreferences.getString("ssid", "") ?: ""
                        PersonalScreen.Detail(
                            context.getString(CommonStringIds.ssidPageTitle),
                            context.getString(CommonStringIds.contentHeadLine),
                            ssid,
                            context.getString(CommonStringIds.purposeHeadLine),
                            context.getString(CommonStringIds.ssidPurposeContent),
                            context.getString(CommonStringIds.usageHeadLine),
                            context.getString(CommonStringIds.usageContent),
                            sharedPreferences.getString("${ssid}_ssid_times", "0") ?: ""
                        )
                    }
                }
                // The route's fields travel as navigation arguments and are read back by name in
                // the Detail destination below.
                nav.composeNav.navigate(detail)
            }) {
                nav.navigateUp()
            }
        }
        // Each field is looked up by its property name in the arguments bundle. A renamed property
        // or a missing key becomes an empty string rather than an error.
        composable<PersonalScreen.Detail> { entry ->
            val detail = PersonalScreen.Detail(
                entry.arguments?.getString("pageTitle") ?: "",
                entry.arguments?.getString("contentHeadLine") ?: "",
                entry.arguments?.getString("content") ?: "",
                entry.arguments?.getString("purposeHeadLine") ?: "",
                entry.arguments?.getString("purposeContent") ?: "",
                entry.arguments?.getString("usageHeadLine") ?: "",
                entry.arguments?.getString("usageContent") ?: "",
                entry.arguments?.getString("usageTimes") ?: ""
            )
            // Going back pops this page and returns to the Init list.
            Detail(detail) {
                nav.navigateUp()
            }
        }
    }

}


/**
 * Renders a Detail route as three headline and body sections under the top bar, followed by a
 * divider. The last section puts the usage text and the usage count on one row. Every value is
 * shown exactly as given, so the count appears as its stored string with no parsing or formatting.
 */
@Composable
internal fun Detail(detail: PersonalScreen.Detail, back: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        TopBar(title = detail.pageTitle, back)
        // The 20dp padding here is the space that Divider stretches into on each side.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
        ) {
            Text(
                text = detail.contentHeadLine,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(vertical = 6.dp),
                style = MaterialTheme.typography.headlineMedium,
            )

            // The bottom padding of 20dp separates each body text from the next headline, which
            // has only 6dp of vertical padding of its own.
            Text(
                text = detail.content,
                modifier = Modifier.padding(bottom = 20.dp),
                style = MaterialTheme.typography.bodyMedium,
            )

            // 第二段标题
            Text(
                text = detail.purposeHeadLine,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(vertical = 6.dp),
                style = MaterialTheme.typography.headlineMedium
            )

            // 第二段内容
            Text(
                text = detail.purposeContent,
                modifier = Modifier.padding(bottom = 20.dp),
                style = MaterialTheme.typography.bodyMedium
            )

            // 第三段标题
            Text(
                text = detail.usageHeadLine,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(vertical = 6.dp),
                style = MaterialTheme.typography.headlineMedium
            )

            // 第三段内容和使用次数
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 内容文本占满大部分空间
                Text(
                    text = detail.usageContent,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium
                )
                // 使用次数
                Text(
                    text = detail.usageTimes,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Divider()
        }
    }
}

/**
 * The layout reports the parent's maximum width, not the widened measured width. Siblings
 * therefore lay out as if the divider were normal width, while only its drawing extends sideways.
 */
@Composable
private fun Divider() {
    // The divider is measured 20dp wider than the incoming maximum width and placed 10dp to the left, so
    // it reaches into the 20dp column padding. For example, 320dp of content width measures as
    // 340dp.
    HorizontalDivider(
        modifier = Modifier
            .layout { measurable, constraints ->
                // 计算新的宽度：在测量的基础上加上左右各10.dp的宽度
                val newWidth = constraints.maxWidth + 20.dp.roundToPx()

                // 测量组件时加上新的宽度
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = constraints.minWidth + 20.dp.roundToPx(),
                        maxWidth = newWidth
                    )
                )

                // 放置组件，水平偏移-10.dp
                layout(constraints.maxWidth, placeable.height) {
                    // The -10dp offset splits the extra 20dp evenly between both sides. A 340dp
                    // line placed in a 320dp slot spans from -10dp to 330dp.
                    placeable.place(-10.dp.roundToPx(), 0)
                }
            },
        color = MaterialTheme.colorScheme.outline
    )

}


/**
 * Lists the two selectable items. A tap reports Item.IP or Item.SSID through selected, and the
 * caller decides what to show next. This function reads no preferences itself.
 */
@Composable
internal fun Init(selected: (Item) -> Unit, back: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(title = stringResource(CommonStringIds.personalTitle), back)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
        ) {
            // The intro text sits above the headline and has its own 20dp bottom gap.
            Text(
                text = stringResource(CommonStringIds.personalIntro),
                modifier = Modifier.padding(bottom = 20.dp),
                style = MaterialTheme.typography.bodyMedium
            )

            // 第一个标题
            Text(
                text = stringResource(CommonStringIds.personalHeadLine),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(vertical = 6.dp),
                style = MaterialTheme.typography.headlineMedium
            )
            // 第一项内容和箭头图标
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Because clickable comes before padding in the chain, the 14dp vertical
                        // padding is part of the touch target.
                        selected(Item.IP)
                    }
                    .padding(vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 内容文本占满大部分空间
                Text(
                    text = stringResource(CommonStringIds.ipItem),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium
                )
                // 箭头图标
                Icon(
                    modifier = Modifier.size(20.dp),
                    imageVector = ImageVector.vectorResource(id = DrawableRes.nextArrow),
                    contentDescription = "next",
                    tint = Color.Unspecified
                )
            }
            // Separates the IP row from the SSID row, using the same bleed into the padding as
            // every other divider.
            Divider()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // This row reports Item.SSID through the same callback, so the caller's
                        // when must handle both values.
                        selected(Item.SSID)
                    }
                    .padding(vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 内容文本占满大部分空间
                Text(
                    text = stringResource(CommonStringIds.ssidItem),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium
                )
                // 箭头图标
                Icon(
                    modifier = Modifier.size(20.dp),
                    imageVector = ImageVector.vectorResource(id = DrawableRes.nextArrow),
                    contentDescription = "next",
                    tint = Color.Unspecified
                )
            }


            // Closes the list after the last row.
            Divider()
        }
    }
}

@Composable
private fun TopBar(title: String, onBack: () -> Unit) {
    // The back arrow drawable is picked from the brand that LocalBrand provides. The when is used
    // as a value with no else, so every brand value needs its own branch here.
    val backIcon = when (LocalBrand.current) {
        Brand.MINI -> ImageVector.vectorResource(id = DrawableRes.backArrowAlternate)
        Brand.BMW -> ImageVector.vectorResource(id = DrawableRes.backArrow)
    }
    // TopBar only chooses the icon. The title and the back action are passed through to
    // TopAppBarWithBack unchanged.
    TopAppBarWithBack(title, backIcon, onBack)
}
