/*
 * Creates the default session store the first time the namespace loads.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce ^:private session-memory-store (memory-store)): the store every wrapper shares by default. */
public final class session$fn__12396 extends AFunction {
    static final Var SESSION_MEMORY_STORE = RT.var("com.ixsadex.apollo-admin.middleware.session", "session-memory-store");
    static final Var MEMORY_STORE = RT.var("ring.middleware.session.memory", "memory-store");

    public Object invoke() {
        // A root that is already bound means an earlier load created the store; a reload keeps
        // that store, so live sessions survive.
        if (SESSION_MEMORY_STORE.hasRoot()) {
            return null;
        }
        // Marks the var as private before its root is bound.
        SESSION_MEMORY_STORE.setMeta(RT.map(RT.keyword(null, "private"), Boolean.TRUE));
        // wrap-session falls back to this single store whenever its options carry no :store.
        SESSION_MEMORY_STORE.bindRoot(((IFn) MEMORY_STORE.getRawRoot()).invoke());
        return SESSION_MEMORY_STORE;
    }
}
