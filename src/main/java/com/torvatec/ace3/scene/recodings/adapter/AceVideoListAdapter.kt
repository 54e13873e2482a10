/*
 * Renders a list of recordings as three kinds of row: header rows, video or photo rows with a
 * thumbnail and status icons, and a "more files" row. The adapter keeps its own itemList instead
 * of the ListAdapter's submitted list: getItemCount, getItemViewType and onBindViewHolder all read
 * itemList, and updateList replaces it and redraws every row. getItemViewType maps each item to an
 * ItemType value, and onCreateViewHolder builds the matching holder for that value.
 * onBindViewHolder then casts the item back to the holder's type, and the private bindView
 * overloads fill the views. A shared editMode flag switches content rows between checkbox
 * selection and normal click and long-click, and hides the more-files row; clicks are reported
 * through listener.
 */
package com.torvatec.ace3.scene.recodings.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.video.AceEventsType
import com.torvatec.ace3.core.domain.entity.video.AceMediaType
import com.torvatec.ace3.core.domain.entity.video.AceModeType
import com.torvatec.ace3.core.domain.entity.video.AceStorageType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.databinding.AceVideoListContentsBinding
import com.torvatec.ace3.databinding.AceVideoListHeaderBinding
import com.torvatec.ace3.databinding.AceVideoListMoreBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.recodings.TABMODE
import com.torvatec.ace3.scene.recodings.callback.AceVideoListDiffCallback
import com.torvatec.ace3.scene.recodings.entity.AceVideoListItem
import kotlin.Unit

