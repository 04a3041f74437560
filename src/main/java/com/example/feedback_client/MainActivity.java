/*
 * Collects one piece of feedback: an issue or a suggestion, free text, and device and product
 * details, all held in one FeedbackInfo. When the send button is pressed, a network check decides
 * what happens next. If it passes, the record goes into pendingList and a SendFeedbackTask is
 * started. If it fails, the text is saved under "content_cache" in the "cache" preferences, and
 * onCreate puts it back into the edit field later. onStart binds GetFeedBackService and registers
 * a receiver for its action; onStop undoes both, so the two calls must stay paired. The static
 * toJson and postFeedback build and POST a request body.
 */
package com.example.feedback_client;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.request.Request;
import com.liblauncher.ToolbarActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ClickDispatcher2;
import unnamed.ContextCompatHelper;
import unnamed.CoroutineLauncher;
import unnamed.DeleteFeedbackTask;
import unnamed.DispatchHandler;
import unnamed.FeedbackInfo;
import unnamed.FeedbackListAdapter;
import unnamed.FeedbackLoader;
import unnamed.FeedbackTextWatcher;
import unnamed.FontApplierHolder;
import unnamed.MultiplexedReceiver;
import unnamed.PanelTouchListener;
import unnamed.ParcelReader;
import unnamed.ResultUtil;
import unnamed.SearchHelper;
import unnamed.SendFeedbackTask;
import unnamed.ServiceBinder;
import unnamed.NoteItem;

public class MainActivity extends ToolbarActivity implements View.OnClickListener {
    /**
     * Static, so a value set by one launch stays for later instances in the same process. It
     * starts as "FeedBack" and becomes the package name only when the activity is opened with the
     * "feedback.intent.openactivity" action.
     */
    public static String productName;
    /**
     * Filled from intent extras only on the open action, and otherwise left null; onCreate then
     * replaces the copy in feedbackData with package info when that lookup succeeds.
     */
    public String productVersion;
    public String productVersionCode;
    public ListView actionLayout;
    public FeedbackListAdapter adapter;
    public ImageView clearButton;
    public EditText contentEdit;
    /**
     * Written by the condition in onClick, so it holds the field's text even when validation later
     * rejects it.
     */
    public String contentText;
    public SharedPreferences.Editor cacheEditor;
    public JSONArray cacheArray;
    /**
     * One instance reused for every send; each press overwrites feedbackType and content, and the
     * same object is added to pendingList again.
     */
    public FeedbackInfo feedbackData;
    public RelativeLayout historyList;
    public ProgressDialog progressDialog;
    public DispatchHandler helper;
    public NoteItem dataHolder;
    public RadioGroup typeGroup;
    public RadioButton issueRadio;
    public RadioButton suggestionRadio;

    public ArrayList pendingList;
    /**
     * The adapter's items point at this same list, so changes made here show up in the history
     * list. onStop encodes it into cacheArray.
     */
    public ArrayList sendQueue;

    public String historyText;
    public ImageView iconView;
    public TextView statusText;
    public TextView submitText;
    public TextView tipView;
    /**
     * Bound in onStart and unbound in onStop.
     */
    public final ServiceBinder serviceConnection = new ServiceBinder(2);
    /**
     * Registered in onStart and unregistered in onStop; a second registration without an
     * unregister in between would not be matched.
     */
    public final MultiplexedReceiver feedbackReceiver = new MultiplexedReceiver(14, this);
    public final FeedbackTextWatcher textWatcher = new FeedbackTextWatcher(this, 0);

    static {
        productName = "FeedBack";
    }

