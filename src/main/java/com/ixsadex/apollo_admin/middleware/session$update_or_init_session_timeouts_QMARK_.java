/*
 * Gate used by handle-response-timeouts to decide whether a response gets fresh deadlines.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * True when the response keeps a session: it sets one (init, or new attributes), or the request's
 * session is still in the store (update). A nil response or a removed session gets no deadlines.
 */
public final class session$update_or_init_session_timeouts_QMARK_ extends AFunction {
    static final String NS = "com.ixsadex.apollo-admin.middleware.session";
    static final Var SESSION_IS_BEING_REMOVED = RT.var(NS, "session-is-being-removed?");
    static final Var REQUEST_HAS_SESSION = RT.var(NS, "request-has-session");
    static final Var COOKIE_NAME = RT.var(NS, "cookie-name");
    static final Var GET_IN = RT.var("clojure.core", "get-in");
    static final Var READ_SESSION = RT.var("ring.middleware.session.store", "read-session");
    static final Keyword SESSION = RT.keyword(null, "session");
    static final Keyword COOKIES = RT.keyword(null, "cookies");
    static final Keyword VALUE = RT.keyword(null, "value");

    public Object invoke(Object request, Object response, Object store) {
        // The removal check comes first, because a removal also contains :session and would
        // otherwise pass the next test.
        if (response == null || RT.booleanCast(((IFn) SESSION_IS_BEING_REMOVED.getRawRoot()).invoke(response))) {
            return false;
        }
        // Any response that sets :session gets deadlines, including a first login that has no
        // cookie yet.
        if (RT.booleanCast(RT.contains(response, SESSION))) {
            return true;
        }
        // When the response has no :session, the request's cookie must still name a stored
        // session. A cookie for a session that is already gone gets no deadlines, so nothing is
        // written back.
        return RT.booleanCast(((IFn) REQUEST_HAS_SESSION.getRawRoot()).invoke(request))
                && ((IFn) READ_SESSION.getRawRoot()).invoke(store, ((IFn) GET_IN.getRawRoot()).invoke(request,
                        RT.vector(COOKIES, COOKIE_NAME.getRawRoot(), VALUE))) != null;
    }
}
