package unnamed;

/**
 * Stand-in for Glide's disk cache write lock (not exposed): the pooled item of MultiTypeHolder
 * kind 19, lets it compile; nothing of the app runs it.
 */
public class RecycledBuffer {
}
