/*
 * Ends the app process in the way picked by the mode given at construction. Mode 1 kills at once,
 * 3 calls UIUtil.killSelf, and 0 and 2 do nothing. Any other value waits one second and then kills
 * the process.
 */
package com.model.creative.launcher;

import android.os.Process;

import com.model.creative.launcher.util.UIUtil;

final class Launcher$86 implements Runnable
{
    public void run()
    {
    	
    	switch (killMode2) {

		case 0:
			break;
		case 3:
			boolean disableAllApps = LauncherApplication.DISABLE_ALL_APPS;
			UIUtil.killSelf();
			break;
		case 2:
			break;
		case 1:
			Process.killProcess(Process.myPid());
			break;
		default:
			try {
				// An interrupt only cuts the wait short, and the kill below still runs.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Process.killProcess(Process.myPid());
			break;
		}
    }
    public final int killMode2;
    public Launcher$86(int runType){
    	killMode2=runType;
	}

}
