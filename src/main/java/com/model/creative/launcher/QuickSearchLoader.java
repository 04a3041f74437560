/*
 * Background search that ranks the given app list against one query. loadInBackground scores each
 * app by where the first matching query word is found: in its title words, in its pinyin words, in
 * the pinyin initials or inside the joined pinyin. It files each app into one of eleven buckets
 * and concatenates them best first. QuickAppSearch sets allApps and mQuery before the first load
 * and marks the content changed so that onStartLoading forces that load; each new query uses a new
 * loader.
 */
package com.model.creative.launcher;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Pattern;

import unnamed.PinyinHelper;

final class QuickSearchLoader extends AsyncTaskLoader {
	String mQuery;
	ArrayList<AppInfo> allApps;
	/**
	 * Splits on runs of whitespace, Java space characters or the '|' character, which also sits
	 * inside the brackets.
	 */
	private static final Pattern SPLIT_PATTERN = Pattern.compile("[\\s|\\p{javaSpaceChar}]+");
	public QuickSearchLoader(Context context) {
		super(context);
	}

	@Override
	public void deliverResult(Object data) {
		super.deliverResult((ArrayList) data);
	}

	@Override
	public Object loadInBackground() {
		ArrayList<AppInfo> backApp = new ArrayList<>();
		backApp.clear();
		// A null or empty query returns an empty list, so the grid is cleared rather than showing
		// every app.
		if(mQuery == null || "".equals(mQuery)) return backApp;
		String q = mQuery.toLowerCase();
		// A leading space gives an empty first word: " we chat" splits into "", "we" and "chat",
		// and the empty word is skipped below.
		String[] queryWords = SPLIT_PATTERN.split(q);
		
		// State values double as bucket numbers. 1 is a prefix of the whole title or pinyin, or a
		// first-word match; 2 to 4 are the second to fourth title words, and 5 is any later title
		// word or the first pinyin word. 6 to 8 are the second to fourth pinyin words, 9 is any
		// later pinyin word, 10 is the initials and 11 is the rest of the joined pinyin.
		int MATCH_START_APPNAME = 1;
		int MATCH_PINYIN_ABBR = 10;
		int MATCH_PINYIN_REST = 11;
		int DO_NOT_MATCH = 0;

		ArrayList<AppInfo> tempList = new ArrayList<>();
		ArrayList<AppInfo> match1List = new ArrayList<>();
		ArrayList<AppInfo> match2List = new ArrayList<>();
		ArrayList<AppInfo> match3List = new ArrayList<>();
		ArrayList<AppInfo> match4List = new ArrayList<>();
		ArrayList<AppInfo> match5List = new ArrayList<>();
		ArrayList<AppInfo> match6List = new ArrayList<>();
		ArrayList<AppInfo> match7List = new ArrayList<>();
		ArrayList<AppInfo> match8List = new ArrayList<>();
		ArrayList<AppInfo> match9List = new ArrayList<>();
		ArrayList<AppInfo> match10List = new ArrayList<>();
		ArrayList<AppInfo> match11List = new ArrayList<>();
		
		for(AppInfo info:allApps) {
			int state = DO_NOT_MATCH;
			if(!TextUtils.isEmpty(info.title)) {
				try {
					String appName=info.title.toString().toLowerCase();
					String pinyin = PinyinHelper.getInstance().toPinyin(appName).toLowerCase();
					String simpleAppName = appName.trim().replaceAll(" ","");
					String simplePinyin = pinyin.trim().replaceAll(" ","");
					// Query words are tried in order, and the first word that gives any state
					// decides the app, so later words cannot improve it.
					wl:for(int i=0;i<queryWords.length;i++) {
						String queryWord=queryWords[i];
						if(queryWord.isEmpty()) continue;
						
						// first do a check if the appName starts with any query part, then no more check is needed
						if(appName.startsWith(queryWord) || pinyin.startsWith(queryWord) || simplePinyin.startsWith(queryWord)) {
							state = MATCH_START_APPNAME; 
							break wl;
						}
						
						// do more detailed check
						String[] appNameWords=appName.split(" ");
						String[] pinyinWords = pinyin.split(" ");
						int totalWords = appNameWords.length + pinyinWords.length;
						boolean matched = false;
						
						// the first word of the app name or of its pinyin that starts with the query word decides the state
						for(int j=0;j<totalWords;j++) {
							if(j<appNameWords.length) {
								if(appNameWords[j].startsWith(queryWord)) {
									// Example: a match on title word index 1 gives state 2 and
									// index 6 gives 5; a pinyin word at index 2 gives 7 and at
									// index 5 gives 9.
									if(j<4) {
										state=j+1;
										matched = true;
									} else {
										state=5;
										matched = true;
									}
									break;
								}
							} else {
								int index = j-appNameWords.length;
								if(pinyinWords[index].startsWith(queryWord)) {
									state = index<4 ? index+5 : 9;
									matched = true;
									break;
								}
							}
						}
						
						if(!matched) {
							String pinyinConcat = "";
							// The abbreviation is built from the first letters of the pinyin
							// words. For example, "wei xin" gives "wx". Empty words are skipped.
							for(int k=0;k<pinyinWords.length;k++) {
								if(pinyinWords[k].length() > 0) {
									pinyinConcat += pinyinWords[k].substring(0,1);
								}
							}
							// This is a substring test, not a prefix test, so a query of x also
							// matches the initials wx.
							if(pinyinConcat.contains(queryWord)) {
								state = MATCH_PINYIN_ABBR;
								matched = true;
							}
						}
						
						if(!matched) {
							// Drops each pinyin word except the last from the front of the
							// space-free pinyin and tests what remains. For "wei xin tu" the
							// remainders are "xintu" and "tu", so the query "xint" reaches state
							// 11.
							String restPinyin = simplePinyin;
							for(int q1=0;q1<pinyinWords.length-1;q1++) {
								int wordLength = pinyinWords[q1].length();
								if(wordLength > 0) {
									restPinyin=restPinyin.substring(wordLength,restPinyin.length());
									if(restPinyin.startsWith(queryWord)) {
										state = MATCH_PINYIN_REST;
										break wl;
									}
								}
							}
						}
						
						if(state != DO_NOT_MATCH) {
							break wl;
						}
						
					}
					
					if(state != DO_NOT_MATCH) {
						switch(state) {
							case 1:
							match1List.add(info);
							break;
							case 2:
							match2List.add(info);
							break;
							case 3:
							match3List.add(info);
							break;
							case 4:
							match4List.add(info);
							break;
							case 5:
							match5List.add(info);
							break;
							case 6:
							match6List.add(info);
							break;
							case 7:
							match7List.add(info);
							break;
							case 8:
							match8List.add(info);
							break;
							case 9:
							match9List.add(info);
							break;
							case 10:
							match10List.add(info);
							break;
							case 11:
							match11List.add(info);
							break;
							
						}
					}
				} catch(Exception e) {
					// an app whose title cannot be matched is left out of the result
				}
			}
		}
		// Buckets are joined in state order, and within a bucket apps keep their allApps order.
		tempList.addAll(match1List);
		tempList.addAll(match2List);
		tempList.addAll(match3List);
		tempList.addAll(match4List);
		tempList.addAll(match5List);
		tempList.addAll(match6List);
		tempList.addAll(match7List);
		tempList.addAll(match8List);
		tempList.addAll(match9List);
		tempList.addAll(match10List);
		tempList.addAll(match11List);
		return tempList;
	}

	@Override
	public boolean onCancelLoad() {
		return super.onCancelLoad();
	}

	@Override
	public Object onLoadInBackground() {
		return (ArrayList<AppInfo>) super.onLoadInBackground();
	}

	@Override
	public void onReset() {
		super.onReset();
	}

	@Override
	public void onStartLoading() {
		// takeContentChanged also clears the flag, so a start after a stop reloads only if the
		// content was marked changed again.
		if(takeContentChanged()) {
			forceLoad();
		}
		super.onStartLoading();
	}

	@Override
	public void onStopLoading() {
		super.onStopLoading();
		// A load that is still running is cancelled when loading stops.
		cancelLoad();
	}
	
}
