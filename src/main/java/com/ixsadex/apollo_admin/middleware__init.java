/*
 * Sets up the Clojure namespace com.ixsadex.apollo-admin.middleware when the class is initialized.
 * The static block first fills the public static fields with vars, symbols, keywords and metadata
 * maps through __init0. It then pushes namespace and loader bindings and runs load. load switches
 * into the namespace and runs its loading steps, then gives each middleware var its metadata and
 * binds its root to a new function object. Other code reaches these functions through the
 * namespace's vars, which RT.var interns globally, not through this class.
 */
package com.ixsadex.apollo_admin;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader class for the namespace com.ixsadex.apollo-admin.middleware. The static block runs
 * once per class loader and defines every var below, so loading this class is what makes the
 * middleware functions callable.
 */
public class middleware__init {
   /**
    * Set by __init0 to clojure.core/in-ns, which load calls to switch the current namespace.
    */
   public static Var const__0;
   /**
    * The namespace symbol with a doc metadata map; it is typed AFn here but cast back to Symbol in
    * load for the equality test.
    */
   public static AFn const__1;
   public static AFn const__2;
   /**
    * From here on, each Var field is interned in the middleware namespace and bound in load. The
    * last AFn field before the next Var is the metadata map set on it.
    */
   public static Var const__3;
   public static Keyword const__4;
   public static Keyword const__5;
   public static Object const__6;
   public static Keyword const__7;
   public static Object const__8;
   public static Keyword const__9;
   public static Object const__10;
   public static Keyword const__11;
   public static AFn const__12;
   public static Var const__13;
   public static Object const__14;
   public static Object const__15;
   public static AFn const__16;
   public static Var const__17;
   public static Object const__18;
   public static Object const__19;
   public static AFn const__20;
   public static Var const__21;
   public static Object const__22;
   public static Object const__23;
   public static Keyword const__24;
   public static AFn const__25;
   public static Var const__26;
   public static Object const__27;
   public static Object const__28;
   public static AFn const__29;
   public static Var const__30;
   public static Object const__31;
   public static Object const__32;
   public static AFn const__33;
   public static Var const__34;
   public static Object const__35;
   public static Object const__36;
   public static AFn const__37;
   public static Var const__38;
   public static Object const__39;
   public static Object const__40;
   public static AFn const__41;
   public static Var const__42;
   public static Object const__43;
   public static Object const__44;
   public static AFn const__45;
   public static Var const__46;
   public static Object const__47;
   public static Object const__48;
   public static AFn const__49;
   public static Var const__50;
   public static Object const__51;
   public static Object const__52;
   public static AFn const__53;
   public static Var const__54;
   public static Object const__55;
   public static Object const__56;
   public static AFn const__57;

   static {
      // __init0 must come first because load reads every field it sets; a field left null would
      // fail at the first getRawRoot or setMeta call.
      try {
         __init0();
         // Pushes thread bindings for the current namespace and the compiler's class loader, using
         // this class's own loader, so in-ns and later loading act within a binding scope for this
         // thread.
         clojure.lang.Compiler.pushNSandLoader(Class.forName("com.ixsadex.apollo_admin.middleware__init").getClassLoader());

         try {
            load();
         } finally {
            // This sits in finally so the bindings pushed above are popped even when load throws,
            // keeping the thread's binding stack balanced.
            Var.popThreadBindings();
         }
      } catch (Throwable thrown) {
         // Any failure, checked or not, leaves the static initializer through rethrow. Class
         // initialization then fails, and later uses of the class fail too.
         throw rethrow(thrown);
      }
   }

