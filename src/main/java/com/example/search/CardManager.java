/*
 * Lets the user choose which of three search cards are shown and in what order. The launching
 * intent's "list" extra says which keys start out selected. The cards are built, sorted with
 * CardComparator, and shown in a RecyclerView with an ItemAdapter and a drag helper. finish()
 * writes the selected keys, in list order, to the "card" preferences and returns them as the
 * "list" result.
 */
package com.example.search;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.CardComparator;
import unnamed.CardDragCallback;
import unnamed.CardItem;
import unnamed.CardManagerBinding;
import unnamed.DisplayUtils;
import unnamed.ItemAdapter;
import unnamed.ThemeHelper;

public class CardManager extends AppCompatActivity {
    /**
     * The launching intent must carry a "list" string-list extra, because contains() is called on
     * it directly.
     */
    public ArrayList selectedCards;
    public CardManagerBinding binding;
    /**
     * The order of this list is both the display order and the order in which keys are saved in
     * finish().
     */
    public final ArrayList cards = new ArrayList();
    public final CardManager activity = this;
    public ItemAdapter cardAdapter;
    public final CardDragCallback dragCallback = new CardDragCallback(this);

    @Override
    public final void onCreate(Bundle bundle) {
        ThemeHelper.applyTheme(this);
        super.onCreate(bundle);
        this.binding = (CardManagerBinding) DataBindingUtil.setContentView(this, R.layout.card_manager);
        DisplayUtils.applyInsets(this.binding.getRoot(), true);

        Intent intent = getIntent();
        this.selectedCards = intent.getStringArrayListExtra("list");
        CardItem recentCard = new CardItem();
        recentCard.selected = this.selectedCards.contains("recent");
        recentCard.title = this.activity.getResources().getString(R.string.last_app);
        recentCard.key = "recent";
        this.cards.add(recentCard);

        CardItem hotWordCard = new CardItem();
        hotWordCard.selected = this.selectedCards.contains("hot_word");
        hotWordCard.title = this.activity.getResources().getString(R.string.hot_word);
        hotWordCard.key = "hot_word";
        this.cards.add(hotWordCard);

        CardItem hotSiteCard = new CardItem();
        hotSiteCard.selected = this.selectedCards.contains("hot_site");
        hotSiteCard.title = this.activity.getResources().getString(R.string.site);
        hotSiteCard.key = "hot_site";
        this.cards.add(hotSiteCard);

        // Sorted before the adapter is created, so the first layout already shows the sorted
        // order.
        Collections.sort(this.cards, new CardComparator(1, this));
        setSupportActionBar(this.binding.toolbar);

        Resources resources = getResources();
        BitmapDrawable drawable = (BitmapDrawable) ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_back, null);

        if (drawable != null) {
            // mutate() gives this drawable its own state, so the color filter does not tint other
            // users of the same resource. The cast requires a bitmap resource.
            drawable = (BitmapDrawable) drawable.mutate();
            drawable.setColorFilter(new PorterDuffColorFilter(-10066330, PorterDuff.Mode.SRC_IN));
            this.binding.toolbar.setNavigationIcon(drawable);
        }

        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ItemTouchHelper decoration = new ItemTouchHelper(this.dragCallback);
        this.binding.recyclerView.addItemDecoration(decoration);
        // The ItemTouchHelper is both added as a decoration and attached, so it can draw and also
        // receive drag gestures.
        decoration.attachToRecyclerView(this.binding.recyclerView);

        this.cardAdapter = new ItemAdapter(1, this);
        this.binding.recyclerView.setAdapter(this.cardAdapter);
    }

    @Override
    public final void finish() {
        Intent intent = new Intent();
        StringBuilder sb = new StringBuilder();

        ArrayList arrayList = new ArrayList();
        // Example: recent selected, hot_word not, hot_site selected gives "recent;hot_site;", with
        // a trailing semicolon, and the list [recent, hot_site].
        for (int i = 0; i < this.cards.size(); i++) {
            CardItem card = (CardItem) this.cards.get(i);
            if (card.selected) {
                sb.append(card.key);
                sb.append(";");
                arrayList.add(card.key);
            }
        }

        getSharedPreferences("card", 0).edit().putString("search_card_list", sb.toString()).commit();

        intent.putStringArrayListExtra("list", arrayList);
        // -1 is RESULT_OK.
        setResult(-1, intent);

        super.finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        // The up button goes through onBackPressed, which by default ends in finish(), so the
        // selection is saved there too.
        onBackPressed();
        return true;
    }

}
