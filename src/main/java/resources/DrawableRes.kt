package resources

import com.torvatec.ace3.R

/**
 * The vector drawables the collected-personal-information pages draw: the row arrow and the two
 * brands' back arrows.
 */
object DrawableRes {
    val nextArrow = R.drawable.personal_next_arrow
    val backArrow = R.drawable.personal_back_arrow
    val backArrowAlternate = R.drawable.personal_back_arrow_alternate
}
