package com.bumptech.glide;

/** Stand-in for Glide's RequestManager: load takes a drawable id, a file path or a URL. */
public final class RequestManager {
    public RequestBuilder load(Object model) {
        return new RequestBuilder(model);
    }
}
