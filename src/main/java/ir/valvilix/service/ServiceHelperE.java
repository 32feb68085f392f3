/*
 * Empty final class with no members.
 */
package ir.valvilix.service;

public final class ServiceHelperE {
}
