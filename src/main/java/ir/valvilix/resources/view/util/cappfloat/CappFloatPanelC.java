/*
 * Empty final class with no members.
 */
package ir.valvilix.resources.view.util.cappfloat;

public final class CappFloatPanelC {
}
