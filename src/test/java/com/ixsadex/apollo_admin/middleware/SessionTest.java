/*
 * Tests wrap-session from the session namespace against a Ring memory store backed by an atom the
 * test holds, so sessions can be seeded and inspected directly. Each test gets a new atom and
 * handler, and the inner app records the last request it saw. The app also logs in, sets a key or
 * logs out depending on the uri. Seeded sessions carry an idle deadline under the namespace's idle
 * key and an absolute deadline under ABSOLUTE, both in epoch seconds. The tests cover cookie issue
 * and expiry, timeout rejection, deadline refresh, merging and the sweep of expired entries.
 */
package com.ixsadex.apollo_admin.middleware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SessionTest {
    static final String NS = "com.ixsadex.apollo-admin.middleware.session";
    static final Object SESSION = Clojure.read(":session");
    static final Object ABSOLUTE = Clojure.read(":ring.middleware.session-timeout/absolute-timeout");
    static Object idleKey;
    static long idleTimeout;
    static long absTimeout;

    Object sessions;
    Object lastRequest;
    IFn handler;

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        // The key and both timeouts are read from the namespace, so the assertions follow whatever
        // values it configures.
        idleKey = RT.var(NS, "idle-timeout-key").deref();
        idleTimeout = (Long) RT.var(NS, "idle-timeout").deref();
        absTimeout = (Long) RT.var(NS, "abs-timeout").deref();
    }

    // wrap-session over a memory store whose atom the test holds, and a handler that logs in,
    // sets an attribute, logs out, or shows the session, by uri.
    @BeforeEach
    void wrap() {
        // A new atom per test keeps sessions from leaking between tests.
        sessions = Clojure.var("clojure.core", "atom").invoke(RT.map());
        Object store = Clojure.var("ring.middleware.session.memory", "memory-store").invoke(sessions);
        // An AFn subclass lets Clojure invoke this Java handler. lastRequest shows which session
        // reached the app, and it stays null when wrap-session rejects the request first.
        IFn app = new AFn() {
            public Object invoke(Object request) {
                lastRequest = request;
                Object uri = RT.get(request, Clojure.read(":uri"));
                Object response = RT.map(Clojure.read(":status"), 200L);
                if ("/login".equals(uri)) {
                    return RT.assoc(response, SESSION, RT.map(Clojure.read(":user"), "a"));
                } else if ("/set".equals(uri)) {
                    return RT.assoc(response, SESSION, RT.map(Clojure.read(":b"), 2L));
                } else if ("/logout".equals(uri)) {
                    // A nil :session in the response is how the app logs out.
                    return RT.assoc(response, SESSION, null);
                }
                return response;
            }
        };
        handler = (IFn) Clojure.var(NS, "wrap-session").invoke(app, RT.map(Clojure.read(":store"), store));
    }

    Object request(String uri, String key, boolean noRefresh) {
        // The session cookie is named id, and its value is the store key itself.
        Object headers = key == null ? RT.map() : RT.map("cookie", "id=" + key);
        if (noRefresh) {
            // This header asks wrap-session to leave the idle deadline where it is.
            headers = RT.assoc(headers, "x-no-session-refresh", "1");
        }
        return handler.invoke(RT.map(Clojure.read(":request-method"), Clojure.read(":get"),
                Clojure.read(":uri"), uri, Clojure.read(":headers"), headers));
    }

    Object stored(String key) {
        // Reads the atom directly, so it returns nil once wrap-session has removed the key.
        return RT.get(((IDeref) sessions).deref(), key);
    }

    void store(String key, long idle, long absolute) {
        Object session = RT.map(Clojure.read(":a"), 1L, idleKey, idle, ABSOLUTE, absolute);
        Clojure.var("clojure.core", "swap!").invoke(sessions, Clojure.var("clojure.core", "assoc"), key, session);
    }

    static long now() {
        // Deadlines are compared in whole seconds, so milliseconds are divided away.
        return System.currentTimeMillis() / 1000;
    }

    static String setCookie(Object response) {
        Object cookies = RT.get(RT.get(response, Clojure.read(":headers")), "Set-Cookie");
        // Set-Cookie is a sequence of strings, and only the first is checked.
        return cookies == null ? null : (String) RT.first(cookies);
    }

    static long deadline(Object session, Object key) {
        return ((Number) RT.get(session, key)).longValue();
    }

    @Test
    void aSessionStartsIsUsedWithItsCookieAndEndsOnLogout() {
        long before = now();
        String cookie = setCookie(request("/login", null, false));
        long after = now();
        assertTrue(cookie.startsWith("id="), cookie);
        // The cookie has the form "id=<key>;...", so the key runs from index 3 up to the first
        // ';'.
        String key = cookie.substring(3, cookie.indexOf(';'));
        Object session = stored(key);
        assertEquals("a", RT.get(session, Clojure.read(":user")));
        long idle = deadline(session, idleKey);
        long absolute = deadline(session, ABSOLUTE);
        // Both deadlines are bracketed by the times before and after the request, which tolerates
        // a second boundary falling in between.
        assertTrue(idle >= before + idleTimeout && idle <= after + idleTimeout);
        assertTrue(absolute >= before + absTimeout && absolute <= after + absTimeout);

        Object again = request("/whoami", key, false);
        assertEquals(200L, RT.get(again, Clojure.read(":status")));
        assertEquals("a", RT.get(RT.get(lastRequest, SESSION), Clojure.read(":user")));
        // Reusing a live session sends no Set-Cookie.
        assertNull(setCookie(again));

        String expired = setCookie(request("/logout", key, false));
        assertNull(stored(key));
        // Logout deletes the stored entry and clears the cookie with Max-Age=0.
        assertEquals("id=;Max-Age=0;Path=/", expired);
    }

    @Test
    void anIdleExpiredAbsoluteExpiredOrUnknownSessionGetsTheTimeoutResponse() {
        // The idle session's idle deadline is one second past, the absolute session's absolute
        // deadline is one second past, and "unknown" is never stored.
        store("idle", now() - 1, now() + 100);
        store("absolute", now() + 100, now() - 1);
        for (String key : new String[] {"idle", "absolute", "unknown"}) {
            lastRequest = null;
            Object response = request("/whoami", key, false);
            assertEquals(401L, RT.get(response, Clojure.read(":status")), key);
            // The app is never called for any of the three keys: each gets a 401, loses any stored
            // entry and receives the clearing cookie.
            assertNull(lastRequest, key);
            assertNull(stored(key), key);
            assertEquals("id=;Max-Age=0;Path=/", setCookie(response), key);
        }
    }

    @Test
    void theIdleDeadlineMovesUnlessNoSessionRefreshAndTheAbsoluteNever() {
        long idle = now() + 100;
        long absolute = now() + 200;
        store("s", idle, absolute);
        // With the no-refresh header the idle deadline stays exactly as seeded. A normal request
        // then moves it to at least now plus idleTimeout, and the absolute deadline never changes.
        request("/whoami", "s", true);
        assertEquals(idle, deadline(stored("s"), idleKey));
        long before = now();
        request("/whoami", "s", false);
        assertTrue(deadline(stored("s"), idleKey) >= before + idleTimeout);
        assertEquals(absolute, deadline(stored("s"), ABSOLUTE));
    }

    @Test
    void aResponsesSessionIsMergedOntoTheRequestsSession() {
        long absolute = now() + 200;
        store("s", now() + 100, absolute);
        // /set returns a session holding only :b 2. The stored session still has the seeded :a 1
        // and its absolute deadline, which shows the response's session is merged onto the
        // existing one rather than replacing it.
        request("/set", "s", false);
        Object session = stored("s");
        assertEquals(1L, RT.get(session, Clojure.read(":a")));
        assertEquals(2L, RT.get(session, Clojure.read(":b")));
        assertEquals(absolute, deadline(session, ABSOLUTE));
    }

    @Test
    void expiredSessionsAreDroppedFromTheMemoryStoreAsRequestsComeIn() {
        store("old", now() + 100, now() - 1);
        store("live", now() + 100, now() + 200);
        // Even a request without a cookie drops expired entries from the store: "old" is gone,
        // while "live" keeps its data.
        request("/whoami", null, false);
        assertNull(stored("old"));
        assertEquals(1L, RT.get(stored("live"), Clojure.read(":a")));
    }
}
