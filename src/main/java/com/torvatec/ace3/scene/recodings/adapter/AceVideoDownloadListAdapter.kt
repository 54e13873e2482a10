/*
 * Shows a RecyclerView list of header rows and video download rows, each row reporting its
 * thumbnail, badges and download state. The adapter reads rows from its own mutable itemList
 * rather than the list kept by ListAdapter, and updateList swaps that list and redraws everything.
 * getItemViewType picks a view type from the item's sealed subtype, onCreateViewHolder inflates
 * the matching holder, and the two-argument onBindViewHolder routes each pair to an overload of
 * bindView. When a change carries payloads, only the status area of a contents row is redrawn,
 * through bindViewProgress. Retry, pause and play taps go to the optional listener, and retryMode
 * decides whether failed rows offer a retry.
 */
package com.torvatec.ace3.scene.recodings.adapter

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
import com.torvatec.ace3.core.domain.entity.video.AceVideoDownloadState
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.databinding.AceVideoDownloadContentsBinding
import com.torvatec.ace3.databinding.AceVideoDownloadHeaderBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.recodings.callback.AceVideoDownloadDiffCallback
import com.torvatec.ace3.scene.recodings.entity.AceVideoDownloadItem

/**
 * The diff callback passed to ListAdapter only takes effect for changes that go through
 * ListAdapter itself; row count, item lookup and full redraws here all use itemList.
 */
