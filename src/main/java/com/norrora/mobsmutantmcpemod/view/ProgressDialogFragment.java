/*
 * A dialog fragment that shows the progress layout and cannot be dismissed by the user, so it
 * closes only when code dismisses it.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrora.mobsmutantmcpemod.R;
import com.norrora.mobsmutantmcpemod.databinding.ProgressDialogLayoutBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressDialogFragment extends androidx.fragment.app.DialogFragment {

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent, so the root is not attached here.
        ProgressDialogLayoutBinding binding = ProgressDialogLayoutBinding.inflate(inflater, (ViewGroup)null, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {

        // Both the fragment flag and the already created dialog are set, so neither a back press
        // nor an outside touch dismisses it.
        setCancelable(false);

        Dialog dialog = this.getDialog();

        if(dialog != null) {

            dialog.setCancelable(false);

        }
    }

}
