package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.widget.ImageView;
import android.widget.EditText;

/** A password field with a show/hide toggle icon. */
public final class PasswordFieldHolder {
    public EditText passwordField;
    public ImageView toggleIcon;

    /** The toggle icon shows as selected while the password is visible. */
    public void refresh() {
        if (this.toggleIcon != null && this.passwordField != null) {
            this.toggleIcon.setSelected(!(this.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
