// Stand-in for the Fetch2 download engine (not on Maven Central): NetworkType, the networks a
// download may use.
package app.fetch;

public enum NetworkType {
    /**
     * Fetch2 gives these a value field of -1, 0, 1 and 2; here there is only the ordinal.
     */
    GLOBAL_OFF, ALL, WIFI_ONLY, UNMETERED
}
