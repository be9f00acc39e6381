/*
 * Records the middleware namespace symbol as loaded, so later require calls treat it as already
 * present and do not load it again.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds the namespace to clojure.core/*loaded-libs*, inside the loader's transaction. */
public final class middleware$fn__12770 extends AFunction {
    static final Var COMMUTE = RT.var("clojure.core", "commute");
    static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
    static final Var CONJ = RT.var("clojure.core", "conj");
    static final Symbol NS = Symbol.intern("com.ixsadex.apollo-admin.middleware");

    public Object invoke() {
        // commute applies conj to the ref's current set, so this step can be retried inside the
        // transaction without losing other additions.
        return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), NS);
    }
}
