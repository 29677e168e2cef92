// Stand-in for the Fetch2 download engine (not on Maven Central): Error.
package c0.i.a;

public enum h {
    NONE, UNKNOWN, REQUEST_DOES_NOT_EXIST
}
