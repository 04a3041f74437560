/*
 * Full-screen app search built from an on-screen letter keyboard, a text field and a result grid.
 * Each button press goes through keyDown into the EditText, whose watcher copies the text into
 * mQuery and restarts loader 0. onCreateLoader then builds a QuickSearchLoader for that query, and
 * onLoadFinished hands the ranked list to AllappsAdapter. The Recent, pound and star buttons
 * instead fill the grid directly and raise the mShowText label, which blocks search results until
 * the next key hides it. Changing the keyboard stores the new style and broadcasts
 * quick_search_update; the receiver registered while the view is attached answers by swapping the
 * keyboard layout and rebinding every view.
 */
package com.model.creative.launcher;

import android.app.LoaderManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Loader;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.model.creative.launcher.setting.data.SettingData;

import java.util.ArrayList;

import unnamed.ContextCompatHelper;

public class QuickAppSearch extends RelativeLayout implements View.OnClickListener, Insettable, LoaderManager.LoaderCallbacks {
	
	/**
	 * Letter buttons, bound by initBindView from whichever keyboard layout sits in mContent; each
	 * sends its own key code through keyDown.
	 */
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
	private ImageButton mDelete;
	private ImageButton mChange;
	private ImageButton mPound;
	
	/**
	 * These may be null when the current layout lacks them, so every listener setup checks them
	 * first.
	 */
	private ImageButton mStar;
	private ImageButton mRecent;
	private EditText mSearchText;
	private LinearLayout mKeyboardA;
	private LinearLayout mKeyboardB;
	private FrameLayout mContent;
	private GridView mGridView;
	/**
	 * Label over the grid naming a fixed list (Recent, Special, All). While it is visible,
	 * onLoadFinished ignores search results, and keyDown hides it on the next key.
	 */
	private TextView mShowText;
	private TextView mShowEmpty;
	/**
	 * Visible only while the search text is empty after a key press; the star button hides it.
	 */
	private LinearLayout mChangeLayout;
	private LinearLayout mKeyBoradFirst;
	private LinearLayout mKeyBoradSecond;
	private LinearLayout mKeyBoradThird;
	private LinearLayout mKeyBoradFourth;
	private LinearLayout mKeyBoradFifth;
	/**
	 * Apps whose titles start with a digit, computed once in onFinishInflate, so later drawer
	 * changes do not show here unless setSpecialApps replaces the list.
	 */
	private ArrayList<AppInfo> mSpecialApps;
	private AllappsAdapter mAllappsAdapter;
	private Launcher mLauncher;
	private myReceiver mReceiver;
	
	private LoaderManager mLoaderManager;
	
	/**
	 * Sets the query for the next loader that onCreateLoader builds; it does not restart the
	 * loader.
	 */
	public static void setQuery(QuickAppSearch search, String query) {
		search.mQuery = query;
	}
	
	/**
	 * True until the first onLoadFinished that gets past the early returns. That first result
	 * never replaces the grid, so the recent list set in onFinishInflate stays.
	 */
	private boolean firstShowRecentApps = true;

	public QuickAppSearch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public QuickAppSearch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	private String mQuery = "";
	
	@Override
	public Loader<ArrayList<AppInfo>> onCreateLoader(int id, Bundle args) {
		ArrayList<AppInfo> allApps = mLauncher.mDrawerShowApps;
		QuickSearchLoader quick = new QuickSearchLoader(mLauncher);
		quick.allApps =  allApps;
		quick.onContentChanged();
		quick.mQuery = mQuery;
		return quick;
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		ArrayList<AppInfo> apps = (ArrayList<AppInfo>) data;
		// The adapter is created after initLoader in onFinishInflate, so a result that arrives
		// before then is dropped.
		if(mAllappsAdapter == null) return;
		// While the recent, special or all list shows (its label is up), the result of the query
		// its button cleared does not replace it.
		if(mShowText != null && mShowText.getVisibility() == View.VISIBLE) {
			firstShowRecentApps = false;
			return;
		}
		if(apps.size() == 0 && !TextUtils.isEmpty(mSearchText.getText())) {
			mShowEmpty.setVisibility(View.VISIBLE);
			mShowEmpty.setText("Search result is empty.");
		} else {
			// On the first result the empty label is left as showRecentApp set it.
			if(!firstShowRecentApps)
				mShowEmpty.setVisibility(View.GONE);
		}
		
		if(!firstShowRecentApps) {
			mAllappsAdapter.setData(apps);
			mAllappsAdapter.notifyDataSetChanged();
		}
		if(firstShowRecentApps) {
			firstShowRecentApps = false;
		}
	}

