/*
 * One Handler class serves six unrelated owners, chosen by the type fixed at construction: 0 a
 * letter scrubber over a pager or list, 1 a toast view, 2 the control center's music progress, 3 a
 * feedback service, 4 a feedback activity, anything else a wallpaper activity. handleMessage casts
 * target to that owner, reads message.what and writes the owner's fields and views directly. The
 * no-argument Handler constructor binds to the creating thread's Looper, so the handler belongs on
 * the thread that owns those views. For type 0, sendMessageAtTime first removes a pending message
 * with the same what, so a new scrubber request replaces a queued one.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.select.view.BaseRecyclerViewScrubber;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.model.creative.notificationtoolbar.CleanToastView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DispatchHandler extends Handler {
   /**
    * target must be the owner the type's branch casts to, or handleMessage throws
    * ClassCastException.
    */
   public final Object target;
   public final int type;

   public DispatchHandler(int type, Object target) {
      super();
      this.type = type;
      this.target = target;
   }

   @Override
   public final void handleMessage(Message message) {
      int type = this.type;
      Object target = this.target;
      switch(type) {
      case 0:
         BaseRecyclerViewScrubber scrubber = (BaseRecyclerViewScrubber)target;
         int scrubberWhat = message.what;
         // Type 0 handles what 1000 (jump to a section) and 1001 (move the letter indicator);
         // other whats go to the base Handler.
         if(scrubberWhat != 1000) {
            if(scrubberWhat != 1001) {
               super.handleMessage(message);
            } else {
               // arg1 is the section index, arg2 the strip width used for clamping, and obj the
               // boxed item position.
               int index = message.arg1;
               int itemWidth = message.arg2;
               int position = ((Integer)message.obj).intValue();
               if(scrubber.scrubberIndicator != null) {
                  int resolved = scrubber.pageModel.resolveSection(position, index);
                  String sectionName = scrubber.pageModel.getSectionName(resolved);
                  // The division is integer, so a measured width of 41 gives -20.
                  float negativeHalfWidth = -scrubber.scrubberIndicator.getMeasuredWidth() / 2;
                  float offset;
                  // With a section source the offset is that character's recorded position, or 0
                  // when index is past the array; otherwise sections are spread evenly, e.g. index
                  // 3 of 26 sections across 260 gives 30.
                  if(scrubber.pageModel.sectionSource != null) {
                     float[] offsets = scrubber.getScrubberText().charPositions;
                     if(offsets != null && index < offsets.length) {
                        offset = offsets[index];
                     } else {
                        offset = 0.0F;
                     }
                  } else {
                     offset = (float)(index * itemWidth) / scrubber.pageModel.getSectionCount();
                  }

                  // Kept whole within the strip's width (arg2) for the first and last letters.
                  float translationX = Math.max(0.0F, Math.min(itemWidth - scrubber.scrubberIndicator.getMeasuredWidth(), offset + negativeHalfWidth));
                  // For example an offset of 30 with a 40-wide indicator gives 10, inside the
                  // 0..220 range of a 260 strip.
                  scrubber.scrubberIndicator.setTranslationX(translationX);
                  scrubber.scrubberIndicator.setText(sectionName);
               }
            }
         } else {
            // arg1 is the section the scrub landed on.
            int start = message.arg1;
            if(scrubber.pagerController != null) {
               int next = start + 1;
               if(next < scrubber.pageModel.getSectionCount()) {
                  PageModel model = scrubber.pageModel;
                  model.getSectionName(start);
                  scrubber.pageModel.getSectionName(next);
               } else {
                  // When start is the last section or past it, it is clamped to the final index.
                  PageModel model = scrubber.pageModel;
                  start = model.getSectionCount() - 1;
                  model.getSectionName(start);
                  scrubber.pageModel.getSectionName(start);
               }

               // page is the item position of the start section; dividing it by itemsPerPage gives
               // the page number compared in both loops.
               int page = ((Integer)scrubber.letterPositions.get(scrubber.pageModel.getSectionName(start))).intValue();

               // Extend the range forward while the sections stay on the same page
               int end = start;
               // Sections with no recorded position are passed over; the first one on another page
               // is dropped by stepping back, e.g. with 20 per page and page 45, positions 52 then
               // 61 end the range at the 52 section.
               while(true) {
                  Integer endPosition = (Integer)scrubber.letterPositions.get(scrubber.pageModel.getSectionName(end));
                  if(endPosition != null) {
                     int perPage = scrubber.itemsPerPage;
                     if(endPosition.intValue() / perPage != page / perPage) {
                        --end;
                        break;
                     }
                  }

                  if(end == scrubber.pageModel.getSectionCount() - 1) {
                     break;
                  }

                  ++end;
               }

               // Extend the range backward while the sections stay on the same page
               while(true) {
                  Integer startPosition = (Integer)scrubber.letterPositions.get(scrubber.pageModel.getSectionName(start));
                  Integer nextPosition;
                  if(start < scrubber.pageModel.getSectionCount() - 2) {
                     nextPosition = (Integer)scrubber.letterPositions.get(scrubber.pageModel.getSectionName(start + 1));
                  } else {
                     nextPosition = null;
                  }

                  if(start >= 0 && (startPosition == null || startPosition.intValue() / scrubber.itemsPerPage == page / scrubber.itemsPerPage)) {
                     if(start == 0) {
                        break;
                     }

                     --start;
                     continue;
                  }

                  // The earlier section stays in range when its items run onto this page; it is
                  // dropped when the following section starts exactly at a page boundary (position
                  // divisible by itemsPerPage) or when start is below 0.
                  if(start < 0 || nextPosition != null && nextPosition.intValue() % scrubber.itemsPerPage == 0) {
                     ++start;
                  }
                  break;
               }

               scrubber.setSectionRange(start, end);
               // Moves the pager to the page holding the start section's position.
               scrubber.pagerController.snapToPageImmediately(page / scrubber.itemsPerPage);
            } else if(scrubber.recycler != null) {
               Integer scrollPosition = (Integer)scrubber.letterPositions.get(scrubber.pageModel.getSectionName(start));
               if(scrollPosition.intValue() >= 0) {
                  scrubber.recycler.scrollToPosition(scrollPosition.intValue());
               }
            }
         }
         break;
      case 1:
         CleanToastView toastView = (CleanToastView)target;
         super.handleMessage(message);
         int toastWhat = message.what;
         // what 1 shows the toast, 2 plays the hide animation with a fade-out listener, and 3
         // detaches it from the window.
         if(toastWhat != 1) {
            if(toastWhat != 2) {
               // The isShowing check keeps removeView from running on a view that is not attached,
               // and removing what 1 drops any queued show request on the toast's handler.
               if(toastWhat == 3 && toastView.isShowing) {
                  toastView.windowManager.removeView(toastView);
                  toastView.handler.removeMessages(1);
                  toastView.isShowing = false;
               }
            } else {
               toastView.hideAnimator.start();
               toastView.hideAnimator.addListener(new ToastFadeOutListener(toastView));
            }
         } else {
            // The icon, message and close views become visible before the show animation starts.
            toastView.iconView.setVisibility(View.VISIBLE);
            toastView.messageView.setVisibility(View.VISIBLE);
            toastView.closeView.setVisibility(View.VISIBLE);
            toastView.showAnimator.start();
            toastView.showAnimator.addListener(new SlideOutListener(0, toastView));
            toastView.isShowing = true;
         }
         break;
      case 2:
         ControlCenterPanel panel = (ControlCenterPanel)target;
         // The panel must be visible with a controller and a positive duration; the positive
         // duration also keeps the division below from dividing by zero.
         if(message.what == 0 && panel.musicPanel.getVisibility() == View.VISIBLE && panel.remoteController != null && panel.musicDuration != null && panel.musicDuration.longValue() > 0L) {
            long mediaPosition = panel.remoteController.getEstimatedMediaPosition();
            if(panel.isPlaying && mediaPosition >= 0L) {
               // Progress is position times 255 over the duration, e.g. position 60000 of 240000
               // gives 63.
               panel.secondarySeekBar.setProgress((int)(((long)255 * mediaPosition) / (long)panel.musicDuration.longValue()));
               String timeText;
               // A position of exactly 0 shows --:-- instead of a formatted time.
               if(mediaPosition > (long)0) {
                  timeText = ControlCenterPanel.formatDuration(mediaPosition);
               } else {
                  timeText = "--:--";
               }

               panel.positionText.setText(timeText);
               return;
            }
         }
         break;
      case 3:
         GetFeedBackService service = (GetFeedBackService)target;
         int serviceWhat = message.what;
         // what 1 deletes the pending feedback on a new thread when there is data, else stops the
         // service; what 2 broadcasts the data.
         if(serviceWhat != 1) {
            if(serviceWhat == 2) {
               Intent intent = new Intent(GetFeedBackService.ACTION_FEEDBACK);
               if(service.feedbackData != null && !service.feedbackData.equals("")) {
                  intent.putExtra("data", service.feedbackData);
                  // setPackage limits delivery to receivers in this app's own package.
                  intent.setPackage(service.getPackageName());
                  service.sendBroadcast(intent);
               }
            }
         } else if(!TextUtils.isEmpty(service.feedbackData)) {
            (new Thread(new DeleteFeedbackTask(0, this))).start();
         } else {
            service.stopSelf();
         }
         break;
      case 4:
         MainActivity activity = (MainActivity)target;
         int activityWhat = message.what;
         // All three whats (100, 200, 300) reach the base handleMessage after their branch.
         if(activityWhat != 100) {
            if(activityWhat != 200) {
               if(activityWhat == 300) {
                  // what 300 appends the items parsed from historyText, skipping the parse when it
                  // is null or empty, and refreshes the list either way.
                  if(activity.historyText != null && !activity.historyText.equals("")) {
                     activity.sendQueue.addAll(FontApplierHolder.parseList(activity.historyText));
                  }

                  activity.adapter.notifyDataSetChanged();
               }
            } else {
               // what 200 stores the typed text in content_cache, whereas what 100 writes an empty
               // string there.
               activity.progressDialog.cancel();
               CoroutineLauncher.makeToast(activity, 0, activity.getResources().getString(2131952272)).show();
               activity.cacheEditor.putString("content_cache", activity.contentText);
               activity.cacheEditor.commit();
            }
         } else {
            // what 100 records the sent text as a NoteItem at the head of sendQueue, clears the
            // cached draft and resets the input views.
            activity.progressDialog.cancel();
            activity.typeGroup.clearCheck();
            CoroutineLauncher.makeToast(activity, 0, activity.getResources().getString(2131952279)).show();
            // The timestamp is formatted in the device's default time zone and locale.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            activity.dataHolder = new NoteItem();
            activity.dataHolder.time = format.format(new Date());
            activity.dataHolder.content = activity.contentText;
            activity.dataHolder.type = 0;
            activity.dataHolder.isSent = true;
            activity.sendQueue.add(0, activity.dataHolder);
            activity.cacheEditor.putString("content_cache", "");
            activity.cacheEditor.commit();
            activity.contentEdit.setText("");
            activity.statusText.setText(activity.getResources().getString(2131952269));
            activity.clearButton.setVisibility(View.GONE);
            activity.iconView.setVisibility(View.VISIBLE);
            activity.actionLayout.setClickable(true);
            activity.adapter.notifyDataSetChanged();
         }

         super.handleMessage(message);
         break;
      case 5:
         NewThemeTabActivity themeActivity = (NewThemeTabActivity)target;
         // what 7 shows either the content view or the empty view depending on whether themeList
         // has items; the adapter may still be null.
         if(message.what == 7) {
            if(themeActivity.themeList.size() == 0) {
               themeActivity.contentView.setVisibility(View.GONE);
               themeActivity.emptyView.setVisibility(View.VISIBLE);
            } else {
               themeActivity.contentView.setVisibility(View.VISIBLE);
               themeActivity.emptyView.setVisibility(View.GONE);
               RecyclerView.Adapter themeAdapter = themeActivity.adapter;
               if(themeAdapter != null) {
                  themeAdapter.notifyDataSetChanged();
               }
            }
         }
         break;
      default:
         WallpaperSetActivity wallpaperActivity = (WallpaperSetActivity)target;
         // The third Toast argument is a duration constant: 0 is LENGTH_SHORT here and 1 is
         // LENGTH_LONG below.
         if(message.what == 1001) {
            wallpaperActivity.findViewById(2131364739).setVisibility(View.INVISIBLE);
            Toast.makeText(wallpaperActivity.getApplicationContext(), 2131952190, 0).show();
         }

         if(message.what == 1002) {
              Toast.makeText(wallpaperActivity.getApplicationContext(), 2131953687, 1).show();
         }

         super.handleMessage(message);
      }

   }

   @Override
   public boolean sendMessageAtTime(Message message, long uptimeMillis) {
      switch(this.type) {
      case 0:
         // A null message is reported through ErrorReporter.fail and not queued, returning false.
         if(message != null) {
            if(this.hasMessages(message.what)) {
               this.removeMessages(message.what);
            }

            return super.sendMessageAtTime(message, uptimeMillis);
         } else {
            ErrorReporter.fail("\'msg\' cannot be null!");
            return false;
         }
      // Other types queue messages as given, so several with the same what can wait at once.
      default:
         return super.sendMessageAtTime(message, uptimeMillis);
      }
   }
}
