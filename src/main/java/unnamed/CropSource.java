package unnamed;

/** What a bitmap cut to a rectangle off the main thread comes from (BackgroundTask kind 2: Dispatcher's content-address decode). */
public interface CropSource {
}
