package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrora.mobsmutantmcpemod.R;

/**
 * The app's view holder for an ad card in the list (item_ad_card); ad views go into the CardView c.
 */
public final class k0 {
    public final View a;
    public final View c;

    private k0(View root) {
        a = root;
        c = root.findViewById(R.id.ad_card);
    }

    public static k0 a(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.item_ad_card, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new k0(root);
    }
}
