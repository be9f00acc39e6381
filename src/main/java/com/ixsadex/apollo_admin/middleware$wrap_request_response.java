/*
 * Lets a two-argument function post-process responses; make-wrapper uses it with
 * ensure-response-headers.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;

/** Gives (wrapper request response) for the handler's response. */
public final class middleware$wrap_request_response extends AFunction {
    public Object invoke(Object handler, Object wrapper) {
        return new AFunction() {
            public Object invoke(Object request) {
                // The handler runs first, and the wrapper then sees the same request that the
                // handler saw.
                return ((IFn) wrapper).invoke(request, ((IFn) handler).invoke(request));
            }
        };
    }
}
