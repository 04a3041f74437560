/*
 * Builds, on a background thread, the typefaces that FontListPreference shows for its fonts, then
 * refreshes the dialog's list on the main thread. doInBackground reads the owner's font beans
 * through its static accessors, loads a Typeface and a style number for each, and refills the
 * owner's shared TypeInfo list. onPostExecute only tells the owner's adapter that its data
 * changed. The owner starts this task from showDialog, after loading the beans and before creating
 * the adapter.
 */
package com.model.creative.launcher.setting.sub;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.widget.BaseAdapter;

import com.model.creative.launcher.data.SelfFontBean;
import com.model.creative.launcher.data.UserFonts;

import java.util.ArrayList;
import java.util.List;

final class FontListPreference$ProgressBarAsyncTask extends AsyncTask {

    final FontListPreference owner;


    public FontListPreference$ProgressBarAsyncTask(FontListPreference preference) {
        this.owner = preference;
    }

    @Override
    public Object doInBackground(Object... params) {
        // With no font beans the shared list is left untouched and returned as it is, which may be
        // null.
        if(FontListPreference.getArrayList(this.owner) != null && !FontListPreference.getArrayList(this.owner).isEmpty()) {
            if(FontListPreference.getTypeInfoList(this.owner) == null) {
                // The shared list is created on first use so the clear and addAll below always
                // have a target.
                FontListPreference.setTypeInfoList(this.owner, new ArrayList());
            }

            ((ArrayList)FontListPreference.getTypeInfoList(this.owner)).clear();
            // Results gather in a local list and are added in one step after the loop, so between
            // the clear and that step the shared list is empty.
            ArrayList typeInfos = new ArrayList();

            for(int i = 0; i < FontListPreference.getArrayList(this.owner).size(); ++i) {
                Typeface typeface = UserFonts.getTypefaceFromSelect(this.owner.getContext(), ((SelfFontBean)FontListPreference.getArrayList(this.owner).get(i)).mFontName, ((SelfFontBean)FontListPreference.getArrayList(this.owner).get(i)).mStyle, ((SelfFontBean)FontListPreference.getArrayList(this.owner).get(i)).mPackageName, ((SelfFontBean)FontListPreference.getArrayList(this.owner).get(i)).mPackagePath, ((SelfFontBean)FontListPreference.getArrayList(this.owner).get(i)).mFontPath, null);
                // Fonts whose typeface can't be loaded are skipped, so a TypeInfo's position can
                // differ from its bean's position in the font list.
                if(typeface != null) {
                    int styleInte = UserFonts.getFontStyleInte(((SelfFontBean)FontListPreference.getArrayList(this.owner).get(i)).mStyle);
                    FontListPreference.TypeInfo typeInfo = new FontListPreference.TypeInfo(typeface, styleInte);
                    typeInfos.add(typeInfo);
                }
            }

            ((ArrayList)FontListPreference.getTypeInfoList(this.owner)).addAll(typeInfos);
        }

        return FontListPreference.getTypeInfoList(this.owner);
    }

    @Override
    public void onPostExecute(Object result) {
        List list = (List)result;
        if(FontListPreference.getAdapter(this.owner) != null) {
            ((BaseAdapter)FontListPreference.getAdapter(this.owner)).notifyDataSetChanged();
        }

        super.onPostExecute(list);
    }

}
