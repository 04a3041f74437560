/*
 * Draws an on-screen A–Z search keyboard and uses its key presses to build a query in an EditText
 * that lives in the parent layout, switching the apps paged view into and out of search mode.
 * Every key shares one click handler, which reads the current text, applies the key, writes the
 * text back and calls enterSearch or removeSearch on the paged view. A persisted quick-keyboard
 * flag in SettingData decides whether the key panel shows; the up and down buttons and exitSearch
 * write that flag. init must run before any other method, because it fills the view references
 * they use.
 */
package com.model.creative.launcher.allapps.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.creative.launcher.AppsCustomizePagedView;
import com.model.creative.launcher.AppsCustomizeTabHost;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.data.SettingData;

public class SearchKeyboardView extends LinearLayout implements View.OnClickListener {
    private AppsCustomizePagedView mAppsPagedView;
    private ImageButton mDelete;
    private ImageButton mDown;
    private EditText mEditTextView;
    public LinearLayout mQuickKeyboard;
    /**
     * Used only through isColorBarVisible, which decides whether the down button is shown.
     */
    private AppsCustomizeTabHost mOnColorBarChangeListener;
    private ImageButton mPound;
    /**
     * Its background is the quick-keyboard drawable while the key panel shows and transparent
     * while it is hidden.
     */
    public View mSearchKeyboard;
    private TextView mSearchTextView;
    private ImageView mSearchLogoView;
    public ImageButton mUp;
    
    private ImageButton keyA;
    private ImageButton keyB;
    private ImageButton keyC;
    private ImageButton keyD;
    private ImageButton keyE;
    private ImageButton keyF;
    private ImageButton keyG;
    private ImageButton keyH;
    private ImageButton keyI;
    private ImageButton keyJ;
    private ImageButton keyK;
    private ImageButton keyL;
    private ImageButton keyM;
    private ImageButton keyN;
    private ImageButton keyO;
    private ImageButton keyP;
    private ImageButton keyQ;
    private ImageButton keyR;
    private ImageButton keyS;
    private ImageButton keyT;
    private ImageButton keyU;
    private ImageButton keyV;
    private ImageButton keyW;
    private ImageButton keyX;
    private ImageButton keyY;
    private ImageButton keyZ;
    private View mFirstLine;
    private View mSecondLine;
    private View mThirdLine;
    /**
     * Set by the pound key and cleared before that same onClick returns, so it never carries over
     * to the next click.
     */
    private boolean mClickPound;    

