package unnamed;

/** Told of a result that comes back as a string (a palette computed, a word chosen). */
public interface BackListener {
    void back(String str);
}
