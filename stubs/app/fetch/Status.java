// Stand-in for the Fetch2 download engine (not on Maven Central): Status, in the ordinal order the
// adapters switch on.
package app.fetch;

public enum Status {
    NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Status fromValue(int value) {
            return values()[value];
        }
    }
}
