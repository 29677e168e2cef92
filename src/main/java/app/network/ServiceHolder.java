package app.network;

public final class ServiceHolder {
    /**
     * Each holder creates its own Placeholder, and the final field is never reassigned.
     */
    public final Placeholder placeholder = new Placeholder();
}
