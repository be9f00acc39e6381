/*
 * Rewrites the request before passing it on, so every inner layer, including sessions and the
 * handler, routes on the path without its trailing slash.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** If the requested url has a trailing slash, remove it (from :uri and :path-info). */
public final class middleware$wrap_strip_trailing_slash extends AFunction {
    static final Var REMOVE_SLASH = RT.var("com.ixsadex.apollo-admin.middleware", "remove-slash-if-present");
    static final Keyword URI = RT.keyword(null, "uri");
    static final Keyword PATH_INFO = RT.keyword(null, "path-info");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                IFn removeSlash = (IFn) REMOVE_SLASH.getRawRoot();
                // Both checks read the original request, but each one writes into the result of
                // the step before it, so both keys can change.
                Object r = removeSlash.invoke(RT.get(request, URI), request, RT.vector(URI));
                // A request without :path-info passes through unchanged here, because
                // remove-slash-if-present ignores nil.
                r = removeSlash.invoke(RT.get(request, PATH_INFO), r, RT.vector(PATH_INFO));
                return ((IFn) handler).invoke(r);
            }
        };
    }
}
