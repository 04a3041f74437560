package unnamed;

/** What a style section is shown in: the picker's shared wallpaper state (WallpaperViewModel). */
public interface SectionHost {
}
