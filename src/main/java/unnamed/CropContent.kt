/*
 * Shows a picked photo behind a mask and cuts out the part the user framed. The photo is decoded
 * once per uri, zoom and pan live in Compose state, and the box size seen at layout is kept in
 * area. Drawing and cutting both build their matrices from the same area, zoom and pan, so the cut
 * matches what the screen showed. Done samples the photo under each mask pixel through the
 * inverted photo matrix and writes the result as a PNG in the cache directory.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color as AndroidColor
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.io.File
import java.io.FileOutputStream

/**
 * The photo crop screen (PhotoCropActivity, through CropRequest): the photo of [uri] under the
 * mask, which the user moves and zooms with one or two fingers; Done cuts the photo to the mask
 * (its size, the mask's alpha) and hands the picture's file to [onResult], Cancel hands null.
 */
object CropContent {
    /** The mask takes this part of the screen's crop area. */
    private const val MASK_PART = 0.8f

    @JvmStatic
    @Composable
    fun render(uri: Uri, mask: Bitmap, onResult: (Uri?) -> Unit) {
        val context = LocalContext.current
        // A stream that fails to open or decode leaves photo null: only the mask is drawn, and
        // Done then hands null to onResult without a toast.
        val photo = remember(uri) {
            try {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        }
        var zoom by remember { mutableFloatStateOf(1f) }
        var panX by remember { mutableFloatStateOf(0f) }
        var panY by remember { mutableFloatStateOf(0f) }
        var area by remember { mutableStateOf(Pair(0, 0)) }
        Column(Modifier.fillMaxSize().background(Color.Black)) {
            Box(
                Modifier.weight(1f).fillMaxWidth()
                    .onSizeChanged { area = Pair(it.width, it.height) }
                    .pointerInput(Unit) {
                        detectTransformGestures { _, pan, gestureZoom, _ ->
                            zoom = (zoom * gestureZoom).coerceIn(1f, 8f)
                            panX += pan.x
                            panY += pan.y
                        }
                    }
            ) {
                Canvas(Modifier.fillMaxSize()) {
                    drawIntoCanvas { canvas ->
                        if (photo != null) {
                            canvas.nativeCanvas.drawBitmap(photo,
                                photoMatrix(area, photo, mask, zoom, panX, panY), Paint(Paint.FILTER_BITMAP_FLAG))
                        }
                        // The mask is drawn after the photo at half alpha, so the photo still
                        // shows through it.
                        canvas.nativeCanvas.drawBitmap(mask, maskMatrix(area, mask), Paint().apply { alpha = 128 })
                    }
                }
            }
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = { onResult(null) }) {
                    Text(stringResource(android.R.string.cancel))
                }
                Button(onClick = {
                    val saved = if (photo == null) null else save(context.cacheDir, crop(area, photo, mask, zoom, panX, panY))
                    if (photo != null && saved == null) {
                        Toast.makeText(context, "The picture could not be saved", Toast.LENGTH_LONG).show()
                    } else {
                        onResult(saved)
                    }
                }) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }

    /** The mask's place on screen: centred in the area, fitted to MASK_PART of it. */
    private fun maskMatrix(area: Pair<Int, Int>, mask: Bitmap): Matrix {
        // With an area of 1000 by 1600 and a 500 by 500 mask, the smaller ratio is 2, so the scale
        // is 1.6: the mask becomes 800 square, placed at (100, 400).
        val scale = MASK_PART * minOf(area.first.toFloat() / mask.width, area.second.toFloat() / mask.height)
        val m = Matrix()
        m.postScale(scale, scale)
        m.postTranslate((area.first - mask.width * scale) / 2f, (area.second - mask.height * scale) / 2f)
        return m
    }

    /**
     * The photo's place on screen: centred, covering the mask at zoom 1, then zoomed about its
     * centre and moved by the fingers.
     */
    private fun photoMatrix(area: Pair<Int, Int>, photo: Bitmap, mask: Bitmap, zoom: Float, panX: Float, panY: Float): Matrix {
        val maskScale = MASK_PART * minOf(area.first.toFloat() / mask.width, area.second.toFloat() / mask.height)
        // With that mask and a 2000 by 1000 photo, the cover is max(0.4, 0.8), which is 0.8. The
        // photo becomes 1600 by 800, so at zoom 1 it fills the 800 square with nothing left
        // uncovered.
        val cover = maxOf(mask.width * maskScale / photo.width, mask.height * maskScale / photo.height) * zoom
        val m = Matrix()
        // The photo's centre is moved to the origin first, so the scale works about that centre;
        // the centre then goes to the middle of the area plus the pan.
        m.postTranslate(-photo.width / 2f, -photo.height / 2f)
        m.postScale(cover, cover)
        m.postTranslate(area.first / 2f + panX, area.second / 2f + panY)
        return m
    }

    /**
     * The part of the photo under the mask, at the mask's size: each pixel of the mask takes the
     * photo's pixel under it, with the mask's alpha.
     */
    private fun crop(area: Pair<Int, Int>, photo: Bitmap, mask: Bitmap, zoom: Float, panX: Float, panY: Float): Bitmap {
        // Mask pixel to screen, then screen to photo pixel.
        val toPhoto = Matrix()
        photoMatrix(area, photo, mask, zoom, panX, panY).invert(toPhoto)
        val m = maskMatrix(area, mask)
        // The combined matrix maps a mask pixel to the screen and then from the screen to a photo
        // pixel.
        m.postConcat(toPhoto)
        val v = FloatArray(9)
        m.getValues(v)
        val w = mask.width
        val h = mask.height
        val maskPixels = IntArray(w * h)
        mask.getPixels(maskPixels, 0, w, 0, 0, w, h)
        val photoPixels = IntArray(photo.width * photo.height)
        photo.getPixels(photoPixels, 0, photo.width, 0, 0, photo.width, photo.height)
        val out = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                // Each pixel is sampled at its centre (the 0.5) using only the scale and translate
                // values, since both matrices are built from nothing else. Math.floor sends -0.3
                // to -1, so it is skipped below, whereas a plain toInt would round it to 0 and
                // sample the photo's edge.
                val px = Math.floor((v[0] * (x + 0.5f) + v[1] * (y + 0.5f) + v[2]).toDouble()).toInt()
                val py = Math.floor((v[3] * (x + 0.5f) + v[4] * (y + 0.5f) + v[5]).toDouble()).toInt()
                if (px < 0 || py < 0 || px >= photo.width || py >= photo.height) {
                    continue
                }
                val color = photoPixels[py * photo.width + px]
                // The two alphas multiply: a mask alpha of 128 over an opaque photo pixel gives
                // 128.
                val alpha = AndroidColor.alpha(maskPixels[y * w + x]) * AndroidColor.alpha(color) / 255
                out[y * w + x] = (color and 0xffffff) or (alpha shl 24)
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
    }

    private fun save(dir: File, picture: Bitmap): Uri? {
        return try {
            // The time in the name gives each Done a new file. Any exception while opening or
            // writing the file makes the result null.
            val file = File(dir, "crop_" + System.currentTimeMillis() + ".png")
            FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        } catch (e: Exception) {
            null
        }
    }
}
