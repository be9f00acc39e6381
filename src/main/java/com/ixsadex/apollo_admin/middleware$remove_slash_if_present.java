/*
 * Helper for wrap-strip-trailing-slash, which calls it once for :uri and once for :path-info.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** r with the key path ks set to uri less its trailing slash, where uri is longer than "/". */
public final class middleware$remove_slash_if_present extends AFunction {
    static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");

    public Object invoke(Object uri, Object r, Object ks) {
        String u = (String) uri;
        // Nil and "/" on its own are left as they are. "/users/" becomes "/users", while
        // "/users//" loses only one slash.
        if (u != null && u.length() > 1 && u.endsWith("/")) {
            return ((IFn) ASSOC_IN.getRawRoot()).invoke(r, ks, u.substring(0, u.length() - 1));
        }
        return r;
    }
}
