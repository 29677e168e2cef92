// Stand-in for the Fetch2 download engine (not on Maven Central): Error, why a download failed.
package app.fetch;

/**
 * Three values only; the library's enum has many more error kinds.
 */
public enum Error {
    NONE, UNKNOWN, REQUEST_DOES_NOT_EXIST
}
