/*
 * Base for a GL texture whose logical width and height are stored beside texture dimensions from
 * BitUtils.nextPowerOfTwo, and whose id belongs to a TextureManager pool. release passes a state-1
 * id to the pool's deletedIds under that collection's lock, then clears id, state and pool.
 * finalize treats the object as a ContentTexture, runs release and frees any content while
 * finalizerGuard is set.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class GlTexture {
   public static final WeakHashMap cache = new WeakHashMap();
   /**
    * Holds GlTexture.class on the finalizing thread only while finalize runs, and is cleared
    * afterwards.
    */
   public static final ThreadLocal finalizerGuard = new ThreadLocal();
   public TextureManager pool;
   public int width;
   public int height;
   public int textureWidth;
   public int textureHeight;
   public int id;
   public int state;

   public final void setSize(int width, int height) {
      this.width = width;
      this.height = height;
      int size;
      // A non-positive size gives a texture dimension of 0 without calling nextPowerOfTwo.
      if(width > 0) {
         size = BitUtils.nextPowerOfTwo(width);
      } else {
         size = 0;
      }

      this.textureWidth = size;
      if(height > 0) {
         size = BitUtils.nextPowerOfTwo(height);
      } else {
         size = 0;
      }

      this.textureHeight = size;
      if(this.textureWidth > 4096 || this.textureHeight > 4096) {
         String.format("texture is too large: %d x %d", new Object[]{Integer.valueOf(this.textureWidth), Integer.valueOf(this.textureHeight)});
         new Exception();
      }

   }

   public final void release() {
      TextureManager pool = this.pool;
      if(pool != null && this.id != -1) {
         // Only state 1 queues the id; the lock covers other threads adding to deletedIds at the
         // same time.
         if(this.state == 1) {
            synchronized(pool.deletedIds) {
               pool.deletedIds.add(this.id);
            }
         }

         // id -1 marks no texture, so a second release queues nothing.
         this.id = -1;
      }

      this.state = 0;
      this.pool = null;
   }

   public int getTextureHeight() {
      return this.textureHeight;
   }

   public int getTextureWidth() {
      return this.textureWidth;
   }

   @Override
   public final void finalize() {
      ThreadLocal guard = finalizerGuard;
      guard.set(GlTexture.class);
      // Every finalized instance is cast to ContentTexture, so any other subclass would throw
      // here.
      ContentTexture texture = (ContentTexture)this;
      texture.release();
      if(texture.content != null) {
         texture.freeContent();
      }

      guard.set((Object)null);
   }
}
