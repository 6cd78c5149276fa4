/*
 * Inflates progress_dialog_layout and exposes only its root.
 */
package com.norrora.mobsmutantmcpemod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrora.mobsmutantmcpemod.R;

/** The root of progress_dialog_layout. */
public final class ProgressDialogLayoutBinding {
    private final View root;

    private ProgressDialogLayoutBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static ProgressDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The flags pass straight to LayoutInflater. With attachToParent true, inflate returns the
        // parent, so getRoot then yields the parent rather than the layout's own root.
        return new ProgressDialogLayoutBinding(inflater.inflate(R.layout.progress_dialog_layout, parent, attachToParent));
    }
}
