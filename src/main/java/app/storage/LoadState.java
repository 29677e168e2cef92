/*
 * Names the three states a load can be in.
 */
package app.storage;

public enum LoadState {
    SUCCESS,
    ERROR,
    LOADING
}
