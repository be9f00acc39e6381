/*
 * Innermost step of the stack that make-wrapper builds: given the context map, it returns a
 * one-argument Ring handler.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** The handler that calls the context's :handler-fn with the request. */
public final class middleware$exec_handler extends AFunction {
    static final Keyword HANDLER_FN = RT.keyword(null, "handler-fn");

    public Object invoke(Object context) {
        return new AFunction() {
            public Object invoke(Object request) {
                // The :handler-fn is looked up again on every request, so the context must hold an
                // IFn under that key.
                return ((IFn) RT.get(context, HANDLER_FN)).invoke(request);
            }
        };
    }
}
