/*
 * Implements HttpServletResponse the same way as the request class: each method looks up a
 * function by its own name in a volatile persistent map. The function is invoked with this plus
 * the method's arguments, with ints boxed as Integer and longs boxed through Numbers.num. Entries
 * come from __initClojureFnMappings and are merged in later by __updateClojureFnMappings. An
 * unbound interface method throws UnsupportedOperationException naming the method, while clone,
 * hashCode, toString and equals fall back to Object. Most methods here are void, so for them only
 * the function's side effects and exceptions matter.
 */
package com.ixsadex.apollo_admin.lib.authc.spnego.proxy$java.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.io.PrintWriter;
import java.util.Locale;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

/**
 * Proxy for `javax.servlet.http.HttpServletResponse`
 */
public class Object$HttpServletResponse$d548ddbc implements IProxy, HttpServletResponse {
    /**
     * Holds the name-to-function bindings that every method reads on each call. It is null until
     * init runs; lookups then yield null, so every interface method throws
     * UnsupportedOperationException.
     */
    private volatile IPersistentMap __clojureFnMap;

    /**
     * Replaces all bindings at once and must precede any update call.
     */
    public void __initClojureFnMappings(IPersistentMap m) {
        this.__clojureFnMap = m;
    }

    /**
     * Builds a new map with m's entries added over the old ones and publishes it through the
     * volatile field; calling this before init throws NullPointerException on the null field.
     */
    public void __updateClojureFnMappings(IPersistentMap m) {
        this.__clojureFnMap = (IPersistentMap) this.__clojureFnMap.cons(m);
    }

    public IPersistentMap __getClojureFnMappings() {
        return this.__clojureFnMap;
    }

