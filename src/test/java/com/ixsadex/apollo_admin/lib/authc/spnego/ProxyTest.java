/*
 * Checks that proxy, when evaluated in the spnego namespace, yields classes with fixed names that
 * Class.forName can load, and that those proxies dispatch to their Clojure method maps.
 * evalInSpnego binds *ns* so each form's symbols and defs resolve in that namespace; the second
 * test relies on this to define a var and read it back. Methods without a mapping throw
 * UnsupportedOperationException.
 */
package com.ixsadex.apollo_admin.lib.authc.spnego;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

class ProxyTest {
    /**
     * Shared prefix of the proxy class names; each test appends the interface part and suffix
     * exactly as written.
     */
    static final String PACKAGE = "com.ixsadex.apollo_admin.lib.authc.spnego.proxy$java.lang.";

    // Evaluates a form as code of the spnego namespace, where proxy loads the class of its name
    // from the classpath (the project's), or else generates one under that name.
    static Object evalInSpnego(String form) {
        // create-ns returns the namespace, creating it first when it does not exist yet.
        Object ns = Clojure.var("clojure.core", "create-ns").invoke(Clojure.read("com.ixsadex.apollo-admin.lib.authc.spnego"));
        // Binding *ns* makes def and unqualified symbols in the evaluated form land in this
        // namespace; the matching pop in finally restores the previous binding even if eval
        // throws.
        Var.pushThreadBindings(RT.map(RT.CURRENT_NS, ns));
        try {
            // refer-clojure is run first so that core names such as proxy and fn resolve in a
            // freshly created namespace.
            return Clojure.var("clojure.core", "eval").invoke(Clojure.read("(do (clojure.core/refer-clojure) " + form + ")"));
        } finally {
            Var.popThreadBindings();
        }
    }

    @Test
    void requestProxyIsTheProjectsClassAndCallsItsMappedFunctions() throws Exception {
        HttpServletRequest request = (HttpServletRequest) evalInSpnego(
                "(proxy [javax.servlet.http.HttpServletRequest] [] (getHeader [name] (str \"header:\" name)))");
        // assertSame requires the proxy's class to be exactly the class loaded under this name.
        assertSame(Class.forName(PACKAGE + "Object$HttpServletRequest$556ec0d5"), request.getClass());
        assertEquals("header:Authorization", request.getHeader("Authorization"));
        UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class, request::getRequestURI);
        // An unmapped method throws with the method's own name as the message.
        assertEquals("getRequestURI", e.getMessage());
    }

    @Test
    void responseProxyIsTheProjectsClassAndUpdatesItsMappings() throws Exception {
        // def returns the Var, and deref gives the very ArrayList that the proxy methods below
        // append to.
        List<?> calls = (List<?>) ((Var) evalInSpnego("(def calls (java.util.ArrayList.))")).deref();
        HttpServletResponse response = (HttpServletResponse) evalInSpnego(
                "(proxy [javax.servlet.http.HttpServletResponse] []"
                + " (setStatus [status] (.add calls [:status status]))"
                + " (setContentType [type] (.add calls [:type type])))");
        assertSame(Class.forName(PACKAGE + "Object$HttpServletResponse$d548ddbc"), response.getClass());
        response.setStatus(401);
        IFn update = Clojure.var("clojure.core", "update-proxy");
        // update-proxy replaces only the setStatus mapping, and the new fn takes the proxy as its
        // first argument. The recorded calls are therefore [:status 401] before the update, [:new
        // 200] after it, and an unchanged [:type "text/plain"].
        update.invoke(response, RT.map("setStatus", evalInSpnego("(fn [this status] (.add calls [:new status]))")));
        response.setStatus(200);
        response.setContentType("text/plain");
        assertEquals(List.of(RT.vector(Clojure.read(":status"), 401), RT.vector(Clojure.read(":new"), 200),
                RT.vector(Clojure.read(":type"), "text/plain")), calls);
        assertThrows(UnsupportedOperationException.class, () -> response.sendRedirect("/"));
    }
}
