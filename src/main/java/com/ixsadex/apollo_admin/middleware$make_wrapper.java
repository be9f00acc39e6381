/*
 * Builds the full Ring handler for one context map by wrapping exec-handler from the inside out,
 * so each later wrapper becomes an outer layer. A request passes through logging, CORS, exception
 * handling, slash stripping and sessions before it reaches the handler. The response then returns
 * through the same layers in reverse order.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Wraps the `handler-fn` with a middleware fn stack. Logging is outermost, so it shows the final
 * status, and CORS sits outside the exception handler, so a 500 still gets its CORS headers.
 */
public final class middleware$make_wrapper extends AFunction {
    static final String NS = "com.ixsadex.apollo-admin.middleware";
    static final Var EXEC_HANDLER = RT.var(NS, "exec-handler");
    static final Var WRAP_IDENTIFY_HANDLER = RT.var(NS, "wrap-identify-handler");
    static final Var WRAP_NOT_FOUND = RT.var(NS, "wrap-not-found");
    static final Var WRAP_REQUEST_RESPONSE = RT.var(NS, "wrap-request-response");
    static final Var ENSURE_RESPONSE_HEADERS = RT.var(NS, "ensure-response-headers");
    static final Var WRAP_SESSION = RT.var("com.ixsadex.apollo-admin.middleware.session", "wrap-session");
    static final Var WRAP_STRIP_TRAILING_SLASH = RT.var(NS, "wrap-strip-trailing-slash");
    static final Var WRAP_EXCEPTIONS = RT.var(NS, "wrap-exceptions");
    static final Var WRAP_CORS = RT.var(NS, "wrap-cors");
    static final Var WRAP_LOGGING = RT.var(NS, "wrap-logging");

    public Object invoke(Object context) {
        Object h = ((IFn) EXEC_HANDLER.getRawRoot()).invoke(context);
        // X-Handler is added only to real responses, because wrap-not-found sits outside this
        // layer and builds the 404 itself.
        h = ((IFn) WRAP_IDENTIFY_HANDLER.getRawRoot()).invoke(h, context);
        h = ((IFn) WRAP_NOT_FOUND.getRawRoot()).invoke(h);
        // This layer sits outside wrap-not-found, so ensure-response-headers always receives a
        // response, including the 404.
        h = ((IFn) WRAP_REQUEST_RESPONSE.getRawRoot()).invoke(h, ENSURE_RESPONSE_HEADERS.getRawRoot());
        // The context also serves as the session options, so its :store, if it has one, selects
        // the session store.
        h = ((IFn) WRAP_SESSION.getRawRoot()).invoke(h, context);
        // Stripping happens outside the session layer, so both the session middleware and the
        // handler see the uri without its trailing slash.
        h = ((IFn) WRAP_STRIP_TRAILING_SLASH.getRawRoot()).invoke(h);
        h = ((IFn) WRAP_EXCEPTIONS.getRawRoot()).invoke(h);
        h = ((IFn) WRAP_CORS.getRawRoot()).invoke(h);
        return ((IFn) WRAP_LOGGING.getRawRoot()).invoke(h);
    }
}
