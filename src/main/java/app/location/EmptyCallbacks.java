/*
 * Implements fused.LocationApi without adding any members of its own.
 */
package app.location;

public final class EmptyCallbacks implements fused.LocationApi {
}
