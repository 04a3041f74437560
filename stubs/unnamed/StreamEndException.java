package unnamed;

import java.io.IOException;

/**
 * Stand-in for Glide's image header reader's end-of-stream signal (not exposed): lets
 * MultiTypeHolder's readByte compile; nothing of the app runs it.
 */
public class StreamEndException extends IOException {
}
