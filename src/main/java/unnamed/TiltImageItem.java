/*
 * Builds the GLES20 geometry and textures of one picture layer. The constructor sizes a quad to
 * the bitmap's aspect, enlarged by depth, and uploads the bitmap; setMask may then add a grid mesh
 * with an index buffer and upload the mask. Both upload textures, so each must run while a GL
 * context is current on the calling thread. Every buffer is direct, in native byte order and
 * positioned at 0, ready to hand to a vertex attribute pointer. The scale, offset and animation
 * fields are not touched here.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * One picture layer of the tilt parallax wallpaper: a quad (or, with a depth mask, a grid mesh the
 * mask shader shifts) carrying the picture's texture, made on the GL thread.
 */
public final class TiltImageItem {
    /** The zoom pair handed to layers without their own, swapped from one layer to the next. */
    public static float defaultScaleFrom = 1.0f;
    public static float defaultScaleTo = 1.1f;
    public static int plainProgram;
    public static int maskProgram;
    /**
     * Cells per side of the mask mesh: 17 by 17 vertices and 16 by 16 quads.
     */
    private static final int GRID = 16;

    public String name;
    public float scaleFrom = 1.0f;
    public float scaleTo = 1.0f;
    public float offsetFactorX;
    public float offsetFactorY;
    /** How far in front of the back plane the layer stands. */
    public float depth = 0.2f;
    public final float imageAspect;
    public boolean hasMask;
    /**
     * Set once the picture's texture exists.
     */
    public boolean loaded;
    public int[] textureIds;
    public int[] maskTextureIds;
    public final float[] vertices;
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer texCoordBuffer;
    public FloatBuffer meshVertexBuffer;
    public FloatBuffer meshTexCoordBuffer;
    public short[] meshIndices;
    public ShortBuffer meshIndexBuffer;
    public final float[] maskOffset = new float[2];
    public long animStartTime;
    public float animProgress;
    public boolean animReversed;
    public final TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public TiltImageItem(Bitmap bitmap) {
        // Max(1, …) keeps a zero-height bitmap from dividing by zero; a 1080 by 1920 bitmap gives
        // an aspect of 0.5625.
        this.imageAspect = (float) bitmap.getWidth() / Math.max(1, bitmap.getHeight());
        // The depth in use when the item is built, 0.2 unless changed, sizes the quad. With the
        // 1080 by 1920 example, h is 1.2 and w is 0.675.
        float h = 1.0f + this.depth;
        float w = h * this.imageAspect;
        // Corners in triangle-strip order: bottom-left, bottom-right, top-left, top-right.
        this.vertices = new float[]{-w, -h, 0, w, -h, 0, -w, h, 0, w, h, 0};
        this.vertexBuffer = floats(this.vertices);
        // V is 1 at the bottom corners because bitmap rows run from the top, so the picture is not
        // drawn upside down.
        this.texCoordBuffer = floats(new float[]{0, 1, 1, 1, 0, 0, 1, 0});
        this.textureIds = texture(bitmap);
        this.loaded = true;
    }

    /** Adds the depth mask: the mesh that the mask shader moves and the mask's texture. */
    public void setMask(Bitmap mask) {
        // The mesh is sized from depth as it stands at this call.
        float h = 1.0f + this.depth;
        float w = h * this.imageAspect;
        float[] mesh = new float[(GRID + 1) * (GRID + 1) * 3];
        float[] tex = new float[(GRID + 1) * (GRID + 1) * 2];
        for (int y = 0; y <= GRID; y++) {
            for (int x = 0; x <= GRID; x++) {
                int i = y * (GRID + 1) + x;
                float u = (float) x / GRID;
                float v = (float) y / GRID;
                mesh[i * 3] = -w + 2 * w * u;
                // Y falls from h to -h as v rises, so texture row 0 (the bitmap's top) sits at the
                // top, like the quad.
                mesh[i * 3 + 1] = h - 2 * h * v;
                tex[i * 2] = u;
                tex[i * 2 + 1] = v;
            }
        }
        this.meshIndices = new short[GRID * GRID * 6];
        int n = 0;
        for (int y = 0; y < GRID; y++) {
            for (int x = 0; x < GRID; x++) {
                // A is a cell's top-left vertex and b the vertex below it. Each cell becomes two
                // triangles, (a, b, a+1) and (a+1, b, b+1). The highest index, 288, fits in a
                // short.
                short a = (short) (y * (GRID + 1) + x);
                short b = (short) (a + GRID + 1);
                short[] quad = {a, b, (short) (a + 1), (short) (a + 1), b, (short) (b + 1)};
                System.arraycopy(quad, 0, this.meshIndices, n, 6);
                n += 6;
            }
        }
        this.meshVertexBuffer = floats(mesh);
        this.meshTexCoordBuffer = floats(tex);
        // Two bytes per short index: 1536 indices need 3072 bytes.
        this.meshIndexBuffer = ByteBuffer.allocateDirect(this.meshIndices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        this.meshIndexBuffer.put(this.meshIndices).position(0);
        this.maskTextureIds = texture(mask);
        // Set last, so a reader that checks hasMask finds the mesh and the mask texture already in
        // place.
        this.hasMask = true;
    }

    private static FloatBuffer floats(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinding to 0 makes GL read the data from its first value.
        buffer.put(values).position(0);
        return buffer;
    }

    private static int[] texture(Bitmap bitmap) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        // Only the base level is uploaded, so the minifying filter must not use mipmaps, or the
        // texture is incomplete and samples black.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // The texture stays bound when this returns.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return ids;
    }
}