	@Override
	public void onLoaderReset(Loader loader) {
		// Starts the reset loader again instead of clearing the grid.
		loader.startLoading();
	}

	@Override
	public void onDetachedFromWindow() {
		// Unregistering a receiver that was never registered throws, so the catch keeps a failed
		// registration from breaking detach.
		try {
		mLauncher.unregisterReceiver(mReceiver);
		} catch(Exception e) {
			e.printStackTrace();
		}
		super.onDetachedFromWindow();
	}
	@Override
	public void onAttachedToWindow() {
		// Each attach makes a new receiver, and detach unregisters the one from the latest attach.
		// The receiver is registered as not exported, and onClick sends its broadcast with this
		// package set.
		IntentFilter intentFilter = new IntentFilter();
		mReceiver = new myReceiver();
		intentFilter.addAction("quick_search_update");
		try {
		ContextCompatHelper.registerReceiver(mLauncher,mReceiver,intentFilter,Context.RECEIVER_NOT_EXPORTED);
		} catch(Exception e) {
			e.printStackTrace();
		}
		super.onAttachedToWindow();
	}
	
	/**
	 * Emptying the text fires the watcher, which restarts the loader with an empty query.
	 */
	public void clear() {
		if(mSearchText!=null) {
			mSearchText.setText("");
		}
	}

