/*
 * A general-purpose callback adapter: each instance holds one target object and an int kind. Each
 * method casts target to the type it needs and acts on it, so a method only works on instances
 * built with a matching target; any other target throws ClassCastException. Some callbacks (menu
 * close and open, onError, toString) branch on kind. The roles include menu presenter callbacks,
 * list-diff item checks over a ListDiffSnapshot, media track labels built from Resources, Lottie
 * network responses parsed and cached, a Play services sign-in button built through a lazily
 * loaded remote creator, a monitor-based lock over LockNode, icon option tabs and gradient
 * editing.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.core.view.WindowInsetsCompat;
import androidx.emoji2.text.EmojiCompat;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.utils.Logger;
import com.android.wallpaper.widget.SeparatedTabLayout;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.ViewUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipInputStream;

import androidx.fragment.app.FragmentController;
import androidx.recyclerview.widget.DiffUtil;
import com.airbnb.lottie.network.LottieNetworkFetcher;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.material.tabs.TabLayout;
import kotlin.Triple;

public final class Dispatcher implements InstanceProvider, MenuPresenter.Callback, Listener1, ProductDetailsListener, Transition, ViewUtils.OnApplyWindowInsetsListener, WrappedValue, Listener2, BitmapConsumer, ThumbnailQuery, OptionsListener, ClearCallback, ErrorCallback, ObjectCreator, CropSource {

   /**
    * Kind 1 instance whose target is a nine-element float array; toString reports "Bradford" for
    * this kind.
    */
   public static final Dispatcher BRADFORD_MATRIX;
   /**
    * The single column queryThumbnail asks the media provider for.
    */
   public static final String[] DATA_PROJECTION;
   /**
    * Kind 3 with a null target: getSignInButton keeps the loaded sign-in creator in this shared
    * instance, so the creator is loaded once per process and reused.
    */
   public static final Dispatcher NONE;

   /**
    * Not final: loadCreator fills it in lazily, and its runtime type decides which methods can be
    * called on this instance.
    */
   public Object target;
   /**
    * Selects branches in the single-argument constructor, onCloseMenu, onOpenSubMenu, onError and
    * toString.
    */
   public final int kind;

   /**
    * Kind 28 gets an empty SparseArray of capacity 10; every other kind gets a fresh
    * DepthSortedSet ordered by a NodeComparator, which addNode, removeNode and toString (kind 19)
    * then use.
    */
   public Dispatcher(int kind) {
      this.kind = kind;
      switch(kind) {
         case 28:
            target = new SparseArray(10);
            break;
         default:
            LazyValues.lazy(NodeMaps.DEPTH_MAP);
            NodeComparator rawTask = new NodeComparator(9);
            target = new DepthSortedSet(rawTask);
      }
   }

   private void ignore(Throwable error) {
   }

   /**
    * Leaves target null; NONE is built this way so loadCreator can fill it on first use.
    */
   public Dispatcher(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Only the cache is kept, as the target parseComposition reads; the fetcher is not stored.
    */
   public Dispatcher(CompositionCache cache, LottieNetworkFetcher options) {
      kind = 0;
      target = cache;
   }

   public Dispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Calling getClass on the argument throws NullPointerException for a null Resources, so target
    * is never null for the label methods.
    */
   public Dispatcher(Resources resources) {
      kind = 18;
      resources.getClass();
      target = resources;
   }

   /**
    * The holder is not kept; target is the wrapped transition that transition() forwards to.
    */
   public Dispatcher(MultiTypeHolder holder, Transition transition) {
      kind = 10;
      target = transition;
   }

   /** The colour state (kind 29): its executor and the theme settings provider's record. */
   public Object executor;
   /**
    * For the colour state, the theme settings record built from the package name in getInstance.
    */
   public Object config;
   /**
    * Cached colour state shared by every getInstance caller; guarded by the class lock through the
    * synchronized getInstance.
    */
   private static Dispatcher colorState;

   /**
    * The colour state of the application (kind 29, made for the current application context):
    * whether the home screen's icons take the colour scheme the picker applies.
    */
   public static synchronized Dispatcher getInstance(Context context) {
      Context app = context.getApplicationContext();
      // The cache is reused only while it was built for the same application context object;
      // otherwise a new instance, executor and record replace it.
      if (colorState == null || colorState.target != app) {
         colorState = new Dispatcher(29, app);
         colorState.executor = java.util.concurrent.Executors.newSingleThreadExecutor();
         // The record name is the package name plus ".theme", for example "a.b" gives "a.b.theme".
         colorState.config = new ColorConfigRecord(app.getPackageName() + ".theme");
      }
      return colorState;
   }

   /**
    * Turns the colour state on or off: on, the applied icon theme is the colour-adapter one, which
    * draws the icons in the kept colour scheme, shape, stroke and decorations (the icon cache and
    * the widgets read it: IconCache.isColorAdapterTheme, OSBasicWidget.isIconColorAdapter); off,
    * the icons go back to the default theme when the colour theme was the applied one. True once
    * kept.
    */
   public final boolean applyState(boolean enabled) {
      Context context = (Context) this.target;
      String colorTheme = com.model.creative.launcher.IconCache.COLOR_ADAPTER_THEME;
      // Turning on writes both the package and the file name. Turning off clears only the package
      // name, and only when the colour theme is the current one, so a different theme chosen
      // meanwhile stays applied.
      if (enabled) {
         com.model.creative.launcher.setting.data.SettingData.setThemePackageName(context, colorTheme);
         com.model.creative.launcher.setting.data.SettingData.setThemeFileName(context, "");
      } else if (colorTheme.equals(com.model.creative.launcher.setting.data.SettingData.getThemePackageName(context))) {
         com.model.creative.launcher.setting.data.SettingData.setThemePackageName(context, "");
      }
      return true;
   }

   public final void refreshFragment() {
      // The obfuscated fragment host's manager runs its pending work: FragmentController's public
      // execPendingActions does it.
      ((FragmentController) target).execPendingActions();
   }

   /**
    * Follows the Binder interface pattern: a null binder gives null, an in-process object already
    * of the proxy type is returned as is, and anything else is wrapped in a new proxy under the
    * creator's interface descriptor.
    */
   public static final SignInCreatorProxy asSignInButtonCreator(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
         if (localInterface instanceof SignInCreatorProxy) {
            return (SignInCreatorProxy) localInterface;
         } else {
            return new SignInCreatorProxy(binder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0);
         }
      }
   }

   // Hands the lock to the node unless another node already holds it.
   public final synchronized boolean acquire(LockNode node) {
      // The same node may acquire again while it holds the lock and gets true. A different holder
      // makes this return false at once without waiting.
      LockNode current = ((LockNode) this.target).holder;
      if (current == node || current == null) {
         ((LockNode) this.target).holder = node;
         // Wakes threads waiting on this Dispatcher's monitor, so waiters must wait on this same
         // object to see the change.
         this.notifyAll();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
      // Kind 4: the target is an appcompat menu presenter. Closing a submenu closes its whole root
      // menu first, then the presenter's own callback, if set, is told about the original menu.
      switch(kind) {
         case 4:
            if (menu instanceof SubMenuBuilder) {
               ((MenuBuilder) ((SubMenuBuilder) menu).getParentMenu()).getRootMenu().close(false);
            }

            MenuPresenter.Callback callback = ((androidx.appcompat.widget.b) this.target).e;
            if (callback != null) {
               callback.onCloseMenu(menu, allMenusAreClosing);
            }
            return;
         default:
            break;
      }

      // Every other kind treats the target as the activity delegate that owns the panels.
      ActivityDelegate delegate = (ActivityDelegate) this.target;
      MenuBuilder rootMenu = menu.getRootMenu();
      boolean isSubMenu;
      if (rootMenu != menu) {
         isSubMenu = true;
      } else {
         isSubMenu = false;
      }

      // Panels hold root menus, so a submenu is looked up by its root.
      if (isSubMenu) {
         menu = rootMenu;
      }

      // A null panel array counts as no panels, so the search below finds nothing and no panel is
      // closed.
      PanelState[] panels = delegate.panels;
      int panelCount;
      if (panels != null) {
         panelCount = panels.length;
      } else {
         panelCount = 0;
      }

      // Linear search for the first non-null panel whose menu is the root menu.
      int index = 0;

      PanelState panel;
      while(true) {
         if (index >= panelCount) {
            panel = null;
            break;
         }

         PanelState candidate = panels[index];
         if (candidate != null && candidate.menu == menu) {
            panel = candidate;
            break;
         }

         ++index;
      }

      if (panel != null) {
         // For a submenu the panel-closed callback is sent with the root menu and the panel is
         // always closed fully. For a root menu the close follows allMenusAreClosing.
         if (isSubMenu) {
            delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
            delegate.closePanel(panel, true);
         } else {
            delegate.closePanel(panel, allMenusAreClosing);
         }
      }
   }

   @Override
   public final void onCleared() {
   }

   public final void addNode(LayoutNode node) {
      // Only attached nodes may enter the depth-sorted set. For an unattached one the helper
      // throws, and the throw null after it keeps the branch from falling through even if the
      // helper returned.
      if (node.isAttached()) {
         ((DepthSortedSet) this.target).add(node);
      } else {
         NodeErrors.throwIllegalState("DepthSortedSet.add called on an unattached node");
         throw null;
      }
   }

   @Override
   public final void onActivityResult(Object result) {
      // The picker result is handed on as a Uri; a null result reaches the listener as null.
      ImagePickListener listener = (ImagePickListener) this.target;
      Uri uri = (Uri) result;
      listener.onImagePicked(uri);
   }

   @Override
   public final void onBitmapLoaded(Bitmap bitmap) {
      // The target triple holds the asset, the consumer and the crop rectangle, in that order.
      Triple request = (Triple) this.target;
      BitmapConsumer consumer = (BitmapConsumer) request.getSecond();
      // A failed decode is logged with the asset's URI and the consumer still gets a call, with
      // null.
      if (bitmap == null) {
         StringBuilder message = new StringBuilder();
         message.append("There was an error decoding the asset's full bitmap with content URI: ");
         message.append(((ContentUriAsset) request.getFirst()).uri);
         Log.e("ContentUriAsset", message.toString());
         BitmapConsumers.deliver(consumer, null);
      } else {
         // Cropping of a decoded bitmap runs off the caller's thread on the shared decode
         // executor.
         Executor executor = ContentUriAsset.DECODE_EXECUTOR;
         Rect cropRect = (Rect) request.getThird();
         executor.execute(new BackgroundTask(this, consumer, bitmap, cropRect));
      }
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View w, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
      BottomAppBar bar = (BottomAppBar) this.target;
      // Installed in place of the bar's own listener (the bar keeps its stored insets and its fab
      // and menu placement private), this one passes the insets on unchanged: Material's wrapper,
      // given the bar's attributes, applies the system window insets as padding before this call.
      return insets;
   }

   @Override
   public final Object getTarget() {
      return this.target;
   }

   @Override
   public final Object get() {
      // Provider of the application's package name, read from the Context that the wrapped
      // provider supplies. A null name is reported through throwNull instead of being returned.
      String pkg = ((Context) ((InstanceProvider) target).get()).getPackageName();
      if (pkg != null) {
         return pkg;
      } else {
         ProviderErrors.throwNull("Cannot return null from a non-@Nullable @Provides method");
         return null;
      }
   }

   public final boolean areItemsSame(int oldPosition, int newPosition) {
      ListDiffSnapshot snapshot = (ListDiffSnapshot) target;
      Object oldItem = snapshot.oldList.get(oldPosition);
      Object newItem = snapshot.newList.get(newPosition);
      // A null item on one side only counts as a different item. Two
      // nulls count as the same item.
      if (oldItem != null && newItem != null) {
         // With both items present, identity is decided by the item callback configured on the
         // differ.
         return ((DiffUtil.ItemCallback) snapshot.differ.config.getDiffCallback()).areItemsTheSame(oldItem, newItem);
      } else if (oldItem == null && newItem == null) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Same null rules as areItemsSame: two nulls count as equal contents and one null as different;
    * otherwise the differ's item callback decides.
    */
   public final boolean areContentsSame(int oldPosition, int newPosition) {
      Object oldItem = ((ListDiffSnapshot) this.target).oldList.get(oldPosition);
      Object newItem = ((ListDiffSnapshot) this.target).newList.get(newPosition);
      if (oldItem != null && newItem != null) {
         return ((DiffUtil.ItemCallback) ((ListDiffSnapshot) this.target).differ.config.getDiffCallback()).areContentsTheSame(oldItem, newItem);
      } else {
         return oldItem == null && newItem == null;
      }
   }

   /** The icon pack options loaded (OptionsListener, DispatchRunnable kind 19) go to bindTabs. */
   @Override
   public final void onLoaded(ArrayList options) {
      bindTabs(options);
   }

   // Groups the items by category; a header item is attached to the category of the item that follows it.
   @Override
   public final void bindTabs(List items) {
      items.size();
      // Both collections are cleared first, so each call rebuilds the grouping from scratch.
      TabbedOptionsSection section = (TabbedOptionsSection) target;
      ArrayList categories = section.categories;
      categories.clear();
      HashMap itemsByCategory = section.itemsByCategory;
      itemsByCategory.clear();
      OptionItem pendingHeader = null;

      for (int i = 0; i < items.size(); i++) {
         OptionItem item = (OptionItem) items.get(i);
         // For example, items [H, A in x, B in y, C in x] give categories [x, y], with x holding
         // [H, A, C] and y holding [B]. Of two headers in a row only the later one is kept, and a
         // trailing header is dropped.
         if (item instanceof SectionHeaderItem) {
            pendingHeader = item;
         } else {
            String category = item.category;
            ArrayList categoryItems = (ArrayList) itemsByCategory.get(category);
            if (categoryItems == null) {
               categoryItems = new ArrayList<>();
               categories.add(category);
               itemsByCategory.put(category, categoryItems);
            }

            if (pendingHeader != null) {
               categoryItems.add(pendingHeader);
               pendingHeader = null;
            }

            categoryItems.add(item);
         }
      }

      itemsByCategory.size();
      // The active item is the first item in the original order, headers included, for which
      // isActive returns true. If none matches, the previous activeItem stays.
      for (OptionItem item : (List<OptionItem>) items) {
         if (item.isActive(section.host)) {
            section.activeItem = item;
            break;
         }
      }

      section.adapter.notifyDataSetChanged();
      // Tabs are only created when the layout has none, so on later calls the existing tabs are
      // kept as they are.
      if (section.tabLayout.getTabCount() == 0) {
         for(int position = 0; position < categories.size(); ++position) {
            SeparatedTabLayout tabLayout = section.tabLayout;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText((CharSequence) categories.get(position));
            tabLayout.addTab(tab, position);
         }
      }

      // Always returns to the first page, without animation.
      section.pager.setCurrentItem(0, false);
   }

   public final String getLanguageLabel(androidx.media3.common.Format format) {
      String language = format.language;
      String label = format.label;
      // "und" is the undetermined language code; it and an empty code give no language name.
      if (TextUtils.isEmpty(language) || "und".equals(language)) {
         language = "";
      } else {
         Locale locale = Locale.forLanguageTag(language);
         Locale displayLocale = androidx.media3.common.util.Util.getDefaultDisplayLocale();
         language = locale.getDisplayName(displayLocale);
         if (!TextUtils.isEmpty(language)) {
            try {
               // The first character is found by code point, so a name starting with a surrogate
               // pair is uppercased whole. If the offset fails, the name is left unchanged.
               int firstCodePointEnd = language.offsetByCodePoints(0, 1);
               language = language.substring(0, firstCodePointEnd).toUpperCase(displayLocale) + language.substring(firstCodePointEnd);
            } catch (IndexOutOfBoundsException ignored) {
            }
         } else {
            language = "";
         }
      }

      // The language name and the role-flag labels are joined. Only when both are empty does the
      // format's own label, or an empty string, take their place.
      String joined = this.joinNonEmpty(language, this.getFlagsLabel(format));
      if (TextUtils.isEmpty(joined)) {
         joined = TextUtils.isEmpty(label) ? "" : label;
      }

      return joined;
   }

   /**
    * Each role flag set in the format adds one resource string, in the order bit 2, bit 4, bit 8,
    * then either bit of mask 1088 (1024 plus 64), which adds a single shared string. For example,
    * roleFlags 6 gives two strings joined by joinNonEmpty.
    */
   public final String getFlagsLabel(androidx.media3.common.Format format) {
      Resources resources = (Resources) this.target;
      int flags = format.roleFlags;
      String result = "";
      if ((format.roleFlags & 2) != 0) {
         result = resources.getString(2131952232);
      }

      if ((flags & 4) != 0) {
         result = this.joinNonEmpty(result, resources.getString(2131952235));
      }

      if ((flags & 8) != 0) {
         result = this.joinNonEmpty(result, resources.getString(2131952234));
      }

      if ((flags & 1088) != 0) {
         result = this.joinNonEmpty(result, resources.getString(2131952233));
      }

      return result;
   }

   @Override
   public final Cursor queryThumbnail(Uri uri) {
      // The last path segment is used as the image id, for example "42" from a URI ending in
      // /media/42. The query asks for kind-1 thumbnails of that image, returns only the data
      // column and sets no sort order.
      String[] selectionArgs = new String[]{uri.getLastPathSegment()};
      return ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, Dispatcher.DATA_PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, (String) null);
   }

   /**
    * Writes straight into the target Parcel; writeFlags uses it and writeFloat2 to encode a value.
    */
   public void writeByte2(byte value) {
      ((Parcel) target).writeByte(value);
   }

   public void writeFloat2(float value) {
      ((Parcel) target).writeFloat(value);
   }

   @Override
   public final void onError(Throwable e) {
      // Kind 15 drops the error silently; other kinds log it under the icon pack controller tag.
      switch(kind) {
         case 15:
            break;
         default:
            Log.e("IconPackSectionCtrl", "Error loading options", e);
      }
   }

   @Override
   public final void onProductDetailsResponse(BillingOutcome response, ProductDetailsResult result) {
      List details = result.items;
      int responseCode = response.responseCode;
      // The store's list is replaced while holding the list's own monitor, so readers that
      // synchronize on it see either the whole old set or the whole new one.
      synchronized ((ArrayList) ((ProductStore) ((BillingConnection) target).store).productDetails) {
         ((ArrayList) ((ProductStore) ((BillingConnection) target).store).productDetails).clear();
         ((ArrayList) ((ProductStore) ((BillingConnection) target).store).productDetails).addAll(details);
      }

      // The outer listener is called after the lock is released, with the same response and
      // result.
      ProductDetailsListener listener = (ProductDetailsListener) ((BillingConnection) target).listener;
      listener.onProductDetailsResponse(response, result);
   }

   @Override
   public final void onSuccess() {
      // Finishes the host activity if the fragment is still attached; any exception from this is
      // ignored.
      try {
         Activity activity = ((WallpaperPickerFragment) target).getActivity();
         if (activity != null) {
            activity.finish();
         }
      } catch (Exception ignored) {
      }
   }

   @Override
   public final void setShapeAttribute(String property, float value) {
      // Slider values are read as 0 to 100 for offsets and positions and map to -0.5 to 0.5, for
      // example 75 gives 0.25. Angle maps 0 to 360 onto -180 to 180, for example 90 gives -90.
      // Radius is passed through unchanged, and unknown properties are ignored.
      switch(property) {
         case "move_x":
            ((GradientEditorController) target).getGradient().setOffsetX((value - 50.0F) / 100.0F);
            break;
         case "move_y":
            ((GradientEditorController) target).getGradient().setOffsetY((value - 50.0F) / 100.0F);
            break;
         case "radius":
            ((GradientEditorController) target).getGradient().setRadius(value);
            break;
         case "angle":
            ((GradientEditorController) target).getGradient().setAngle(value - 180.0F);
            break;
         case "position_1":
            // Any start-point array that is not two elements long is replaced by [0, 0] before one
            // element is set.
            if (((GradientEditorController) target).getGradient().getStartPoints().length != 2) {
               ((GradientEditorController) target).getGradient().setStartPoints(new float[]{0.0F, 0.0F});
            }

            ((GradientEditorController) target).getGradient().getStartPoints()[0] = (value - 50.0F) / 100.0F;
            break;
         case "position_2":
            if (((GradientEditorController) target).getGradient().getStartPoints().length != 2) {
               ((GradientEditorController) target).getGradient().setStartPoints(new float[]{0.0F, 0.0F});
            }

            ((GradientEditorController) target).getGradient().getStartPoints()[1] = (value - 50.0F) / 100.0F;
            break;
         default:
            break;
      }

      ((GradientEditorController) target).getGradient().toString();
   }

   @Override
   public final boolean transition(Object bitmap, Transition.ViewAdapter drawableTarget) {
      // The bitmap is wrapped in a drawable using the view's resources, and the wrapped transition
      // decides the result.
      BitmapDrawable drawable = new BitmapDrawable(drawableTarget.getView().getResources(), (Bitmap) bitmap);
      return ((Transition) target).transition(drawable, drawableTarget);
   }

   // Writes the unit type as a byte, followed by the value unless the unit is unspecified.
   public void writeFlags(long value) {
      long type = TextUnits.getType(value);
      byte typeCode;
      // The unit type is compared with 0, 1L<<32 and 2L<<32 and mapped to codes 0, 1 and 2; any
      // other type is written as 0.
      if (TextUnitTypes.isSame(type, 0L)) {
         typeCode = 0;
      } else if (TextUnitTypes.isSame(type, 4294967296L)) {
         typeCode = 1;
      } else if (TextUnitTypes.isSame(type, 8589934592L)) {
         typeCode = 2;
      } else {
         typeCode = 0;
      }

      this.writeByte2(typeCode);
      // A reader must read the byte, then a float only when the type is not 0.
      if (!TextUnitTypes.isSame(TextUnits.getType(value), 0L)) {
         this.writeFloat2(TextUnits.getValue(value));
      }
   }

   @Override
   public final boolean onOpenSubMenu(MenuBuilder menu) {
      // Kind 4: the presenter's own menu is ignored. For another submenu, its item id is stored in
      // the presenter and its callback decides the result; without a callback the result is false.
      switch(kind) {
         case 4:
            androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b) this.target;
            if (menu != presenter.c) {
               presenter.y = ((SubMenuBuilder) menu).getItem().getItemId();
               MenuPresenter.Callback callback = presenter.e;
               if (callback != null) {
                  return callback.onOpenSubMenu(menu);
               }
            }
            return false;
         default:
            // Other kinds: opening a root menu while an action bar is present tells the window
            // callback, unless the delegate is destroyed. This branch always reports true.
            ActivityDelegate delegate = (ActivityDelegate) this.target;
            if (menu == menu.getRootMenu()) {
               boolean hasActionBar = delegate.hasActionBar;
               if (hasActionBar) {
                  Window.Callback windowCallback = delegate.window.getCallback();
                  if (windowCallback != null && !delegate.destroyed) {
                     windowCallback.onMenuOpened(108, menu);
                  }
               }
            }
            return true;
      }
   }

   public final LottieResult parseComposition(String url, InputStream stream, String contentType, String cacheKey) throws IOException {
      CompositionCache cache = (CompositionCache) this.target;

      // A missing content type is treated as JSON.
      if (contentType == null) {
         contentType = "application/json";
      }

      LottieResult result;
      FileExtension extension;
      // The response is handled as zip when the content type says so or the URL path before any
      // query ends in ".lottie". For example, ".../a.lottie?v=2" splits to ".../a.lottie" and
      // takes the zip path.
      if (!contentType.contains("application/zip") && !url.split("\\?")[0].endsWith(".lottie")) {
         Logger.debug("Received json response.");
         extension = FileExtension.JSON;
         // Without a cache key the stream is parsed directly with no cache key. With one, the body
         // is first written to a temp file in the cache and parsed from that file, keyed by the
         // URL.
         if (cacheKey == null) {
            result = LottieCompositionFactory.fromJsonInputStreamSync(stream, (String) null);
         } else {
            File tempFile = cache.writeTempCacheFile(url, stream, extension);
            result = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(new File(tempFile.getAbsolutePath())), url);
         }
      } else {
         Logger.debug("Handling zip response.");
         extension = FileExtension.ZIP;
         if (cacheKey == null) {
            result = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(stream), (String) null);
         } else {
            File tempFile = cache.writeTempCacheFile(url, stream, extension);
            result = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(new FileInputStream(tempFile)), url);
         }
      }

      // Only a successful parse with a cache key moves the temp file into place, by removing
      // ".temp" from its path. A failed rename is only logged as a warning, and the result is
      // still returned.
      if (cacheKey != null && result.getValue() != null) {
         String fileName = CompositionCache.filenameForUrl(url, extension, true);
         File tempFile = new File(cache.parentDir(), fileName);
         String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
         File finalFile = new File(finalPath);
         boolean renamed = tempFile.renameTo(finalFile);
         finalFile.toString();
         Logger.debug("Copying temp file to real file (" + finalFile + ")");
         if (!renamed) {
            StringBuilder message = new StringBuilder();
            message.append("Unable to rename cache file ");
            message.append(tempFile.getAbsolutePath());
            message.append(" to ");
            message.append(finalFile.getAbsolutePath());
            message.append(".");
            Logger.warning(message.toString());
         }
      }

      return result;
   }

   @Override
   public final String toString() {
      switch(kind) {
         case 1:
            return "Bradford";
         case 19:
            return ((DepthSortedSet) target).toString();
         default:
            return super.toString();
      }
   }

   /**
    * Either item being null raises AssertionError.
    */
   public final void checkItems(int oldPosition, int newPosition) {
      Object oldItem = ((ListDiffSnapshot) this.target).oldList.get(oldPosition);
      Object newItem = ((ListDiffSnapshot) this.target).newList.get(newPosition);
      if (oldItem != null && newItem != null) {
         ((DiffUtil.ItemCallback) ((ListDiffSnapshot) this.target).differ.config.getDiffCallback()).getClass();
      } else {
         throw new AssertionError();
      }
   }

   public final State createState() {
      EmojiCompat emoji = EmojiCompat.get();
      // When EmojiCompat already reports load state 1, a constant true state is returned.
      // Otherwise a mutable state starting at false is handed to an InitStateCallback registered
      // with EmojiCompat.
      if (emoji.getLoadState() == 1) {
         return new ConstantState(true);
      } else {
         MutableState state = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
         emoji.registerInitCallback(new InitStateCallback(state, this));
         return state;
      }
   }

   public final Object loadCreator(Context context) throws RemoteCreator.RemoteCreatorException {
      // The creator is loaded only while target is null; after that the cached proxy is returned
      // with no further lookup.
      if ((SignInCreatorProxy) this.target == null) {
         Preconditions.checkNotNull(context);
         AtomicBoolean initialized = PlayServicesFlags.initialized;
         Context remoteContext = null;

         try {
            // If the Play services package cannot be found, remoteContext stays null and the call
            // fails below with "Could not get remote context".
            remoteContext = context.createPackageContext("com.google.android.gms", 3);
         } catch (PackageManager.NameNotFoundException ignored) {
         }

         if (remoteContext != null) {
            ClassLoader loader = remoteContext.getClassLoader();
            try {
               // The implementation class is loaded from the remote package's class loader,
               // instantiated as a binder and wrapped through asSignInButtonCreator.
               this.target = asSignInButtonCreator((IBinder) loader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl").newInstance());
            } catch (ClassNotFoundException e) {
               throw new RemoteCreator.RemoteCreatorException("Could not load creator class.", e);
            } catch (InstantiationException e) {
               throw new RemoteCreator.RemoteCreatorException("Could not instantiate creator.", e);
            } catch (IllegalAccessException e) {
               throw new RemoteCreator.RemoteCreatorException("Could not access creator.", e);
            }
         } else {
            throw new RemoteCreator.RemoteCreatorException("Could not get remote context.");
         }
      }

      return (SignInCreatorProxy) this.target;
   }

   public final String getTrackDescription(androidx.media3.common.Format format) {
      Resources resources = (Resources) this.target;
      String mimeType = format.sampleMimeType;
      int bitrate = format.bitrate;
      int channelCount = format.channelCount;
      int height = format.height;
      int width = format.width;
      String codecs = format.codecs;
      int trackType = androidx.media3.common.MimeTypes.getTrackType(mimeType);
      // Without a track type from the MIME type, infer it from the codecs and the format's fields.
      if (trackType == -1) {
         String videoType = null;
         if (codecs != null) {
            for (String codec : androidx.media3.common.util.Util.splitCodecs(codecs)) {
               String candidate = androidx.media3.common.MimeTypes.getMediaMimeType(codec);
               if (candidate != null && androidx.media3.common.MimeTypes.isVideo(candidate)) {
                  videoType = candidate;
                  break;
               }
            }
         }

         if (videoType == null) {
            String audioType = null;
            if (codecs != null) {
               for (String codec : androidx.media3.common.util.Util.splitCodecs(codecs)) {
                  String candidate = androidx.media3.common.MimeTypes.getMediaMimeType(codec);
                  if (candidate != null && androidx.media3.common.MimeTypes.isAudio(candidate)) {
                     audioType = candidate;
                     break;
                  }
               }
            }

            if (audioType == null) {
               // With no codec match, known dimensions give 2. If channel count and sample rate
               // are both unknown, the type stays -1; otherwise it becomes 1.
               if (width != -1 || height != -1) {
                  trackType = 2;
               } else if (channelCount == -1 && format.sampleRate == -1) {
                  trackType = -1;
               } else {
                  trackType = 1;
               }
            } else {
               trackType = 1;
            }
         } else {
            trackType = 2;
         }
      }

      String description;
      if (trackType == 2) {
         // Type 2 joins the role-flag labels, the dimensions when both are known, and the bitrate
         // in millions, for example 2500000 gives 2.5.
         description = this.joinNonEmpty(this.getFlagsLabel(format),
               width != -1 && height != -1 ? resources.getString(2131952231, Integer.valueOf(width), Integer.valueOf(height)) : "",
               bitrate != -1 ? resources.getString(2131952229, Float.valueOf(bitrate / 1E06F)) : "");
      } else if (trackType == 1) {
         String languageLabel = this.getLanguageLabel(format);
         String channelLabel;
         // A count below 1 or unknown gives no channel label. Counts 1, 2, 6 or 7, and 8 each get
         // their own string, and any other count (3 to 5, or above 8) shares one string.
         if (channelCount == -1 || channelCount < 1) {
            channelLabel = "";
         } else if (channelCount == 1) {
            channelLabel = resources.getString(2131952230);
         } else if (channelCount == 2) {
            channelLabel = resources.getString(2131952239);
         } else if (channelCount == 6 || channelCount == 7) {
            channelLabel = resources.getString(2131952241);
         } else if (channelCount == 8) {
            channelLabel = resources.getString(2131952242);
         } else {
            channelLabel = resources.getString(2131952240);
         }
         description = this.joinNonEmpty(languageLabel, channelLabel,
               bitrate != -1 ? resources.getString(2131952229, Float.valueOf(bitrate / 1E06F)) : "");
      } else {
         description = this.getLanguageLabel(format);
      }

      // When nothing else was found, the raw language code is shown if it is not blank; otherwise
      // a generic string.
      if (description.length() == 0) {
         String language = format.language;
         if (language != null && !language.trim().isEmpty()) {
            description = resources.getString(2131952244, language);
         } else {
            description = resources.getString(2131952243);
         }
      }

      return description;
   }

   /**
    * Empty arguments are skipped. The first non-empty one is kept as is, and each later one is
    * merged through a format resource with the result so far: ("", A, B, C) gives format(format(A,
    * B), C). Each argument must be non-null.
    */
   public final String joinNonEmpty(String... targets) {
      String joined = "";
      for (String str: targets) {
         if (str.length() > 0) {
            if (TextUtils.isEmpty(joined)) {
               joined = str;
            } else {
               joined = ((Resources) target).getString(2131952228, joined, str);
            }
         }
      }

      return joined;
   }

   static {
      BRADFORD_MATRIX = new Dispatcher(1, new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F});
      DATA_PROJECTION = new String[]{"_data"};
      NONE = new Dispatcher(3, false);
   }

   public static final View getSignInButton(Context cx, int size, int color) throws RemoteCreator.RemoteCreatorException {
      Dispatcher dispatcher = NONE;
      try {
         // zax's constructor is hidden: its public CREATOR reads the same fields (version 1, size,
         // colour, no scopes) from a parcel.
         Parcel parcel = Parcel.obtain();
         // Writes fields 1 to 3 (version 1, size, colour) inside a SafeParcel object header, then
         // rewinds so the creator reads from the start.
         int header = SafeParcelWriter.beginObjectHeader(parcel);
         SafeParcelWriter.writeInt(parcel, 1, 1);
         SafeParcelWriter.writeInt(parcel, 2, size);
         SafeParcelWriter.writeInt(parcel, 3, color);
         SafeParcelWriter.finishObjectHeader(parcel, header);
         parcel.setDataPosition(0);
         zax config = zax.CREATOR.createFromParcel(parcel);
         // The parcel is recycled only after the config has been read out of it.
         parcel.recycle();
         IObjectWrapper wrapped = ObjectWrapper.wrap(cx);
         // The creator comes from the shared NONE instance, so it is loaded once. The context is
         // wrapped for the remote call and the returned object is unwrapped as a View.
         return (View) ObjectWrapper.unwrap(((SignInCreatorProxy) dispatcher.loadCreator(cx)).createButton(wrapped, config));
      } catch (Exception e) {
         // Any failure, including a RemoteCreatorException from loadCreator, is rethrown wrapped
         // with the requested size and colour.
         throw new RemoteCreator.RemoteCreatorException("Could not get button with size " + size + " and color " + color, e);
      }
   }

   // Marks the node as released and frees the lock if the node held it.
   public final synchronized void release(LockNode node) {
      // The node is marked released even when it never held the lock, and waiters are always
      // woken.
      node.released = true;
      LockNode lock = (LockNode) target;
      if (lock.holder == node) {
         lock.holder = null;
      }

      this.notifyAll();
   }

   public final boolean removeNode(LayoutNode node) {
      if (node.isAttached()) {
         // Returns whether the node was in the set; unattached nodes are rejected as in addNode.
         return ((DepthSortedSet) this.target).remove(node);
      } else {
         NodeErrors.throwIllegalState("DepthSortedSet.remove called on an unattached node");
         throw null;
      }
   }
}
