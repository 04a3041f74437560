package unnamed;

/**
 * A context (the hosting screen) that can pick an image for an SDK widget: post starts the pick,
 * and the listener gets the picked image's uri.
 */
public interface ThemeCallbackHost {
    void post(ImagePickListener listener);
}