	public class myReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Inflates the stored style's layout again and replaces mContent's child with it, then
			// rebinds every view and resizes the rows. Rebinding must follow the swap because
			// initBindView looks the buttons up in the current view tree. A style matching neither
			// case keeps the old keyboard but still rebinds; a null mContent returns before
			// rebinding.
			String value=SettingData.getQuickSearchKeyboardStyle(context);
			switch (value) {
				case "A-Z keyboard":
					mKeyboardA=(LinearLayout) getInflater(QuickAppSearch.this).inflate(R.layout.quick_search_a,null).findViewById(R.id.quick_search_keyboard_a);
					if(getContent(QuickAppSearch.this)==null) return;
					getContent(QuickAppSearch.this).removeAllViews();
					getContent(QuickAppSearch.this).addView(getKeyboardA(QuickAppSearch.this));
					break;
				case "QWERTY keyboard":
					mKeyboardB=(LinearLayout) getInflater(QuickAppSearch.this).inflate(R.layout.quick_search_b,null).findViewById(R.id.quick_search_keyboard_b);
					if(getContent(QuickAppSearch.this)==null) return;
					getContent(QuickAppSearch.this).removeAllViews();
					getContent(QuickAppSearch.this).addView(getKeyboardB(QuickAppSearch.this));
					break;
			}
			rebindViews(QuickAppSearch.this);
			rebuildKeyboard(QuickAppSearch.this);
		}

	}
	
	/**
	 * Checks both the raw and the trimmed, space-free lowercase title, so " 2048" matches through
	 * its space-free form "2048". The inner break adds an app only once, even when both forms
	 * match.
	 */
	private ArrayList<AppInfo> getTitleStartWithNumber() {
		ArrayList<AppInfo> apps = new ArrayList<>();
		for(AppInfo info:mLauncher.mDrawerShowApps) {
			String title = info.title.toString().toLowerCase();
			String spaceless = title.trim().replaceAll(" ","");
			for(int i=0;i<10;i++) {
				if(title.startsWith(""+i) || spaceless.startsWith(""+i)) {
					apps.add(info);
					break;
				}
			}
		}
		return apps;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// The view must be inflated inside a Launcher, or this cast throws.
		mLauncher=(Launcher) getContext();
		String value=SettingData.getQuickSearchKeyboardStyle(getContext());
		mContent=(FrameLayout) findViewById(R.id.quick_search_content);
		LayoutInflater inflater=mLauncher.getLayoutInflater();
		// The keyboard layout goes into mContent before initBindView runs, because the key buttons
		// are found through this view's tree.
		switch (value) {
			case "A-Z keyboard":
				View viewA=inflater.inflate(R.layout.quick_search_a,null);
				mKeyboardA=(LinearLayout) viewA.findViewById(R.id.quick_search_keyboard_a);
				mContent.removeAllViews();
				mContent.addView(mKeyboardA);
				mRecent=findViewById(R.id.quick_search_recent);
				mStar=findViewById(R.id.quick_search_star);
				mKeyBoradFourth=findViewById(R.id.quick_search_keyboard_fourth);
				mKeyBoradFifth=findViewById(R.id.quick_search_keyboard_fifth);
				break;
			case "QWERTY keyboard":
				View viewB=inflater.inflate(R.layout.quick_search_b,null);
				mKeyboardB=(LinearLayout) viewB.findViewById(R.id.quick_search_keyboard_b);
				mContent.removeAllViews();
				mContent.addView(mKeyboardB);
				break;
		}
		setBackgroundColor(getResources().getColor(R.color.quick_search_background_color));
		mLoaderManager = mLauncher.getLoaderManager();
		// forceLoad runs the first load at once. Its query is still empty, so it returns an empty
		// list that does not replace the recent list set up below.
		mLoaderManager.initLoader(0,null,this).forceLoad();
		// initKeyboard sizes the row layouts that initBindView finds, so this order is required.
		initBindView();
		initKeyboard();
		mSearchText.setTransformationMethod(new AppsCustomizePagedView.TransInformation(1));
		mSearchText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence text, int start, int count, int after) {
			}
			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
			}
	
			@Override
			public void afterTextChanged(Editable editable) {
				// Every edit restarts loader 0 with the new text, including the clearing done by
				// the Recent, pound and star buttons.
				mQuery = mSearchText.getText().toString();
				mLoaderManager.restartLoader(0,null,QuickAppSearch.this);
			}
		});
		mAllappsAdapter = new AllappsAdapter(this,mLauncher.mDrawerShowApps,getContext());
		mGridView.setAdapter(mAllappsAdapter);
		mGridView.setOnItemClickListener(new OnItemClickListener(){
            @Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				if(position<mAllappsAdapter.getCount()) {
					mLauncher.startAppShortcutOrInfoActivity(view);
				}
			}});
		// collect the apps whose titles start with a digit on the UI thread
		mSpecialApps = getTitleStartWithNumber();
		
		// The label is raised before the text is cleared, so the reload that clearing causes
		// cannot replace the recent list.
		if(mShowText != null) {
			mShowText.setVisibility(View.VISIBLE);
			mShowText.setText("Recent Apps");
		}
		if(mSearchText!=null) {
			mSearchText.setText("");
		}
		mAllappsAdapter.showRecentApp();
	}
	
	/**
	 * Runs again after each keyboard swap. The letter, delete, change and pound buttons are used
	 * without null checks, so every layout must contain them, while the recent and star buttons
	 * may be absent.
	 */
	private void initBindView() {
		keyA=findViewById(R.id.quick_search_button_a);
		keyB=findViewById(R.id.quick_search_button_b);
		keyC=findViewById(R.id.quick_search_button_c);
		keyD=findViewById(R.id.quick_search_button_d);
		keyE=findViewById(R.id.quick_search_button_e);
		keyF=findViewById(R.id.quick_search_button_f);
		keyG=findViewById(R.id.quick_search_button_g);
		keyH=findViewById(R.id.quick_search_button_h);
		keyI=findViewById(R.id.quick_search_button_i);
		keyJ=findViewById(R.id.quick_search_button_j);
		keyK=findViewById(R.id.quick_search_button_k);
		keyL=findViewById(R.id.quick_search_button_l);
		keyM=findViewById(R.id.quick_search_button_m);
		keyN=findViewById(R.id.quick_search_button_n);
		keyO=findViewById(R.id.quick_search_button_o);
		keyP=findViewById(R.id.quick_search_button_p);
		keyQ=findViewById(R.id.quick_search_button_q);
		keyR=findViewById(R.id.quick_search_button_r);
		keyS=findViewById(R.id.quick_search_button_s);
		keyT=findViewById(R.id.quick_search_button_t);
		keyU=findViewById(R.id.quick_search_button_u);
		keyV=findViewById(R.id.quick_search_button_v);
		keyW=findViewById(R.id.quick_search_button_w);
		keyX=findViewById(R.id.quick_search_button_x);
		keyY=findViewById(R.id.quick_search_button_y);
		keyZ=findViewById(R.id.quick_search_button_z);
		mDelete=findViewById(R.id.quick_search_delete);
		mChange=findViewById(R.id.quick_search_change_keyboard);
		mPound= findViewById(R.id.quick_search_pound);
		mSearchText=findViewById(R.id.quick_search_search_text);
		mShowText = findViewById(R.id.quick_search_show_app_state);
		mShowEmpty = findViewById(R.id.quick_search_show_app_empty);
		mGridView = findViewById(R.id.quick_search_app_list);
		mKeyBoradFirst=findViewById(R.id.quick_search_keyboard_first);
		mKeyBoradSecond=findViewById(R.id.quick_search_keyboard_second);
		mKeyBoradThird=findViewById(R.id.quick_search_keyboard_third);
		mKeyBoradFourth=findViewById(R.id.quick_search_keyboard_fourth);
		mKeyBoradFifth=findViewById(R.id.quick_search_keyboard_fifth);
		mRecent=findViewById(R.id.quick_search_recent);
		mStar=findViewById(R.id.quick_search_star);
		mChangeLayout=findViewById(R.id.quick_search_Layout_change_keyboard_view);
		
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
		mDelete.setOnClickListener(this);
		mChange.setOnClickListener(this);
		mPound.setOnClickListener(this);
		
		if(mRecent!=null) {
			mRecent.setOnClickListener(this);
		}
		if(mStar!=null) {
			mStar.setOnClickListener(this);
		}
		
		// A long press clears the whole query and hides the label, so the empty result that
		// follows empties the grid.
		mDelete.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				if(mShowText != null) {
					mShowText.setVisibility(View.GONE);
				}
				mSearchText.setText("");
				return true;
			}
		});

	}
	
	

	@Override
	public void onClick(View view) {
		int id=view.getId();
		if (id == R.id.quick_search_button_a) {
			keyDown(29);
		} else if (id == R.id.quick_search_button_b) {
			keyDown(30);
		} else if (id == R.id.quick_search_button_c) {
			keyDown(31);
		} else if (id == R.id.quick_search_button_d) {
			keyDown(32);
		} else if (id == R.id.quick_search_button_e) {
			keyDown(33);
		} else if (id == R.id.quick_search_button_f) {
			keyDown(34);
		} else if (id == R.id.quick_search_button_g) {
			keyDown(35);
		} else if (id == R.id.quick_search_button_h) {
			keyDown(36);
		} else if (id == R.id.quick_search_button_i) {
			keyDown(37);
		} else if (id == R.id.quick_search_button_j) {
			keyDown(38);
		} else if (id == R.id.quick_search_button_k) {
			keyDown(39);
		} else if (id == R.id.quick_search_button_l) {
			keyDown(40);
		} else if (id == R.id.quick_search_button_m) {
			keyDown(41);
		} else if (id == R.id.quick_search_button_n) {
			keyDown(42);
		} else if (id == R.id.quick_search_button_o) {
			keyDown(43);
		} else if (id == R.id.quick_search_button_p) {
			keyDown(44);
		} else if (id == R.id.quick_search_button_q) {
			keyDown(45);
		} else if (id == R.id.quick_search_button_r) {
			keyDown(46);
		} else if (id == R.id.quick_search_button_s) {
			keyDown(47);
		} else if (id == R.id.quick_search_button_t) {
			keyDown(48);
		} else if (id == R.id.quick_search_button_u) {
			keyDown(49);
		} else if (id == R.id.quick_search_button_v) {
			keyDown(50);
		} else if (id == R.id.quick_search_button_w) {
			keyDown(51);
		} else if (id == R.id.quick_search_button_x) {
			keyDown(52);
		} else if (id == R.id.quick_search_button_y) {
			keyDown(53);
		} else if (id == R.id.quick_search_button_z) {
			keyDown(54);
		} else if (id == R.id.quick_search_pound) {
			// The pound, star and recent branches all raise the label before clearing the text, so
			// the reload caused by clearing leaves their list in place.
			if(mShowText != null) {
				mShowText.setVisibility(View.VISIBLE);
				mShowText.setText("Special Apps");
			}
			if(mSearchText!=null) {
				mSearchText.setText("");
			}
			// The empty message depends on the list computed at inflate time.
			if(mSpecialApps.size() == 0) {
				mShowEmpty.setVisibility(View.VISIBLE);
				mShowEmpty.setText("No special apps.");
			} else {
				mShowEmpty.setVisibility(View.GONE);
			}
			mAllappsAdapter.showSpecialApps();
		} else if (id == R.id.quick_search_star) {
			// The change-keyboard row is hidden here, and keyDown shows it again when a key leaves
			// the field empty.
			mChangeLayout.setVisibility(View.GONE);
			if(mShowText != null) {
				mShowText.setVisibility(View.VISIBLE);
				mShowText.setText("All Apps");
			}
			if(mSearchText!=null) {
				mSearchText.setText("");
			}
			if(mShowEmpty != null) {
				mShowEmpty.setVisibility(View.GONE);
			}
			mAllappsAdapter.showAllApp();
		} else if (id == R.id.quick_search_recent) {
			if(mShowText != null) {
				mShowText.setVisibility(View.VISIBLE);
				mShowText.setText("Recent Apps");
			}
			if(mSearchText!=null) {
				mSearchText.setText("");
			}
			mAllappsAdapter.showRecentApp();
		} else if (id == R.id.quick_search_delete) {
			keyDown(67);
		} else if (id == R.id.quick_search_change_keyboard) {
			// Toggles between the two styles; any stored value other than the QWERTY one switches
			// to QWERTY. The broadcast is limited to this package and reaches myReceiver only
			// while this view is attached.
			if(!SettingData.getQuickSearchKeyboardStyle(getContext()).equals("QWERTY keyboard")) {
				SettingData.setQuickSearchKeyboardStyle(getContext(),"QWERTY keyboard");
			} else {
				SettingData.setQuickSearchKeyboardStyle(getContext(),"A-Z keyboard");
			}
			Intent intent = new Intent();
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction("quick_search_update");
			intent.setPackage("com.model.creative.launcher");
			getContext().sendBroadcast(intent);
		}
	}

	//更新按键点击事件
	private void keyDown(int keyCode) {
		// The first key after a fixed list leaves that list: the label is hidden so the next
		// search result is shown. A delete pressed in that state empties the field instead of
		// removing one character.
		if(mShowText != null && mShowText.getVisibility() == View.VISIBLE) {
			mShowText.setVisibility(View.GONE);
			if(keyCode == KeyEvent.KEYCODE_DEL)
				mSearchText.setText("");
		}
		// The synthetic key goes through the EditText's own key handling, which edits the text and
		// fires the watcher that restarts the loader.
		KeyEvent keyEvent=new KeyEvent(KeyEvent.ACTION_DOWN,keyCode);
		mSearchText.onKeyDown(keyCode, keyEvent);
		// The change-keyboard row shows only when the field is empty.
		if(mSearchText.getText().toString().equals(""))
			mChangeLayout.setVisibility(View.VISIBLE);
		else
			mChangeLayout.setVisibility(View.GONE);
	}

	/**
	 * Row heights are fractions of the display height. On a 1920-pixel display, A-Z rows get
	 * 1920/15 = 128 pixels and the three QWERTY rows get (int)(1920*0.075) = 144. The rows must
	 * already be bound by initBindView.
	 */
	private void initKeyboard() {
		int screenHeight=((Launcher) getContext()).getWindowManager().getDefaultDisplay().getHeight();
		String value=SettingData.getQuickSearchKeyboardStyle(getContext());
		switch (value) {
			case "A-Z keyboard":
				mKeyBoradFirst.getLayoutParams().height=screenHeight/15;
				mKeyBoradSecond.getLayoutParams().height=screenHeight/15;
				mKeyBoradThird.getLayoutParams().height=screenHeight/15;
				mKeyBoradFourth.getLayoutParams().height=screenHeight/15;
				mKeyBoradFifth.getLayoutParams().height=screenHeight/15;
				break;
			case "QWERTY keyboard":
				mKeyBoradFirst.getLayoutParams().height=(int) (screenHeight*0.075f);
				mKeyBoradSecond.getLayoutParams().height=(int) (screenHeight*0.075f);
				mKeyBoradThird.getLayoutParams().height=(int) (screenHeight*0.075f);
				break;
		}
	}
	
	/**
	 * These static wrappers let myReceiver reach the private setup methods; it calls rebindViews
	 * before rebuildKeyboard.
	 */
	public static void rebindViews(QuickAppSearch quickAppSearch) {
		quickAppSearch.initBindView();
	}
	
	public static void rebuildKeyboard(QuickAppSearch quick) {
		quick.initKeyboard();
	}

	@Override
	public void setInsets(Rect insets) {
		// Only the bottom inset is applied, as bottom padding. For example, an inset of 96 sets
		// the bottom padding to 96 and keeps the other sides.
		setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), insets.bottom);
	}
	
	/**
	 * Static accessors give AllappsAdapter and myReceiver the view's private state. They return
	 * the live fields, so changes made through them affect this view.
	 */
	public static FrameLayout getContent(QuickAppSearch search) {
		return search.mContent;
	}
	
	public static LinearLayout getKeyboardA(QuickAppSearch search) {
		return search.mKeyboardA;
	}
	
	public static LoaderManager getLoaderManager(QuickAppSearch search) {
		return search.mLoaderManager;
	}
	
	public static TextView getShowEmpty(QuickAppSearch search) {
		return search.mShowEmpty;
	}
	
	public static EditText getSearchText(QuickAppSearch search) {
		return search.mSearchText;
	}
	
	public static Launcher getLauncher(QuickAppSearch search) {
		return search.mLauncher;
	}
	
	/**
	 * Runs a fresh scan on each call, so unlike mSpecialApps it reflects the current drawer list.
	 */
	public static ArrayList getNumberTitledApps(QuickAppSearch search) {
		return search.getTitleStartWithNumber();
	}
	
	public static LayoutInflater getInflater(QuickAppSearch search) {
		return search.getfl();
	}
	
	private LayoutInflater getfl() {
		return mLauncher.getLayoutInflater();
	}

	
	public static void setKeyboardA(QuickAppSearch search, LinearLayout keyboard) {
		search.mKeyboardA = keyboard;
	}
	
	public static void setKeyboardB(QuickAppSearch search, LinearLayout keyboard) {
		search.mKeyboardB = keyboard;
	}
	
	public static LinearLayout getKeyboardB(QuickAppSearch search) {
		return search.mKeyboardB;
	}
	
	public static TextView getShowText(QuickAppSearch search) {
		return search.mShowText;
	}
	
	public static void setSpecialApps(QuickAppSearch search,ArrayList specialApps) {
		search.mSpecialApps = specialApps;
	}
	
	/**
	 * showSpecialApps shows this list object directly.
	 */
	public static ArrayList getSpecialApps(QuickAppSearch search) {
		return search.mSpecialApps;
	}
	
	/** The icon view of one result cell. */
	static class ViewHolder {
		BubbleTextView mAppIconTitleIntent;
	}

}
