/*
 * Renders a stack of image layers with OpenGL ES 2.0 that shift and zoom with device tilt. Gravity
 * readings arrive through `onGravityChanged`, are rotated to screen axes and clamped into target
 * tilt values; each `onDraw` eases `parallaxOffset` toward that target and builds a per-layer view
 * matrix. When `needsReload` is set, the next `onDraw` rebuilds `items` from `filePaths`, pairing
 * each image with an optional "_mask.png" file, and assigns each layer its zoom range and parallax
 * factors. Drawing depends on the static programs from `loadShaders` and on the projection and
 * aspect ratio set by `onSurfaceChanged`. `sensorRegistered` keeps sensor registration single
 * across resume, pause, visibility and release.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.text.TextUtils;
import android.view.WindowManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class TiltParallaxRenderer extends BaseRenderer implements SensorListener {
    public Context context;
    /**
     * Image paths read on reload; mask files listed here are skipped as layers and found again by
     * name next to their image.
     */
    public final ArrayList filePaths;
    public float tiltX;
    public float targetTiltX;
    public float targetTiltY;
    /**
     * Smoothed x/y offset that `onDraw` moves a fraction of the way toward `tiltVector` each
     * frame.
     */
    public final float[] parallaxOffset;
    public final float[] tiltVector;
    /**
     * Per-layer flags choosing the zoom range; used only when both arrays are set and the first
     * has one entry per layer.
     */
    public boolean[] flipHorizontal;
    public boolean[] flipVertical;

    public SensorHub sensorHub;
    public boolean hasImages;
    public final float[] mvpMatrix;
    public boolean parallaxEnabled;
    /**
     * Set to make the next `onDraw`, running on the GL thread, delete old textures and rebuild the
     * layers.
     */
    public boolean needsReload;
    public final ArrayList items;
    public final float[] gravity;
    public final float[] viewMatrix;
    public final WindowManager windowManager;
    /**
     * Display rotation 0-3 (0°, 90°, 180°, 270°) as read in `onSurfaceChanged`; it selects the
     * axis mapping for gravity.
     */
    public int displayRotation;
    public float aspectRatio;
    /**
     * Multipliers applied to the target tilt before easing; both start at 1, so full tilt gives an
     * offset of ±1.
     */
    public float scaleX;
    public float scaleY;
    public final float[] projectionMatrix;

    /**
     * Guards `register` and `unregister` so neither runs twice in a row.
     */
    public boolean sensorRegistered;

    public TiltParallaxRenderer(Context context) {
        int i = 16;
        // 4x4 matrices in OpenGL column-major form need 16 floats each.
        mvpMatrix = new float[i];
        projectionMatrix = new float[i];
        viewMatrix = new float[i];
        items = new ArrayList();
        parallaxOffset = new float[2];
        tiltVector = new float[2];
        filePaths = new ArrayList();
        scaleX = 1.0f;
        scaleY = 1.0f;
        hasImages = false;
        parallaxEnabled = true;
        this.context = context;
        windowManager = (WindowManager) context.getSystemService("window");
        sensorHub = SensorHub.getInstance(context);
        gravity = new float[3];
        return;
    }

    /** Moves {@code current} towards {@code target} by the given amount. */
    public static void lerp(float amount, float[] current, float[] target) {
        float remaining = 1.0f - amount;
        current[0] = (current[0] * remaining) + (target[0] * amount);
        current[1] = (remaining * current[1]) + (amount * target[1]);
        return;
    }

    @Override
    public final void onGravityChanged(float[] values) {
        // Map the sensor axes onto the screen axes for the current display rotation.
        switch (displayRotation) {
            case 0: {
                // Rotation 1 maps screen x to -y and screen y to x; 2 negates both axes; 3 is the
                // reverse of 1; z is kept as is for all four.
                this.gravity[0] = values[0];
                this.gravity[1] = values[1];
                this.gravity[2] = values[2];
                break;
            }
            case 1: {
                this.gravity[0] = -values[1];
                this.gravity[1] = values[0];
                this.gravity[2] = values[2];
                break;
            }
            case 2: {
                this.gravity[0] = -values[0];
                this.gravity[1] = -values[1];
                this.gravity[2] = values[2];
                break;
            }
            case 3: {
                this.gravity[0] = values[1];
                this.gravity[1] = -values[0];
                this.gravity[2] = values[2];
                break;
            }
            default: {
                break;
            }
        }
        // Dividing by 9.8 (standard gravity in m/s²) and clamping gives tilt in [-1, 1]: a reading
        // of 4.9 becomes 0.5, and 12 becomes 1.
        this.tiltX = Math.max(Math.min(this.gravity[0] / 9.8f, 1.0f), -1.0f);
        float tiltY = Math.max(Math.min(this.gravity[1] / 9.8f, 1.0f), -1.0f);
        this.targetTiltX = this.tiltX;
        this.targetTiltY = tiltY;
        return;
    }

    @Override
    public final void releaseTextures() {
        // Both texture arrays are deleted and set to null, so a later reload or release skips
        // them, before `release` drops the context and sensor.
        Iterator xs = this.items.iterator();
        while (xs.hasNext()) {
            TiltImageItem item = (TiltImageItem) xs.next();
            if (item.textureIds != null) {
                GLES20.glDeleteTextures(item.textureIds.length, item.textureIds, 0);
                item.textureIds = null;
            }
            if (item.maskTextureIds != null) {
                GLES20.glDeleteTextures(item.maskTextureIds.length, item.maskTextureIds, 0);
                item.maskTextureIds = null;
            }
            continue;
        }
        release();
        return;
    }

    @Override
    public final void onDraw() {
        if (this.needsReload) {
            // Parallax starts off for each reload and is turned back on only when some layer's
            // mask loads.
            this.hasImages = false;
            this.parallaxEnabled = false;
            Iterator xs = this.items.iterator();

            while (xs.hasNext()) {
                TiltImageItem oldItem = (TiltImageItem) xs.next();
                if (oldItem.textureIds != null) {
                    GLES20.glDeleteTextures(oldItem.textureIds.length, oldItem.textureIds, 0);
                    oldItem.textureIds = null;
                }

                if (oldItem.maskTextureIds == null) {
                    continue;
                }

                GLES20.glDeleteTextures(oldItem.maskTextureIds.length, oldItem.maskTextureIds, 0);
                oldItem.maskTextureIds = null;
            }

            this.items.clear();
            try {
                for (int i = 0; i < this.filePaths.size(); i = i + 1) {
                    String path = (String) this.filePaths.get(i);
                    // Masks are not layers in their own right; each is attached below to the image
                    // with the same base name.
                    if (path.endsWith("_mask.png")) {
                        continue;
                    }
                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }
                    String fileName = file.getName();
                    // Only .png, .jpg and .jpeg files become layers; missing files and other
                    // extensions are skipped.
                    if (!fileName.endsWith(".png") && !file.getName().endsWith(".jpg") && !file.getName().endsWith
                            (".jpeg")) {
                        continue;
                    }
                    file.getName();
                    String[] pathParts = path.split(File.separator);

                    String baseName;
                    // The base name is the last path segment without its extension, e.g.
                    // "/d/bg_a_b_0.5_-0.2.png" gives "bg_a_b_0.5_-0.2".
                    if (pathParts.length > 0) {
                        String lastPart = pathParts[pathParts.length - 1].trim();
                        baseName = lastPart.substring(0, lastPart.lastIndexOf("."));
                    } else {
                        baseName = "";
                    }
                    String[] nameParts = ((String) this.filePaths.get(i)).split("_");
                    try {
                        String tag = nameParts[1];
                    } catch (Exception ignored) {
                    }
                    TiltImageItem item = new TiltImageItem(BitmapFactory.decodeFile(((String) this.filePaths.get(i))));
                    // "/d/sky.png" looks for "/d/sky_mask.png" beside it.
                    String maskPath = path.substring(0, path.lastIndexOf(".")) + "_mask.png";

                    if (new File(maskPath).exists()) {
                        try {
                            item.setMask(BitmapFactory.decodeFile(maskPath));
                            // One loaded mask is enough to switch parallax motion on for every
                            // layer.
                            this.parallaxEnabled = true;
                        } catch (Exception maskError) {
                            // A mask that fails to decode is logged, and the layer stays in the
                            // list without its mask.
                            maskError.printStackTrace();
                        }
                    }

                    item.name = baseName;
                    this.items.add(item);
                }

                // Second pass, run once every layer exists, because the fallback factors below
                // depend on the final layer count.
                for (int i = 0; i < this.items.size(); i = i + 1) {
                    TiltImageItem item = (TiltImageItem) this.items.get(i);

                    if (this.parallaxEnabled) {
                        if (this.flipHorizontal != null && this.flipVertical != null && this.flipHorizontal.length == this.items.size
                                ()) {
                            // No flag keeps the layer at a fixed 1.0 scale; a flag with its
                            // vertical flag grows 1.0→1.1; a flag alone shrinks 1.1→1.0.
                            if (!this.flipHorizontal[i]) {
                                item.scaleFrom = 1.0f;
                                item.scaleTo = 1.0f;
                            } else if (this.flipVertical[i]) {
                                item.scaleFrom = 1.0f;
                                item.scaleTo = 1.1f;
                            } else {
                                item.scaleFrom = 1.1f;
                                item.scaleTo = 1.0f;
                            }
                        } else {
                            // Take the shared default pair and swap it for the next item.
                            item.scaleFrom = TiltImageItem.defaultScaleFrom;
                            item.scaleTo = TiltImageItem.defaultScaleTo;
                            float previousFrom = TiltImageItem.defaultScaleFrom;

                            // Because the default pair is static, the alternation carries on
                            // across reloads rather than restarting at the first layer.
                            TiltImageItem.defaultScaleFrom = TiltImageItem.defaultScaleTo;
                            TiltImageItem.defaultScaleTo = previousFrom;
                        }
                    }

                    float factorX = 0f;
                    float factorY = 0f;
                    boolean validFactors = false;

                    String name = item.name;
                    String[] nameParts;

                    // Names of the form a_b_c_x_y carry the horizontal and vertical parallax factors.
                    if (!TextUtils.isEmpty(name)
                            && ((nameParts = name.split("_")).length == 5)) {
                        try {
                            factorX = Float.parseFloat(nameParts[3].trim());
                            factorY = Float.parseFloat(nameParts[4].trim());

                            // "bg_a_b_0.5_-0.3" gives factors 0.5 and -0.3; "bg_a_b_2_0", or a
                            // part that does not parse, falls back to the position-based factors
                            // below.
                            if (factorX <= 1.0 && factorY <= 1.0 && factorX >= -1.0f && factorY >= -1.0f) {
                                validFactors = true;
                            } else {
                                validFactors = false;
                            }
                        } catch (Exception ex) {
                            validFactors = false;
                        }
                    }

                    if (!validFactors) {
                        // Fallback factor (n − i) / n; with four layers this gives 1, 0.75, 0.5
                        // and 0.25, so the first layer moves most.
                        item.offsetFactorX = ((this.items.size() - i) * 1.0f) / this.items.size();
                        item.offsetFactorY = ((this.items.size() - i) * 1.0f) / this.items.size();
                    } else {
                        item.offsetFactorX = Math.min(1.0f, Math.max(-1.0f, factorX));
                        item.offsetFactorY = Math.min(1.0f, Math.max(-1.0f, factorY));
                    }
                }
            } catch (Exception loadError) {
                loadError.printStackTrace();
            }
            this.hasImages = this.items.size() > 0;
            System.gc();
            // Cleared even after a failed load, so nothing retries until the flag is set again.
            this.needsReload = false;
        }

        if (!this.hasImages) {
            return;
        }

        // 3042 is `GL_BLEND`; the factors `GL_ONE` and `GL_ONE_MINUS_SRC_ALPHA` blend
        // premultiplied-alpha layers over those drawn earlier.
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(1, 771);

        if (this.parallaxEnabled) {
            this.tiltVector[0] = (this.targetTiltX * this.scaleX);
            this.tiltVector[1] = (this.targetTiltY * this.scaleY);
            TiltParallaxRenderer.lerp((this.parallaxEnabled ? 0.08f : smoothingFactor), this.parallaxOffset, this.tiltVector);
        }

        Iterator items = this.items.iterator();
        while (items.hasNext()) {
            TiltImageItem item = (TiltImageItem) items.next();

            // Without parallax, the easing runs once per frame, before the first layer, using
            // `smoothingFactor` instead of 0.08.
            if (!this.parallaxEnabled && item == this.items.get(0)) {
                this.tiltVector[0] = (this.targetTiltX * this.scaleX);
                this.tiltVector[1] = (this.targetTiltY * this.scaleY);
                TiltParallaxRenderer.lerp((this.parallaxEnabled ? 0.08f : smoothingFactor), this.parallaxOffset, this.tiltVector);
            }

            float offsetX = this.parallaxOffset[0];

            // Horizontal shift scales with how far the layer is wider than the screen: depth 0.2,
            // image aspect 1.5 and screen aspect 0.5 give 1.8 − 0.5 = 1.3, so an offset of 0.5
            // with factor 1 moves it 0.65. A layer no wider than the screen does not shift
            // horizontally.
            offsetX = ((Math.max(0, (item.depth + 1) * item.imageAspect - this.aspectRatio)) * offsetX) * item.offsetFactorX;

            float offsetY = this.parallaxOffset[1] * item.depth * item.offsetFactorY;

            if (this.parallaxEnabled) {
                if (!item.hasMask) {
                    // The camera sits at z = 2 looking straight at the shifted point; full offset
                    // adds up to 20° of yaw and 15° of pitch.
                    Matrix.setLookAtM(this.viewMatrix, 0, offsetX, offsetY, 2, offsetX, offsetY, 0, 0, 1, 0);
                    Matrix.rotateM(this.viewMatrix, 0, -this.parallaxOffset[0] * 20.0f, 0, 1, 0);

                    Matrix.rotateM(this.viewMatrix, 0, this.parallaxOffset[1] * 15.0f, 1.0f, 0.0f, 0.0f);
                } else {
                    // Masked layers skip the rotation and instead pass 15% of the offset, with y
                    // inverted, to the shader.
                    item.maskOffset[0] = this.parallaxOffset[0] * 0.15f;
                    item.maskOffset[1] = -this.parallaxOffset[1] * 0.15f;

                    float maskEyeX = ((Math.max(0, (item.depth + 1) * item.imageAspect - this.aspectRatio)) * this.parallaxOffset[0]) * item.offsetFactorX;

                    float maskEyeY = this.parallaxOffset[1] * item.depth * item.offsetFactorY;

                    Matrix.setLookAtM(this.viewMatrix, 0, maskEyeX, maskEyeY, 2, maskEyeX, maskEyeY, 0, 0, 1, 0);
                }

                // A zoom cycle lasts 3000 ms; past the end, the timer restarts and the direction
                // flips, so the scale runs from→to and then back.
                if (item.animStartTime == 0) {
                    item.animStartTime = System.currentTimeMillis();
                }

                item.animProgress = ((System.currentTimeMillis() - item.animStartTime)) / 3000.0f;

                if (item.animProgress > 1.0f) {
                    item.animProgress = 0;
                    item.animStartTime = 0;
                    item.animReversed ^= true;
                }

                float scale = item.scaleFrom;

                if (scale != item.scaleTo) {
                    float progress;

                    if (item.animReversed) {
                        progress = item.interpolator.getInterpolation(1.0f - item.animProgress);
                    } else {
                        progress = item.interpolator.getInterpolation(item.animProgress);
                    }

                    // Interpolated scale, e.g. from 1.0 to 1.1 at progress 0.5 gives 1.05; equal
                    // ends skip the interpolator entirely.
                    scale = item.scaleTo * progress + ((1.0f - progress) * item.scaleFrom);
                }
                Matrix.scaleM(this.viewMatrix, 0, scale, scale, scale);
            } else {
                Matrix.setLookAtM(this.viewMatrix, 0, offsetX, offsetY, 2, offsetX, offsetY, 0, 0, 1, 0);
            }

            // The final matrix is projection × view; there is no separate model matrix.
            Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);

            // Layers whose textures are not loaded are skipped for drawing, though their offset
            // and zoom timers still advance.
            if (item.loaded) {
                GLES20.glUseProgram((!item.hasMask ? TiltImageItem.plainProgram : TiltImageItem.maskProgram));

                GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation((!item.hasMask ? TiltImageItem.plainProgram : TiltImageItem
                        .maskProgram), "uMVPMatrix"), 1, false, this.mvpMatrix, 0);

                int positionLocation = GLES20.glGetAttribLocation((!item.hasMask ? TiltImageItem.plainProgram : TiltImageItem.maskProgram), "aPosition");

                GLES20.glEnableVertexAttribArray(positionLocation);

                if (item.hasMask) {
                    // 5126 is `GL_FLOAT`, with three floats per position; masked layers use their
                    // mesh buffers and plain layers a flat quad.
                    GLES20.glVertexAttribPointer(positionLocation, 3, 5126, false, 0, item.meshVertexBuffer);
                } else {
                    GLES20.glVertexAttribPointer(positionLocation, 3, 5126, false, 0, item.vertexBuffer);
                }

                int texCoordLocation = GLES20.glGetAttribLocation((!item.hasMask ? TiltImageItem.plainProgram : TiltImageItem.maskProgram), "aTexCoords");

                GLES20.glEnableVertexAttribArray(texCoordLocation);

                if (item.hasMask) {
                    GLES20.glVertexAttribPointer(texCoordLocation, 2, 5126, false, 0, item.meshTexCoordBuffer);
                } else {
                    GLES20.glVertexAttribPointer(texCoordLocation, 2, 5126, false, 0, item.texCoordBuffer);
                }

                // The image is bound to texture unit 0 and, for masked layers, the mask to unit 1;
                // the sampler uniforms are given those unit numbers.
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, item.textureIds[0]);
                GLES20.glUniform1i(GLES20.glGetUniformLocation((!item.hasMask ? TiltImageItem.plainProgram : TiltImageItem.maskProgram), "uTexture"),
                        0);

                if (item.hasMask) {
                    GLES20.glActiveTexture(33985);
                    GLES20.glBindTexture(3553, item.maskTextureIds[0]);
                    GLES20.glUniform1i(GLES20.glGetUniformLocation((!item.hasMask ? TiltImageItem.plainProgram : TiltImageItem.maskProgram), "uMask"),
                            1);

                    GLES20.glUniform2f(GLES20.glGetUniformLocation((!item.hasMask ? TiltImageItem.plainProgram :
                            TiltImageItem.maskProgram), "uOffset"), item.maskOffset[0], item.maskOffset[1]);

                    // Masked layers draw indexed triangles with unsigned-short indices; plain
                    // layers draw a triangle strip of length / 3 vertices.
                    GLES20.glDrawElements(4, item.meshIndices.length, 5123, item.meshIndexBuffer);
                } else {
                    GLES20.glDrawArrays(5, 0, item.vertices.length / 3);
                }

                GLES20.glDisableVertexAttribArray(positionLocation);
                GLES20.glDisableVertexAttribArray(texCoordLocation);
            }
        }

        // Blending is switched off again so it does not leak into other GL drawing.
        GLES20.glDisable(3042);

        return;
    }

    @Override
    public final void onVisibilityChanged(int newVisibility) {
        // Visibility 0 unregisters the sensor and 1 registers it; any other value changes nothing.
        if (newVisibility == 0) {
            if (this.sensorRegistered) {
                this.sensorHub.unregister(this);

                this.sensorRegistered = false;
            }
        } else if (newVisibility == 1) {
            if (!this.sensorRegistered) {
                this.sensorHub.register(this);

                this.sensorRegistered = true;
            }
        }
    }

    @Override
    public final void onResume() {
        if (!this.sensorRegistered) {
            this.sensorHub.register(this);

            this.sensorRegistered = true;
        }
    }

    @Override
    public final void onPause() {
        if (this.sensorRegistered) {
            this.sensorHub.unregister(this);

            this.sensorRegistered = false;
        }
    }

    @Override
    public final void onSurfaceChanged(int width, int height) {
        float ratio = 0.5f;

        // A zero height becomes 1 so the aspect ratio never divides by zero.
        if (height == 0) {
            height = 1;
        }

        this.aspectRatio = ((float) width / height);

        GLES20.glViewport(0, 0, width, height);

        // The frustum is `aspectRatio` wide and 1 tall at the near plane (z = 1 to 10); with the
        // camera at z = 2, the z = 0 plane is in view.
        Matrix.frustumM(this.projectionMatrix, 0, -this.aspectRatio / 2.0f, this.aspectRatio / 2.0f, -ratio, ratio, 1.0f, 10f);

        if (this.windowManager != null) {
            // Rotation is read only here, so gravity mapping follows the display only after a
            // surface change.
            this.displayRotation = this.windowManager.getDefaultDisplay().getRotation();
        }
    }

    @Override
    public final void loadShaders() {
        // Both programs are static, so every layer and renderer shares the last ones built; this
        // must run on the GL thread before any layer is drawn.
        Context ctx = ((Context) this.context);

        int vertexShaderType = 35633;
        int fragmentShaderType = 35632;

        TiltImageItem.plainProgram = GlShaderUtil.linkProgram(GlShaderUtil.compileShader(vertexShaderType,
                "uniform mat4 uMVPMatrix;attribute vec4 aPosition;attribute vec2 aTexCoords;varying vec2 vTexCoords;void " +
                        "main()" +
                        "{" +
                        "  vTexCoords = aTexCoords;" +
                        "  gl_Position = uMVPMatrix * aPosition;" +
                        "}"), GlShaderUtil
                .compileShader(fragmentShaderType, "precision " +
                        "mediump" +
                        " float;uniform sampler2D uTexture;varying vec2 vTexCoords;void main(){  gl_FragColor = " +
                        "texture2D" +
                        "(uTexture, vTexCoords);}"));

        // The mask program's shader sources are read from raw resources, while the plain program's
        // are inline.
        String vertexSource = Logger2.readRawResource(ctx, 2131886097);

        String fragmentSource = Logger2.readRawResource(ctx, 2131886084);

        TiltImageItem.maskProgram = GlShaderUtil.linkProgram(GlShaderUtil.compileShader(vertexShaderType, vertexSource), GlShaderUtil.compileShader(fragmentShaderType, fragmentSource));

        return;
    }

    @Override
    public final void release() {
        // After this call, the context and sensor hub are gone, along with any sensor
        // registration.
        this.context = null;
        if (this.sensorHub != null) {
            if (this.sensorRegistered) {
                this.sensorHub.unregister(this);

                this.sensorRegistered = false;
            }

            this.sensorHub = null;
        }

        return;
    }
}
