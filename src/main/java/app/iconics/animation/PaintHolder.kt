/*
 * Declares an empty class whose type parameter is bounded to Paint subtypes.
 */
package app.iconics.animation

import android.graphics.Paint

class PaintHolder<T : Paint>