    public SearchKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public SearchKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must run after inflation and after this view has a parent, since the label, logo and
     * EditText are looked up in the parent; with no parent the parent lookups throw a
     * NullPointerException.
     */
    public final void init(AppsCustomizePagedView appsCustomizePagedView,AppsCustomizeTabHost colorBarChangeListener) {
        mOnColorBarChangeListener = colorBarChangeListener;
        mSearchKeyboard = findViewById(R.id.search_keyboard);
        mQuickKeyboard = (LinearLayout)findViewById(R.id.quick_keyboard);
        keyA = (ImageButton)findViewById(R.id.key_a);
        keyB = (ImageButton)findViewById(R.id.key_b);
        keyC = (ImageButton)findViewById(R.id.key_c);
        keyD = (ImageButton)findViewById(R.id.key_d);
        keyE = (ImageButton)findViewById(R.id.key_e);
        keyF = (ImageButton)findViewById(R.id.key_f);
        keyG = (ImageButton)findViewById(R.id.key_g);
        keyH = (ImageButton)findViewById(R.id.key_h);
        keyI = (ImageButton)findViewById(R.id.key_i);
        keyJ = (ImageButton)findViewById(R.id.key_j);
        keyK = (ImageButton)findViewById(R.id.key_k);
        keyL = (ImageButton)findViewById(R.id.key_l);
        keyM = (ImageButton)findViewById(R.id.key_m);
        keyN = (ImageButton)findViewById(R.id.key_n);
        keyO = (ImageButton)findViewById(R.id.key_o);
        keyP = (ImageButton)findViewById(R.id.key_p);
        keyQ = (ImageButton)findViewById(R.id.key_q);
        keyR = (ImageButton)findViewById(R.id.key_r);
        keyS = (ImageButton)findViewById(R.id.key_s);
        keyT = (ImageButton)findViewById(R.id.key_t);
        keyU = (ImageButton)findViewById(R.id.key_u);
        keyV = (ImageButton)findViewById(R.id.key_v);
        keyW = (ImageButton)findViewById(R.id.key_w);
        keyX = (ImageButton)findViewById(R.id.key_x);
        keyY = (ImageButton)findViewById(R.id.key_y);
        keyZ = (ImageButton)findViewById(R.id.key_z);
        mDown = (ImageButton)findViewById(R.id.btn_down);
        mUp = (ImageButton)findViewById(R.id.btn_up);
        mPound = (ImageButton)findViewById(R.id.key_pound);
        mDelete = (ImageButton)findViewById(R.id.btn_delete);
        mFirstLine = findViewById(R.id.first_line);
        mSecondLine = findViewById(R.id.second_line);
        mThirdLine = findViewById(R.id.third_line);
        
        // All 26 letter keys and the four control buttons share this listener; onClick tells them
        // apart by view id.
        keyA.setOnClickListener(this);
        keyB.setOnClickListener(this);
        keyC.setOnClickListener(this);
        keyD.setOnClickListener(this);
        keyE.setOnClickListener(this);
        keyF.setOnClickListener(this);
        keyG.setOnClickListener(this);
        keyH.setOnClickListener(this);
        keyI.setOnClickListener(this);
        keyJ.setOnClickListener(this);
        keyK.setOnClickListener(this);
        keyL.setOnClickListener(this);
        keyM.setOnClickListener(this);
        keyN.setOnClickListener(this);
        keyO.setOnClickListener(this);
        keyP.setOnClickListener(this);
        keyQ.setOnClickListener(this);
        keyR.setOnClickListener(this);
        keyS.setOnClickListener(this);
        keyT.setOnClickListener(this);
        keyU.setOnClickListener(this);
        keyV.setOnClickListener(this);
        keyW.setOnClickListener(this);
        keyX.setOnClickListener(this);
        keyY.setOnClickListener(this);
        keyZ.setOnClickListener(this);        
        mDown.setOnClickListener(this);
        mUp.setOnClickListener(this);
        mPound.setOnClickListener(this);
        mDelete.setOnClickListener(this);
        // This fixed color int is applied to the first child's background.
        int color = -13948117;
        getChildAt(0).setBackgroundColor(color);   
        ViewGroup parent = (ViewGroup)getParent();
        mSearchTextView = (TextView)parent.findViewById(R.id.btn_search);
        mSearchLogoView = (ImageView)parent.findViewById(R.id.search_logo);
        mEditTextView = (EditText)parent.findViewById(R.id.username);
        mAppsPagedView = appsCustomizePagedView;
        // Caps only change how the text is displayed; onClick appends lowercase letters, so the
        // stored query stays lowercase.
        mEditTextView.setAllCaps(true);
        setFocusable(true);
        // A long press on delete with text present replaces the whole query with the "#" marker
        // and keeps search mode; with empty text it hides the quick keyboard and clears the field.
        mDelete.setOnLongClickListener(new OnLongClickListener() {
            
            @Override
            public boolean onLongClick(View v) {
                if (isInputText()) {
                    mEditTextView.setText("#");
                    mAppsPagedView.enterSearch();
                } else {
                    exitSearch();
                    mEditTextView.setText("");
                }
                return true;
            }
        });
        // Initial layout follows the stored flag: when it is off, the panel is hidden and the
        // background is transparent; when it is on, the panel shows and up is hidden. Down is
        // shown or hidden only while the color bar is not visible.
        boolean keyboard = SettingData.getQuickKeyboard(getContext());
        if (!keyboard) {
            mQuickKeyboard.setVisibility(View.GONE);
            if (!mOnColorBarChangeListener.isColorBarVisible()) {
                mDown.setVisibility(View.GONE);
            }
            mSearchKeyboard.setBackgroundColor(0x00000000);
        } else {
            mQuickKeyboard.setVisibility(View.VISIBLE);
            mUp.setVisibility(View.GONE);
            if (!mOnColorBarChangeListener.isColorBarVisible()) {
                mDown.setVisibility(View.VISIBLE);
            }
            mSearchKeyboard.setBackgroundResource(R.drawable.quick_keyboard_background);
        }
    }
    
