/*
 * Measure policy with two shared instances that differ only in mIntrinsicType. Type 0 measures
 * every child with the incoming constraints j2 and takes the largest child width and the largest
 * child height as its size. If there are no children, it uses the sizes SizeUtils reads from j2.
 * Any other type skips the children and reports the constraint sizes with
 * EmptyPolicy.NO_PLACEMENT. Both types answer the four intrinsic queries through the same
 * IntrinsicUtils calls, so the type only matters in d.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy implements ui3 {

    /**
     * Value 1 falls to the default branches, so d ignores its children and sizes itself from the
     * constraints alone.
     */
    public static final IntrinsicMeasurePolicy minIntrinsic = new IntrinsicMeasurePolicy(1);

    /**
     * Value 0 is the only type that reaches the child-measuring branch of d.
     */
    public static final IntrinsicMeasurePolicy maxIntrinsic = new IntrinsicMeasurePolicy(0);

    /**
     * Compared only against 0, so every nonzero value behaves like 1.
     */
    public final int mIntrinsicType;

    /**
     * Both switch branches make the same IntrinsicUtils call, so the type does not change the
     * result here or in b, i and g.
     */
    @Override
    public final int e(vq2 intrinsicmeasurescope, List list, int i2) {
        switch (this.mIntrinsicType) {
            case 0:
                return IntrinsicUtils.maxIntrinsicHeight(this, intrinsicmeasurescope, list, i2);
            default:
                return IntrinsicUtils.maxIntrinsicHeight(this, intrinsicmeasurescope, list, i2);
        }
    }

    @Override
    public final int b(vq2 intrinsicmeasurescope, List list, int i2) {
        switch (this.mIntrinsicType) {
            case 0:
                return IntrinsicUtils.maxIntrinsicWidth(this, intrinsicmeasurescope, list, i2);
            default:
                return IntrinsicUtils.maxIntrinsicWidth(this, intrinsicmeasurescope, list, i2);
        }
    }

    @Override
    public final vi3 d(wi3 measureScope, List list, long j2) {
        switch (this.mIntrinsicType) {
            case 0:
                // Measures each child once, in list order, with the same constraints j2, and keeps
                // the results for the MeasuredList passed on below.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    arrayList.add(((ri3) list.get(i2)).s(j2));
                }
                int measuredsize;
                MeasuredSize measuredSize = null;
                int measuredsize2;
                MeasuredSize measuredsize3 = null;
                // Linear scan for the widest result; the strict < keeps the first of equal widths.
                // For widths 40, 70, 70 it picks index 1 with i3 = 70.
                if (!arrayList.isEmpty()) {
                    MeasuredSize measuredsize4 = (MeasuredSize) arrayList.get(0);
                    int i3 = measuredsize4.width;
                    int lastIndex = arrayList.size() - 1;
                    // With a single child the loop is skipped and that child's width stands.
                    if (1 <= lastIndex) {
                        int i4 = 1;
                        while (true) {
                            MeasuredSize measuredsize5 = (MeasuredSize) arrayList.get(i4);
                            int i5 = measuredsize5.width;
                            if (i3 < i5) {
                                measuredsize4 = measuredsize5;
                                i3 = i5;
                            }
                            if (i4 == lastIndex) {
                                break;
                            }
                            i4++;
                        }
                    }
                    measuredSize = measuredsize4;
                }
                // measuredSize is still null only when there were no children, and then the width
                // comes from the constraints.
                if (measuredSize != null) {
                    measuredsize = measuredSize.width;
                } else {
                    measuredsize = SizeUtils.widthOf(j2);
                }
                int intValue = measuredsize;
                // The height scan runs independently of the width scan, so the two maxima can come
                // from different children: sizes 40×90 and 70×20 give 70 × 90.
                if (!arrayList.isEmpty()) {
                    MeasuredSize measuredsize6 = (MeasuredSize) arrayList.get(0);
                    int i6 = measuredsize6.height;
                    int lastIndex2 = arrayList.size() - 1;
                    if (1 <= lastIndex2) {
                        int i7 = 1;
                        while (true) {
                            MeasuredSize measuredsize7 = (MeasuredSize) arrayList.get(i7);
                            int i8 = measuredsize7.height;
                            if (i6 < i8) {
                                measuredsize6 = measuredsize7;
                                i6 = i8;
                            }
                            if (i7 == lastIndex2) {
                                break;
                            }
                            i7++;
                        }
                    }
                    measuredsize3 = measuredsize6;
                }
                if (measuredsize3 != null) {
                    measuredsize2 = measuredsize3.height;
                } else {
                    measuredsize2 = SizeUtils.heightOf(j2);
                }
                int intValue2 = measuredsize2;
                // Reports the combined size and passes ln1.a through unchanged, together with the
                // list of measured children.
                return measureScope.O(intValue, intValue2, ln1.a, new MeasuredList(2, arrayList));
            default:
                // No child is measured on this path, so the size depends only on j2.
                return measureScope.O(SizeUtils.widthOf(j2), SizeUtils.heightOf(j2), ln1.a, EmptyPolicy.NO_PLACEMENT);
        }
    }

    @Override
    public final int i(vq2 intrinsicmeasurescope, List list, int i2) {
        switch (this.mIntrinsicType) {
            case 0:
                return IntrinsicUtils.minIntrinsicHeight(this, intrinsicmeasurescope, list, i2);
            default:
                return IntrinsicUtils.minIntrinsicHeight(this, intrinsicmeasurescope, list, i2);
        }
    }

    @Override
    public final int g(vq2 intrinsicmeasurescope, List list, int i2) {
        switch (this.mIntrinsicType) {
            case 0:
                return IntrinsicUtils.minIntrinsicWidth(this, intrinsicmeasurescope, list, i2);
            default:
                return IntrinsicUtils.minIntrinsicWidth(this, intrinsicmeasurescope, list, i2);
        }
    }

    public IntrinsicMeasurePolicy(int i2) {
        this.mIntrinsicType = i2;
    }
}
