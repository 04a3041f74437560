/*
 * Runs a dialog over the launcher where icon colours, shape and stickers are picked for the theme
 * held in colorCache, then carries the pick over to the icons. onCreateDialog gathers the hotseat
 * and current-page views into items and itemViewMap. The colour pickers, the shape grid and the
 * sticker choice edit colorCache and call updateTheme, which registers colorCache in
 * LauncherModel.mThemePackages on an IO coroutine and then redraws the gathered views on the UI
 * thread. onDismiss saves selectedCache to settings and preferences, switches
 * launcher.model.mIconCache to its package, re-icons all model items on IO and then redraws the
 * workspace. The pager holders read launcher and colorCache when built.
 */
package com.model.creative.launcher.dialog

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.colorpicker.ColorPickHueView
import com.android.colorpicker.ColorPickSatView
import com.android.customization.model.color.ColorCustomOption
import com.android.customization.model.decorator.IconDecOption
import com.android.customization.model.decorator.IconMarkBean
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lib.request.NodeBean
import com.lib.request.Request
import com.model.creative.launcher.AppInfo
import com.model.creative.launcher.BubbleTextView
import com.model.creative.launcher.CellLayout
import com.model.creative.launcher.FolderIcon
import com.model.creative.launcher.FolderInfo
import com.model.creative.launcher.IconCache
import com.model.creative.launcher.ItemInfo
import com.model.creative.launcher.Launcher
import com.model.creative.launcher.LauncherAppWidgetHostView
import com.model.creative.launcher.LauncherModel
import com.model.creative.launcher.LauncherSettings
import com.model.creative.launcher.LauncherUtils
import com.model.creative.launcher.R
import com.model.creative.launcher.ShortcutAndWidgetContainer
import com.model.creative.launcher.ShortcutInfo
import com.model.creative.launcher.Utilities
import com.model.creative.launcher.compat.UserHandleCompat
import com.model.creative.launcher.databinding.ColorIconEditTabLayoutBinding
import com.model.creative.launcher.setting.data.SettingData
import com.model.creative.launcher.util.UIUtil
import com.model.creative.widget.OSBasicWidget
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdaptedIcon
import unnamed.BaseBottomDialogFragment
import androidx.core.graphics.ColorUtils as ColorAlphaUtils
import com.google.android.material.color.utilities.Hct as ColorHct
import unnamed.IconColorScheme
import unnamed.IconLogger
import unnamed.ListUpdateTask
import unnamed.ListUtils
import unnamed.LoadFailedTask
import unnamed.LogTree
import unnamed.Logger2
import unnamed.PaletteSet
import unnamed.SchemeVariant

/**
 * Dialog fragment that is also a coroutine scope through MainScope delegation, so launch starts on
 * the main dispatcher unless another one is passed; both launches in this class pass
 * Dispatchers.IO.
 */
@Keep
class ColorIconEditBottomDialogFragment : BaseBottomDialogFragment(), CoroutineScope by MainScope() {
    /**
     * Set in onCreateView; initViewPager and the tab colouring read it, so neither may run before
     * the view is inflated.
     */
    lateinit var binding: ColorIconEditTabLayoutBinding

    /**
     * Last colour from the hue or saturation picker. updateTheme seeds colorCache from it whenever
     * colorCache holds no colour scheme.
     */
    var selectColor: Int = -50384

    /**
     * Null until the first updateTheme, which points it at colorCache. onDismiss saves and applies
     * a theme only when it is non-null, so closing the dialog without a pick changes nothing.
     */
    var selectedCache: IconCache? = null

    /**
     * Desktop label colour, read in onCreateView; the tab strip and the option names in the colour
     * grids are painted with it.
     */
    var labelColor: Int = Color.WHITE

    lateinit var defaultCache: IconCache

    /**
     * Icon cache for the wallpaper_adapter theme package, built in onCreateDialog. Every pick
     * edits this object, and updateTheme hands it to LauncherModel.mThemePackages.
     */
    lateinit var colorCache: IconCache

    /**
     * itemViews, itemFolder and itemWidgets sort the gathered views by kind as onCreateDialog
     * finds them; the redraw after each pick works from items and itemViewMap instead.
     */
    val itemViews = ArrayList<BubbleTextView>()

    val itemFolder = ArrayList<FolderIcon>()

    val itemWidgets = ArrayList<View>()

    /**
     * Every ItemInfo from the hotseat and from the workspace page shown when the dialog was
     * created, in child order; refreshItemIcons and applyThemeIcons walk this list.
     */
    val items = ArrayList<ItemInfo>()

    /**
     * View to redraw for each entry of items. For a LauncherAppWidgetHostView that wraps an
     * OSBasicWidget as its second child, the map holds that inner widget, so refreshItemIcons
     * reaches its OSBasicWidget branch.
     */
    val itemViewMap = HashMap<ItemInfo, View>()

    /**
     * Zero until a sticker is picked; onDecorationSelected then sets it to the value of
     * ID_DARK_ICON.
     */
    var colorIconCheckButtonId: Int = 0

    var refreshLing: Boolean = false

    /**
     * Host activity, cast in onCreate. Later steps read its model, workspace, hotseat and drag
     * layer, so the fragment works only inside a Launcher.
     */
    lateinit var launcher: Launcher

    /**
     * False while editing. onDismiss sets it before applying the theme; from then on applyIcon and
     * refreshItemIcons skip hotseat items and items on the workspace page now shown, which the
     * redraws during editing have already drawn with colorCache.
     */
    var doNoRefreshFirstScreen: Boolean = false

