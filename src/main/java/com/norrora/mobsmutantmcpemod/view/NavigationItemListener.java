/*
 * Routes taps in the main activity's navigation drawer to actions. Depending on the item, it
 * finishes the activity, opens the privacypolice, term or search screen, opens the app's store
 * page, or shares a store link through a chooser. It reaches the drawer through the activity's
 * binding and starts every screen from the held activity.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.norrora.mobsmutantmcpemod.R;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drawer menu handler: every tap unchecks the item and closes the drawers before
 * acting, and the method always returns true.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    @Override
    public final boolean onNavigationItemSelected(MenuItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.setChecked(false);
        ((DrawerLayout) MainActivity.getBinding(this.activity).drawerLayout).closeDrawers();
        switch (it.getItemId()) {
            case R.id.exit:
                // Finishes only this activity; other activities in the task are not touched.
                this.activity.finish();
                break;
            case R.id.police:
                this.activity.startActivity(new Intent(this.activity, privacypolice.class));
                break;
            case R.id.rate:
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
                break;
            case R.id.search:
                Activity context = this.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, SearchActivitytrikijo.class));
                break;
            case R.id.share:
                // The message is the app name, then the share text as argument 1 and the store
                // link as argument 2, each after a space.
                String string = this.activity.getString(R.string.share);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.share)");
                String text = this.activity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(text, "packageName");
                // This link is built with https, unlike the one in the rate case.
                String link = "https://play.google.com/store/apps/details?id=" + text;
                text = this.activity.getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.app_name)");
                Object[] args = new Object[]{string, link};
                // With app name "A" and share text "S", the message is "A S " followed by the
                // link.
                String message = text + String.format(" %1$s %2$s", Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(this, *args)");
                Intent mIntent = new Intent();
                mIntent.setAction(Intent.ACTION_SEND);
                mIntent.putExtra(Intent.EXTRA_TEXT, message);
                mIntent.setType("text/plain");
                // A null chooser title leaves the system's default title in place.
                Intent shareIntent = Intent.createChooser(mIntent, (CharSequence) null);
                this.activity.startActivity(shareIntent);
                break;
            case R.id.term:
                // Unknown item ids leave the switch with only the uncheck and the closing done.
                this.activity.startActivity(new Intent(this.activity, term.class));
        }

        return true;
    }

    public NavigationItemListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    public final MainActivity activity;

}
