/*
 * Enumerates three image kinds, each mapped to an integer from 0 to 2.
 */
package ir.valvilix.resources.view.util

enum class ImageType(val value: Int) {
    Drawable(0),
    Png(1),
    BitMap(2)
}
