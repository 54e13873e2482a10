/*
 * Describes one recorded video: its location (origin, root, folder, name), its category, its date
 * and time parts, its channel and extension, plus mutable download state, a thumbnail and cached
 * bytes. remotePath and deleteKey are derived from the constructor fields. equals and hashCode are
 * overridden so that only the immutable fields decide identity. The default data-class equality
 * would also compare the mutable flags, and it would compare byteArray by reference.
 */
package com.torvatec.ace3.core.domain.entity

const val LOCAL_FILE = "local"

data class VideoFile(
    val origin: String,
    val root: String,
    val folder: String,
    val name: String,
    val category: VideoCategory,
    val date1: String,
    val date2: String,
    val year: String,
    val month: String,
    val day: String,
    val hour: String,
    val min: String,
    val second: String,
    val extra: String,
    val channel: Channel,
    val ext: String,
    val index: Int,
    var isDownloaded: Boolean,
    var thumbnail: String? = null,

    var byteArray: ByteArray? = null
) {
    /**
     * Built once at construction. For example, folder "A" and name "b.mp4" give
     * "/tmp/SD0/A/b.mp4".
     */
    val remotePath = "/tmp/SD0/$folder/$name"
    /**
     * Recomputed on each read: the category type is shifted above the low 12 bits and OR-ed with
     * index. For example, index 5 and type 2 give 5 or 8192 = 8197. The two parts stay separate
     * only while index is below 4096.
     */
    val deleteKey get() = index or (category.type shl 12)

    // Identity ignores download state, thumbnail and the cached bytes.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VideoFile

        if (origin != other.origin) return false
        if (root != other.root) return false
        if (folder != other.folder) return false
        if (name != other.name) return false
        if (category != other.category) return false
        if (date1 != other.date1) return false
        if (date2 != other.date2) return false
        if (year != other.year) return false
        if (month != other.month) return false
        if (day != other.day) return false
        if (hour != other.hour) return false
        if (min != other.min) return false
        if (second != other.second) return false
        if (extra != other.extra) return false
        if (channel != other.channel) return false
        if (ext != other.ext) return false
        return index == other.index
    }

    /**
     * Hashes exactly the fields that equals compares, in the same order, so equal files hash
     * alike. Any field added to or dropped from equals must change here too.
     */
    override fun hashCode(): Int {
        var result = origin.hashCode()
        result = 31 * result + root.hashCode()
        result = 31 * result + folder.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + date1.hashCode()
        result = 31 * result + date2.hashCode()
        result = 31 * result + year.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + hour.hashCode()
        result = 31 * result + min.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + ext.hashCode()
        result = 31 * result + index
        return result
    }
}
