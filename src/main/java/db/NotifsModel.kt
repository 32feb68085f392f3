/*
 * Implementers must supply onNotifsUpdated; setImageType does nothing unless overridden.
 */
package db

/**
 * A form that picks images of several kinds (the kind is set before the picker opens) and hears
 * when the notifications list changed.
 */
interface NotifsModel {
    fun setImageType(imageType: Int) {}

    fun onNotifsUpdated()
}
