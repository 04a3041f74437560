/*
 * Holds a focal keyline plus sequences of keylines used while scrolling near the start and the
 * end, and returns the keyline for a scroll position. The constructor computes the scroll distance
 * each sequence spans and the cumulative fraction of that distance at which each of its keylines
 * is reached. getKeylineAt uses those fractions to pick two neighbouring keylines and linearly
 * interpolates their items; between the two edge regions it returns the focal keyline itself. The
 * static helpers build new keylines, one by moving an item and re-laying items end to end, the
 * other by shrinking non-anchor items to absorb spacing.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class KeylineState {
    public final Keyline focalKeyline;
    public final List<Keyline> endKeylines;
    /**
     * Cumulative fraction of the scroll offset at which each keyline is reached; index 0 stays 0
     * and the last entry is 1.
     */
    public final float[] endFractions;
    public final float endScrollOffset;
    public final List<Keyline> startKeylines;
    public final float[] startFractions;
    public final float startScrollOffset;

    public KeylineState(Keyline focalKeyline, ArrayList<Keyline> startKeylines, ArrayList<Keyline> endKeylines) {
        this.focalKeyline = focalKeyline;
        this.startKeylines = DesugarCollections.unmodifiableList(startKeylines);
        this.endKeylines = DesugarCollections.unmodifiableList(endKeylines);
        // The distance between the start item of the keyline picked by
        // ScrollPositionTracker.getFromEnd and that of the focal keyline; the end offset below
        // mirrors it with end items in the reverse order.
        this.startScrollOffset = ((Keyline) ScrollPositionTracker.getFromEnd(1, startKeylines)).getStartItem().offset - focalKeyline.getStartItem().offset;
        this.endScrollOffset = focalKeyline.getEndItem().offset - ((Keyline) ScrollPositionTracker.getFromEnd(1, endKeylines)).getEndItem().offset;
        this.startFractions = computeFractions(this.startScrollOffset, startKeylines, true);
        this.endFractions = computeFractions(this.endScrollOffset, endKeylines, false);
    }

    /**
     * Each step is the distance between consecutive keylines' start items (end items, reversed,
     * for the end side) over scrollOffset, summed as it goes; for example start offsets 0, 30, 100
     * with scrollOffset 100 give [0, 0.3, 1.0]; an empty list gives an empty array and a single
     * keyline gives [0].
     */
    public static float[] computeFractions(float scrollOffset, ArrayList<Keyline> keylines, boolean isStart) {
        float numerator;
        float[] fractions = new float[keylines.size()];
        int count = keylines.size();
        for (int i = 1; i < count; i++) {
            Keyline prev = keylines.get(i - 1);
            Keyline curr = keylines.get(i);
            if (isStart) {
                numerator = curr.getStartItem().offset - prev.getStartItem().offset;
            } else {
                numerator = prev.getEndItem().offset - curr.getEndItem().offset;
            }
            float step = numerator / scrollOffset;
            // The last entry is pinned to 1.0, so summed float rounding cannot leave the final
            // keyline unreachable.
            fractions[i] = i == count - 1 ? 1.0f : fractions[i - 1] + step;
        }
        return fractions;
    }

    /**
     * Moves one item from fromIndex to toIndex, then lays all items end to end from startOffset,
     * each centred at its running offset plus half its size; for example sizes 40 then 100 from 0
     * are centred at 20 and 90; the boolean flag is true only for indices from firstFocal to
     * lastFocal inclusive.
     */
    public static Keyline moveItem(Keyline oldKeyline, int fromIndex, int toIndex, float startOffset, int firstFocal, int lastFocal, float availableSpace) {
        ArrayList reordered = new ArrayList(oldKeyline.items);
        reordered.add(toIndex, (KeylineItem) reordered.remove(fromIndex));
        KeylineBuilder keylineBuilder = new KeylineBuilder(oldKeyline.itemSize, availableSpace);
        float offset = startOffset;
        for (int i = 0; i < reordered.size(); i++) {
            KeylineItem keylineItem = (KeylineItem) reordered.get(i);
            float size = keylineItem.size;
            boolean keep = i >= firstFocal && i <= lastFocal;
            keylineBuilder.addItem(offset + (size / 2.0f), keylineItem.mask, size, keep, keylineItem.anchor, keylineItem.cutoff, 0.0f, 0.0f);
            offset += keylineItem.size;
        }
        return keylineBuilder.build();
    }

    /**
     * Spreads spacing evenly over the non-anchor items, shrinking each; for example spacing 30
     * over four items, one an anchor, removes 10 from each of the other three; anchors are
     * re-added at their old location and size.
     */
    public static Keyline distributeSpacing(Keyline oldKeyline, float spacing, float availableSpace, boolean fromStart, float referenceSize) {
        ArrayList items = new ArrayList(oldKeyline.items);
        float itemSize = oldKeyline.itemSize;
        KeylineBuilder keylineBuilder = new KeylineBuilder(itemSize, availableSpace);
        int anchorCount = 0;
        for (KeylineItem keylineItem : (List<KeylineItem>) oldKeyline.items) {
            if (keylineItem.anchor) {
                anchorCount++;
            }
        }
        float shrinkPerItem = spacing / (oldKeyline.items.size() - anchorCount);
        float position = 0.0f;
        // With fromStart the new layout begins after the spacing; otherwise it begins at 0 and the
        // gap ends up after the last item.
        if (fromStart) {
            position = spacing;
        }
        for (int i = 0; i < items.size(); i++) {
            KeylineItem keylineItem2 = (KeylineItem) items.get(i);
            if (keylineItem2.anchor) {
                keylineBuilder.addItem(keylineItem2.location, keylineItem2.mask, keylineItem2.size, false, true, keylineItem2.cutoff, 0.0f, 0.0f);
            } else {
                boolean keep = i >= oldKeyline.firstFocalIndex && i <= oldKeyline.lastFocalIndex;
                float newSize = keylineItem2.size - shrinkPerItem;
                float mask = InterpolationUtil.computeMask(newSize, itemSize, referenceSize);
                float location = (newSize / 2.0f) + position;
                float shift = location - keylineItem2.location;
                float cutoff = keylineItem2.cutoff;
                // The move from the old location goes into the second-to-last argument when
                // fromStart and into the last argument otherwise, the other one being 0.
                float startShift = fromStart ? shift : 0.0f;
                if (fromStart) {
                    shift = 0.0f;
                }
                keylineBuilder.addItem(location, mask, newSize, keep, false, cutoff, startShift, shift);
                // Only non-anchor items advance the running position; anchors keep their own
                // location.
                position += newSize;
            }
        }
        return keylineBuilder.build();
    }

    /**
     * Last element of the start sequence; getEndKeyline does the same for the end sequence.
     */
    public final Keyline getStartKeyline() {
        return (Keyline) startKeylines.get(startKeylines.size() - 1);
    }

    public final Keyline getEndKeyline() {
        return (Keyline) endKeylines.get(endKeylines.size() - 1);
    }

    public final Keyline getKeylineAt(float scrollPosition, float leftPadding, float rightPadding) {
        float startSpace = leftPadding + startScrollOffset;
        float endSpace = rightPadding - endScrollOffset;
        float startGap = getStartKeyline().getFirstItem().startShift;
        float endGap = getEndKeyline().getLastItem().endShift;
        // When the first item's start shift equals the whole start scroll offset, it widens the
        // start region by that amount; the end side does the same with the last item's end shift.
        float adjustedStart = this.startScrollOffset == startGap ? startSpace + startGap : startSpace;
        float adjustedEnd = this.endScrollOffset == endGap ? endSpace - endGap : endSpace;
        float fraction;
        List keylines;
        float[] fractions;
        // Positions before adjustedStart use the start sequence and those past adjustedEnd use the
        // end sequence; anywhere in between returns the focal keyline unchanged, with no
        // interpolation.
        if (scrollPosition < adjustedStart) {
            fraction = MathUtil.mapRange(1.0f, 0.0f, leftPadding, adjustedStart, scrollPosition);
            keylines = startKeylines;
            fractions = startFractions;
        } else if (!(scrollPosition > adjustedEnd)) {
            return focalKeyline;
        } else {
            fraction = MathUtil.mapRange(0.0f, 1.0f, adjustedEnd, rightPadding, scrollPosition);
            keylines = endKeylines;
            fractions = endFractions;
        }
        // Finds the first fraction at least as large as the region fraction and records the local
        // position within that step together with the indices of the two keylines around it; if
        // none is found, bounds stay zero and keyline 0 is used at position 0.
        int count = keylines.size();
        float previous = fractions[0];
        float[] bounds = {0.0f, 0.0f, 0.0f};
        for (int i = 1; i < count; i++) {
            float current = fractions[i];
            if (fraction <= current) {
                bounds = new float[]{MathUtil.mapRange(0.0f, 1.0f, previous, current, fraction), i - 1, i};
                break;
            }
            previous = current;
        }
        Keyline start = (Keyline) keylines.get((int) bounds[1]);
        Keyline end = (Keyline) keylines.get((int) bounds[2]);
        float position = bounds[0];
        // Interpolation needs equal item size and equal item counts; otherwise the error is
        // reported and null is returned, so callers receive null.
        if (start.itemSize == end.itemSize) {
            List startItems = start.items;
            List endItems = end.items;
            if (startItems.size() == endItems.size()) {
                ArrayList lerpedItems = new ArrayList();
                // Items are paired by index, with offset, location, mask and size each lerped and
                // the remaining flags and shifts reset to false and 0.
                for (int i = 0; i < startItems.size(); i++) {
                    KeylineItem startItem = (KeylineItem) startItems.get(i);
                    KeylineItem endItem = (KeylineItem) endItems.get(i);
                    lerpedItems.add(new KeylineItem(
                            MathUtil.lerp(startItem.offset, endItem.offset, position),
                            MathUtil.lerp(startItem.location, endItem.location, position),
                            MathUtil.lerp(startItem.mask, endItem.mask, position),
                            MathUtil.lerp(startItem.size, endItem.size, position),
                            false, 0f, 0f, 0f
                    ));
                }
                // Focal index bounds are interpolated separately into whole indices through
                // MathUtil.lerpIndex.
                int currentIndex = MathUtil.lerpIndex(position, start.firstFocalIndex, end.firstFocalIndex);
                int focusIndex = MathUtil.lerpIndex(position, start.lastFocalIndex, end.lastFocalIndex);
                return new Keyline(start.itemSize, lerpedItems, currentIndex, focusIndex);
            }
            ErrorReporter.report("Keylines being linearly interpolated must have the same number of keylines.");
            return null;
        }
        ErrorReporter.report("Keylines being linearly interpolated must have the same item size.");
        return null;
    }
}
