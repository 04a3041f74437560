package unnamed;

public final class AppEntry {
    /** The process-wide view model, created by the application at start. */
    public static ObservableBase viewModel;
}
