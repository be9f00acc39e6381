/*
 * Checks only that the cookie is present; whether it names a live session is left to
 * request-session-is-valid?.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** True when the request carries the session cookie. */
public final class session$request_has_session extends AFunction {
    static final Var COOKIE_NAME = RT.var("com.ixsadex.apollo-admin.middleware.session", "cookie-name");
    static final Var GET_IN = RT.var("clojure.core", "get-in");
    static final Keyword COOKIES = RT.keyword(null, "cookies");

    public Object invoke(Object request) {
        // Ring's parsed :cookies map is keyed by cookie name, so a missing cookie gives nil and
        // therefore false.
        return ((IFn) GET_IN.getRawRoot()).invoke(request, RT.vector(COOKIES, COOKIE_NAME.getRawRoot())) != null;
    }
}
