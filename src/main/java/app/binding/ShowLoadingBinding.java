/*
 * Wraps an already inflated loading layout. It offers bind but no inflate, so the caller must
 * create the root view some other way first. bind requires an ImageView and a FrameLayout below
 * the root and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quaroro.netapp.R;

/**
 * Class to bind the layout with the views
 */
public final class ShowLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imageLoader;
    @NonNull
    public final FrameLayout loadingRoot;

    public ShowLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageLoader,
            @NonNull FrameLayout loadingRoot) {
        this.rootView = rootView;
        this.imageLoader = imageLoader;
        this.loadingRoot = loadingRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a ConstraintLayout; the search skips the root itself, so an id set on the
     * root does not satisfy either lookup.
     */
    @NonNull
    public static ShowLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.image_loader;
            ImageView imageLoader = ViewBindings.findChildViewById(rootView, id);
            if (imageLoader == null) {
                break missingId;
            }

            // Checked after image_loader, so when both views are absent only image_loader is
            // reported.
            id = R.id.show_loading_root;
            FrameLayout loadingRoot = ViewBindings.findChildViewById(rootView, id);
            if (loadingRoot == null) {
                break missingId;
            }

            return new ShowLoadingBinding((ConstraintLayout) rootView, imageLoader, loadingRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
