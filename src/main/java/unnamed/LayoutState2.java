/*
 * Mutable layout bookkeeping: available space, position, item and layout direction, start and end
 * lines, and three flags. toString prints the numeric fields in LayoutState{...} form, and
 * stopped, infinite and recycle are left out of it.
 */
package unnamed;

public final class LayoutState2 {
    public int availableSpace;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public boolean stopped;
    public boolean infinite;
    public boolean recycle = true;
    public int startLine = 0;
    public int endLine = 0;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LayoutState{mAvailable=");
        builder.append(this.availableSpace);
        builder.append(", mCurrentPosition=");
        builder.append(this.currentPosition);
        builder.append(", mItemDirection=");
        builder.append(this.itemDirection);
        builder.append(", mLayoutDirection=");
        builder.append(this.layoutDirection);
        builder.append(", mStartLine=");
        builder.append(this.startLine);
        builder.append(", mEndLine=");
        // The end line and the closing brace are added by a shared helper, which also returns the
        // final string.
        return CropPhotoLauncher.appendClosing(builder, this.endLine, '}');
    }
}
