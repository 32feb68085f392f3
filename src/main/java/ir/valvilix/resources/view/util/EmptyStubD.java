/*
 * Declares an empty final class; nothing is defined inside it.
 */
package ir.valvilix.resources.view.util;

public final class EmptyStubD {}
