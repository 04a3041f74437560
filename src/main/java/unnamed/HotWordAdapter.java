package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.model.HotWordInfo;
import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * The hot words of the search screen's hot-word card, each on a rounded chip of a colour picked at
 * random from colorPairs (the first of a pair normally, the second while pressed). A tap hands the
 * chip, tagged with its HotWordInfo, to clickListener.
 */
public final class HotWordAdapter extends RecyclerView.Adapter<HotWordAdapter.WordHolder> {
    public Context context;
    public ArrayList<HotWordInfo> hotWordList;
    public String[][] colorPairs;
    /** The chips' corner radii, as GradientDrawable.setCornerRadii takes them. */
    public float[] radii;
    public Random random;
    public View.OnClickListener clickListener;

    @Override
    public WordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WordHolder(LayoutInflater.from(this.context).inflate(R.layout.search_hot_word_item, parent, false));
    }

    @Override
    public void onBindViewHolder(WordHolder holder, int position) {
        HotWordInfo info = this.hotWordList.get(position);
        TextView text = (TextView) holder.itemView;
        text.setText(info.title);
        String[] pair = this.colorPairs[this.random.nextInt(this.colorPairs.length)];
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, chip(pair[1]));
        background.addState(new int[0], chip(pair[0]));
        text.setBackground(background);
        text.setTag(info);
        text.setOnClickListener(this.clickListener);
    }

    private GradientDrawable chip(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadii(this.radii);
        return drawable;
    }

    @Override
    public int getItemCount() {
        return this.hotWordList.size();
    }

    static final class WordHolder extends RecyclerView.ViewHolder {
        WordHolder(View view) {
            super(view);
        }
    }
}
