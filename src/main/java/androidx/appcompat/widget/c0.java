package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;

import com.norrora.mobsmutantmcpemod.R;

/**
 * This app's view holder for activity_web_page (the privacy and terms pages): c is the root
 * LinearLayout, d_3 the WebView.
 */
public final class c0 {
    public final View c;
    public final View d_3;

    private c0(View root) {
        c = root;
        d_3 = root.findViewById(R.id.webview_privacy);
    }

    public static c0 d(LayoutInflater inflater) {
        return new c0(inflater.inflate(R.layout.activity_web_page, null, false));
    }
}
