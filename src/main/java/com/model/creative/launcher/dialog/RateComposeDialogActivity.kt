package com.model.creative.launcher.dialog

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.model.creative.launcher.LauncherSetting
import unnamed.TaskRunnable5

/**
 * The rate dialog ([RateComposeDialog]) over the screen that opened it: Rate posts the user's vote
 * and opens the app's store page; Later and a tap outside close it.
 */
class RateComposeDialogActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = ComposeView(this)
        view.setContent {
            RateComposeDialog(
                onRate = {
                    vote()
                    LauncherSetting.rate(this)
                    finish()
                },
                onLater = { finish() },
                onDismiss = { finish() },
            )
        }
        setContentView(view)
    }

    /** The vote: TaskRunnable5 kind 22 posts the app's package on a thread of its own. */
    private fun vote() {
        val bundle = Bundle()
        bundle.putString("package", packageName)
        Thread(TaskRunnable5(22, bundle)).start()
    }
}
