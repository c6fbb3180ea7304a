/*
 * Applies the shared UI configuration to a view tree. applyConfig parses the view's tag, switches
 * to a named level when the tag gives one, then looks up a style, a text and an image and applies
 * each according to the view's class, and recurses into ViewGroup children. The style helpers
 * build GradientDrawable backgrounds and color lists from hex strings and choose dark_ variants in
 * night mode. Images come from a URL on a worker thread, from the nnl_ui_cfg files, from assets
 * img/ or from drawable resources.
 */
package com.dorrotro.android.client.utils;


import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ViewWrapper {
    public static final String POLICY_MAP = "policyMap";
    public static final String AUTHENTICATOR_MAP = "authenticatorMap";
    public static final String REASONCODE_MAP = "reasonCodeMap";

    /**
     * The root this wrapper styles; isDarkModeEnabled reads its configuration, and each child gets
     * a wrapper of its own.
     */
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    /**
     * Tries these in order: a valid URL is fetched asynchronously, then nnl_ui_cfg/<name> in app
     * files, then assets img/<last segment>, then a drawable resource with exactly this name.
     * RuntimeExceptions are logged, not thrown.
     */
    public final void applyImage(View view, String imageFilename) {
        InputStream is = null;
        try {
            if (URLUtil.isValidUrl(imageFilename)) {
                downloadImage(view, imageFilename);
            } else {
                try {
                    File file = new File(view.getContext().getFilesDir(), UiConfig.CONFIG_DIRECTORY + "/" + imageFilename);
                    if(file.exists()) {
                        is = new FileInputStream(file);
                    } else {
                        // For example, dir/logo.png with no such file opens assets img/logo.png.
                        String fileImageName = imageFilename.substring(imageFilename.lastIndexOf("/") + 1);
                        is = view.getContext().getAssets().open("img/" + fileImageName);
                    }
                } catch (IOException e) {
                    Logger.w("ViewWrapper", "image file " + imageFilename + "not found neither in assets nor in data folder will try to use resources");
                }
                if (is != null) {
                    Bitmap bitmap = BitmapFactory.decodeStream(is);

                    // A stream that does not decode gives null, and the view is left unchanged.
                    if (bitmap != null) {
                        if (view instanceof ImageView) {
                            ImageView imageView = (ImageView) view;
                            imageView.setImageBitmap(bitmap);
                        }
                        // A Button gets the bitmap only in compound slots that already hold a
                        // drawable, so a button with no icon is unchanged. The four slots are
                        // start, top, end and bottom.
                        if (view instanceof Button) {
                            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);

                            Button button = (Button) view;
                            Drawable[] drawables = button.getCompoundDrawablesRelative();

                            for (int i = 0; i < drawables.length; i++) {
                                if (drawables[i] != null) {
                                    drawables[i] = drawable;
                                }
                            }

                            button.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
                        }
                    }
                } else {
                    // The resource branch casts to ImageView, so any other view fails here and the
                    // cast error is logged by the outer catch.
                    int imageResourceId = view.getContext().getResources().getIdentifier(imageFilename, "drawable", view.getContext().getPackageName());
                    if(imageResourceId != 0) {
                        ((ImageView) view).setImageResource(imageResourceId);
                    }
                }
            }
        } catch (RuntimeException e) {
            Logger.e("ViewWrapper", "Something went wrong while applying an image to the view", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * corner_radius is in dp, scaled by the system display density; 8 at density 2.0 gives 16 px.
     * The background is replaced even when neither key is set, which leaves an uncolored
     * rectangle.
     */
    public final void applyGroupStyle(ViewGroup view, JsonObject styleJSONObject) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);

        if(styleJSONObject.has("corner_radius")) {
            int radius = 0;
            JsonElement jsonElement = styleJSONObject.get("corner_radius");
            radius = (int)(jsonElement.getAsInt() * Resources.getSystem().getDisplayMetrics().density);
            drawable.setCornerRadius(radius);
        }

        if(styleJSONObject.has("background_color")) {
            String hexBackgroundColor = "#FFFFFFFF";
            // dark_background_color counts only when background_color is also present; on its own
            // it is ignored.
            if (isDarkModeEnabled() && styleJSONObject.has("dark_background_color")) {
                hexBackgroundColor = styleJSONObject.get("dark_background_color").getAsString();
            } else {
                hexBackgroundColor = styleJSONObject.get("background_color").getAsString();
            }
            drawable.setColor(Color.parseColor(hexBackgroundColor));
        }

        view.setBackground(drawable);
    }

    /**
     * Tints only the indeterminate drawable. dark_progress_bar_color is read only when
     * progress_bar_color is present.
     */
    public final void applyProgressBarStyle(ProgressBar view, JsonObject styleJSONObject) {
        if(styleJSONObject.has("progress_bar_color")) {
            String hexProgressBarColor = "#FFD3D3D3";
            if (isDarkModeEnabled() && styleJSONObject.has("dark_progress_bar_color")) {
                hexProgressBarColor = styleJSONObject.get("dark_progress_bar_color").getAsString();
            } else {
                hexProgressBarColor = styleJSONObject.get("progress_bar_color").getAsString();
            }
            view.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(hexProgressBarColor)));
        }
    }

    /**
     * Used for every TextView, including Button, EditText and Switch. It builds a rectangle
     * background with radius, enabled and disabled colors and a border, sets text color and
     * gravity, and tints a Switch's thumb and track.
     */
    public final void applyTextStyle(TextView view, JsonObject styleJSONObject) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);

        if(styleJSONObject.has("corner_radius")) {
            int radius = 0;
            JsonElement jsonElement = styleJSONObject.get("corner_radius");
            radius = (int)(jsonElement.getAsInt() * Resources.getSystem().getDisplayMetrics().density);
            drawable.setCornerRadius(radius);
        }

        if(styleJSONObject.has("background_color")) {
            String hexEnableColor = "#FFFFFFFF";
            if (isDarkModeEnabled() && styleJSONObject.has("dark_background_color")) {
                hexEnableColor = styleJSONObject.get("dark_background_color").getAsString();
            } else {
                hexEnableColor = styleJSONObject.get("background_color").getAsString();
            }
            // disable_color has no dark variant and defaults to the enabled color, so without it
            // both states look the same.
            String hexDisableColor = hexEnableColor;
            if(styleJSONObject.has("disable_color")) {
                hexDisableColor = styleJSONObject.get("disable_color").getAsString();
            }

            // ColorStateList takes the first row that matches: enabled views match the first row
            // and all others the second.
            int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled},
            };
            int[] colors = new int[]{
                Color.parseColor(hexEnableColor), // enable
                Color.parseColor(hexDisableColor) // disable
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            drawable.setColor(colorStateList);
        }

        if(styleJSONObject.has("text_color")) {
            String hexValue = "#FFFFFFFF";
            if (isDarkModeEnabled() && styleJSONObject.has("dark_text_color")) {
                hexValue = styleJSONObject.get("dark_text_color").getAsString();
            } else {
                hexValue = styleJSONObject.get("text_color").getAsString();
            }

            view.setTextColor(Color.parseColor(hexValue));
        }

        // border_size is in dp like the radius; border_color defaults to #FF888888.
        if(styleJSONObject.has("border_size")) {
            int borderWidth = 0;
            JsonElement jsonElement = styleJSONObject.get("border_size");
            borderWidth = (int)(jsonElement.getAsInt() * Resources.getSystem().getDisplayMetrics().density);
            String borderColor = "#FF888888";
            if(styleJSONObject.has("border_color")) {
                borderColor = styleJSONObject.get("border_color").getAsString();
            }
            drawable.setStroke(borderWidth, Color.parseColor(borderColor));
        }

        if(styleJSONObject.has("text_alignment")) {
            int alignment = Gravity.NO_GRAVITY;

            String value = styleJSONObject.get("text_alignment").getAsString();
            // An unknown value leaves gravity as it was. Left and right map to start and end, so
            // they flip in right-to-left layouts.
            switch (value) {
                case "center": alignment = Gravity.CENTER; break;
                case "left": alignment = Gravity.START | Gravity.CENTER_VERTICAL; break;
                case "right": alignment = Gravity.END | Gravity.CENTER_VERTICAL; break;
            }

            if (alignment != Gravity.NO_GRAVITY) {
                view.setGravity(alignment);
            }
        }

        // Each tint needs both of its keys, and with one alone nothing is tinted. Here enable
        // means checked, not enabled.
        if(view instanceof Switch) {
            Switch mySwitch = (Switch)view;

            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked},
                    new int[]{-android.R.attr.state_checked}
            };

            // thumb color
            if(styleJSONObject.has("thumb_enable_color") && styleJSONObject.has("thumb_disable_color")) {
                int[] color = new int[]{
                        Color.parseColor(styleJSONObject.get("thumb_enable_color").getAsString()), // enable
                        Color.parseColor(styleJSONObject.get("thumb_disable_color").getAsString()) // disable
                };
                ColorStateList colorStateList = new ColorStateList(states, color);
                mySwitch.getThumbDrawable().setTintList(colorStateList);
            }

            // track color
            if(styleJSONObject.has("track_enable_color") && styleJSONObject.has("track_disable_color")) {
                int[] color = new int[]{
                        Color.parseColor(styleJSONObject.get("track_enable_color").getAsString()), // enable
                        Color.parseColor(styleJSONObject.get("track_disable_color").getAsString()) // disable
                };
                ColorStateList colorStateList = new ColorStateList(states, color);
                mySwitch.getTrackDrawable().setTintList(colorStateList);
            }
        }

        view.setBackground(drawable);
    }

    /**
     * Each call starts a new thread. The decoded bitmap is posted back to the UI thread through
     * View.post. The view must be an ImageView, or the cast fails inside the thread and is only
     * logged.
     */
    public void downloadImage(View view, String urlImage) {
        Thread thread = new Thread(() -> {
            java.net.HttpURLConnection connection = null;
            try {
                // A non-HTTP URL fails this cast and, like network errors, is only logged.
                connection = (java.net.HttpURLConnection) new java.net.URL(urlImage).openConnection();
                connection.setDoInput(true);
                connection.connect();
                try (InputStream inputStream = connection.getInputStream()) {
                    ImageView imageView = (ImageView) view;
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    imageView.post(() -> imageView.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                Logger.e("ViewWrapper", "Error downloading image: " + e.getMessage());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
        thread.start();
    }

    /**
     * The view tag must be a String or null, because it is cast before Tag parses it.
     */
    public final void applyConfig(JsonWrapper jsonConfig) {
        View current = view;

        Tag currentTag = new Tag((String) current.getTag());

        JsonWrapper jsonLevelConfig = jsonConfig.getLevel(currentTag.getValue(JsonWrapper.Key.level));
        if(jsonLevelConfig != null) {
            // in case level name is available use it instead of parameter
            jsonConfig = jsonLevelConfig;
        }

        // Lookups here use searchUp. Styles go to the first class that matches: TextView,
        // including Button, EditText and Switch, before ViewGroup before ProgressBar, so a view
        // gets at most one style.
        JsonElement result = jsonConfig.searchUp(JsonWrapper.Key.styles.name(), currentTag.getValue(JsonWrapper.Key.styles));
        if (result != null) {
            JsonObject jsonObject = result.getAsJsonObject();
            // A color string that Color.parseColor rejects is logged and stops the rest of that
            // style, and whatever was already set stays.
            try {
                if(current instanceof TextView) {
                    applyTextStyle((TextView)current, jsonObject);
                } else {
                    if (current instanceof ViewGroup) {
                        applyGroupStyle((ViewGroup)current, jsonObject);
                    } else {
                        if(current instanceof  ProgressBar) {
                            applyProgressBarStyle((ProgressBar)current, jsonObject);
                        }
                    }
                }
            } catch (JsonSyntaxException | IllegalArgumentException e) {
                Logger.e("ViewWrapper", "Something went wrong while applying JSON styles to the views", e);
            }
        }

        result = jsonConfig.searchUp(JsonWrapper.Key.strings.name(), currentTag.getValue(JsonWrapper.Key.strings));
        if (result != null) {
            String resultText = result.getAsString();

            // EditText is a TextView, so it is tested first and receives the text as a hint
            // instead.
            if (current instanceof EditText) {
                ((EditText) current).setHint(resultText);
            } else {
                if (current instanceof TextView) {
                    ((TextView) current).setText(resultText);
                }
            }
        }

        String keyImg = JsonWrapper.Key.images.name();
        String valKeyImg = currentTag.getValue(JsonWrapper.Key.images);
        result = jsonConfig.searchUp(keyImg, valKeyImg);
        if (result != null) {
            // The dark variant prefixes the tag's image key, so logo also tries dark_logo, and
            // that variant wins only in night mode.
            JsonElement result2 = jsonConfig.searchUp(keyImg, "dark_" + valKeyImg);
            if(isDarkModeEnabled() && result2 != null) {
                applyImage(current, result2.getAsString());
            } else {
                applyImage(current, result.getAsString());
            }
        }
        
        // Children are styled after their parent, each with the level chosen here, so that level
        // covers the subtree unless a child names its own.
        if (current instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) current;
            for (int indexSubview = 0; indexSubview < group.getChildCount(); indexSubview++) {
                new ViewWrapper(group.getChildAt(indexSubview)).applyConfig(jsonConfig);
            }
        }
    }

    /**
     * True only when the night bits of the view's configuration say yes; an undefined night mode
     * counts as light.
     */
    public boolean isDarkModeEnabled() {
        int nightModeFlags = view.getContext().getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Starts from the shared wrapper, which is built from the default asset on first use. Call
     * this on the UI thread, since it changes views.
     */
    public void onShow() {
        Context context = view.getContext();
        if(UiConfig.getJsonWrapper(context)!=null) {
            applyConfig(UiConfig.getJsonWrapper(context));
        }
    }
}
