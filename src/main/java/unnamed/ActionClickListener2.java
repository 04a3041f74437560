/*
 * Runs one of four click actions, chosen by type: remove an app's component from the saved
 * shortcut list, drop a selected image from an image selector's preview, append an app's component
 * to the shortcut list, or open a color dialog for one color slot. owner and item are cast
 * according to type, so the constructor arguments must match the type that will be used. position
 * indexes the owner's lists or its color array. Both shortcut actions rewrite the
 * semicolon-separated string kept by PreferenceStore and then refresh the adapter's controller.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {
   /**
    * Selects the onClick branch: 0 removes a shortcut, 1 removes a preview image, 2 adds a
    * shortcut, and any other value opens the color dialog.
    */
   public final int type;
   public final Object owner;
   public final Object item;
   public final int position;

   public ActionClickListener2(Object owner, int position, int type, Object item) {
      this.type = type;
      this.owner = owner;
      this.position = position;
      this.item = item;
   }

   /**
    * Fixes type to 2, the add-shortcut branch, with the holder supplying the Context for the
    * preference write.
    */
   public ActionClickListener2(AppPickerAdapter adapter, AppPickerHolder holder, int position) {
      this.type = 2;
      this.owner = adapter;
      this.item = holder;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         // The entry to remove is the component's string plus ";", the same form case 2 appends.
         // String.replace removes every occurrence of it from the saved list.
         StringBuilder builder = new StringBuilder();
         AppListAdapter listAdapter = (AppListAdapter)this.owner;
         builder = builder.append(((AppInfo2)listAdapter.apps.get(this.position)).intent.getComponent()).append(";");
         Context context = ((AppListHolder)this.item).context;
         PreferenceStore.setShortcutList(context, PreferenceStore.getShortcutList(context).replace(builder, ""));
         listAdapter.controller.refresh();
         break;
      case 1:
         MultiTypeAdapter adapter = (MultiTypeAdapter)this.owner;
         ImageSelectorActivity activity = (ImageSelectorActivity)adapter.source;

         // Any exception in these steps is discarded, so the steps after the failing one are
         // skipped.
         try {
            if(activity.selectedList.size() > 0) {
               activity.selectedList.remove(this.position);
            }

            ImageGridAdapter imageAdapter = activity.imageAdapter;
            if(imageAdapter != null) {
               imageAdapter.removeSelection((Image)this.item);
            }

            ArrayList selectedImages = ImageSelectorActivity.selectedImages;
            if(selectedImages.size() > 0) {
               selectedImages.remove(this.position);
            }

            // The same position is removed from the activity's selected list, the static selected
            // list and the preview list, so all three must stay index-aligned.
            activity.previewList.remove(this.position);
            adapter.notifyDataSetChanged();
            activity.handler.sendEmptyMessageDelayed(0, 100L);
         } catch (Exception ignored) {
         }
         break;
      case 2:
         AppPickerAdapter pickerAdapter = (AppPickerAdapter)this.owner;
         Context pickerContext = ((AppPickerHolder)this.item).context;
         // split drops trailing empty strings, so a list of seven "component;" entries splits into
         // 7 parts and an eighth can still be appended.
         String saved = PreferenceStore.getShortcutList(pickerContext);
         // At most eight components are stored.
         if(saved.split(";").length < 8) {
            StringBuilder appended = new StringBuilder(saved);
            PreferenceStore.setShortcutList(pickerContext, appended.append(((AppInfo2)pickerAdapter.apps.get(this.position)).intent.getComponent()).append(";").toString());
            pickerAdapter.controller.refresh();
         }
         break;
      default:
         RGBLightGLSettingActivity settingActivity = (RGBLightGLSettingActivity)this.owner;
         // Opens the dialog on the current color at this slot. The listener is built around this
         // listener object, so it can reach owner and position.
         ColorDialog dialog = new ColorDialog(settingActivity, settingActivity.colors[this.position]);
         dialog.colorListener = new ContextHolder(25, this);
         dialog.setShowAlpha(true);
         dialog.setShowHex(false);
         dialog.show();
      }

   }
}
