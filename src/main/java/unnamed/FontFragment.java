package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.lib.request.Request;
import com.model.creative.launcher.R;
import com.welrovan.theme.font.SystemFontProvider;
import com.welrovan.theme.font.model.FontEntry;
import com.welrovan.theme.font.model.FontListPayload;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The store's font tab: a spinner while the fonts load, then a page of fonts for each script with
 * its tab ({@link ActionDispatcher} kind 5 switches them by the load state, kind 4 fills a page).
 * The fonts are the launcher's (AppUtils2.systemFontProvider) and the store's list (FONTS_URL),
 * whose font files are downloaded to the app's files; a font's script is the one its name is
 * written in. A list that can't be had is the failed state.
 */
public final class FontFragment extends Fragment {
    /** The store's font list, a FontListPayload. */
    static final String FONTS_URL = "https://oss.resource-host.example/resource/res/FontRes/x_c/fonts.json";

    public View loading;
    public View pager;
    public View tabs;
    public RecyclerView.Adapter pagerAdapter;
    /** The load state, which this page and its script pages follow. */
    public final MutableLiveData<FontLoadState> state = new MutableLiveData<>(new FontLoading());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.font_store_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        this.loading = view.findViewById(R.id.font_store_loading);
        this.pager = view.findViewById(R.id.font_store_pager);
        this.tabs = view.findViewById(R.id.font_store_tabs);
        this.pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return scripts().size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                FontGridFragment page = new FontGridFragment();
                Bundle args = new Bundle();
                args.putString("script_tag", scripts().get(position));
                page.setArguments(args);
                return page;
            }
        };
        ((ViewPager2) this.pager).setAdapter((FragmentStateAdapter) this.pagerAdapter);
        new TabLayoutMediator((TabLayout) this.tabs, (ViewPager2) this.pager,
                (tab, position) -> tab.setText(scripts().get(position))).attach();
        this.state.observe(getViewLifecycleOwner(), new ActionDispatcher(5, this)::invoke);
        Context app = requireContext().getApplicationContext();
        new Thread(() -> this.state.postValue(load(app)), "FontTab.Repo").start();
    }

    /** The script tags of the loaded fonts, in the order they came. */
    List<String> scripts() {
        FontLoadState current = this.state.getValue();
        return current instanceof FontLoaded ? new ArrayList<>(((FontLoaded) current).fontsByScript.keySet()) : new ArrayList<>();
    }

    /** The launcher's fonts and the store's, by script; the failed state when any can't be had. */
    static FontLoadState load(Context context) {
        try {
            FontListPayload payload = new Gson().fromJson(new String(Request.fetch(FONTS_URL), StandardCharsets.UTF_8), FontListPayload.class);
            SystemFontProvider provider = AppUtils2.systemFontProvider;
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> provider.ensureScanned((Continuation) cont));
            List<FontEntry> fonts = new ArrayList<>(provider.systemFonts());
            File dir = new File(context.getFilesDir(), "store_fonts");
            dir.mkdirs();
            for (FontEntry font : payload.getFonts()) {
                File file = new File(dir, font.getFontPath().substring(font.getFontPath().lastIndexOf('/') + 1));
                if (!file.isFile()) {
                    Files.write(file.toPath(), Request.fetch(font.getFontPath()));
                }
                fonts.add(font.copy(font.getFontName(), font.getFontFamilyName(), font.getStyle(), context.getPackageName(),
                        font.getPackagePath(), file.getPath(), font.getDisplayName(), font.getPreviewName()));
            }
            Map<String, List<FontEntry>> byScript = new LinkedHashMap<>();
            for (FontEntry font : fonts) {
                String script = font.getDisplayLabel().codePoints().filter(Character::isLetter)
                        .mapToObj(c -> Character.UnicodeScript.of(c).name()).findFirst().orElse("COMMON");
                byScript.computeIfAbsent(script, k -> new ArrayList<>()).add(font);
            }
            return new FontLoaded(byScript);
        } catch (Exception e) {
            return new FontLoadFailed();
        }
    }
}
