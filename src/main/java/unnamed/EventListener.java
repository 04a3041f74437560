package unnamed;

/**
 * Told that a choice of a style section was kept. Kind 6: the icon shape section's stroke, whose
 * stroke styles then show the one kept.
 */
public final class EventListener implements ErrorCallback {
    public final int kind;
    public final Object target;

    public EventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess() {
        IconShapeSection section = (IconShapeSection) this.target;
        if (section.strokeList != null && section.strokeList.getAdapter() != null) {
            section.strokeList.getAdapter().notifyDataSetChanged();
        }
    }
}
