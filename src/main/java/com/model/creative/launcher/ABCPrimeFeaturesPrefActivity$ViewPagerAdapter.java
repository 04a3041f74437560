package com.model.creative.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.CornerRadius;
import unnamed.CornerTreatment;
import unnamed.EdgeStyle;
import unnamed.ShapeModel;

/**
 * Feeds the header carousel one fixed-size rounded image per entry in mImages.
 */
final class ABCPrimeFeaturesPrefActivity$ViewPagerAdapter extends RecyclerView.Adapter {
    final ABCPrimeFeaturesPrefActivity owner;
    private final int[] mImages;
    private final Context mContext;
    private final int childWidth;

    public ABCPrimeFeaturesPrefActivity$ViewPagerAdapter(final ABCPrimeFeaturesPrefActivity owner, final RecyclerView recyclerView, final int[] mImages) {
        this.owner = owner;
        this.mContext = recyclerView.getContext();
        this.mImages = mImages;
        final Resources resources = owner.getResources();
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Example at density 3: leftMargin is 60px and itemGap is 30px.
        final int leftMargin = Utilities.pxFromDp(20.0f, displayMetrics);
        final int itemGap = Utilities.pxFromDp(10.0f, displayMetrics);
        // In landscape the width is based on half the screen height, so cards do not fill a wide
        // screen.
        if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
            // Example: height 1080px with leftMargin 60px gives 540 - 240 = 300px.
            this.childWidth = (int) (displayMetrics.heightPixels * 0.5f - leftMargin * 4);
        } else {
            // Example: a 1080px-wide portrait screen with leftMargin 60px gives 840px; a narrow
            // screen could make this zero or negative.
            this.childWidth = displayMetrics.widthPixels - leftMargin * 4;
        }
        // The adapter adds its own spacing, so building a second adapter on the same view would
        // stack another decoration.
        recyclerView.addItemDecoration(new ABCPrimeFeaturesPrefActivity$ViewPagerAdapter$1(this, leftMargin, itemGap));
    }

    public static int[] getImages(final ABCPrimeFeaturesPrefActivity$ViewPagerAdapter adapter) {
        return adapter.mImages;
    }

    public int getItemCount() {
        return this.mImages.length;
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final ShapeableImageView imageView = ((ABCPrimeFeaturesPrefActivity$ViewPagerAdapter$Holder) holder).imageView;
        final CornerTreatment cornerTreatment = new CornerTreatment();
        final CornerTreatment cornerTreatment2 = new CornerTreatment();
        final CornerTreatment cornerTreatment3 = new CornerTreatment();
        final CornerTreatment cornerTreatment4 = new CornerTreatment();
        final EdgeStyle edge = new EdgeStyle(0);
        final EdgeStyle edge2 = new EdgeStyle(0);
        final EdgeStyle edge3 = new EdgeStyle(0);
        final EdgeStyle edge4 = new EdgeStyle(0);
        // The same corner radius is used for all four corners.
        final float resources = this.owner.getResources().getDimensionPixelSize(2131167036);
        final CornerRadius cornerSize = new CornerRadius(resources);
        final CornerRadius cornerSize2 = new CornerRadius(resources);
        final CornerRadius cornerSize3 = new CornerRadius(resources);
        final CornerRadius cornerSize4 = new CornerRadius(resources);
        final ShapeModel build = new ShapeModel(0);
        build.topLeftCorner = cornerTreatment;
        build.topRightCorner = cornerTreatment2;
        build.bottomRightCorner = cornerTreatment3;
        build.bottomLeftCorner = cornerTreatment4;
        build.topLeftCornerSize = cornerSize;
        build.topRightCornerSize = cornerSize2;
        build.bottomRightCornerSize = cornerSize3;
        build.bottomLeftCornerSize = cornerSize4;
        build.topEdge = edge;
        build.rightEdge = edge2;
        build.bottomEdge = edge3;
        build.leftEdge = edge4;
        imageView.setShapeAppearanceModel(build);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(this.mImages[n]);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final ShapeableImageView mImageView = new ShapeableImageView(viewGroup.getContext(), null, 0);
        // The height is 0.826 times the width, e.g. 840px wide gives 693px high.
        mImageView.setLayoutParams(new RecyclerView.LayoutParams(this.childWidth, (int) (this.childWidth * 0.826f)));
        final ABCPrimeFeaturesPrefActivity$ViewPagerAdapter$Holder holder = new ABCPrimeFeaturesPrefActivity$ViewPagerAdapter$Holder(mImageView);
        holder.imageView = mImageView;
        return holder;
    }
}
