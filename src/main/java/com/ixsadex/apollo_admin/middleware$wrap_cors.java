/*
 * CORS layer placed by make-wrapper. The origin pattern is compiled once, when the wrapper is
 * built, and each request's Origin header is then matched against it in full. A matching preflight
 * never reaches the inner handler; any other matching request gets the allow headers merged into
 * the handler's response.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * For an allowed Origin, answers a preflight at once and adds the allow headers to any other
 * response. Other requests pass unchanged.
 */
public final class middleware$wrap_cors extends AFunction {
    static final Var GET_CORS_PATTERN = RT.var("com.ixsadex.apollo-admin.middleware", "get-cors-pattern");
    static final Var UPDATE = RT.var("clojure.core", "update");
    static final Var MERGE = RT.var("clojure.core", "merge");
    static final Keyword REQUEST_METHOD = RT.keyword(null, "request-method");
    static final Keyword OPTIONS = RT.keyword(null, "options");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword BODY = RT.keyword(null, "body");

    public Object invoke(Object handler) {
        // Read only once here, so a change to CORS_PATTERN takes effect only for stacks built
        // after the change.
        Pattern pattern = (Pattern) ((IFn) GET_CORS_PATTERN.getRawRoot()).invoke();
        return new AFunction() {
            public Object invoke(Object request) {
                Object headers = RT.get(request, HEADERS);
                // Ring gives header names in lower case, which is why the lookup uses "origin".
                String origin = (String) RT.get(headers, "origin");
                if (origin == null || !pattern.matcher(origin).matches()) {
                    return ((IFn) handler).invoke(request);
                }
                // The request's own origin is echoed back instead of a wildcard, because browsers
                // reject a wildcard when credentials are allowed.
                Object allow = RT.map("Access-Control-Allow-Origin", origin,
                        "Access-Control-Allow-Credentials", "true");
                // Only an OPTIONS request that also carries Access-Control-Request-Method counts
                // as a preflight; a plain OPTIONS request goes to the handler.
                if (RT.get(request, REQUEST_METHOD) == OPTIONS
                        && RT.get(headers, "access-control-request-method") != null) {
                    return RT.map(STATUS, 200L, BODY, "", HEADERS, RT.assoc(RT.assoc(allow,
                            "Access-Control-Allow-Methods", "GET, POST, PUT, PATCH, DELETE, OPTIONS"),
                            "Access-Control-Allow-Headers", "Authorization, Content-Type, X-No-Session-Refresh"));
                }
                // merge keeps the handler's own headers, and the allow headers override any header
                // with the same name.
                return ((IFn) UPDATE.getRawRoot()).invoke(((IFn) handler).invoke(request), HEADERS, MERGE.getRawRoot(), allow);
            }
        };
    }
}
