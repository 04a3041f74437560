/*
 * Value object that holds a font weight adjustment. Two instances are equal exactly when their
 * adjustments match, and the hash is the adjustment itself. toString passes a fixed prefix, the
 * value and a closing parenthesis to CropPhotoLauncher.buildString.
 */
package unnamed;

public final class FontWeightInterceptor {

	public final int fontWeightAdjustment;

	public FontWeightInterceptor(int fontWeightAdjustment) {
		this.fontWeightAdjustment = fontWeightAdjustment;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof FontWeightInterceptor)) return false;

		FontWeightInterceptor that = (FontWeightInterceptor) other;
		return this.fontWeightAdjustment == that.fontWeightAdjustment;
	}

	@Override
	public final int hashCode() {
		return fontWeightAdjustment;
	}

	@Override
	public final String toString() {
		return CropPhotoLauncher.buildString(
				new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="),
				fontWeightAdjustment,
				')');
	}
}
