/*
 * Implements every HttpServletRequest method by looking up a function under the method's own name
 * in one persistent map. The function is invoked with this object as its first argument, then the
 * method's arguments, with primitives boxed. The map is installed by __initClojureFnMappings and
 * can be extended later by __updateClojureFnMappings, so behavior can change on a live instance.
 * An interface method with no entry throws UnsupportedOperationException naming the method, while
 * clone, hashCode, toString and equals fall back to the Object versions. Results are cast or
 * unboxed to the declared return type, so each function must return a value of a matching type.
 */
package com.ixsadex.apollo_admin.lib.authc.spnego.proxy$java.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.BufferedReader;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletInputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Proxy for `javax.servlet.http.HttpServletRequest`
 */
public class Object$HttpServletRequest$556ec0d5 implements IProxy, HttpServletRequest {
    /**
     * Maps method-name strings to functions and is the only state; every call reads it afresh, and
     * volatile makes a replacement by init or update visible to other threads on their next call.
     * Until init runs it is null, and RT.get on a null map returns null, so every interface method
     * then throws UnsupportedOperationException and the Object methods use their defaults.
     */
    private volatile IPersistentMap __clojureFnMap;

    /**
     * Replaces the whole map and drops any earlier entries; it must run before
     * __updateClojureFnMappings, which dereferences the field.
     */
    public void __initClojureFnMappings(IPersistentMap m) {
        this.__clojureFnMap = m;
    }

    /**
     * Merges the entries of m into the current map via cons, with m winning on equal keys: current
     * {getMethod f1} plus {getMethod f2, getScheme f3} leaves getMethod bound to f2 and adds
     * getScheme. A null field at this point throws NullPointerException.
     */
    public void __updateClojureFnMappings(IPersistentMap m) {
        this.__clojureFnMap = (IPersistentMap) this.__clojureFnMap.cons(m);
    }

    /**
     * Returns the current map itself; being persistent, it cannot be altered through this
     * reference, only replaced by init or update.
     */
    public IPersistentMap __getClojureFnMappings() {
        return this.__clojureFnMap;
    }

    /**
     * Without a clone entry this reaches Object.clone, which throws CloneNotSupportedException
     * because the class does not implement Cloneable. The catch hands that checked exception, or
     * anything the function throws, to rethrow, so it propagates unchanged even though clone
     * declares no throws clause.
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
     * The function must return a Number and its intValue is used; a nil result cannot be unboxed
     * and throws NullPointerException.
     */
    public int hashCode() {
        Object fn = RT.get(this.__clojureFnMap, "hashCode");
        return (fn != null ? ((Number) ((IFn) fn).invoke(this)).intValue() : super.hashCode());
    }

    public String toString() {
        Object fn = RT.get(this.__clojureFnMap, "toString");
        return (fn != null ? (String) ((IFn) fn).invoke(this) : super.toString());
    }

    /**
     * The function receives this and the other object and must return a java.lang.Boolean; any
     * other type fails the cast.
     */
    public boolean equals(Object x) {
        Object fn = RT.get(this.__clojureFnMap, "equals");
        return (fn != null ? ((Boolean) ((IFn) fn).invoke(this, x)).booleanValue() : super.equals(x));
    }

    /**
     * Shares the getSession key with the no-argument overload, so one function serves both. Here
     * it also receives the flag as a Boolean (create true gives Boolean.TRUE); there it receives
     * only this. It must accept both arities, or the one it lacks fails with an arity error.
     */
    public HttpSession getSession(boolean create) {
        Object fn = RT.get(this.__clojureFnMap, "getSession");
        if (fn != null) {
            return (HttpSession) ((IFn) fn).invoke(this, create ? Boolean.TRUE : Boolean.FALSE);
        }
        throw new UnsupportedOperationException("getSession");
    }