    /**
     * Told of each colour picked on the config page. It lives only in this field, not in the
     * arguments bundle, so a fragment the system recreates has it null.
     */
    var colorCallback: ColorPickerHubCallback? = null

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host activity is not a Launcher.
        launcher = requireActivity() as Launcher

        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogStyle)

        // A fragment the system restores is built through its no-argument constructor, so
        // colorCallback, which only newInstance sets, is null and the dialog closes itself at
        // once. An exception from dismiss at this early stage is caught and ignored.
        try {
            if (colorCallback == null) {
                dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Swiping is turned off, so pages change only through tab taps that TabLayoutMediator wires
     * up; each tab's title comes from configureTabTitle by position.
     */
    private fun initViewPager() {
        val adapter = TabPagerAdapter()
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position -> configureTabTitle(tab, position) }.attach()
    }

    /**
     * Besides building the dialog, creates the icon caches and fills the item collections. The
     * window gets a transparent background and no dim, so the home screen behind it shows
     * unshaded.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.window?.let {
            it.setDimAmount(0f)
        }

        val packageName = if (TextUtils.equals("com.model.creative.launcher", "com.one.s20.launcher")) {
            "com.one.s20.launcher.s8.unity"
        } else if (Utilities.ATLEAST_U) {
            "com.model.creative.launcher.ios"
        } else "com.model.creative.launcher.ios"

        defaultCache = IconCache(launcher, packageName)
        // The stroke is cleared as soon as the cache exists; updateThemeCoroutine clears it again
        // each time colorCache is registered.
        colorCache = IconCache(launcher, "com.model.creative.launcher.wallpaper_adapter")
        colorCache.clearIconStroke()
        // Every hotseat child must carry an ItemInfo tag, or the casts throw. Each child is added
        // to items and mapped to itself.
        launcher.hotseat?.let { hotseat ->
            for (i in 0 until hotseat.layout.shortcutsAndWidgets.childCount) {
                val childView = hotseat.layout.shortcutsAndWidgets.getChildAt(i)
                if (childView is BubbleTextView) {
                    itemViews.add(childView)
                } else if (childView is FolderIcon) {
                    itemFolder.add(childView)
                }
                items.add(childView.tag as ItemInfo)
                itemViewMap[childView.tag as ItemInfo] = childView
            }
        }
        // Only the page shown now is gathered. The other pages and the all-apps list are reached
        // after dismissal through applyIconsToItems.
        launcher.mWorkspace?.let { workspace ->
            val currentPage = workspace.currentPage
            val childView = workspace.getChildAt(currentPage) as CellLayout
            for (i in 0 until (childView).shortcutsAndWidgets.childCount) {
                val shortcutsAndWidgetsChild = (childView).shortcutsAndWidgets.getChildAt(i)
                // A tip beside a shortcut (Launcher$3) shares the page and is no item.
                if (shortcutsAndWidgetsChild.tag !is ItemInfo) continue
                if (shortcutsAndWidgetsChild is BubbleTextView) {
                    itemViews.add(shortcutsAndWidgetsChild)
                } else if (shortcutsAndWidgetsChild is FolderIcon) {
                    itemFolder.add(shortcutsAndWidgetsChild)
                } else if (shortcutsAndWidgetsChild is OSBasicWidget) {
                    itemWidgets.add(shortcutsAndWidgetsChild)
                }
                items.add(shortcutsAndWidgetsChild.tag as ItemInfo)
                // Example: a host view with children frame and OSBasicWidget maps to child 1; a
                // host view with a single child, or any other view, maps to itself.
                if (shortcutsAndWidgetsChild is LauncherAppWidgetHostView && shortcutsAndWidgetsChild.childCount > 1 && shortcutsAndWidgetsChild.getChildAt(1) is OSBasicWidget) {
                    itemViewMap[shortcutsAndWidgetsChild.tag as ItemInfo] = shortcutsAndWidgetsChild.getChildAt(1)
                } else {
                    itemViewMap[shortcutsAndWidgetsChild.tag as ItemInfo] = shortcutsAndWidgetsChild
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated with no parent, so its root has no layout params of its own, and
        // explicit ones are set next.
        val bd = ColorIconEditTabLayoutBinding.inflate(inflater, null, false)
        binding = bd
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.l_dp_40).toInt()
        )
        initViewPager()

        // Read before the tab colours are set, since both tab colours derive from it.
        labelColor = SettingData.getDesktopIconLabelColor(requireContext())
        // Keeps the RGB of labelColor and forces the alpha to 0x99 for unselected tab text. White
        // 0xFFFFFFFF becomes 0x99FFFFFF, about 60 percent opaque, while the selected tab and the
        // indicator use labelColor unchanged.
        val labelTempColor = labelColor and 0xffffff or 0x99000000.toInt()
        binding.tabLayout.setTabTextColors(labelTempColor, labelColor)
        binding.tabLayout.setSelectedTabIndicatorColor(labelColor)
        return binding.root
    }


    /**
     * Receives each colour picked on the config page's hue and saturation views, after colorCache
     * has been reseeded and before updateTheme runs.
     */
    interface ColorPickerHubCallback {
        fun onColorSelected(newColor: Int)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The drag layer gets no background, no vertical offset and scale 1 again, animated over
        // 200 ms.
        val dragLayer = launcher.dragLayer
        dragLayer?.let { layer ->
            layer.background = null
            layer.animate().translationY(0f).scaleX(1f).scaleY(1f).setDuration(200)
                .start()
        }
        // Set first, so that every applyIcon run by the IO job below skips hotseat items and items
        // on the page now shown.
        doNoRefreshFirstScreen = true
        // Without a pick, selectedCache is null, nothing is saved and the launcher's icon cache
        // stays as it was.
        selectedCache?.let { cache ->
            SettingData.setThemePackageName(launcher, cache.mThemePkgName)
            SettingData.setThemeFileName(launcher, "")
            var pkgName: String? = ""
            var needRestart = false
            // Colour data is saved only for the wallpaper_adapter package with a first colour
            // scheme present; for other packages only the cache switch below happens, and
            // needRestart stays false.
            if (cache.mThemePkgName == "com.model.creative.launcher.wallpaper_adapter" && cache.colorSchemes[0] != null) {
                val sharedPreferences =
                    launcher.getSharedPreferences("com.model.creative.launcher.prefs", Context.MODE_PRIVATE)
                val edit = sharedPreferences.edit()
                val colorSchemes = cache.colorSchemes
                val array = JSONArray()
                // Each colour scheme becomes one JSON object: source custom, style VIBRANT, and
                // the fg and bg lists as Gson strings nested inside. A JSONException leaves that
                // object with the keys put before it, and it is still appended.
                for (i in 0 until colorSchemes.size) {
                    val colorScheme = colorSchemes[i]
                    val json = JSONObject()
                    try {
                        val fg1 = colorScheme.fgColors
                        json.put("android.theme.customization.color_source", "custom")
                        json.put(
                            "android.theme.customization.theme_style",
                            SchemeVariant.VIBRANT
                        )
                        json.put("fg", Gson().toJson(fg1))
                        json.put("bg", Gson().toJson(colorScheme.bgColors))
                    } catch (e: JSONException) {
                    }
                    array.put(json)
                }
                // commit writes synchronously, so the value is stored before the icon refresh
                // starts.
                edit.putString("theme_customization_overlay_packages", array.toString())
                    .commit()
                val array1 = JSONArray()
                // Stickers are stored as one JSON object per IconDecOption. A JSONException stops
                // the loop and keeps the entries already added; with no options the stored string
                // is an empty array.
                if (cache.iconPackConfig != null && cache.iconPackConfig?.decOptions?.isNotEmpty() == true) {
                    val iconDecOptions = cache.iconPackConfig?.decOptions
                    if (iconDecOptions != null) {
                        try {
                            for (iconDecOption in iconDecOptions) {
                                val json = JSONObject()
                                json.put("dec_name", iconDecOption.decTitle)
                                json.put("dec_scale", iconDecOption.decScale)
                                json.put("dec_offsetX", iconDecOption.offsetX)
                                json.put("dec_offsetY", iconDecOption.offsetY)
                                json.put("icon_dec_index", iconDecOption.index)
                                json.put("icon_dec_res", iconDecOption.iconMarkBean.toJson())
                                array1.put(json)
                            }
                        } catch (e: JSONException) {
                        }
                    }
                }
                // Gson writes a null iconStroke as the text null.
                launcher.getSharedPreferences(
                        "com.model.creative.launcher.prefs",
                        Context.MODE_PRIVATE
                    ).edit()
                    .putString("theme_icon_stroke", Gson().toJson(cache.iconPackConfig?.iconStroke))
                    .putString("theme_icon_decorator", array1.toString())
                    .commit()
                // Shapes are joined into one string, each Logger2.toShapeString followed by a
                // semicolon: two shapes a and b give a;b;. An empty shape list gives the empty
                // string, and no list at all stores null.
                val shapeList = cache.iconPackConfig?.shapes
                if (shapeList != null) {
                    for (shapeOption in shapeList) {
                        pkgName = pkgName + Logger2.toShapeString(shapeOption) + ";"
                    }
                } else {
                    pkgName = null
                }
                PaletteSet.getInstance(context).putString(
                    PaletteSet.getPrefsName(context),
                    "theme_icon_shape",
                    pkgName
                )
                // needRestart becomes the check flag of applyIcon, which turns on the dominant-hue
                // and adapted-resource path for shortcuts.
                needRestart = true
            }
            // The launcher's own icon cache is switched to the chosen package and reset here on
            // the main thread, before the IO job, because applyIcon in that job reads icons
            // through launcher.model.mIconCache.
            launcher.model.mIconCache.setThemePackage(cache.mThemePkgName)
            launcher.model.mIconCache.setTempIconCache(false)
            launcher.model.mIconCache.updateIconConfig()
            launcher.model.mIconCache.clear()
            launcher.model.mIconCache.flush()
            launcher.model.mIconCache.mHadChangeTheme = true
            launcher.model.mIconCache.colorSchemes?.clear()
            launcher.model.mIconCache.updateColorAdapter()
            // applyThemeIcons covers the gathered items first, then applyIconsToItems covers the
            // whole model. The completion handler may run on any thread, so it posts
            // refreshWorkspaceIcons to the UI thread; it runs even when the job failed.
            launch(Dispatchers.IO) {
                applyThemeIcons(needRestart)
                // The other pages and the drawer take the theme too.
                applyIconsToItems(AdaptedIcon().also { it.icon = needRestart })
            }.invokeOnCompletion {
                launcher.runOnUiThread {
                    refreshWorkspaceIcons()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Redraws every shortcut in every workspace container from its ShortcutInfo and the launcher's
     * icon cache, and each folder's contents with selectedCache, then asks the launcher to refresh
     * the all-apps view. onDismiss calls it only inside its selectedCache?.let block, where the !!
     * below holds.
     */
    fun refreshWorkspaceIcons() {
        launcher.mWorkspace.let { workspace ->
            val container = workspace.getAllShortcutAndWidgetContainers()
            for (item in container) {
                val cell = (item as ShortcutAndWidgetContainer)
                for (i in 0 until cell.childCount) {
                    val view = cell.getChildAt(i)
                    // A BubbleTextView here must carry a ShortcutInfo tag, or the cast throws.
                    if (view is BubbleTextView) {
                        view.applyFromShortcutInfo(
                            view.tag as ShortcutInfo,
                            launcher.model.mIconCache
                        )
                    } else if (view is FolderIcon) {
                        val folder = view.folder
                        folder?.itemsInReadingOrder?.let { sc ->
                            for (shortcut in sc) {
                                (shortcut as BubbleTextView).applyFromShortcutInfo(
                                    shortcut.tag as ShortcutInfo,
                                    selectedCache!!
                                )
                            }
                        }
                        // The folder's preview background is rebuilt from its FolderInfo, and
                        // onItemsChanged redraws the preview with the updated children.
                        if (view.mInfo != null) {
                            view.setPreviewBackground(view.mInfo!!)
                        }
                        view.onItemsChanged()
                    }
                }
            }
            launcher.refreshAllAppsView()
        }
    }

    /**
     * Redraws only the gathered items with selectedCache; updateTheme posts it to the UI thread
     * after each pick. While doNoRefreshFirstScreen is false nothing is skipped. Once onDismiss
     * has set it, hotseat shortcuts and folders and those on the page now shown are left alone,
     * and widgets are left alone whenever they sit on the desktop.
     */
    private fun refreshItemIcons() {
        for (item in items) {
            val childView = itemViewMap[item]
            if (childView is BubbleTextView) {
                if (doNoRefreshFirstScreen) {
                    if (item.container.toInt() == LauncherSettings.Favorites.CONTAINER_HOTSEAT) {
                        IconLogger.tree.tag(TAG)
                        LogTree.i("Is Hot Seat Skip refresh ${item.title}")
                        continue
                    } else if (item.container.toInt() == LauncherSettings.Favorites.CONTAINER_DESKTOP) {
                        val workspace = launcher.mWorkspace
                        if (workspace != null && item.screenId == workspace.getScreenIdForPageIndex(workspace.currentPage)) {
                            IconLogger.tree.tag(TAG)
                            LogTree.i("Is Workspace Current page Skip refresh ${item.title}")
                            continue
                        }
                    }
                }
                // The item must be a ShortcutInfo; selectedCache is set by updateTheme before it
                // schedules this method.
                childView.applyFromShortcutInfo(item as ShortcutInfo, selectedCache!!)
            } else if (childView is FolderIcon) {
                if (doNoRefreshFirstScreen) {
                    if (item.container.toInt() == LauncherSettings.Favorites.CONTAINER_HOTSEAT) {
                        IconLogger.tree.tag(TAG)
                        LogTree.i("Is Hot Seat Skip refresh ${item.title}")
                        continue
                    } else if (item.container.toInt() == LauncherSettings.Favorites.CONTAINER_DESKTOP) {
                        val workspace = launcher.mWorkspace
                        if (workspace != null && item.screenId == workspace.getScreenIdForPageIndex(workspace.currentPage)) {
                            IconLogger.tree.tag(TAG)
                            LogTree.i("Is Workspace Current page Skip refresh ${item.title}")
                            continue
                        }
                    }
                }
                // Each child of the folder is redrawn with selectedCache, and then the folder
                // preview is rebuilt.
                val folder = childView.folder
                folder?.itemsInReadingOrder?.let { sc ->
                    for (shortcut in sc) {
                        (shortcut as BubbleTextView).applyFromShortcutInfo(
                            shortcut.tag as ShortcutInfo,
                            selectedCache!!
                        )
                    }
                }
                if (childView.mInfo != null) {
                    childView.setPreviewBackground(childView.mInfo!!)
                }
                childView.onItemsChanged()
            } else if (childView is OSBasicWidget) {
                // With the flag unset, every widget is recoloured from selectedCache; with it set,
                // only widgets outside the desktop container are.
                if (!doNoRefreshFirstScreen || item.container.toInt() != LauncherSettings.Favorites.CONTAINER_DESKTOP)
                    childView.updateIconColor(selectedCache)
            }
        }
    }

    fun updateTheme() {
        // Every choice of the editor is made on colorCache, which the icons then take; a first
        // choice without a colour takes the default one.
        if (colorCache.colorSchemes.isEmpty()) {
            applySeedColor(selectColor)
        }
        // colorCache is flushed, becomes the selected cache and is registered on an IO coroutine;
        // the redraw waits for that job to finish.
        colorCache.flush()
        selectedCache = colorCache
        launch(Dispatchers.IO) {
            updateThemeCoroutine()
        }.invokeOnCompletion {
            refreshLing = false
            if (it != null) {
                IconLogger.tree.tag(TAG)
                LogTree.e("Process Restart")
            } else {
                launcher.runOnUiThread {
                    refreshItemIcons()
                }
            }
        }
    }

    private suspend fun updateThemeCoroutine() {
        // Acts only when the selected cache belongs to the wallpaper_adapter package. colorCache
        // loses its stroke, is stored in LauncherModel.mThemePackages under that package name, is
        // flagged as a temporary icon cache and gets selectedCache's iconPackConfig, and the !!
        // throws if that config is null.
        if (selectedCache!!.mThemePkgName == "com.model.creative.launcher.wallpaper_adapter") {
            colorCache.clearIconStroke()
            LauncherModel.mThemePackages["com.model.creative.launcher.wallpaper_adapter"] = colorCache
            LauncherModel.mThemePackages["com.model.creative.launcher.wallpaper_adapter"]?.setTempIconCache(
                true
            )
            LauncherModel.mThemePackages["com.model.creative.launcher.wallpaper_adapter"]?.iconPackConfig =
                selectedCache?.iconPackConfig!!
        }
    }

    // Re-applies icons of the collected items with the launcher's icon cache after the theme is saved
    private suspend fun applyThemeIcons(check: Boolean) {
        // The check flag is passed through unchanged; folders among the items recurse inside
        // applyIcon.
        for (item in items) {
            applyIcon(item, launcher.model.mIconCache, check)
        }
    }

    companion object {
        const val TAG = "ColorIconEditFragment"

        /**
         * The callback goes into a field, not into the arguments, so it is lost when the system
         * recreates the fragment and onCreate then closes the dialog.
         */
        fun newInstance(
            cb: ColorPickerHubCallback?
        ): ColorIconEditBottomDialogFragment {
            val colorPickerDialog = ColorIconEditBottomDialogFragment()
            colorPickerDialog.colorCallback = cb
            return colorPickerDialog
        }

        /**
         * These equal the view types that TabPagerAdapter reads from tabConfig and the keys that
         * getTabConfig pairs with titles.
         */
        const val TAB_COLOR = 0
        const val TAB_COLOR_CONFIG = 1
        const val TAB_SHAPE = 2
        const val TAB_DECORATION = 3

        /**
         * Option ids for the two colour grids. ID_UNICOLOR_ICON through ID_INVERT_COLOR_ICON
         * belong to the config grid and the rest to the colour grid; the preselection code in
         * ColorViewHolder and ColorConfigViewHolder compares against these values.
         */
        const val ID_DEFAULT_ICON = 1001
        const val ID_COLOR_ICON = 1002
        const val ID_DARK_ICON = 1003
        const val ID_BLACKWHITE_ICON = 1004
        const val ID_UNICOLOR_ICON = 1005
        const val ID_ADJACENT_COLOR_ICON = 1006
        const val ID_INVERT_COLOR_ICON = 1007
        const val ID_COLORFUL_ICON = 1008
        const val ID_FRESH_ICON = 1009
        const val ID_RAINBOW_ICON = 1010
        const val ID_MACARON_ICON = 1011
        const val ID_MORANDI_ICON = 1012
        const val ID_MONDRIAN_1_ICON = 1013
        const val ID_UKIYOE_ICON = 1014
        const val ID_DUNHUANG_ICON = 1015
        const val ID_VANGOGH_STARRY_NIGHT = 1016
        const val ID_VANGOGH_PLAIN_AUVERS = 1017
        const val ID_VANGOGH_OLD_VINEYARD = 1018
        const val ID_VANGOGH_RED_POPPIES = 1019
        const val ID_PICASSO_EMBRACE = 1020
        const val ID_PICASSO_MUSKETEER = 1021
        const val ID_PICASSO_AUBADE = 1022
        const val ID_PICASSO_DANAE = 1023
        const val ID_PICASSO_APOLLO = 1024
        const val ID_PICASSO_LA_GERBE = 1025
        const val ID_PICASSO_KINGS_SADNESS = 1026
        const val ID_PICASSO_BEASTS_SEA = 1027
        const val ID_PICASSO_RIDERS_BEACH = 1028
        const val ID_WHITE_TRANSPARENT = 1029
        const val ID_BLACK_TRANSPARENT = 1030
        const val ID_COLORFUL_TRANSPARENT = 1031
    }

    /**
     * Builds one candidate scheme per configuration, using it as background and the other
     * configurations that contrast enough with it as foregrounds, then keeps at most maxSchemes.
     * Example: the eight single-colour configs from applySeedColor give eight candidates, each
     * seed tested against the seven others at threshold 4.0; a seed with fewer than two passing
     * colours is dropped, and if five candidates survive, two random ones are returned.
     */
    private fun generateContrastFilteredSchemes(
        seedColor: Int,
        colorConfigurations: List<ColorCustomOption.ColorCustomInfo>,
        contrastThreshold: Double = 4.0,
        minRequiredColors: Int = 2,
        maxSchemes: Int = 2,
        tag: String = "ColorScheme"
    ): List<IconColorScheme> {
        // Each entry starts with one configuration followed by all the others in random order
        val allCombinedColors = colorConfigurations.indices.map { index ->
            val others = (colorConfigurations.take(index) + colorConfigurations.drop(index + 1)).toMutableList()
            // Shuffling changes only the order of fgColors, since every other configuration is
            // still tested.
            Collections.shuffle(others)
            val combination = ArrayList<ColorCustomOption.ColorCustomInfo>(colorConfigurations.size)
            combination.add(colorConfigurations[index])
            combination.addAll(others)
            combination
        }
        val list = ArrayList<IconColorScheme>()
        allCombinedColors.mapNotNullTo(list) { combination ->
            val scheme = IconColorScheme(seedColor, false, SchemeVariant.VIBRANT)
            // The leading entry is removed, so what is left in combination is the candidates
            // alone.
            val source = combination.removeAt(0)
            // Alpha is forced to 0xFF before testing, so 0x0033AA66 is tested as 0xFF33AA66; a
            // configuration with no colour yields no scheme.
            val seed = source.colors.firstOrNull()?.let { it or 0xFF000000.toInt() } ?: return@mapNotNullTo null
            // A candidate passes when UIUtil.calculateContrast of its first colour against the
            // opaque seed is at least contrastThreshold; candidates without a colour fail, and a
            // passing candidate keeps its own alpha.
            val validColors = combination.filter {
                val color = it.colors.firstOrNull()
                color != null && UIUtil.calculateContrast(color, seed) >= contrastThreshold
            }
            if (validColors.size < minRequiredColors) {
                IconLogger.tree.tag(TAG)
                LogTree.d("PeticSeed${Integer.toHexString(seed)} No proof of sufficient contrast(${validColors.size} 个)")
                return@mapNotNullTo null
            }
            IconLogger.tree.tag(TAG)
            LogTree.d("PeticSeed${Integer.toHexString(seed)} Qualified ${validColors.size} 种颜色\n" +
                "颜色值: ${validColors.map { Integer.toHexString(it.colors.firstOrNull() ?: 0) }}\n" +
                "对比度: ${validColors.map { String.format("%.1f", UIUtil.calculateContrast(it.colors.firstOrNull() ?: 0, seed)) }}")
            // Every scheme carries the function's seedColor, with the source configuration as its
            // only background and the passing candidates as foregrounds.
            scheme.apply {
                fgColors.addAll(validColors)
                bgColors.add(source)
            }
        }
        IconLogger.tree.tag(TAG)
        LogTree.d("生成合规色卡总数：${list.size}")
        // More than maxSchemes survivors are shuffled and cut to maxSchemes; otherwise they are
        // returned in configuration order.
        return if (list.size > maxSchemes) {
            list.shuffled().take(maxSchemes).also {
                IconLogger.tree.tag(TAG)
                LogTree.d("最终返回色卡数量：${it.size}")
            }
        } else {
            IconLogger.tree.tag(TAG)
            LogTree.d("最终返回色卡数量：${list.size}")
            list
        }
    }

    /**
     * Each seed configuration is tested against the separate candidateConfigurations list, with a
     * lower default threshold of 2.6; the alpha handling, the minimum count and the maxSchemes cut
     * work as in the overload above.
     */
    private fun generateContrastFilteredSchemes(
        seedColor: Int,
        seedConfigurations: List<ColorCustomOption.ColorCustomInfo>,
        candidateConfigurations: List<ColorCustomOption.ColorCustomInfo>,
        contrastThreshold: Double = 2.6,
        minRequiredColors: Int = 2,
        maxSchemes: Int = 2,
        tag: String = "ColorScheme"
    ): List<IconColorScheme> {
        val list = ArrayList<IconColorScheme>()
        seedConfigurations.mapNotNullTo(list) { source ->
            val seed = source.colors.firstOrNull()?.let { it or 0xFF000000.toInt() } ?: return@mapNotNullTo null
            val validColors = candidateConfigurations.filter {
                val color = it.colors.firstOrNull()
                color != null && UIUtil.calculateContrast(color, seed) >= contrastThreshold
            }
            if (validColors.size < minRequiredColors) {
                IconLogger.tree.tag(TAG)
                LogTree.d("PeticSeed${Integer.toHexString(seed)} No proof of sufficient contrast(${validColors.size} 个)")
                return@mapNotNullTo null
            }
            IconLogger.tree.tag(TAG)
            LogTree.d("PeticSeed${Integer.toHexString(seed)} Qualified ${validColors.size} 种颜色\n" +
                "颜色值: ${validColors.map { Integer.toHexString(it.colors.firstOrNull() ?: 0) }}\n" +
                "对比度: ${validColors.map { String.format("%.1f", UIUtil.calculateContrast(it.colors.firstOrNull() ?: 0, seed)) }}")
            IconColorScheme(seedColor, false, SchemeVariant.VIBRANT).apply {
                fgColors.addAll(validColors)
                bgColors.add(source)
            }
        }
        IconLogger.tree.tag(TAG)
        LogTree.d("生成合规色卡总数：${list.size}")
        return if (list.size > maxSchemes) {
            list.shuffled().take(maxSchemes).also {
                IconLogger.tree.tag(TAG)
                LogTree.d("最终返回色卡数量：${it.size}")
            }
        } else {
            IconLogger.tree.tag(TAG)
            LogTree.d("最终返回色卡数量：${list.size}")
            list
        }
    }

    /**
     * Gives colorCache the colour schemes of a seed colour: light and dark shades of the seed's
     * tonal palettes, paired by contrast (generateContrastFilteredSchemes).
     */
    private fun applySeedColor(seed: Int) {
        val hct = ColorHct.fromInt(seed)
        val palettes = SchemeVariant.VIBRANT.palettes
        // Shades at index 2 and 9 of four palettes give eight single-colour configs, in the order
        // accent1, accent2, accent3, neutral1.
        val configs = listOf(palettes.accent1, palettes.accent2, palettes.accent3, palettes.neutral1).flatMap { spec ->
            val shades = spec.shades(hct)
            listOf(shades[2], shades[9]).map { ColorCustomOption.ColorCustomInfo().apply { colors.add(it) } }
        }
        // The schemes are replaced, not merged. If no seed passes the contrast test the list stays
        // empty, and the next updateTheme reseeds from selectColor.
        colorCache.colorSchemes.clear()
        colorCache.colorSchemes.addAll(generateContrastFilteredSchemes(seed, configs))
    }

    private fun configureTabTitle(tab: TabLayout.Tab, position: Int) {
        val config = getTabConfig()
        // Titles are matched by the page's view type against the Int in each pair. A page whose
        // type is missing from the config gets an empty title.
        val type = if (position < tabConfig.size) tabConfig[position].first else -1
        // Example: when getTabConfig returns its three-entry list, page 0 has type TAB_COLOR,
        // which that list lacks, so its tab is blank, while page 1 gets Color config.
        tab.text = config.firstOrNull { it.first == type }?.second ?: ""
    }

    /**
     * Sets the icon of one model item from selectCache. Shortcuts with customIcon are left alone,
     * and after dismissal so are hotseat shortcuts and those on the page now shown. Shortcuts with
     * a named icon resource load that drawable from its own package; with check set, the base
     * icon's dominant hue is recorded and an adapted resource is preferred. Other shortcuts and
     * all apps take the cache icon for their intent, and folders recurse into their contents.
     */
    fun applyIcon(info: ItemInfo, selectCache: IconCache, check: Boolean) {
        when (info) {
            is ShortcutInfo -> {
                if (info.customIcon) return // 跳过自定义图标
                IconLogger.tree.tag(TAG)
                LogTree.i("处理应用：${info.title} 工作区页码：${launcher.mWorkspace?.run {
                    getScreenIdForPageIndex(currentPage)
                } ?: -1}")
                if (doNoRefreshFirstScreen) {
                    when {
                        // 判断是否是在该fragment刷新前进入到launcher中的第一屏
                        info.container.toInt() == LauncherSettings.Favorites.CONTAINER_HOTSEAT -> {
                            IconLogger.tree.tag(TAG)
                            LogTree.i("Is Hot Seat Skip refresh ${info.title}")
                            return
                        }

                        info.container.toInt() == LauncherSettings.Favorites.CONTAINER_DESKTOP -> {
                            launcher.mWorkspace?.let { workspace ->
                                val currentPage = workspace.currentPage
                                if (info.screenId == workspace.getScreenIdForPageIndex(currentPage)) {
                                    IconLogger.tree.tag(TAG)
                                    LogTree.i("Is Workspace Current page Skip refresh ${info.title}")
                                    return
                                }
                            }
                        }
                    }
                }
                // An absent icon resource, or one with an empty name, falls back to the cache icon
                // for the intent.
                val scid = info.iconResource ?: run {
                    info.mIcon = selectCache.getIcon(info.intent, UserHandleCompat.myUserHandle())
                    return
                }
                if (TextUtils.isEmpty(scid.resourceName)) {
                    info.mIcon = selectCache.getIcon(info.intent, UserHandleCompat.myUserHandle())
                    return
                }
                val pm = launcher.packageManager
                // Resources are loaded from the icon resource's own package. If that package is not
                // installed, the icon comes from the cache by intent.
                val wallResources = try {
                    pm.getResourcesForApplication(info.iconResource.packageName)
                } catch (e: PackageManager.NameNotFoundException) {
                    info.mIcon = selectCache.getIcon(info.intent, UserHandleCompat.myUserHandle())
                    return
                }
                val cacheEntry = IconCache.CacheEntry()

                val scrPkgName = info.iconResource.packageName
                // 默认壁纸图标资源名
                val scrName = info.iconResource.resourceName
                // 壁纸图标id
                val wallScrId = wallResources.getIdentifier(scrName, "drawable", scrPkgName)
                // 重置壁纸图标id为本色的id
                var baseScrId = wallScrId
                // 重置壁纸图标名为本色的图标名
                var baseScrName: String = scrName
                // With check, the base icon's dominant hue goes into cacheEntry.color, and the
                // resource name without the launcher's drawable prefix is looked up in
                // LauncherModel.wallAdapterResourceName; a name ending in drawable/ic_mail is
                // looked up as ic_mail.
                if (check) {
                    val baseIcon = selectCache.getFullResIcon(wallScrId, info.iconResource.packageName)
                    if (baseIcon is BitmapDrawable) {
                        cacheEntry.color = LauncherUtils.findDominantColorByHue(baseIcon.bitmap)
                    }
                    val adapterScrName = LauncherModel.wallAdapterResourceName[
                        scrName.replace("com.model.creative.launcher:drawable/", "")]
                    // A found name always becomes baseScrName, but the adapted drawable is used,
                    // and realMono set, only when its id resolves to a positive value; otherwise
                    // the original drawable is still loaded.
                    if (!adapterScrName.isNullOrEmpty()) {
                        val adapterScrId = wallResources.getIdentifier(
                            adapterScrName, "drawable", info.iconResource.packageName)
                        if (adapterScrId > 0) {
                            cacheEntry.realMono = true
                            baseScrId = adapterScrId
                        }
                        baseScrName = adapterScrName
                    }
                }
                // A bitmap drawable is used as is; any other drawable is rendered to a bitmap.
                val parseColorWallIcon = selectCache.getFullResIcon(baseScrId, info.iconResource.packageName)
                if (parseColorWallIcon is BitmapDrawable) {
                    cacheEntry.icon = parseColorWallIcon.bitmap
                } else {
                    cacheEntry.icon = Utilities.createIconBitmap(parseColorWallIcon, launcher)
                }
                // With check, the entry goes through selectCache.iconHandle, keyed by a
                // ComponentName of the launcher package and baseScrName, before its icon is taken;
                // without check the icon is rendered again from the drawable.
                if (check) {
                    selectCache.iconHandle(ComponentName(
                        "com.model.creative.launcher", baseScrName), cacheEntry)
                    info.mIcon = cacheEntry.icon
                } else {
                    cacheEntry.icon = Utilities.createIconBitmap(parseColorWallIcon, launcher)
                    info.mIcon = cacheEntry.icon
                }
            }
            is AppInfo -> {
                // Apps carry no resource path, so only the cache lookup by intent for the current
                // user applies.
                info.iconBitmap = selectCache.getIcon(info.intent, UserHandleCompat.myUserHandle())
            }
            // 文件夹递归处理其内容
            is FolderInfo -> {
                info.contents.forEach { applyIcon(it, selectCache, check) }
            }
        }
    }

    /**
     * The 24 shapes of the shape grid in display order, each with a label from resources, a
     * preview drawable and the key that ShapeViewHolder copies into the customization model's
     * IconShapeOption. flower_7 and flower_8 share one label but keep their own keys.
     */
    fun getShapeOptions(): List<IconShapeOption> {
        val list = ArrayList<IconShapeOption>()
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.squircle)), R.drawable.squircle, "squircle"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.squareSmallCorner)), R.drawable.square_small_corner, "square_small_corner"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.roundSquare)), R.drawable.round_square, "round_square"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.circle)), R.drawable.circle, "circle"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.teardrop)), R.drawable.teardrop, "teardrop"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.hexagon)), R.drawable.hexagon, "hexagon"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.stamp)), R.drawable.stamp, "stamp"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.octagon)), R.drawable.octagon, "octagon"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.heart)), R.drawable.heart, "heart"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.shape3)), R.drawable.flower_3, "shape3"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.shape7)), R.drawable.shape_flower_7, "shape7"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.shape15)), R.drawable.flower_15, "shape15"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.shape4)), R.drawable.flower_4, "shape4"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.shape12)), R.drawable.flower_12, "shape12"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.amber)), R.drawable.amber, "amber"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.hive)), R.drawable.hive, "hive"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.roundPentagon)), R.drawable.round_pentagon, "round_pentagon"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.shape8)), R.drawable.shape_flower_8, "shape8"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.star)), R.drawable.star, "star"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.flower)), R.drawable.flower_7, "flower_7"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.flower)), R.drawable.flower_8, "flower_8"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.lemon)), R.drawable.lemon, "lemon"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.roundRectangle)), R.drawable.round_rectangle, "round_rectangle"))
        list.add(IconShapeOption(Objects.requireNonNull<String>(getString(R.string.apple)), R.drawable.apple, "apple"))
        return list
    }

    /**
     * The colour grid's 28 options in display order; ColorViewHolder finds its preselected
     * position here by id. Example: ID_DARK_ICON sits at position 2 and ID_RAINBOW_ICON at
     * position 6.
     */
    fun getColorOptions(): List<ColorOption> {
        return listOf(
            ColorOption(ID_DEFAULT_ICON, R.drawable.icon_peiliao_se0, "Default"),
            ColorOption(ID_COLOR_ICON, R.drawable.icon_peiliao_se1, "ColorIcon"),
            ColorOption(ID_DARK_ICON, R.drawable.icon_peiliao_se2, "Dark"),
            ColorOption(ID_BLACKWHITE_ICON, R.drawable.icon_peiliao_se3, "BlackWhite"),
            ColorOption(ID_COLORFUL_ICON, R.drawable.icon_peiliao_se4, "Colorful"),
            ColorOption(ID_FRESH_ICON, R.drawable.icon_peiliao_se5, "Fresh"),
            ColorOption(ID_RAINBOW_ICON, R.drawable.icon_peiliao_se6, "Rainbow"),
            ColorOption(ID_MACARON_ICON, R.drawable.icon_peiliao_se7, "Macaron"),
            ColorOption(ID_MORANDI_ICON, R.drawable.icon_peiliao_se8, "Morandi"),
            ColorOption(ID_MONDRIAN_1_ICON, R.drawable.icon_peiliao_se9, "Mondrian"),
            ColorOption(ID_UKIYOE_ICON, R.drawable.icon_peiliao_s10, "Ukiyoe"),
            ColorOption(ID_DUNHUANG_ICON, R.drawable.icon_peiliao_s11, "DunHuang"),
            ColorOption(ID_VANGOGH_STARRY_NIGHT, R.drawable.icon_peiliao_s12, "The Starry Night"),
            ColorOption(ID_VANGOGH_PLAIN_AUVERS, R.drawable.icon_peiliao_s13, "Plain near Auvers"),
            ColorOption(ID_VANGOGH_OLD_VINEYARD, R.drawable.icon_peiliao_s14, "Old Vineyard"),
            ColorOption(ID_VANGOGH_RED_POPPIES, R.drawable.icon_peiliao_s15, "Red Poppies"),
            ColorOption(ID_PICASSO_EMBRACE, R.drawable.icon_peiliao_s16, "Embrace"),
            ColorOption(ID_PICASSO_MUSKETEER, R.drawable.icon_peiliao_s17, "Musketeer"),
            ColorOption(ID_PICASSO_AUBADE, R.drawable.icon_peiliao_s18, "The Aubade"),
            ColorOption(ID_PICASSO_DANAE, R.drawable.icon_peiliao_s19, "Danae"),
            ColorOption(ID_PICASSO_APOLLO, R.drawable.icon_peiliao_s20, "Apollo"),
            ColorOption(ID_PICASSO_LA_GERBE, R.drawable.icon_peiliao_s21, "La gerbe"),
            ColorOption(ID_PICASSO_KINGS_SADNESS, R.drawable.icon_peiliao_s22, "King's Sadness"),
            ColorOption(ID_PICASSO_BEASTS_SEA, R.drawable.icon_peiliao_s23, "Beasts of Sea"),
            ColorOption(ID_PICASSO_RIDERS_BEACH, R.drawable.icon_peiliao_s24, "Riders on Beach"),
            ColorOption(ID_WHITE_TRANSPARENT, R.drawable.icon_peiliao_s25, "White transparent"),
            ColorOption(ID_BLACK_TRANSPARENT, R.drawable.icon_peiliao_s26, "Black transparent"),
            ColorOption(ID_COLORFUL_TRANSPARENT, R.drawable.icon_peiliao_s27, "Colorful transparent")
        )
    }

    /**
     * The colour-config grid's three options; ID_UNICOLOR_ICON, the one ColorConfigViewHolder may
     * preselect, is at position 0.
     */
    fun getColorConfigOptions(): List<ColorOption> {
        return listOf(
            ColorOption(ID_UNICOLOR_ICON, R.drawable.icon_peiliao_se0_s0, "Unicolor"),
            ColorOption(ID_ADJACENT_COLOR_ICON, R.drawable.icon_peiliao_se0_s1, "Adjacent"),
            ColorOption(ID_INVERT_COLOR_ICON, R.drawable.icon_peiliao_se0_s2, "Invert")
        )
    }

    /**
     * Tab titles keyed by page type. When the app's package name matches the one tested here,
     * TAB_COLOR is absent and configureTabTitle leaves the first page's title empty; the pages
     * themselves still come from tabConfig.
     */
    fun getTabConfig(): List<Pair<Int, String>> {
        // A detached fragment has no context, which falls through to the four-entry list.
        return if (context?.packageName == "com.one.s20.launcher") {
            listOf(
                Pair(TAB_COLOR_CONFIG, "Color config"),
                Pair(TAB_SHAPE, "Shape"),
                Pair(TAB_DECORATION, "Stickers")
            )
        } else {
            listOf(
                Pair(TAB_COLOR, "Color"),
                Pair(TAB_COLOR_CONFIG, "Color config"),
                Pair(TAB_SHAPE, "Shape"),
                Pair(TAB_DECORATION, "Stickers")
            )
        }
    }


    /**
     * Builds the colour-config page once, when the pager creates it: a three-column option grid,
     * hue and saturation pickers wired to one callback, and a preselected option taken from the
     * launcher's current icon cache.
     */
    inner class ColorConfigViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val hueSeekbar: ColorPickHueView = view.findViewById(2131362986)
        val alphaSeekbar: ColorPickSatView = view.findViewById(2131361928)
        
        private val colorConfigAdapter: ColorConfigAdapter

        init {
            val recyclerView = view.findViewById<RecyclerView>(2131362283)
            recyclerView.layoutManager = GridLayoutManager(view.context, 3)
            colorConfigAdapter = ColorConfigAdapter(configs = getColorConfigOptions(), onConfigClick = { })
            recyclerView.adapter = colorConfigAdapter
            // Each picked colour is shown on both pickers, becomes selectColor, reseeds
            // colorCache, goes to colorCallback and triggers updateTheme, which reseeds again only
            // if applySeedColor left colorCache with no scheme.
            val callback = object : ColorPickerHubCallback {
                override fun onColorSelected(newColor: Int) {
                    val hsv = FloatArray(3)
                    Color.colorToHSV(newColor, hsv)
                    // hsv holds hue, saturation and value in that order, so the hue view gets the
                    // saturation and the saturation view the whole triple.
                    hueSeekbar.setSat(hsv.get(1))
                    alphaSeekbar.setHsv(hsv)
                    hueSeekbar.invalidate()
                    alphaSeekbar.invalidate()
                    selectColor = newColor
                    applySeedColor(newColor)
                    colorCallback?.onColorSelected(newColor)
                    updateTheme()
                }
            }
            hueSeekbar.setColorHueCallback(callback)
            alphaSeekbar.setColorHueCallback(callback)
            // 默认选中区域
            val iconCache = launcher.model?.mIconCache
            // Unicolor is preselected only when the launcher cache uses the wallpaper_adapter
            // package, its first scheme has colour infos, and its stroke option has strokeShape
            // true and strokeType 2; otherwise nothing is selected.
            if (iconCache != null && iconCache.mThemePkgName == "com.model.creative.launcher.wallpaper_adapter") {
                val list = iconCache.colorSchemes
                if (ListUtils.isNotEmpty(list) && !iconCache.colorSchemes[0].colorInfos.isEmpty()) {
                    val c = iconCache.colorSchemes[0].colorInfos[0] as ColorCustomOption.ColorCustomInfo
                    if (iconCache.iconPackConfig?.strokeOption?.strokeShape == true
                            && iconCache.iconPackConfig?.strokeOption?.strokeType == 2) {
                        var index = -1
                        // Finds the position of ID_UNICOLOR_ICON by id, which is 0 in the current
                        // list.
                        for (i in getColorConfigOptions().indices) {
                            if (getColorConfigOptions()[i].id == 1005) {
                                index = i
                                break
                            }
                        }
                        if (index >= 0) {
                            colorConfigAdapter.setSelectedPosition(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the colour page once: a four-column grid of getColorOptions and a preselected option
     * worked out from the launcher cache's first colour and its stroke settings.
     */
    inner class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val colorAdapter: ColorAdapter

        init {
            val recyclerView = view.findViewById<RecyclerView>(2131362313)
            recyclerView.layoutManager = GridLayoutManager(view.context, 4)
            colorAdapter = ColorAdapter(colors = getColorOptions(), onColorClick = { })
            recyclerView.adapter = colorAdapter
            // 默认选中区域
            val iconCache = launcher.model?.mIconCache
            if (iconCache != null && iconCache.mThemePkgName == "com.model.creative.launcher.wallpaper_adapter"
                    && ListUtils.isNotEmpty(iconCache.colorSchemes)
                    && !iconCache.colorSchemes[0].colorInfos.isEmpty()) {
                val info = iconCache.colorSchemes[0].colorInfos[0] as ColorCustomOption.ColorCustomInfo
                val variant = SchemeVariant.VIBRANT
                val palettes = variant.palettes
                val seedHct = ColorHct.fromInt(-876129)
                // Low-chroma seeds fall back to a fixed blue unless the variant keeps the content color
                val hct = ColorHct.fromInt(
                        if (variant != SchemeVariant.CONTENT && seedHct.chroma < 5.0f) -14979341 else -876129)
                // Only the accent1 shades feed the comparison below.
                val accent1 = palettes.accent1.shades(hct)
                palettes.accent2.shades(hct)
                palettes.accent3.shades(hct)
                palettes.neutral1.shades(hct)
                palettes.neutral2.shades(hct)
                // The choice defaults to ID_DARK_ICON. A first colour other than -1 tries the
                // rules in order: type color_source gives ID_RAINBOW_ICON on a matching stroke
                // colour, else ID_COLORFUL_ICON on strokeType 1; other types give ID_MORANDI_ICON
                // on a matching second colour, else ID_MACARON_ICON when the first colour equals
                // the opaque accent1 shade 6 and there is a second colour.
                var selectedId = 1003
                if (info.colors[0] != -1) {
                    if (info.type == "color_source") {
                        if (iconCache.iconPackConfig?.strokeOption?.strokeColor == -15584170) {
                            selectedId = 1010
                        } else if (iconCache.iconPackConfig?.strokeOption?.strokeType == 1) {
                            selectedId = 1008
                        }
                    } else if (info.colors.size > 1 && info.colors[1] == -12959399) {
                        selectedId = 1012
                    } else if (info.colors.size > 1
                            && info.colors[0] == ColorAlphaUtils.setAlphaComponent(accent1[6], 255)) {
                        selectedId = 1011
                    }
                }
                // The id is turned into a grid position; an id missing from getColorOptions leaves
                // the grid without a selection.
                var index = -1
                for (i in getColorOptions().indices) {
                    if (getColorOptions()[i].id == selectedId) {
                        index = i
                        break
                    }
                }
                if (index >= 0) {
                    colorAdapter.setSelectedPosition(index)
                }
            }
        }
    }

    /**
     * Sticker grid adapter. Each node's IconMarkBean data paths become one item apiece, tagged
     * with the path's index, after a leading none item. Example: nodes with two and three paths
     * give six items, none at position 0 and the second node's paths at 3 to 5 with dataIndex 0 to
     * 2.
     */
    inner class DecorationAdapter(
           data: ArrayList<NodeBean<IconMarkBean>?>,
            val onDecorationClick: (DecorationItem) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val flattenedItems: ArrayList<DecorationItem>
        /**
         * -1 means no cell is selected until the first tap.
         */
        private var selectedPosition = -1

        init {
            val itemList = ArrayList(
                    data.map {
                        var resBean: IconMarkBean = it?.resources as IconMarkBean
                        resBean.data.mapIndexed() { index: Int, resourcePath: String ->
                            DecorationItem(it, index, resourcePath, false)
                        }
                    }.flatten())
            flattenedItems = (listOf(DecorationItem(null, -1, "", true)) + itemList) as ArrayList<DecorationItem>
        }

        override fun getItemCount() = flattenedItems.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = flattenedItems[position]
            (holder as DecorationViewHolder).bind(item, position == selectedPosition)
        }

        override fun onCreateViewHolder(parent: ViewGroup, position: Int) =
                DecorationViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_decoration, parent, false)!!)

        inner class DecorationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val decorationIcon: ImageView = view.findViewById(2131362499)
            private val decorationIconChecked: ImageView = view.findViewById(2131362500)

            
            init {
                // A tap moves the selection, redraws the old and the new cell and reports the
                // item; taps while adapterPosition is NO_POSITION, as during a layout pass, are
                // ignored.
                view.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val oldPosition = selectedPosition
                        selectedPosition = position
                        notifyItemChanged(oldPosition)
                        notifyItemChanged(selectedPosition)
                        onDecorationClick(flattenedItems[position])
                    }
                }
            }

            // The none item shows a fixed drawable; other items load a preview through Request
            // from their path and the node's preview, or an empty string when the node has none.
            fun bind(item: DecorationItem, selected: Boolean) {
                if (item.isNone) {
                    decorationIcon.setImageResource(2131232056)
                } else {
                    Request.companion().loadPreview(requireContext(), decorationIcon, item.resourcePath, item.nodeBean?.preview?:"",
                            0)
                }
                decorationIcon.isSelected = selected
                decorationIconChecked.isSelected = selected
            }
        }
    }
    
    /**
     * Option list for the colour-config page with one selected position; names are painted in
     * labelColor, and only the icon's selected state marks the choice.
     */
    inner class ColorConfigAdapter(
            @JvmField val configs: List<ColorOption>,
            @JvmField val onConfigClick: (ColorOption) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @JvmField var selectedPosition = -1

        override fun getItemCount() = configs.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ColorConfigViewHolder).bind(configs[position], position == selectedPosition)
        }

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
            return ColorConfigViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_color_config, parent, false)
            )
        }

        /**
         * Redraws both the old and the new position, so only the new one is bound as selected.
         */
        fun setSelectedPosition(position: Int) {
            val oldPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
        }

        inner class ColorConfigViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val colorConfigIcon: ImageView = view.findViewById(2131362281)
            private val colorConfigName: TextView = view.findViewById(2131362282)

            init {
                // A tap selects the cell at its current adapter position and reports that option;
                // taps without a position are ignored.
                view.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        setSelectedPosition(position)
                        onConfigClick(configs[position])
                    }
                }
            }

            fun bind(option: ColorOption, isSelected: Boolean) {
                colorConfigIcon.setImageResource(option.iconRes)
                colorConfigName.text = option.name
                colorConfigName.setTextColor(labelColor)
                colorConfigIcon.isSelected = isSelected
            }
        }
    }
    
    /**
     * hashCode and toString are written by hand, while equals stays generated over id, iconRes and
     * name, the same fields hashCode mixes, so equal options hash alike. Example: id 1, iconRes 2
     * and name hash h give (31 + h) * 31 + 2.
     */
    data class ColorOption(
            val id: Int,
            val iconRes: Int,
            val name: String
    ) {
        override fun hashCode(): Int = (id * 31 + name.hashCode()) * 31 + iconRes

        override fun toString(): String = "ColorOption(id=$id, name=$name, iconRes=$iconRes)"
    }
    
    /**
     * Option list for the colour page with one selected position; unlike the config grid, the
     * whole cell view carries the selected state.
     */
    inner class ColorAdapter(
            private val colors: List<ColorOption>,
            private val onColorClick: (ColorOption) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var selectedPosition = -1

        override fun getItemCount() = colors.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ColorViewHolder).bind(colors[position], position == selectedPosition)
        }

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
            return ColorViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false)
            )
        }

        fun setSelectedPosition(position: Int) {
            val oldPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
        }

        inner class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            private val colorIconPreview: ImageView = view.findViewById(2131362288)
            private val colorName: TextView = view.findViewById(2131362295)

            init {
                // A tap selects the cell at its current adapter position and reports that option;
                // taps without a position are ignored.
                view.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        setSelectedPosition(position)
                        onColorClick(colors[position])
                    }
                }
            }

            fun bind(option: ColorOption, isSelected: Boolean) {
                colorIconPreview.setImageResource(option.iconRes)
                colorName.text = option.name
                colorName.setTextColor(labelColor)
                itemView.isSelected = isSelected
            }
        }
    }
    
    /**
     * Runs applyIcon over every workspace item in LauncherModel.sBgDataModel and every all-apps
     * entry, with the launcher's icon cache and the flag carried in adaptedIcon.icon. onDismiss
     * calls it on an IO coroutine after applyThemeIcons.
     */
    private fun applyIconsToItems(adaptedIcon: AdaptedIcon) {
        LauncherModel.sBgDataModel.workspaceItems.forEach {
            applyIcon(it,launcher.model.mIconCache,adaptedIcon.icon)
        }
        launcher.model.mBgAllAppsList.data.forEach {
            applyIcon(it,launcher.model.mIconCache,adaptedIcon.icon)

        }

    }

    /**
     * Pager adapter with one page per tabConfig entry, the entry's Int serving as view type. Each
     * page holder sets itself up in its init block, so binding does nothing, and an unknown type
     * throws IllegalStateException.
     */
    inner class TabPagerAdapter(
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        override fun getItemCount(): Int = tabConfig.size

        override fun getItemViewType(position: Int): Int {
            return if (position < tabConfig.size) {
                tabConfig[position].first
            } else -1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { /* Configured at creation */
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> ColorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_color_picker, parent, false))
                1 -> ColorConfigViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_color_picker_config, parent, false))
                2 -> ShapeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_shape, parent, false))
                3 -> DecorationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_decoration, parent, false))
                else -> {
                    error("Invalid view type")
                }
            }
        }
    }


    /**
     * Fixes the page order and each page's view type; the strings in this list are not displayed,
     * since tab titles come from getTabConfig.
     */
    private val tabConfig = listOf(
        Pair( 0, "Color"),
        Pair(1, "Config"),
        Pair( 2, "Shape"),
        Pair(3, "Decoration")
    )



    /**
     * Builds the sticker page: a four-column grid, and a progress bar made visible while
     * loadDecorationData fetches the sticker list.
     */
    inner class DecorationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        lateinit var decorationAdapter: DecorationAdapter


        init {
            val layoutManager = GridLayoutManager(itemView.context, 4)
            recyclerView.layoutManager = layoutManager
            progressBar.visibility=View.VISIBLE
            loadDecorationData(this)
        }



        // Requests the themed_icon resource list as a list of NodeBean of IconMarkBean; the
        // TypeToken keeps that generic type at runtime for Gson. Each list callback posts a task
        // to the UI thread with this holder: a LoadFailedTask with 10 on failure, a ListUpdateTask
        // with 0 for a result and with 1 for an upgraded list. The string form of onUpgrade does
        // nothing.
        fun loadDecorationData(

            holder: DecorationViewHolder,

            ) {
            Request.companion().requestResource<IconMarkBean>(
                launcher, "https://resources.example/decorations/",
                "themed_icon", "themed_icon",
                object : Request.Callback<IconMarkBean> {
                    override fun onFail(e: Throwable?) {
                        launcher.runOnUiThread(LoadFailedTask(10, holder))
                    }

                    override fun onResult(nodes: ArrayList<NodeBean<IconMarkBean>>?) {

                        launcher.runOnUiThread( ListUpdateTask( holder,this@ColorIconEditBottomDialogFragment, nodes, 0 ))
                    }

                    override fun onUpgrade(data: ArrayList<NodeBean<IconMarkBean>>?) {
                        launcher.runOnUiThread( ListUpdateTask( holder,this@ColorIconEditBottomDialogFragment, data, 1 ))
                    }

                    override fun onUpgrade(data: String) {


                    }
                }, object : TypeToken<ArrayList<NodeBean<IconMarkBean>>>() {}.type)
        }

        // Applies the chosen decoration to the icon pack config and refreshes the theme
        fun onDecorationSelected(item: DecorationItem) {
            // Nothing happens when colorCache has no iconPackConfig.
            val iconPackConfig = colorCache.iconPackConfig ?: return
            if (item.isNone) {
                // The none item clears the stickers; any other item replaces them with a single
                // IconDecOption, so at most one sticker is active.
                iconPackConfig.decOptions = ArrayList()
            } else {
                val resources = item.nodeBean?.resources
                // The node's preview is copied onto its resources, so it ends up in the JSON that
                // onDismiss saves through iconMarkBean.toJson.
                resources?.previewUrl = item.nodeBean?.preview
                val option = IconDecOption()
                option.iconMarkBean = resources
                option.decTitle = item.nodeBean?.name ?: ""
                option.index = item.dataIndex
                iconPackConfig.decOptions = arrayListOf(option)
            }
            // Set to the value of ID_DARK_ICON only while it is still zero.
            if (colorIconCheckButtonId == 0) {
                colorIconCheckButtonId = 1003
            }
            updateTheme()
        }

    }


    /**
     * One cell of the sticker grid: the source node, the path's index in the node's data list, the
     * path, and whether it is the none cell, which has a null node, index -1 and an empty path.
     */
    data class DecorationItem(
        val nodeBean: NodeBean<IconMarkBean>?, // Dữ liệu từ API
        val dataIndex: Int,
        val resourcePath: String,
        val isNone: Boolean
    )


    /**
     * Shape grid entry; when picked, its three fields are copied one to one into the customization
     * model's IconShapeOption.
     */
    data class IconShapeOption(
        val name: String,         // Tên shape
        val drawableId: Int,      // Resource ID của drawable
        val shapeType: String     // Loại shape
    )

    /**
     * A pick replaces colorCache's shape list with that single shape and runs updateTheme; with no
     * iconPackConfig the list is left unset, but updateTheme still runs.
     */
    inner class ShapeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            val recyclerView = itemView.findViewById<RecyclerView>(R.id.shapeRecyclerView)
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
            recyclerView.adapter = ShapeAdapter(getShapeOptions()) { shape ->
                colorCache.iconPackConfig?.shapes = arrayListOf(
                    com.android.customization.model.shape.IconShapeOption(shape.name, shape.drawableId, shape.shapeType))
                updateTheme()
            }
        }
    }

    /**
     * Shape grid adapter with one selected position, -1 until the first tap.
     */
    inner class ShapeAdapter(
        val shapes: List<IconShapeOption>,
        private val onShapeClick: (IconShapeOption) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var selectedPosition = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_icon_shape, parent, false)
            return ShapeViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ShapeViewHolder).bind(shapes[position], position == selectedPosition)
        }

        override fun getItemCount(): Int = shapes.size

        inner class ShapeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val shapeIcon: ImageView = itemView.findViewById(R.id.shapeIcon)

            init {
                // A tap moves the selection, redraws both the old and the new cell and reports the
                // shape at the new position.
                itemView.setOnClickListener {
                    val previousSelected = selectedPosition
                    selectedPosition = adapterPosition
                    notifyItemChanged(previousSelected)
                    notifyItemChanged(selectedPosition)
                    onShapeClick(shapes[selectedPosition])
                }
            }

            fun bind(option: IconShapeOption, isSelected: Boolean) {
                shapeIcon.setImageResource(option.drawableId)
                shapeIcon.isSelected = isSelected
            }
        }
    }
}
