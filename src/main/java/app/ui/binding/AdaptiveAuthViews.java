/*
 * Holds the views of one inflated sign-in screen in final fields, so a caller reaches each one
 * directly instead of looking it up by id. The constructor only stores what it is handed, and
 * getRoot returns the scroll view passed in first, which ViewBinding treats as the outermost view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout fragment_adaptive_authentication (the adaptive sign-in screen): the
 * scrolling root, the button rows and buttons, the external-method area with its password field,
 * the content frame, the method lists, the top layout and the texts.
 */
public final class AdaptiveAuthViews implements ViewBinding {
    /**
     * getRoot returns this field, so this is the view that stands for the whole inflated screen.
     */
    public final ScrollView rootView;
    public final LinearLayout backAndConfirmLayout;
    public final LinearLayout backAndNextLayout;
    public final Button btnCancel;
    public final Button btnConfirm;
    public final Button btnNext;
    public final Button btnSignUp;
    public final LinearLayout externalMethod;
    public final EditText externalPassword;
    public final FrameLayout flContent;
    public final LinearLayout llMethods;
    public final LinearLayout llMethodsList;
    public final LinearLayout llTopLayout;
    public final TextView tvErrorMessage;
    public final TextView tvNewDeviceDetected;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    /**
     * Each of the seventeen arguments goes into the field of the same name, with no null check.
     * Many of them share the LinearLayout, Button or TextView type, so the compiler does not catch
     * two views passed in swapped order, and they would then be bound under each other's names.
     */
    public AdaptiveAuthViews(ScrollView rootView, LinearLayout backAndConfirmLayout, LinearLayout backAndNextLayout,
            Button btnCancel, Button btnConfirm, Button btnNext, Button btnSignUp, LinearLayout externalMethod,
            EditText externalPassword, FrameLayout flContent, LinearLayout llMethods, LinearLayout llMethodsList,
            LinearLayout llTopLayout, TextView tvErrorMessage, TextView tvNewDeviceDetected, TextView tvSubTitle,
            TextView tvTitle) {
        this.rootView = rootView;
        this.backAndConfirmLayout = backAndConfirmLayout;
        this.backAndNextLayout = backAndNextLayout;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnNext = btnNext;
        this.btnSignUp = btnSignUp;
        this.externalMethod = externalMethod;
        this.externalPassword = externalPassword;
        this.flContent = flContent;
        this.llMethods = llMethods;
        this.llMethodsList = llMethodsList;
        this.llTopLayout = llTopLayout;
        this.tvErrorMessage = tvErrorMessage;
        this.tvNewDeviceDetected = tvNewDeviceDetected;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same ScrollView on every call, widened to View as the ViewBinding interface
     * requires.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
