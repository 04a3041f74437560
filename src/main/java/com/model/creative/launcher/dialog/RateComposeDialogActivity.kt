package com.model.creative.launcher.dialog

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.model.creative.launcher.LauncherSetting
import unnamed.MathUtils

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

    /** The vote (TaskRunnable5 kind 22, posted here while that dispatcher doesn't compile). */
    private fun vote() {
        val bundle = Bundle()
        bundle.putString("package", packageName)
        Thread {
            try {
                MathUtils.post("https://feedback.example/vote.php", bundle)
            } catch (e: java.io.IOException) {
                e.printStackTrace()
            }
        }.start()
    }
}
