// Stand-in for the Render animation library (render.animations): Render plays an animation made by
// Attention or Bounce, which are real property animations (ObjectAnimator in an AnimatorSet) on the view.
package render.animations

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

class Render(context: Context) {
    private val duration = context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
    private var animation: AnimatorSet? = null

    fun setAnimation(animation: AnimatorSet) {
        this.animation = animation
    }

    fun start() {
        animation?.apply {
            duration = this@Render.duration
            start()
        }
    }
}

private fun together(view: View, vararg values: Pair<String, FloatArray>) = AnimatorSet().apply {
    playTogether(values.map { (property, steps) -> ObjectAnimator.ofFloat(view, property, *steps) })
}

object Attention {
    fun RuberBand(view: View) = together(
        view,
        "scaleX" to floatArrayOf(1f, 1.25f, 0.75f, 1.15f, 0.95f, 1.05f, 1f),
        "scaleY" to floatArrayOf(1f, 0.75f, 1.25f, 0.85f, 1.05f, 0.95f, 1f)
    )
}

object Bounce {
    fun In(view: View) = together(
        view,
        "alpha" to floatArrayOf(0f, 1f, 1f, 1f),
        "scaleX" to floatArrayOf(0.3f, 1.05f, 0.9f, 1f),
        "scaleY" to floatArrayOf(0.3f, 1.05f, 0.9f, 1f)
    )
}
