package com.norrora.mobsmutantmcpemod.view;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.c0;

public final class privacypolice extends AppCompatActivity {
    public c0 binding;
    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c0 inflated = c0.d(this.getLayoutInflater());
        this.binding = inflated;
        // The root view is shown before the web view is taken from the binding.
        setContentView((LinearLayout) inflated.c);
        inflated = this.binding;
        if (inflated == null) {
            com.bumptech.glide.load.data.mediastore.a.t("binding");
            throw null;
        }

        WebView view = (WebView) inflated.d_3;
        com.bumptech.glide.load.data.mediastore.a.i(view, "binding.webviewPrivacy");
        this.webView = view;

        // JavaScript is turned on before the page loads, so scripts in the bundled page run.
        WebSettings settings = view.getSettings();
        com.bumptech.glide.load.data.mediastore.a.i(settings, "webView.settings");
        settings.setJavaScriptEnabled(true);
        view = this.webView;
        if (view == null) {
            com.bumptech.glide.load.data.mediastore.a.t("webView");
            throw null;
        }

        view.loadUrl("file:///android_asset/police.html");
    }
}
