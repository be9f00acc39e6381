/*
 * Placed just outside wrap-identify-handler, so it acts only when the handler answers nil.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** A nil response becomes a 404. */
public final class middleware$wrap_not_found extends AFunction {
    static final Var NOT_FOUND = RT.var("ring.util.response", "not-found");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object response = ((IFn) handler).invoke(request);
                // not-found gives status 404 with the body "Not Found", and
                // ensure-response-headers later adds the plain-text Content-Type if the response
                // has none.
                return response != null ? response : ((IFn) NOT_FOUND.getRawRoot()).invoke("Not Found");
            }
        };
    }
}
