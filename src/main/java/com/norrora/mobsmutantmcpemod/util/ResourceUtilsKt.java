/*
 * Helpers around resources and views: mapping a nullable Boolean to a view visibility, showing
 * short toasts at the top of the screen, taking a resource's file extension, and converting
 * between the raw DTO, Resource and ResourceProperties models. Two arrays list the extensions for
 * package files and for archives.
 */
package com.norrora.mobsmutantmcpemod.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norrora.mobsmutantmcpemod.model.RawResourceDto;
import com.norrora.mobsmutantmcpemod.model.Resource;
import com.norrora.mobsmutantmcpemod.model.ResourceProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ResourceUtilsKt {

    public static final int toVisibility(@Nullable Boolean visibility) {
        // Null and false both map to GONE, so a missing flag hides the view without leaving its
        // space.
        return visibility != null && visibility.booleanValue() ? View.VISIBLE : View.GONE;
    }

    @NotNull
    public static final String getClassTag(@NotNull Object $this$classTag) {

        // Simple name only, without the package, so a String receiver gives String.
        return $this$classTag.getClass().getSimpleName();

    }

    @NotNull
    public static final String getFileExtension(@NotNull Resource $this$fileExtension) {

        // Only the first file is read, and an empty file list makes get(0) throw.
        CharSequence fileName = $this$fileExtension.getFiles().get(0);
        String[] delimiters = { "." };
        String delimiter = delimiters[0];
        List parts;
        if (delimiter.length() != 0) {
            parts = StringsKt.split(fileName, new String[] { delimiter }, false, 0);
        } else {
            // Empty delimiter: split by the ranges found in the text
            parts = StringsKt.split(fileName, delimiters, false, 0);
        }
        // The last dot-separated part is the extension: map.mcworld splits into map and mcworld
        // and returns mcworld, while a name with no dot comes back whole.
        return (String) CollectionsKt.last(parts);

    }

    public static final void setVisibilityAndInvoke(@Nullable View $this$visibilityAndInvoke, boolean visibility, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {

        if($this$visibilityAndInvoke != null) $this$visibilityAndInvoke.setVisibility(toVisibility(visibility));
        // The view may be null, but the callback still runs whenever visibility is true.
        if(visibility) callback.invoke();

    }

    public static final void showToast(@NotNull Activity $this$showToast, @Nullable String message) {

        Toast toast = Toast.makeText($this$showToast, message, Toast.LENGTH_SHORT);
        // Zero offsets pin the toast to the top edge instead of its default bottom position.
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();

    }

    public static final void showFragmentToast(@NotNull Fragment $this$showToast, @Nullable String message) {

        // Same short, top-gravity toast as showToast, using the context returned by requireContext().
        Toast toast = Toast.makeText($this$showToast.requireContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();

    }

    @NotNull
    public static final Resource toResource(@NotNull RawResourceDto $this$toResource) {

        // The eleven DTO fields are passed positionally in constructor order. Swapping two
        // same-typed fields compiles but mixes up the data. The last two arguments do not come
        // from the DTO.
        return new Resource($this$toResource.getImages(), $this$toResource.getUpdatedAt(), $this$toResource.getUserId(), $this$toResource.getRewarded(), $this$toResource.getName(), $this$toResource.getFiles(), $this$toResource.getCreatedAt(), $this$toResource.getId(), $this$toResource.getCategory(), $this$toResource.getVersion(), $this$toResource.getDesc(), null, 0);

    }

    @NotNull
    public static final ResourceProperties toResourceProperties(@NotNull Resource $this$toResourceProperty) {

        // Only id, category and rewarded come from the resource, and both trailing booleans start
        // false on each new properties object.
        return new ResourceProperties($this$toResourceProperty.getId(), $this$toResourceProperty.getCategory(), $this$toResourceProperty.getRewarded(), false, false);

    }

    /**
     * Extension names are lowercase and have no leading dot.
     */
    public static final String[] packageExtensions = new String[] { "mcpack", "modpkg", "mcaddon", "mcworld" };

    public static final String[] archiveExtensions = new String[] { "zip", "rar" };

}
