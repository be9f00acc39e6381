/*
 * Outermost layer, so the status it logs is the one the client receives, after preflights, 500s
 * and 404s have been settled.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.logging.Logger;

/** Simple request logging: one INFO line with the method, the uri and the response status. */
public final class middleware$wrap_logging extends AFunction {
    static final Logger LOG = Logger.getLogger("com.ixsadex.apollo-admin.middleware");
    static final Keyword REQUEST_METHOD = RT.keyword(null, "request-method");
    static final Keyword URI = RT.keyword(null, "uri");
    static final Keyword STATUS = RT.keyword(null, "status");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                // The line is written only after the handler returns; an exception that escapes
                // the inner layers skips it.
                Object response = ((IFn) handler).invoke(request);
                // A GET to /users/ answered with 200 logs "GET /users/ 200", because this layer
                // sees the uri before slash stripping.
                LOG.info(((Keyword) RT.get(request, REQUEST_METHOD)).getName().toUpperCase() + " "
                        + RT.get(request, URI) + " " + RT.get(response, STATUS));
                return response;
            }
        };
    }
}
