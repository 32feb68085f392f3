/*
 * The default setImageType ignores its argument, so implementing it is optional.
 */
package picker

/** A form that picks images of several kinds; the kind is set before the picker opens. */
interface ImageTypeCallback {
    fun setImageType(imageType: Int) {}
}
