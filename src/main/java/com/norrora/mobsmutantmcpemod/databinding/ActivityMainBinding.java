/*
 * Inflates activity_main, whose root element must be a DrawerLayout, and holds its toolbar, tabs,
 * pager, banner container and navigation view.
 */
package com.norrora.mobsmutantmcpemod.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.norrora.mobsmutantmcpemod.R;

/** Views of activity_main. */
public final class ActivityMainBinding {
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;
    public final TabLayout tabs;
    public final ViewPager viewPager;
    public final FrameLayout bannerContainer;
    public final NavigationView navView;

    /**
     * The drawer layout is itself the root, so getRoot and the drawerLayout field return the same
     * object.
     */
    private ActivityMainBinding(DrawerLayout root) {
        drawerLayout = root;
        toolbar = root.findViewById(R.id.toolbar);
        tabs = root.findViewById(R.id.tabs);
        viewPager = root.findViewById(R.id.view_pager);
        bannerContainer = root.findViewById(R.id.banner_container);
        navView = root.findViewById(R.id.nav_view);
    }

    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root element is not a DrawerLayout.
        // No parent is given, so the tree stays detached until the caller attaches it.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