   /**
    * Must run after __init0 and while the bindings from the static block are in place, since in-ns
    * sets the thread-bound current namespace, which only works inside such a binding.
    */
   public static void load() {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      new middleware$loading__4958__auto__().invoke();
      // The namespace symbol is com.ixsadex.apollo-admin.middleware and never equals clojure.core,
      // so for this namespace the transaction always runs.
      if (!((Symbol)const__1).equals(const__2)) {
         try {
            // Runs the function object inside an STM transaction; an Exception from it is passed
            // on unchanged through rethrow.
            LockingTransaction.runInTransaction(new middleware$fn__12770());
         } catch (Exception e) {
            throw rethrow(e);
         }
      }

      // Each var gets its metadata before its root is bound, so its doc, arglists and private
      // entries are already present when the function becomes reachable through the var.
      Var wrapLogging = const__3;
      wrapLogging.setMeta((IPersistentMap)const__12);
      wrapLogging.bindRoot(new middleware$wrap_logging());
      Var wrapExceptions = const__13;
      wrapExceptions.setMeta((IPersistentMap)const__16);
      wrapExceptions.bindRoot(new middleware$wrap_exceptions());
      Var wrapNotFound = const__17;
      wrapNotFound.setMeta((IPersistentMap)const__20);
      wrapNotFound.bindRoot(new middleware$wrap_not_found());
      Var removeSlash = const__21;
      removeSlash.setMeta((IPersistentMap)const__25);
      removeSlash.bindRoot(new middleware$remove_slash_if_present());
      Var stripSlash = const__26;
      stripSlash.setMeta((IPersistentMap)const__29);
      stripSlash.bindRoot(new middleware$wrap_strip_trailing_slash());
      Var execHandler = const__30;
      execHandler.setMeta((IPersistentMap)const__33);
      // exec-handler's metadata records a single context argument, and wrap-identify-handler's
      // records handler and context.
      execHandler.bindRoot(new middleware$exec_handler());
      Var identifyHandler = const__34;
      identifyHandler.setMeta((IPersistentMap)const__37);
      identifyHandler.bindRoot(new middleware$wrap_identify_handler());
      Var corsPattern = const__38;
      corsPattern.setMeta((IPersistentMap)const__41);
      corsPattern.bindRoot(new middleware$get_cors_pattern());
      Var wrapCors = const__42;
      wrapCors.setMeta((IPersistentMap)const__45);
      wrapCors.bindRoot(new middleware$wrap_cors());
      Var requestResponse = const__46;
      requestResponse.setMeta((IPersistentMap)const__49);
      requestResponse.bindRoot(new middleware$wrap_request_response());
      Var ensureHeaders = const__50;
      ensureHeaders.setMeta((IPersistentMap)const__53);
      ensureHeaders.bindRoot(new middleware$ensure_response_headers());
      // Bound last; its metadata records one context argument and a doc string about wrapping a
      // handler with the middleware stack.
      Var makeWrapper = const__54;
      makeWrapper.setMeta((IPersistentMap)const__57);
      makeWrapper.bindRoot(new middleware$make_wrapper());
   }

