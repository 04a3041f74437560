package unnamed;

/** Asked whether the saver of the key may be checked; the list checks it only when this answers true. */
public interface SaverSelectListener {
    boolean onSelect(String key);
}
