/*
 * Builds a fixed set of named adaptive-icon shapes when the class loads, each pairing a
 * CustomShapePath with a name. Most shapes use a CornerCustomShapePath with a corner strength from
 * AdaptiveIconUtil, and the rest use XLauncherFontApplier built from SVG path text. Of these
 * shapes, only ROUNDED_SQUARE is kept in a static field. toString prints the name together with
 * the path's asPathString, so it can be used to tell shapes apart.
 */
package com.model.creative.launcher.icon;

import com.model.creative.launcher.font.XLauncherFontApplier;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AdaptiveIconShape {

    public static final AdaptiveIconShape ROUNDED_SQUARE;

    private final CustomShapePath path;
    private final String name;

    @Override
    public final String toString() {
        return "AdaptiveIconShape{" + this.name + " `" + this.path.asPathString() + "`}";
    }

    /**
     * This public constructor leaves the name null, so toString prints "null" in the name
     * position.
     */
    public AdaptiveIconShape(CornerCustomShapePath cornerCustomShapePath) {
        this.path = cornerCustomShapePath;
        this.name = null;
    }

    private AdaptiveIconShape(CustomShapePath customShapePath, String str) {
        this.path = customShapePath;
        this.name = str;
    }

    static {
        // Mask 14 has bit 8 set (14 & 8 = 8), so the null bottom right corner is replaced by the
        // top left one and all four corners are equal.
        CornerCustomShapePath path = new CornerCustomShapePath(AdaptiveIconUtil.getRoundCorner(0), null, 14);
        List list = Collections.EMPTY_LIST;
        AdaptiveIconShape none = new AdaptiveIconShape(path, "NONE");
        // The DEFAULT shape takes its path text from AdaptiveIconUtil.getDefaultConfigMask: the
        // system mask on API 26 and later, or the circle path below that.
        AdaptiveIconShape defaultShape = new AdaptiveIconShape(new XLauncherFontApplier(AdaptiveIconUtil.getDefaultConfigMask()), "DEFAULT");
        // A ROUND corner of strength 50 is used for the circle, while 30, 25, 10 and 0 give
        // smaller roundings down to the square.
        CornerCustomShapePath circlePath = new CornerCustomShapePath(AdaptiveIconUtil.getRoundCorner(50), null, 14);
        Arrays.asList(new String[]{"M50 0A50 50,0,1,1,50 100A50 50,0,1,1,50 0",
                "M50 0C77.6 0 100 22.4 100 50C100 77.6 77.6 100 50 100C22.4 100 0 77.6 0 50C0 22.4 22.4 0 50 0Z"});
        AdaptiveIconShape circle = new AdaptiveIconShape(circlePath, "CIRCLE");
        // The squircle is the only shape built with CornerType.SQUIRCLE instead of a ROUND corner
        // from getRoundCorner.
        CornerCustomShapePath squirclePath = new CornerCustomShapePath(new CornerConfig(50, CornerType.SQUIRCLE), null, 14);
        Collections.singletonList("M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z");
        AdaptiveIconShape squircle = new AdaptiveIconShape(squirclePath, "SQUIRCLE");
        CornerCustomShapePath roundedSquarePath = new CornerCustomShapePath(AdaptiveIconUtil.getRoundCorner(30), null, 14);
        Collections.singletonList("M50 0h20a30 30 0 0 1 30 30v40a30 30 0 0 1 -30 30H30A30 30 0 0 1 0 70V30A30 30 0 0 1 30 0z");
        ROUNDED_SQUARE = new AdaptiveIconShape(roundedSquarePath, "ROUNDED_SQUARE");
        CornerCustomShapePath squarePath = new CornerCustomShapePath(AdaptiveIconUtil.getRoundCorner(0), null, 14);
        Collections.singletonList("M50,0L100,0 100,100 0,100 0,0z");
        AdaptiveIconShape square = new AdaptiveIconShape(squarePath, "SQUARE");
        // Mask 6 leaves bit 8 clear (6 & 8 = 0), so the bottom right keeps its own strength-20
        // corner while the other three corners use strength 50, which gives the teardrop.
        CornerCustomShapePath teardropPath = new CornerCustomShapePath(AdaptiveIconUtil.getRoundCorner(50), AdaptiveIconUtil.getRoundCorner(20), 6);
        Collections.singletonList("M50,0 a50,50,0,0,1,50,50 v30 a20,20,0,0,1 -20 20 H50 A50,50,0,0,1,50,0 z");
        AdaptiveIconShape teardrop = new AdaptiveIconShape(teardropPath, "TEARDROP");
        AdaptiveIconShape samsungSquircle = new AdaptiveIconShape(new XLauncherFontApplier("M59 0c25 0 41 16 41 41v18c0 25 -16 41 -41 41H41C16 100 0 84 0 59V41C0 16 16 0 41 0h18z"), "SAMSUNG_SQUIRCLE");
        CornerCustomShapePath smallRoundedPath = new CornerCustomShapePath(AdaptiveIconUtil.getRoundCorner(10), null, 14);
        Collections.singletonList("M50,0L92,0C96.42,0 100,4.58 100 8L100,92C100, 96.42 96.42 100 92 100L8 100C4.58, 100 0 96.42 0 92L0 8 C 0 4.42 4.42 0 8 0L50 0Z");
        // This shape and the medium rounded one are built with the public constructor, so they
        // have no name.
        AdaptiveIconShape smallRounded = new AdaptiveIconShape(smallRoundedPath);
        AdaptiveIconShape folderPlatform = new AdaptiveIconShape(new XLauncherFontApplier("M16.8 47h66.4c.4 0 .8.3 1 .7L100 95H0l15.9 -47.3a1 1 0 0 1 1 -.7z"), "FOLDER_PLATFORM");
        CornerCustomShapePath mediumRoundedPath = new CornerCustomShapePath(AdaptiveIconUtil.getRoundCorner(25), null, 14);
        Collections.singletonList("M 22.58, 1.76 C 34.27, 0.76 65.73, 0.76 77.42, 1.76 89.11, 2.76 97.24, 10.89 98.24, 22.58 99.24, 34.27 99.24, 65.73 98.24, 77.42 97.24, 89.11 89.11, 97.24 77.42, 98.24 65.73, 99.24 34.27, 99.24 22.58, 98.24 10.89, 97.24, 2.76, 89.11 1.76, 77.42 0.76, 65.73 0.76, 34.27 1.76, 22.58 2.76, 10.89 10.89, 2.76 22.58, 1.76 Z");
        // Lists all twelve shapes in a fixed order, ending with a square named CUSTOM.
        Arrays.asList(new AdaptiveIconShape[]{none, defaultShape, circle, squircle, ROUNDED_SQUARE, square, teardrop,
                samsungSquircle, smallRounded, new AdaptiveIconShape(mediumRoundedPath), folderPlatform,
                new AdaptiveIconShape(new CornerCustomShapePath(AdaptiveIconUtil.getRoundCorner(0), null, 14), "CUSTOM")});
    }
}
