/*
 * RecyclerView adapter whose item count, view type, holder creation and binding all branch on the
 * fixed kind. Each branch casts source to the owner object whose list and layout settings it
 * reads. onCreateViewHolder inflates a row layout and caches its child views in a holder;
 * onBindViewHolder then fills that holder from the owner's entry at the position and wires click
 * listeners, often to the owner itself. Counts come straight from the owner's list size, except
 * kind 2 (one fixed cell), kind 8 (pages of shapes) and the default kind (one extra leading tile).
 * Kinds 4 and 6 read their counts while holding the lock of the owner's items list.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.search.CardManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.iconlib.edit.studio.views.PathView;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.tortadex.wallpaper.WallpaperItem;
import com.model.creative.launcher.databinding.WidgetIosCalendarDayItemBinding;
import com.model.creative.slidingmenu.custom.SidebarEditActivity;
import com.model.creative.widget.ParallaxWallpaperDisplayWidgetView;
import com.model.creative.widget.WidgetColorScheme;

import java.util.ArrayList;

// One adapter class serving several lists; kind selects the list and source holds its owner.
public final class ItemAdapter extends RecyclerView.Adapter {
   /**
    * Fixed at construction; values 0 to 8 have their own branches, and any other value takes the
    * default branch, which treats source as a WallpaperWallGuideActivity.
    */
   public final int kind;
   /**
    * Must be the owner type that the branches for kind cast to, e.g. a PathAdapter for kind 0 or a
    * ThemeShapeFragment for kind 8; a mismatch throws ClassCastException the first time the
    * adapter counts, creates or binds.
    */
   public final Object source;

   public ItemAdapter(int kind, Object source) {
      super();
      this.kind = kind;
      this.source = source;
   }

   /**
    * Count for kind 6, read while the ClipItemStore's items list lock is held, the same way the
    * kind 4 branch reads PostingView items.
    */
   private final int getSyncedItemCount() {
      var lock = ((ClipItemStore)this.source).items;
      synchronized(lock) {
         return ((ClipItemStore)this.source).items.size();
      }
   }

   /**
    * The count decides which positions onBindViewHolder receives, so every position below it must
    * index a valid entry of the owner's list (or page, or tile).
    */
   @Override
   public final int getItemCount() {
      int kind = this.kind;
      int extraPage = 0;
      int size;
      int count;
      switch (kind) {
         case 0:
            return ((PathAdapter)this.source).pathItems.size();
         case 1:
            return ((CardManager)this.source).cards.size();
         case 2:
            // Kind 2 shows one cell that holds a whole nested grid, so the count is fixed at 1.
            return 1;
         case 3:
            return ((CalendarWidget2)this.source).dayCells.size();
         case 4:
            var lock = ((PostingView)this.source).items;
            synchronized(lock) {
               return ((PostingView)this.source).items.size();
            }
         case 5:
            return ((ParallaxWallpaperDisplayWidgetView)this.source).items.size();
         case 6:
            count = this.getSyncedItemCount();
            return count;
         case 7:
            return ((SidebarEditActivity)this.source).unselectedItems.size();
         case 8:
            ArrayList shapeItems = ((ThemeShapeFragment)this.source).shapeItems;
            size = shapeItems.size();
            count = ((ThemeShapeFragment)this.source).spanCount;
            int pageSize = ((ThemeShapeFragment)this.source).pageSize;
            // A page holds spanCount * pageSize shapes; e.g. 10 shapes with spanCount 4 and
            // pageSize 2 give 10 / 8 = 1 full page, and the remainder 2 adds one more, so 2. Both
            // settings must be nonzero or the division throws ArithmeticException.
            int pages = size / (count * pageSize);
            size = extraPage;
            // a partly filled last page still counts as a page
            if (shapeItems.size() % (((ThemeShapeFragment)this.source).spanCount * ((ThemeShapeFragment)this.source).pageSize) > 0) {
               size = 1;
            }

            return pages + size;
         default:
            // Position 0 is a fixed guide tile and positions from 1 map to wallpaperUrls, hence
            // one more than the list size; an empty list still yields 1.
            return ((WallpaperWallGuideActivity)this.source).wallpaperUrls.size() + 1;
      }
   }

   /**
    * Kind 2 reports the same layout id it inflates in onCreateViewHolder; every other kind gets
    * RecyclerView.Adapter's default type 0, so each adapter has a single view type.
    */
   @Override
   public int getItemViewType(int position) {
      return this.kind != 2 ? super.getItemViewType(position) : 2131558785;
   }

   /**
    * Each branch expects the holder type that the same kind's onCreateViewHolder branch returns
    * and fills it from the owner's data at position; a recycled holder keeps any view state the
    * branch does not set.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      int kind = this.kind;
      int itemType = 6;
      int gone = 8;
      Object source = this.source;
      switch (kind) {
         case 0: {
            PathView pathView = ((PathViewHolder)holder).pathView;
            PathAdapter adapter = (PathAdapter)source;
            Path path = ((PathItem)adapter.pathItems.get(position)).shape.toPath();
            pathView.setPath(path);
            // The listener captures the owning PathAdapter and the position as it is at bind time.
            pathView.setOnClickListener(new PathClickListener(adapter, position, 0));
            return;
         }
         case 1: {
            CardViewHolder cardHolder = (CardViewHolder)holder;
            CardItem card = (CardItem)((CardManager)source).cards.get(position);
            TextView titleView = cardHolder.titleView;
            titleView.setText(card.title);
            // The selected flag picks both the switch image and the title color, and both branches
            // set both, so a recycled row never keeps the other row's look.
            boolean enabled = card.selected;
            ImageView switchView = cardHolder.switchView;
            if (enabled) {
               switchView.setImageResource(2131233042);
               titleView.setTextColor(Color.parseColor("#ff666666"));
            } else {
               switchView.setImageResource(2131233043);
               titleView.setTextColor(Color.parseColor("#ffcccccc"));
            }
            // A new listener per bind captures this adapter, the card and the holder.
            switchView.setOnClickListener(new ToggleClickListener(this, card, cardHolder, 2));
            return;
         }
         case 2: {
            GridViewHolder gridHolder = (GridViewHolder)holder;
            RecyclerView recyclerView = gridHolder.recyclerView;
            recyclerView.getContext();
            // A fresh 4-column GridLayoutManager is attached each time the single cell is bound.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
            GridPanel panel = (GridPanel)source;
            // The nested grid's height comes from a dimension resource of the panel's host and
            // overrides whatever the inflated layout set.
            int height = panel.host.getResources().getDimensionPixelSize(2131166135);
            recyclerView.getLayoutParams().height = height;
            // The child view may be absent from the layout, hence the null check before hiding it.
            View view = gridHolder.itemView.findViewById(2131363005);
            if (view != null) {
               view.setVisibility(View.GONE);
            }
            ArrayList items = panel.items;
            // Each bind builds a new GridSelectionHelper over the panel's items and wires the
            // panel's listener into it.
            GridSelectionHelper helper = new GridSelectionHelper(recyclerView, items, true);
            helper.setListener(panel.listener);
            // A preselected item, if the panel has one, is handed over as a one-element list.
            if (panel.selectedItem != null) {
               ArrayList list = new ArrayList<>();
               list.add(panel.selectedItem);
               helper.setSelectedItems(list);
            }
            // A further listener that receives the panel and this helper is appended to the
            // helper's changeListeners.
            GridSelectionListener listener = new GridSelectionListener(panel, helper, 1);
            helper.changeListeners.add(listener);
            return;
         }
         case 3: {
            CalendarDayHolder dayHolder = (CalendarDayHolder)holder;
            CalendarWidget2 widget = (CalendarWidget2)source;
            int cellWidth = widget.cellWidth;
            ArrayList dayCells = widget.dayCells;
            // The cell is a square whose side is the smaller of the widget's cell width and
            // height; e.g. width 120 and height 100 give side 100, left and right margins of (120
            // - 100) / 2 = 10 and top and bottom margins of 0.
            int cellSize = Math.min(cellWidth, widget.cellHeight);
            WidgetIosCalendarDayItemBinding binding = dayHolder.binding;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)binding.getRoot().getLayoutParams();
            int width = widget.cellWidth;
            // center the square cell inside the available space
            if (width > cellSize) {
               layoutParams.leftMargin = layoutParams.rightMargin = (width - cellSize) / 2;
            } else {
               layoutParams.rightMargin = 0;
               layoutParams.leftMargin = 0;
            }
            int height = widget.cellHeight;
            if (height > cellSize) {
               layoutParams.topMargin = layoutParams.bottomMargin = (height - cellSize) / 2;
            } else {
               layoutParams.bottomMargin = 0;
               layoutParams.topMargin = 0;
            }
            layoutParams.width = cellSize;
            layoutParams.height = cellSize;
            // The widget itself handles clicks on every day cell.
            dayHolder.itemView.setOnClickListener(widget);
            View root = binding.getRoot();
            ImageView itemBg = binding.itemBg;
            TextView itemTv = binding.itemTv;
            root.setLayoutParams(layoutParams);
            float textSize = widget.cellTextSize;
            // A size of zero or below keeps the layout's text size; unit 0 is
            // TypedValue.COMPLEX_UNIT_PX, so the value is taken in pixels.
            if (textSize > 0.0F) {
               itemTv.setTextSize(0, textSize);
            }
            itemTv.setText("" + (String)dayCells.get(position));
            // Cells run in rows of 7, so position % 7 is the column; columns 0 and 6 use the
            // regular typeface and columns 1 to 5 bold, e.g. position 13 is column 6 and stays
            // regular.
            int weekday = position % 7;
            if (weekday != 0 && weekday != 6) {
               itemTv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
               itemTv.setTypeface(Typeface.DEFAULT);
            }
            // The day-of-month value is built into a string and compared with the cell text; the
            // matching cell gets a fixed text color and background image, while every other cell
            // clears its background, so a recycled cell loses an earlier highlight.
            if (TextUtils.equals(ZipPathBuilder.toIdString(widget.dayOfMonth, "", new StringBuilder()), (CharSequence)dayCells.get(position))) {
               itemTv.setTextColor(-1);
               itemBg.setImageResource(2131233402);
            } else {
               itemBg.setImageDrawable(null);
               // The scheme's secondary color is used only when a scheme exists and that color is
               // present; otherwise the same constant that getColor receives as its fallback is
               // applied.
               WidgetColorScheme colorScheme = WidgetColorScheme.fromWidget(widget);
               itemTv.setTextColor(colorScheme != null && !WidgetColorScheme.isMissing(colorScheme.secondary)
                     ? colorScheme.getColor(-16777216, "secondary") : -16777216);
            }
            return;
         }
         case 4: {
            ItemViewHolder itemHolder = (ItemViewHolder)holder;
            View itemView = itemHolder.itemView;
            ImageView colorView = itemHolder.colorView;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            PostingView postingView = (PostingView)source;
            // Row height is taken from the owner on each bind, and the owner handles row clicks.
            layoutParams.height = postingView.itemHeight;
            itemView.setLayoutParams(layoutParams);
            itemView.setOnClickListener(postingView);
            PostingItem item = (PostingItem)postingView.items.get(position);
            TextView titleView = itemHolder.titleView;
            titleView.setText(item.title);
            titleView.setTypeface(postingView.typeface);
            String summary = item.summary;
            // A null or empty summary hides its view; a non-empty one makes it visible again,
            // which matters for recycled rows.
            boolean empty = TextUtils.isEmpty(summary);
            TextView summaryView = itemHolder.summaryView;
            if (empty) {
               summaryView.setVisibility(View.GONE);
            } else {
               summaryView.setVisibility(View.VISIBLE);
               summaryView.setText(summary);
            }
            int color = item.color;
            // Color 0 means no marker: the marker is hidden and the text container, when the
            // layout has one, loses its left margin; any other color tints the marker and shows
            // it.
            if (color == 0) {
               colorView.setVisibility(View.GONE);
               View textContainer = itemHolder.textContainer;
               if (textContainer != null) {
                  ((ViewGroup.MarginLayoutParams)textContainer.getLayoutParams()).leftMargin = 0;
               }
            } else {
               colorView.setColorFilter(color);
               colorView.setVisibility(View.VISIBLE);
            }
            return;
         }
         case 5: {
            WidgetViewHolder widgetHolder = (WidgetViewHolder)holder;
            View itemView = widgetHolder.itemView;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            ParallaxWallpaperDisplayWidgetView view = (ParallaxWallpaperDisplayWidgetView)source;
            // Every tile takes its width and height from the widget view.
            layoutParams.width = view.itemWidth;
            layoutParams.height = view.itemHeight;
            View footerView = widgetHolder.footerView;
            ArrayList items = view.items;
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so only the last tile shows the
            // footer; e.g. with 5 items only position 4 does.
            footerView.setVisibility(position == items.size() - 1 ? 0 : gone);
            // Glide loads the item's thumbnail URL as a bitmap into the tile image asynchronously,
            // tied to the widget view's context.
            Glide.with(view.getContext()).asBitmap().load(((WallpaperItem)items.get(position)).thumbnailUrl).into(widgetHolder.imageView);
            WallpaperItem item = (WallpaperItem)items.get(position);
            // The listener captures the holder and this item rather than the position.
            itemView.setOnClickListener(new HolderClickListener(this, widgetHolder, item));
            return;
         }
         case 6: {
            ItemViewHolder clipHolder = (ItemViewHolder)holder;
            View itemView = clipHolder.itemView;
            View textContainer = clipHolder.textContainer;
            ImageView colorView = clipHolder.colorView;
            TextView summaryView = clipHolder.summaryView;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            ClipItemStore store = (ClipItemStore)source;
            // Kind 6 rows share the kind 4 layout and height, click and summary rules; the title
            // typeface and the margin handling differ below.
            layoutParams.height = store.itemHeight;
            itemView.setLayoutParams(layoutParams);
            itemView.setOnClickListener(store);
            PostingItem item = (PostingItem)store.items.get(position);
            TextView titleView = clipHolder.titleView;
            String title = item.title;
            String summary = item.summary;
            titleView.setText(title);
            // A title equal to one particular string resource gets a null typeface, i.e. the
            // default one, instead of the store's custom typeface.
            if (TextUtils.equals(store.getResources().getString(2131951831), item.title)) {
               titleView.setTypeface(null);
            } else {
               titleView.setTypeface(store.typeface);
            }
            if (TextUtils.isEmpty(summary)) {
               summaryView.setVisibility(View.GONE);
            } else {
               summaryView.setVisibility(View.VISIBLE);
               summaryView.setText(summary);
            }
            int color = item.color;
            if (color == 0) {
               colorView.setVisibility(View.GONE);
               if (textContainer != null) {
                  ((ViewGroup.MarginLayoutParams)textContainer.getLayoutParams()).leftMargin = 0;
               }
            } else {
               colorView.setColorFilter(color);
               colorView.setVisibility(View.VISIBLE);
               // Unlike the zero-color case, a colored row sets the left margin back to a
               // dimension resource, so a recycled row regains its indent.
               if (textContainer != null) {
                  ((ViewGroup.MarginLayoutParams)textContainer.getLayoutParams()).leftMargin = (int)store.getResources()
                        .getDimension(2131167297);
               }
            }
            return;
         }
         case 7: {
            SidebarItemHolder sidebarHolder = (SidebarItemHolder)holder;
            View actionView = sidebarHolder.actionView;
            ImageView iconView = sidebarHolder.icon;
            TextView titleView = sidebarHolder.name;
            SidebarEditActivity activity = (SidebarEditActivity)source;
            boolean darkMode = activity.isDark;
            ArrayList unselectedItems = activity.unselectedItems;
            // Dark mode changes only the background and title color; otherwise the layout's own
            // colors stay.
            if (darkMode) {
               sidebarHolder.background.setBackgroundColor(-15263977);
               titleView.setTextColor(-1);
            }
            String name = (String)unselectedItems.get(position);
            // Names map to a display type: recent 0, weather_os14 1, calendar 2, clock 3, theme 4,
            // weather 5; wallpaper keeps the initial value 6 and any other name becomes -1.
            switch (name) {
               case "recent":
                  itemType = 0;
                  break;
               case "weather_os14":
                  itemType = 1;
                  break;
               case "calendar":
                  itemType = 2;
                  break;
               case "clock":
                  itemType = 3;
                  break;
               case "theme":
                  itemType = 4;
                  break;
               case "weather":
                  itemType = 5;
                  break;
               case "wallpaper":
                  break;
               default:
                  itemType = -1;
                  break;
            }
            // Both weather variants share one title and icon; type -1 sets neither, leaving the
            // views as inflated or as last bound.
            switch (itemType) {
               case 0:
                  titleView.setText(2131953557);
                  iconView.setImageResource(2131234015);
                  break;
               case 1:
               case 5:
                  titleView.setText(2131954068);
                  iconView.setImageResource(2131234422);
                  break;
               case 2:
                  titleView.setText(2131953012);
                  iconView.setImageResource(2131232498);
                  break;
               case 3:
                  titleView.setText(2131951711);
                  iconView.setImageResource(2131232500);
                  break;
               case 4:
                  titleView.setText(2131953867);
                  iconView.setImageResource(2131231215);
                  break;
               case 6:
                  titleView.setText(2131952077);
                  iconView.setImageResource(2131231217);
                  break;
               default:
                  break;
            }
            // The raw item name is stored as the action view's tag before its click listener is
            // attached.
            actionView.setTag(unselectedItems.get(position));
            actionView.setOnClickListener(new HolderClickListener(5, this, sidebarHolder));
            return;
         }
         case 8: {
            RecyclerViewHolder pageHolder = (RecyclerViewHolder)holder;
            ThemeShapeFragment fragment = (ThemeShapeFragment)source;
            // Each page gets its own ShapePageAdapter over the fragment, with page set to this
            // position.
            ShapePageAdapter pageAdapter = new ShapePageAdapter(fragment);
            pageAdapter.page = position;
            RecyclerView recyclerView = pageHolder.recyclerView;
            recyclerView.setAdapter(pageAdapter);
            fragment.getActivity();
            int spanCount = fragment.spanCount;
            // The page grid uses the fragment's spanCount columns; orientation 1 is vertical and
            // the layout is not reversed.
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), spanCount, 1, false));
            return;
         }
         default: {
            ImageViewHolder imageHolder = (ImageViewHolder)holder;
            GuideBinding binding = imageHolder.binding;
            // Position 0 is the guide tile: no select button, a fixed image scaled to fit inside,
            // and a click listener of its own.
            if (position == 0) {
               binding.selectButton.setVisibility(View.GONE);
               ShapeableImageView previewView = binding.previewView;
               previewView.setImageResource(2131234388);
               previewView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
               previewView.setOnClickListener(new GuideClickListener(3, this));
            } else {
               binding.selectButton.setVisibility(View.VISIBLE);
               ImageView previewView = binding.previewView;
               previewView.setScaleType(ImageView.ScaleType.CENTER_CROP);
               // Positions from 1 read wallpaperUrls at position - 1, e.g. position 3 shows the
               // third URL, matching the extra slot counted in getItemCount.
               String url = (String)((WallpaperWallGuideActivity)source).wallpaperUrls.get(position - 1);
               Glide.with(previewView).load(url).into(previewView);
               // The select button's listener captures this URL and the holder.
               binding.selectButton.setOnClickListener(new ClickActionListener(this, url, imageHolder, 4));
            }
            return;
         }
      }
   }

   /**
    * Each branch inflates with parent given but attachToRoot false, so RecyclerView attaches the
    * row itself later, and caches child views in the holder for binding.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      int kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0: {
            View view = LayoutInflater.from(((PathAdapter)source).getContext()).inflate(2131558856, parent, false);
            PathView pathView = (PathView)view;
            ViewGroup.LayoutParams layoutParams = pathView.getLayoutParams();
            // Screen size comes from system resources, not the parent, so cells follow the full
            // display; e.g. 1080 by 2340 pixels gives cells of 1080 / 4 = 270 pixels.
            int screenWidth = (int)(Resources.getSystem().getDisplayMetrics().widthPixels * 1.0F);
            int screenHeight = (int)(1.0F * Resources.getSystem().getDisplayMetrics().heightPixels);
            // square cell, a quarter of the shorter screen side
            layoutParams.width = (screenWidth > screenHeight ? screenHeight : screenWidth) / 4;
            pathView.getLayoutParams().height = pathView.getLayoutParams().width;
            PathViewHolder pathHolder = new PathViewHolder(pathView);
            pathHolder.pathView = pathView;
            return pathHolder;
         }
         case 1: {
            View view = ActionNameBuilder.inflate(parent, 2131558540, parent, false);
            CardViewHolder cardHolder = new CardViewHolder(view);
            cardHolder.titleView = (TextView)view.findViewById(2131364585);
            cardHolder.switchView = (ImageView)view.findViewById(2131363962);
            ImageView iconView = (ImageView)view.findViewById(2131363945);
            return cardHolder;
         }
         case 2: {
            View view = ActionNameBuilder.inflate(parent, 2131558785, parent, false);
            return new GridViewHolder(view);
         }
         case 3: {
            // The day cell is inflated through data binding, so later binds reach its background
            // and text views through the binding object.
            LayoutInflater inflater = LayoutInflater.from(((CalendarWidget2)source).getContext());
            WidgetIosCalendarDayItemBinding binding = (WidgetIosCalendarDayItemBinding)DataBindingUtil.inflate(inflater,
                  2131559307, parent, false);
            View root = binding.getRoot();
            CalendarDayHolder dayHolder = new CalendarDayHolder(root);
            dayHolder.binding = binding;
            return dayHolder;
         }
         case 4: {
            View view = LayoutInflater.from(((PostingView)source).getContext()).inflate(2131559309, parent, false);
            ItemViewHolder itemHolder = new ItemViewHolder(view);
            // Kinds 4 and 6 inflate the same layout and look up the same four children.
            itemHolder.textContainer = (LinearLayout)view.findViewById(2131363908);
            itemHolder.titleView = (TextView)view.findViewById(2131363911);
            itemHolder.summaryView = (TextView)view.findViewById(2131363909);
            itemHolder.colorView = (ImageView)view.findViewById(2131363907);
            return itemHolder;
         }
         case 5: {
            // Kind 5 inflates with the widget view's own inflater.
            View view = ((ParallaxWallpaperDisplayWidgetView)source).inflater.inflate(2131559165, parent, false);
            WidgetViewHolder widgetHolder = new WidgetViewHolder(view);
            widgetHolder.imageView = (ImageView)view.findViewById(2131363109);
            widgetHolder.footerView = view.findViewById(2131363326);
            return widgetHolder;
         }
         case 6: {
            View view = LayoutInflater.from(((ClipItemStore)source).getContext()).inflate(2131559309, parent, false);
            ItemViewHolder clipHolder = new ItemViewHolder(view);
            clipHolder.titleView = (TextView)view.findViewById(2131363911);
            clipHolder.textContainer = (LinearLayout)view.findViewById(2131363908);
            clipHolder.summaryView = (TextView)view.findViewById(2131363909);
            clipHolder.colorView = (ImageView)view.findViewById(2131363907);
            return clipHolder;
         }
         case 7: {
            View view = ActionNameBuilder.inflate(parent, 2131558613, parent, false);
            SidebarItemHolder sidebarHolder = new SidebarItemHolder(view);
            sidebarHolder.name = (TextView)view.findViewById(2131362387);
            sidebarHolder.actionView = (ImageView)view.findViewById(2131362385);
            sidebarHolder.icon = (ImageView)view.findViewById(2131362386);
            sidebarHolder.background = (RelativeLayout)view.findViewById(2131364658);
            // The holder also keeps the row's context.
            sidebarHolder.context = view.getContext();
            return sidebarHolder;
         }
         case 8: {
            // The inflated root itself is the RecyclerView that onBindViewHolder later fills with
            // one page.
            View view = LayoutInflater.from(((ThemeShapeFragment)source).getActivity()).inflate(2131559164, parent, false);
            RecyclerView recyclerView = (RecyclerView)view;
            RecyclerViewHolder pageHolder = new RecyclerViewHolder(recyclerView);
            pageHolder.recyclerView = recyclerView;
            return pageHolder;
         }
         default: {
            // The default kind inflates through the activity's layout inflater with data binding
            // and keeps the binding in the holder.
            LayoutInflater layoutInflater = ((WallpaperWallGuideActivity)source).getLayoutInflater();
            GuideBinding binding = (GuideBinding)DataBindingUtil.inflate(layoutInflater, 2131559297, parent, false);
            View root = binding.getRoot();
            ImageViewHolder imageHolder = new ImageViewHolder(root);
            imageHolder.binding = binding;
            return imageHolder;
         }
      }
   }
}
