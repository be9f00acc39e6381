;; The example server: make-wrapper's stack around a handler that counts visits in the session,
;; served by Ring's Jetty adapter on 127.0.0.1 and the port in PORT (default 3000).
(require '[com.ixsadex.apollo-admin.middleware :refer [make-wrapper]]
         '[ring.adapter.jetty :refer [run-jetty]])

(defn handler-fn [{:keys [request-method uri session]}]
  (case [request-method uri]
    [:get "/visits"] (let [visits (inc (:visits session 0))]
                       {:status 200 :body (str "visits: " visits) :session {:visits visits}})
    [:get "/logout"] {:status 200 :body "logged out" :session nil}
    nil))

(run-jetty (make-wrapper {:name "visits" :handler-fn handler-fn})
           {:host "127.0.0.1" :port (Integer/parseInt (or (System/getenv "PORT") "3000"))})
