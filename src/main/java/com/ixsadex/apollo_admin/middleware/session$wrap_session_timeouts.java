/*
 * Sits between cookie removal and attribute merging in wrap-session. Each request is checked
 * against the store taken from opts, and the handler runs only when the check passes.
 * handle-response-timeouts then either passes on TIMEOUT_RESPONSE or adds deadlines to the
 * response's session.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * A request whose session cookie names no valid session gets the timeout response and never
 * reaches the handler; any other response gets its session's deadlines.
 */
public final class session$wrap_session_timeouts extends AFunction {
    static final String NS = "com.ixsadex.apollo-admin.middleware.session";
    static final Var REQUEST_HAS_SESSION = RT.var(NS, "request-has-session");
    static final Var REQUEST_SESSION_IS_VALID = RT.var(NS, "request-session-is-valid?");
    static final Var HANDLE_RESPONSE_TIMEOUTS = RT.var(NS, "handle-response-timeouts");
    static final Keyword STORE = RT.keyword(null, "store");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword SESSION = RT.keyword(null, "session");
    // :session nil has Ring delete the session, and wrap-cookie-removal expire its cookie.
    static final Object TIMEOUT_RESPONSE = RT.map(STATUS, 401L,
            HEADERS, RT.map("Content-Type", "text/plain; charset=utf-8"),
            BODY, "Session expired", SESSION, null);

    public Object invoke(Object handler, Object opts) {
        Object store = RT.get(opts, STORE);
        return new AFunction() {
            public Object invoke(Object request) {
                // Any value of the X-No-Session-Refresh header counts; the name is in lower case,
                // as Ring gives header names.
                boolean noSessionRefresh = RT.get(RT.get(request, HEADERS), "x-no-session-refresh") != null;
                // A request with no cookie counts as valid, so anonymous requests reach the
                // handler. A cookie that names an expired, missing or deadline-less session does
                // not.
                boolean valid = !RT.booleanCast(((IFn) REQUEST_HAS_SESSION.getRawRoot()).invoke(request))
                        || RT.booleanCast(((IFn) REQUEST_SESSION_IS_VALID.getRawRoot()).invoke(request, store));
                // Exactly one of the response and the timeout response is non-nil. For example, an
                // expired cookie gives nil and the 401, which handle-response-timeouts returns as
                // it is.
                return ((IFn) HANDLE_RESPONSE_TIMEOUTS.getRawRoot()).invoke(request, noSessionRefresh,
                        valid ? ((IFn) handler).invoke(request) : null, valid ? null : TIMEOUT_RESPONSE, store);
            }
        };
    }
}
