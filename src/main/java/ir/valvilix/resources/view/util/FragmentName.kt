/*
 * Enumerates two fragment kinds, each tied to a fixed integer value.
 */
package ir.valvilix.resources.view.util

enum class FragmentName(val value: Int) {
    defualt(1),
    GetTurnFragment(2);

}
