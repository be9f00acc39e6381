/*
 * Sits inside Ring's session layer in wrap-session, so it sees the same :session nil that makes
 * Ring delete the stored session.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** A response that removes the session also expires the session cookie in the browser. */
public final class session$wrap_cookie_removal extends AFunction {
    static final String NS = "com.ixsadex.apollo-admin.middleware.session";
    static final Var SESSION_IS_BEING_REMOVED = RT.var(NS, "session-is-being-removed?");
    static final Var COOKIE_NAME = RT.var(NS, "cookie-name");
    static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");
    static final Keyword COOKIES = RT.keyword(null, "cookies");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword MAX_AGE = RT.keyword(null, "max-age");
    static final Keyword PATH = RT.keyword(null, "path");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object response = ((IFn) handler).invoke(request);
                // Any other response passes through untouched, including one with no :session key.
                if (!RT.booleanCast(((IFn) SESSION_IS_BEING_REMOVED.getRawRoot()).invoke(response))) {
                    return response;
                }
                // Value "" with max-age 0 tells the browser to drop the cookie at once. The path
                // must match the path of the cookie being replaced for the browser to overwrite
                // it.
                return ((IFn) ASSOC_IN.getRawRoot()).invoke(response, RT.vector(COOKIES, COOKIE_NAME.getRawRoot()),
                        RT.map(VALUE, "", MAX_AGE, 0L, PATH, "/"));
            }
        };
    }
}
