package unnamed;

/** A screen whose list a letter ruler (select/view/RulerView) scrolls to the touched letter. */
public interface OnRulerChangeListener {
}
