/*
 * Screen that inflates the same web-page layout as privacypolice and shows a different bundled
 * HTML asset, with JavaScript enabled. It stores the binding and the WebView in fields and reads
 * them back, so both null checks always pass here.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import com.norrora.mobsmutantmcpemod.databinding.ActivityWebPageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class term extends AppCompatActivity {
    public ActivityWebPageBinding binding;
    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebPageBinding inflated = ActivityWebPageBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        inflated = this.binding;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // This reuses the webviewPrivacy view from the shared layout; only the asset path below
        // differs from privacypolice.
        WebView view = inflated.webviewPrivacy;
        Intrinsics.checkNotNullExpressionValue(view, "binding.webviewPrivacy");
        this.webView = view;

        WebSettings settings = view.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        // JavaScript is switched on before the page loads, so its scripts run from the start.
        settings.setJavaScriptEnabled(true);
        view = this.webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }

        view.loadUrl("file:///android_asset/terms.html");
    }
}
