// Stand-in for the Fetch2 download engine (not on Maven Central): NetworkType.
package c0.i.a;

public enum s {
    GLOBAL_OFF, ALL, WIFI_ONLY, UNMETERED
}