@Suppress("UNREACHABLE_CODE")
class AceVideoListAdapter(
    private var itemList: List<AceVideoListItem>,
    private val context: Context,
    private val tabMode: TABMODE
) : ListAdapter<AceVideoListItem, RecyclerView.ViewHolder>(AceVideoListDiffCallback()) {

    /**
     * Receives row clicks; while it is null, clicks do nothing, because every call goes through ?.
     */
    var listener: OnVideoListClickListener? = null

    /**
     * Read at bind time by content and more-files rows; a change shows only through setEditMode,
     * which rebinds all rows.
     */
    private var editMode = false

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<AceVideoListItem>) {
        // The list is swapped wholesale with no diffing, so every visible row is rebound.
        itemList = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(mode: Boolean) {
        editMode = mode
        notifyDataSetChanged()
    }

    /**
     * Marks the item in place without notifying, so the checkbox reflects it only when the row is
     * next bound; header and more-files items are left alone, and an idx outside the list throws
     * IndexOutOfBoundsException.
     */
    fun setItemChecked(idx: Int) {
        val item = itemList[idx]
        if (item is AceVideoListItem.VideoContentsItem) {
            item.checked = true
        }
    }

    fun isAllCheckedItem(): Boolean {
        // Only content rows count; with no content rows all() returns true.
        return itemList.filterIsInstance<AceVideoListItem.VideoContentsItem>().all { it.checked }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAllItemCheckState(check: Boolean) {
        // Mutates the item objects held in itemList, so the list passed to updateList sees the
        // same checked values.
        itemList.filterIsInstance<AceVideoListItem.VideoContentsItem>()
            .forEach {
                it.checked = check
            }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Copies only the thumbnail bytes into the existing item's file and does not notify; on the
     * next bind a non-null byteArray is decoded instead of showing the placeholder.
     */
    fun setListItemThumbnail(idx: Int, video: AceVideoFile) {
        val item = itemList[idx]
        if (item is AceVideoListItem.VideoContentsItem) {
            item.videoFile.byteArray = video.byteArray
        }
    }

    fun getListItem(position: Int): AceVideoListItem {
        // Out-of-range positions, for example -1 or itemList.size, get a blank header item instead
        // of an exception.
        if (position < 0) {
            return AceVideoListItem.VideoHeaderItem("", "")
        }
        if (position >= itemList.size) {
            return AceVideoListItem.VideoHeaderItem("", "")
        }
        return itemList[position]
    }

    override fun getCurrentList(): MutableList<AceVideoListItem> {
        // Returns a fresh copy of itemList, so edits to the result do not change the adapter's
        // rows.
        return itemList.toMutableList()
    }

    override fun getItemViewType(position: Int): Int {
        // A position past the end falls back to header type 0 instead of throwing.
        val item = itemList.getOrNull(position) ?: return ItemType.VIDEO_HEADER.value
        return when (item) {
            is AceVideoListItem.VideoHeaderItem -> ItemType.VIDEO_HEADER.value
            is AceVideoListItem.VideoContentsItem -> ItemType.VIDEO_CONTENTS.value
            is AceVideoListItem.VideoMoreFileItem -> ItemType.VIDEO_MORE_FIlE.value
        }.exhaustive
    }

    /**
     * The int values are the RecyclerView view types; getItemViewType and onCreateViewHolder must
     * use the same mapping.
     */
    enum class ItemType(val value: Int) {
        VIDEO_HEADER(0),
        VIDEO_CONTENTS(1),
        VIDEO_MORE_FIlE(2),
    }

    class VideoHeaderViewHolder private constructor(val binding: AceVideoListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Creation goes only through from(), because the constructor is private. Inflating
             * with attachToRoot false leaves attaching to RecyclerView; the other two holders
             * follow the same pattern.
             */
            fun from(parent: ViewGroup): VideoHeaderViewHolder {
                return VideoHeaderViewHolder(
                    AceVideoListHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    class VideoContentsViewHolder private constructor(val binding: AceVideoListContentsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): VideoContentsViewHolder {
                return VideoContentsViewHolder(
                    AceVideoListContentsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    class VideoMoreFileViewHolder private constructor(val binding: AceVideoListMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): VideoMoreFileViewHolder {
                return VideoMoreFileViewHolder(
                    AceVideoListMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.VIDEO_HEADER.value -> VideoHeaderViewHolder.from(parent)
            ItemType.VIDEO_CONTENTS.value -> VideoContentsViewHolder.from(parent)
            ItemType.VIDEO_MORE_FIlE.value -> VideoMoreFileViewHolder.from(parent)
            else -> VideoHeaderViewHolder.from(parent)
        }.exhaustive
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped for positions beyond itemList.
        val item = itemList.getOrNull(position) ?: return
        // The casts rely on getItemViewType and onCreateViewHolder agreeing; if the item at
        // position is of another kind than the holder, the cast throws ClassCastException.
        when (holder) {
            is VideoHeaderViewHolder -> {
                bindView(holder, item as AceVideoListItem.VideoHeaderItem, position)
            }
            is VideoContentsViewHolder -> {
                bindView(holder, item as AceVideoListItem.VideoContentsItem, position)
            }
            is VideoMoreFileViewHolder -> {
                bindView(holder, item as AceVideoListItem.VideoMoreFileItem, position)
            }
            else -> Unit
        }.exhaustive
    }


    private fun showEventType(imageView: ImageView, eventsType: AceEventsType) {
        // The icon is resolved through a theme attribute, so the drawable follows the current
        // theme; resolveAttribute with resolveRefs true leaves the drawable id in
        // value.resourceId.
        val idContext = when (eventsType) {
            AceEventsType.RadarSensor -> {
                R.attr.videoFragment_thumbnail_ic_radarIcon
            }
            AceEventsType.GSensor -> {
                R.attr.videoFragment_thumbnail_ic_gravityIcon
            }
            AceEventsType.Manual -> {
                R.attr.videoFragment_thumbnail_ic_manualIcon
            }
            AceEventsType.Constant -> {
                R.attr.videoFragment_thumbnail_ic_constantsIcon
            }
        }
        imageView.visibility = View.VISIBLE
        val value = TypedValue()
        context.theme?.resolveAttribute(idContext, value, true)
        imageView.setImageDrawable(
            ContextCompat.getDrawable(context, value.resourceId)
        )
    }

    private fun showMediaType(imageView: ImageView, mediaType: AceMediaType) {
        val idContext = when (mediaType) {
            // Video yields -1 as a "no icon" marker; the check below treats only ids above zero as
            // icons.
            AceMediaType.Video -> {
                -1
            }
            AceMediaType.Photo -> {
                R.attr.videoFragment_thumbnail_ic_photoIcon
            }
        }
        if (idContext > 0) {
            imageView.visibility = View.VISIBLE
            val value = TypedValue()
            context.theme?.resolveAttribute(idContext, value, true)
            imageView.setImageDrawable(
                ContextCompat.getDrawable(context, value.resourceId)
            )
        } else {
            // INVISIBLE rather than GONE keeps the view's layout space on video rows.
            imageView.visibility = View.INVISIBLE
        }
    }

    private fun showFavoriteType(
        imageView: ImageView,
        storageType: AceStorageType,
        tabMode: TABMODE
    ) {
        // Hides the third detail icon whatever storage type or tab mode is passed.
        imageView.visibility = View.GONE
    }

    private fun showModeType(imageView: ImageView, modeType: AceModeType) {
        val idContext = when (modeType) {
            AceModeType.Driving -> {
                R.attr.videoFragment_thumbnail_ic_drivingIcon
            }
            AceModeType.Parked -> {
                R.attr.videoFragment_thumbnail_ic_parkingIcon
            }
        }
        imageView.visibility = View.VISIBLE
        val value = TypedValue()
        context.theme?.resolveAttribute(idContext, value, true)
        imageView.setImageDrawable(
            ContextCompat.getDrawable(context, value.resourceId)
        )
    }


    private fun showFavDownType(
        favImageView: ImageView,
        downImageView: ImageView,
        storageType: AceStorageType,
        localPath: String?,
        tabMode: TABMODE
    ) {

        // In the downloaded tab both markers are hidden. Elsewhere, favorite shows only for MARKED
        // storage, and the download icon shows only for a non-empty localPath; for example, MARKED
        // with a null localPath gives favorite VISIBLE and download GONE.
        if (tabMode == TABMODE.TAB_DOWNLOADED) {
            favImageView.visibility = View.GONE
            downImageView.visibility = View.GONE
        } else {
            favImageView.visibility =
                if (storageType == AceStorageType.MARKED) View.VISIBLE else View.GONE
            downImageView.visibility =
                if (localPath.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun bindView(
        holder: VideoMoreFileViewHolder,
        item: AceVideoListItem.VideoMoreFileItem,
        position: Int
    ) {
        holder.binding?.apply {
            // In edit mode the whole more-files row is hidden, so it cannot be tapped while items
            // are being selected.
            if (editMode) {
                clListArea.visibility = View.GONE
            } else {
                clListArea.visibility = View.VISIBLE
                // The row area gets an empty listener; only the button reports
                // onItemMoreFileClick.
                clListArea.setTimeIntervalClickListener {}
                btnMoreFile.setTimeIntervalClickListener {
                    // position is the adapter position captured when this row was bound.
                    listener?.onItemMoreFileClick(position, item)
                }
            }
        }
    }

    private fun bindView(
        holder: VideoHeaderViewHolder,
        item: AceVideoListItem.VideoHeaderItem,
        position: Int
    ) {
        holder.binding?.apply {
            tvListDate.text = item.title
            tvListContensType.text = item.secondTitle
            // Header rows take taps but report nothing.
            clListArea.setTimeIntervalClickListener { }
        }
    }

    private fun bindView(
        holder: VideoContentsViewHolder,
        item: AceVideoListItem.VideoContentsItem,
        position: Int
    ) {
        holder.binding?.apply {
            val videoFile = item.videoFile
            // Without thumbnail bytes, a themed placeholder is shown and the detail background is
            // made visible; with bytes, the background is hidden. Both branches set both views
            // because holders are reused between rows.
            if (videoFile.byteArray == null) {
                val value = TypedValue()
                context.theme?.resolveAttribute(
                    R.attr.videoFragment_thumbnail_iconBg,
                    value,
                    true
                )
                ivThumbnailIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, value.resourceId)
                )
                ivThumbnailDetailBg.visibility = View.VISIBLE
            } else {
                // decodeByteArray returns null for bytes it cannot decode, which leaves the
                // thumbnail empty.
                val bitmap =
                    BitmapFactory.decodeByteArray(
                        videoFile.byteArray,
                        0,
                        videoFile.byteArray!!.size
                    )
                ivThumbnailIcon.setImageBitmap(bitmap)
                ivThumbnailDetailBg.visibility = View.GONE
            }

            showEventType(ivThumbnailDetailFirst, videoFile.eventsType)
            showMediaType(ivThumbnailDetailSecond, videoFile.mediaType)
            showFavoriteType(
                ivThumbnailDetailThird,
                videoFile.storageType,
                tabMode
            )
            showModeType(ivThumbnailDetailFourth, videoFile.modeType)
            showFavDownType(
                ivListIconFavorite,
                ivListIconDownloaded,
                videoFile.storageType,
                videoFile.localPath,
                tabMode
            )
            tvListName.text = item.title

            // Both branches set every icon and both listeners, since a reused holder keeps
            // whatever the previous row set.
            if (editMode) {
                ivCheckboxIcon.visibility = View.VISIBLE
                ivCheckboxIcon.isChecked = item.checked
                ivUnreadIcon.visibility = View.GONE
                ivNextIcon.visibility = View.GONE

                clListArea.setTimeIntervalClickListener {
                    // The checkbox is flipped from the old value before item.checked is toggled,
                    // so view and item end in the same state, and the listener sees the new value.
                    ivCheckboxIcon.isChecked = !item.checked
                    item.checked = !item.checked
                    listener?.onItemSelectModeClick(position, item)
                }

                // Consumes long presses in edit mode, replacing the onItemLongClick listener a
                // reused view may carry from normal mode.
                clListArea.setOnLongClickListener {
                    return@setOnLongClickListener true
                }
            } else {
                ivCheckboxIcon.visibility = View.GONE
                ivCheckboxIcon.isChecked = false
                // The unread marker shows only for files not yet watched.
                ivUnreadIcon.visibility = if (videoFile.isWatched) View.GONE else View.VISIBLE
                ivNextIcon.visibility = View.VISIBLE

                clListArea.setTimeIntervalClickListener {
                    listener?.onItemClick(position, item)
                }

                clListArea.setOnLongClickListener {
                    listener?.onItemLongClick(position, item)
                    // Returning true marks the long press as handled.
                    true
                }
            }
        }
    }
}
