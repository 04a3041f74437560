/*
 * Animates a Newton's cradle on a canvas. Balls hang on strings from pivots along the top edge:
 * the end balls swing out in turn on a four-second loop, and the middle balls drift by a couple of
 * degrees and react to touching neighbours. applyItem loads one bitmap per ball and sets the ball
 * count, onSizeChanged records the view size, and both call layoutBalls to place the pivots. Each
 * draw derives the loop phase from the wall clock, moves the balls through updateSwing, then draws
 * each string and bitmap. After release the lists, paint and matrix are null, so the renderer must
 * not be drawn again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.tortadex.LiveEffectItem;
import com.tortadex.newtoncradle.NewtonCradleItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public final class NewtonCradleRenderer extends BaseRenderer {
    public Context mContext;
    public WaveInterpolator swingInterpolator;
    public WaveInterpolator singleInterpolator;
    public Paint paint;

    public int width;
    public int height;

    /**
     * ballLength is the string length, one fifth of the height. ballSize is the drawn diameter and
     * also the spacing between pivots.
     */
    public int ballLength;
    public int ballSize;
    /**
     * Set to the number of bitmaps that loaded in applyItem; a value of zero keeps layoutBalls
     * from building any balls.
     */
    public int ballCount;


    public ArrayList balls;
    /**
     * Multiplies the string alpha; 1 keeps the strings fully opaque.
     */
    public float alpha;
    public ArrayList ballBitmaps;

    /**
     * Zero means no loop is running, and draw stamps the current time on the next frame.
     */
    public long startTime = 0;
    public float scale;
    public Matrix matrix;

    public Random random;

    public NewtonCradleRenderer(){
        // The ends swing out and back in turn; a single ball swings both ways.
        this.swingInterpolator = new WaveInterpolator(0f, 1f, 0f, -1f, 0f);
        this.singleInterpolator = new WaveInterpolator(0f, 1f, 0f, -1f, 0f);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStrokeWidth(2f);
        this.balls = new ArrayList();
        this.ballBitmaps = new ArrayList();
        this.alpha = 1f;
        this.scale = 1f;
        this.matrix = new Matrix();
        this.random = new Random();
    }



    @Override
    public final void draw(Canvas canvas) {
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        // Elapsed time wraps after 4000 ms, giving a phase from 0 to 1; for example, 1000 ms into
        // a loop gives 0.25.
        long time = (System.currentTimeMillis() - startTime);
        if (time > 1000 * 4) {
            startTime = 0;
            time = 0;
        }
        float i = (float) time / (float) (1000 * 4);
        // Single-ball and multi-ball cradles use separate interpolators built with the same
        // keyframes.
        if (this.ballCount == 1) {
            this.updateSwing(this.singleInterpolator.getInterpolation(i));
        } else {
            this.updateSwing(this.swingInterpolator.getInterpolation(i));
        }

        // Nothing is drawn until at least one bitmap has loaded. Each string runs from the ball's
        // pivot on the top edge to the ball centre.
        if (this.ballBitmaps.size() != 0) {
            for (int j = 0; j < this.balls.size(); j++) {
                Ball ball = (Ball) this.balls.get(j);
                this.paint.setColor(Color.GRAY);
                this.paint.setAlpha((int) (255.0f * this.alpha));
                canvas.drawLine(ball.pivotX, 0.0f, ball.x, ball.y, this.paint);
                // Bitmaps are drawn only while their count matches the ball list, so that index j
                // lines up in both lists.
                if (this.ballBitmaps.size() == this.balls.size()) {
                    int width =  (((Bitmap) this.ballBitmaps.get(j)).getWidth());
                    int height =  (((Bitmap) this.ballBitmaps.get(j)).getHeight());
                    // The bitmap is scaled so its width equals ballSize, rotated by the ball angle
                    // about its scaled centre, then moved so that centre sits on the ball. A
                    // bitmap 200 pixels wide with ballSize 50 gives scale 0.25 and an x offset of
                    // 25.
                    float scale = (0.0f + (((float) this.ballSize) / ((float) width))) ;
                    float x = (((float) (width)) * scale) / 2.0f;
                    float y = (((float) (height)) * scale) / 2.0f;
                    this.matrix.setScale(scale, scale);
                    this.matrix.postRotate(ball.angle, x, y);
                    this.matrix.postTranslate(ball.x - x, ball.y - y);
                    canvas.drawBitmap(
                            (Bitmap) this.ballBitmaps.get(j), this.matrix, this.paint);
                }
            }
        }

    }

    /**
     * Maps the interpolated value to angles of up to 15 degrees either way. Each ball is placed at
     * pivotX minus L sin(angle), and L cos(angle) below the top edge; with L = 100 at 15 degrees,
     * the ball sits about 25.9 left of its pivot and 96.6 down. For end balls, forward records
     * whether the angle fell since the last frame.
     */
    public final void updateSwing(float f) {
        float f2 = 15.0f * f;
        int i;
        double d;
        if (this.ballCount == 1) {
            // With one ball, the angle follows the curve directly, so the ball swings to both
            // sides of its pivot.
            Ball ball = (Ball) this.balls.get(0);
            ball.forward = ((double) (ball.angle - f2)) > 0.0d;
            ball.angle = f2;
            ball.x = (float) (((double) ball.pivotX) - (((double) this.ballLength) * Math.sin((f2 / 180.0f) * 3.141592653589793d)));
            ball.y = (float) ((this.ballLength * Math.cos((f2 / 180.0f) * 3.141592653589793d)) + 0.0d);
            ball.bounds.set(ball.x - (((float) this.ballSize) / 2.0f), ball.y - (((float) this.ballSize) / 2.0f), ball.x + (((float) this.ballSize) / 2.0f), ball.y + (((float) this.ballSize) / 2.0f));
            return;
        }
        for (i = 0; i < this.balls.size(); i++) {
            Ball ball2 = (Ball) this.balls.get(i);
            // The first, leftmost ball keeps only positive angles, which move it left of its
            // pivot, and it rests while the curve is negative.
            if (i < 1) {
                float max = Math.max(0.0f, f2);
                ball2.forward = ((double) (ball2.angle - max)) > 0.0d;
                ball2.angle = max;
                ball2.x = (float) (((double) ball2.pivotX) - (((double) this.ballLength) * Math.sin((max / 180.0f) * 3.141592653589793d)));
                ball2.y = (float) ((this.ballLength * Math.cos((max / 180.0f) * 3.141592653589793d)) + 0.0d);
            } else if (i >= this.balls.size() - 1) {
                // The last ball keeps only negative angles, so it swings right while the first
                // ball rests. With two balls there is no middle ball.
                float min = Math.min(0.0f, f2);
                ball2.forward = ((double) (ball2.angle - min)) > 0.0d;
                ball2.angle = min;
                ball2.x = (float) (((double) ball2.pivotX) - (((double) this.ballLength) * Math.sin((min / 180.0f) * 3.141592653589793d)));
                ball2.y = (float) ((this.ballLength * Math.cos((min / 180.0f) * 3.141592653589793d)) + 0.0d);
            } else {
                // middle balls drift back and forth within a small angle
                if (((double) ball2.angle) > 2.0d) {
                    ball2.forward = false;
                } else if (((double) ball2.angle) < -2.0d) {
                    ball2.forward = true;
                }
                // A middle ball's angle rises by step while forward is true and falls by step
                // otherwise.
                if (ball2.forward) {
                    ball2.angle += ball2.step;
                } else {
                    ball2.angle = (float) (((double) ball2.angle) - ((double) ball2.step));
                }
                ball2.x = (float) (((double) ball2.pivotX) - (((double) this.ballLength) * Math.sin((ball2.angle / 180.0f) * 3.141592653589793d)));
                ball2.y = (float) ((this.ballLength * Math.cos((ball2.angle / 180.0f) * 3.141592653589793d)) + 0.0d);
            }
            // The bounds are a square of side ballSize centred on the ball.
            ball2.bounds.set(ball2.x - (((float) this.ballSize) / 2.0f), ball2.y - (((float) this.ballSize) / 2.0f), ball2.x + (((float) this.ballSize) / 2.0f), ball2.y + (((float) this.ballSize) / 2.0f));
        }
        // This second pass covers only the middle balls and runs after every position is updated,
        // so neighbour distances use this frame's positions.
        i = 1;
        while (i < this.balls.size() - 1) {
            Ball ball3 = (Ball) this.balls.get(i);
            d = ((double) Math.abs(((Ball) this.balls.get(0)).angle));
            double abs = (double) Math.abs(((Ball) ListUtils.getFromEnd(1, this.balls)).angle);
            // While both end balls are within one degree of rest, each middle ball gets a new
            // random step in [0.02, 0.05).
            if (d < 1.0d && abs < 1.0d) {
                ball3.step = 0.02f + (this.random.nextFloat() * 0.03f);
            }
            Ball ball4 = i - 1 >= 0 ? (Ball) this.balls.get(i - 1) : null;
            Ball ball5 = i + 1 < this.balls.size() ? (Ball) this.balls.get(i + 1) : null;
            // a touching neighbour pushes the ball in its own direction
            if (!(ball4 == null || ball5 == null)) {
                // Pivots are ballSize apart, so neighbours at rest touch exactly and pass the <=
                // test. The left neighbour is checked first, so it wins when both neighbours
                // touch.
                if (Math.hypot((double) (ball3.x - ball4.x), (double) (ball3.y - ball4.y)) <= ((double) this.ballSize) && ball4.forward) {
                    ball3.forward = true;
                } else if (Math.hypot((double) (ball3.x - ball5.x), (double) (ball3.y - ball5.y)) <= ((double) this.ballSize) && !ball5.forward) {
                    ball3.forward = false;
                }
            }
            i++;
        }
    }


    @Override
    public final void onReset() {

    }


    @Override
    public final void onSizeChanged(int width, int height) {
        // Layout runs only when the size actually changes.
        if (!(this.width == width && this.height == height)) {
            this.width = width;
            this.height = height;
            this.layoutBalls();
        }
    }


    /**
     * Rebuilds the balls only when both sizes are positive and ballCount is non-zero, and then
     * only if the count, ball size or row offset changed.
     */
    public final void layoutBalls() {
        int line;
        Ball ball;
        if (this.width > 0 && this.height > 0) {
            line = this.ballCount;
            if (line != 0) {
                // Example: height 1000, width 1080, scale 1 and five balls give length 200 and
                // size 83 (200 x 0.41666666, truncated). The offset is (1080 - 4 x 83) / 2 = 374,
                // so the pivots are 374, 457, 540, 623 and 706, with the middle one at the centre.
                // ballLength is updated even when no rebuild follows.
                this.ballLength = line = height / 5;
                line = (int) (((float) line) * 0.41666666f * this.scale);
                // A single ball hangs at the horizontal centre; several balls are centred as a
                // row.
                int off = this.ballCount > 1 ? (this.width - ((this.ballCount - 1) * line)) / 2 : this.width / 2;
                // On an empty list the count test is already true, so get(0) is never reached.
                if (this.ballCount != this.balls.size() || this.ballSize != line
                        || ((Ball) this.balls.get(0)).pivotX != off) {
                    this.ballSize = line;
                    this.balls.clear();
                    for (line = 0; line < this.ballCount; line++) {
                        ball = new Ball();
                        ball.bounds = new RectF();
                        ball.pivotX = off + (this.ballSize * line);
                        // New balls start at rest, straight below their pivot, with step 0.1.
                        ball.step = 0.1f;
                        ball.x = ball.pivotX;
                        ball.y = 0.0f + this.ballLength;
                        ball.forward = false;
                        this.balls.add(ball);
                    }
                }
            }

        }
    }


    @Override
    public final void release() {
        this.mContext = null;
        this.ballBitmaps.clear();
        this.ballBitmaps = null;
        this.balls.clear();
        this.balls = null;
        this.singleInterpolator = null;
        this.swingInterpolator = null;
        paint = null;
        matrix = null;
    }

    public final void applyItem(LiveEffectItem item) {
        NewtonCradleItem cradleItem = (NewtonCradleItem) item;
        String[] paths;
        // Paths come from the item itself when useItemValues is set; otherwise they come from
        // stored preferences under the item's key, read through mContext.
        if (cradleItem.useItemValues) {
            paths = cradleItem.imagePaths;
        } else {
            paths = EffectPrefs.getImagePaths(this.mContext, cradleItem.key);
        }
        // With null or empty paths, the old bitmaps and ball count stay. Otherwise missing files
        // and files that fail to decode are skipped, and the ball count becomes the number that
        // loaded, possibly zero.
        if (paths != null && paths.length >= 1) {
            this.ballBitmaps.clear();
            for (int i = 0; i < paths.length; i++) {
                if (new File(paths[i]).exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(paths[i]);
                    if (bitmap != null) {
                        this.ballBitmaps.add(bitmap);
                    }
                }
            }
            this.ballCount = this.ballBitmaps.size();
            this.layoutBalls();
        }
        float newScale;
        if (cradleItem.useItemValues) {
            newScale = cradleItem.scale;
        } else {
            // stored size level: 0 small, 2 large, anything else normal
            int level = EffectPrefs.getSizeLevel(this.mContext, cradleItem.key);
            if (level == 0) {
                newScale = 0.8f;
            } else if (level == 2) {
                newScale = 1.2f;
            } else {
                newScale = 1.0f;
            }
        }
        // Layout is redone only when the scale changes, since the scale feeds the ball size.
        if (this.scale == newScale) {
            return;
        }
        this.scale = newScale;
        this.layoutBalls();
    }
}
