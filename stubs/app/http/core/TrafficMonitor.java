// Stand-in for the bandwidth sampler of Android Networking that app.net.CallObservable feeds; the
// stand-in keeps no samples.
package app.http.core;

public class TrafficMonitor {
    private static final TrafficMonitor instance = new TrafficMonitor();

    public static TrafficMonitor getInstance() {
        return instance;
    }

    public void record(long bytes, long timeInMillis) {
    }
}
