/*
 * Immutable slider entry that pairs a name with an image URL, both empty by default.
 */
package ir.valvilix.data.model

data class SliderItemImage(
    val name: String = "",
    val imageUrl: String = ""
)
