package unnamed;

/** Told of the tab chosen on a BottomTabView (which keeps none yet: setOnItemSelectListener). */
public interface OnItemSelectListener {
}
