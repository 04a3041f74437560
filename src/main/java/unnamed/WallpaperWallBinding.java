/*
 * A data binding for a layout with a ConstraintLayout root. It maps views to slots once in its
 * constructor and keeps only the WallGLSurfaceView. It binds no variables and observes no fields,
 * so its dirty flag only tracks whether a rebind is pending. The constructor and invalidateAll set
 * the flag and request a rebind, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.wallpaperwall.views.WallGLSurfaceView;
import com.model.creative.launcher.R;

public final class WallpaperWallBinding extends ViewDataBinding {

  /**
   * Maps each view id to its index in the bindings array. Index 0 is kept for the root, which is
   * why mapBindings is asked for 16 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.test, 1);
    sViewsWithIds.put(R.id.category_container, 2);
    sViewsWithIds.put(R.id.category_title, 3);
    sViewsWithIds.put(R.id.category_radio_scrollview, 4);
    sViewsWithIds.put(R.id.category_list, 5);
    sViewsWithIds.put(R.id.grid_size_description, 6);
    sViewsWithIds.put(R.id.grid_size_title, 7);
    sViewsWithIds.put(R.id.grid_radio, 8);
    sViewsWithIds.put(R.id.size_2_2, 9);
    sViewsWithIds.put(R.id.size_2_2_radio, 10);
    sViewsWithIds.put(R.id.size_3_4_radio, 11);
    sViewsWithIds.put(R.id.size_4_3_radio, 12);
    sViewsWithIds.put(R.id.size_4_4_radio, 13);
    sViewsWithIds.put(R.id.wall_pager_indicator, 14);
    sViewsWithIds.put(2131363694, 15);
  }
  public final WallGLSurfaceView wallpaperView;
  public long mDirtyFlags;

  public WallpaperWallBinding(View view) {
    // mapBindings walks the view tree and fills a 16-element array in which each slot holds the
    // view whose id maps to that index.
    this(view, mapBindings(null, view, 16, null, sViewsWithIds));
  }

  private WallpaperWallBinding(View view, Object[] bindings) {
    super((Object) null, view, 0);
    // Each slot is cast to the type expected for it, so a view of another type in that slot throws
    // ClassCastException here. Only slot 1 is stored.
    TextView categoryTitle = (TextView) bindings[3];
    NestedScrollView categoryRadioScrollview = (NestedScrollView) bindings[4];
    LinearLayout categoryList = (LinearLayout) bindings[5];
    RadioGroup gridRadio = (RadioGroup) bindings[10];
    LinearLayout testPrefIntSlider = (LinearLayout) bindings[8];
    TextView testPrefSwitch = (TextView) bindings[9];
    LinearLayout settingsContainer = (LinearLayout) bindings[15];
    RadioButton size44Radio = (RadioButton) bindings[13];
    RadioButton size43Radio = (RadioButton) bindings[12];
    RadioButton size34Radio = (RadioButton) bindings[11];
    RadioButton size22Radio = (RadioButton) bindings[14];
    RecyclerView categoryTitles = (RecyclerView) bindings[7];
    TextView gridSizeDescription = (TextView) bindings[6];
    TextView categoryContainer = (TextView) bindings[2];
    WallGLSurfaceView test = (WallGLSurfaceView) bindings[1];
    this.wallpaperView = test;
    this.mDirtyFlags = -1;
    ConstraintLayout root = (ConstraintLayout) bindings[0];
    // Clearing the root's own tag and then calling setRootTag marks the view as belonging to this
    // binding.
    root.setTag(null);
    setRootTag(view);

    // The flag is written under the binding's lock, the same lock hasPendingBindings and
    // executeBindings use to read and clear it.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /** The layout binds no variables. */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
