/*
 * Records the session namespace as loaded, so a later require of it, such as the one in the
 * middleware namespace, does not load it again.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds the namespace to clojure.core/*loaded-libs*, inside the loader's transaction. */
public final class session$fn__12389 extends AFunction {
    static final Var COMMUTE = RT.var("clojure.core", "commute");
    static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
    static final Var CONJ = RT.var("clojure.core", "conj");
    static final Symbol NS = Symbol.intern("com.ixsadex.apollo-admin.middleware.session");

    public Object invoke() {
        // commute keeps this step retryable inside the loading transaction, and conj on a set
        // makes repeated calls harmless.
        return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), NS);
    }
}
