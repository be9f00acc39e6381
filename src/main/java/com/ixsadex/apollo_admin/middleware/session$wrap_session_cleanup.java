/*
 * Outermost session layer built by wrap-session. The store is taken from opts once, when the
 * wrapper is built. Each request then scans the whole memory store before the handler runs, so the
 * cost grows with the number of stored sessions.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Reflector;
import clojure.lang.Var;

import java.util.Map;

/** With a memory store, each request first drops the sessions past either deadline from it. */
public final class session$wrap_session_cleanup extends AFunction {
    static final String NS = "com.ixsadex.apollo-admin.middleware.session";
    static final Var REQUEST_SESSION_IS_VALID = RT.var(NS, "request-session-is-valid?");
    static final Var COOKIE_NAME = RT.var(NS, "cookie-name");
    static final Var DELETE_SESSION = RT.var("ring.middleware.session.store", "delete-session");
    static final Class MEMORY_STORE = RT.classForName("ring.middleware.session.memory.MemoryStore");
    static final Keyword STORE = RT.keyword(null, "store");
    static final Keyword COOKIES = RT.keyword(null, "cookies");
    static final Keyword VALUE = RT.keyword(null, "value");

    public Object invoke(Object handler, Object opts) {
        Object store = RT.get(opts, STORE);
        return new AFunction() {
            public Object invoke(Object request) {
                // Any other kind of store is left alone, and the request goes straight through.
                if (MEMORY_STORE.isInstance(store)) {
                    // The session map is read from the store's session_map field by reflection and
                    // dereferenced, so that field must hold something that derefs to a map keyed
                    // by session key.
                    Map sessions = (Map) ((IDeref) Reflector.getInstanceField(store, "session_map")).deref();
                    for (Object key : sessions.keySet()) {
                        // A stub request that carries only the cookie lets
                        // request-session-is-valid? be reused unchanged, so a stored session that
                        // lacks either deadline is deleted as well.
                        Object keyRequest = RT.map(COOKIES, RT.map(COOKIE_NAME.getRawRoot(), RT.map(VALUE, key)));
                        if (!RT.booleanCast(((IFn) REQUEST_SESSION_IS_VALID.getRawRoot()).invoke(keyRequest, store))) {
                            ((IFn) DELETE_SESSION.getRawRoot()).invoke(store, key);
                        }
                    }
                }
                // The handler always runs afterwards, whatever was deleted.
                return ((IFn) handler).invoke(request);
            }
        };
    }
}
