/*
 * Builds the cells of an app-picking grid in one of several numbered variants, and reports the
 * sizes, counts and positions that the base class and the AdapterCallbacks interface ask for. A
 * caller hands in the chosen apps through setItems, and assigns gridCells from outside. getItem
 * then matches each chosen app to an entry in the inherited items list and inflates either an icon
 * cell or an empty placeholder. getCellPosition turns a cell index into pixel coordinates from
 * screenWidth. Most methods switch on variant, yet only getIconSize and getItem act differently
 * per branch. The others do the same thing in every case. resetMode sets the inherited
 * selectedCount to 1, and that value picks both the layout and the cell width inside getItem.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.creative.launcher.util.ComponentKey;
import com.liblauncher.freestyle.util.FreeStyleAppInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Besides its own fields, it relies on inherited state: context, screenWidth, rowCount,
 * selectedCount, selectedApps, items, scale, layoutHelper and runner. Every method here reads or
 * writes at least one of these, so the order in which callers fill them matters.
 */
public final class AppGridAdapter3 extends AppPickerBase implements AdapterCallbacks {
   /**
    * Holds one int pair per cell index, read only by getCellPosition. Element 0 scales the x
    * coordinate and element 1 scales the y coordinate. It is never assigned in this class, so it
    * must be set before any position is asked for, or the lookup throws a NullPointerException.
    */
   public int[][] gridCells;
   /**
    * It is written by setPageIndex and returned by getMaxSelectCount. As an int field it starts at
    * 0, so getMaxSelectCount returns 0 until setPageIndex is first called.
    */
   public int pageIndex;
   /**
    * It is fixed at construction and selects a branch in every overridden method. Values 0 to 12
    * have their own cases, and any other value, including negative ones, falls to the default
    * branch.
    */
   public final int variant;
   /**
    * getItem reads this flag only when it builds an icon cell, not a placeholder. It must
    * therefore be set before the views are requested, because views that were already built are
    * not updated when it changes.
    */
   public boolean showLabels;

   /**
    * Only variant is set here. gridCells, selectedApps and showLabels stay at their defaults until
    * callers assign them, or until setItems and setShowLabels run.
    */
   public AppGridAdapter3(Context context, int variant) {
      super(context);
      this.variant = variant;
   }

   @Override
   public final int getMaxSelectCount() {
      // Every branch, including the default, returns pageIndex, so the variant has no effect on
      // the result. For example, after setPageIndex(3) this returns 3 whatever the variant is.
      switch(this.variant) {
      case 0:
         return this.pageIndex;
      case 1:
         return this.pageIndex;
      case 2:
         return this.pageIndex;
      case 3:
         return this.pageIndex;
      case 4:
         return this.pageIndex;
      case 5:
         return this.pageIndex;
      case 6:
         return this.pageIndex;
      case 7:
         return this.pageIndex;
      case 8:
         return this.pageIndex;
      case 9:
         return this.pageIndex;
      case 10:
         return this.pageIndex;
      case 11:
         return this.pageIndex;
      case 12:
         return this.pageIndex;
      default:
         return this.pageIndex;
      }
   }

   @Override
   public final int getRowCount() {
      // Each branch returns the inherited rowCount unchanged. The switch on variant never changes
      // the value, so any variant yields the same row count.
      switch (this.variant) {
         case 0:
            return this.rowCount;
         case 1:
            return this.rowCount;
         case 2:
            return this.rowCount;
         case 3:
            return this.rowCount;
         case 4:
            return this.rowCount;
         case 5:
            return this.rowCount;
         case 6:
            return this.rowCount;
         case 7:
            return this.rowCount;
         case 8:
            return this.rowCount;
         case 9:
            return this.rowCount;
         case 10:
            return this.rowCount;
         case 11:
            return this.rowCount;
         case 12:
            return this.rowCount;
         default:
            return this.rowCount;
      }
   }

   @Override
   public final void setPageIndex(int pageIndex) {
      // Each branch stores the argument in pageIndex, so every variant behaves the same. The
      // stored value is what getMaxSelectCount later returns. No range check is made, and negative
      // or very large values are kept as given.
      switch(this.variant) {
      case 0:
         this.pageIndex = pageIndex;
         break;
      case 1:
         this.pageIndex = pageIndex;
         break;
      case 2:
         this.pageIndex = pageIndex;
         break;
      case 3:
         this.pageIndex = pageIndex;
         break;
      case 4:
         this.pageIndex = pageIndex;
         break;
      case 5:
         this.pageIndex = pageIndex;
         break;
      case 6:
         this.pageIndex = pageIndex;
         break;
      case 7:
         this.pageIndex = pageIndex;
         break;
      case 8:
         this.pageIndex = pageIndex;
         break;
      case 9:
         this.pageIndex = pageIndex;
         break;
      case 10:
         this.pageIndex = pageIndex;
         break;
      case 11:
         this.pageIndex = pageIndex;
         break;
      case 12:
         this.pageIndex = pageIndex;
         break;
      default:
         this.pageIndex = pageIndex;
      }

   }

   @Override
   public final int getIconSize() {
      // The variant picks one element of ContextCompatHelper.iconSizes, and the indices are not
      // consecutive. Variant 3 reads element 4, variant 8 reads element 13, and the default reads
      // element 23. That array must therefore hold at least 24 entries, or the default branch
      // throws ArrayIndexOutOfBoundsException.
      switch(this.variant) {
      case 0:
         return ContextCompatHelper.iconSizes[0];
      case 1:
         return ContextCompatHelper.iconSizes[1];
      case 2:
         return ContextCompatHelper.iconSizes[2];
      case 3:
         return ContextCompatHelper.iconSizes[4];
      case 4:
         return ContextCompatHelper.iconSizes[6];
      case 5:
         return ContextCompatHelper.iconSizes[8];
      case 6:
         return ContextCompatHelper.iconSizes[9];
      case 7:
         return ContextCompatHelper.iconSizes[10];
      case 8:
         return ContextCompatHelper.iconSizes[13];
      case 9:
         return ContextCompatHelper.iconSizes[15];
      case 10:
         // Variant 10 does not read the shared array. It returns a fixed value instead, so changes
         // to iconSizes never reach this variant.
         return 129;
      case 11:
         return ContextCompatHelper.iconSizes[19];
      case 12:
         return ContextCompatHelper.iconSizes[20];
      default:
         // Any variant above 12 or below 0 lands here and reads the highest index used by this
         // method.
         return ContextCompatHelper.iconSizes[23];
      }
   }

