/*
 * Holds a process-wide map from an animation tag to a processor class, plus a default animation
 * style that callers can change.
 */
package app.iconics.animation

import android.annotation.SuppressLint

import app.iconics.style.AnimationStyle

import com.mikepenz.iconics.animation.IconicsAnimationProcessor

import java.util.HashMap

@SuppressLint("StaticFieldLeak")
object AnimationProcessorRegistry
{
	@JvmField
	val TAG: String = AnimationProcessorRegistry::class.java.simpleName

	private val processorClasses = HashMap<String, Class<out IconicsAnimationProcessor>>()

	@JvmField
	var defaultStyle: AnimationStyle = AnimationStyle.DEFAULT

	@JvmStatic
	fun register(processor: IconicsAnimationProcessor)
	{
		// Stores the processor's class rather than the instance; registering a second processor
		// with the same tag replaces the first.
		processorClasses[processor.animationTag] = processor::class.java
	}
}
