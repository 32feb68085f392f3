/*
 * Declares an open, empty BaseDrawable subclass for other classes to extend.
 */
package app.iconics.animation

open class ColorFilterDrawable
	: BaseDrawable() {}
