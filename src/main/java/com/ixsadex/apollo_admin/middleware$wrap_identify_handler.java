/*
 * Wraps the handler that exec-handler built and tags each of its responses with the context's
 * :name.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Names the context's handler in the X-Handler header of its response; nil stays nil. */
public final class middleware$wrap_identify_handler extends AFunction {
    static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword NAME = RT.keyword(null, "name");

    public Object invoke(Object handler, Object context) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object response = ((IFn) handler).invoke(request);
                // Returning nil untouched lets wrap-not-found, the next layer out, turn it into a
                // 404 without an X-Handler header.
                if (response == null) {
                    return null;
                }
                // assoc-in creates the :headers map when the response lacks one; a missing :name
                // gives the header a nil value.
                return ((IFn) ASSOC_IN.getRawRoot()).invoke(response, RT.vector(HEADERS, "X-Handler"), RT.get(context, NAME));
            }
        };
    }
}
