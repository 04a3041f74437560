/*
 * Passes a picked image URI, together with the view, mask bitmap, name and target ImageView, to
 * ConfigGalleryTask on BackgroundExecutor; a null URI starts nothing.
 */
package com.model.creative.launcher.widget

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import unnamed.BackgroundExecutor
import unnamed.ConfigGalleryTask
import unnamed.ImagePickCallback

class ConfigGalleryCallback(
    private val view: ComposeWidgetView,
    private val iv: ImageView,
    private val maskBitmap: Bitmap,
    private val name:String
) : ImagePickCallback {

    override fun onImagePicked(uri: Uri?) {
        if (uri != null) {
            BackgroundExecutor.execute(ConfigGalleryTask(view,uri,maskBitmap,name,iv))
        }
    }
}
