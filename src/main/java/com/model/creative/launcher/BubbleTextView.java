package com.model.creative.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.model.creative.launcher.data.UserFonts;

/**
 * An app or shortcut icon on the home screen: the icon above its label.
 */
public class BubbleTextView extends TextView {
    private Drawable mIcon;
    /** The label colours and shadow colour while the label is hidden by setTextVisibility(false). */
    private android.content.res.ColorStateList mTextColors;
    private int mShadowColor;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setMaxLines(1);
        setSingleLine(true);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setIncludeFontPadding(false);
        // The label font the user chose in the settings.
        Typeface font = UserFonts.getTypefaceFromPref(context);
        if (font != null) {
            setTypeface(font, UserFonts.getTypefaceStyleFromPref(context));
        }
    }

    /** Shows the item's icon, title and badge and keeps the item as this view's tag. */
    public void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache) {
        Bitmap b = info.getIcon();
        // An app takes its icon from the cache given (the icon theme applied, or one the colour
        // icon editor previews), unless the user gave it an icon of its own.
        if (iconCache != null && info.itemType == LauncherSettings.Favorites.ITEM_TYPE_APPLICATION
                && !info.customIcon && info.intent != null && info.intent.getComponent() != null) {
            b = iconCache.getIcon(info.intent.getComponent());
        } else if (b == null && iconCache != null && info.intent != null && info.intent.getComponent() != null) {
            b = iconCache.getIcon(info.intent.getComponent());
        }
        setIcon(b == null ? null : new BitmapDrawable(getResources(), b));
        setText(info.title);
        setContentDescription(info.title);
        setTag(info);
        applyBadgeState(info, false);
    }

    /** Shows a drawer app's icon, title and badge and keeps the app as this view's tag. */
    public void applyFromAppInfo(AppInfo info) {
        setIcon(info.iconBitmap == null ? null : new BitmapDrawable(getResources(), info.iconBitmap));
        setText(info.title);
        setContentDescription(info.title);
        setTag(info);
        applyBadgeState(info, false);
    }

    /**
     * True for an icon that stands for a widget (ShortcutStyleWidgetView); this view draws no
     * pressed or selected highlight in either case.
     */
    public boolean mNoSelectedState;

    /** Shows the icon at the given size (in pixels) above the label. */
    public void setIcon(int iconSize, Drawable icon) {
        mIcon = icon;
        if (icon != null) {
            icon.setBounds(0, 0, iconSize, iconSize);
        }
        setCompoundDrawables(null, icon, null, null);
    }

    /** Puts the gap of the desktop's icons (layout application, 4dp) between the icon and the label. */
    public void setDrawablePadding(DeviceProfile grid) {
        setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
    }

    private void setIcon(Drawable icon) {
        mIcon = icon;
        if (icon != null) {
            int size = Utilities.getIconSize(getContext(), 1);
            icon.setBounds(0, 0, size, size);
        }
        setCompoundDrawables(null, icon, null, null);
    }

    /** Where the icon (the top drawable) is drawn in this view: centred across, below the top padding. */
    public void getIconBounds(android.graphics.Rect outBounds) {
        int size = mIcon == null ? 0 : mIcon.getBounds().width();
        int left = (getWidth() - size) / 2;
        outBounds.set(left, getPaddingTop(), left + size, getPaddingTop() + size);
    }

    public Drawable getIcon() {
        return mIcon;
    }

    /**
     * Scales the icon from its home-screen size (1 = as made), as the dock icon size and folder
     * icon size of the settings do.
     */
    void setIconScale(float scale) {
        if (mIcon != null && scale > 0 && scale != 1f) {
            int size = (int) (mIcon.getBounds().width() * scale);
            mIcon.setBounds(0, 0, size, size);
            setCompoundDrawables(null, mIcon, null, null);
        }
    }

    /**
     * Shows or hides the label; a hidden label keeps its text (and its place) but is drawn
     * transparent, its shadow too.
     */
    public void setTextVisibility(boolean visible) {
        if (visible) {
            if (mTextColors != null) {
                setTextColor(mTextColors);
                setShadowLayer(getShadowRadius(), getShadowDx(), getShadowDy(), mShadowColor);
                mTextColors = null;
            }
        } else if (mTextColors == null) {
            mTextColors = getTextColors();
            mShadowColor = getShadowColor();
            setTextColor(android.graphics.Color.TRANSPARENT);
            setShadowLayer(getShadowRadius(), getShadowDx(), getShadowDy(), android.graphics.Color.TRANSPARENT);
        }
    }

    /** As applyFromShortcutInfo, with the icon at the size of the icon type (1 workspace, 2 drawer). */
    public void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache, int iconType) {
        applyFromShortcutInfo(info, iconCache);
        if (mIcon != null) {
            int size = Utilities.getIconSize(getContext(), iconType);
            mIcon.setBounds(0, 0, size, size);
            setCompoundDrawables(null, mIcon, null, null);
        }
    }

    /** The labels' shadow: full over a dark wallpaper, faint over a light one (updateDimmedColor). */
    private static int sShadowColor = 0x8C000000;

    /** The labels drawn from now on take the shadow for a dark (dimmed) or a light wallpaper. */
    static void updateDimmedColor(android.content.Context context, boolean dimmed) {
        sShadowColor = dimmed ? 0x8C000000 : 0x33000000;
    }

    /** Draws the label with or without a soft dark shadow (the font shadows setting). */
    public void setShadowsEnabled(boolean enabled) {
        if (enabled) {
            setShadowLayer(4f, 0f, 2f, sShadowColor);
        } else {
            setShadowLayer(0f, 0f, 0f, 0);
        }
    }

    /** Lays the icon out again below the current top padding (after a setPadding). */
    public void resetCompoundPaddingTop() {
        setCompoundDrawables(null, mIcon, null, null);
    }

    // ---- notification badges ----
    /** The notifications counted on the icon's badge; 0 shows no badge. */
    private int mBadgeCount;

    /** Shows the badge the launcher keeps for the item's app (Launcher.getBadgeDataProvider). */
    public void applyBadgeState(ItemInfo info, boolean animate) {
        Launcher launcher = Launcher.getLauncher(getContext());
        com.model.creative.launcher.notificationbadge.badge.BadgeInfo badge =
                launcher == null ? null : launcher.getBadgeDataProvider().getBadgeInfoForItem(info);
        mBadgeCount = badge == null ? 0 : badge.getNotificationCount();
        invalidate();
    }

    public int getBadgeCount() {
        return mBadgeCount;
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        drawBadge(canvas, this, mBadgeCount);
    }

    /**
     * Draws the count in a red dot at the top right corner of an icon's or a folder's picture (of
     * the whole view for a folder shown as a super folder); nothing for 0.
     */
    static void drawBadge(android.graphics.Canvas canvas, android.view.View view, int count) {
        if (count <= 0) {
            return;
        }
        float radius = 9 * view.getResources().getDisplayMetrics().density;
        android.graphics.Rect corner = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        if (view instanceof BubbleTextView && ((BubbleTextView) view).mIcon != null) {
            ((BubbleTextView) view).getIconBounds(corner);
        } else if (view instanceof FolderIcon && ((FolderIcon) view).mPreview.getVisibility() == VISIBLE) {
            android.view.View preview = ((FolderIcon) view).mPreview;
            corner.set(preview.getLeft(), preview.getTop(), preview.getRight(), preview.getBottom());
        }
        float x = view.getScrollX() + corner.right - radius;
        float y = view.getScrollY() + corner.top + radius;
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFE53935);
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(radius * 1.2f);
        paint.setTextAlign(android.graphics.Paint.Align.CENTER);
        canvas.drawText(count > 99 ? "99+" : String.valueOf(count), x, y + radius * 0.4f, paint);
    }
}
