/*
 * Sits between CORS and the rest of the stack, so the fallback 500 it builds still passes back
 * through wrap-cors and wrap-logging.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.logging.Level;
import java.util.logging.Logger;

/** An exception thrown inside is logged and answered with a 500 that does not show it. */
public final class middleware$wrap_exceptions extends AFunction {
    static final Logger LOG = Logger.getLogger("com.ixsadex.apollo-admin.middleware");
    static final Keyword URI = RT.keyword(null, "uri");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword BODY = RT.keyword(null, "body");

    public Object invoke(Object h) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) h).invoke(request);
                } catch (Exception e) {
                    // The uri and the stack trace go only to the log, at SEVERE.
                    LOG.log(Level.SEVERE, "Request to " + RT.get(request, URI) + " failed", e);
                    // The 500 is a fresh map, so no header that the failed handler might have set
                    // reaches the client.
                    return RT.map(STATUS, 500L,
                            HEADERS, RT.map("Content-Type", "text/plain; charset=utf-8"),
                            BODY, "Internal Server Error");
                }
            }
        };
    }
}
