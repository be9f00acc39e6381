/*
 * Finishes each response, called by wrap-request-response with the request and the handler's
 * response. A response that already names a Content-Type is returned untouched; any other one is
 * given plain UTF-8 text.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The response leaves with a :headers map, and a plain-text Content-Type where it had none. */
public final class middleware$ensure_response_headers extends AFunction {
    static final Var GET_HEADER = RT.var("ring.util.response", "get-header");
    static final Var CONTENT_TYPE = RT.var("ring.util.response", "content-type");

    public Object invoke(Object req, Object res) {
        // A nil from get-header means the response has no Content-Type yet.
        if (((IFn) GET_HEADER.getRawRoot()).invoke(res, "Content-Type") != null) {
            return res;
        }
        return ((IFn) CONTENT_TYPE.getRawRoot()).invoke(res, "text/plain; charset=utf-8");
    }
}
