/*
 * Shows one resource image in a page: the view is a lone ImageView wrapped in its binding, and
 * Glide loads the string from the ARG_IMAGE argument into it with a center crop.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrora.mobsmutantmcpemod.R;
import com.norrora.mobsmutantmcpemod.databinding.ResourceImageItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class ResourceImageFragment extends androidx.fragment.app.Fragment {

	public ResourceImageItemBinding binding;

	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.resource_image_item, (ViewGroup) null, false);
		Objects.requireNonNull(view, "rootView");

		// The layout's root must be an ImageView, and any other root makes this cast throw.
		ImageView imageView = (ImageView) view;
		binding = new ResourceImageItemBinding(imageView);

		// The returned root is the same ImageView that the binding holds.
		return imageView;

	}

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {

		Bundle arguments = this.getArguments();
		String image;
		// Missing arguments or a missing key fall back to an empty string.
		if (arguments == null || (image = arguments.getString("ARG_IMAGE")) == null) {
			image = "";
		}

		// Depends on the binding set in onCreateView, so onCreateView must have run before this.
		com.bumptech.glide.Glide.with(this).load(image).centerCrop().into(binding.getRoot());

	}

}