class AceVideoDownloadListAdapter(
    private var itemList: MutableList<AceVideoDownloadItem>,
    private val context: Context,
) : ListAdapter<AceVideoDownloadItem, RecyclerView.ViewHolder>(AceVideoDownloadDiffCallback()) {

    /**
     * value is the integer handed to RecyclerView as the view type, so the two constants must stay
     * distinct.
     */
    enum class ItemType(val value: Int) {
        DOWNLOAD_HEADER(0),
        DOWNLOAD_CONTENTS(1)
    }

    /**
     * While this is null, taps on a row's right-hand symbol are dropped, because every call on it
     * goes through a safe call.
     */
    var listener: OnVideoDownloadClickListener? = null
    /**
     * Returns the backing list itself, not a copy, so a caller that changes the result changes
     * what the adapter shows without any notification.
     */
    override fun getCurrentList(): MutableList<AceVideoDownloadItem> = itemList
    override fun getItemCount(): Int = itemList.size

    /**
     * Replaces the list reference and redraws every visible row, so payload-based partial updates
     * are not used on this path.
     */
    fun updateList(list : MutableList<AceVideoDownloadItem>) {
        itemList = list
        notifyDataSetChanged()
    }


    override fun getItemViewType(position: Int): Int {
        // A position outside the list falls back to the header type instead of throwing.
        val item = itemList.getOrNull(position) ?: return ItemType.DOWNLOAD_HEADER.value
        return when (item) {
            is AceVideoDownloadItem.DownloadHeaderItem -> ItemType.DOWNLOAD_HEADER.value
            is AceVideoDownloadItem.DownloadContentsItem -> ItemType.DOWNLOAD_CONTENTS.value
        }.exhaustive
    }


    /**
     * Any view type other than the two ItemType values also gets a header holder, so creation
     * never fails on an unexpected type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.DOWNLOAD_HEADER.value -> {
                DownloadHeaderViewHolder.from(parent)
            }

            ItemType.DOWNLOAD_CONTENTS.value -> {
                DownloadContentsViewHolder.from(parent)
            }

            else -> {
                DownloadHeaderViewHolder.from(parent)
            }
        }.exhaustive
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This relies on getItemViewType having created a holder that matches the item's subtype
        // at this position; the casts below assume that pairing.
        val item = itemList.getOrNull(position) ?: return
        when (holder) {
            is DownloadHeaderViewHolder -> {
                bindView(holder, item as AceVideoDownloadItem.DownloadHeaderItem, position)
            }
            is DownloadContentsViewHolder -> {
                bindView(holder, item as AceVideoDownloadItem.DownloadContentsItem, position)
            }
            else -> { }
        }.exhaustive
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, the default implementation delegates to the two-argument
        // onBindViewHolder, so the whole row is rebound.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // payloads Area
            when (holder) {
                is DownloadContentsViewHolder -> {
                    // Each payload that is a contents item refreshes only the progress and status
                    // views; thumbnail, badges and title keep their earlier values. Other payload
                    // types, and payloads sent to header holders, are ignored.
                    payloads.forEach {
                        when (it) {
                            is AceVideoDownloadItem.DownloadContentsItem -> {
                                bindViewProgress(holder,it, position)
                            }
                            else -> { }
                        }
                    }
                }
            }

        }
    }

    /**
     * Custom ViewHolder for Header section
     * @param binding header data binding
     */
    class DownloadHeaderViewHolder private constructor(val binding: AceVideoDownloadHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Creating ViewHolder from parent View
             */
            fun from(parent: ViewGroup): DownloadHeaderViewHolder {
                // The binding is inflated with attachToRoot false because RecyclerView attaches
                // the item view itself.
                val layoutInflater = LayoutInflater.from(parent.context)
                return DownloadHeaderViewHolder(
                    AceVideoDownloadHeaderBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Custom ViewHolder for download contents item
     * @param binding contents data binding
     */
    class DownloadContentsViewHolder private constructor(val binding: AceVideoDownloadContentsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Creating ViewHolder from parent View
             */
            fun from(parent: ViewGroup): DownloadContentsViewHolder {
                // Same inflation rule as the header holder: the parent supplies layout params, and
                // RecyclerView does the attaching.
                val layoutInflater = LayoutInflater.from(parent.context)
                return DownloadContentsViewHolder(
                    AceVideoDownloadContentsBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Read only while a failed row is being bound, so after setRetryMode, rows already on screen
     * keep their retry icon state until they are rebound.
     */
    private var retryMode = false

    fun setRetryMode(agreeRetry: Boolean) {
        retryMode = agreeRetry
    }

    /**
     * The icon is a theme attribute, not a drawable id. resolveAttribute with resolveRefs set to
     * true follows it to the drawable resource id, which is then loaded through ContextCompat.
     */
    private fun showEventType(imageView: ImageView, eventsType: AceEventsType) {
        val drawableId = when(eventsType) {
            AceEventsType.RadarSensor -> R.attr.videoFragment_thumbnail_ic_radarIcon
            AceEventsType.GSensor -> R.attr.videoFragment_thumbnail_ic_gravityIcon
            AceEventsType.Manual -> R.attr.videoFragment_thumbnail_ic_manualIcon
            AceEventsType.Constant -> R.attr.videoFragment_thumbnail_ic_constantsIcon
        }
        imageView.visibility = View.VISIBLE
        // The TypedValue is filled in place by resolveAttribute, and its resourceId field supplies
        // the drawable resource.
        val resId = TypedValue().apply {
            context.theme?.resolveAttribute(drawableId, this, true)
        }
        imageView.setImageDrawable(ContextCompat.getDrawable(context, resId.resourceId))
    }

    /**
     * Video maps to the sentinel -1, which fails the drawableId <= 0 test below. The icon then
     * becomes INVISIBLE, keeping its space so the other badges stay where they are, while Photo
     * resolves its themed icon as showEventType does.
     */
    private fun showMediaType(imageView: ImageView, mediaType: AceMediaType) {
        val drawableId = when(mediaType) {
            AceMediaType.Video -> -1
            AceMediaType.Photo -> R.attr.videoFragment_thumbnail_ic_photoIcon
        }
        if (drawableId <= 0) {
            imageView.visibility = View.INVISIBLE
        } else {
            imageView.visibility = View.VISIBLE
            val resId = TypedValue().apply {
                context.theme?.resolveAttribute(drawableId, this, true)
            }
            imageView.setImageDrawable(ContextCompat.getDrawable(context, resId.resourceId))
        }
    }

    /**
     * Always hides the third badge, whatever the storage type, and GONE removes its space from the
     * layout.
     */
    private fun showFavoriteType(imageView: ImageView, storageType: AceStorageType) {
        imageView.visibility = View.GONE
    }

    /**
     * Driving and Parked each resolve a themed icon, and the badge is always made visible.
     */
    private fun showModeType(imageView: ImageView, modeType: AceModeType) {
        val drawableId = when(modeType) {
            AceModeType.Driving -> R.attr.videoFragment_thumbnail_ic_drivingIcon
            AceModeType.Parked -> R.attr.videoFragment_thumbnail_ic_parkingIcon
        }
        imageView.visibility = View.VISIBLE
        val resId = TypedValue().apply {
            context.theme?.resolveAttribute(drawableId, this, true)
        }
        imageView.setImageDrawable(ContextCompat.getDrawable(context, resId.resourceId))
    }

    /**
     * Common Header ViewHolder binding
     *
     * @param holder viewHolder
     * @param item video Item
     * @param position position
     */
    private fun bindView(holder: DownloadHeaderViewHolder, item: AceVideoDownloadItem.DownloadHeaderItem, position: Int) {
        holder.binding.apply {
            tvHeaderDownload.text = item.title

            // 빈 영역 터치 시 아무 동작도 하지 않도록 빈 listener 설정
            clListArea.setTimeIntervalClickListener {

            }
        }
    }


    /**
     * Common Contents ViewHolder binding
     *
     * @param holder viewHolder
     * @param item video Item
     * @param position position
     */
    private fun bindView(holder: DownloadContentsViewHolder, item: AceVideoDownloadItem.DownloadContentsItem, position: Int) {
        holder.binding.apply {

            // The thumbnail and four badge slots are all set on every bind, so a recycled holder
            // never shows another row's image or badges.
            item.videoFile.videoFile.let { video ->

                val byteArray = video.byteArray
                // Without thumbnail bytes, a placeholder image is shown with the detail
                // background. With bytes, the bitmap is decoded from the whole array and the
                // background is hidden.
                if (byteArray == null) {
                    ivThumbnailIcon.setImageResource(R.drawable.thumbnail_noimage)
                    ivThumbnailDetailBg.visibility = View.VISIBLE
                } else {
                    ivThumbnailIcon.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size))
                    ivThumbnailDetailBg.visibility = View.GONE
                }

                // 썸네일 상태 표시
                showEventType(ivThumbnailDetailFirst, video.eventsType)
                showMediaType(ivThumbnailDetailSecond, video.mediaType)
                showFavoriteType(ivThumbnailDetailThird, video.storageType)
                showModeType(ivThumbnailDetailFourth, video.modeType)
            }


            tvListName.text = item.title


            // Each branch sets every status view explicitly, because a recycled holder may still
            // show the visibility left by a row in a different state.
            when (val state = item.videoFile.state) {

                AceVideoDownloadState.Done -> {
                    // 다운로드 완료 화면 표시
                    prListSubDownloadProgress.visibility = View.GONE
                    tvListSubDownloadState.visibility = View.VISIBLE
                    tvListSubDownloadState.text = context.getString(R.string.download_complete)
                    clRightSymbol.visibility = View.GONE
                    ivDownloadIconRetry.visibility = View.GONE
                    ivDownloadIconPause.visibility = View.GONE
                    ivDownloadIconPlay.visibility = View.GONE
                }

                // Both failure states render alike. The right-hand symbol and retry icon appear
                // only when retryMode is on, which makes a failed row the only case here where the
                // symbol can be tapped.
                AceVideoDownloadState.FailMemory, AceVideoDownloadState.Fail -> {
                    // 다운로드 실패 화면 표시
                    prListSubDownloadProgress.visibility = View.GONE
                    tvListSubDownloadState.visibility = View.VISIBLE
                    tvListSubDownloadState.text = context.getString(R.string.download_failed)
                    if (retryMode) {
                        clRightSymbol.visibility = View.VISIBLE
                        ivDownloadIconRetry.visibility = View.VISIBLE

                    } else {
                        clRightSymbol.visibility = View.GONE
                        ivDownloadIconRetry.visibility = View.GONE
                    }
                    ivDownloadIconPause.visibility = View.GONE
                    ivDownloadIconPlay.visibility = View.GONE
                }

                // A queued download shows an empty bar on a fixed 0 to 100 scale until real
                // progress arrives.
                AceVideoDownloadState.Queued -> {
                    tvListSubDownloadState.visibility = View.GONE
                    prListSubDownloadProgress.visibility = View.VISIBLE
                    prListSubDownloadProgress.max = 100
                    prListSubDownloadProgress.progress = 0
                    clRightSymbol.visibility = View.GONE
                    ivDownloadIconRetry.visibility = View.GONE
                    ivDownloadIconPause.visibility = View.GONE
                    ivDownloadIconPlay.visibility = View.GONE
                }

                is AceVideoDownloadState.Downloading -> {
                    val downloadState = state
                    tvListSubDownloadState.visibility = View.GONE
                    prListSubDownloadProgress.visibility = View.VISIBLE
                    // The bar uses the state's own total as its maximum, so no percentage is
                    // computed. For example, total 2048 with progress 512 draws the bar a quarter
                    // full.
                    prListSubDownloadProgress.max = downloadState.total
                    prListSubDownloadProgress.progress = downloadState.progress
                    clRightSymbol.visibility = View.GONE
                    ivDownloadIconRetry.visibility = View.GONE
                    ivDownloadIconPause.visibility = View.GONE
                    ivDownloadIconPlay.visibility = View.GONE
                }
            }.exhaustive

            // The action is chosen from icon visibility at tap time, checked in the order retry,
            // pause, play. Every state branch above sets pause and play to GONE, so only the retry
            // callback can fire from this binding. The position and item passed are those captured
            // at this bind.
            clRightSymbol.setTimeIntervalClickListener {
                when {
                    ivDownloadIconRetry.visibility == View.VISIBLE -> listener?.onItemRetryClick(position, item)
                    ivDownloadIconPause.visibility == View.VISIBLE -> listener?.onItemPauseClick(position, item)
                    ivDownloadIconPlay.visibility == View.VISIBLE -> listener?.onItemPlayClick(position, item)
                }
            }
        }
    }

    /**
     * Mirrors the state handling and click wiring of the contents bindView but leaves thumbnail,
     * badges and title alone. Any change to one state branch must be made in both methods, or a
     * full bind and a payload bind will draw the same state differently.
     */
    private fun bindViewProgress(holder: DownloadContentsViewHolder, item: AceVideoDownloadItem.DownloadContentsItem, position: Int) {
        holder.binding.apply {

            // The payload item's state is used here, not the entry in itemList, so the redraw
            // shows whatever state the payload carried.
            when (val state = item.videoFile.state) {

                AceVideoDownloadState.Done -> {
                    // 다운로드 완료 화면 표시
                    prListSubDownloadProgress.visibility = View.GONE
                    tvListSubDownloadState.visibility = View.VISIBLE
                    tvListSubDownloadState.text = context.getString(R.string.download_complete)
                    clRightSymbol.visibility = View.GONE
                    ivDownloadIconRetry.visibility = View.GONE
                    ivDownloadIconPause.visibility = View.GONE
                    ivDownloadIconPlay.visibility = View.GONE
                }

                AceVideoDownloadState.FailMemory, AceVideoDownloadState.Fail -> {
                    // 다운로드 실패 화면 표시
                    prListSubDownloadProgress.visibility = View.GONE
                    tvListSubDownloadState.visibility = View.VISIBLE
                    tvListSubDownloadState.text = context.getString(R.string.download_failed)
                    if (retryMode) {
                        clRightSymbol.visibility = View.VISIBLE
                        ivDownloadIconRetry.visibility = View.VISIBLE

                    } else {
                        clRightSymbol.visibility = View.GONE
                        ivDownloadIconRetry.visibility = View.GONE
                    }
                    ivDownloadIconPause.visibility = View.GONE
                    ivDownloadIconPlay.visibility = View.GONE
                }

                AceVideoDownloadState.Queued -> {
                    tvListSubDownloadState.visibility = View.GONE
                    prListSubDownloadProgress.visibility = View.VISIBLE
                    prListSubDownloadProgress.max = 100
                    prListSubDownloadProgress.progress = 0
                    clRightSymbol.visibility = View.GONE
                    ivDownloadIconRetry.visibility = View.GONE
                    ivDownloadIconPause.visibility = View.GONE
                    ivDownloadIconPlay.visibility = View.GONE
                }

                is AceVideoDownloadState.Downloading -> {
                    val downloadState = state
                    tvListSubDownloadState.visibility = View.GONE
                    prListSubDownloadProgress.visibility = View.VISIBLE
                    prListSubDownloadProgress.max = downloadState.total
                    prListSubDownloadProgress.progress = downloadState.progress
                    clRightSymbol.visibility = View.GONE
                    ivDownloadIconRetry.visibility = View.GONE
                    ivDownloadIconPause.visibility = View.GONE
                    ivDownloadIconPlay.visibility = View.GONE
                }
            }.exhaustive

            // The listener is registered again so that its captured item is the payload item, with
            // the same visibility-based dispatch as in the full bind.
            clRightSymbol.setTimeIntervalClickListener {
                when {
                    ivDownloadIconRetry.visibility == View.VISIBLE -> listener?.onItemRetryClick(position, item)
                    ivDownloadIconPause.visibility == View.VISIBLE -> listener?.onItemPauseClick(position, item)
                    ivDownloadIconPlay.visibility == View.VISIBLE -> listener?.onItemPlayClick(position, item)
                }
            }
        }
    }


}
