/*
 * Holds one layout id, the row layout for a spinner's open dropdown list.
 */
package app.layouts;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    public static final int dropdownItem = app.R.layout.simple_spinner_dropdown_item;
}
