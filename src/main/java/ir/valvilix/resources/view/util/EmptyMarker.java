/*
 * Declares a public interface with no members and no behavior.
 */
package ir.valvilix.resources.view.util;

public interface EmptyMarker {}