    public Enumeration getLocales() {
        Object fn = RT.get(this.__clojureFnMap, "getLocales");
        if (fn != null) {
            return (Enumeration) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getLocales");
    }

    /**
     * The header value comes back through Number.intValue, which keeps only the low 32 bits: a
     * function returning 4294967297L yields 1 here.
     */
    public int getIntHeader(String name) {
        Object fn = RT.get(this.__clojureFnMap, "getIntHeader");
        if (fn != null) {
            return ((Number) ((IFn) fn).invoke(this, name)).intValue();
        }
        throw new UnsupportedOperationException("getIntHeader");
    }

    public String getLocalName() {
        Object fn = RT.get(this.__clojureFnMap, "getLocalName");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getLocalName");
    }

    public String getRequestedSessionId() {
        Object fn = RT.get(this.__clojureFnMap, "getRequestedSessionId");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getRequestedSessionId");
    }

    public Principal getUserPrincipal() {
        Object fn = RT.get(this.__clojureFnMap, "getUserPrincipal");
        if (fn != null) {
            return (Principal) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getUserPrincipal");
    }

    /**
     * The result is cast to Cookie[], so the function must produce a real Java array; a Clojure
     * vector of cookies fails with ClassCastException.
     */
    public Cookie[] getCookies() {
        Object fn = RT.get(this.__clojureFnMap, "getCookies");
        if (fn != null) {
            return (Cookie[]) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getCookies");
    }

    public BufferedReader getReader() {
        Object fn = RT.get(this.__clojureFnMap, "getReader");
        if (fn != null) {
            return (BufferedReader) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getReader");
    }

    public ServletInputStream getInputStream() {
        Object fn = RT.get(this.__clojureFnMap, "getInputStream");
        if (fn != null) {
            return (ServletInputStream) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getInputStream");
    }

    public String getLocalAddr() {
        Object fn = RT.get(this.__clojureFnMap, "getLocalAddr");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getLocalAddr");
    }

    /**
     * Like every int-returning method here, a nil from the function cannot be unboxed and throws
     * NullPointerException instead of returning some default.
     */
    public int getLocalPort() {
        Object fn = RT.get(this.__clojureFnMap, "getLocalPort");
        if (fn != null) {
            return ((Number) ((IFn) fn).invoke(this)).intValue();
        }
        throw new UnsupportedOperationException("getLocalPort");
    }

    public boolean isUserInRole(String role) {
        Object fn = RT.get(this.__clojureFnMap, "isUserInRole");
        if (fn != null) {
            return ((Boolean) ((IFn) fn).invoke(this, role)).booleanValue();
        }
        throw new UnsupportedOperationException("isUserInRole");
    }

    public Enumeration getAttributeNames() {
        Object fn = RT.get(this.__clojureFnMap, "getAttributeNames");
        if (fn != null) {
            return (Enumeration) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getAttributeNames");
    }

    /**
     * Looked up under isRequestedSessionIdFromUrl, a key distinct from isRequestedSessionIdFromURL
     * further down, so binding one name leaves the other throwing UnsupportedOperationException.
     */
    public boolean isRequestedSessionIdFromUrl() {
        Object fn = RT.get(this.__clojureFnMap, "isRequestedSessionIdFromUrl");
        if (fn != null) {
            return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
        }
        throw new UnsupportedOperationException("isRequestedSessionIdFromUrl");
    }

    public String getScheme() {
        Object fn = RT.get(this.__clojureFnMap, "getScheme");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getScheme");
    }

    public boolean isRequestedSessionIdValid() {
        Object fn = RT.get(this.__clojureFnMap, "isRequestedSessionIdValid");
        if (fn != null) {
            return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
        }
        throw new UnsupportedOperationException("isRequestedSessionIdValid");
    }

    public int getServerPort() {
        Object fn = RT.get(this.__clojureFnMap, "getServerPort");
        if (fn != null) {
            return ((Number) ((IFn) fn).invoke(this)).intValue();
        }
        throw new UnsupportedOperationException("getServerPort");
    }

    public int getContentLength() {
        Object fn = RT.get(this.__clojureFnMap, "getContentLength");
        if (fn != null) {
            return ((Number) ((IFn) fn).invoke(this)).intValue();
        }
        throw new UnsupportedOperationException("getContentLength");
    }

    public String[] getParameterValues(String name) {
        Object fn = RT.get(this.__clojureFnMap, "getParameterValues");
        if (fn != null) {
            return (String[]) ((IFn) fn).invoke(this, name);
        }
        throw new UnsupportedOperationException("getParameterValues");
    }

    public String getRemoteAddr() {
        Object fn = RT.get(this.__clojureFnMap, "getRemoteAddr");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getRemoteAddr");
    }

    public String getRequestURI() {
        Object fn = RT.get(this.__clojureFnMap, "getRequestURI");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getRequestURI");
    }

    public Enumeration getHeaderNames() {
        Object fn = RT.get(this.__clojureFnMap, "getHeaderNames");
        if (fn != null) {
            return (Enumeration) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getHeaderNames");
    }

    public boolean isRequestedSessionIdFromCookie() {
        Object fn = RT.get(this.__clojureFnMap, "isRequestedSessionIdFromCookie");
        if (fn != null) {
            return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
        }
        throw new UnsupportedOperationException("isRequestedSessionIdFromCookie");
    }

    /**
     * Must return a StringBuffer specifically; a String or StringBuilder fails the cast.
     */
    public StringBuffer getRequestURL() {
        Object fn = RT.get(this.__clojureFnMap, "getRequestURL");
        if (fn != null) {
            return (StringBuffer) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getRequestURL");
    }

    public String getParameter(String name) {
        Object fn = RT.get(this.__clojureFnMap, "getParameter");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this, name);
        }
        throw new UnsupportedOperationException("getParameter");
    }

    /**
     * The function's return value is ignored; only its side effects and exceptions reach the
     * caller.
     */
    public void removeAttribute(String name) {
        Object fn = RT.get(this.__clojureFnMap, "removeAttribute");
        if (fn != null) {
            ((IFn) fn).invoke(this, name);
            return;
        }
        throw new UnsupportedOperationException("removeAttribute");
    }

    /**
     * Invoked with three arguments (this, name, object), so the bound function must take that
     * arity.
     */
    public void setAttribute(String name, Object object) {
        Object fn = RT.get(this.__clojureFnMap, "setAttribute");
        if (fn != null) {
            ((IFn) fn).invoke(this, name, object);
            return;
        }
        throw new UnsupportedOperationException("setAttribute");
    }

    /**
     * Invokes the shared getSession function with this alone; see the boolean overload for the
     * arity rule.
     */
    public HttpSession getSession() {
        Object fn = RT.get(this.__clojureFnMap, "getSession");
        if (fn != null) {
            return (HttpSession) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getSession");
    }

    public String getContentType() {
        Object fn = RT.get(this.__clojureFnMap, "getContentType");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getContentType");
    }

    /**
     * The only accessor here that returns the function's result without a cast, so any value, nil
     * included, is passed back as is.
     */
    public Object getAttribute(String name) {
        Object fn = RT.get(this.__clojureFnMap, "getAttribute");
        if (fn != null) {
            return ((IFn) fn).invoke(this, name);
        }
        throw new UnsupportedOperationException("getAttribute");
    }

    public String getProtocol() {
        Object fn = RT.get(this.__clojureFnMap, "getProtocol");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getProtocol");
    }

    public String getPathTranslated() {
        Object fn = RT.get(this.__clojureFnMap, "getPathTranslated");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getPathTranslated");
    }

    public void setCharacterEncoding(String enc) {
        Object fn = RT.get(this.__clojureFnMap, "setCharacterEncoding");
        if (fn != null) {
            ((IFn) fn).invoke(this, enc);
            return;
        }
        throw new UnsupportedOperationException("setCharacterEncoding");
    }

    public String getServerName() {
        Object fn = RT.get(this.__clojureFnMap, "getServerName");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getServerName");
    }

    public String getCharacterEncoding() {
        Object fn = RT.get(this.__clojureFnMap, "getCharacterEncoding");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getCharacterEncoding");
    }

    public String getServletPath() {
        Object fn = RT.get(this.__clojureFnMap, "getServletPath");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getServletPath");
    }

    public String getQueryString() {
        Object fn = RT.get(this.__clojureFnMap, "getQueryString");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getQueryString");
    }

    /**
     * Cast to raw java.util.Map; Clojure persistent maps implement that interface, so a map
     * returned by the function passes the cast.
     */
    public Map getParameterMap() {
        Object fn = RT.get(this.__clojureFnMap, "getParameterMap");
        if (fn != null) {
            return (Map) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getParameterMap");
    }

    /**
     * A separate key from the lowercase-Url variant; both must be bound if callers may use either
     * spelling.
     */
    public boolean isRequestedSessionIdFromURL() {
        Object fn = RT.get(this.__clojureFnMap, "isRequestedSessionIdFromURL");
        if (fn != null) {
            return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
        }
        throw new UnsupportedOperationException("isRequestedSessionIdFromURL");
    }

    public boolean isSecure() {
        Object fn = RT.get(this.__clojureFnMap, "isSecure");
        if (fn != null) {
            return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
        }
        throw new UnsupportedOperationException("isSecure");
    }

    public String getRemoteUser() {
        Object fn = RT.get(this.__clojureFnMap, "getRemoteUser");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getRemoteUser");
    }

    public String getRealPath(String path) {
        Object fn = RT.get(this.__clojureFnMap, "getRealPath");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this, path);
        }
        throw new UnsupportedOperationException("getRealPath");
    }

    public RequestDispatcher getRequestDispatcher(String path) {
        Object fn = RT.get(this.__clojureFnMap, "getRequestDispatcher");
        if (fn != null) {
            return (RequestDispatcher) ((IFn) fn).invoke(this, path);
        }
        throw new UnsupportedOperationException("getRequestDispatcher");
    }

    public int getRemotePort() {
        Object fn = RT.get(this.__clojureFnMap, "getRemotePort");
        if (fn != null) {
            return ((Number) ((IFn) fn).invoke(this)).intValue();
        }
        throw new UnsupportedOperationException("getRemotePort");
    }

    public Locale getLocale() {
        Object fn = RT.get(this.__clojureFnMap, "getLocale");
        if (fn != null) {
            return (Locale) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getLocale");
    }

    public Enumeration getParameterNames() {
        Object fn = RT.get(this.__clojureFnMap, "getParameterNames");
        if (fn != null) {
            return (Enumeration) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getParameterNames");
    }

    public Enumeration getHeaders(String name) {
        Object fn = RT.get(this.__clojureFnMap, "getHeaders");
        if (fn != null) {
            return (Enumeration) ((IFn) fn).invoke(this, name);
        }
        throw new UnsupportedOperationException("getHeaders");
    }

    public String getAuthType() {
        Object fn = RT.get(this.__clojureFnMap, "getAuthType");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getAuthType");
    }

    public String getMethod() {
        Object fn = RT.get(this.__clojureFnMap, "getMethod");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getMethod");
    }

    public String getRemoteHost() {
        Object fn = RT.get(this.__clojureFnMap, "getRemoteHost");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getRemoteHost");
    }

    public String getPathInfo() {
        Object fn = RT.get(this.__clojureFnMap, "getPathInfo");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getPathInfo");
    }

    public String getHeader(String name) {
        Object fn = RT.get(this.__clojureFnMap, "getHeader");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this, name);
        }
        throw new UnsupportedOperationException("getHeader");
    }

    public String getContextPath() {
        Object fn = RT.get(this.__clojureFnMap, "getContextPath");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        }
        throw new UnsupportedOperationException("getContextPath");
    }

    /**
     * Unboxes with longValue, so any Number works: an Integer 5 from the function comes back as
     * 5L, while nil throws NullPointerException.
     */
    public long getDateHeader(String name) {
        Object fn = RT.get(this.__clojureFnMap, "getDateHeader");
        if (fn != null) {
            return ((Number) ((IFn) fn).invoke(this, name)).longValue();
        }
        throw new UnsupportedOperationException("getDateHeader");
    }

    /**
     * Throws t itself, unwrapped: the cast to T is unchecked and erased, and T is inferred as
     * RuntimeException at the call site, so checked exceptions pass without a throws clause. It
     * never returns; the RuntimeException return type only lets clone write throw rethrow(t) so
     * the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw ((T) t);
    }
}
