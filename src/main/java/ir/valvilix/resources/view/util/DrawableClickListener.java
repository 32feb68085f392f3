/*
 * Callback with the side that was tapped; CustomEditTextDrawbleClicked only ever sends LEFT or
 * RIGHT.
 */
package ir.valvilix.resources.view.util;

/** Hears a tap on one of a CustomEditTextDrawbleClicked's compound drawables. */
public interface DrawableClickListener {

    enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT }

    void onClick(DrawablePosition target);
}
