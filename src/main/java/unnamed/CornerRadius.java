/*
 * Gives Material shapes a fixed corner size, capped at half the shorter side of the bounds.
 * Equality and hashing depend only on the radius.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class CornerRadius implements com.google.android.material.shape.CornerSize {

	public final float radius;

	public CornerRadius(float radius) {
		this.radius = radius;
	}

	@Override
	public final float getCornerSize(RectF bounds) {
		// Example: radius 30 on a 40×100 box gives min(20, 50) = 20, so the result is 20 and
		// opposite corners just meet.
		float maxRadius = Math.min(
				bounds.width() / 2f,
				bounds.height() / 2f
		);
		return Math.min(radius, maxRadius);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CornerRadius)) return false;

		CornerRadius that = (CornerRadius) other;
		return this.radius == that.radius;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{radius});
	}
}
