/*
 * Inflates activity_web_page and exposes its single WebView next to the root.
 */
package com.norrora.mobsmutantmcpemod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.norrora.mobsmutantmcpemod.R;

/** Views of activity_web_page (the privacy and terms pages). */
public final class ActivityWebPageBinding {
    private final View root;
    public final WebView webviewPrivacy;

    private ActivityWebPageBinding(View root) {
        this.root = root;
        // The field is null if the layout has no view with the webview_privacy id.
        webviewPrivacy = root.findViewById(R.id.webview_privacy);
    }

    public View getRoot() {
        return root;
    }

    /**
     * No parent is given, so the caller attaches the returned root.
     */
    public static ActivityWebPageBinding inflate(LayoutInflater inflater) {
        return new ActivityWebPageBinding(inflater.inflate(R.layout.activity_web_page, null, false));
    }
}
