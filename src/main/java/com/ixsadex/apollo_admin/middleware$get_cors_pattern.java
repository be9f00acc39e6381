/*
 * Reads the environment on every call; wrap-cors calls it once for each stack it builds.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

/** The allowed origins: the regex in CORS_PATTERN, else any http(s) localhost origin. */
public final class middleware$get_cors_pattern extends AFunction {
    public Object invoke() {
        String pattern = System.getenv("CORS_PATTERN");
        return Pattern.compile(pattern != null ? pattern : "https?://localhost(:\\d+)?");
    }
}
