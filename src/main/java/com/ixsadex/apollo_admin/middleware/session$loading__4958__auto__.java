/*
 * Runs first when the session namespace loads, making Ring's session middleware, memory store and
 * store functions available to the vars referenced in this namespace.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form's loading step: refers clojure.core and requires Ring's session namespaces. */
public final class session$loading__4958__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        // require resolves namespaces through this class's loader while the binding holds.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) REQUIRE.getRawRoot()).invoke(Symbol.intern("ring.middleware.session"),
                    Symbol.intern("ring.middleware.session.memory"), Symbol.intern("ring.middleware.session.store"));
        } finally {
            // The binding is always popped, even when a require throws.
            Var.popThreadBindings();
        }
    }
}