   @Override
   public final Point2 getCellPosition(int index) {
      // Every branch uses the same formula, so the result does not depend on variant. index must
      // be a valid position in gridCells, or the array access throws.
      switch (this.variant) {
         case 0: {
            int[] cell = this.gridCells[index];
            // The integer division comes before the multiply, so any remainder of screenWidth / 8
            // is dropped for each step. For example, with screenWidth 1083 and cell[0] = 3: 1083 /
            // 8 = 135, and 135 * 3 = 405. The y line, which uses float division, would not lose
            // that remainder.
            int x = this.screenWidth / 8 * cell[0];
            // The calculation runs in float and is truncated toward zero by the cast. For example,
            // with screenWidth 1080 and cell[1] = 2: (2 - 0.5) * 1080 / 8 = 202.5, which becomes
            // 202. With cell[1] = 0 it gives -67.5, which becomes -67, so a row value of 0 yields
            // a negative y.
            int y = (int) ((cell[1] - 0.5F) * this.screenWidth / 8.0F);
            return new Point2(x, y);
         }
         case 1: {
            int[] cell = this.gridCells[index];
            int x = this.screenWidth / 8 * cell[0];
            int y = (int) ((cell[1] - 0.5F) * this.screenWidth / 8.0F);
            return new Point2(x, y);
         }
         case 2: {
            int[] cell = this.gridCells[index];
            int x = this.screenWidth / 8 * cell[0];
            int y = (int) ((cell[1] - 0.5F) * this.screenWidth / 8.0F);
            return new Point2(x, y);
         }
         case 3: {
            int[] cell = this.gridCells[index];
            int x = this.screenWidth / 8 * cell[0];
            int y = (int) ((cell[1] - 0.5F) * this.screenWidth / 8.0F);
            return new Point2(x, y);
         }
         case 4: {
            int[] cell = this.gridCells[index];
            int x = this.screenWidth / 8 * cell[0];
            int y = (int) ((cell[1] - 0.5F) * this.screenWidth / 8.0F);
            return new Point2(x, y);
         }
         case 5: {
            int[] cell = this.gridCells[index];
            int x = this.screenWidth / 8 * cell[0];
            int y = (int) ((cell[1] - 0.5F) * this.screenWidth / 8.0F);
            return new Point2(x, y);
         }
         case 6: {
            int[] cell = this.gridCells[index];
            int x = this.screenWidth / 8 * cell[0];
            int y = (int) ((cell[1] - 0.5F) * this.screenWidth / 8.0F);
            return new Point2(x, y);
         }
         case 7: {
            int[] cell = this.gridCells[index];
            int x = this.screenWidth / 8 * cell[0];
            int y = (int) ((cell[1] - 0.5F) * this.screenWidth / 8.0F);
            return new Point2(x, y);
         }
         case 8: {
            int[] cell = this.gridCells[index];
            int x = this.screenWidth / 8 * cell[0];
            int y = (int) ((cell[1] - 0.5F) * this.screenWidth / 8.0F);
            return new Point2(x, y);
         }
         case 9: {
            int[] cell = this.gridCells[index];
            int x = this.screenWidth / 8 * cell[0];
            int y = (int) ((cell[1] - 0.5F) * this.screenWidth / 8.0F);
            return new Point2(x, y);
         }
         case 10: {
            int[] cell = this.gridCells[index];
            int x = this.screenWidth / 8 * cell[0];
            int y = (int) ((cell[1] - 0.5F) * this.screenWidth / 8.0F);
            return new Point2(x, y);
         }
         case 11: {
            int[] cell = this.gridCells[index];
            int x = this.screenWidth / 8 * cell[0];
            int y = (int) ((cell[1] - 0.5F) * this.screenWidth / 8.0F);
            return new Point2(x, y);
         }
         case 12: {
            int[] cell = this.gridCells[index];
            int x = this.screenWidth / 8 * cell[0];
            int y = (int) ((cell[1] - 0.5F) * this.screenWidth / 8.0F);
            return new Point2(x, y);
         }
         default: {
            int[] cell = this.gridCells[index];
            int x = this.screenWidth / 8 * cell[0];
            int y = (int) ((cell[1] - 0.5F) * this.screenWidth / 8.0F);
            return new Point2(x, y);
         }
      }
   }

   @Override
   public final void bindIcon(ImageView view) {
      // It passes this adapter itself, not just the view, so IconBinder.bind can read this
      // object's state while it binds the icon.
      IconBinder.bind(this, view);
   }

   /** A plain grid follows no style, so it has a style's default switch pattern, 0. */
   @Override
   public final int getSwitchPattern() {
      return 0;
   }

   @Override
   public final int getHeaderHeight() {
      // Each branch returns 0, so no variant reserves a header above the grid.
      switch(this.variant) {
      case 0:
         return 0;
      case 1:
         return 0;
      case 2:
         return 0;
      case 3:
         return 0;
      case 4:
         return 0;
      case 5:
         return 0;
      case 6:
         return 0;
      case 7:
         return 0;
      case 8:
         return 0;
      case 9:
         return 0;
      case 10:
         return 0;
      case 11:
         return 0;
      case 12:
         return 0;
      default:
         return 0;
      }
   }