    /**
     * Returns false before init, when the field is still null, and true for any text, including
     * the lone "#" marker.
     */
    public final boolean isInputText() {
        if (mEditTextView != null && mEditTextView.getText().length() > 0) {
            return true;
        }
        return false;
    }
    
    /**
     * ImageButton extends ImageView, so the button is returned under its supertype.
     */
    public ImageView getQuickKeyboardDown() {
        return mDown;
    }

    public ImageView getQuickKeyboardUp() {
        return mUp;
    }

    @Override
    public final void onClick(View v) {
        if (mEditTextView == null) {
            return;
        }
        if (mEditTextView.getVisibility() != View.VISIBLE) {
            mEditTextView.setVisibility(View.VISIBLE);
            mEditTextView.requestFocus();
            mSearchTextView.setVisibility(View.GONE);
            mSearchLogoView.setVisibility(View.GONE);
        }
        String input = mEditTextView.getText().toString();
        if (input.equals("#")) {
            input = "";
        }
        StringBuilder builder = new StringBuilder(input);
        int id = v.getId();
        if (id == R.id.key_a) {
            builder.append("a");
        } else if (id == R.id.key_b) {
            builder.append("b");
        } else if (id == R.id.key_c) {
            builder.append("c");
        } else if (id == R.id.key_d) {
            builder.append("d");
        } else if (id == R.id.key_e) {
            builder.append("e");
        } else if (id == R.id.key_f) {
            builder.append("f");
        } else if (id == R.id.key_g) {
            builder.append("g");
        } else if (id == R.id.key_h) {
            builder.append("h");
        } else if (id == R.id.key_i) {
            builder.append("i");
        } else if (id == R.id.key_j) {
            builder.append("j");
        } else if (id == R.id.key_k) {
            builder.append("k");
        } else if (id == R.id.key_l) {
            builder.append("l");
        } else if (id == R.id.key_m) {
            builder.append("m");
        } else if (id == R.id.key_n) {
            builder.append("n");
        } else if (id == R.id.key_o) {
            builder.append("o");
        } else if (id == R.id.key_p) {
            builder.append("p");
        } else if (id == R.id.key_q) {
            builder.append("q");
        } else if (id == R.id.key_r) {
            builder.append("r");
        } else if (id == R.id.key_s) {
            builder.append("s");
        } else if (id == R.id.key_t) {
            builder.append("t");
        } else if (id == R.id.key_u) {
            builder.append("u");
        } else if (id == R.id.key_v) {
            builder.append("v");
        } else if (id == R.id.key_w) {
            builder.append("w");
        } else if (id == R.id.key_x) {
            builder.append("x");
        } else if (id == R.id.key_y) {
            builder.append("y");
        } else if (id == R.id.key_z) {
            builder.append("z");
        } else if (id == R.id.btn_delete) {
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            if (builder.length() == 0) {
                if (mAppsPagedView != null) {
                    mAppsPagedView.removeSearch();
                }
            }
        } else if (id == R.id.btn_down) {
            exitSearch();
        } else if (id == R.id.btn_up) {
            if (SettingData.getQuickKeyboard(getContext()) && mQuickKeyboard.getVisibility() != View.GONE) {
            } else {
                mQuickKeyboard.setVisibility(View.VISIBLE);
                mUp.setVisibility(View.GONE);
                mSearchKeyboard.setBackgroundResource(R.drawable.quick_keyboard_background);
            }
            SettingData.setQuickKeyboard(getContext(), true);
        } else if (id == R.id.key_pound) {
            mClickPound=true;
        }
        // Enters search whenever the resulting text is non-empty or pound was pressed, so up or
        // down presses with a query present also call enterSearch.
        if (mAppsPagedView != null) {
            if (builder.length() > 0 || mClickPound) {
                mAppsPagedView.enterSearch();
            }
        }
        // Pound replaces the whole query with "#" and returns before the cursor is moved.
        if(mClickPound){
            mEditTextView.setText("#");
            mClickPound=false;
            return;
        }
        // Puts the cursor after the last character, since setText would otherwise leave it at the
        // start.
        mEditTextView.setText(builder.toString());
        mEditTextView.setSelection(builder.length());
    }

    @Override
    public final void onFinishInflate() {
        // Only delegates; all child lookups happen in init.
        super.onFinishInflate();
    }

