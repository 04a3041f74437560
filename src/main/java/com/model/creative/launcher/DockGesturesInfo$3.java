/*
 * Saves the dock swipe choices when the gesture dialog's save button is pressed. The stored
 * setting is a flat "::"-joined list in groups of five. onClick copies every group that is not
 * this item's up ("3") or down ("4") group. saveSetPrf then appends two groups built from the
 * owner's current up and down fields and writes the whole string back. Afterwards the launcher's
 * reference to the dialog state is cleared and the dialog is dismissed.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;

import com.model.creative.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.List;

import unnamed.ZipPathBuilder;

//dock gestures dialog...
final class DockGesturesInfo$3 implements DialogInterface.OnClickListener {
	
	/**
	 * Dialog state whose up and down fields hold the choices being saved.
	 */
	private final DockGesturesInfo owner;
	/**
	 * The stored setting already split on "::", read when the dialog was built; null when nothing
	 * was stored.
	 */
	private final String[] entries;

	public DockGesturesInfo$3(DockGesturesInfo dokDockGesturesInfo, String[] strings) {
		owner = dokDockGesturesInfo;
		entries = strings;
	}

	/**
	 * Adds this item's up group (direction 3) and down group (direction 4) after the groups kept
	 * by onClick, marks the dock as a gestures dock, and stores the result. Each field is followed
	 * by "::", including the last one.
	 */
	private void saveSetPrf(StringBuffer setBffer){
		if(owner.upSpinnerSwitch != 0 || owner.downSpinnerSwitch != 0) {
		    BitmapDrawable iconBelow = Launcher.sBackgroundIconBelow;
		}
		BitmapDrawable iconBelow = Launcher.sBackgroundIconBelow;
		SettingData.setDockIsGuesturesDock(DockGesturesInfo.getLauncher(owner), true);
		setBffer.append(DockGesturesInfo.getInfo(owner).id);
		setBffer.append("::");
		setBffer.append(3);
		setBffer.append("::");
		setBffer.append(owner.upSpinnerSwitch);
		setBffer.append("::");
		setBffer.append(owner.upLauncherApp);
		setBffer.append("::");
		setBffer.append(owner.upShortcutIntent);
		setBffer.append("::");
		setBffer.append(DockGesturesInfo.getInfo(owner).id);
		setBffer.append("::");
		setBffer.append(4);
		setBffer.append("::");
		setBffer.append(owner.downSpinnerSwitch);
		setBffer.append("::");
		setBffer.append(owner.downLauncherApp);
		setBffer.append("::");
		setBffer.append(owner.downShortcutIntent);
		setBffer.append("::");
		String data = setBffer.toString();
		SettingData.setDockAppUpAndDown(DockGesturesInfo.getLauncher(owner), data);
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ItemInfo mInfo = DockGesturesInfo.getInfo(owner);
		final String[] currentSaveAllStrList = entries;
            if (currentSaveAllStrList != null) {
            	List<String> currentSaveList = new ArrayList<String>();
                    String s = "";
                    StringBuilder sb = new StringBuilder();
                    // Key that stored groups are matched against, built from the item id the same
                    // way the dialog builds it when loading.
                    s = ZipPathBuilder.build(mInfo.id, "", sb);
                    int currentArrLength = currentSaveAllStrList.length;
                    //check current set up
                    for (int i = 0; i < currentArrLength; i = i + 5) {
                    	 if (currentSaveAllStrList[i].equals(s)) {
                    		 if(currentSaveAllStrList[i + 1].equals("3")){
                    			 // Start indices of the groups to drop are kept as strings and
                    			 // compared with "" + i in the copy loop.
                    			 currentSaveList.add("" + i);
                    		 }else if(currentSaveAllStrList[i + 1].equals("4")){
                    			 currentSaveList.add("" + i);
                    		 }
                    	 }        	 
                    }
                    
             	    StringBuffer setBffer = new StringBuffer();	
             	   BitmapDrawable iconBelow = Launcher.sBackgroundIconBelow;
                    // Example: with groups [K,3,…] and [B,4,…], where K equals the built key,
                    // index 0 is dropped and index 5 is copied as "B::4::…::". The new up and down
                    // groups then follow.
                    for (int i = 0; i < currentArrLength;) {
                    	boolean isSave = false;
                    	for (int j = 0; j < currentSaveList.size(); j++) {
                    		if(currentSaveList.get(j).equals("" + i)){
                    			isSave = true;
                    		}
                    	 }
                    	 if(!isSave && currentSaveAllStrList.length >= 5){
                    		 if(currentSaveAllStrList[i+2].equals("0")){

                    		 }else{
                    			 BitmapDrawable entryIconBelow = Launcher.sBackgroundIconBelow;
                    		 }                     		 
                    		 setBffer.append(currentSaveAllStrList[i]);
                    		 setBffer.append("::");
                    		 setBffer.append(currentSaveAllStrList[i + 1]);
                    		 setBffer.append("::");
                    		 setBffer.append(currentSaveAllStrList[i + 2]);
                    		 setBffer.append("::");
                    		 setBffer.append(currentSaveAllStrList[i + 3]);
                    		 setBffer.append("::");
                    		 setBffer.append(currentSaveAllStrList[i + 4]);
                    		 setBffer.append("::");
                    	 } 
                    	 i = i + 5;
                     }
                    saveSetPrf(setBffer);
            	
            }else{
        		saveSetPrf(new StringBuffer());
        	}
		// Drops the launcher's reference to this dialog state before dismissing, as closeDialog
		// also does.
		if (DockGesturesInfo.getLauncher(owner).dockGesturesInfo != null) {
			DockGesturesInfo.getLauncher(owner).dockGesturesInfo = null;
		}
		dialog.dismiss();	
	}
}
