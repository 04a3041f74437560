/*
 * Runs a full-screen guide step that hosts ThemeSelectFragment. onCreate inflates the layout,
 * installs the fragment and makes the system bars transparent. A click on theme_select_goto reads
 * the selected theme and passes it, with this activity, to WallpaperApplyRunnable on
 * BackgroundExecutor. restartAfterThemeApplied shows a progress view, polls
 * LauncherProvider.sInitDesktop for up to five seconds, then hides the progress and finishes. The
 * activity also finishes in onStop and ignores Back. As an ActivityContext it supplies a device
 * profile and returns null for the workspace, sliding menu, drag controller and drag layer.
 */
package com.model.creative.launcher.guide

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.liblauncher.ToolbarActivity
import com.model.creative.launcher.ActivityContext
import com.model.creative.launcher.DeviceProfile
import com.model.creative.launcher.DragController
import com.model.creative.launcher.DragLayer
import com.model.creative.launcher.LauncherAppState
import com.model.creative.launcher.LauncherProvider
import com.model.creative.launcher.R
import com.model.creative.launcher.Utilities
import com.model.creative.launcher.Workspace
import com.model.creative.slidingmenu.lib.SlidingMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BackgroundExecutor
import unnamed.DisplayUtils
import unnamed.IconLogger

class QuickSettingActivity : ToolbarActivity(), View.OnClickListener,
    ActivityContext {
    companion object {
        const val DEFAULT_STATE = 0
    }

    private lateinit var rootView: FrameLayout

    private lateinit var themeSelectFragment: ThemeSelectFragment

    /**
     * Assigned in onCreate, so restartAfterThemeApplied and onDestroy must only run after onCreate
     * has completed.
     */
    lateinit var progress: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_setting)
        // The window gets an opaque light colour and the root layout is made transparent, so that
        // window colour is what shows behind the content.
        window.decorView.setBackgroundColor(0xFFEBF1FD.toInt())
        rootView = findViewById(R.id.root_layout)
        rootView.setBackgroundColor(Color.TRANSPARENT)
        progress = rootView.findViewById(R.id.progress)
        // The assignment inside the block runs at once, even though the transaction itself commits
        // later. onClick relies on themeSelectFragment being set before any click.
        supportFragmentManager.commit {
            themeSelectFragment = ThemeSelectFragment()
            replace(
                R.id.fragment_container,
                themeSelectFragment
            )
        }
        // system bar styling of the window
        DisplayUtils.setStatusBarTransparent(window)
        DisplayUtils.setNavigationBarTransparent(window)
    }

    /**
     * super is not called, so nothing is written into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onBackPressed() {
        // not allow
    }

    /**
     * Finishing whenever the activity stops being visible means leaving this screen ends it rather
     * than keeping it in the back stack.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }

    /**
     * Set on the first click and never cleared here, so every later click is ignored for the rest
     * of this activity's life.
     */
    private var isApplyingTheme = false

    override fun onClick(v: View) {
        when (v.id) {
            R.id.theme_select_goto -> {
                if (isApplyingTheme) return
                isApplyingTheme = true
                if (Utilities.ATLEAST_U) {
                    val themeInfo: ThemeSelectFragment.ThemeInfo = themeSelectFragment
                        .getThemeSelected()
                    // The theme is read on the main thread. The apply work then runs on
                    // BackgroundExecutor, away from the UI thread.
                    BackgroundExecutor.execute(WallpaperApplyRunnable(this, themeInfo))
                } else {
                    val themeInfo: ThemeSelectFragment.ThemeInfo = themeSelectFragment
                        .getThemeSelected()
                    BackgroundExecutor.execute(WallpaperApplyRunnable(this, themeInfo))
                }
            }

        }
    }

    /** Waits while the desktop is still initializing (at most 5 seconds), then runs the follow-up step. */
    fun restartAfterThemeApplied() {
        val onReady = {
            finish()
        }
        progress.visibility = View.VISIBLE

        lifecycleScope.launch(Dispatchers.Main) {

            // Each pass logs and then waits one second. The loop stops when the flag clears, when
            // the coroutine is cancelled, or after five passes. For example, if the flag clears at
            // 2.3 s, the check at 3 s fails and the wait ends at about 3 s.
            withContext(Dispatchers.IO) {
                var i = 0
                while (isActive && LauncherProvider.sInitDesktop && i < 5) {
                    IconLogger.INSTANCE.tag("QuickSettingActivity")
                    IconLogger.record()
                    delay(1000)
                    i++
                }
            }

            // withContext has returned to Main here, so touching the view is allowed.
            progress.visibility = View.GONE
            onReady.invoke()
        }
    }

    override fun getDeviceProfile(): DeviceProfile {
        // The profile comes from the shared LauncherAppState grid for this context.
        return LauncherAppState.getInstance(this).dynamicGrid.deviceProfile
    }

    /**
     * This activity has no workspace, menu or drag layer, so these getters return null.
     */
    override fun getWorkspace(): Workspace? = null

    override fun getSlidingMenu(): SlidingMenu? {
        return null
    }

    override fun getDragController(): DragController? {
        return null
    }

    override fun getDragLayer(): DragLayer? {
        return null
    }

    override fun getLayoutInflater(): LayoutInflater {
        return super.getLayoutInflater()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the progress view in case the activity is destroyed while the poll is still
        // running.
        progress.visibility = View.GONE
    }
}