   // Builds the view for the given cell; cells without an assigned app get an empty placeholder.
   @Override
   public final View getItem(int index) {
      // Each call inflates new views and reuses none, so the state of earlier calls, such as a
      // hidden label, cannot leak into a new cell. The result is null when an app assigned to this
      // index has no matching entry in items. No placeholder is returned in that case.
      Context context = this.context;
      switch(this.variant) {
      case 0: {
         int itemWidth;
         // Two ways are used to size the cell width. With selectedCount 0, variants 0 to 4, 8 and
         // 10 use one eighth of screenWidth; for example, 1080 gives 135. The other variants read
         // a dimension resource. With selectedCount 1, every variant reads the same dimension
         // resource, and any other value gives a width of 0.
         switch(this.selectedCount) {
         case 0:
            itemWidth = this.screenWidth / 8;
            break;
         case 1:
            itemWidth = context.getResources().getDimensionPixelSize(2131165315);
            break;
         default:
            // Width 0 still reaches the placeholder path below. It is passed as both size
            // arguments of applyEmptyLayout.
            itemWidth = 0;
         }

         // The cast is unchecked, so selectedApps must hold only FreeStyleAppInfo objects, or the
         // loop throws ClassCastException. Because the method returns inside the match, only the
         // first element whose a equals index is used, and later duplicates are ignored.
         for (FreeStyleAppInfo info : (List<FreeStyleAppInfo>) this.selectedApps) {
            if (info.a == index) {
               ComponentName component = info.b.componentName;
               // A linear search over items is made on each call. Building every cell therefore
               // costs the number of cells times the size of items, and an empty items list always
               // ends with entry null.
               Iterator iterator = this.items.iterator();
               AppEntry entry;
               do {
                  // The check comes before next(), so the loop stops cleanly when the list is
                  // exhausted and never calls next() on an empty iterator. The break skips the
                  // equality test, which would otherwise be called on a null entry.
                  if (!iterator.hasNext()) {
                     entry = null;
                     break;
                  }
                  // The loop stops at the first entry whose componentName equals the selected
                  // component. If items holds duplicates, the earlier one in list order wins.
                  entry = (AppEntry) iterator.next();
               } while (!entry.componentName.equals(component));

               View itemView;
               // A selected app that is no longer present in items produces a null result from
               // getItem here, not the empty placeholder. Callers must allow for that.
               if (entry == null) {
                  itemView = null;
               } else {
                  // The same selectedCount that set the width also picks which of the two cell
                  // layouts is inflated. That keeps the layout and the width in step for values 0
                  // and 1.
                  switch(this.selectedCount) {
                  case 0:
                     itemView = View.inflate(context, 2131558755, null);
                     break;
                  case 1:
                     itemView = View.inflate(context, 2131558756, null);
                     break;
                  default:
                     itemView = null;
                  }
                  ImageView iconView = (ImageView) itemView.findViewById(2131362991);
                  TextView labelView = (TextView) itemView.findViewById(2131364489);
                  // The bitmap is passed through AppPickerBase.roundBitmap before it is shown. All
                  // variants do this except variant 10, which sets entry.icon directly.
                  iconView.setImageBitmap(AppPickerBase.roundBitmap(entry.icon));
                  // The same click listener instance is shared by every item view.
                  itemView.setOnClickListener(this.runner);
                  // The view is freshly inflated, so the label starts visible. Only the hiding
                  // case needs an explicit visibility change.
                  if (this.showLabels) {
                     labelView.setText(entry.label);
                  } else {
                     // GONE, unlike INVISIBLE, also removes the label from layout, so the cell
                     // measures without any text height.
                     labelView.setVisibility(View.GONE);
                  }
                  // The tag carries the ComponentName of the app, or the full ComponentKey in
                  // variant 3. Whatever reads the tag later therefore sees a different type
                  // depending on the variant.
                  itemView.setTag(component);
               }
               // This branch exists only for the missing entry case above. When an entry is found,
               // itemView has already been used, so it is not null at this point.
               if (itemView == null) {
                  return null;
               }
               // Icon cells get only a vertical scale here and pass scale on to applyItemLayout.
               // Placeholders get scale on both axes directly.
               itemView.setScaleY(this.scale);
               ViewLayoutHelper.applyItemLayout(itemView, this.scale, itemWidth, -2, this.layoutHelper);
               // The id is set after layout so that it replaces whatever id the inflated root
               // carried. The view's id then equals its cell index.
               itemView.setId(index);
               return itemView;
            }
         }

         // This is reached when no element of selectedApps has a equal to index, including when
         // selectedApps is empty. The same width value is passed for both size arguments.
         View placeholder = View.inflate(context, 2131558752, null);
         ViewLayoutHelper.applyEmptyLayout(itemWidth, itemWidth, placeholder, this.layoutHelper, index);
         // Placeholders are scaled on both axes, unlike icon cells, which get only a Y scale in
         // this method.
         placeholder.setScaleX(this.scale);
         placeholder.setScaleY(this.scale);
         return placeholder;
      }
      // Variant 1 is identical to variant 0 in width rule, lookup, layout choice, icon rounding
      // and tag.
      case 1: {
         int itemWidth;
         switch(this.selectedCount) {
         case 0:
            itemWidth = this.screenWidth / 8;
            break;
         case 1:
            itemWidth = context.getResources().getDimensionPixelSize(2131165315);
            break;
         default:
            itemWidth = 0;
         }

         for (FreeStyleAppInfo info : (List<FreeStyleAppInfo>) this.selectedApps) {
            if (info.a == index) {
               ComponentName component = info.b.componentName;
               Iterator iterator = this.items.iterator();
               AppEntry entry;
               do {
                  if (!iterator.hasNext()) {
                     entry = null;
                     break;
                  }
                  entry = (AppEntry) iterator.next();
               } while (!entry.componentName.equals(component));

               View itemView;
               if (entry == null) {
                  itemView = null;
               } else {
                  switch(this.selectedCount) {
                  case 0:
                     itemView = View.inflate(context, 2131558755, null);
                     break;
                  case 1:
                     itemView = View.inflate(context, 2131558756, null);
                     break;
                  default:
                     itemView = null;
                  }
                  ImageView iconView = (ImageView) itemView.findViewById(2131362991);
                  TextView labelView = (TextView) itemView.findViewById(2131364489);
                  iconView.setImageBitmap(AppPickerBase.roundBitmap(entry.icon));
                  itemView.setOnClickListener(this.runner);
                  if (this.showLabels) {
                     labelView.setText(entry.label);
                  } else {
                     labelView.setVisibility(View.GONE);
                  }
                  itemView.setTag(component);
               }
               if (itemView == null) {
                  return null;
               }
               itemView.setScaleY(this.scale);
               ViewLayoutHelper.applyItemLayout(itemView, this.scale, itemWidth, -2, this.layoutHelper);
               itemView.setId(index);
               return itemView;
            }
         }

         View placeholder = View.inflate(context, 2131558752, null);
         ViewLayoutHelper.applyEmptyLayout(itemWidth, itemWidth, placeholder, this.layoutHelper, index);
         placeholder.setScaleX(this.scale);
         placeholder.setScaleY(this.scale);
         return placeholder;
      }
      // Variant 2 is identical to variant 0, with a width of one eighth of screenWidth when
      // selectedCount is 0.
      case 2: {
         int itemWidth;
         switch(this.selectedCount) {
         case 0:
            itemWidth = this.screenWidth / 8;
            break;
         case 1:
            itemWidth = context.getResources().getDimensionPixelSize(2131165315);
            break;
         default:
            itemWidth = 0;
         }

         for (FreeStyleAppInfo info : (List<FreeStyleAppInfo>) this.selectedApps) {
            if (info.a == index) {
               ComponentName component = info.b.componentName;
               Iterator iterator = this.items.iterator();
               AppEntry entry;
               do {
                  if (!iterator.hasNext()) {
                     entry = null;
                     break;
                  }
                  entry = (AppEntry) iterator.next();
               } while (!entry.componentName.equals(component));

               View itemView;
               if (entry == null) {
                  itemView = null;
               } else {
                  switch(this.selectedCount) {
                  case 0:
                     itemView = View.inflate(context, 2131558755, null);
                     break;
                  case 1:
                     itemView = View.inflate(context, 2131558756, null);
                     break;
                  default:
                     itemView = null;
                  }
                  ImageView iconView = (ImageView) itemView.findViewById(2131362991);
                  TextView labelView = (TextView) itemView.findViewById(2131364489);
                  iconView.setImageBitmap(AppPickerBase.roundBitmap(entry.icon));
                  itemView.setOnClickListener(this.runner);
                  if (this.showLabels) {
                     labelView.setText(entry.label);
                  } else {
                     labelView.setVisibility(View.GONE);
                  }
                  itemView.setTag(component);
               }
               if (itemView == null) {
                  return null;
               }
               itemView.setScaleY(this.scale);
               ViewLayoutHelper.applyItemLayout(itemView, this.scale, itemWidth, -2, this.layoutHelper);
               itemView.setId(index);
               return itemView;
            }
         }

         View placeholder = View.inflate(context, 2131558752, null);
         ViewLayoutHelper.applyEmptyLayout(itemWidth, itemWidth, placeholder, this.layoutHelper, index);
         placeholder.setScaleX(this.scale);
         placeholder.setScaleY(this.scale);
         return placeholder;
      }
      // Variant 3 has the same width rule as variant 0, but its lookup and tag differ, as the
      // lines below show.
      case 3: {
         int itemWidth;
         switch(this.selectedCount) {
         case 0:
            itemWidth = this.screenWidth / 8;
            break;
         case 1:
            itemWidth = context.getResources().getDimensionPixelSize(2131165315);
            break;
         default:
            itemWidth = 0;
         }

         for (FreeStyleAppInfo info : (List<FreeStyleAppInfo>) this.selectedApps) {
            if (info.a == index) {
               // Matches on both component and user profile.
               ComponentKey key = info.b;
               // A new ComponentKey is built for every entry inspected. The search then needs the
               // componentName and the user of each entry, not just the component, before it can
               // stop.
               Iterator iterator = this.items.iterator();
               AppEntry entry;
               do {
                  if (!iterator.hasNext()) {
                     entry = null;
                     break;
                  }
                  entry = (AppEntry) iterator.next();
               } while (!key.equals(new ComponentKey(entry.componentName, UserHandleUtils.getUserHandle(entry.user))));

               View itemView;
               if (entry == null) {
                  itemView = null;
               } else {
                  switch(this.selectedCount) {
                  case 0:
                     itemView = View.inflate(context, 2131558755, null);
                     break;
                  case 1:
                     itemView = View.inflate(context, 2131558756, null);
                     break;
                  default:
                     itemView = null;
                  }
                  ImageView iconView = (ImageView) itemView.findViewById(2131362991);
                  TextView labelView = (TextView) itemView.findViewById(2131364489);
                  iconView.setImageBitmap(AppPickerBase.roundBitmap(entry.icon));
                  itemView.setOnClickListener(this.runner);
                  if (this.showLabels) {
                     labelView.setText(entry.label);
                  } else {
                     labelView.setVisibility(View.GONE);
                  }
                  // The tag here is the whole ComponentKey, not a ComponentName as in the other
                  // variants.
                  itemView.setTag(key);
               }
               if (itemView == null) {
                  return null;
               }
               itemView.setScaleY(this.scale);
               ViewLayoutHelper.applyItemLayout(itemView, this.scale, itemWidth, -2, this.layoutHelper);
               itemView.setId(index);
               return itemView;
            }
         }

         View placeholder = View.inflate(context, 2131558752, null);
         ViewLayoutHelper.applyEmptyLayout(itemWidth, itemWidth, placeholder, this.layoutHelper, index);
         placeholder.setScaleX(this.scale);
         placeholder.setScaleY(this.scale);
         return placeholder;
      }
      // Variant 4 behaves like variant 0, including its width of one eighth of screenWidth when
      // selectedCount is 0.
      case 4: {
         int itemWidth;
         switch(this.selectedCount) {
         case 0:
            itemWidth = this.screenWidth / 8;
            break;
         case 1:
            itemWidth = context.getResources().getDimensionPixelSize(2131165315);
            break;
         default:
            itemWidth = 0;
         }

         for (FreeStyleAppInfo info : (List<FreeStyleAppInfo>) this.selectedApps) {
            if (info.a == index) {
               ComponentName component = info.b.componentName;
               Iterator iterator = this.items.iterator();
               AppEntry entry;
               do {
                  if (!iterator.hasNext()) {
                     entry = null;
                     break;
                  }
                  entry = (AppEntry) iterator.next();
               } while (!entry.componentName.equals(component));

               View itemView;
               if (entry == null) {
                  itemView = null;
               } else {
                  switch(this.selectedCount) {
                  case 0:
                     itemView = View.inflate(context, 2131558755, null);
                     break;
                  case 1:
                     itemView = View.inflate(context, 2131558756, null);
                     break;
                  default:
                     itemView = null;
                  }
                  ImageView iconView = (ImageView) itemView.findViewById(2131362991);
                  TextView labelView = (TextView) itemView.findViewById(2131364489);
                  iconView.setImageBitmap(AppPickerBase.roundBitmap(entry.icon));
                  itemView.setOnClickListener(this.runner);
                  if (this.showLabels) {
                     labelView.setText(entry.label);
                  } else {
                     labelView.setVisibility(View.GONE);
                  }
                  itemView.setTag(component);
               }
               if (itemView == null) {
                  return null;
               }
               itemView.setScaleY(this.scale);
               ViewLayoutHelper.applyItemLayout(itemView, this.scale, itemWidth, -2, this.layoutHelper);
               itemView.setId(index);
               return itemView;
            }
         }

         View placeholder = View.inflate(context, 2131558752, null);
         ViewLayoutHelper.applyEmptyLayout(itemWidth, itemWidth, placeholder, this.layoutHelper, index);
         placeholder.setScaleX(this.scale);
         placeholder.setScaleY(this.scale);
         return placeholder;
      }
      // From variant 5 on, except variants 8 and 10, selectedCount 0 reads a fixed dimension
      // resource instead of dividing screenWidth. The cell width then does not follow the screen
      // width.
      case 5: {
         int itemWidth;
         switch(this.selectedCount) {
         case 0:
            itemWidth = context.getResources().getDimensionPixelSize(2131166152);
            break;
         case 1:
            itemWidth = context.getResources().getDimensionPixelSize(2131165315);
            break;
         default:
            itemWidth = 0;
         }

         for (FreeStyleAppInfo info : (List<FreeStyleAppInfo>) this.selectedApps) {
            if (info.a == index) {
               ComponentName component = info.b.componentName;
               Iterator iterator = this.items.iterator();
               AppEntry entry;
               do {
                  if (!iterator.hasNext()) {
                     entry = null;
                     break;
                  }
                  entry = (AppEntry) iterator.next();
               } while (!entry.componentName.equals(component));

               View itemView;
               if (entry == null) {
                  itemView = null;
               } else {
                  switch(this.selectedCount) {
                  case 0:
                     itemView = View.inflate(context, 2131558755, null);
                     break;
                  case 1:
                     itemView = View.inflate(context, 2131558756, null);
                     break;
                  default:
                     itemView = null;
                  }
                  ImageView iconView = (ImageView) itemView.findViewById(2131362991);
                  TextView labelView = (TextView) itemView.findViewById(2131364489);
                  iconView.setImageBitmap(AppPickerBase.roundBitmap(entry.icon));
                  itemView.setOnClickListener(this.runner);
                  if (this.showLabels) {
                     labelView.setText(entry.label);
                  } else {
                     labelView.setVisibility(View.GONE);
                  }
                  itemView.setTag(component);
               }
               if (itemView == null) {
                  return null;
               }
               itemView.setScaleY(this.scale);
               ViewLayoutHelper.applyItemLayout(itemView, this.scale, itemWidth, -2, this.layoutHelper);
               itemView.setId(index);
               return itemView;
            }
         }

         View placeholder = View.inflate(context, 2131558752, null);
         ViewLayoutHelper.applyEmptyLayout(itemWidth, itemWidth, placeholder, this.layoutHelper, index);
         placeholder.setScaleX(this.scale);
         placeholder.setScaleY(this.scale);
         return placeholder;
      }
      // Variant 6 matches variant 5: a resource-based width for selectedCount 0, and otherwise the
      // same lookup and binding as variant 0.
      case 6: {
         int itemWidth;
         switch(this.selectedCount) {
         case 0:
            itemWidth = context.getResources().getDimensionPixelSize(2131166152);
            break;
         case 1:
            itemWidth = context.getResources().getDimensionPixelSize(2131165315);
            break;
         default:
            itemWidth = 0;
         }

         for (FreeStyleAppInfo info : (List<FreeStyleAppInfo>) this.selectedApps) {
            if (info.a == index) {
               ComponentName component = info.b.componentName;
               Iterator iterator = this.items.iterator();
               AppEntry entry;
               do {
                  if (!iterator.hasNext()) {
                     entry = null;
                     break;
                  }
                  entry = (AppEntry) iterator.next();
               } while (!entry.componentName.equals(component));

               View itemView;
               if (entry == null) {
                  itemView = null;
               } else {
                  switch(this.selectedCount) {
                  case 0:
                     itemView = View.inflate(context, 2131558755, null);
                     break;
                  case 1:
                     itemView = View.inflate(context, 2131558756, null);
                     break;
                  default:
                     itemView = null;
                  }
                  ImageView iconView = (ImageView) itemView.findViewById(2131362991);
                  TextView labelView = (TextView) itemView.findViewById(2131364489);
                  iconView.setImageBitmap(AppPickerBase.roundBitmap(entry.icon));
                  itemView.setOnClickListener(this.runner);
                  if (this.showLabels) {
                     labelView.setText(entry.label);
                  } else {
                     labelView.setVisibility(View.GONE);
                  }
                  itemView.setTag(component);
               }
               if (itemView == null) {
                  return null;
               }
               itemView.setScaleY(this.scale);
               ViewLayoutHelper.applyItemLayout(itemView, this.scale, itemWidth, -2, this.layoutHelper);
               itemView.setId(index);
               return itemView;
            }
         }

         View placeholder = View.inflate(context, 2131558752, null);
         ViewLayoutHelper.applyEmptyLayout(itemWidth, itemWidth, placeholder, this.layoutHelper, index);
         placeholder.setScaleX(this.scale);
         placeholder.setScaleY(this.scale);
         return placeholder;
      }
      // Variant 7 matches variant 5 in every step.
      case 7: {
         int itemWidth;
         switch(this.selectedCount) {
         case 0:
            itemWidth = context.getResources().getDimensionPixelSize(2131166152);
            break;
         case 1:
            itemWidth = context.getResources().getDimensionPixelSize(2131165315);
            break;
         default:
            itemWidth = 0;
         }

         for (FreeStyleAppInfo info : (List<FreeStyleAppInfo>) this.selectedApps) {
            if (info.a == index) {
               ComponentName component = info.b.componentName;
               Iterator iterator = this.items.iterator();
               AppEntry entry;
               do {
                  if (!iterator.hasNext()) {
                     entry = null;
                     break;
                  }
                  entry = (AppEntry) iterator.next();
               } while (!entry.componentName.equals(component));

               View itemView;
               if (entry == null) {
                  itemView = null;
               } else {
                  switch(this.selectedCount) {
                  case 0:
                     itemView = View.inflate(context, 2131558755, null);
                     break;
                  case 1:
                     itemView = View.inflate(context, 2131558756, null);
                     break;
                  default:
                     itemView = null;
                  }
                  ImageView iconView = (ImageView) itemView.findViewById(2131362991);
                  TextView labelView = (TextView) itemView.findViewById(2131364489);
                  iconView.setImageBitmap(AppPickerBase.roundBitmap(entry.icon));
                  itemView.setOnClickListener(this.runner);
                  if (this.showLabels) {
                     labelView.setText(entry.label);
                  } else {
                     labelView.setVisibility(View.GONE);
                  }
                  itemView.setTag(component);
               }
               if (itemView == null) {
                  return null;
               }
               itemView.setScaleY(this.scale);
               ViewLayoutHelper.applyItemLayout(itemView, this.scale, itemWidth, -2, this.layoutHelper);
               itemView.setId(index);
               return itemView;
            }
         }

         View placeholder = View.inflate(context, 2131558752, null);
         ViewLayoutHelper.applyEmptyLayout(itemWidth, itemWidth, placeholder, this.layoutHelper, index);
         placeholder.setScaleX(this.scale);
         placeholder.setScaleY(this.scale);
         return placeholder;
      }
      // Variant 8 returns to the screenWidth / 8 width rule of the early variants. Its lookup and
      // binding are the same as variant 0.
      case 8: {
         int itemWidth;
         switch(this.selectedCount) {
         case 0:
            itemWidth = this.screenWidth / 8;
            break;
         case 1:
            itemWidth = context.getResources().getDimensionPixelSize(2131165315);
            break;
         default:
            itemWidth = 0;
         }

         for (FreeStyleAppInfo info : (List<FreeStyleAppInfo>) this.selectedApps) {
            if (info.a == index) {
               ComponentName component = info.b.componentName;
               Iterator iterator = this.items.iterator();
               AppEntry entry;
               do {
                  if (!iterator.hasNext()) {
                     entry = null;
                     break;
                  }
                  entry = (AppEntry) iterator.next();
               } while (!entry.componentName.equals(component));

               View itemView;
               if (entry == null) {
                  itemView = null;
               } else {
                  switch(this.selectedCount) {
                  case 0:
                     itemView = View.inflate(context, 2131558755, null);
                     break;
                  case 1:
                     itemView = View.inflate(context, 2131558756, null);
                     break;
                  default:
                     itemView = null;
                  }
                  ImageView iconView = (ImageView) itemView.findViewById(2131362991);
                  TextView labelView = (TextView) itemView.findViewById(2131364489);
                  iconView.setImageBitmap(AppPickerBase.roundBitmap(entry.icon));
                  itemView.setOnClickListener(this.runner);
                  if (this.showLabels) {
                     labelView.setText(entry.label);
                  } else {
                     labelView.setVisibility(View.GONE);
                  }
                  itemView.setTag(component);
               }
               if (itemView == null) {
                  return null;
               }
               itemView.setScaleY(this.scale);
               ViewLayoutHelper.applyItemLayout(itemView, this.scale, itemWidth, -2, this.layoutHelper);
               itemView.setId(index);
               return itemView;
            }
         }

         View placeholder = View.inflate(context, 2131558752, null);
         ViewLayoutHelper.applyEmptyLayout(itemWidth, itemWidth, placeholder, this.layoutHelper, index);
         placeholder.setScaleX(this.scale);
         placeholder.setScaleY(this.scale);
         return placeholder;
      }
      // Variant 9 matches variant 5, using the resource-based width for selectedCount 0.
      case 9: {
         int itemWidth;
         switch(this.selectedCount) {
         case 0:
            itemWidth = context.getResources().getDimensionPixelSize(2131166152);
            break;
         case 1:
            itemWidth = context.getResources().getDimensionPixelSize(2131165315);
            break;
         default:
            itemWidth = 0;
         }

         for (FreeStyleAppInfo info : (List<FreeStyleAppInfo>) this.selectedApps) {
            if (info.a == index) {
               ComponentName component = info.b.componentName;
               Iterator iterator = this.items.iterator();
               AppEntry entry;
               do {
                  if (!iterator.hasNext()) {
                     entry = null;
                     break;
                  }
                  entry = (AppEntry) iterator.next();
               } while (!entry.componentName.equals(component));

               View itemView;
               if (entry == null) {
                  itemView = null;
               } else {
                  switch(this.selectedCount) {
                  case 0:
                     itemView = View.inflate(context, 2131558755, null);
                     break;
                  case 1:
                     itemView = View.inflate(context, 2131558756, null);
                     break;
                  default:
                     itemView = null;
                  }
                  ImageView iconView = (ImageView) itemView.findViewById(2131362991);
                  TextView labelView = (TextView) itemView.findViewById(2131364489);
                  iconView.setImageBitmap(AppPickerBase.roundBitmap(entry.icon));
                  itemView.setOnClickListener(this.runner);
                  if (this.showLabels) {
                     labelView.setText(entry.label);
                  } else {
                     labelView.setVisibility(View.GONE);
                  }
                  itemView.setTag(component);
               }
               if (itemView == null) {
                  return null;
               }
               itemView.setScaleY(this.scale);
               ViewLayoutHelper.applyItemLayout(itemView, this.scale, itemWidth, -2, this.layoutHelper);
               itemView.setId(index);
               return itemView;
            }
         }

         View placeholder = View.inflate(context, 2131558752, null);
         ViewLayoutHelper.applyEmptyLayout(itemWidth, itemWidth, placeholder, this.layoutHelper, index);
         placeholder.setScaleX(this.scale);
         placeholder.setScaleY(this.scale);
         return placeholder;
      }
      // Variant 10 uses the screenWidth / 8 width. It differs from variant 0 only in leaving the
      // icon bitmap unrounded.
      case 10: {
         int itemWidth;
         switch(this.selectedCount) {
         case 0:
            itemWidth = this.screenWidth / 8;
            break;
         case 1:
            itemWidth = context.getResources().getDimensionPixelSize(2131165315);
            break;
         default:
            itemWidth = 0;
         }

         for (FreeStyleAppInfo info : (List<FreeStyleAppInfo>) this.selectedApps) {
            if (info.a == index) {
               ComponentName component = info.b.componentName;
               Iterator iterator = this.items.iterator();
               AppEntry entry;
               do {
                  if (!iterator.hasNext()) {
                     entry = null;
                     break;
                  }
                  entry = (AppEntry) iterator.next();
               } while (!entry.componentName.equals(component));

               View itemView;
               if (entry == null) {
                  itemView = null;
               } else {
                  switch(this.selectedCount) {
                  case 0:
                     itemView = View.inflate(context, 2131558755, null);
                     break;
                  case 1:
                     itemView = View.inflate(context, 2131558756, null);
                     break;
                  default:
                     itemView = null;
                  }
                  ImageView iconView = (ImageView) itemView.findViewById(2131362991);
                  TextView labelView = (TextView) itemView.findViewById(2131364489);
                  // Here the bitmap goes to the view as stored in the entry, without the
                  // roundBitmap step the other variants apply.
                  iconView.setImageBitmap(entry.icon);
                  itemView.setOnClickListener(this.runner);
                  if (this.showLabels) {
                     labelView.setText(entry.label);
                  } else {
                     labelView.setVisibility(View.GONE);
                  }
                  itemView.setTag(component);
               }
               if (itemView == null) {
                  return null;
               }
               itemView.setScaleY(this.scale);
               ViewLayoutHelper.applyItemLayout(itemView, this.scale, itemWidth, -2, this.layoutHelper);
               itemView.setId(index);
               return itemView;
            }
         }

         View placeholder = View.inflate(context, 2131558752, null);
         ViewLayoutHelper.applyEmptyLayout(itemWidth, itemWidth, placeholder, this.layoutHelper, index);
         placeholder.setScaleX(this.scale);
         placeholder.setScaleY(this.scale);
         return placeholder;
      }
      // Variant 11 matches variant 5 in width rule and binding.
      case 11: {
         int itemWidth;
         switch(this.selectedCount) {
         case 0:
            itemWidth = context.getResources().getDimensionPixelSize(2131166152);
            break;
         case 1:
            itemWidth = context.getResources().getDimensionPixelSize(2131165315);
            break;
         default:
            itemWidth = 0;
         }

         for (FreeStyleAppInfo info : (List<FreeStyleAppInfo>) this.selectedApps) {
            if (info.a == index) {
               ComponentName component = info.b.componentName;
               Iterator iterator = this.items.iterator();
               AppEntry entry;
               do {
                  if (!iterator.hasNext()) {
                     entry = null;
                     break;
                  }
                  entry = (AppEntry) iterator.next();
               } while (!entry.componentName.equals(component));

               View itemView;
               if (entry == null) {
                  itemView = null;
               } else {
                  switch(this.selectedCount) {
                  case 0:
                     itemView = View.inflate(context, 2131558755, null);
                     break;
                  case 1:
                     itemView = View.inflate(context, 2131558756, null);
                     break;
                  default:
                     itemView = null;
                  }
                  ImageView iconView = (ImageView) itemView.findViewById(2131362991);
                  TextView labelView = (TextView) itemView.findViewById(2131364489);
                  iconView.setImageBitmap(AppPickerBase.roundBitmap(entry.icon));
                  itemView.setOnClickListener(this.runner);
                  if (this.showLabels) {
                     labelView.setText(entry.label);
                  } else {
                     labelView.setVisibility(View.GONE);
                  }
                  itemView.setTag(component);
               }
               if (itemView == null) {
                  return null;
               }
               itemView.setScaleY(this.scale);
               ViewLayoutHelper.applyItemLayout(itemView, this.scale, itemWidth, -2, this.layoutHelper);
               itemView.setId(index);
               return itemView;
            }
         }

         View placeholder = View.inflate(context, 2131558752, null);
         ViewLayoutHelper.applyEmptyLayout(itemWidth, itemWidth, placeholder, this.layoutHelper, index);
         placeholder.setScaleX(this.scale);
         placeholder.setScaleY(this.scale);
         return placeholder;
      }
      // Variant 12 matches variant 5 in width rule and binding.
      case 12: {
         int itemWidth;
         switch(this.selectedCount) {
         case 0:
            itemWidth = context.getResources().getDimensionPixelSize(2131166152);
            break;
         case 1:
            itemWidth = context.getResources().getDimensionPixelSize(2131165315);
            break;
         default:
            itemWidth = 0;
         }

         for (FreeStyleAppInfo info : (List<FreeStyleAppInfo>) this.selectedApps) {
            if (info.a == index) {
               ComponentName component = info.b.componentName;
               Iterator iterator = this.items.iterator();
               AppEntry entry;
               do {
                  if (!iterator.hasNext()) {
                     entry = null;
                     break;
                  }
                  entry = (AppEntry) iterator.next();
               } while (!entry.componentName.equals(component));

               View itemView;
               if (entry == null) {
                  itemView = null;
               } else {
                  switch(this.selectedCount) {
                  case 0:
                     itemView = View.inflate(context, 2131558755, null);
                     break;
                  case 1:
                     itemView = View.inflate(context, 2131558756, null);
                     break;
                  default:
                     itemView = null;
                  }
                  ImageView iconView = (ImageView) itemView.findViewById(2131362991);
                  TextView labelView = (TextView) itemView.findViewById(2131364489);
                  iconView.setImageBitmap(AppPickerBase.roundBitmap(entry.icon));
                  itemView.setOnClickListener(this.runner);
                  if (this.showLabels) {
                     labelView.setText(entry.label);
                  } else {
                     labelView.setVisibility(View.GONE);
                  }
                  itemView.setTag(component);
               }
               if (itemView == null) {
                  return null;
               }
               itemView.setScaleY(this.scale);
               ViewLayoutHelper.applyItemLayout(itemView, this.scale, itemWidth, -2, this.layoutHelper);
               itemView.setId(index);
               return itemView;
            }
         }

         View placeholder = View.inflate(context, 2131558752, null);
         ViewLayoutHelper.applyEmptyLayout(itemWidth, itemWidth, placeholder, this.layoutHelper, index);
         placeholder.setScaleX(this.scale);
         placeholder.setScaleY(this.scale);
         return placeholder;
      }
      // Unlisted variants take this path, which matches variant 5: a resource-based width for
      // selectedCount 0, and rounded icons.
      default: {
         int itemWidth;
         switch(this.selectedCount) {
         case 0:
            itemWidth = context.getResources().getDimensionPixelSize(2131166152);
            break;
         case 1:
            itemWidth = context.getResources().getDimensionPixelSize(2131165315);
            break;
         default:
            itemWidth = 0;
         }

         for (FreeStyleAppInfo info : (List<FreeStyleAppInfo>) this.selectedApps) {
            if (info.a == index) {
               ComponentName component = info.b.componentName;
               Iterator iterator = this.items.iterator();
               AppEntry entry;
               do {
                  if (!iterator.hasNext()) {
                     entry = null;
                     break;
                  }
                  entry = (AppEntry) iterator.next();
               } while (!entry.componentName.equals(component));

               View itemView;
               if (entry == null) {
                  itemView = null;
               } else {
                  switch(this.selectedCount) {
                  case 0:
                     itemView = View.inflate(context, 2131558755, null);
                     break;
                  case 1:
                     itemView = View.inflate(context, 2131558756, null);
                     break;
                  default:
                     itemView = null;
                  }
                  ImageView iconView = (ImageView) itemView.findViewById(2131362991);
                  TextView labelView = (TextView) itemView.findViewById(2131364489);
                  iconView.setImageBitmap(AppPickerBase.roundBitmap(entry.icon));
                  itemView.setOnClickListener(this.runner);
                  if (this.showLabels) {
                     labelView.setText(entry.label);
                  } else {
                     labelView.setVisibility(View.GONE);
                  }
                  itemView.setTag(component);
               }
               if (itemView == null) {
                  return null;
               }
               itemView.setScaleY(this.scale);
               ViewLayoutHelper.applyItemLayout(itemView, this.scale, itemWidth, -2, this.layoutHelper);
               itemView.setId(index);
               return itemView;
            }
         }

         View placeholder = View.inflate(context, 2131558752, null);
         ViewLayoutHelper.applyEmptyLayout(itemWidth, itemWidth, placeholder, this.layoutHelper, index);
         placeholder.setScaleX(this.scale);
         placeholder.setScaleY(this.scale);
         return placeholder;
      }
      }
   }

