package unnamed;

/** Told which page of a sliding menu settled: 0 the menu, 1 the content, 2 the second menu. */
public interface Listener9 {
    void onPageSelected(int position);
}
