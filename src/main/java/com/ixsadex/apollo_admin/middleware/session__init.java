/*
 * Loads the Clojure namespace com.ixsadex.apollo-admin.middleware.session when this class is
 * initialized. __init0 first fills the static fields with the Vars, symbols, keywords and metadata
 * maps that load reads. load then switches into the namespace and binds each Var in a fixed order:
 * a cookie name, two timeouts in seconds, a session key, and a series of session middleware
 * functions. The thread bindings pushed around load are popped in finally, and any Throwable
 * raised during initialization is passed on unchanged through rethrow.
 */
package com.ixsadex.apollo_admin.middleware;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Numbers;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Never instantiated for its work: all state is static and is set once during class
 * initialization, on the thread that first loads the class.
 */
public class session__init {

    /**
     * Var for clojure.core/in-ns. load invokes its root value first, so every later binding
     * happens with the session namespace current.
     */
    public static Var const__0;

    /**
     * Symbol naming the session namespace. It is the argument to in-ns and is compared against
     * const__2 in load.
     */
    public static AFn const__1;

    /**
     * Symbol clojure.core, the one namespace for which load skips its transaction step.
     */
    public static AFn const__2;

    /**
     * Var cookie-name. load gives it the string root "id".
     */
    public static Var const__3;

    /**
     * The :file keyword. Together with :column (const__5) and :line (const__7), it forms the keys
     * shared by every metadata map built in __init0.
     */
    public static Keyword const__4;

    public static Keyword const__5;

    /**
     * Column 1, used in every metadata map.
     */
    public static Object const__6;

    public static Keyword const__7;

    public static Object const__8;

    /**
     * The :private keyword. Every metadata map sets it to true except const__68, so wrap-session
     * is the only Var here visible to other namespaces.
     */
    public static Keyword const__9;

    public static AFn const__10;

    public static Var const__11;

    public static Object const__12;

    public static AFn const__13;

    public static Var const__14;

    public static Object const__15;

    public static Object const__16;

    public static Var const__17;

    public static Object const__18;

    public static AFn const__19;

    public static Var const__20;

    public static Object const__21;

    public static AFn const__22;

    /**
     * Namespace-qualified keyword, used as the root value of idle-timeout-key.
     */
    public static Keyword const__23;

    public static Var const__24;

    public static Object const__25;

    public static Keyword const__26;

    public static Object const__27;

    /**
     * Metadata for wrap-init-session-memory-store. Besides file and line, it records an arglists
     * entry of [handler {store :store}].
     */
    public static AFn const__28;

    public static Var const__29;

    public static Object const__30;

    public static Object const__31;

    public static AFn const__32;

    public static Var const__33;

    public static Object const__34;

    public static Object const__35;

    public static AFn const__36;

    public static Var const__37;

    public static Object const__38;

    public static Object const__39;

    public static AFn const__40;

    public static Var const__41;

    public static Object const__42;

    public static Object const__43;

    public static AFn const__44;

    public static Var const__45;

    public static Object const__46;

    public static Object const__47;

    public static AFn const__48;

    public static Var const__49;

    public static Object const__50;

    public static Object const__51;

    public static AFn const__52;

    public static Var const__53;

    public static Object const__54;

    public static Object const__55;

    public static AFn const__56;

    public static Var const__57;

    public static Object const__58;

    public static Object const__59;

    public static AFn const__60;

    public static Var const__61;

    public static Object const__62;

    public static Object const__63;

    public static AFn const__64;

    public static Var const__65;

    public static Object const__66;

    public static Object const__67;

    /**
     * Metadata for wrap-session. It lacks the :private entry, unlike every other map in this
     * class.
     */
    public static AFn const__68;

