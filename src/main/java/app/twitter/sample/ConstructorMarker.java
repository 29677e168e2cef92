package app.twitter.sample;

import e0.q.c.g;

/**
 * The constructor argument is ignored, and the instance holds no state.
 */
public final class ConstructorMarker {
    public ConstructorMarker(g gVar) {
    }
}
