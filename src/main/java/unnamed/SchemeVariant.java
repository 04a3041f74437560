package unnamed;

import com.google.android.material.color.utilities.Hct;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour scheme style (the Android system palette styles): how the five palettes of a scheme
 * take hue and chroma from the seed colour. Its name is stored as the scheme's
 * "android.theme.customization.theme_style".
 */
public enum SchemeVariant {
    /** Nearly grey: every palette of low chroma. */
    SPRITZ(new Palettes(
            new TonalSpec(TonalSpec.CHROMA_CONSTANT, 12),
            new TonalSpec(TonalSpec.CHROMA_CONSTANT, 8),
            new TonalSpec(TonalSpec.CHROMA_CONSTANT, 16),
            new TonalSpec(TonalSpec.CHROMA_CONSTANT, 2),
            new TonalSpec(TonalSpec.CHROMA_CONSTANT, 2))),
    /** The default system style: a calm first accent, softer second and third ones. */
    TONAL_SPOT(new Palettes(
            new TonalSpec(TonalSpec.CHROMA_CONSTANT, 36),
            new TonalSpec(TonalSpec.CHROMA_CONSTANT, 16),
            new TonalSpec(TonalSpec.CHROMA_CONSTANT, 24),
            new TonalSpec(TonalSpec.CHROMA_CONSTANT, 4),
            new TonalSpec(TonalSpec.CHROMA_CONSTANT, 8))),
    VIBRANT(new Palettes(
            new TonalSpec(TonalSpec.CHROMA_MAX, 0),
            new TonalSpec(TonalSpec.CHROMA_CONSTANT, 24),
            new TonalSpec(TonalSpec.CHROMA_CONSTANT, 32),
            new TonalSpec(TonalSpec.CHROMA_CONSTANT, 10),
            new TonalSpec(TonalSpec.CHROMA_CONSTANT, 12))),
    CONTENT(new Palettes(
            new TonalSpec(TonalSpec.CHROMA_SOURCE, 1),
            new TonalSpec(TonalSpec.CHROMA_SOURCE, 0.33),
            new TonalSpec(TonalSpec.CHROMA_SOURCE, 0.66),
            new TonalSpec(TonalSpec.CHROMA_SOURCE, 0.0833),
            new TonalSpec(TonalSpec.CHROMA_SOURCE, 0.1666)));

    public final Palettes palettes;

    SchemeVariant(Palettes palettes) {
        this.palettes = palettes;
    }

    /** The specs of the accent and neutral palettes. */
    public static final class Palettes {
        public final TonalSpec accent1;
        public final TonalSpec accent2;
        public final TonalSpec accent3;
        public final TonalSpec neutral1;
        public final TonalSpec neutral2;

        Palettes(TonalSpec accent1, TonalSpec accent2, TonalSpec accent3, TonalSpec neutral1, TonalSpec neutral2) {
            this.accent1 = accent1;
            this.accent2 = accent2;
            this.accent3 = accent3;
            this.neutral1 = neutral1;
            this.neutral2 = neutral2;
        }
    }

    /** One palette: the seed's hue with a chroma that is fixed, the maximum, or the seed's scaled. */
    public static final class TonalSpec {
        static final int CHROMA_CONSTANT = 0;
        static final int CHROMA_MAX = 1;
        static final int CHROMA_SOURCE = 2;
        /** The tones of the 12 shades, lightest (shade 10) to black (shade 1000). */
        private static final double[] TONES = {99, 95, 90, 80, 70, 60, 49.6, 40, 30, 20, 10, 0};

        private final int chromaKind;
        private final double chromaValue;

        TonalSpec(int chromaKind, double chromaValue) {
            this.chromaKind = chromaKind;
            this.chromaValue = chromaValue;
        }

        /**
         * The 12 shades of this palette for the source colour, as opaque ARGB colours; at tone
         * 90 and above the chroma is capped at 40.
         */
        public List<Integer> shades(Hct source) {
            double chroma;
            if (chromaKind == CHROMA_MAX) {
                chroma = 130;
            } else if (chromaKind == CHROMA_SOURCE) {
                chroma = source.getChroma() * chromaValue;
            } else {
                chroma = chromaValue;
            }
            List<Integer> shades = new ArrayList<>(TONES.length);
            for (double tone : TONES) {
                double c = tone >= 90 ? Math.min(40, chroma) : chroma;
                shades.add(Hct.from(source.getHue(), c, tone).toInt());
            }
            return shades;
        }
    }
}
