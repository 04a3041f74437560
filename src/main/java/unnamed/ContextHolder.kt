/*
 * Serves as a multi-purpose callback object that implements many listener and provider interfaces,
 * where the constructor chosen fixes kind and stores the one payload object the methods work on.
 * Each method casts payload to the type it needs, so a method is meaningful only on a holder built
 * for the matching kind; others fail with a cast error. Several helpers store numbered entries in
 * shared preferences, with saveEntry writing a string of the form "|path|path|label" that
 * loadEntry parses back and deleteEntry removes along with its files. Other methods relay colors,
 * text values, install results, pointer events and view operations to the activity, view or
 * receiver held in payload.
 */
package unnamed

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ClipDescription
import android.content.ContentProviderClient
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.util.Log
import android.widget.ImageView

import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase

import com.welrovan.theme.store.LiveWallpaperActivity
import com.welrovan.theme.store.MineTabActivity
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.tortadex.PictureEffectSettingActivity
import com.tortadex.picmotion.PicMotionActivity
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity
import com.tortadex.wallpaper.WallpaperItem

import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService

class ContextHolder : ColorPickListener, OptionsBuilderSource, ScoreFunction, ProviderQueryWrapper,
    WallpaperLoadListener, TextValueListener, InstallResultCallback, TaskCompletionListener, SuccessCallback,
    ShapePropertyListener, DescriptorProvider, LifecycleCallback, FlowSource, ChildViewCallback {
    /**
     * Selects the behavior of onComplete and determines which type payload holds for every other
     * method.
     */
    val kind: Int
    var payload: Any? = null
    constructor(k: Int, p: Any?) { this.kind = k; this.payload = p }
    /**
     * The marker byte only selects this constructor; kinds other than 5, 23 and 28 leave payload
     * null.
     */
    constructor(k: Int, marker: Byte) : this(k, null) {
        when (k) {
            // The first components run from 0 to 360, spanning the hue range that calculateWeight
            // looks up in this list.
            5 -> payload = CollectionUtils.listOf(arrayOf(ValuePair(0, 18), ValuePair(41, 15), ValuePair(61, 10),
                ValuePair(101, 12), ValuePair(131, 15), ValuePair(181, 18),
                ValuePair(251, 15), ValuePair(301, 12), ValuePair(360, 12)))
            23 -> payload = LongKeyedArray(null)
            28 -> payload = LinkedHashSet<Any?>()
        }
    }
    /**
     * Kind 18 holds a zero-filled int array of the given length.
     */
    constructor(size: Int) : this(18, IntArrays.wrap(IntArray(size)))
    constructor(context: Context) : this(20, context.getSharedPreferences("rahmen_share_pre", 4))
    constructor(parcelFileDescriptor: ParcelFileDescriptor) : this(19, ObjectDispatcher(7, parcelFileDescriptor))
    constructor(workDatabase: WorkDatabase) : this(7, workDatabase)
    /**
     * On API 25 and later a platform-backed content info object is used; older versions get a
     * plain holder.
     */
    constructor(uri: Uri, clipDescription: ClipDescription, uri2: Uri) : this(9, if (Build.VERSION.SDK_INT >= 25) ContentInfoApi25(uri, clipDescription, uri2) else ContentInfoBase(uri, clipDescription, uri2, 21, false))
    /**
     * Kind 0 holds an unstable provider client, which is null when no provider matches the URI;
     * queryProvider and close both handle that null.
     */
    constructor(context: Context, uri: Uri) : this(0, context.contentResolver.acquireUnstableContentProviderClient(uri))

    override fun applyColor(i: Int) {
        // Kind-specific payload holding the swatch view, the owning activity and the color slot
        // index.
        val p = payload as ActionHandlerPayload
        (p.view as ImageView).setImageDrawable(ColorDrawable(i))
        val d = p.owner as RGBLightGLSettingActivity
        d.colors[p.index] = i
        // the first color is mirrored into the last slot
        if (p.index == 0) d.colors[d.colors.size - 1] = i
        // The whole color array is pushed to the GL view after every change, not just the edited
        // slot.
        d.lightView.getRGBLightGL().setColors(d.colors)
    }

    override fun onReset() {}

    /**
     * Falls back to a new default builder when no builder was supplied.
     */
    override fun build(): RequestOptionsBuilder = payload as RequestOptionsBuilder? ?: RequestOptionsBuilder()

    override fun calculateWeight(colorHct: ColorHct): Double = PiecewiseFunction.valueAt(colorHct.hue, payload as List<*>)

    /**
     * A null payload makes close do nothing; a payload that is AutoCloseable takes the first
     * branch, so release is reached only for a client that is not.
     */
    override fun close() {
        payload?.let { client ->
            when (client) {
                is AutoCloseable -> client.close()
                is ExecutorService -> ExecutorUtils.closeExecutor(client)
                else -> (client as ContentProviderClient).release()
            }
        }
    }

    override fun onListsChanged(list: ArrayList<*>, list2: ArrayList<*>) {}

    suspend fun collectFlow(collector: ValueCollector): Nothing {
        (payload as MutableValueFlow).collect(collector)
        // The signature returns Nothing, so if collection ever completes normally this exception
        // is thrown instead of returning.
        throw NothingValueException()
    }

    fun unregisterListener(listener: ChangeObserver) {
        // Locked on this holder, so removals do not interleave with other code that synchronizes
        // on it.
        synchronized(this) {
            (payload as LinkedHashSet<Any?>).remove(listener)
        }
    }

    override fun populateWallpapers(list2: ArrayList<*>, list3: ArrayList<*>) {
        val wallpaperFeedView = payload as LiveWallpaperFeedView
        // Skips the update when the hosting activity is finishing or the new list is empty.
        if (!((wallpaperFeedView.context as? Activity)?.isFinishing ?: false) && AppUtils.isNotEmpty(list2)) {
            wallpaperFeedView.wallpaperItems.clear()
            val shuffled = ListOps.toMutableList(list2)
            Collections.shuffle(shuffled as MutableList<*>)
            // Shows a random selection of at most 20 items: 35 incoming give 20, 7 give all 7.
            wallpaperFeedView.wallpaperItems.addAll((shuffled as ArrayList<WallpaperItem>).subList(0, Math.min(20, list2.size)))
            if (wallpaperFeedView.wallpaperItems.size > 0) {
                // 8 is View.GONE; since the list was non-empty, at least one item was added and
                // the empty placeholder is always hidden here.
                wallpaperFeedView.binding.emptyView.visibility = 8
            }
            wallpaperFeedView.adapter.notifyDataSetChanged()
        }
    }

    override fun applyTextValue(str: String): Boolean {
        val settingActivity = payload as PictureEffectSettingActivity
        // Non-numeric text throws NumberFormatException before anything is applied.
        settingActivity.selectedValue = Integer.parseInt(str)
        settingActivity.applySelection()
        settingActivity.refreshPreview()
        return true
    }

    /**
     * Maps the result code to its name, logs only codes 6, 7 and 8 as errors with extraData as the
     * cause, then passes the code to the receiver regardless; unknown codes give an empty message.
     */
    override fun dispatchEvent(resultCode: Int, extraData: Any?) {
        when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }.also { message ->
            if (resultCode == 6 || resultCode == 7 || resultCode == 8)
                Log.e("ProfileInstaller", message, extraData as Throwable?)
        }
        (payload as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun onIdle() {}

    override fun queryProvider(uri: Uri, strArr: Array<String>?, strArr2: Array<String>?): Cursor? {
        // Returns null when there is no client or the provider process fails with a
        // RemoteException.
        val client = payload as ContentProviderClient? ?: return null
        return try { client.query(uri, strArr, "query = ?", strArr2, null, null) } catch (e: RemoteException) { null }
    }

    fun deleteEntry(context: Context, i: Int) {
        // The entry is read before its key is removed, so its file list is still known.
        val update = loadEntry(i)
        val sp = payload as SharedPreferences
        // commit writes synchronously, so the removal is persisted before the files are deleted.
        sp.edit().remove("" + i).commit()
        update?.paths?.forEach { filePath ->
            context.deleteFile(filePath as String)
        }
    }

    fun loadEntry(i: Int): RahmenUpdate? {
        val sp = payload as SharedPreferences
        // An empty string means no entry is stored under this number.
        val str = sp.getString("" + i, "")!!
        if (str != "") {
            val update = RahmenUpdate()
            update.id = i
            // The label is everything after the last "|": "|a.png|b.png|Title" gives label "Title"
            // and paths [a.png, b.png]; "|Title" has its only bar at 0, so only the label is set.
            val lastIndexOf = str.lastIndexOf("|")
            val substring: String
            if (lastIndexOf <= 0) {
                substring = str.substring(lastIndexOf + 1)
            } else {
                substring = str.substring(lastIndexOf + 1)
                val strArr = str.substring(0, lastIndexOf).split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val arrayList = ArrayList<String>()
                // the stored value starts with "|", so the first element is skipped
                for (i2 in 1 until strArr.size) arrayList.add(strArr[i2])
                update.paths = arrayList
            }
            update.label = substring
            return update
        }
        return null
    }

    override fun onComplete() {
        when (kind) {
            11 -> {
                val liveActivity = payload as LiveWallpaperActivity
                // Kind 11 moves both the pager and its tab strip to the second tab so they stay in
                // step.
                liveActivity.binding.viewPager.setCurrentItem(1)
                liveActivity.binding.tabLayout.setCurrentTab(1)
            }
            else -> {
                val mineTabActivity = payload as MineTabActivity
                // Reselects the page that is already current, looked up by its position in the
                // page list.
                mineTabActivity.selectPage(mineTabActivity.pages.indexOf(mineTabActivity.currentPage))
            }
        }
    }

    override fun onError(th: Throwable) {}

    override fun onSuccess() {
        val viewHolder = payload as PreviewHolder
        val viewHolderCallback = viewHolder.callback
        // The enabled state is read only when a callback is attached, and the result is posted to
        // the view's thread.
        if (viewHolderCallback != null) {
            val request = AppUtils.getManager().forContext(viewHolder.view.context).isEnabled()
            viewHolder.view.post(ResultRunnable(this, request, 3))
        }
    }

    override fun setShapeProperty(name: String, value: Float) {
        val du = payload as EffectPanel
        when (name) {
            "opacity" -> du.target().setOpacity(value)
            "radius" -> du.target().setRadius(value)
            "angle" -> du.target().setAngle(value - 180.0f)
        }
    }

    fun fadeOutPreview() {
        ObjectAnimator.ofFloat((payload as PicMotionActivity).binding.maskView, "alpha", 1f, 0f).apply {
            // Fades the mask from fully opaque to transparent over 300 ms.
            duration = 300L
            addListener(AnimationListenerAdapter(2))
        }.start()
    }

    fun computeDiff(event: PointerEventBatch, mapper: PositionMapper): EventBundle {
        // Per-pointer last state keyed by pointer id, carried between calls.
        val previous = payload as LongKeyedArray
        val list = event.changes as List<PointerData>
        val changes = LongKeyedArray(list.size)
        for (i in 0 until list.size) {
            val data = list[i]
            val wpsDto = previous[data.id] as PointerState?
            val index: Long; val calculateScoreFn: Long; val calculateScore: Boolean
            // A pointer with no stored state reports its current time and position as previous and
            // previous pressed as false.
            if (wpsDto == null) {
                index = data.timestamp
                calculateScoreFn = data.position
                calculateScore = false
            } else {
                index = wpsDto.timestamp
                calculateScore = wpsDto.pressed
                // Stored positions are in screen coordinates and are mapped to local ones before
                // being reported as previous.
                calculateScoreFn = mapper.toLocal(wpsDto.screenPosition)
            }
            val a = data.id
            changes.put(a, PointerChange(a, data.timestamp, data.position, data.pressed, data.pressure, index, calculateScoreFn, calculateScore, data.type, data.history, data.scrollDelta, data.originalPosition))
            // Only pressed pointers are remembered; a release drops the entry, so the next down on
            // that id starts fresh, e.g. down at t=100 then move at t=116 reports previous time
            // 100 and pressed true.
            if (data.pressed)
                previous.put(data.id, PointerState(data.timestamp, data.screenPosition, data.pressed))
            else
                previous.remove(data.id)
        }
        return EventBundle(28, changes, event)
    }

    fun removeChildAt(i: Int) {
        val recyclerView = payload as RecyclerView
        val childAt = recyclerView.getChildAt(i)
        // A missing child (index past the end) skips the detach notification, but removeViewAt
        // still runs.
        if (childAt != null) {
            recyclerView.dispatchChildDetached(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(i)
    }

    override fun rewindDescriptor(): ParcelFileDescriptor {
        val pFd = (payload as ObjectDispatcher).value as ParcelFileDescriptor
        try {
            // Rewinds to offset 0 so every caller reads the descriptor from the start; seek
            // failures surface as IOException.
            Os.lseek(pFd.fileDescriptor, 0L, OsConstants.SEEK_SET); return pFd
        } catch (e: ErrnoException) {
            throw IOException(e)
        }
    }

    fun saveEntry(update: RahmenUpdate) {
        val paths = update.paths
        val str = update.label
        val key = update.id
        var str2 = "|"
        for (i in paths.indices) {
            str2 = StringAppends.appendAndBuild(StringBuilders.of(str2), paths[i] as String, "|")
        }
        // The label is appended after the path list, which is the order loadEntry relies on when
        // it takes the text after the last "|".
        val value = CoreUtils.concat(str2, str)
        val sp = payload as SharedPreferences
        sp.edit().putString("" + key, value).commit()
    }

    companion object {
        @JvmStatic
        fun requireEmpty(list: List<*>) {
            val iterator = list.iterator()
            // Throws on the first element if the list has any; an empty list returns normally.
            if (iterator.hasNext()) {
                throw CoreUtils.unexpectedElement(iterator)
            }
        }
    }
}
