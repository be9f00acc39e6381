/*
 * Used both for real requests and by wrap-session-cleanup, which builds a stub request around each
 * stored key.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** True when the store holds the session that the request's cookie names, and neither deadline has passed. */
public final class session$request_session_is_valid_QMARK_ extends AFunction {
    static final String NS = "com.ixsadex.apollo-admin.middleware.session";
    static final Var COOKIE_NAME = RT.var(NS, "cookie-name");
    static final Var IDLE_TIMEOUT_KEY = RT.var(NS, "idle-timeout-key");
    static final Var GET_IN = RT.var("clojure.core", "get-in");
    static final Var READ_SESSION = RT.var("ring.middleware.session.store", "read-session");
    static final Keyword ABSOLUTE_TIMEOUT_KEY = RT.keyword("ring.middleware.session-timeout", "absolute-timeout");
    static final Keyword COOKIES = RT.keyword(null, "cookies");
    static final Keyword VALUE = RT.keyword(null, "value");

    public Object invoke(Object request, Object store) {
        // The key is the cookie's :value, the string under which the store keeps the session.
        Object key = ((IFn) GET_IN.getRawRoot()).invoke(request, RT.vector(COOKIES, COOKIE_NAME.getRawRoot(), VALUE));
        Object session = ((IFn) READ_SESSION.getRawRoot()).invoke(store, key);
        // Seconds, to match the deadlines written by handle-response-timeouts.
        long now = System.currentTimeMillis() / 1000;
        Object idle = RT.get(session, IDLE_TIMEOUT_KEY.getRawRoot());
        Object absolute = RT.get(session, ABSOLUTE_TIMEOUT_KEY);
        // Both deadlines must be numbers, so a session stored without them counts as invalid. The
        // comparisons are strict, so at now 5000 an idle deadline of 5000 has already expired.
        return session != null && idle instanceof Number && absolute instanceof Number
                && now < ((Number) idle).longValue() && now < ((Number) absolute).longValue();
    }
}
