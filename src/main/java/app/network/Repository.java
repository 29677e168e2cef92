/*
 * Gives every Repository instance its own Placeholder, created along with the repository.
 */
package app.network;

public final class Repository {
    /**
     * Each repository creates its own Placeholder, and the final field is never reassigned.
     */
    public final Placeholder placeholder = new Placeholder();
}
