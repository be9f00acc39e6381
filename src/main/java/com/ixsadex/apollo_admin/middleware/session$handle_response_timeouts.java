/*
 * Final step of wrap-session-timeouts, which passes it either the handler's response or the
 * timeout response, never both. Deadlines are Unix times in seconds, kept in the session map under
 * idle-timeout-key and the absolute-timeout keyword. request-session-is-valid? later compares them
 * against the clock.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Gives the timeout response where there is one; else puts the deadlines on the response's
 * session: the idle one now + idle-timeout (kept as it was on no-session-refresh), the absolute
 * one now + abs-timeout when the session starts, never moved after.
 */
public final class session$handle_response_timeouts extends AFunction {
    static final String NS = "com.ixsadex.apollo-admin.middleware.session";
    static final Var UPDATE_OR_INIT = RT.var(NS, "update-or-init-session-timeouts?");
    static final Var IDLE_TIMEOUT = RT.var(NS, "idle-timeout");
    static final Var ABS_TIMEOUT = RT.var(NS, "abs-timeout");
    static final Var IDLE_TIMEOUT_KEY = RT.var(NS, "idle-timeout-key");
    static final Keyword ABSOLUTE_TIMEOUT_KEY = RT.keyword("ring.middleware.session-timeout", "absolute-timeout");
    static final Keyword SESSION = RT.keyword(null, "session");

    public Object invoke(Object request, Object noSessionRefresh, Object response, Object timeoutResponse, Object store) {
        if (timeoutResponse != null) {
            return timeoutResponse;
        }
        // Nil responses, removals, and requests with neither a newly set session nor a stored one
        // are returned unchanged.
        if (!RT.booleanCast(((IFn) UPDATE_OR_INIT.getRawRoot()).invoke(request, response, store))) {
            return response;
        }
        // A response that sets :session takes precedence. Otherwise the request's session is
        // rewritten with the new deadlines, and placing it on the response makes Ring write it
        // back to the store.
        Object session = RT.booleanCast(RT.contains(response, SESSION)) ? RT.get(response, SESSION) : RT.get(request, SESSION);
        long now = System.currentTimeMillis() / 1000;
        Object idleKey = IDLE_TIMEOUT_KEY.getRawRoot();
        Object idle = RT.get(session, idleKey);
        // With X-No-Session-Refresh the stored idle deadline is kept, so polling does not keep a
        // session alive. A session that has no idle deadline yet gets one anyway.
        if (!RT.booleanCast(noSessionRefresh) || idle == null) {
            idle = Numbers.add(now, IDLE_TIMEOUT.getRawRoot());
        }
        Object absolute = RT.get(session, ABSOLUTE_TIMEOUT_KEY);
        // For example, at now 1000 with abs-timeout 3600, a new session gets an absolute deadline
        // of 4600, which stays the same on every later response.
        if (absolute == null) {
            absolute = Numbers.add(now, ABS_TIMEOUT.getRawRoot());
        }
        return RT.assoc(response, SESSION, RT.assoc(RT.assoc(session, idleKey, idle), ABSOLUTE_TIMEOUT_KEY, absolute));
    }
}
