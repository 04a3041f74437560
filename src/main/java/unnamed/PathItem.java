package unnamed;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/** A path of the icon studio's list (ItemAdapter kind 0): its shape as SVG path data. */
public final class PathItem {
    public final Shape shape;

    public PathItem(String pathData) {
        this.shape = new Shape(pathData);
    }

    /** SVG path data, made into a Path when drawn. */
    public static final class Shape {
        public final String pathData;

        public Shape(String pathData) {
            this.pathData = pathData;
        }

        public Path toPath() {
            return PathParser.createPathFromPathData(this.pathData);
        }
    }
}
