/*
 * A particle whose default mode places each item at a fixed spot set by its index. Items sit in a
 * row along the bottom edge and only rock through a rotation interpolator, with scale and alpha
 * held at 1. Custom mode instead picks random start and end points from configured ranges and
 * takes size, flip and edit rules from its fields. `updatePosition` keeps the previous position so
 * `hasMoved` can detect motion once the duration has passed. On motion it sets `speedFactor` and
 * `randomOffset`, which later feed `resetDuration` and `show`.
 */
package unnamed;

import android.view.animation.LinearInterpolator;

public final class DriftParticle extends ParticleBase {
   
   /**
    * Position before the latest `updatePosition`, compared with the current one in `hasMoved`.
    */
   public float lastX;
   public float lastY;
   /**
    * Rotation amplitude for indices that fall through to the last line of `show`; re-rolled in
    * [-10, 10] whenever `hasMoved` reports motion.
    */
   public float randomOffset;
   /**
    * Number of items in the row; `computePositions` pins index `itemCount - 1` to the right edge
    * and spaces the rest around the centre.
    */
   public int itemCount;
   /**
    * Divides the random part of the duration; starts at 1 and is reset from the movement size in
    * `hasMoved`.
    */
   public float speedFactor = 1.0F;

   public DriftParticle(int[] res, int[] mask, int[] supportedEffects, int imageExt, int[] seedCounts, boolean furious) {
      super(res, mask, supportedEffects, imageExt, seedCounts, furious);
   }

   @Override
   public final void computeSize() {
      // Custom ratios win over the table; e.g. `baseSize` 200 with ratio 0.3 gives size 60.
      if (this.useCustomParams && this.customSizeRatios != null) {
         this.size = (int)((float)this.baseSize * this.customSizeRatios[this.index]);
         return;
      }

      // Preset divisors per index, e.g. `baseSize` 200 at index 0 gives 80 and at index 6 gives
      // 25; indices 10–13 and any unlisted index keep the size they already had.
      switch(this.index) {
         case 0:
         case 19:
            this.size = (int)((float)this.baseSize / 2.5F);
            break;
         case 1:
            this.size = (int)((float)this.baseSize / 4.0F);
            break;
         case 2:
            this.size = (int)((float)this.baseSize / 5.0F);
            break;
         case 3:
            this.size = (int)((float)this.baseSize / 6.0F);
            break;
         case 4:
            this.size = (int)((float)this.baseSize / 7.0F);
            break;
         case 5:
            this.size = (int)((float)this.baseSize / 6.0F);
            break;
         case 6:
            this.size = (int)((float)this.baseSize / 8.0F);
            break;
         case 7:
            this.size = (int)((float)this.baseSize / 5.0F);
            break;
         case 8:
            this.size = (int)((float)this.baseSize / 3.0F);
            break;
         case 9:
            this.size = (int)((float)this.baseSize / 2.5F);
            break;
         case 10:
         case 11:
         case 12:
         case 13:
         default:
            break;
         case 14:
            this.size = (int)((float)this.baseSize / 7.0F);
            break;
         case 15:
            this.size = (int)((float)this.baseSize / 7.8F);
            break;
         case 16:
            this.size = (int)((float)this.baseSize / 6.0F);
            break;
         case 17:
            this.size = (int)((float)this.baseSize / 5.1F);
            break;
         case 18:
            this.size = (int)((float)this.baseSize / 4.0F);
      }

   }

   @Override
   public final void resetDuration() {
      // The random part 0..2999 is divided by `speedFactor`, then 5000 is added; with factor 1
      // that gives 5000–7999, and with factor 2 it gives 5000–6499.
      this.duration = (int)(1.0F / this.speedFactor * (float)ParticleBase.random.nextInt(3000) + 5000.0F);
   }

   @Override
   public final void initInterpolators() {
      this.xInterpolator = new LinearInterpolator();
      this.yInterpolator = new LinearInterpolator();
      this.alphaInterpolator = new LinearInterpolator();
      this.rotationInterpolator = new WaveInterpolator(0.0F, -1.0F, 0.0F, 1.0F, 0.0F);
      this.scaleInterpolator = new FractionInterpolator(0.125F);
   }

   @Override
   public final void initTransform() {
      this.toX = 0.0F;
      this.fromX = 0.0F;
      // Equal from/to values on both axes and a `toScale` of 1 make `computeDeltas` yield zero x
      // and y deltas, so the transform does not translate.
      this.fromY = this.toY = this.scaleHeight(this.getImageHeight());
      this.toScale = 1.0F;
   }

