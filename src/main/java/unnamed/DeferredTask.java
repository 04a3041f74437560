/*
 * A `Runnable` with four untyped slots and a `mode` that `run` uses to cast the slots and do one
 * of five deferred jobs. Mode 0 hides a loading view, saves a widget type and redraws the picker.
 * Mode 1 hands a crop result to `ComposeWidgetView`, and mode 2 swaps a list's contents and
 * refreshes a `RecyclerView`. Mode 3 builds icon pack options and posts them to the loader's main
 * handler. Any other mode cancels a work id on each scheduler, then schedules again. Each
 * constructor fills the slots in the layout its mode's branch casts them to.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.android.customization.model.color.ColorCustomOption;
import com.android.wallpaper.util.IconAdapterBeanV2;
import com.android.wallpaper.util.IconAdapterTagLite;
import com.android.wallpaper.util.IconColorOptionBean;
import com.android.wallpaper.util.IconColorOptionBeanLite;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.model.creative.launcher.widget.CalendarWidgets;
import com.model.creative.launcher.widget.ClockFreeStyleBean;
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.model.creative.launcher.widget.WidgetConfigUtils;
import com.model.creative.widget.OSBasicWidget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeferredTask implements Runnable {

   /**
    * Picks the branch in `run`; what `target`, `source`, `extra` and `holder` hold depends
    * entirely on this value.
    */
   public final int mode;
   public final Object target;
   public final Object source;
   public final Object extra;
   public final Object holder;

   /**
    * Always builds mode 0, with the loading view in `target`, the fragment in `source`, the type
    * in `extra` and the adapter in `holder`.
    */
   public DeferredTask(int mode, View view, ClockFreeStyleBean bean, RecyclerView.Adapter adapter, ComposeWidgetBottomDialogFragment fragment, String widgetType) {
      this.mode = 0;
      this.target = view;
      this.source = fragment;
      this.extra = widgetType;
      this.holder = adapter;
   }

   @Override
   public void run() {
      switch (this.mode) {
         case 0:
            View loadingView = (View) this.target;
            ComposeWidgetBottomDialogFragment fragment = (ComposeWidgetBottomDialogFragment) this.source;
            String widgetType = (String) this.extra;
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.holder;

            loadingView.setVisibility(View.GONE);

            int configState = WidgetConfigUtils.MODE;
            // Stores the new type under the widget's id, then pushes it to the live widget view
            // and redraws the option list.
            CalendarWidgets.setWidgetType(fragment.requireContext(), ((OSBasicWidget) fragment.getComposeWidgetView()).widgetId, widgetType);

            fragment.getComposeWidgetView().updateType(widgetType);
            adapter.notifyDataSetChanged();

            break;
         case 1:
            ComposeWidgetView.decodeCropResultBitmap((ComposeWidgetView) this.target, (Uri) this.source, (String) this.extra, (ImageView) this.holder);
            break;
         case 2:
            ArrayList content = (ArrayList) this.source;
            ArrayList newData = (ArrayList) this.extra;
            View progressBar = (View) this.target;
            RecyclerView recyclerView = (RecyclerView) this.holder;

            // Clears and refills the same list object rather than swapping in `newData`, so
            // anything holding `content` sees the new items.
            content.clear();
            content.addAll(newData);

            progressBar.setVisibility(View.GONE);

            RecyclerView.Adapter recyclerAdapter = recyclerView.getAdapter();
            // With no adapter attached the list is still replaced and the progress bar hidden;
            // only the redraw is skipped.
            if (recyclerAdapter != null) {
               recyclerAdapter.notifyDataSetChanged();
            }
            break;
         case 3:
            IconPackLoader loader = (IconPackLoader) this.target;
            IconAdapterBeanV2 iconPackJson = (IconAdapterBeanV2) this.source;
            Context context = (Context) this.extra;
            Dispatcher dispatcher = (Dispatcher) this.holder;

            // The outer try covers failures outside the per-option try, such as reading the tags;
            // those abort the whole build and report through `onLoadFailed`.
            try {
                ArrayList iconPackOptions = new ArrayList();
                ArrayList failedIds = new ArrayList();

                for (IconAdapterTagLite tag : iconPackJson.getTags()) {
                    for (IconColorOptionBeanLite liteOption : tag.getColorOptions()) {
                        String id = liteOption.getId();

                        // Each colour option loads on its own; a failure records its id and the
                        // loop moves on to the next option.
                        try {
                            IconColorOptionBean subJson = loader.loadSubJson(context, (IconColorOptionBeanLite) liteOption, iconPackJson.getVersion());
                            // A null sub JSON counts as a failure, so it is caught just below like
                            // any other load error.
                            if (subJson == null) {
                                throw new IllegalStateException("Sub JSON load returned null for id: " + id);
                            }

                            Iterator optionIterator = subJson.getIcon_colors().iterator();

                            while (optionIterator.hasNext()) {
                                ColorCustomOption colorOption = (ColorCustomOption) optionIterator.next();
                                IconPackLoader.fillFromBean(subJson, colorOption);
                                IconPackLoader.normalizeColors(colorOption.getForegroundColors());
                                IconPackLoader.normalizeColors(colorOption.getBackgroundColors());
                                // Splits the option, drops the option itself from the result, and
                                // appends the rest to its children, creating the child list if it
                                // is null.
                                List<ColorCustomOption> splittedOptions = ColorOptionSplitter.INSTANCE.split(colorOption, subJson.getPre_method());
                                splittedOptions.remove(colorOption);
                                List<ColorCustomOption> existingChilds = colorOption.getColorOptionsChilds();
                                if (existingChilds == null) {
                                    existingChilds = new ArrayList();
                                }

                                existingChilds.addAll(splittedOptions);
                                colorOption.setColorOptionsChilds(existingChilds);
                            }

                            // One `IconPackOption` per sub JSON that loaded, labelled with its
                            // tag's name.
                            iconPackOptions.add(new IconPackOption((IconColorOptionBean) subJson, tag.getName()));
                        } catch (Exception loadError) {
                            failedIds.add(id);
                            IconLogger.instance.tag("IconPackManager");
                            loadError.getMessage();
                            LogOutput.warn();
                        }
                    }
                }

                iconPackOptions.size();
                if (!failedIds.isEmpty()) {
                    IconLogger.instance.tag("IconPackManager");
                    failedIds.size();
                    failedIds.toString();
                    LogOutput.warn();
                }

                // A default option is put first only if at least one pack loaded; e.g. 2 tags × 3
                // options with 1 failure gives 5 options plus the default, 6 in all, while all
                // failing posts an empty list.
                if (!iconPackOptions.isEmpty()) {
                    iconPackOptions.add(0, new DefaultIconOption());
                }

                IconLogger.instance.tag("IconPackManager");
                iconPackOptions.size();
                LogOutput.debug();
                // The result reaches the dispatcher through the main handler as a
                // `DispatchRunnable` built with code 19.
                loader.mainHandler.post(new DispatchRunnable(19, dispatcher, iconPackOptions));
            } catch (Exception buildError) {
                Log.e("IconPackManager", "Error building icon pack options", buildError);
                loader.onLoadFailed(dispatcher);
            }
            break;
         default:
            List oldState = (List) this.target;
            WorkGenerationalId viewModelStateStore = (WorkGenerationalId) this.source;
            Configuration launcher = (Configuration) this.extra;
            WorkDatabase database = (WorkDatabase) this.holder;

            // Cancels the work spec id on every scheduler in the list before `Schedulers.schedule`
            // runs them again with the same configuration and database.
            for (Scheduler workSpec : (List<Scheduler>) oldState) {
               workSpec.cancel(viewModelStateStore.getWorkSpecId());
            }

            Schedulers.schedule(launcher, database, oldState);
      }
   }

   /**
    * Builds mode 2: progress view in `target`, the list to refill in `source`, new items in
    * `extra`, the `RecyclerView` in `holder`.
    */
   public DeferredTask(View view, RecyclerView recyclerView, ArrayList content, ArrayList newData) {
      this.mode = 2;
      this.source = content;
      this.extra = newData;
      this.target = view;
      this.holder = recyclerView;
   }

   /**
    * Takes any mode; the caller must place the slots the way that mode's branch in `run` casts
    * them.
    */
   public DeferredTask(Object target, Object source, Object extra, Object holder, int mode) {
      this.mode = mode;
      this.target = target;
      this.source = source;
      this.extra = extra;
      this.holder = holder;
   }
}
