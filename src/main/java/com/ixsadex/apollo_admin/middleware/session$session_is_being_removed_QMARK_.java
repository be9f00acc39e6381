/*
 * Tells an explicit :session nil apart from a response that simply lacks :session.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** True when the response sets :session to nil. */
public final class session$session_is_being_removed_QMARK_ extends AFunction {
    static final Keyword SESSION = RT.keyword(null, "session");

    public Object invoke(Object response) {
        // contains is needed because get returns nil in both cases; a nil response gives false.
        return RT.booleanCast(RT.contains(response, SESSION)) && RT.get(response, SESSION) == null;
    }
}
