package com.model.creative.launcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The fourth page of the iOS-style first-run guide: the frequently used apps. Its skip button
 * (Hotseat$2 kind 4) ends the guide without an answer.
 */
public class IOSGuideFragmentFour extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.liblauncher_ios_select_used_apps_title);
        TextView skip = new TextView(inflater.getContext());
        skip.setText(R.string.cancel);
        skip.setOnClickListener(new Hotseat$2(4, this));
        root.addView(title);
        root.addView(skip);
        return root;
    }
}
