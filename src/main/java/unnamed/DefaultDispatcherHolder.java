package unnamed;

public abstract class DefaultDispatcherHolder {
    public static final CropPhotoCallback DISPATCHER;

    static {
        // the value is unused; the read initializes ConfigHolder
        int ignored = ConfigHolder.value;
        DISPATCHER = new CropPhotoCallback(new DispatcherSpec(23));
    }
}
