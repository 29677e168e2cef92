// Stand-in for com.rx2androidnetworking.Rx2AndroidNetworking (Rx2 Android Networking, not on Maven
// Central): only the GET the splash screen calls; its request parts are app.net.* and app.http.*.
package com.rx2androidnetworking;

import app.net.GetRequestBuilder;

public class Rx2AndroidNetworking {
    public static GetRequestBuilder get(String url) {
        return new GetRequestBuilder(url);
    }
}
