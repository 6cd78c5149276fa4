package com.norrora.mobsmutantmcpemod.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrora.mobsmutantmcpemod.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * Shows one image from the ARG_IMAGE argument.
 */
public final class ResourceImageFragment extends androidx.fragment.app.n {

	public androidx.appcompat.widget.n binding;

	@Override
	public View M(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// The layout is inflated without a parent, so its root layout params are not applied. The
		// root must be an ImageView or the cast below fails.
		View view = inflater.inflate(R.layout.resource_image_item, (ViewGroup) null, false);
		Objects.requireNonNull(view, "rootView");

		ImageView imageView = (ImageView) view;
		binding = new androidx.appcompat.widget.n(imageView, imageView);

		return (ImageView) imageView;

	}

	@Override
	public void W(@NotNull View view, @Nullable Bundle savedInstanceState) {

		Bundle arguments = this.h_3;
		String image;
		// Missing arguments or a missing ARG_IMAGE key fall back to an empty string, so the load
		// call never receives null.
		if (arguments == null || (image = arguments.getString("ARG_IMAGE")) == null) {
			image = "";
		}

		com.bumptech.glide.i requestManager = com.bumptech.glide.b.c(this.k()).g(this);
		com.bumptech.glide.request.a request = new com.bumptech.glide.h<>(requestManager.b, requestManager, Drawable.class, requestManager.c).B(image);
		com.bumptech.glide.h builder = (com.bumptech.glide.h) request.q(com.bumptech.glide.load.resource.bitmap.k.c,
				new com.bumptech.glide.load.resource.bitmap.h());
		// Depends on the binding set in M, so M must have run before this.
		builder.A((ImageView) binding.d);

	}

}
