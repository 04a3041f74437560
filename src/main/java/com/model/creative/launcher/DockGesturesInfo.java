/*
 * Builds and fills the dialog where a dock item's swipe-up and swipe-down actions are chosen. The
 * choices live in public fields that the save listener and the button click listeners read and
 * write. showDockGesturesDialog inflates the layout and creates the entry adapter. It then either
 * loads this item's groups from the stored "::" setting or, after setRestartDockUporDonw, keeps
 * the values already in the fields. Button labels come from getUpOrDownText, which for two
 * positions prefers a title carried in the chosen app or shortcut. Saving is handled by
 * DockGesturesInfo$3.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.UIUtil;

import java.net.URISyntaxException;

import androidx.appcompat.app.AlertDialog;
import unnamed.AlertDialogBuilder;
import unnamed.DialogActionListener;
import unnamed.ZipPathBuilder;

//dock gestures dialog...
public final class DockGesturesInfo {
	private final Launcher mLauncher;
	private final ItemInfo mInfo;
	private final LayoutInflater layoutInflater;
	/**
	 * Labels from dock_gestures_entries; null until showDockGesturesDialog runs, so the
	 * setDockSwipe methods do nothing before then.
	 */
	private ArrayAdapter<CharSequence> adapter; 
	public Button dockSwipeUpSpinner;	
	public Button dockSwipeDownSpinner;
	AlertDialog mAlertDialog;
	/**
	 * Position of the chosen entry in the adapter for each direction; 0 is the default.
	 */
	public int upSpinnerSwitch = 0;
	public int downSpinnerSwitch = 0;
	/**
	 * Filled from a stored group or by the click listeners. "null_string" and a Launcher intent
	 * URI are the defaults when nothing is stored.
	 */
	public String upLauncherApp = null;
	public String downLauncherApp = null;
	public String upShortcutIntent = null;
	public String downShortcutIntent = null;	
	/**
	 * When true, the next showDockGesturesDialog keeps the fields as they are instead of reloading
	 * them.
	 */
	private boolean isRestartDockUporDonw = false;	
	
	public DockGesturesInfo(Launcher launcher,ItemInfo info) {			
		mLauncher = launcher;
		mInfo = info;
		layoutInflater = (LayoutInflater) mLauncher
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);			
	}
	
	public static ItemInfo getInfo(DockGesturesInfo mDockGesturesInfo) {
		return mDockGesturesInfo.mInfo;
	}
	
	public static Launcher getLauncher(DockGesturesInfo mDockGesturesInfo) {
		return mDockGesturesInfo.mLauncher;
	}
	
	/**
	 * Position 6 takes the third ';'-separated part of the app string, so "a;b;Title" gives
	 * "Title". Position 7 reads the shortcut_extra_name extra from the parsed intent URI. Either
	 * case falls back to the adapter label. A URI that fails to parse, combined with a position
	 * out of range, yields null.
	 */
	private CharSequence getUpOrDownText(int position,boolean isUp){
		String app = null;
		String shortcutIntent = null;
		if(isUp){
			app = upLauncherApp;		
			shortcutIntent = upShortcutIntent;
		}else{
			app = downLauncherApp;		
			shortcutIntent = downShortcutIntent;
		}
		if (position == 6) {
			String[] values = null;
			if (app != null)
				values = app.split(";");
			if (values != null && values.length > 1) {
				String intentTitle = values[2];
				return intentTitle;
			} else {
				return adapter.getItem(position);
			}

		} else if (position == 7) {
			String itemTitle = null;
			try {
				Intent i;
				i = Intent.parseUri(shortcutIntent, 0);
				itemTitle = i.getStringExtra("shortcut_extra_name");
				if (itemTitle != null) {
					return itemTitle;
				} else {
					return adapter.getItem(position);
				}
			} catch (URISyntaxException e) {
				try {
					return adapter.getItem(position);
				} catch (IndexOutOfBoundsException e1) {
					return null;
				}
			}
		}else{
			return adapter.getItem(position);
		}		
	}
	
	//up
	public final void setDockSwipeUpSpinner (int position){
        if (adapter != null){
           CharSequence text = getUpOrDownText(position,true);
           if(text!=null){
               dockSwipeUpSpinner.setText(text);
           }else{
           	 // A null label resets the up button to the first entry instead.
           	 setDockSwipeUpSpinner(0);
           }
        }
    }
	//down
	public final void setDockSwipeDownSpinner (int position){
        if (adapter != null){
        	CharSequence text = getUpOrDownText(position,false);
            // Unlike the up side, a null label is passed straight to setText.
            dockSwipeDownSpinner.setText(text);
          }
	}

	public final static void closeDialog(DockGesturesInfo mDockGesturesInfo, DialogInterface dialog) {
		if (mDockGesturesInfo.mLauncher.dockGesturesInfo != null) {
			mDockGesturesInfo.mLauncher.dockGesturesInfo = null;
		}
		dialog.dismiss();
	}
	
	public final void setRestartDockUporDonw (){
		isRestartDockUporDonw = true;		
	}
	
	public final void showDockGesturesDialog() {
		//up/down ui
		ViewGroup layoutGestures = (ViewGroup) layoutInflater.inflate(
				R.layout.dialog_dock_gestures, null);
		TextView promptOk = (TextView) layoutGestures
				.findViewById(R.id.prompt_ok);
		TextView promptCancel = (TextView) layoutGestures
				.findViewById(R.id.prompt_cancel);
		Drawable drawable_up_side = null;
		Drawable drawable_down_side = null;
		// In night mode the two prompt texts get the light arrow drawables on top; otherwise they
		// are left as inflated.
		if(SettingData.getNightModeEnable(mLauncher)){
			drawable_up_side = mLauncher.getResources().getDrawable(
					R.drawable.dialog_arrow_up_side_light);
			drawable_down_side = mLauncher.getResources().getDrawable(
					R.drawable.dialog_arrow_down_side_light);
			promptOk.setCompoundDrawablesWithIntrinsicBounds(
					null, drawable_up_side, null, null);
			promptCancel.setCompoundDrawablesWithIntrinsicBounds(
					null, drawable_down_side, null, null);
		}
		
		
		AlertDialogBuilder builder = Utilities.generateMDBuilder(mLauncher);
		builder.setView(layoutGestures);
		// Uses the item's own title when it is non-empty, else a fallback string that depends on
		// whether the item is a folder.
		if (mInfo instanceof FolderInfo){
            if (mInfo.title != null && !mInfo.title.equals("")) {
            	builder.setTitle(mInfo.title);
            } else {
            	builder.setTitle(R.string.dock_pop_up_folder_system_folder);
            }
		}else{
			if (mInfo.title != null && !mInfo.title.equals("")) {
				builder.setTitle(mInfo.title);
            } else {
            	builder.setTitle(R.string.dock_pop_up_app_launcher);
            }			
		}
		dockSwipeUpSpinner = (Button) layoutGestures.findViewById(R.id.dock_up_item);
		dockSwipeDownSpinner = (Button) layoutGestures.findViewById(R.id.dock_down_item);

        // Must exist before any setDockSwipe call, since those do nothing while the adapter is
        // null.
        adapter = ArrayAdapter.createFromResource(mLauncher,R.array.dock_gestures_entries, android.R.layout.simple_spinner_item);         
        // saved entries come in groups of five: id::direction::gesture::app::shortcutIntent
        final String currentSaveAllStr = SettingData.getDockAppUpAndDown(mLauncher);
        String[] currentSaveAllStrList = null;
        if (currentSaveAllStr != null)
            currentSaveAllStrList= currentSaveAllStr.split("::");
        // On a fresh open, both directions are reset to defaults and then overwritten from any
        // stored groups for this item.
        if(!isRestartDockUporDonw){
        	upSpinnerSwitch = 0;
        	downSpinnerSwitch = 0;
        	upLauncherApp = "null_string";
    		downLauncherApp = "null_string";
    		upShortcutIntent =new Intent(mLauncher, Launcher.class).toURI();
    		downShortcutIntent =new Intent(mLauncher, Launcher.class).toURI();
            if (currentSaveAllStrList != null) {
                String s = "";
                StringBuilder sb = new StringBuilder();
                s = ZipPathBuilder.build(mInfo.id, "", sb);
                // Labels start at entry 0 so that a direction with no stored group still shows the
                // default.
                setDockSwipeUpSpinner(0);
                setDockSwipeDownSpinner(0);
                for (int i = 0; i < currentSaveAllStrList.length; i = i + 5) {
                    if (currentSaveAllStrList[i].equals(s)) {
                        // A gesture string the converter does not recognise comes back as -1 and
                        // is treated as entry 0.
                        int tmpInt = UIUtil.switchGuestureStringToInt(currentSaveAllStrList[i + 2]);
                        if(tmpInt == -1)
                        	tmpInt = 0;
                        // Direction "3" fills the up fields and "4" the down fields; other values
                        // are skipped.
                        if (currentSaveAllStrList[i + 1].equals("3")) {
                            upSpinnerSwitch = tmpInt;
                            upLauncherApp = currentSaveAllStrList[i + 3];
                            upShortcutIntent = currentSaveAllStrList[i + 4];
                            setDockSwipeUpSpinner(upSpinnerSwitch);
                        } else if (currentSaveAllStrList[i + 1].equals("4")) {
                            downSpinnerSwitch = tmpInt;
                            downLauncherApp = currentSaveAllStrList[i + 3];
                            downShortcutIntent = currentSaveAllStrList[i + 4];
                            setDockSwipeDownSpinner(downSpinnerSwitch);
                        }

                    }
                }
            }else{
            	setDockSwipeUpSpinner(0);
                setDockSwipeDownSpinner(0);
            }
        }else{
        	setDockSwipeUpSpinner(upSpinnerSwitch);
            setDockSwipeDownSpinner(downSpinnerSwitch);
        }
        // Cleared so that only the one show after setRestartDockUporDonw skips the reload.
        isRestartDockUporDonw = false;
        
        dockSwipeUpSpinner.setOnClickListener(new Hotseat$3(3,this));
        dockSwipeDownSpinner.setOnClickListener(new Hotseat$2(2,this));
        DialogActionListener cancelClickListener = new DialogActionListener(1, this);
        builder.setNegativeButton(R.string.cancel, cancelClickListener);
         
        // Receives the same split array, so saving can keep every other item's groups.
        DialogInterface.OnClickListener okClickListener = new DockGesturesInfo$3(this, currentSaveAllStrList);
        builder.setPositiveButton(R.string.save, okClickListener);              
		mAlertDialog = builder.create();
		mAlertDialog.show();
	}
    
}
