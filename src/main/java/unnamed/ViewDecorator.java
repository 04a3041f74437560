package unnamed;

/** A decoration put on a view once it is laid out (TaskRunnable3 kind 7 applies it). */
public interface ViewDecorator {
    void decorate();

    static void apply(ViewDecorator decorator) {
        decorator.decorate();
    }
}
