/*
 * One RecyclerView adapter serves five lists, chosen by mode: 0 category tiles and headers, 1 live
 * effects, 2 home page wallpapers and shortcuts, 3 home saver options, and any other value RGB
 * light styles. The untyped fields data, payload and listener mean different things in each mode
 * and are cast in every method. Binding tags a clickable view with its row position and registers
 * this adapter as that view's click listener. onClick reads the tag back, moves the selection held
 * in data or payload, calls notifyDataSetChanged so check marks redraw, and then informs the
 * listener or starts an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.ToolbarActivity;
import com.tortadex.LiveEffectItem;
import com.tortadex.category.CategoryRecycleView;
import com.tortadex.edit.EditActivity;
import com.tortadex.picmotion.PicMotionActivity;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.rgbLight.RGBLightItem;
import com.tortadex.rgbLight.RGBLightSettingActivity;
import com.tortadex.video.GL.CustomVideoSelectorActivity;
import com.tortadex.wallpaper.WallpaperItem;
import com.tortadex.wallpaper.WallpaperListActivity;

import java.io.File;
import java.util.ArrayList;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.tortadex.wallpaper.MineWallpaperRecyclerView;

public final class MixedItemAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Click callback, whose type depends on mode: VolumeListener in 0, EffectSelectListener in 1,
     * the ImageTransform applied to thumbnails in 2, SaverSelectListener in 3, and otherwise a
     * ContextHolder whose payload is the RGBLightSettingActivity. Without a listener, modes 0 and
     * 3 ignore clicks, while mode 1 and the RGB mode still move their selection.
     */
    public Object listener;
    /**
     * Fixed at construction and used to choose the branch in every switch below. Only 0 to 3 have
     * their own branches, so any other value, such as 4, takes the RGB light path.
     */
    public final int mode;
    /**
     * Mode 0 holds the Context for Glide; mode 1 the name of the selected effect; mode 2 the
     * MineWallpaperRecyclerView whose entries are the rows; mode 3 and the RGB mode hold the item
     * list.
     */
    public Object data;
    /**
     * Mode 0 holds the CategoryData with the rows; mode 1 the LiveEffectItem list; mode 2 the
     * Activity used to load images and start screens; mode 3 the key of the selected saver; the
     * RGB mode the name of the selected light item.
     */
    public Object payload;

    /**
     * Home saver list in mode 3, where currentPath is the key that starts out checked.
     */
    public MixedItemAdapter(String currentPath, ArrayList homeSaverItems) {
        this.mode = 3;
        this.data = homeSaverItems;
        this.payload = currentPath;
    }

    /**
     * Live effect list in mode 1, where currentEffect is compared with each item's getName to
     * place the check mark.
     */
    public MixedItemAdapter(ToolbarActivity context, ArrayList effectItems, final String currentEffect) {
        this.mode = 1;
        this.data = currentEffect;
        this.payload = effectItems;
    }

    /**
     * Leaves data, payload and listener null, so they must be set to the types their mode expects
     * before the RecyclerView calls getItemCount; otherwise the casts and size calls fail.
     */
    public MixedItemAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((CategoryData) this.payload).entries.size();
            case 1:
                return ((ArrayList) this.payload).size();
            case 2:
                return ((MineWallpaperRecyclerView) this.data).entries.size();
            // Mode 3 and the RGB mode both count the list held in data.
            case 3:
                return ((ArrayList) this.data).size();
            default:
                return ((ArrayList) this.data).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 0:
                // Only modes 0 and 2 mix row kinds. Each entry's own type is returned and comes
                // back as viewType in onCreateViewHolder, which handles 1, 2, 4 and 8.
                return ((CategoryEntry) ((CategoryData) this.payload).entries.get(position)).viewType;
            case 2:
                return ((HomePageEntry) ((MineWallpaperRecyclerView) this.data).entries.get(position)).type;
            default:
                // The other modes have a single row kind, so the RecyclerView default is kept.
                return super.getItemViewType(position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // Only item tiles get an Integer tag and this listener in onBindViewHolder; header
                // rows have neither.
                final Object tag = v.getTag();
                if (tag instanceof Integer) {
                    int position = (Integer) tag;
                    CategoryInfo item = ((CategoryEntry) ((CategoryData) this.payload).entries.get(position)).category;
                    VolumeListener volumeListener = (VolumeListener) this.listener;
                    if (volumeListener != null) {
                        // title starts as the category key. The loop swaps in the display title of
                        // the first category with the same key, or keeps the key when none
                        // matches.
                        String title = item.key;
                        CategoryRecycleView categoryRecycleView = (CategoryRecycleView) volumeListener.target;
                        // The wallpaper list is looked up by the key before the title is swapped.
                        final ArrayList list = (ArrayList) categoryRecycleView.categoryWallpapers.get(title);
                        for (CategoryItem categoryItem : (ArrayList<CategoryItem>) categoryRecycleView.categories) {
                            if (TextUtils.equals(title, categoryItem.key)) {
                                title = categoryItem.getTitle();
                                break;
                            }
                        }
                        // If there is no list for the key, no screen opens.
                        if (list != null) {
                            Context context = categoryRecycleView.getContext();
                            Intent intent = new Intent(context, WallpaperListActivity.class);
                            intent.putExtra("extra_title", title);
                            intent.putParcelableArrayListExtra("extra_wallpaper_items", list);
                            context.startActivity(intent);
                        }
                    }
                }
                break;
            }
            case 1:
                // Only the select button, which carries the position tag, is handled.
                if (v.getId() == 2131362776) {
                    final int position = (Integer) v.getTag();
                    final LiveEffectItem value = (LiveEffectItem) ((ArrayList) this.payload).get(position);
                    // Tapping the effect that is already selected does nothing. Otherwise the
                    // selection moves, every row rebinds so the old check mark hides, and then the
                    // listener receives the new item.
                    if (!TextUtils.equals(value.getName(), (String) this.data)) {
                        this.data = value.getName();
                        this.notifyDataSetChanged();
                        final EffectSelectListener selectListener = (EffectSelectListener) this.listener;
                        if (selectListener != null) {
                            selectListener.onEffectSelected(value);
                        }
                    }
                }
                break;
            case 2: {
                final MineWallpaperRecyclerView homePage = (MineWallpaperRecyclerView) this.data;
                final Activity activity = (Activity) this.payload;
                final Object tag = v.getTag();
                if (tag instanceof Integer) {
                    final int position = (Integer) tag;
                    // The row type routes the tap: 1 opens EditActivity, 2 previews that row's
                    // wallpaper, 4 opens the custom video selector, and 8 opens PicMotionActivity;
                    // any other type does nothing.
                    final int type = ((HomePageEntry) homePage.entries.get(position)).type;
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 4) {
                                if (type == 8) {
                                    final PermissionResultCallback callback = new PermissionResultCallback(new boolean[]{false}, activity, 1);
                                    // The screen opens only when showPromptIfNeeded returns false.
                                    // When it returns true, the screen is not started here, and
                                    // the callback built above has been passed to it.
                                    if (!AppStateHolder.showPromptIfNeeded(activity, callback)) {
                                        activity.startActivity(new Intent(activity, PicMotionActivity.class));
                                    }
                                }
                            } else {
                                CustomVideoSelectorActivity.start(activity);
                            }
                        } else {
                            PreviewActivity.start(activity, ((HomePageEntry) homePage.entries.get(position)).wallpaper, true);
                        }
                    } else {
                        final DialogActionCallback callback = new DialogActionCallback(16, new boolean[]{false}, activity);
                        if (!AppStateHolder.showPromptIfNeeded(activity, callback)) {
                            activity.startActivity(new Intent(activity, EditActivity.class));
                        }
                    }
                }
                break;
            }
            case 3:
                if (v.getId() == 2131362776) {
                    final int position = (Integer) v.getTag();
                    final String key = ((SaverItem) ((ArrayList) this.data).get(position)).key;
                    final SaverSelectListener selectListener = (SaverSelectListener) this.listener;
                    // The selection moves only if the listener accepts the key. With no listener,
                    // or a false result, the check mark stays where it was.
                    if (selectListener != null && selectListener.onSelect(key)) {
                        this.payload = key;
                        this.notifyDataSetChanged();
                    }
                }
                break;
            default:
                if (v.getId() == 2131363102) {
                    final int position = (Integer) v.getTag();
                    // Unlike mode 3, the selection moves before any listener check, so the check
                    // mark follows the tap even when there is no listener.
                    this.payload = ((RGBLightItem) ((ArrayList) this.data).get(position)).name;
                    this.notifyDataSetChanged();
                    final ContextHolder holder = (ContextHolder) this.listener;
                    if (holder != null) {
                        final RGBLightSettingActivity activity = (RGBLightSettingActivity) holder.payload;
                        // The activity's own items list is read at the same position, so it must
                        // be in the same order as data.
                        final RGBLightItem rgbLightItem = (RGBLightItem) activity.items.get(position);
                        activity.selectedName = rgbLightItem.name;
                        activity.colors = rgbLightItem.colors;
                        activity.style = rgbLightItem.style;
                        activity.size = rgbLightItem.size;
                        activity.duration = rgbLightItem.duration;
                        activity.updatePreview();
                        activity.previewView.getRGBLight().setColors(activity.colors);
                        final ProgressBar speedBar = activity.speedBar;
                        final int duration = activity.duration;
                        // a longer duration shows as a lower speed
                        int progress;
                        // Worked values: 0 gives 0, 3000 gives 70, 9000 gives 10, and 1550 gives
                        // 85 through integer division; anything above 9000 falls back to 50.
                        if (duration == 0) {
                            progress = 0;
                        } else if (duration <= 9000) {
                            progress = 100 - duration / 100;
                        } else {
                            progress = 50;
                        }
                        speedBar.setProgress(progress);
                        activity.sizeBar.setProgress(activity.size);
                        activity.previewView.getRGBLight().setSizeAndStyle(rgbLightItem.size, activity.style);
                        // The style adapter receives the new style and redraws, so its own check
                        // mark matches the chosen item.
                        final StyleAdapter styleAdapter = activity.styleAdapter;
                        styleAdapter.selectedStyle = activity.style;
                        styleAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        RecyclerView.ViewHolder holder = null;
        switch (this.mode) {
            case 2:
                // Types 1, 2, 4 and 8 each pick a layout. Only type 2, a wallpaper tile, keeps
                // child view references in its holder; the other types get nothing beyond the
                // click tag in binding.
                if (viewType != 1) {
                    if (viewType != 2) {
                        if (viewType != 4) {
                            if (viewType == 8) {
                                // Layouts in this mode and in mode 0 are inflated without a
                                // parent, so the root's layout_ attributes in the XML are ignored.
                                inflate = LayoutInflater.from(parent.getContext()).inflate(2131559273, null);
                                holder = new SimpleViewHolder(inflate);
                            }
                        } else {
                            inflate = LayoutInflater.from(parent.getContext()).inflate(2131559294, null);
                            holder = new SimpleViewHolder(inflate);
                        }
                    } else {
                        inflate = LayoutInflater.from(parent.getContext()).inflate(2131558922, null);
                        WallpaperHolder wallpaperHolder = new WallpaperHolder(inflate);
                        holder = wallpaperHolder;
                        wallpaperHolder.thumbnail = (ImageView) inflate.findViewById(2131363038);
                        wallpaperHolder.badge = (ImageView) inflate.findViewById(2131363254);
                        wallpaperHolder.markView = inflate.findViewById(2131363685);
                    }
                } else {
                    inflate = LayoutInflater.from(parent.getContext()).inflate(2131559262, null);
                    holder = new SimpleViewHolder(inflate);
                }
                return holder;
            case 3: {
                // Child views are looked up once here, so binding does not search the tree again.
                // The select button gets this adapter as its click listener because onClick reads
                // the button's position tag.
                inflate = ActionNameBuilder.inflate(parent, 2131559016, parent, false);
                SaverItemHolder saverHolder = new SaverItemHolder(inflate);
                saverHolder.icon = (ImageView) inflate.findViewById(2131363124);
                saverHolder.checkMark = (ImageView) inflate.findViewById(2131363133);
                saverHolder.title = (TextView) inflate.findViewById(2131364609);
                saverHolder.selectButton = inflate.findViewById(2131362776);
                saverHolder.badge = (TextView) inflate.findViewById(2131364407);
                saverHolder.selectButton.setOnClickListener(this);
                return saverHolder;
            }
            case 1: {
                inflate = ActionNameBuilder.inflate(parent, 2131558878, parent, false);
                EffectItemHolder effectHolder = new EffectItemHolder(inflate);
                effectHolder.icon = (ImageView) inflate.findViewById(2131363124);
                effectHolder.checkMark = (ImageView) inflate.findViewById(2131363133);
                effectHolder.title = (TextView) inflate.findViewById(2131364609);
                effectHolder.selectButton = inflate.findViewById(2131362776);
                effectHolder.selectButton.setOnClickListener(this);
                return effectHolder;
            }
            case 0:
                // Type 4 is a header with only a title. Types 1 and 2 are category tiles that
                // share one holder class but use different layouts. Type 8 is a plain view.
                if (viewType != 1) {
                    if (viewType != 2) {
                        if (viewType != 4) {
                            if (viewType == 8) {
                                inflate = LayoutInflater.from(parent.getContext()).inflate(2131558664, null);
                                holder = new SimpleViewHolder(inflate);
                            }
                        } else {
                            inflate = LayoutInflater.from(parent.getContext()).inflate(2131558548, null);
                            CategoryHeaderHolder headerHolder = new CategoryHeaderHolder(inflate);
                            holder = headerHolder;
                            headerHolder.title = (TextView) inflate.findViewById(2131364489);
                        }
                    } else {
                        inflate = LayoutInflater.from(parent.getContext()).inflate(2131558550, null);
                        holder = new CategoryItemHolder(inflate);
                    }
                } else {
                    inflate = LayoutInflater.from(parent.getContext()).inflate(2131558549, null);
                    holder = new CategoryItemHolder(inflate);
                }
                return holder;
            default: {
                // Any mode other than 0 to 3 builds RGB light rows, and their color button is the
                // click target.
                inflate = LayoutInflater.from(parent.getContext()).inflate(2131558898, null);
                RGBLightItemHolder lightHolder = new RGBLightItemHolder(inflate);
                lightHolder.checkMark = (ImageView) inflate.findViewById(2131363133);
                lightHolder.icon = (ImageView) inflate.findViewById(2131363124);
                lightHolder.colorButton = inflate.findViewById(2131363102);
                lightHolder.title = (TextView) inflate.findViewById(2131364609);
                lightHolder.colorButton.setOnClickListener(this);
                return lightHolder;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (this.mode) {
            case 0: {
                final CategoryInfo item = ((CategoryEntry) ((CategoryData) this.payload).entries.get(position)).category;
                // Tiles load their thumbnail through Glide using the Context in data. The tag is
                // reset on every bind, because a recycled holder would otherwise report the
                // position it was first bound at.
                if (holder instanceof CategoryItemHolder) {
                    final View itemView = holder.itemView;
                    final RequestBuilder<Bitmap> request = Glide.with((Context) this.data).asBitmap().load(item.thumbnailUrl);
                    final CategoryItemHolder itemHolder = (CategoryItemHolder) holder;
                    request.into(itemHolder.image);
                    itemHolder.name.setText(item.name);
                    itemView.setTag(Integer.valueOf(position));
                    itemView.setOnClickListener(this);
                } else if (holder instanceof CategoryHeaderHolder) {
                    ((CategoryHeaderHolder) holder).title.setText(item.headerTitle);
                }
                break;
            }
            case 1: {
                final EffectItemHolder effectHolder = (EffectItemHolder) holder;
                effectHolder.icon.setImageResource(((LiveEffectItem) ((ArrayList) this.payload).get(position)).imageRes);
                effectHolder.title.setText(((LiveEffectItem) ((ArrayList) this.payload).get(position)).title);
                // The check mark shows only on the row whose name equals the selected name held in
                // data.
                if (TextUtils.equals((String) this.data, ((LiveEffectItem) ((ArrayList) this.payload).get(position)).getName())) {
                    effectHolder.checkMark.setVisibility(View.VISIBLE);
                } else {
                    effectHolder.checkMark.setVisibility(View.GONE);
                }
                // The tag is rewritten on every bind, so onClick always reads the current
                // position.
                effectHolder.selectButton.setTag(Integer.valueOf(position));
                break;
            }
            case 2: {
                // The listener serves as the Glide transform for every thumbnail in this mode.
                final ImageTransform transform = (ImageTransform) this.listener;
                final Activity activity = (Activity) this.payload;
                final View itemView = holder.itemView;
                // Every row in this mode is clickable, whatever its type, and onClick routes the
                // tap by the entry type.
                itemView.setTag(Integer.valueOf(position));
                itemView.setOnClickListener(this);
                if (holder instanceof WallpaperHolder) {
                    final WallpaperHolder wallpaperHolder = (WallpaperHolder) holder;
                    final ImageView thumbnail = wallpaperHolder.thumbnail;
                    final ImageView badge = wallpaperHolder.badge;
                    final WallpaperItem wallpaper = ((HomePageEntry) ((MineWallpaperRecyclerView) this.data).entries.get(position)).wallpaper;
                    final File file = new File(wallpaper.thumbPath);
                    // A local file wins over the remote thumbnail. The file is loaded with neither
                    // memory nor disk cache, so a changed file at the same path is read again.
                    // With neither a file nor a URL, the thumbnail is cleared to the
                    // placeholder color.
                    if (file.exists()) {
                        Glide.with(activity).asBitmap()
                                .load(file).transition(BitmapTransitionOptions.withCrossFade())
                                .placeholder(new ColorDrawable(wallpaper.placeholder)).skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).transform(transform).into(thumbnail);
                    } else if (!TextUtils.isEmpty(wallpaper.thumbnailUrl)) {
                        Glide.with(activity).asBitmap()
                                .load(wallpaper.thumbnailUrl).transition(BitmapTransitionOptions.withCrossFade())
                                .placeholder(new ColorDrawable(wallpaper.placeholder))
                                .transform(transform).into(thumbnail);
                    } else {
                        Glide.with(activity).clear(thumbnail);
                        thumbnail.setImageDrawable(new ColorDrawable(wallpaper.placeholder));
                    }
                    final View markView = wallpaperHolder.markView;
                    if (markView != null) {
                        int visibility;
                        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the mark is hidden only
                        // while locking is enabled and this wallpaper is not unlocked.
                        if (AppStateHolder.lockEnabled && !wallpaper.unlocked) {
                            visibility = 4;
                        } else {
                            visibility = 0;
                        }
                        markView.setVisibility(visibility);
                    }
                    // needsDownload takes precedence, so a wallpaper that needs downloading and is
                    // also ad-locked shows only the download badge.
                    if (wallpaper.needsDownload) {
                        badge.setVisibility(View.VISIBLE);
                        badge.setImageResource(2131231897);
                    } else if (wallpaper.adLocked) {
                        badge.setVisibility(View.VISIBLE);
                        badge.setImageResource(2131231645);
                    } else {
                        badge.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 3: {
                final SaverItemHolder saverHolder = (SaverItemHolder) holder;
                final SaverItem item = (SaverItem) ((ArrayList) this.data).get(position);
                final TextView badge = saverHolder.badge;
                saverHolder.icon.setImageResource(item.iconRes);
                saverHolder.title.setText(item.title);
                // The check mark follows the selected key in payload. The tag text is hidden
                // whenever showTag is false, so a recycled row does not keep an old tag.
                if (TextUtils.equals((String) this.payload, item.key)) {
                    saverHolder.checkMark.setVisibility(View.VISIBLE);
                } else {
                    saverHolder.checkMark.setVisibility(View.GONE);
                }
                if (item.showTag) {
                    badge.setVisibility(View.VISIBLE);
                    badge.setText(item.tagText);
                } else {
                    badge.setVisibility(View.GONE);
                }
                saverHolder.selectButton.setTag(Integer.valueOf(position));
                break;
            }
            default: {
                final RGBLightItemHolder lightHolder = (RGBLightItemHolder) holder;
                // Position tag on the color button, which onClick reads.
                lightHolder.colorButton.setTag(Integer.valueOf(position));
                final ArrayList items = (ArrayList) this.data;
                lightHolder.icon.setImageResource(((RGBLightItem) items.get(position)).iconRes);
                lightHolder.title.setText(((RGBLightItem) items.get(position)).title);
                // In this mode the selected name is held in payload, unlike mode 1, where it is
                // held in data.
                if (TextUtils.equals((String) this.payload, ((RGBLightItem) items.get(position)).name)) {
                    lightHolder.checkMark.setVisibility(View.VISIBLE);
                } else {
                    lightHolder.checkMark.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