    /**
     * Returns null if init has not run yet.
     */
    public static EditText getEditText(SearchKeyboardView keyboardView) {
        return keyboardView.mEditTextView;
    }
 
    /**
     * The keyboard is hidden, the label and logo restored and the text cleared only while this
     * view is visible. The paged view is told to leave search in either case, whenever it is set.
     */
    public final void removeSearch() {
        if (getVisibility() != View.GONE) {
            setVisibility(View.GONE);
            mEditTextView.setVisibility(View.GONE);
            mSearchTextView.setVisibility(View.VISIBLE);
            if (mSearchLogoView != null) {
                mSearchLogoView.setVisibility(View.VISIBLE);
            }
            mEditTextView.setText("");
        }
        if (mAppsPagedView != null) {
            mAppsPagedView.removeSearch();
        }
    }

    /**
     * A value of 0 forces the quick keyboard on, stores the flag as true and swaps the label and
     * logo for the EditText; any other value keeps the stored flag. The layout is then reapplied
     * from the flag as in init, except that down is left as it is when the flag is off.
     */
    public final void enterSearch(int quickKeyboard) {
        if (quickKeyboard == 0) {
            mQuickKeyboard.setVisibility(View.VISIBLE);
            mUp.setVisibility(View.GONE);
            if (mOnColorBarChangeListener.isColorBarVisible()) {
                mDown.setVisibility(View.GONE);
            } else {
                mDown.setVisibility(View.VISIBLE);
            }
            mSearchKeyboard.setBackgroundResource(R.drawable.quick_keyboard_background);
            SettingData.setQuickKeyboard(getContext(), true);
            mSearchTextView.setVisibility(View.GONE);
            mSearchLogoView.setVisibility(View.GONE);
            mEditTextView.setVisibility(View.VISIBLE);
        }
        setVisibility(View.VISIBLE);
        mEditTextView.requestFocus();
        boolean keyboard = SettingData.getQuickKeyboard(getContext());
        if (!keyboard) {
            mQuickKeyboard.setVisibility(View.GONE);
            if (mOnColorBarChangeListener.isColorBarVisible()) {
            }
            mSearchKeyboard.setBackgroundColor(0x00000000);
        } else {
            mQuickKeyboard.setVisibility(View.VISIBLE);
            mUp.setVisibility(View.GONE);
            if (!mOnColorBarChangeListener.isColorBarVisible()) {
                mDown.setVisibility(View.VISIBLE);
            }
            mSearchKeyboard.setBackgroundResource(R.drawable.quick_keyboard_background);
        }
    }

    /**
     * The first child's bottom padding is set to zero and its bottom margin to the given value; 0
     * is replaced by 4dp converted to pixels. The cast requires the first child's layout params to
     * be MarginLayoutParams.
     */
    public void setInsert(int bottom) {
        View inser = getChildAt(0);
        int n = bottom;
        if (bottom == 0) {
            n = Utilities.pxFromDp(4.0f, getResources().getDisplayMetrics());
        }
        if (inser != null) {
            inser.setPadding(inser.getPaddingLeft(), inser.getPaddingTop(),
                    inser.getPaddingRight(), 0);
            ((ViewGroup.MarginLayoutParams) inser.getLayoutParams()).bottomMargin = n;
        }
    }

    /**
     * The panel is hidden when the flag is on or when up is already hidden; after that the flag is
     * stored as false. The up button's visibility is not changed here.
     */
    public final void exitSearch() {
        if (SettingData.getQuickKeyboard(getContext()) || mUp.getVisibility() == View.GONE) {
            mQuickKeyboard.setVisibility(View.GONE);
            mSearchKeyboard.setBackgroundColor(0x00000000);
        }
        SettingData.setQuickKeyboard(getContext(), false);
    }
    
    /**
     * Landscape places the keyboard at the end of its parent and portrait at the start. The cast
     * to LinearLayout.LayoutParams requires the keyboard's parent to be a LinearLayout. Nothing
     * happens before init, while the reference is null.
     */
    public final void updateKeyboardPosition(boolean landscape){
        if(mSearchKeyboard != null){
            LayoutParams mPrams=(LayoutParams) mSearchKeyboard.getLayoutParams();
            mPrams.gravity = landscape? Gravity.END : Gravity.START;
            mSearchKeyboard.setLayoutParams(mPrams);
            mSearchKeyboard.requestLayout();
        }
    }  
}