   @Override
   public final void resetMode() {
      // Every branch sets selectedCount to 1. After a reset, getItem inflates the second layout
      // and takes its width from the shared dimension resource, whatever the variant.
      switch(this.variant) {
      case 0:
         this.selectedCount = 1;
         break;
      case 1:
         this.selectedCount = 1;
         break;
      case 2:
         this.selectedCount = 1;
         break;
      case 3:
         this.selectedCount = 1;
         break;
      case 4:
         this.selectedCount = 1;
         break;
      case 5:
         this.selectedCount = 1;
         break;
      case 6:
         this.selectedCount = 1;
         break;
      case 7:
         this.selectedCount = 1;
         break;
      case 8:
         this.selectedCount = 1;
         break;
      case 9:
         this.selectedCount = 1;
         break;
      case 10:
         this.selectedCount = 1;
         break;
      case 11:
         this.selectedCount = 1;
         break;
      case 12:
         this.selectedCount = 1;
         break;
      default:
         this.selectedCount = 1;
      }

   }

   @Override
   public final void setItems(ArrayList apps) {
      // Every branch stores the list reference itself, not a copy. Later changes to the caller's
      // list show up in the next getItem calls. Its elements must be FreeStyleAppInfo, because
      // getItem casts to that type.
      switch(this.variant) {
      case 0:
         this.selectedApps = apps;
         break;
      case 1:
         this.selectedApps = apps;
         break;
      case 2:
         this.selectedApps = apps;
         break;
      case 3:
         this.selectedApps = apps;
         break;
      case 4:
         this.selectedApps = apps;
         break;
      case 5:
         this.selectedApps = apps;
         break;
      case 6:
         this.selectedApps = apps;
         break;
      case 7:
         this.selectedApps = apps;
         break;
      case 8:
         this.selectedApps = apps;
         break;
      case 9:
         this.selectedApps = apps;
         break;
      case 10:
         this.selectedApps = apps;
         break;
      case 11:
         this.selectedApps = apps;
         break;
      case 12:
         this.selectedApps = apps;
         break;
      default:
         this.selectedApps = apps;
      }

   }

   @Override
   public final void setShowLabels(boolean showLabels) {
      // Every branch stores the flag in the same way. Only views built after this call reflect the
      // new value, because getItem reads it while it builds each view.
      switch(this.variant) {
      case 0:
         this.showLabels = showLabels;
         break;
      case 1:
         this.showLabels = showLabels;
         break;
      case 2:
         this.showLabels = showLabels;
         break;
      case 3:
         this.showLabels = showLabels;
         break;
      case 4:
         this.showLabels = showLabels;
         break;
      case 5:
         this.showLabels = showLabels;
         break;
      case 6:
         this.showLabels = showLabels;
         break;
      case 7:
         this.showLabels = showLabels;
         break;
      case 8:
         this.showLabels = showLabels;
         break;
      case 9:
         this.showLabels = showLabels;
         break;
      case 10:
         this.showLabels = showLabels;
         break;
      case 11:
         this.showLabels = showLabels;
         break;
      case 12:
         this.showLabels = showLabels;
         break;
      default:
         this.showLabels = showLabels;
      }

   }
}
