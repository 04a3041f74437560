package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** A tile of the wallpaper wall guide (ItemAdapter's default kind): the picture and its select button. */
public abstract class GuideBinding extends ViewDataBinding {
    public final ShapeableImageView previewView;
    public final View selectButton;

    public GuideBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView previewView, View selectButton) {
        super(bindingComponent, root, 0);
        this.previewView = previewView;
        this.selectButton = selectButton;
    }
}