    /**
     * An unbound clone reaches Object.clone, which throws CloneNotSupportedException because the
     * class is not Cloneable; rethrow passes that exception out unchanged.
     */
    public Object clone() {
        try {
            Object fn = RT.get(this.__clojureFnMap, "clone");
            return fn != null ? ((IFn) fn).invoke(this) : super.clone();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The function must return a Number, whose intValue is taken; nil cannot be unboxed and throws
     * NullPointerException.
     */
    public int hashCode() {
        Object fn = RT.get(this.__clojureFnMap, "hashCode");
        return (fn != null ? ((Number) ((IFn) fn).invoke(this)).intValue() : super.hashCode());
    }

    public String toString() {
        Object fn = RT.get(this.__clojureFnMap, "toString");
        return (fn != null ? (String) ((IFn) fn).invoke(this) : super.toString());
    }

    public boolean equals(Object x) {
        Object fn = RT.get(this.__clojureFnMap, "equals");
        return (fn != null ? ((Boolean) ((IFn) fn).invoke(this, x)).booleanValue() : super.equals(x));
    }

    public ServletOutputStream getOutputStream() {
        Object fn = RT.get(this.__clojureFnMap, "getOutputStream");
        if (fn != null) {
            return (ServletOutputStream) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getOutputStream");
    }

    public PrintWriter getWriter() {
        Object fn = RT.get(this.__clojureFnMap, "getWriter");
        if (fn != null) {
            return (PrintWriter) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getWriter");
    }

    /**
     * Needs a java.lang.Boolean back; a truthy non-Boolean value such as a string fails the cast.
     */
    public boolean containsHeader(String name) {
        Object fn = RT.get(this.__clojureFnMap, "containsHeader");
        if (fn != null) {
            return ((Boolean) ((IFn) fn).invoke(this, name)).booleanValue();
        }
        throw new UnsupportedOperationException("containsHeader");
    }

    /**
     * Looked up under encodeRedirectURL, separate from the encodeRedirectUrl key further down, so
     * each spelling needs its own binding.
     */
    public String encodeRedirectURL(String url) {
        Object fn = RT.get(this.__clojureFnMap, "encodeRedirectURL");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this, url);
        }
        throw new UnsupportedOperationException("encodeRedirectURL");
    }

    public void addHeader(String name, String value) {
        Object fn = RT.get(this.__clojureFnMap, "addHeader");
        if (fn != null) {
            ((IFn) fn).invoke(this, name, value);
            return;
        }
        throw new UnsupportedOperationException("addHeader");
    }

    /**
     * Shares the sendError key with the two-argument overload, so one function is called with
     * (this, status) here and (this, status, msg) there and must accept both arities. For example,
     * sendError(404) passes Integer 404.
     */
    public void sendError(int status) {
        Object fn = RT.get(this.__clojureFnMap, "sendError");
        if (fn != null) {
            ((IFn) fn).invoke(this, Integer.valueOf(status));
            return;
        }
        throw new UnsupportedOperationException("sendError");
    }

    /**
     * Same sharing as sendError: setStatus(int) and setStatus(int, String) both resolve the
     * setStatus key with different argument counts.
     */
    public void setStatus(int sc) {
        Object fn = RT.get(this.__clojureFnMap, "setStatus");
        if (fn != null) {
            ((IFn) fn).invoke(this, Integer.valueOf(sc));
            return;
        }
        throw new UnsupportedOperationException("setStatus");
    }

    public void sendRedirect(String location) {
        Object fn = RT.get(this.__clojureFnMap, "sendRedirect");
        if (fn != null) {
            ((IFn) fn).invoke(this, location);
            return;
        }
        throw new UnsupportedOperationException("sendRedirect");
    }

    /**
     * Numbers.num boxes the long date, so the function receives the full 64-bit value with no
     * narrowing.
     */
    public void setDateHeader(String name, long date) {
        Object fn = RT.get(this.__clojureFnMap, "setDateHeader");
        if (fn != null) {
            ((IFn) fn).invoke(this, name, Numbers.num(date));
            return;
        }
        throw new UnsupportedOperationException("setDateHeader");
    }

    public void addDateHeader(String name, long date) {
        Object fn = RT.get(this.__clojureFnMap, "addDateHeader");
        if (fn != null) {
            ((IFn) fn).invoke(this, name, Numbers.num(date));
            return;
        }
        throw new UnsupportedOperationException("addDateHeader");
    }

    /**
     * Passes only this; the function's result is discarded.
     */
    public void reset() {
        Object fn = RT.get(this.__clojureFnMap, "reset");
        if (fn != null) {
            ((IFn) fn).invoke(this);
            return;
        }
        throw new UnsupportedOperationException("reset");
    }

    /**
     * Looked up under encodeURL; encodeUrl further down uses its own key, so binding one leaves
     * the other unsupported.
     */
    public String encodeURL(String url) {
        Object fn = RT.get(this.__clojureFnMap, "encodeURL");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this, url);
        }
        throw new UnsupportedOperationException("encodeURL");
    }

