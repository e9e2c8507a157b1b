/*
 * Inflates a view binding, writes the five step texts into it and turns the image view's
 * background into a frame animation, then appends more frames to it in code. onCreateView must run
 * first so that onViewCreated finds the binding, and onDestroyView drops the binding again. Each
 * appended frame gets the same duration: the requested total in milliseconds divided by 43. The
 * animation is exposed through rocketAnimation and the image through loadingImage. Nothing in this
 * class starts the animation.
 */
package app.loading

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import app.databinding.LoadingStepsBinding
import app.util2.setHtmlText

/**
 * Shows five loading step texts next to a frame animation; the added frames share the given duration in seconds.
 * The defaults let the fragment manager rebuild it after a rotation, without its texts; the self-diagnosis
 * screen, rebuilt too, adds a new one with them.
 */
class LoadingStepsFragment(
  private var textStep1: String = "",
  private var textStep2: String = "",
  private var textStep3: String = "",
  private var textStep4: String = "",
  private var textStep5: String = "",
  private var durationSeconds: Int = 0
) : Fragment() {
  
  /**
   * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
   * has a view; that is why every read uses ?.
   */
  private var binding: LoadingStepsBinding? = null
  /**
   * Holds the image view whose background is the animation; onDestroyView does not clear it, so
   * after that it can still refer to the old view.
   */
  var loadingImage: ImageView? = null
    private set
  /**
   * This is the image view's own background drawable, so frames added to it change what that view
   * shows; reading it before onViewCreated assigns it throws UninitializedPropertyAccessException.
   */
  lateinit var rocketAnimation: AnimationDrawable

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The cast below requires DrawableIds.steps5_loading to be an animation drawable, or it throws
    // ClassCastException; frames are later added to the drawable read back from the view, not to a
    // separate copy.
    loadingImage = binding?.loadingImageview?.also {
      it.setBackgroundResource(DrawableIds.steps5_loading)
      val background = it.background
      rocketAnimation = background as AnimationDrawable
    }
    binding?.apply {
      loadingTextview1?.setHtmlText(textStep1)
      loadingTextview2?.setHtmlText(textStep2)
      loadingTextview3?.setHtmlText(textStep3)
      loadingTextview4?.setHtmlText(textStep4)
      loadingTextview5?.setHtmlText(textStep5)
    }
    // The division is integer division: with durationSeconds = 10, durationMs is 10000 and each
    // frame lasts 10000 / 43 = 232 ms; with the default 0, every added frame gets 0 ms.
    val durationMs = durationSeconds * 1_000
    val frameDuration = durationMs / 43
    // Without an attached context no frames are appended, and the animation keeps only the frames
    // from the resource; each getDrawable result is forced non-null, so a missing drawable throws
    // NullPointerException.
    this.context?.let {
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading25, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading35, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading45, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading55, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading65, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading75, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading85, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading95, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading105, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading115, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading_circle_2_half, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading_circle_2_full, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading155, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading165, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading175, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading185, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading195, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading205, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading215, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading225, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading235, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading_circle_3_half, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading_circle_3_full, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading275, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading285, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading295, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading305, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading315, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading325, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading335, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading345, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading355, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading_circle_4_half, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading_circle_4_full, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading395, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading405, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading415, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading425, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading435, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading445, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading455, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading465, null)!!, frameDuration)
      // These two frames end the list, so they are the last frames shown in each pass; whether the
      // animation then repeats depends on the drawable's oneShot setting.
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading_circle_5_half, null)!!, frameDuration)
      rocketAnimation.addFrame(ResourcesCompat.getDrawable(it.resources, DrawableIds.steps5_loading_circle_5_full, null)!!, frameDuration)
    }
  }

  /**
   * The binding is created here because onViewCreated runs after this method and reads the views
   * from it; attachToParent is false because the fragment manager adds the returned root itself.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = LoadingStepsBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  /**
   * Dropping the binding lets the destroyed view hierarchy be garbage-collected while the fragment
   * instance itself lives on, for example on the back stack.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }
}