    @Override
    public void onClick(View view) {
        // Validation order is type first, then text. For example, with text entered but neither
        // radio checked, only the "Choose from Issue and Suggestion" toast appears.
        if (view.getId() == R.id.send_content) {
            if (!this.issueRadio.isChecked() && !this.suggestionRadio.isChecked()) {
                CoroutineLauncher.makeToast(this, 1, "Choose from Issue and Suggestion").show();
            } else if (TextUtils.isEmpty(this.contentText = this.contentEdit.getText().toString())) {
                CoroutineLauncher.makeToast(this, 1, "Please input text").show();
            } else {
                if (this.issueRadio.isChecked()) {
                    this.feedbackData.feedbackType = "issue";
                } else {
                    this.feedbackData.feedbackType = "suggestion";
                }

                // The dialog is shown before the network check. Only the offline branch cancels it
                // here.
                this.progressDialog.show();
                this.feedbackData.content = this.contentText;
                if (SearchHelper.isNetworkAvailable()) {
                    this.pendingList.add(this.feedbackData);
                    new SendFeedbackTask(2, this).start();
                    this.iconView.setImageResource(R.drawable.feedback_details);
                } else {
                    // The unsent text is committed synchronously, so it survives the process and
                    // is restored into contentEdit by the next onCreate.
                    CoroutineLauncher.makeToast(this, 0, getResources().getString(R.string.Error_Network)).show();
                    this.cacheEditor.putString("content_cache", this.contentText);
                    this.cacheEditor.commit();
                    this.progressDialog.cancel();
                }
            }
        } else if (view.getId() == R.id.reset_tip) {
            this.statusText.setText(getResources().getString(R.string.none));
            this.clearButton.setVisibility(View.GONE);
            this.iconView.setImageResource(R.drawable.feedback_details);
            this.historyList.setClickable(true);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        TextView feedbackHistory;
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        Intent intent = getIntent();
        // Only this explicit action changes productName and the version fields; any other launch
        // keeps their earlier values.
        if ("feedback.intent.openactivity".equals(intent.getAction())) {

            productName = getPackageName();
            productVersion = intent.getStringExtra("product_version");
            productVersionCode = intent.getStringExtra("product_version_code");
            getResources().getColor(R.color.colorPrimary);

        }

        if ((feedbackHistory = (TextView) findViewById(R.id.fetch_history)) != null) {
            // Flag 8 is Paint.UNDERLINE_TEXT_FLAG, which makes the history text render like a
            // link.
            feedbackHistory.setPaintFlags(8);
            feedbackHistory.getPaint().setAntiAlias(true);
            feedbackHistory.setOnClickListener(new ClickDispatcher2(15, this));
        }

        this.contentEdit = (EditText) findViewById(R.id.content_send);

        this.tipView = (TextView) findViewById(R.id.none_tip);
        this.tipView.setText(getResources().getString(R.string.none_tip));
        this.clearButton = (ImageView) findViewById(R.id.reset_tip);
        this.clearButton.setVisibility(View.GONE);
        this.clearButton.setOnClickListener(this);
        this.iconView = (ImageView) findViewById(R.id.icon_tip);
        this.submitText = (TextView) findViewById(R.id.send_content);
        this.historyList = (RelativeLayout) findViewById(R.id.none_layout);
        this.historyList.setClickable(true);
        this.statusText = (TextView) findViewById(R.id.status_tip);
        this.actionLayout = (ListView) findViewById(R.id.list_view);

        // Initialize progress dialog
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle("");
        this.progressDialog.setMessage(getResources().getString(R.string.send_feedback_waiting));

        // Add edit text watcher
        this.contentEdit.addTextChangedListener(this.textWatcher);

        // Clicks on none_layout reach onClick, which handles only the send_content and reset_tip
        // ids.
        this.historyList.setOnClickListener(this);
        this.submitText.setOnClickListener(this);

        typeGroup = findViewById(R.id.feedback_type);
        issueRadio = findViewById(R.id.rb_issue);
        suggestionRadio = findViewById(R.id.rb_suggestion);

        // These are created before FeedbackLoader and the adapter are given this activity.
        this.pendingList = new ArrayList();
        this.feedbackData = new FeedbackInfo();
        this.sendQueue = new ArrayList();

        // Read SharePreference
        SharedPreferences preferences = getSharedPreferences("cache", 0);
        this.cacheEditor = preferences.edit();
        // The text watcher was added earlier, so it also sees this restored text. With no cached
        // value the field stays empty.
        this.contentEdit.setText(preferences.getString("content_cache", ""));

        if (this.cacheArray == null) {
            this.cacheArray = new JSONArray();
        }

        // Init feedback data
        this.feedbackData.uid = FontApplierHolder.getUserId(this);
        this.feedbackData.phoneModel = Build.MODEL;
        this.feedbackData.androidVersion = Build.VERSION.RELEASE;
        this.feedbackData.country = ResultUtil.getCountry();
        this.feedbackData.operator = "";
        this.feedbackData.productName = productName;
        // These intent values are only a fallback: the try block below overwrites both with the
        // installed package's versionName and versionCode. If the lookup throws, the intent
        // values, which may be null, remain.
        this.feedbackData.productVersion = productVersion;
        this.feedbackData.productVersionCode  = productVersionCode;

        try {
            this.feedbackData.productVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            this.feedbackData.productVersionCode = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // init Data helper
        if (this.helper == null) {
            // Created only once, because helper is null only on the first pass through onCreate.
            this.helper = new DispatchHandler(4, this);
        }
        // load history feedback list
        new FeedbackLoader(this).start();

        FeedbackListAdapter adapter = new FeedbackListAdapter(0);
        adapter.context = this;
        // Assigns a reference, not a copy, so the adapter reads whatever is later added to or
        // cleared from sendQueue.
        adapter.items = this.sendQueue;
        adapter.inflater = LayoutInflater.from(this);
        this.adapter = adapter;

        this.actionLayout.setAdapter(this.adapter);
        this.actionLayout.setOnTouchListener(new PanelTouchListener(1, this));
    }

    @Override
    public final int getToolbarBackgroundColor() {
        return -591365;
    }

    @Override
    public final void onDestroy() {
        // The null checks cover an onCreate that failed before the lists were created.
        if (this.sendQueue != null) {
            this.sendQueue.clear();
        }
        if (this.pendingList != null) {
            this.pendingList.clear();
        }
        this.historyText = null;
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home, the toolbar's up button. After finish() the call still
        // falls through to super.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onStart() {
        super.onStart();

        Intent intent = new Intent(this, GetFeedBackService.class);
        ServiceBinder service = this.serviceConnection;
        // Flag 1 is Context.BIND_AUTO_CREATE, so binding creates the service if it is not running.
        bindService(intent, service, 1);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(GetFeedBackService.FEEDBACK_ACTION);

        ContextCompatHelper.registerReceiver(this, this.feedbackReceiver, intentFilter, 4);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // cacheArray is refreshed from sendQueue before the DeleteFeedbackTask thread is started
        // with this activity. The thread runs on its own while the service is unbound and the
        // receiver removed.
        this.cacheArray = FontApplierHolder.encodeQueue(this.sendQueue);
        new Thread(new DeleteFeedbackTask(1, this)).start();
        unbindService(this.serviceConnection);
        unregisterReceiver(this.feedbackReceiver);
    }

    @Override
    public final void setTitleIconColor(int color) {
        // Ignores the requested color and always passes opaque black, 0xFF000000.
        super.setTitleIconColor(-16777216);
    }

    /**
     * Only element 0 is serialized; a list of three records yields the JSON of the first one. A
     * null or empty list returns "".
     */
    public static String toJson(ArrayList arrayList) throws JSONException {
        JSONObject dataObject = new JSONObject();
        if (arrayList != null && arrayList.size() > 0) {
            dataObject.put("uid", ((FeedbackInfo) arrayList.get(0)).uid);
            dataObject.put("feedback_type", ((FeedbackInfo) arrayList.get(0)).feedbackType);
            dataObject.put("content", ((FeedbackInfo) arrayList.get(0)).content);
            dataObject.put("phone_model", ((FeedbackInfo) arrayList.get(0)).phoneModel);
            dataObject.put("android_version", ((FeedbackInfo) arrayList.get(0)).androidVersion);
            dataObject.put("country", ((FeedbackInfo) arrayList.get(0)).country);
            dataObject.put("operator", ((FeedbackInfo) arrayList.get(0)).operator);
            dataObject.put("product_name", ((FeedbackInfo) arrayList.get(0)).productName);
            dataObject.put("product_version", ((FeedbackInfo) arrayList.get(0)).productVersion);
            dataObject.put("product_version_code", ((FeedbackInfo) arrayList.get(0)).productVersionCode);
            return dataObject.toString();
        }
        return "";
    }

    /**
     * The body is ParcelReader.encode(content) turned into bytes with the platform default
     * charset. Only the connect timeout is set, at 5000 ms. IOExceptions reach the caller.
     */
    public static boolean postFeedback(String content) throws IOException {
        final int RESPONSE_CODE_OK = 200;
        final String API_URL = "https://reports.example/submit.php";
        final int TIMEOUT = 5000;

        // open https connect
        URL url = new URL(Request.resolve(API_URL));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("Charset", "utf-8");
        connection.connect();

        // write to output stream
        int responseCode;
        // The outer finally disconnects even when writing or reading the status throws.
        try {
            OutputStream output = connection.getOutputStream();
            try {
                output.write(ParcelReader.encode(content).getBytes());
                output.flush();
            } finally {
                output.close();
            }

            // get response code
            responseCode = connection.getResponseCode();

        } finally {
            connection.disconnect();
        }

        // Only an exact 200 counts as success; 201 or any redirect code returns false.
        if (responseCode == RESPONSE_CODE_OK) {
            return true;
        } else {
            return false;
        }
    }
}