    public String encodeRedirectUrl(String url) {
        Object fn = RT.get(this.__clojureFnMap, "encodeRedirectUrl");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this, url);
        }
        throw new UnsupportedOperationException("encodeRedirectUrl");
    }

    public void addCookie(Cookie cookie) {
        Object fn = RT.get(this.__clojureFnMap, "addCookie");
        if (fn != null) {
            ((IFn) fn).invoke(this, cookie);
            return;
        }
        throw new UnsupportedOperationException("addCookie");
    }

    public void setHeader(String name, String value) {
        Object fn = RT.get(this.__clojureFnMap, "setHeader");
        if (fn != null) {
            ((IFn) fn).invoke(this, name, value);
            return;
        }
        throw new UnsupportedOperationException("setHeader");
    }

    public String getContentType() {
        Object fn = RT.get(this.__clojureFnMap, "getContentType");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getContentType");
    }

    public void setLocale(Locale loc) {
        Object fn = RT.get(this.__clojureFnMap, "setLocale");
        if (fn != null) {
            ((IFn) fn).invoke(this, loc);
            return;
        }
        throw new UnsupportedOperationException("setLocale");
    }

    public void resetBuffer() {
        Object fn = RT.get(this.__clojureFnMap, "resetBuffer");
        if (fn != null) {
            ((IFn) fn).invoke(this);
            return;
        }
        throw new UnsupportedOperationException("resetBuffer");
    }

    public void sendError(int status, String msg) {
        Object fn = RT.get(this.__clojureFnMap, "sendError");
        if (fn != null) {
            ((IFn) fn).invoke(this, Integer.valueOf(status), msg);
            return;
        }
        throw new UnsupportedOperationException("sendError");
    }

    /**
     * intValue narrows whatever Number comes back: a Long 8192 gives 8192, while a value above
     * Integer.MAX_VALUE wraps, e.g. 4294967296L gives 0.
     */
    public int getBufferSize() {
        Object fn = RT.get(this.__clojureFnMap, "getBufferSize");
        if (fn != null) {
            return ((Number) ((IFn) fn).invoke(this)).intValue();
        }
        throw new UnsupportedOperationException("getBufferSize");
    }

    public void setCharacterEncoding(String charset) {
        Object fn = RT.get(this.__clojureFnMap, "setCharacterEncoding");
        if (fn != null) {
            ((IFn) fn).invoke(this, charset);
            return;
        }
        throw new UnsupportedOperationException("setCharacterEncoding");
    }

    /**
     * The int length is boxed with Integer.valueOf, so the function receives an Integer, not a
     * Long.
     */
    public void setContentLength(int len) {
        Object fn = RT.get(this.__clojureFnMap, "setContentLength");
        if (fn != null) {
            ((IFn) fn).invoke(this, Integer.valueOf(len));
            return;
        }
        throw new UnsupportedOperationException("setContentLength");
    }

    public String getCharacterEncoding() {
        Object fn = RT.get(this.__clojureFnMap, "getCharacterEncoding");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getCharacterEncoding");
    }

    public void setIntHeader(String name, int value) {
        Object fn = RT.get(this.__clojureFnMap, "setIntHeader");
        if (fn != null) {
            ((IFn) fn).invoke(this, name, Integer.valueOf(value));
            return;
        }
        throw new UnsupportedOperationException("setIntHeader");
    }

    public void flushBuffer() {
        Object fn = RT.get(this.__clojureFnMap, "flushBuffer");
        if (fn != null) {
            ((IFn) fn).invoke(this);
            return;
        }
        throw new UnsupportedOperationException("flushBuffer");
    }

    public Locale getLocale() {
        Object fn = RT.get(this.__clojureFnMap, "getLocale");
        if (fn != null) {
            return (Locale) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getLocale");
    }

    public void setStatus(int sc, String msg) {
        Object fn = RT.get(this.__clojureFnMap, "setStatus");
        if (fn != null) {
            ((IFn) fn).invoke(this, Integer.valueOf(sc), msg);
            return;
        }
        throw new UnsupportedOperationException("setStatus");
    }

    public void addIntHeader(String name, int value) {
        Object fn = RT.get(this.__clojureFnMap, "addIntHeader");
        if (fn != null) {
            ((IFn) fn).invoke(this, name, Integer.valueOf(value));
            return;
        }
        throw new UnsupportedOperationException("addIntHeader");
    }

    public String encodeUrl(String url) {
        Object fn = RT.get(this.__clojureFnMap, "encodeUrl");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this, url);
        }
        throw new UnsupportedOperationException("encodeUrl");
    }

    /**
     * The function must return a Boolean; nil fails on unboxing with NullPointerException.
     */
    public boolean isCommitted() {
        Object fn = RT.get(this.__clojureFnMap, "isCommitted");
        if (fn != null) {
            return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
        }
        throw new UnsupportedOperationException("isCommitted");
    }

    public void setBufferSize(int size) {
        Object fn = RT.get(this.__clojureFnMap, "setBufferSize");
        if (fn != null) {
            ((IFn) fn).invoke(this, Integer.valueOf(size));
            return;
        }
        throw new UnsupportedOperationException("setBufferSize");
    }

    public void setContentType(String type) {
        Object fn = RT.get(this.__clojureFnMap, "setContentType");
        if (fn != null) {
            ((IFn) fn).invoke(this, type);
            return;
        }
        throw new UnsupportedOperationException("setContentType");
    }

    /**
     * Throws t unwrapped through an unchecked, erased cast to T, which the call site infers as
     * RuntimeException. It never returns; the return type exists only so clone can write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw ((T) t);
    }
}
