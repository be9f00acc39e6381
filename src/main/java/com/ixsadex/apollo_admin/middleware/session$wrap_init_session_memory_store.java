/*
 * Applied by wrap-session outside the cookie-removal, timeout and attribute layers, so Ring reads
 * the session before those layers run and writes it after they finish.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Ring's session layer over the given store, under the cookie cookie-name. */
public final class session$wrap_init_session_memory_store extends AFunction {
    static final Var WRAP_SESSION = RT.var("ring.middleware.session", "wrap-session");
    static final Var COOKIE_NAME = RT.var("com.ixsadex.apollo-admin.middleware.session", "cookie-name");
    static final Keyword STORE = RT.keyword(null, "store");
    static final Keyword COOKIE_NAME_KEY = RT.keyword(null, "cookie-name");

    public Object invoke(Object handler, Object opts) {
        // Only :store is taken from opts. The cookie name always comes from the cookie-name var,
        // so any other cookie options in opts are ignored.
        return ((IFn) WRAP_SESSION.getRawRoot()).invoke(handler,
                RT.map(STORE, RT.get(opts, STORE), COOKIE_NAME_KEY, COOKIE_NAME.getRawRoot()));
    }
}
