/*
 * One Runnable type that dispatches on kind, with target and argument as the job's inputs. Kind 0
 * marks a theme fragment loaded, and kind 1 runs a runnable and then releases a Releasable. Kind 2
 * stamps or clears tags on a view array, kind 3 copies a stream into a cached wallpaper file, and
 * kind 4 reports WebView start-up success. Any other kind passes argument to a method on target.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.model.creative.launcher.guide.ThemeSelectFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * run casts target and argument according to kind without checks, so the caller must pair them
     * correctly or a ClassCastException follows.
     */
    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    public MultiTaskRunnable(Context context, InputStream inputStream) {
        this.kind = 3;
        this.argument = context;
        this.target = inputStream;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        View view = null;
        switch (i) {
            case 0:
                ThemeSelectFragment.markLoaded((ThemeSelectFragment) obj2);
                return;
            case 1:
                Runnable runnable = (Runnable) obj2;
                Releasable releasable = (Releasable) obj;
                try {
                    runnable.run();
                    return;
                } finally {
                    // finally releases even when the runnable throws, and that exception still
                    // propagates.
                    releasable.release();
                }
            case 2:
                ViewTagConfig viewTagConfig = (ViewTagConfig) obj2;
                View[] viewArr = (View[]) obj;
                // A key of -1 skips that pass. The time pass stores System.nanoTime() on each
                // view, and the clear pass sets the tag to null.
                if (viewTagConfig.timeTagKey != -1) {
                    for (View setTag : viewArr) {
                        setTag.setTag(viewTagConfig.timeTagKey, Long.valueOf(System.nanoTime()));
                    }
                }
                if (viewTagConfig.clearTagKey != -1) {
                    int length = viewArr.length;
                    int i2 = 0;
                    while (i2 < length) {
                        viewArr[i2].setTag(viewTagConfig.clearTagKey, view);
                        i2++;
                        view = null;
                    }
                    return;
                }
                return;
            case 3: {
                Context context = (Context) obj;
                InputStream inputStream = (InputStream) obj2;
                FileOutputStream fileOutputStream = null;
                // failures are swallowed; the output stream is always closed at the end
                try {
                    // getDir opens or creates an app-private directory. Any existing cache file
                    // inside it is deleted before a new one is created.
                    File dir = new ContextWrapper(context).getDir("image", 0);
                    File file = new File(dir, "wallpaper_cache");
                    if (!dir.exists() && !dir.mkdirs()) {
                        Log.e("l76", "创建缓存目录失败：" + dir.getAbsolutePath());
                        return;
                    }
                    if (file.exists()) {
                        String cacheName = CacheConfig.name;
                        try {
                            file.delete();
                        } catch (Throwable ignored) {
                        }
                    }
                    try {
                        file.createNewFile();
                        try {
                            fileOutputStream = new FileOutputStream(file);
                            // Copies in 4096-byte chunks until read returns -1. For example, a
                            // 10000-byte stream takes reads of 4096, 4096 and 1808 bytes, and a
                            // fourth read ends the loop.
                            byte[] bArr = new byte[4096];
                            while (true) {
                                int read = inputStream.read(bArr);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(bArr, 0, read);
                            }
                            fileOutputStream.flush();
                            file.getAbsolutePath();
                        } catch (Exception e) {
                            Log.e("l76", "保存壁纸缓存失败", e);
                            // A partially written file is deleted when the copy fails, so no
                            // truncated image is left behind.
                            file.delete();
                        }
                    } catch (IOException e) {
                        Log.e("l76", "保存壁纸缓存失败", e);
                    }
                    // reset() rewinds the stream so the caller can read it again; a stream without
                    // mark support throws here, and the outer catch swallows it.
                    inputStream.reset();
                } catch (Throwable ignored) {
                }
                // Closing sits after the outer try, so it also runs when reset fails. The early
                // return for a missing directory skips it, but no output stream exists at that
                // point.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            case 4:
                WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) obj2;
                WebViewStartUpResult webViewStartUpResult = (WebViewStartUpResult) obj;
                webViewStartUpCallback.onSuccess(webViewStartUpResult);
                return;
            default:
                ((ads_mobile_sdk.i03) obj2).b((ads_mobile_sdk.qh2) obj);
                return;
        }
    }
}
