/*
 * On each resource update for the detail screen, sets the toolbar title to the resource's name and
 * replaces the pager adapter's images with the resource's images.
 */
package com.norrora.mobsmutantmcpemod.view;

import androidx.appcompat.widget.Toolbar;

import com.norrora.mobsmutantmcpemod.model.Resource;
import com.norrora.mobsmutantmcpemod.view.adapter.ImagePagerAdapter;

import java.util.List;

public final class ResourceObserver<T> implements androidx.lifecycle.Observer {

    public final Detailendtrikijo detail;

    @Override
    public void onChanged(Object value) {
        Resource it = (Resource) value;
        Toolbar toolbar = Detailendtrikijo.getBinding(this.detail).toolbar;
        String name = it.getName();
        toolbar.setTitle(name);
        ImagePagerAdapter adapter = (ImagePagerAdapter) this.detail.getPagerAdapter();
        List<String> images = it.getImages();
        List<String> adapterImages = adapter.images;
        // Clearing and then adding keeps the same list object the adapter reads, and
        // notifyDataSetChanged then redraws every page.
        adapterImages.clear();
        adapterImages.addAll(images);
        adapter.notifyDataSetChanged();
    }

    public ResourceObserver(Detailendtrikijo detail) {
        this.detail = detail;
    }
}
