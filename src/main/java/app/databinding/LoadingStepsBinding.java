package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quaroro.netapp.R;

/**
 * The five-step loading view (fragment_five_steps_loading): the step animation and the five step
 * texts. Every view is optional, so a layout without one of them still binds.
 */
public final class LoadingStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final ImageView loadingImageview;

  @Nullable
  public final TextView loadingTextview1;

  @Nullable
  public final TextView loadingTextview2;

  @Nullable
  public final TextView loadingTextview3;

  @Nullable
  public final TextView loadingTextview4;

  @Nullable
  public final TextView loadingTextview5;

  private LoadingStepsBinding(@NonNull LinearLayout rootView, @Nullable ImageView loadingImageview,
      @Nullable TextView loadingTextview1, @Nullable TextView loadingTextview2,
      @Nullable TextView loadingTextview3, @Nullable TextView loadingTextview4,
      @Nullable TextView loadingTextview5) {
    this.rootView = rootView;
    this.loadingImageview = loadingImageview;
    this.loadingTextview1 = loadingTextview1;
    this.loadingTextview2 = loadingTextview2;
    this.loadingTextview3 = loadingTextview3;
    this.loadingTextview4 = loadingTextview4;
    this.loadingTextview5 = loadingTextview5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_five_steps_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingStepsBinding bind(@NonNull View rootView) {
    return new LoadingStepsBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.rocket_image),
        rootView.findViewById(R.id.loading_textview_1),
        rootView.findViewById(R.id.loading_textview_2),
        rootView.findViewById(R.id.loading_textview_3),
        rootView.findViewById(R.id.loading_textview_4),
        rootView.findViewById(R.id.loading_textview_5));
  }
}
