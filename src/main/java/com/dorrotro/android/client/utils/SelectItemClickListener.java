/*
 * Item click handler for a selection list. The clicked position becomes the result of the owning
 * activity, which is then finished. The targetKind given at construction decides which activity
 * class the stored AppCompatActivity is cast to.
 */
package com.dorrotro.android.client.utils;

import android.view.View;
import android.widget.AdapterView;

import com.dorrotro.android.uaf.framework.service.SelectAuthenticatorActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class SelectItemClickListener implements AdapterView.OnItemClickListener {
    // 0: target is a SelectFromDialogActivity, otherwise a SelectAuthenticatorActivity
    public final int targetKind;
    public final AppCompatActivity target;

    public SelectItemClickListener(AppCompatActivity target, int targetKind) {
        this.targetKind = targetKind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // A targetKind that does not match the real class of target throws ClassCastException on
        // the first click, for example kind 0 paired with a SelectAuthenticatorActivity.
        switch (this.targetKind) {
            case 0:
                SelectFromDialogActivity selectFromDialogActivity = (SelectFromDialogActivity) this.target;
                String str = SelectFromDialogActivity.KEY_SHOW_WHEN_LOCKED;
                // The zero-based list position i is the result; the row id j is not used.
                ActivityInOutParams.setResult(selectFromDialogActivity, i);
                selectFromDialogActivity.finish();
                return;
            default:
                SelectAuthenticatorActivity selectAuthenticatorActivity = (SelectAuthenticatorActivity) this.target;
                String str2 = SelectAuthenticatorActivity.KEY_SHOW_WHEN_LOCKED;
                ActivityInOutParams.setResult(selectAuthenticatorActivity, i);
                selectAuthenticatorActivity.finish();
                // Only the authenticator list's adapter is told that its data changed, and only
                // after finish has been requested.
                selectAuthenticatorActivity.adapter.notifyDataSetChanged();
                return;
        }
    }
}
