/*
 * Shows a titled list of strings as a dialog-style activity and finishes with the picked index as
 * its result. onCreate reads the items and title from the intent extras and binds them to the list
 * through ListAdapter. It also wires item clicks and back presses to
 * ActivityInOutParams.setResult. A back press, or a pause after the window was attached, reports
 * -1.
 */
package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.appcompat.app.AppCompatActivity;

public class SelectFromDialogActivity extends AppCompatActivity {
    /**
     * Boolean intent extra. When it is true, onCreate calls ShowWhenLocked.enable before the
     * window is set up.
     */
    public static final String KEY_SHOW_WHEN_LOCKED = "KEY_SHOW_WHEN_LOCKED";
    /**
     * Set in onAttachedToWindow and read in onPause, so a pause before the window is attached does
     * not finish the activity.
     */
    public boolean attachedToWindow = false;

    /**
     * The item layout must have a TextView as its root, because getView casts the whole row view
     * to TextView.
     */
    public static class ListAdapter extends ArrayAdapter<String> {
        public final Activity activity;
        public final List items;
        public final int layoutResId;

        public ListAdapter(Activity activity, int resource, List<String> list) {
            super(activity, resource, list);
            this.activity = activity;
            this.layoutResId = resource;
            this.items = list;
        }

        @Override // android.widget.ArrayAdapter, android.widget.Adapter
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Recycled rows are reused as given. Only new rows are inflated and passed to
            // ViewWrapper, and every row then gets its text set.
            if (view == null) {
                view = this.activity.getLayoutInflater().inflate(this.layoutResId, viewGroup, false);
                new ViewWrapper(view).onShow();
            }
            ((TextView) view).setText((CharSequence) this.items.get(position));
            return view;
        }
    }

    @Override // android.view.Window.Callback
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.i("SelectFromDialogActivity", "onAttachedToWindow");
        this.attachedToWindow = true;
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Logger.i("SelectFromDialogActivity", "onConfigurationChanged called");
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger.v("SelectFromDialogActivity", "onCreate");
        if (getIntent().getBooleanExtra(KEY_SHOW_WHEN_LOCKED, false)) {
            ShowWhenLocked.enable(this);
        }
        // 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView below, or the
        // platform throws.
        requestWindowFeature(1);
        View inflate = getLayoutInflater().inflate(R.layout.activity_selection_dialog, (ViewGroup) null, false);
        // missingViewId moves to each view just before that view is looked up, so the exception at
        // the end names the first required view that was not found.
        int missingViewId = R.id.dialog_header_caption;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialog_header_caption);
        if (textView != null) {
            missingViewId = R.id.dialog_items_list;
            ListView listView = (ListView) ViewBindings.findChildViewById(inflate, R.id.dialog_items_list);
            if (listView != null) {
                missingViewId = R.id.popup_window;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.popup_window)) != null) {
                    // The layout root itself is cast to RelativeLayout and used as the content
                    // view.
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    setContentView(relativeLayout);
                    new ViewWrapper(relativeLayout).onShow();
                    ActivityInOutParams.onActivityCreate(this);
                    Bundle extras = getIntent().getExtras();
                    if (extras != null) {
                        ArrayList<String> stringArrayList = extras.getStringArrayList("DIALOGLIST");
                        Logger.v("SelectFromDialogActivity", "items: " + stringArrayList);
                        // At least two items are required. A one-item list, an empty list or a
                        // missing key all throw.
                        if (stringArrayList == null || stringArrayList.size() < 2) {
                            throw new IllegalStateException("DIALOGLIST is not set");
                        }
                        String string = extras.getString("DIALOGTITLEID");
                        Logger.v("SelectFromDialogActivity", "title: " + string);
                        // The title is shown as given and must be non-empty.
                        if (string == null || string.isEmpty()) {
                            throw new IllegalStateException("DIALOGTITLEID is not set");
                        }
                        textView.setText(string);
                        listView.setAdapter(new ListAdapter(this, R.layout.activity_selection_dialog_dropdown_item, stringArrayList));
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override // android.widget.AdapterView.OnItemClickListener
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                // The result is the clicked row index, for example 0 for the first
                                // item, which matches its position in DIALOGLIST.
                                if (position < 0) {
                                    throw new NoSuchElementException();
                                }
                                SelectFromDialogActivity selectFromDialogActivity = SelectFromDialogActivity.this;
                                ActivityInOutParams.setResult(selectFromDialogActivity, Integer.valueOf(position));
                                selectFromDialogActivity.finish();
                            }
                        });
                        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                            @Override
                            public void handleOnBackPressed() {
                                Logger.i("SelectFromDialogActivity", "onBackPressed called");
                                SelectFromDialogActivity selectFromDialogActivity = SelectFromDialogActivity.this;
                                // Back reports -1. That value cannot collide with a row index,
                                // since row indexes start at 0.
                                ActivityInOutParams.setResult(selectFromDialogActivity, -1);
                                selectFromDialogActivity.finish();
                            }
                        });
                        return;
                    }
                    // Reached when the intent carries no extras at all.
                    throw new IllegalStateException("Unexpected empty bundle.");
                }
            }
        }
        // Reached only when one of the three required views is missing from the layout.
        String resourceName = inflate.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // android.app.Activity
    public void onPause() {
        Logger.i("SelectFromDialogActivity", "onPause called");
        super.onPause();
        // Once the window has been attached, losing the foreground counts as a cancel and reports
        // -1, the same as back.
        if (this.attachedToWindow) {
            ActivityInOutParams.setResult(this, -1);
            finish();
        }
    }
}