    static  {
        // Constants must exist before load runs, because load reads every const__ field. __init0
        // is therefore called first and outside the binding frame.
        try {
            __init0();
            // pushNSandLoader pushes thread bindings for the current namespace and for this
            // class's loader. The in-ns call inside load therefore changes only this thread's
            // binding, and classes are resolved through this loader.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("com.ixsadex.apollo_admin.middleware.session__init").getClassLoader());
            try {
                load();
            }

            finally {
                // Pops the frame pushed above even when load throws, which restores the calling
                // thread's previous namespace binding.
                Var.popThreadBindings();
            }
        }

        catch (Throwable thrown) {
            // Java wraps any non-Error that escapes a static initializer in
            // ExceptionInInitializerError. rethrow lets checked exceptions reach that point
            // without an extra wrapper of their own.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the namespace's top-level steps in source order: the line numbers stored in the
     * metadata maps rise from 12 to 133 in the same order the Vars are bound here. Each Var gets
     * its metadata map before its root value.
     */
    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        // Runs the namespace's loading step directly after in-ns, before any Var of this namespace
        // is bound.
        new session$loading__4958__auto__().invoke();
        // Both symbols are fixed and differ, so this branch always runs for this namespace. The
        // check skips the step only when the namespace is clojure.core itself.
        if (!(((Symbol)const__1).equals(const__2))) {
            try {
                // runInTransaction runs the step inside an STM transaction and declares a checked
                // Exception. Any such exception is passed on unchanged by rethrow.
                LockingTransaction.runInTransaction(new session$fn__12389());
            } catch (Exception e) {
                throw rethrow(e);
            }
        }
        Var cookieNameVar = const__3;
        cookieNameVar.setMeta((IPersistentMap)const__10);
        // Root value is the plain string "id", which is private to this namespace.
        cookieNameVar.bindRoot("id");
        Var absTimeoutVar = const__11;
        absTimeoutVar.setMeta((IPersistentMap)const__13);
        // 8 hours, in seconds
        absTimeoutVar.bindRoot(Numbers.num(Numbers.multiply(Numbers.multiply(60L, 60L), 8L)));
        Var idleTimeoutVar = const__17;
        idleTimeoutVar.setMeta((IPersistentMap)const__19);
        // 1 hour, in seconds
        idleTimeoutVar.bindRoot(Numbers.num(Numbers.multiply(60L, 60L)));
        Var idleTimeoutKeyVar = const__20;
        idleTimeoutKeyVar.setMeta((IPersistentMap)const__22);
        // Root value is the keyword :ring.middleware.session-timeout/idle-timeout, qualified by a
        // namespace other than this one.
        idleTimeoutKeyVar.bindRoot(const__23);
        Var wrapInitSessionMemoryStoreVar = const__24;
        wrapInitSessionMemoryStoreVar.setMeta((IPersistentMap)const__28);
        // Root is a function taking a handler and an options map, from which it reads the value at
        // :store.
        wrapInitSessionMemoryStoreVar.bindRoot(new session$wrap_init_session_memory_store());
        // Invoked at this point in the order: after wrap-init-session-memory-store is bound and
        // before any of the remaining function Vars are.
        new session$fn__12396().invoke();
        Var requestSessionIsValidVar = const__29;
        requestSessionIsValidVar.setMeta((IPersistentMap)const__32);
        // Root is a predicate taking a request and a store, per its arglists metadata.
        requestSessionIsValidVar.bindRoot(new session$request_session_is_valid_QMARK_());
        Var sessionIsBeingRemovedVar = const__33;
        sessionIsBeingRemovedVar.setMeta((IPersistentMap)const__36);
        // Root is a predicate taking a single response.
        sessionIsBeingRemovedVar.bindRoot(new session$session_is_being_removed_QMARK_());
        Var requestHasSessionVar = const__37;
        requestHasSessionVar.setMeta((IPersistentMap)const__40);
        // Root takes a single request.
        requestHasSessionVar.bindRoot(new session$request_has_session());
        Var updateOrInitSessionTimeoutsVar = const__41;
        updateOrInitSessionTimeoutsVar.setMeta((IPersistentMap)const__44);
        // Root is a predicate taking request, response and store.
        updateOrInitSessionTimeoutsVar.bindRoot(new session$update_or_init_session_timeouts_QMARK_());
        Var handleResponseTimeoutsVar = const__45;
        handleResponseTimeoutsVar.setMeta((IPersistentMap)const__48);
        // Root takes five arguments in this order: request, no-session-refresh, response,
        // timeout-response, store.
        handleResponseTimeoutsVar.bindRoot(new session$handle_response_timeouts());
        Var wrapSessionTimeoutsVar = const__49;
        wrapSessionTimeoutsVar.setMeta((IPersistentMap)const__52);
        // Root takes a handler and an options map, destructuring store from it by the :store key.
        wrapSessionTimeoutsVar.bindRoot(new session$wrap_session_timeouts());
        Var wrapSetSessionAttributesVar = const__53;
        wrapSetSessionAttributesVar.setMeta((IPersistentMap)const__56);
        // Root takes only a handler.
        wrapSetSessionAttributesVar.bindRoot(new session$wrap_set_session_attributes());
        Var wrapSessionCleanupVar = const__57;
        wrapSessionCleanupVar.setMeta((IPersistentMap)const__60);
        // Root takes a handler and an opts argument.
        wrapSessionCleanupVar.bindRoot(new session$wrap_session_cleanup());
        Var wrapCookieRemovalVar = const__61;
        wrapCookieRemovalVar.setMeta((IPersistentMap)const__64);
        // Root takes only a handler.
        wrapCookieRemovalVar.bindRoot(new session$wrap_cookie_removal());
        Var wrapSessionVar = const__65;
        wrapSessionVar.setMeta((IPersistentMap)const__68);
        // Bound last, after every private helper Var above has its root. It is the only function
        // Var without :private metadata.
        wrapSessionVar.bindRoot(new session$wrap_session());
    }

    /**
     * Builds every constant that load uses. RT.var finds or creates each Var by namespace and
     * name, and RT.keyword(null, name) yields an unqualified keyword.
     */
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "com.ixsadex.apollo-admin.middleware.session");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("com.ixsadex.apollo-admin.middleware.session", "cookie-name");
        const__4 = RT.keyword(null, "file");
        const__5 = RT.keyword(null, "column");
        const__6 = Integer.valueOf(1);
        const__7 = RT.keyword(null, "line");
        const__8 = Integer.valueOf(12);
        const__9 = RT.keyword(null, "private");
        const__10 = (AFn)RT.map(const__9, Boolean.TRUE,
                                const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__8);
        const__11 = RT.var("com.ixsadex.apollo-admin.middleware.session", "abs-timeout");
        const__12 = Integer.valueOf(13);
        const__13 = (AFn)RT.map(const__9, Boolean.TRUE,
                                const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__12);
        const__14 = RT.var("clojure.core", "*");
        const__15 = Long.valueOf(60L);
        const__16 = Long.valueOf(8L);
        const__17 = RT.var("com.ixsadex.apollo-admin.middleware.session", "idle-timeout");
        const__18 = Integer.valueOf(14);
        const__19 = (AFn)RT.map(const__9, Boolean.TRUE,
                                const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__18);
        const__20 = RT.var("com.ixsadex.apollo-admin.middleware.session", "idle-timeout-key");
        const__21 = Integer.valueOf(15);
        const__22 = (AFn)RT.map(const__9, Boolean.TRUE,
                                const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__21);
        // The first argument gives this keyword a namespace, unlike the unqualified keywords built
        // with null.
        const__23 = RT.keyword("ring.middleware.session-timeout", "idle-timeout");
        const__24 = RT.var("com.ixsadex.apollo-admin.middleware.session", "wrap-init-session-memory-store");
        const__25 = Integer.valueOf(17);
        const__26 = RT.keyword(null, "arglists");
        // The arglists value is a list holding one vector. Its second element is a map from the
        // symbol store to the keyword :store, which is map destructuring by key.
        const__27 = PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "handler"), RT.map(new Object[] { Symbol.intern(null, "store"), RT.keyword(null, "store") }) }) }));
        const__28 = (AFn)RT.map(const__9, Boolean.TRUE,
                                const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__25,
                                const__26, PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "handler"), RT.map(new Object[] { Symbol.intern(null, "store"), RT.keyword(null, "store") }) }) })));
        const__29 = RT.var("com.ixsadex.apollo-admin.middleware.session", "request-session-is-valid?");
        const__30 = Integer.valueOf(37);
        const__31 = PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "request"), Symbol.intern(null, "store") }) }));
        const__32 = (AFn)RT.map(const__9, Boolean.TRUE,
                                const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__30,
                                const__26, PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "request"), Symbol.intern(null, "store") }) })));
        const__33 = RT.var("com.ixsadex.apollo-admin.middleware.session", "session-is-being-removed?");
        const__34 = Integer.valueOf(48);
        const__35 = PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "response") }) }));
        const__36 = (AFn)RT.map(const__9, Boolean.TRUE,
                                const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__34,
                                const__26, PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "response") }) })));
        const__37 = RT.var("com.ixsadex.apollo-admin.middleware.session", "request-has-session");
        const__38 = Integer.valueOf(52);
        const__39 = PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "request") }) }));
        const__40 = (AFn)RT.map(const__9, Boolean.TRUE,
                                const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__38,
                                const__26, PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "request") }) })));
        const__41 = RT.var("com.ixsadex.apollo-admin.middleware.session", "update-or-init-session-timeouts?");
        const__42 = Integer.valueOf(55);
        const__43 = PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "request"), Symbol.intern(null, "response"), Symbol.intern(null, "store") }) }));
        const__44 = (AFn)RT.map(const__9, Boolean.TRUE,
                                const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__42,
                                const__26, PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "request"), Symbol.intern(null, "response"), Symbol.intern(null, "store") }) })));
        const__45 = RT.var("com.ixsadex.apollo-admin.middleware.session", "handle-response-timeouts");
        const__46 = Integer.valueOf(68);
        const__47 = PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "request"), Symbol.intern(null, "no-session-refresh"), Symbol.intern(null, "response"), Symbol.intern(null, "timeout-response"), Symbol.intern(null, "store") }) }));
        const__48 = (AFn)RT.map(const__9, Boolean.TRUE,
                                const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__46,
                                const__26, PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "request"), Symbol.intern(null, "no-session-refresh"), Symbol.intern(null, "response"), Symbol.intern(null, "timeout-response"), Symbol.intern(null, "store") }) })));
        const__49 = RT.var("com.ixsadex.apollo-admin.middleware.session", "wrap-session-timeouts");
        const__50 = Integer.valueOf(84);
        // The :keys form destructures store from the options map by the keyword of the same name.
        const__51 = PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "handler"), RT.map(new Object[] { RT.keyword(null, "keys"), RT.vector(new Object[] { Symbol.intern(null, "store") }) }) }) }));
        const__52 = (AFn)RT.map(const__9, Boolean.TRUE,
                                const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__50,
                                const__26, PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "handler"), RT.map(new Object[] { RT.keyword(null, "keys"), RT.vector(new Object[] { Symbol.intern(null, "store") }) }) }) })));
        const__53 = RT.var("com.ixsadex.apollo-admin.middleware.session", "wrap-set-session-attributes");
        const__54 = Integer.valueOf(104);
        const__55 = PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "handler") }) }));
        const__56 = (AFn)RT.map(const__9, Boolean.TRUE,
                                const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__54,
                                const__26, PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "handler") }) })));
        const__57 = RT.var("com.ixsadex.apollo-admin.middleware.session", "wrap-session-cleanup");
        const__58 = Integer.valueOf(117);
        const__59 = PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "handler"), Symbol.intern(null, "opts") }) }));
        const__60 = (AFn)RT.map(const__9, Boolean.TRUE,
                                const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__58,
                                const__26, PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "handler"), Symbol.intern(null, "opts") }) })));
        const__61 = RT.var("com.ixsadex.apollo-admin.middleware.session", "wrap-cookie-removal");
        const__62 = Integer.valueOf(126);
        const__63 = PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "handler") }) }));
        const__64 = (AFn)RT.map(const__9, Boolean.TRUE,
                                const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__62,
                                const__26, PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "handler") }) })));
        const__65 = RT.var("com.ixsadex.apollo-admin.middleware.session", "wrap-session");
        const__66 = Integer.valueOf(133);
        const__67 = PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "handler"), Symbol.intern(null, "opts") }) }));
        // The map starts at :file, with no :private entry.
        const__68 = (AFn)RT.map(const__4, "com/ixsadex/apollo_admin/middleware/session.clj",
                                const__5, const__6,
                                const__7, const__66,
                                const__26, PersistentList.create(Arrays.asList(new Object[]{ RT.vector(new Object[] { Symbol.intern(null, "handler"), Symbol.intern(null, "opts") }) })));
    }

    /**
     * The unchecked cast is erased at runtime, so the original Throwable is thrown as-is, whether
     * or not it is checked. The method never returns; its RuntimeException return type lets
     * callers write throw rethrow(e) so the Java compiler treats that path as ending there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
