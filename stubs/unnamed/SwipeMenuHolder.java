package unnamed;

/*
 * Stand-in (stubs/) for the SwipeRecyclerView library's swipe menu of a row (com.yanzhenjie, not
 * served here); the stand-in list makes no swipe menus, so nothing reads one.
 */
public class SwipeMenuHolder {
}
