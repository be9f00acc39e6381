/*
 * Innermost session layer, so the session it merges is the one that the timeouts and Ring's store
 * see.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** A response's :session is merged onto the request's session; :session nil stays a removal. */
public final class session$wrap_set_session_attributes extends AFunction {
    static final Var MERGE = RT.var("clojure.core", "merge");
    static final Keyword SESSION = RT.keyword(null, "session");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object response = ((IFn) handler).invoke(request);
                Object attributes = RT.get(response, SESSION);
                // A missing :session and :session nil both end here, so a removal reaches the
                // outer layers unchanged.
                if (attributes == null) {
                    return response;
                }
                // For example, a request session {:user 1} and a response :session {:theme "dark"}
                // give {:user 1, :theme "dark"}; on a clash, the response's keys win.
                return RT.assoc(response, SESSION, ((IFn) MERGE.getRawRoot()).invoke(RT.get(request, SESSION), attributes));
            }
        };
    }
}