   /**
    * Builds every constant that load reads. RT.var finds or creates the namespace and interns each
    * var, unbound if new, so all vars exist before any root is bound.
    */
   public static void __init0() {
      const__0 = RT.var("clojure.core", "in-ns");
      // in-ns receives this symbol, and its metadata carries the namespace doc string.
      const__1 = (AFn)Symbol.intern(null, "com.ixsadex.apollo-admin.middleware").withMeta(RT.map(new Object[]{RT.keyword(null, "doc"), "Middleware (https://github.com/ring-clojure/ring) for the app"}));
      const__2 = Symbol.intern(null, "clojure.core");
      const__3 = RT.var("com.ixsadex.apollo-admin.middleware", "wrap-logging");
      const__4 = RT.keyword(null, "file");
      const__5 = RT.keyword(null, "column");
      // The keywords and values from here through const__11 repeat, one by one, the parts of the
      // const__12 metadata map.
      const__6 = 1;
      const__7 = RT.keyword(null, "line");
      const__8 = 22;
      const__9 = RT.keyword(null, "arglists");
      const__10 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "handler")})));
      const__11 = RT.keyword(null, "doc");
      // Metadata for wrap-logging: file, column, line, one handler argument and a doc string.
      const__12 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "com/ixsadex/apollo_admin/middleware.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 22, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "handler")}))), RT.keyword(null, "doc"), "Simple request logging"});
      const__13 = RT.var("com.ixsadex.apollo-admin.middleware", "wrap-exceptions");
      const__14 = 33;
      const__15 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "h")})));
      const__16 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "com/ixsadex/apollo_admin/middleware.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 33, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "h")})))});
      const__17 = RT.var("com.ixsadex.apollo-admin.middleware", "wrap-not-found");
      const__18 = 57;
      const__19 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "handler")})));
      const__20 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "com/ixsadex/apollo_admin/middleware.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 57, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "handler")})))});
      const__21 = RT.var("com.ixsadex.apollo-admin.middleware", "remove-slash-if-present");
      const__22 = 64;
      const__23 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "uri"), Symbol.intern(null, "r"), Symbol.intern(null, "ks")})));
      const__24 = RT.keyword(null, "private");
      // The :private true entry makes remove-slash-if-present private, so other namespaces cannot
      // refer to it; the maps for wrap-strip-trailing-slash and get-cors-pattern carry the same
      // entry.
      const__25 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/middleware.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 64, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "uri"), Symbol.intern(null, "r"), Symbol.intern(null, "ks")})))});
      const__26 = RT.var("com.ixsadex.apollo-admin.middleware", "wrap-strip-trailing-slash");
      const__27 = 70;
      const__28 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "handler")})));
      const__29 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/middleware.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 70, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "handler")}))), RT.keyword(null, "doc"), "If the requested url has a trailing slash, remove it."});
      const__30 = RT.var("com.ixsadex.apollo-admin.middleware", "exec-handler");
      const__31 = 82;
      const__32 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "context")})));
      const__33 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "com/ixsadex/apollo_admin/middleware.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 82, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "context")})))});
      const__34 = RT.var("com.ixsadex.apollo-admin.middleware", "wrap-identify-handler");
      const__35 = 87;
      const__36 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "handler"), Symbol.intern(null, "context")})));
      const__37 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "com/ixsadex/apollo_admin/middleware.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 87, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "handler"), Symbol.intern(null, "context")})))});
      const__38 = RT.var("com.ixsadex.apollo-admin.middleware", "get-cors-pattern");
      const__39 = 97;
      // An empty argument vector, so get-cors-pattern is recorded as taking no arguments.
      const__40 = PersistentList.create(Arrays.asList(RT.vector(new Object[0])));
      const__41 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"), "com/ixsadex/apollo_admin/middleware.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 97, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[0])))});
      const__42 = RT.var("com.ixsadex.apollo-admin.middleware", "wrap-cors");
      const__43 = 106;
      const__44 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "handler")})));
      const__45 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "com/ixsadex/apollo_admin/middleware.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 106, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "handler")})))});
      const__46 = RT.var("com.ixsadex.apollo-admin.middleware", "wrap-request-response");
      const__47 = 120;
      // wrap-request-response is recorded with two arguments, handler and wrapper, and
      // ensure-response-headers below with req and res.
      const__48 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "handler"), Symbol.intern(null, "wrapper")})));
      const__49 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "com/ixsadex/apollo_admin/middleware.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 120, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "handler"), Symbol.intern(null, "wrapper")})))});
      const__50 = RT.var("com.ixsadex.apollo-admin.middleware", "ensure-response-headers");
      const__51 = 125;
      const__52 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "req"), Symbol.intern(null, "res")})));
      const__53 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "com/ixsadex/apollo_admin/middleware.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 125, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "req"), Symbol.intern(null, "res")})))});
      const__54 = RT.var("com.ixsadex.apollo-admin.middleware", "make-wrapper");
      const__55 = 130;
      const__56 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "context")})));
      const__57 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "com/ixsadex/apollo_admin/middleware.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 130, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{Symbol.intern(null, "context")}))), RT.keyword(null, "doc"), "Wraps the `handler-fn` with a middleware fn stack"});
   }

   // Rethrows any throwable unchanged, without declaring it as checked.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets javac treat this throw as unchecked. At run time the cast is
      // erased and the original throwable propagates. The declared RuntimeException return is
      // never produced, and callers write throw rethrow(...) only so that flow analysis sees the
      // path end.
      throw (T)thrown;
   }
}
