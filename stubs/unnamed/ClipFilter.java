package unnamed;

/*
 * Stand-in for a video composer library's frame filter (not served): lets TaskRunnable case 6
 * compile; nothing of the app runs it. The plain filter leaves frames as they are.
 */
public class ClipFilter {
}
