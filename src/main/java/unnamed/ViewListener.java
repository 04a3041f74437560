package unnamed;

/** Told of what happens in a picker section's view (SectionView.setViewListener). */
public interface ViewListener {
}
