package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ExecutorService;

/*
 * Stand-in for a video composer library's job (not served): lets TaskRunnable case 6 compile;
 * nothing of the app runs it. It holds what one clip is made from: the source (a path, or a Uri
 * read through the resolver), the output and its size, mode and rates, the span kept, and the
 * listener told of failure and success.
 */
public final class VideoClipTask {
    public String inputPath;
    public String outputPath;
    public Uri uri;
    public Context context;
    public ContentResolver contentResolver;
    public ObjectDispatcher listener;
    public ClipFilter filter;
    /** 0 unset, 3 keeps the source size. */
    public int mode;
    public VideoSize outputSize;
    public String format = "video/avc";
    /** Bits a second; negative means worked out from the size. */
    public int bitRate = -1;
    public int frameRate = 30;
    /** The span kept, in microseconds; an end of -1 keeps the rest. */
    public long clipStart, clipEnd = -1;
    public ExecutorService executor;
}
