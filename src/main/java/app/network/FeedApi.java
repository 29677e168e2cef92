package app.network;

import c0.g.d.q;

import d0.a.e;

import h0.x1.f;
import h0.x1.i;
import h0.x1.y;

public interface FeedApi {

    /**
     * The second and third arguments are bound under the names "Cookie" and "User-Agent".
     */
    @f
    e<q> fetchFeed(@y String str, @i("Cookie") String str2, @i("User-Agent") String str3);
}
