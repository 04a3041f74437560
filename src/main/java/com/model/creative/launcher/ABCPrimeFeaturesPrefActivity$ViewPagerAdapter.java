/*
 * Adapter for the horizontal header carousel of fixed image resources. The constructor sizes every
 * item from the screen metrics and installs ABCPrimeFeaturesPrefActivity$ViewPagerAdapter$1 on the
 * RecyclerView with the margins it computed; that decoration reads the image array through
 * getImages to find the last item. onCreateViewHolder makes a ShapeableImageView of fixed size,
 * and onBindViewHolder gives it rounded corners and the image for its position.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

final class ABCPrimeFeaturesPrefActivity$ViewPagerAdapter extends RecyclerView.Adapter {
    final ABCPrimeFeaturesPrefActivity owner;
    /**
     * The array passed in is kept as given; its length is the item count and each entry is a
     * drawable id bound by position.
     */
    private final int[] mImages;
    private final Context mContext;
    private final int childWidth;

    public ABCPrimeFeaturesPrefActivity$ViewPagerAdapter(final ABCPrimeFeaturesPrefActivity owner, final RecyclerView recyclerView, final int[] mImages) {
        this.owner = owner;
        this.mContext = recyclerView.getContext();
        this.mImages = mImages;
        final Resources resources = owner.getResources();
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // 20 dp and 10 dp converted to pixels become the outer margin and the gap between items.
        final int leftMargin = Utilities.pxFromDp(20.0f, displayMetrics);
        final int itemGap = Utilities.pxFromDp(10.0f, displayMetrics);
        // In landscape the item is half the screen height minus four margins; otherwise it is the
        // full width minus four margins. A 1080-pixel-wide portrait screen with a 40-pixel margin
        // gives 920.
        if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
            this.childWidth = (int) (displayMetrics.heightPixels * 0.5f - leftMargin * 4);
        } else {
            this.childWidth = displayMetrics.widthPixels - leftMargin * 4;
        }
        recyclerView.addItemDecoration(new ABCPrimeFeaturesPrefActivity$ViewPagerAdapter$1(this, leftMargin, itemGap));
    }

    /**
     * Static accessor the decoration uses to compare a child's position against the last index.
     */
    public static int[] getImages(final ABCPrimeFeaturesPrefActivity$ViewPagerAdapter adapter) {
        return adapter.mImages;
    }

    public int getItemCount() {
        return this.mImages.length;
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final ShapeableImageView imageView = ((ABCPrimeFeaturesPrefActivity$ViewPagerAdapter$Holder) holder).imageView;
        final CornerTreatment cornerTreatment = new RoundedCornerTreatment();
        final CornerTreatment cornerTreatment2 = new RoundedCornerTreatment();
        final CornerTreatment cornerTreatment3 = new RoundedCornerTreatment();
        final CornerTreatment cornerTreatment4 = new RoundedCornerTreatment();
        final EdgeTreatment edge = new EdgeTreatment();
        final EdgeTreatment edge2 = new EdgeTreatment();
        final EdgeTreatment edge3 = new EdgeTreatment();
        final EdgeTreatment edge4 = new EdgeTreatment();
        // One dimension resource sets the radius of all four rounded corners, with plain edges; a
        // new shape model is built on every bind.
        final float resources = this.owner.getResources().getDimensionPixelSize(2131167036);
        final CornerSize cornerSize = new AbsoluteCornerSize(resources);
        final CornerSize cornerSize2 = new AbsoluteCornerSize(resources);
        final CornerSize cornerSize3 = new AbsoluteCornerSize(resources);
        final CornerSize cornerSize4 = new AbsoluteCornerSize(resources);
        final ShapeAppearanceModel build = ShapeAppearanceModel.builder()
                .setTopLeftCorner(cornerTreatment)
                .setTopRightCorner(cornerTreatment2)
                .setBottomRightCorner(cornerTreatment3)
                .setBottomLeftCorner(cornerTreatment4)
                .setTopLeftCornerSize(cornerSize)
                .setTopRightCornerSize(cornerSize2)
                .setBottomRightCornerSize(cornerSize3)
                .setBottomLeftCornerSize(cornerSize4)
                .setTopEdge(edge)
                .setRightEdge(edge2)
                .setBottomEdge(edge3)
                .setLeftEdge(edge4)
                .build();
        imageView.setShapeAppearanceModel(build);
        // FIT_XY stretches each image to the fixed item size whatever its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(this.mImages[n]);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final ShapeableImageView mImageView = new ShapeableImageView(viewGroup.getContext(), null, 0);
        // Height is 0.826 of the width, truncated by the int cast: 920 wide gives 759 high.
        mImageView.setLayoutParams(new RecyclerView.LayoutParams(this.childWidth, (int) (this.childWidth * 0.826f)));
        final ABCPrimeFeaturesPrefActivity$ViewPagerAdapter$Holder holder = new ABCPrimeFeaturesPrefActivity$ViewPagerAdapter$Holder(mImageView);
        holder.imageView = mImageView;
        return holder;
    }
}
