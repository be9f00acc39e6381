/*
 * Builds the session stack from the inside out. A request meets cleanup first, then Ring's session
 * layer, cookie removal, timeouts and attribute merging, and only then the handler.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Sessions under the cookie cookie-name in (:store opts), or in the namespace's shared memory
 * store, with idle and absolute timeouts, attributes merged, and the cookie expired on removal.
 */
public final class session$wrap_session extends AFunction {
    static final String NS = "com.ixsadex.apollo-admin.middleware.session";
    static final Var SESSION_MEMORY_STORE = RT.var(NS, "session-memory-store");
    static final Var WRAP_SET_SESSION_ATTRIBUTES = RT.var(NS, "wrap-set-session-attributes");
    static final Var WRAP_SESSION_TIMEOUTS = RT.var(NS, "wrap-session-timeouts");
    static final Var WRAP_COOKIE_REMOVAL = RT.var(NS, "wrap-cookie-removal");
    static final Var WRAP_INIT_SESSION_MEMORY_STORE = RT.var(NS, "wrap-init-session-memory-store");
    static final Var WRAP_SESSION_CLEANUP = RT.var(NS, "wrap-session-cleanup");
    static final Keyword STORE = RT.keyword(null, "store");

    public Object invoke(Object handler, Object opts) {
        // A nil or absent :store falls back to the shared store, so every wrapper built without
        // one shares the same sessions.
        if (RT.get(opts, STORE) == null) {
            opts = RT.assoc(opts, STORE, SESSION_MEMORY_STORE.getRawRoot());
        }
        Object h = ((IFn) WRAP_SET_SESSION_ATTRIBUTES.getRawRoot()).invoke(handler);
        // Timeouts sit outside attribute merging, so the deadlines are added to the already merged
        // session.
        h = ((IFn) WRAP_SESSION_TIMEOUTS.getRawRoot()).invoke(h, opts);
        h = ((IFn) WRAP_COOKIE_REMOVAL.getRawRoot()).invoke(h);
        // Ring's layer sits outside the timeouts, so the request already carries :session when
        // deadlines are applied, and Ring writes the session that carries them.
        h = ((IFn) WRAP_INIT_SESSION_MEMORY_STORE.getRawRoot()).invoke(h, opts);
        // Cleanup runs outermost, before Ring reads the session, so an expired session is removed
        // from a memory store before this request looks it up.
        return ((IFn) WRAP_SESSION_CLEANUP.getRawRoot()).invoke(h, opts);
    }
}
