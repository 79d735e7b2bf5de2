/*
 * Shows and hides a frame layout by playing one of two animations loaded from resources. The view
 * inflates its content and starts invisible. The show animation makes it visible as soon as it
 * starts. The hide animation keeps it visible while it runs and makes it invisible only when it
 * ends. Each time the view is attached, its size is forced to a fixed square dimension.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

/**
 * View that plays one animation to show itself and another one to hide itself.
 */
class ConsumeAnimatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Loaded once in init and replayed on every startShow call, so each replay uses the same
     * listener.
     */
    private val showAnimation: Animation
    private val hideAnimation: Animation

    init {
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.animated_view_show)
        showAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.animated_view_hide)
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Visibility is forced on so the hide animation can be seen even if the view was
                // already invisible.
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        ContentInflater.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(R.drawable.animated_view_background)
        // Clips the inflated children to the outline of the background set just above.
        clipToOutline = true
        // Nothing is drawn until startShow runs.
        visibility = View.INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Replaces any width and height from the parent, so the view is always this many pixels on
        // each side.
        val size = context.resources.getDimensionPixelSize(R.dimen.animated_view_size)
        val params = layoutParams as ViewGroup.LayoutParams
        params.width = size
        params.height = size
        layoutParams = params
    }

    fun startShow() {
        startAnimation(showAnimation)
    }

    fun startHide() {
        startAnimation(hideAnimation)
    }
}
