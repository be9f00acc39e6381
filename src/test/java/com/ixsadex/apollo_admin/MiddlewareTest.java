/*
 * Tests make-wrapper from the middleware namespace by calling it from Java. A Clojure context map
 * holding a handler-fn is read and evaluated, and make-wrapper turns it into a Ring handler.
 * Request maps are read from EDN strings and sent through that handler, and the helpers pull the
 * status and headers out of the returned Clojure map with RT.get. The load step must run before
 * any test, because makeWrapper is only assigned there. The tests cover trailing-slash stripping,
 * nil and throwing handlers, CORS and the request log line.
 */
package com.ixsadex.apollo_admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MiddlewareTest {
    /**
     * read-string only produces data, so eval is also needed to turn the (fn ...) form inside the
     * context map into a callable function.
     */
    static final IFn READ = Clojure.var("clojure.core", "read-string");
    static final IFn EVAL = Clojure.var("clojure.core", "eval");
    static IFn makeWrapper;

    // The context's handler-fn: echoes the uri and path-info it sees on /hello, throws on /boom.
    static final String HANDLER_FN = "(fn [req] (case (:uri req)"
            + " \"/hello\" {:status 200 :body (str (:uri req) \"|\" (:path-info req))}"
            + " \"/typed\" {:status 200 :headers {\"content-type\" \"text/html\"} :body \"<p>\"}"
            + " \"/boom\" (throw (Exception. \"secret detail\"))"
            + " nil))";

    @BeforeAll
    static void load() {
        // The namespace is required before make-wrapper is looked up, so the var is bound when
        // serve invokes it.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("com.ixsadex.apollo-admin.middleware"));
        makeWrapper = Clojure.var("com.ixsadex.apollo-admin.middleware", "make-wrapper");
    }

    static Object serve(String request) {
        // A fresh wrapper is built on every call, so no state carries over from one test to the
        // next.
        IFn handler = (IFn) makeWrapper.invoke(EVAL.invoke(READ.invoke("{:name \"hello\" :handler-fn " + HANDLER_FN + "}")));
        return handler.invoke(READ.invoke(request));
    }

    static Object header(Object response, String name) {
        // Headers are looked up by exact string key, so "Content-Type" and "content-type" are
        // different entries; the test of the handler's own content type relies on this.
        return RT.get(RT.get(response, Clojure.read(":headers")), name);
    }

    static Object status(Object response) {
        return RT.get(response, Clojure.read(":status"));
    }

    @Test
    void makeWrapperServesTheHandlerFnThroughTheStack() {
        Object response = serve("{:request-method :get :uri \"/hello/\" :path-info \"/hello/\" :headers {}}");
        // Clojure reads integer literals as Long, so the expected status must be 200L; an Integer
        // 200 would not be equal.
        assertEquals(200L, status(response));
        // The request arrives as "/hello/" and the body comes back as "/hello|/hello", so the
        // slash was stripped from both uri and path-info before handler-fn ran.
        assertEquals("/hello|/hello", RT.get(response, Clojure.read(":body")));
        assertEquals("hello", header(response, "X-Handler"));
        assertEquals("text/plain; charset=utf-8", header(response, "Content-Type"));
    }

    @Test
    void onlyATrailingSlashLongerThanTheRootIsStripped() {
        // With "/hello//" only one slash is removed, which leaves "/hello/". That value matches no
        // case, so handler-fn returns nil and the result is a 404.
        assertEquals(404L, status(serve("{:request-method :get :uri \"/hello//\" :headers {}}")));
        IFn echo = (IFn) EVAL.invoke(READ.invoke("(fn [req] {:status 200 :body (:uri req)})"));
        // This context has only :handler-fn and no :name; the echo shows that a uri of "/" reaches
        // the handler unchanged.
        IFn handler = (IFn) makeWrapper.invoke(RT.map(Clojure.read(":handler-fn"), echo));
        assertEquals("/", RT.get(handler.invoke(READ.invoke("{:request-method :get :uri \"/\" :headers {}}")),
                Clojure.read(":body")));
    }

    @Test
    void nilIs404AndAHandlersContentTypeIsKept() {
        Object notFound = serve("{:request-method :get :uri \"/nothing\" :headers {}}");
        assertEquals(404L, status(notFound));
        // When handler-fn returns nil, the 404 carries the default Content-Type but no X-Handler
        // header.
        assertNull(header(notFound, "X-Handler"));
        assertEquals("text/plain; charset=utf-8", header(notFound, "Content-Type"));
        Object typed = serve("{:request-method :get :uri \"/typed\" :headers {}}");
        assertEquals("text/html", header(typed, "content-type"));
        // When handler-fn sets its own lowercase content-type, no default Content-Type is added
        // next to it.
        assertNull(header(typed, "Content-Type"));
    }

    @Test
    void aThrowIsA500WithoutItsMessageAndKeepsCorsHeaders() {
        Object response = serve("{:request-method :get :uri \"/boom\" :headers {\"origin\" \"http://localhost:8080\"}}");
        assertEquals(500L, status(response));
        // The exception message "secret detail" must not appear in the 500 body, while the CORS
        // header for the allowed origin is still added.
        assertFalse(String.valueOf(RT.get(response, Clojure.read(":body"))).contains("secret"));
        assertEquals("http://localhost:8080", header(response, "Access-Control-Allow-Origin"));
    }

    @Test
    void corsAllowsOnlyAMatchingOrigin() {
        Object allowed = serve("{:request-method :get :uri \"/hello\" :headers {\"origin\" \"https://localhost\"}}");
        assertEquals("https://localhost", header(allowed, "Access-Control-Allow-Origin"));
        assertEquals("true", header(allowed, "Access-Control-Allow-Credentials"));
        assertEquals("hello", header(allowed, "X-Handler"));

        // This preflight targets /boom, whose handler-fn case would throw. The 200 response with
        // no X-Handler therefore shows that preflights are answered before handler-fn is reached.
        Object preflight = serve("{:request-method :options :uri \"/boom\" :headers"
                + " {\"origin\" \"http://localhost:3000\" \"access-control-request-method\" \"POST\"}}");
        assertEquals(200L, status(preflight));
        assertEquals("http://localhost:3000", header(preflight, "Access-Control-Allow-Origin"));
        assertTrue(String.valueOf(header(preflight, "Access-Control-Allow-Methods")).contains("POST"));
        assertTrue(header(preflight, "Access-Control-Allow-Headers") != null);
        assertNull(header(preflight, "X-Handler"));

        // Non-matching origins get no Access-Control-Allow-Origin, and that includes one that only
        // begins with the localhost name. Their OPTIONS requests are not treated as preflights and
        // go on to handler-fn, which answers /hello.
        for (String origin : new String[] {"http://evil.example", "http://localhost.evil.example"}) {
            Object foreign = serve("{:request-method :options :uri \"/hello\" :headers"
                    + " {\"origin\" \"" + origin + "\" \"access-control-request-method\" \"GET\"}}");
            assertEquals("hello", header(foreign, "X-Handler"));
            assertNull(header(foreign, "Access-Control-Allow-Origin"));
        }
    }

    @Test
    void logsOneLineWithMethodUriAndFinalStatus() {
        List<String> lines = new ArrayList<>();
        Handler capture = new Handler() {
            public void publish(LogRecord record) {
                lines.add(record.getLevel() + " " + record.getMessage());
            }
            public void flush() {}
            public void close() {}
        };
        // The logger name is the namespace name with hyphens. The capture handler is removed in
        // finally, so a failing request cannot leave it attached for other tests.
        Logger logger = Logger.getLogger("com.ixsadex.apollo-admin.middleware");
        logger.addHandler(capture);
        try {
            serve("{:request-method :post :uri \"/nothing\" :headers {}}");
        } finally {
            logger.removeHandler(capture);
        }
        // Exactly one record is expected, with the method upper-cased and the final status 404
        // coming from the nil handler result.
        assertEquals(List.of("INFO POST /nothing 404"), lines);
    }
}
