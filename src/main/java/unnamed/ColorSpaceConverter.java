/*
 * Converts colors between a component space and CIE XYZ, choosing the math by kind. Kind 0 treats
 * components as CIE Lab, with L in 0..100 and a and b in -128..128, and uses the reference white
 * from DefaultFlags. Any other kind clamps each component to -2..2 and passes it through
 * unchanged. toXy packs X and Y as float bits into one long, with X in the high 32 bits and Y in
 * the low 32 bits, and toZ returns Z on its own. fromXyz goes the other way, clamps the result and
 * packs it with the fourth value through PreferenceStore.packColor.
 */
package unnamed;

public final class ColorSpaceConverter extends ColorSpaceBase {
    // 0: CIE Lab; any other value: a space clamped to [-2, 2] per component.
    public final int kind;

    /**
     * id, bits and str go to the base; i2 becomes the kind that every conversion switches on.
     */
    public ColorSpaceConverter(int id, int i2, long bits, String str) {
        super(id, bits, str);
        this.kind = i2;
    }

    @Override
    public final float getMax(int componentIndex) {
        switch (this.kind) {
            case 0:
                // For Lab, component 0 (L) tops out at 100, and a and b top out at 128.
                return componentIndex == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float getMin(int componentIndex) {
        switch (this.kind) {
            case 0:
                return componentIndex == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final long toXy(float f, float f2, float f3) {
        switch (this.kind) {
            case 0:
                // f4 starts at the upper a bound, so an a above 128 stays clamped at 128.
                float f4 = 128.0f;
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f2 < -128.0f) {
                    f2 = -128.0f;
                }
                if (((double) f2) <= 128.0d) {
                    f4 = f2;
                }
                // f6 is the lightness term (L+16)/116, and adding a*0.002 gives the X term;
                // example: L=50, a=0 gives f6=f7=66/116≈0.569.
                float f6 = (f + 16.0f) / 116.0f;
                float f7 = (f4 * 0.002f) + f6;
                float f8;
                // Terms above 0.20689656 are cubed; at or below it, a linear segment is used
                // instead of the cube.
                if (f7 > 0.20689656f) {
                    f7 *= f7 * f7;
                } else {
                    f7 = (f7 - 0.13793103f) * 0.12841855f;
                }
                if (f6 > 0.20689656f) {
                    f8 = f6 * f6 * f6;
                } else {
                    f8 = (f6 - 0.13793103f) * 0.12841855f;
                }
                float[] fArr = DefaultFlags.REFERENCE_WHITE;
                float f9 = fArr[0] * f7;
                // X goes in the upper 32 bits and Y in the lower 32; the mask stops Y's sign bit
                // from spreading into the upper half.
                return (((long) Float.floatToRawIntBits(fArr[1] * f8)) & 4294967295L) | (((long) Float.floatToRawIntBits(f9)) << 32);
            default:
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f2 = 2.0f;
                }
                // The default kind packs the clamped first and second components the same way,
                // with the first component in the high half.
                return (((long) Float.floatToRawIntBits(f2)) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32);
        }
    }

    @Override
    public final float toZ(float f, float f2, float f3) {
        switch (this.kind) {
            case 0:
                float f4 = 128.0f;
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f3 < -128.0f) {
                    f3 = -128.0f;
                }
                if (f3 <= 128.0f) {
                    f4 = f3;
                }
                float f5 = (f + 16.0f) / 116.0f;
                // The Z term subtracts b*0.005 from the lightness term before the same
                // cube-or-linear step.
                float f6 = f5 - (f4 * 0.005f);
                if (f6 > 0.20689656f) {
                    f6 *= f6 * f6;
                } else {
                    f6 = (f6 - 0.13793103f) * 0.12841855f;
                }
                return f6 * DefaultFlags.REFERENCE_WHITE[2];
            default:
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                // For the default kind, only the third component is clamped and returned.
                return f3 > 2.0f ? 2.0f : f3;
        }
    }

    @Override
    public final long fromXyz(float f, float f2, float f3, float f4, ColorSpaceBase xl0) {
        switch (this.kind) {
            case 0:
                float[] fArr = DefaultFlags.REFERENCE_WHITE;
                // Each XYZ axis is divided by the reference white before the cube-root step.
                float f5 = f / fArr[0];
                float f6 = f2 / fArr[1];
                float f7 = f3 / fArr[2];
                float f8;
                // Above 0.008856452 the cube root is taken; at or below it, the linear form
                // t*7.787037+0.13793103 is used.
                float cbrt = f5 > 0.008856452f ? (float) Math.cbrt((double) f5) : (f5 * 7.787037f) + 0.13793103f;
                float cbrt2 = f6 > 0.008856452f ? (float) Math.cbrt((double) f6) : (f6 * 7.787037f) + 0.13793103f;
                if (f7 > 0.008856452f) {
                    f8 = (float) Math.cbrt((double) f7);
                } else {
                    f8 = (f7 * 7.787037f) + 0.13793103f;
                }
                // L comes from the Y term, a from (X term minus Y term)*500 and b from (Y term
                // minus Z term)*200; example: input equal to the reference white gives all terms
                // 1, so L=100 and a=b=0.
                float f9 = (116.0f * cbrt2) - 16.0f;
                float f10 = (cbrt - cbrt2) * 500.0f;
                float f11 = (cbrt2 - f8) * 200.0f;
                // Results are clamped to the Lab bounds before packing, so out-of-range XYZ never
                // yields L above 100 or a or b outside -128..128.
                if (f9 < 0.0f) {
                    f9 = 0.0f;
                }
                if (f9 > 100.0f) {
                    f9 = 100.0f;
                }
                if (f10 < -128.0f) {
                    f10 = -128.0f;
                }
                if (((double) f10) > 128.0d) {
                    f10 = 128.0f;
                }
                if (f11 < -128.0f) {
                    f11 = -128.0f;
                }
                if (((double) f11) > 128.0d) {
                    f11 = 128.0f;
                }
                return PreferenceStore.packColor(f9, f10, f11, f4, xl0);
            default:
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f2 = 2.0f;
                }
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                if (f3 > 2.0f) {
                    f3 = 2.0f;
                }
                // The fourth value and xl0 pass through to packColor unchanged.
                return PreferenceStore.packColor(f, f2, f3, f4, xl0);
        }
    }
}