   @Override
   public final void computePositions() {
      if (this.useCustomParams) {
         // Custom ranges are fractions of the half extents; `startY` is then lifted by the scaled
         // image height.
         this.startX = ParticleBase.randomRange(this.startXMin, this.startXMax) * this.halfWidth;
         float randomY = ParticleBase.randomRange(this.startYMin, this.startYMax);
         this.startY = randomY * this.halfHeight - this.scaleHeight(this.getImageHeight());
         if (this.fixedPosition) {
            this.endX = this.startX;
            this.endY = this.startY;
         } else {
            this.endX = ParticleBase.randomRange(this.endXMin, this.endXMax) * this.halfWidth;
            this.endY = ParticleBase.randomRange(this.endYMin, this.endYMax) * this.halfHeight;
         }
         return;
      } else if (this.index == 0) {
         // First item sits at the left edge, shifted right by a quarter of its scaled width; start
         // and end match, so it does not travel.
         this.endX = -this.halfWidth + this.scaleWidth(this.getImageWidth()) / 4.0F;
         this.startX = this.endX;
      } else if (this.index == this.itemCount - 1) {
         this.endX = this.halfWidth - this.scaleWidth(this.getImageWidth()) / 2.0F;
         this.startX = this.endX;
      } else {
         // Middle items spread from the centre; e.g. `itemCount` 20 and index 5 give halfItems 10
         // and endX = -0.5 × `halfWidth`.
         int halfItems = this.itemCount / 2;
         this.endX = this.halfWidth * (float)(this.index - halfItems) / (float)halfItems;
         this.startX = this.endX;
      }

      // All default items share one baseline: the bottom half-height less the scaled image height.
      this.endY = this.halfHeight - this.scaleHeight(this.getImageHeight());
      this.startY = this.endY;
   }

   @Override
   public final void computeDeltas() {
      this.deltaX = this.toX - this.fromX;
      this.deltaY = this.toY - this.fromY;
      // Scale delta is measured from 0, not from a from-scale value.
      this.deltaScale = this.toScale - 0.0F;
   }

   @Override
   public final void updateOffset() {
   }

   @Override
   public final void updateScale() {
      // Scale stays at 1 whatever the progress.
      this.scale = 1.0F;
   }

   @Override
   public final void updateAlpha() {
      // Alpha stays at 1, so the particle never fades.
      this.alpha = 1.0F;
   }

   @Override
   public final boolean edit() {
      if (this.useCustomParams) {
         return this.editable;
      } else {
         return true;
      }
   }

   @Override
   public final boolean isFlipped() {
      // Without custom params, indices 1, 3, 7, 9, 11, 13, 14, 15, 17 and 19 are flipped; all
      // others are not.
      if (this.useCustomParams) {
         return this.flipped;
      } else {
         switch(this.index) {
            case 1:
            case 3:
            case 7:
            case 9:
            case 11:
            case 13:
            case 14:
            case 15:
            case 17:
            case 19:
               return true;
            case 2:
            case 4:
            case 5:
            case 8:
            case 10:
            case 12:
            case 16:
            case 18:
            default:
               return false;
         }
      }
   }

   @Override
   public final boolean isNew() {
      return true;
   }

   @Override
   public final boolean isRotating() {
      return true;
   }

   @Override
   public final void show() {
      switch(this.index) {
         case 0:
            this.rotation = this.rotationInterpolator.getInterpolation(this.progress) * 8.0F;
            return;
         case 1:
         case 12:
         case 16:
            this.rotation = this.rotationInterpolator.getInterpolation(this.progress) * -5.0F;
            return;
         case 2:
         case 10:
         case 14:
            this.rotation = this.rotationInterpolator.getInterpolation(this.progress) * 7.0F;
            return;
         case 3:
         case 8:
         case 15:
            this.rotation = this.rotationInterpolator.getInterpolation(this.progress) * -7.0F;
            return;
         case 4:
         case 11:
         case 13:
         case 18:
            this.rotation = this.rotationInterpolator.getInterpolation(this.progress) * -4.0F;
            return;
         case 5:
         case 17:
            this.rotation = this.rotationInterpolator.getInterpolation(this.progress) * 9.0F;
            return;
         case 6:
            this.rotation = this.rotationInterpolator.getInterpolation(this.progress) * -3.0F;
            return;
         case 7:
         case 19:
            this.rotation = this.rotationInterpolator.getInterpolation(this.progress) * 6.0F;
            break;
         default:
            break;
      }
      // Any index that did not return above ends here, so its tilt scales with `randomOffset`
      // instead of a fixed factor.
      this.rotation = this.rotationInterpolator.getInterpolation(this.progress) * this.randomOffset;
   }

   @Override
   public final void updatePosition(float[] pos) {
      // Saves the position before the base class updates it, so `hasMoved` compares two
      // consecutive frames.
      this.lastX = this.currentX;
      this.lastY = this.currentY;
      super.updatePosition(pos);
   }

   @Override
   public final boolean hasMoved() {
      float xDiff = Math.abs(this.currentX - this.lastX);
      float yDiff = Math.abs(this.currentY - this.lastY);
      // Counts as moved only after `elapsed` passes `duration` and one axis changed by more than
      // 0.1; e.g. a 0.3 x change gives a `speedFactor` of 1.5, and the next duration falls in
      // 5000–6999.
      boolean moved = this.elapsed > this.duration && (Math.abs(xDiff) > 0.1F || Math.abs(yDiff) > 0.1F);
      if (moved) {
         this.speedFactor = Math.max(xDiff, yDiff) * 5.0F;
         this.randomOffset = ParticleBase.randomRange(-10.0F, 10.0F);
      }

      return moved;
   }
}
