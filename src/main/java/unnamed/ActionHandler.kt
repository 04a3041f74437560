/*
 * Adapts one of nineteen screen, list, network and state actions to a single-argument function, so
 * each can be passed wherever a callback taking one value is expected. The constructor's kind
 * picks the branch in invoke, payload is the object that branch acts on, and the argument x is the
 * value the caller delivers; each branch casts both to the types it needs. Most branches return
 * Unit, kind 0 returns a String and kind 12 returns a Retrofit instance. A kind not listed,
 * including negative numbers, falls into the final branch.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.iconlib.edit.studio.MainActivity
import com.iconlib.edit.studio.bean.IconConfig
import com.welrovan.photocrop.PhotoCropActivity
import com.welrovan.theme.font.model.FontEntry
import com.welrovan.theme.font.preview.FontPreviewActivity
import com.welrovan.theme.store.ThemePreviewActivity
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.welrovan.theme.store.view.ThemeFeedView
import com.welrovan.theme.store.view.WallpaperFeedView
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment.DecorationItem
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment.DecorationViewHolder

import java.io.File
import java.util.Objects

import kotlinx.coroutines.Dispatchers

import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ActionHandler(val kind: Int, val payload: Any?) : (Any?) -> Any? {
    /**
     * Binds kind 10 to the task; the context argument is not kept.
     */
    constructor(task: CancellableTask, context: TaskContext) : this(10, task)

    override fun invoke(x: Any?): Any? {
        when (kind) {
            0 -> {
                // Formats one map entry as "key=value"; a key or value that is the map itself
                // (checked by reference) prints as "(this Map)", so a self-containing map does not
                // recurse forever into its own toString.
                val map = payload as AbstractMap<*, *>
                val entry = x as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                return StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                    .append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            1 -> {
                val holder = payload as DecorationViewHolder
                val item = x as DecorationItem
                holder.onDecorationSelected(item)
                return Unit
            }
            2 -> {
                val transform = payload as TransformState
                val layer = x as GraphicsLayerScope
                // The offset packs x and y as two floats in one Long; the first half drives
                // horizontal translation and the second half vertical.
                layer.translationX = unpackFloat1(transform.offset())
                layer.translationY = unpackFloat2(transform.offset())
                val scale: MutableFloatState = transform.scale
                // A single scale value is used for both axes, so scaling is always uniform.
                layer.scaleX = scale.floatValue
                layer.scaleY = scale.floatValue
                layer.rotationZ = transform.rotation.floatValue
                return Unit
            }
            3 -> {
                val state = payload as MutableState<Any?>
                val packed = (x as LongBox).packed
                // Stores a new box built from the packed value, not the incoming box itself.
                state.value = LongBox(packed)
                return Unit
            }
            4 -> {
                val view = payload as View
                val entry = x as FontEntry
                val context = view.context
                // The entry travels to the preview screen as a JSON string under
                // "extra_font_entry", so that screen must read the same key and decode it with a
                // compatible type.
                val json = Gson().toJson(entry)
                val intent = Intent(context, FontPreviewActivity::class.java)
                intent.putExtra("extra_font_entry", json)
                context.startActivity(intent)
                return Unit
            }
            5 -> {
                val dialog = payload as IconStudioDialogFragment
                val item = x as DocFile
                // The listener runs before the short toast (duration 0) is shown and the dialog is
                // dismissed.
                dialog.onItemSelectListener.invoke(item)
                Toast.makeText(dialog.requireContext(), "Selected: " + item, 0).show()
                dialog.dismiss()
                return Unit
            }
            6 -> {
                val page = payload as FontGridFragment
                val list = x as List<*>
                page.gridAdapter.submitList(list)
                return Unit
            }
            7 -> {
                val view = payload as LiveWallpaperFeedView
                // Starts work on the main thread scoped to the view; the trailing 2 is passed
                // through to the launcher unchanged, as in the other launch calls.
                CoroutineLauncher.launch(view, Dispatchers.Main, null, ThemeCoroutine(view, null, 5), 2)
                return Unit
            }
            8 -> {
                val page = payload as IconPackSettingsPage
                val item = x as DocFile
                page.binding().currentPackText.text = "当前IconPack: " + StringOps.clean(item.getName())
                // The comparison uses the raw name, while the label and file paths use the cleaned
                // name.
                if (item.getName() == "Default") {
                    val iconConfigFlow = (page.context as MainActivity).iconConfig
                    val current = (page.context as MainActivity).iconConfig.value as IconConfig
                    // only the second property is reset, the rest keep their values
                    iconConfigFlow.tryEmit(current.copy(current.component1(), ""))
                } else {
                    val packName = StringOps.clean(item.getName())
                    // The pack resolves to two locations from the same cleaned name: a directory
                    // and a sibling file with ".zip" appended.
                    val jSONArray = FileHelpers.packPath(page.requireContext(), packName) + ".zip"
                    val file = File(jSONArray)
                    val dirPath = FileHelpers.packPath(page.requireContext(), packName)
                    val dir = File(dirPath)
                    // An indeterminate, non-cancelable progress dialog is shown before the load
                    // starts and is handed to the IO task along with both paths.
                    val progressDialog = ProgressDialog.show(page.requireContext(), "请稍候", "正在加载图标包...", true, false)
                    val scope = page.lifecycleScope
                    CoroutineLauncher.launch(scope, Dispatchers.IO, null, IconPackLoadTask(dir, page, item, file, progressDialog, packName, null), 2)
                }
                return Unit
            }
            9 -> {
                val activity = payload as MainActivity
                val appItem = x as AppItem
                val mainViewModel = activity.selectedApp
                mainViewModel.value = appItem
                val current = mainViewModel.value as AppItem
                return Unit
            }
            10 -> {
                val task = payload as CancellableTask
                task.finish(null)
                return Unit
            }
            11 -> {
                val activity = payload as PhotoCropActivity
                val uri = x as Uri?
                if (uri != null) activity.setResult(-1, Intent().putExtra("selected_crop_photo_path", uri)) else activity.setResult(0)
                activity.finish()
                return Unit
            }
            12 -> {
                val callFactory = payload as Call.Factory
                val s = x as String
                var retrofit: Retrofit? = null
                val builder = Retrofit.Builder()
                builder.callFactory(callFactory)
                val httpUrl = s.toHttpUrl()
                val list = httpUrl.pathSegments
                if ("" == list[list.size - 1]) {
                    builder.baseUrl(httpUrl)
                    val gson = Gson()
                    val gsonConverterFactory = GsonConverterFactory.create(gson)
                    builder.addConverterFactory(gsonConverterFactory)
                    retrofit = builder.build()
                } else {
                    throw IllegalArgumentException("baseUrl must end in /: " + httpUrl)
                }
                return retrofit
            }
            13 -> {
                val request = payload as LoadRequest
                // Only stores the callback; nothing is invoked here.
                request.callback = x as LoadCallback
                return Unit
            }
            14 -> {
                val section = payload as IconEditFragment
                val list = x as List<*>
                Objects.toString(list)
                val adapter = section.decorationAdapter
                val items = section.decorationItems
                // The list submitted is the fragment's existing decoration items combined with the
                // incoming list.
                adapter.submitList(CollectionUtils.plus(items, list))
                return Unit
            }
            15 -> {
                val view = payload as ThemeFeedView
                // Rebinds the whole feed rather than individual rows.
                view.adapter.notifyDataSetChanged()
                return Unit
            }
            16 -> {
                val activity = payload as ThemePreviewActivity
                val error = x as Throwable?
                if (error != null) error.printStackTrace()
                // The follow-up coroutine is launched whether or not an error arrived.
                CoroutineLauncher.launch(activity, Dispatchers.Main, null, ThemePreviewSuspendLambda(activity, null, 1), 2)
                return Unit
            }
            17 -> {
                val fragment = payload as ThemeShapeFragment
                // Work is posted to the UI thread, so this callback can be delivered from any
                // thread.
                fragment.requireActivity().runOnUiThread(UiTask(11, fragment))
                return Unit
            }
            18 -> {
                val page = payload as ThemeListHolder
                CoroutineLauncher.launch(page, Dispatchers.Main, null, ThemeCoroutine(page, null, 11), 2)
                return Unit
            }
            else -> {
                val view = payload as WallpaperFeedView
                // Also reached for every kind not matched above.
                CoroutineLauncher.launch(view, Dispatchers.Main, null, FeedRefreshTask(view, null, 0), 2)
                return Unit
            }
        }
    }
}
