/*
 * Immutable move-to path command holding one x, y point, with value equality and hashing over both
 * coordinates.
 */
package unnamed;

public final class MoveToSegment extends PathCommand {
	public final float x;
	public final float y;

	public MoveToSegment(float x, float y) {
		super(3);
		this.x = x;
		this.y = y;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof MoveToSegment)) {
			return false;
		} else {
			MoveToSegment that = (MoveToSegment) other;
			// Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which agrees with
			// the floatToIntBits values used in hashCode.
			if (!(Float.compare(this.x, that.x) == 0)) {
				return false;
			} else {
				return Float.compare(this.y, that.y) == 0;
			}
		}
	}

	@Override
	public final int hashCode() {
		int result = Float.floatToIntBits(this.x);
		// Computes 31 times the bits of x plus the bits of y, so MoveTo(0, 0) hashes to 0.
		return Float.floatToIntBits(this.y) + (result * 31);
	}

	@Override
	public final String toString() {
		return CropPhotoLauncher.format(new StringBuilder("MoveTo(x=").append(this.x).append(", y="), this.y,
				')');
	}
}
