/*
 * An empty final class with no members.
 */
package app.network;

public final class Placeholder {
}
