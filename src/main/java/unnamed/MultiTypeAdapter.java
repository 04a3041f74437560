/*
 * A single RecyclerView adapter that serves eight different lists, chosen once by the
 * constructor's viewType. The adapter owns no data of its own: getItemCount, onCreateViewHolder
 * and onBindViewHolder each switch on viewType, cast source to the matching host, and read that
 * host's lists and settings on every call. onCreateViewHolder inflates that list's row layout and
 * fills a holder's view fields. onBindViewHolder casts the holder back to the same class and binds
 * it from the host. The source object's type and the holders' types must match viewType, because
 * every branch casts without checking.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.PageGridLayoutManager;
import com.android.wallpaper.widget.PageIndicator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gallery.imageselector.CropBitmapItem;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.model.creative.launcher.util.ComponentKey;
import com.model.creative.launcher.databinding.WidgetIosCalendarDayItemBinding;
import com.model.creative.widget.WidgetColorScheme;

import java.util.ArrayList;
import java.util.List;

/**
 * Values 0 to 6 pick the icon list, app chooser, grouped pager, selected images, widget events,
 * month days and widget days; any other value falls through to the thumbnail grid.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Fixed per adapter and separate from RecyclerView's item view type, which getItemViewType
     * reports on its own.
     */
    public final int viewType;
    /**
     * Host whose fields supply item counts, row data, selection state and contexts; it is read
     * live rather than copied, so host changes appear on the next count or bind.
     */
    public final Object source;

    /**
     * No validation happens here; a source that does not match viewType fails later with a
     * ClassCastException at the first count, create or bind.
     */
    public MultiTypeAdapter(int viewType, Object source) {
        this.viewType = viewType;
        this.source = source;
    }

    @Override
    public final int getItemCount() {
        // Each count is the size of the same host list that onBindViewHolder indexes by position.
        // Only the app chooser tolerates a null list and reports 0; every other branch
        // dereferences its list directly.
        return switch (this.viewType) {
            case 0 -> ((IconListPanel) this.source).items.size();
            case 1 -> {
                ChoseAppsActivity activity = (ChoseAppsActivity) this.source;
                yield activity.allApps != null ? activity.allApps.size() : 0;
            }
            case 2 -> ((GroupedGridPanel) this.source).groupKeys.size();
            case 3 -> ((ImageSelectorActivity) this.source).selectedImages.size();
            case 4 -> ((CalendarWidget3) this.source).events.size();
            case 5 -> ((CalendarMonthView) this.source).days.size();
            case 6 -> ((CalendarWidgetView) this.source).days.size();
            default -> ((ThumbnailGridPanel) this.source).options.size();
        };
    }

    @Override
    public long getItemId(int i) {
        // Only the app chooser reports ids, and each id is simply the position; all other lists
        // fall back to the base RecyclerView.NO_ID.
        if (this.viewType == 1) {
            return i;
        }
        return super.getItemId(i);
    }

    @Override
    public int getItemViewType(int i) {
        // The grouped pager returns the layout resource it inflates in onCreateViewHolder as its
        // view type for every position; the other lists keep the base value 0.
        if (this.viewType == 2) {
            return 2131558785;
        }
        return super.getItemViewType(i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case casts the holder to the class its onCreateViewHolder branch produced, then
        // pulls data from the host at this position.
        switch (this.viewType) {
            case 0: {
                IconEntryHolder iconHolder = (IconEntryHolder) holder;
                IconEntryBinding iconBinding = iconHolder.binding;
                IconListPanel iconPanel = (IconListPanel) this.source;
                iconBinding.labelView.setText(((IconEntry) iconPanel.items.get(position)).label);
                iconBinding.iconView.setImageResource(((IconEntry) iconPanel.items.get(position)).iconRes);
                // The listener captures the panel and the position as bound here, with mode 0.
                iconHolder.itemView.setOnClickListener(new IconEntryClickListener(iconPanel, position, 0));
                return;
            }
            case 1: {
                AppEntryHolder appHolder = (AppEntryHolder) holder;
                ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) this.source;
                AppEntry appEntry = (AppEntry) choseAppsActivity.allApps.get(position);
                AppEntryBinding appBinding = appHolder.binding;
                appBinding.titleView.setText(appEntry.label);
                appBinding.iconView.setImageBitmap(appEntry.icon);
                // Selection is keyed by component plus user handle, so the same app installed for
                // two users is checked independently; the same key goes to the click listener,
                // which toggles it.
                ComponentKey componentKey = new ComponentKey(appEntry.componentName, UserHandleUtils.getUserHandle(appEntry.user));
                appBinding.checkBox.setChecked(choseAppsActivity.selectedApps.contains(componentKey));
                appHolder.itemView.setOnClickListener(new PageItemClickListener(this, appHolder, componentKey, 0));
                return;
            }
            case 2: {
                GroupPageHolder pageHolder = (GroupPageHolder) holder;
                GroupedGridPanel gridPanel = (GroupedGridPanel) this.source;
                // The page's key looks up its item list in groupItems; when no list is stored for
                // that key the page views are left exactly as they were.
                String str = (String) gridPanel.groupKeys.get(position);
                List list = (List) gridPanel.groupItems.get(str);
                if (list != null) {
                    RecyclerView recyclerView = pageHolder.pageList;
                    PageIndicator pageIndicator = pageHolder.pageIndicator;
                    Context context = gridPanel.context;
                    // A fresh GridSelectionHelper is built on the page's inner RecyclerView at
                    // every bind, so its listener, preselection and change listener are wired
                    // again each time the page is bound.
                    GridSelectionHelper gridAdapter = new GridSelectionHelper(recyclerView, list, false);
                    gridAdapter.setListener(gridPanel.callback);
                    // A single selected item is wrapped in a one-element list to mark it as
                    // preselected on this page.
                    if (gridPanel.selectedItem != null) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(gridPanel.selectedItem);
                        gridAdapter.setSelectedItems(arrayList);
                    }
                    GridSelectionListener selectionListener = new GridSelectionListener(gridPanel, gridAdapter, 2);
                    gridAdapter.changeListeners.add(selectionListener);
                    // Two rows of four columns gives eight cells per page, which is why the page
                    // count below divides by 8.
                    PageGridLayoutManager pageGridLayoutManager = new PageGridLayoutManager(2, 4);
                    recyclerView.setLayoutManager(pageGridLayoutManager);
                    // Attaching a PagerSnapHelper installs an OnFlingListener, and attaching while
                    // one is already set throws IllegalStateException; the check prevents a second
                    // attach when a recycled page is bound again.
                    if (recyclerView.getOnFlingListener() == null) {
                        new PagerSnapHelper().attachToRecyclerView(recyclerView);
                    }
                    // The first dimension is counted twice and treated as fixed space; the second
                    // is the width of one column.
                    int dimension = (int) (2.0f * context.getResources().getDimension(2131167282));
                    int dimension2 = (int) context.getResources().getDimension(2131166899);
                    int i = context.getResources().getDisplayMetrics().widthPixels;
                    // Free width left beside four columns, shared by five gaps; half a gap pads each side
                    int splitWidth = ((i - dimension) - (dimension2 * 4)) / 5;
                    // Example: 1080 px screen, 80 px fixed, 150 px columns gives (1080 - 80 - 600)
                    // / 5 = 80, so 40 px of padding on each side.
                    recyclerView.setPadding(splitWidth / 2, 0, splitWidth / 2, 0);
                    // Example: 17 items give ceil(2.125) = 3 pages, 8 items give 1 page, and an
                    // empty list gives 0 pages with the indicator hidden.
                    int ceil = (int) Math.ceil(((float) list.size()) / 8.0f);
                    pageIndicator.setNumPages(ceil);
                    // The indicator is shown for several pages and hidden for one, so a recycled
                    // page does not keep an earlier state.
                    if (ceil > 1) {
                        pageIndicator.setVisibility(View.VISIBLE);
                    } else {
                        pageIndicator.setVisibility(View.GONE);
                    }
                    // The layout manager reports page changes to this listener, which holds the
                    // panel, the row position and the indicator so the dots follow scrolling.
                    pageGridLayoutManager.pageChangeListener = new InsetsListener(gridPanel, position, pageIndicator, 6);
                    return;
                }
                return;
            }
            case 3: {
                SelectedImageHolder imageHolder = (SelectedImageHolder) holder;
                ImageView imageView = imageHolder.imageView;
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.source;
                try {
                    ArrayList arrayList2 = imageSelectorActivity.selectedImages;
                    ArrayList arrayList3 = imageSelectorActivity.cropItems;
                    // A null list ends the bind silently, and an empty one returns before position
                    // is used.
                    if (arrayList2 != null) {
                        if (arrayList2.size() <= 0) {
                            return;
                        }
                        // The counter is refreshed on every bind, showing the selected count
                        // against maxSelectCount.
                        imageSelectorActivity.selectedCountView.setText(imageSelectorActivity.getResources().getString(2131952509, Integer.valueOf(arrayList2.size()), Integer.valueOf(imageSelectorActivity.maxSelectCount)));
                        // selectedImages and cropItems are indexed by the same position, so the
                        // two lists must stay parallel; any exception thrown while binding is
                        // caught and ends the bind without updating the row.
                        Image selectedImage = (Image) arrayList2.get(position);
                        Object image = selectedImage.path;
                        boolean checked = ((CropBitmapItem) arrayList3.get(position)).checked;
                        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
                        try {
                            // A checked crop item loads its outputPath; otherwise the image's uri
                            // is loaded, falling back to its path when uri is null.
                            if (checked) {
                                String outputPath = ((CropBitmapItem) arrayList3.get(position)).outputPath;
                                // Both branches use automatic disk caching, keep the memory cache
                                // and disable animation, so a rebound row does not fade in again.
                                Glide.with(imageSelectorActivity).load(outputPath).skipMemoryCache(false).diskCacheStrategy(cacheStrategy).dontAnimate().into(imageView);
                            } else {
                                RequestManager requests = Glide.with(imageSelectorActivity);
                                Uri uri = selectedImage.uri;
                                if (uri != null) {
                                    image = uri;
                                }
                                requests.load(image).skipMemoryCache(false).diskCacheStrategy(cacheStrategy).dontAnimate().into(imageView);
                            }
                            // The action button gets mode 1 and the option button mode 0, both
                            // carrying the position and the image.
                            imageHolder.actionButton.setOnClickListener(new ActionClickListener2(this, position, 1, selectedImage));
                            if (imageSelectorActivity.optionEnabled) {
                                ImageView imageView2 = imageHolder.optionButton;
                                imageView2.setOnClickListener(new ImageOptionClickListener(this, position, 0, selectedImage));
                                return;
                            }
                            // When options are disabled the button is hidden instead of being
                            // wired.
                            imageHolder.optionButton.setVisibility(View.GONE);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 4: {
                WidgetEntryHolder entryHolder = (WidgetEntryHolder) holder;
                View view = entryHolder.itemView;
                TextView widgetItemTvName = entryHolder.titleView;
                TextView widgetItemTvDesc = entryHolder.subtitleView;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                CalendarWidget3 entryListView = (CalendarWidget3) this.source;
                int itemHeight = entryListView.itemHeight;
                // An itemHeight of 0 means the row keeps the height from its inflated layout.
                if (itemHeight != 0) {
                    layoutParams.height = itemHeight;
                }
                IdPair idPair = (IdPair) entryListView.events.get(position);
                WidgetColorScheme colorScheme = WidgetColorScheme.fromWidget(entryListView);
                // Default text color, kept unless a usable scheme supplies its primary color.
                int color = -16777216;
                int backgroundColor;
                int accentColor;
                // The scheme is used only when it exists and its surface color is present; its
                // surface, secondary and primary roles then become the background tint, icon tint
                // and text color.
                if (colorScheme != null && !WidgetColorScheme.isMissing(colorScheme.surface)) {
                    backgroundColor = colorScheme.getColor(0, "surface");
                    accentColor = colorScheme.getColor(0, "secondary");
                    color = colorScheme.getColor(0, "primary");
                } else {
                    // No usable scheme: cycle through the widget's own palettes
                    int[] iArr = entryListView.lightColors;
                    // Example: with three light colors, positions 0, 3 and 6 share the first
                    // color. An empty palette makes the modulo throw ArithmeticException.
                    backgroundColor = iArr[position % iArr.length];
                    int[] iArr2 = entryListView.darkColors;
                    accentColor = iArr2[position % iArr2.length];
                }
                view.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                view.setLayoutParams(layoutParams);
                String title = idPair.first;
                String detail = idPair.second;
                widgetItemTvName.setText(title);
                widgetItemTvName.setTypeface(entryListView.typeface);
                widgetItemTvName.setTextColor(color);
                // Visibility is set in both branches because a recycled row may still show an
                // earlier subtitle; an empty or null detail hides it.
                if (TextUtils.isEmpty(detail)) {
                    widgetItemTvDesc.setVisibility(View.GONE);
                } else {
                    widgetItemTvDesc.setVisibility(View.VISIBLE);
                    widgetItemTvDesc.setText(detail);
                    widgetItemTvDesc.setTextColor(color);
                }
                entryHolder.iconView.setColorFilter(accentColor);
                return;
            }
            case 5: {
                CalendarDayHolder dayHolder = (CalendarDayHolder) holder;
                WidgetIosCalendarDayItemBinding widgetIosCalendarDayItemBinding = dayHolder.binding;
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) widgetIosCalendarDayItemBinding.getRoot().getLayoutParams();
                CalendarMonthView monthView = (CalendarMonthView) this.source;
                // Example: column 120 and cell 100 give 10 px margins each side and width 100;
                // column 90 leaves the margins as the params already had them and sets width 90.
                if (monthView.columnWidth > monthView.cellSize) {
                    marginLayoutParams.leftMargin = (monthView.columnWidth - monthView.cellSize) / 2;
                    marginLayoutParams.rightMargin = (monthView.columnWidth - monthView.cellSize) / 2;
                }
                marginLayoutParams.width = Math.min(monthView.cellSize, monthView.columnWidth);
                marginLayoutParams.height = monthView.cellSize;
                // The month view itself handles clicks for every day cell.
                dayHolder.itemView.setOnClickListener(monthView);
                View root = widgetIosCalendarDayItemBinding.getRoot();
                ImageView itemBg = widgetIosCalendarDayItemBinding.itemBg;
                TextView itemTv = widgetIosCalendarDayItemBinding.itemTv;
                root.setLayoutParams(marginLayoutParams);
                // The concatenation prints a null entry as the text "null".
                itemTv.setText("" + (String) monthView.days.get(position));
                // First and last column of each week use the regular weight
                if (position % 7 == 0 || position % 7 == 6) {
                    itemTv.setTypeface(Typeface.DEFAULT);
                } else {
                    itemTv.setTypeface(Typeface.DEFAULT_BOLD);
                }
                // Today is formatted with StringFormatter.padNumber and compared as text with the
                // cell string. A match gets the highlight drawable and a light text color; every
                // other cell clears the drawable and restores the dark text color, because
                // recycled cells may still carry the highlight.
                if (TextUtils.equals(StringFormatter.padNumber(new StringBuilder(), monthView.today, ""), (CharSequence) monthView.days.get(position))) {
                    itemTv.setTextColor(-1);
                    itemBg.setImageResource(2131233402);
                    return;
                }
                itemBg.setImageDrawable(null);
                itemTv.setTextColor(-16777216);
                return;
            }
            case 6: {
                CalendarCellHolder cellHolder = (CalendarCellHolder) holder;
                WidgetIosCalendarDayItemBinding dayBinding = cellHolder.binding;
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) dayBinding.getRoot().getLayoutParams();
                CalendarWidgetView calendarView = (CalendarWidgetView) this.source;
                // The listener captures the day string at bind time, read through the holder's
                // absolute adapter position, while the text below uses the position argument.
                String day = (String) calendarView.days.get(cellHolder.getAbsoluteAdapterPosition());
                cellHolder.itemView.setOnClickListener(new DayClickListener(this, day));
                marginLayoutParams2.width = calendarView.cellWidth;
                marginLayoutParams2.height = calendarView.cellHeight;
                View root2 = dayBinding.getRoot();
                ImageView itemBg2 = dayBinding.itemBg;
                TextView itemTv2 = dayBinding.itemTv;
                root2.setLayoutParams(marginLayoutParams2);
                itemTv2.setText("" + (String) calendarView.days.get(position));
                // Same weekday rule as the month grid: the first and last column of each week use
                // the regular weight.
                if (position % 7 == 0 || position % 7 == 6) {
                    itemTv2.setTypeface(Typeface.DEFAULT);
                } else {
                    itemTv2.setTypeface(Typeface.DEFAULT_BOLD);
                }
                // Today takes precedence: highlightedDay is checked only for cells that are not
                // today, and it changes just the text color, with no background.
                if (TextUtils.equals(StringFormatter.padNumber(new StringBuilder(), calendarView.today, ""), (CharSequence) calendarView.days.get(position))) {
                    itemTv2.setTextColor(-1);
                    itemBg2.setImageResource(2131233402);
                    return;
                }
                itemBg2.setImageDrawable(null);
                if (TextUtils.equals(StringFormatter.padNumber(new StringBuilder(), calendarView.highlightedDay, ""), (CharSequence) calendarView.days.get(position))) {
                    itemTv2.setTextColor(-56798);
                    return;
                } else {
                    itemTv2.setTextColor(-16777216);
                    return;
                }
            }
            default: {
                ThumbnailHolder thumbnailHolder = (ThumbnailHolder) holder;
                View itemView = thumbnailHolder.itemView;
                ImageView image = thumbnailHolder.imageView;
                CardView cardView = (CardView) itemView;
                TaggedHolder2 taggedHolder = TaggedHolder2.getInstance();
                ThumbnailGridPanel thumbnailPanel = (ThumbnailGridPanel) this.source;
                Context context2 = thumbnailPanel.context;
                // The screen aspect ratio from TaggedHolder2 sets each card's height-to-width
                // ratio.
                float m = (taggedHolder.getScreenAspectRatio(context2) * 1.0f) / 1.0f;
                // Width comes from the grid's last measured width minus three gap dimensions,
                // split into 4 columns for up to four options and 5 otherwise. Example: 1000
                // measured, 20 per gap, 6 options gives 940 / 5 = 188 wide, and a ratio of 2.0
                // gives 376 tall.
                int dimension3 = (int) (thumbnailPanel.gridView.getMeasuredWidth() - (context2.getResources().getDimension(2131167276) * 3.0f));
                ArrayList arrayList4 = thumbnailPanel.options;
                int i7 = dimension3 / (arrayList4.size() <= 4 ? 4 : 5);
                cardView.setLayoutParams(new ViewGroup.LayoutParams(i7, (int) (i7 * m)));
                ThumbnailOption option = (ThumbnailOption) arrayList4.get(position);
                int i8 = option.type;
                // Type 3 shows the label and never the check mark; type 2 loads option.source
                // through Glide with a placeholder; type 1 uses a drawable resource; other types
                // leave the image empty.
                boolean showLabel = i8 == 3;
                thumbnailHolder.labelView.setVisibility(showLabel ? View.VISIBLE : View.GONE);
                // Clearing the pending Glide request and the drawable first stops a recycled card
                // from showing, or later receiving, the previous option's image.
                Glide.with(context2).clear(image);
                image.setImageDrawable(null);
                if (i8 == 2) {
                    Glide.with(context2).load(option.source).placeholder(2131234370).centerCrop().into(image);
                } else if (i8 == 1) {
                    image.setImageResource(option.resId);
                }
                // The check mark appears only on the card at selectedIndex, and never on a
                // labelled card.
                boolean showCheck = position == thumbnailPanel.selectedIndex && !showLabel;
                thumbnailHolder.checkView.setVisibility(showCheck ? View.VISIBLE : View.GONE);
                // The listener receives the holder, not a fixed position, along with mode 7.
                cardView.setOnClickListener(new GridClickListener(7, this, thumbnailHolder));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType2) {
        // The viewType2 argument is ignored; the layout is picked by the adapter's own viewType,
        // and each inflater uses the host's context.
        return switch (this.viewType) {
            case 0 -> {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                IconEntryBinding iconBinding = (IconEntryBinding) DataBindingUtil.inflate(inflater, 2131558844, parent, false);
                yield new IconEntryHolder(iconBinding);
            }
            case 1 -> {
                // The binding is stored on the holder after construction, because onBindViewHolder
                // reads appHolder.binding.
                AppEntryBinding appBinding = (AppEntryBinding) DataBindingUtil.inflate(LayoutInflater.from((ChoseAppsActivity) this.source), 2131558827, parent, false);
                AppEntryHolder appHolder = new AppEntryHolder(appBinding.getRoot());
                appHolder.binding = appBinding;
                yield appHolder;
            }
            case 2 -> {
                // Inflates the same layout resource that getItemViewType reports, then keeps the
                // inner page list and its indicator on the holder.
                View viewM = ActionNameBuilder.inflate(parent, 2131558785, parent, false);
                GroupPageHolder pageHolder = new GroupPageHolder(viewM);
                pageHolder.pageList = (RecyclerView) viewM.findViewById(2131363004);
                pageHolder.pageIndicator = (PageIndicator) viewM.findViewById(2131363005);
                yield pageHolder;
            }
            case 3 -> {
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.source;
                View viewInflate = LayoutInflater.from(imageSelectorActivity).inflate(2131558797, parent, false);
                SelectedImageHolder imageHolder = new SelectedImageHolder(viewInflate);
                FrameLayout frameLayout = (FrameLayout) viewInflate.findViewById(2131363102);
                // The holder keeps the image and both buttons that onBindViewHolder fills and
                // wires.
                imageHolder.imageView = (ImageView) viewInflate.findViewById(2131363030);
                imageHolder.actionButton = (ImageView) viewInflate.findViewById(2131362266);
                imageHolder.optionButton = (ImageView) viewInflate.findViewById(2131362626);
                yield imageHolder;
            }
            case 4 -> {
                View viewInflate2 = LayoutInflater.from(((CalendarWidget3) this.source).getContext()).inflate(2131559309, parent, false);
                WidgetEntryHolder entryHolder = new WidgetEntryHolder(viewInflate2);
                // The title, subtitle and icon views are cached on the holder so binding does no
                // lookups.
                entryHolder.titleView = (TextView) viewInflate2.findViewById(2131363911);
                entryHolder.subtitleView = (TextView) viewInflate2.findViewById(2131363909);
                entryHolder.iconView = (ImageView) viewInflate2.findViewById(2131363907);
                yield entryHolder;
            }
            case 5 -> {
                // The month and widget grids inflate the same day layout through data binding but
                // use different holder classes, matching the casts in their bind branches.
                WidgetIosCalendarDayItemBinding widgetIosCalendarDayItemBinding = (WidgetIosCalendarDayItemBinding) DataBindingUtil.inflate(LayoutInflater.from(((CalendarMonthView) this.source).getContext()), 2131559307, parent, false);
                CalendarDayHolder dayHolder = new CalendarDayHolder(widgetIosCalendarDayItemBinding.getRoot());
                dayHolder.binding = widgetIosCalendarDayItemBinding;
                yield dayHolder;
            }
            case 6 -> {
                WidgetIosCalendarDayItemBinding widgetIosCalendarDayItemBinding2 = (WidgetIosCalendarDayItemBinding) DataBindingUtil.inflate(LayoutInflater.from(((CalendarWidgetView) this.source).getContext()), 2131559307, parent, false);
                CalendarCellHolder cellHolder = new CalendarCellHolder(widgetIosCalendarDayItemBinding2.getRoot());
                cellHolder.binding = widgetIosCalendarDayItemBinding2;
                yield cellHolder;
            }
            default -> {
                // Inflates from the panel's hostContext, while binding uses the panel's context
                // for resources and Glide.
                View viewInflate3 = LayoutInflater.from(((ThumbnailGridPanel) this.source).hostContext).inflate(2131559266, parent, false);
                ThumbnailHolder thumbnailHolder = new ThumbnailHolder(viewInflate3);
                thumbnailHolder.imageView = (ImageView) viewInflate3.findViewById(2131364714);
                thumbnailHolder.labelView = (TextView) viewInflate3.findViewById(2131362192);
                thumbnailHolder.checkView = (ImageView) viewInflate3.findViewById(2131362197);
                yield thumbnailHolder;
            }
        };
    }
}
