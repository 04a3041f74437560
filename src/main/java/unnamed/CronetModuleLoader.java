/*
 * Reports the installed version of the cronet_dynamite module and reads the version in its bundled
 * descriptor, plus two small helpers for byte copying and code lookup. loadModuleVersion first
 * decides, under a lock on DynamiteState and only while the cached DynamiteState.useDynamiteLoader
 * is null, whether a dynamite class loader is used. With a loader it asks DynamiteState directly.
 * Otherwise it falls back to a binder LoaderService, whose reply to transaction 6 picks the next
 * request. Handled failures return 0; any other Throwable is recorded as a diagnostic and
 * rethrown.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule$DynamiteLoaderClassLoader;

import java.lang.reflect.Field;

public final class CronetModuleLoader implements VersionLoader, ByteCopier, DescriptorReader {
   @Override
   public final int loadModuleVersion(Context context, boolean preferLocal) {
      try {
         Boolean useLoader;
         // The lock makes the check and the setting of the cached flag atomic across callers, so
         // later calls go straight to the cached value.
         synchronized (DynamiteState.class) {
            useLoader = DynamiteState.useDynamiteLoader;
            if (useLoader == null) {
               try {
                  // Reads the static sClassLoader field by reflection; its current value selects
                  // one of the three branches below.
                  Field loaderField = context.getApplicationContext().getClassLoader()
                        .loadClass(DynamiteModule$DynamiteLoaderClassLoader.class.getName())
                        .getDeclaredField("sClassLoader");
                  // Locking the field's declaring class serialises the read and every write of
                  // sClassLoader in this block.
                  synchronized (loaderField.getDeclaringClass()) {
                     ClassLoader loader = (ClassLoader) loaderField.get(null);
                     // A system class loader stored in the field stands for an earlier decision
                     // not to use a module loader, so the flag becomes FALSE.
                     if (loader == ClassLoader.getSystemClassLoader()) {
                        useLoader = Boolean.FALSE;
                     } else if (loader != null) {
                        try {
                           // An existing loader is installed; an install failure is ignored and
                           // the flag is still set TRUE.
                           DynamiteState.installLoader(loader);
                        } catch (ModuleLoadException ignored) {
                        }
                        useLoader = Boolean.TRUE;
                     } else {
                        // With no loader yet and none allowed, 0 is returned before any decision
                        // is cached, so the next call runs this check again.
                        if (!DynamiteState.isLoaderAllowed(context)) {
                           return 0;
                        }
                        if (!DynamiteState.loaderDisabled && !Boolean.TRUE.equals(null)) {
                           try {
                              // The version is fetched first; a null or empty loaderPath leaves
                              // nothing to load, so that version is returned without installing a
                              // loader or caching the flag.
                              int version = DynamiteState.queryModuleVersion(context, preferLocal, true);
                              String loaderPath = DynamiteState.loaderPath;
                              if (loaderPath == null || loaderPath.isEmpty()) {
                                 return version;
                              }
                              // A cached class loader is reused when there is one; otherwise API
                              // 29 and above uses DelegateLastLoaderFactory and older releases
                              // build a ModuleClassLoader, both parented on the system class
                              // loader.
                              ClassLoader moduleLoader = FileUriUtils.getCachedClassLoader();
                              if (moduleLoader == null) {
                                 if (Build.VERSION.SDK_INT >= 29) {
                                    DelegateLastLoaderFactory.prepare();
                                    String path = DynamiteState.loaderPath;
                                    PreferenceStore.recordDiagnostic(path);
                                    moduleLoader = DelegateLastLoaderFactory.create(ClassLoader.getSystemClassLoader(), path);
                                 } else {
                                    String path = DynamiteState.loaderPath;
                                    PreferenceStore.recordDiagnostic(path);
                                    ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
                                    moduleLoader = new ModuleClassLoader(path, systemClassLoader);
                                 }
                              }
                              // The loader is installed, written into sClassLoader and the flag
                              // cached as TRUE before returning, so later calls take the useLoader
                              // branch.
                              DynamiteState.installLoader(moduleLoader);
                              loaderField.set(null, moduleLoader);
                              DynamiteState.useDynamiteLoader = Boolean.TRUE;
                              return version;
                           } catch (ModuleLoadException e) {
                              // On failure the system class loader is written into sClassLoader,
                              // which a later first-time check reads as FALSE.
                              loaderField.set(null, ClassLoader.getSystemClassLoader());
                              useLoader = Boolean.FALSE;
                           }
                        } else {
                           loaderField.set(null, ClassLoader.getSystemClassLoader());
                           useLoader = Boolean.FALSE;
                        }
                     }
                  }
               } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
                  // Any reflection failure means no loader is used.
                  StringBuilder builder = new StringBuilder(e.toString().length() + 30);
                  useLoader = Boolean.FALSE;
               }
               // Caching here ends the first-time setup; the block above then runs only while the
               // flag is still null.
               DynamiteState.useDynamiteLoader = useLoader;
            }
         }

         // Every path that reaches this line has assigned TRUE or FALSE, so the unboxing always
         // has a value.
         if (useLoader) {
            try {
               // With a loader in use the version comes straight from DynamiteState, and a
               // ModuleLoadException gives 0.
               return DynamiteState.queryModuleVersion(context, preferLocal, false);
            } catch (ModuleLoadException e) {
               StringBuilder builder = new StringBuilder(String.valueOf(e.getMessage()).length() + 42);
               return 0;
            }
         }

         // Without a loader the binder service is used, and a missing service gives 0.
         LoaderService loaderService = DynamiteState.getLoaderService(context);
         if (loaderService == null) {
            return 0;
         }

         Cursor cursor = null;
         try {
            // The first int of the reply to transaction 6 selects the protocol: 2 sends
            // transaction 5, anything below 2 sends transaction 3, and 3 or above goes on to the
            // cursor query. Both older requests carry the wrapped context, the module name and
            // preferLocal as 1 or 0, and the version is the reply's first int.
            Parcel apiReply = loaderService.transact(loaderService.obtainRequest(), 6);
            int apiVersion = apiReply.readInt();
            apiReply.recycle();
            if (apiVersion < 3) {
               int version;
               if (apiVersion == 2) {
                  WrappedObject wrapped = new WrappedObject(context);
                  Parcel request = loaderService.obtainRequest();
                  ParcelHelper.writeInterface(request, wrapped);
                  request.writeString("com.google.android.gms.cronet_dynamite");
                  request.writeInt(preferLocal ? 1 : 0);
                  Parcel response = loaderService.transact(request, 5);
                  version = response.readInt();
                  response.recycle();
               } else {
                  WrappedObject wrapped = new WrappedObject(context);
                  Parcel request = loaderService.obtainRequest();
                  ParcelHelper.writeInterface(request, wrapped);
                  request.writeString("com.google.android.gms.cronet_dynamite");
                  request.writeInt(preferLocal ? 1 : 0);
                  Parcel response = loaderService.transact(request, 3);
                  version = response.readInt();
                  response.recycle();
               }
               return version;
            }

            // A cursor the holder already keeps is reused and its first column returned, which
            // skips the remote query.
            CursorHolder holder = (CursorHolder) DynamiteState.cursorHolder.get();
            if (holder != null) {
               Cursor held = holder.cursor;
               if (held != null) {
                  return held.getInt(0);
               }
            }

            // The query passes the wrapped context, preferLocal and DynamiteState's
            // queryStartTime; a null or empty cursor gives version 0.
            cursor = (Cursor) WrappedObject.unwrap(loaderService.queryForCursor(new WrappedObject(context), preferLocal,
                  (Long) DynamiteState.queryStartTime.get()));
            if (cursor == null || !cursor.moveToFirst()) {
               return 0;
            }
            int version = cursor.getInt(0);
            // Only a positive version is kept, and only in a holder that has no cursor yet;
            // setting cursor to null stops the finally block from closing the cursor the holder
            // now owns.
            if (version > 0) {
               CursorHolder current = (CursorHolder) DynamiteState.cursorHolder.get();
               if (current != null && current.cursor == null) {
                  // The holder keeps the cursor open for later queries on this thread.
                  current.cursor = cursor;
                  cursor = null;
               }
            }
            return version;
         } catch (RemoteException e) {
            StringBuilder builder = new StringBuilder(String.valueOf(e.getMessage()).length() + 42);
            return 0;
         } finally {
            // Closes the cursor on every exit unless ownership passed to the holder.
            if (cursor != null) {
               cursor.close();
            }
         }
      } catch (Throwable e) {
         // A failure while recording the diagnostic is only logged, so the original Throwable is
         // still the one rethrown.
         try {
            PreferenceStore.recordDiagnostic(context);
         } catch (Exception e1) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e1);
         }
         throw e;
      }
   }

   /**
    * Loads the cronet_dynamite ModuleDescriptor class through the app class loader and returns its
    * MODULE_VERSION only when MODULE_ID equals the expected module name. A missing class, a
    * mismatched id or any other reflective failure gives 0.
    */
   @Override
   public final int readModuleDescriptorVersion(Context context) {
      try {
         ClassLoader loader = context.getApplicationContext().getClassLoader();
         Class<?> descriptorClass = loader.loadClass("com.google.android.gms.dynamite.descriptors.com.google.android.gms.cronet_dynamite.ModuleDescriptor");
         Field moduleIdField = descriptorClass.getDeclaredField("MODULE_ID");
         Field moduleVersionField = descriptorClass.getDeclaredField("MODULE_VERSION");
         String expectedId = "com.google.android.gms.cronet_dynamite";
         if (!ContextCompatHelper.idsMatch(moduleIdField.get(null), expectedId)) {
            String actualId = String.valueOf(moduleIdField.get(null));
            Log.e("DynamiteModule", "Module descriptor id '" + actualId + "' didn't match expected id '" + expectedId + "'");
            return 0;
         } else {
            // Both fields are static, hence the null receiver.
            return moduleVersionField.getInt(null);
         }
      } catch (ClassNotFoundException e) {
         StringBuilder builder = new StringBuilder("com.google.android.gms.cronet_dynamite".length() + 45);
         return 0;
      } catch (Exception e) {
         Log.e("DynamiteModule", "Failed to load module descriptor class: ".concat(String.valueOf(e.getMessage())));
         return 0;
      }
   }

   /**
    * Returns a new array of length bytes starting at offset in buffer; e.g. buffer {1,2,3,4},
    * offset 1, length 2 gives {2,3}. A negative length or a range outside buffer throws from array
    * creation or System.arraycopy.
    */
   @Override
   public final byte[] copyBytes(byte[] buffer, int offset, int length) {
      byte[] result = new byte[length];
      System.arraycopy(buffer, offset, result, 0, length);
      return result;
   }

   /**
    * Maps 0 to UNKNOWN and 1 to COLLECTED_BIDDING_SIGNAL; every other code, negatives included,
    * leaves result null and falls back to UNKNOWN on return.
    */
   @Override
   public final Object fromCode(int code) {
      ads_mobile_sdk.up result = null;
      switch (code) {
         case 0:
            result = ads_mobile_sdk.up.UNKNOWN;
            break;
         case 1:
            result = ads_mobile_sdk.up.COLLECTED_BIDDING_SIGNAL;
      }

      return result == null ? ads_mobile_sdk.up.UNKNOWN : result;
   }
}
