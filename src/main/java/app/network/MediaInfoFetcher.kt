package app.network

import android.annotation.SuppressLint
import android.app.Activity
import app.insta.download.ui.ResponseObserver
import c0.g.d.q
import app.fetch.v
import d0.a.j
import d0.a.q.e.b.c
import d0.a.q.e.b.h
import d0.a.q.g.w
import h0.h1
import h0.n1
import h0.o1
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects

class MediaInfoFetcher {

    companion object {

        /**
         * These static fields live as long as the process unless they are set back to null. The
         * annotations only silence the lint warning.
         */
        @SuppressLint("StaticFieldLeak")
        var sharedInstance: MediaInfoFetcher? = null

        @SuppressLint("StaticFieldLeak")
        var hostActivity: Activity? = null
    }

    fun fetchMedia(
        disposableObserver: ResponseObserver<q?>,
        url: String,
        cookie: String
    ) {
        val retrofit: o1? = ApiClient.retrofit
        val apiService: APIServices?
        if (retrofit != null) {
            // Create the service proxy; the service must be a non-generic interface
            if (!APIServices::class.java.isInterface) {
                throw IllegalArgumentException("API declarations must be interfaces.")
            }
            // This is a breadth-first walk over APIServices and all its superinterfaces. Any type
            // parameter is rejected with a message naming the interface, for example "Type
            // parameters are unsupported on X which is an interface of APIServices".
            val deque = ArrayDeque<Class<*>>(1)
            deque.add(APIServices::class.java)
            while (!deque.isEmpty()) {
                val candidate = deque.removeFirst()
                if (candidate.typeParameters.isNotEmpty()) {
                    val builder = StringBuilder("Type parameters are unsupported on ")
                    builder.append(candidate.name)
                    if (candidate != APIServices::class.java) {
                        builder.append(" which is an interface of ")
                        builder.append(APIServices::class.java.name)
                    }
                    throw IllegalArgumentException(builder.toString())
                }
                Collections.addAll(deque, *candidate.interfaces)
            }
            // When f_2 is set, every declared method is passed to retrofit.b at creation, except
            // static ones and default methods where platform.a holds.
            if (retrofit.f_2) {
                val platform = h1.c
                for (method in APIServices::class.java.declaredMethods) {
                    if (!(platform.a && method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                        retrofit.b(method)
                    }
                }
            }
            apiService = Proxy.newProxyInstance(
                APIServices::class.java.classLoader,
                arrayOf<Class<*>>(APIServices::class.java),
                n1(retrofit, APIServices::class.java)
            ) as APIServices
        } else {
            apiService = null
        }
        // The request carries url, cookie and a fixed iOS Instagram user-agent string.
        val observable = (apiService as APIServices).fetchFeed(
            url, cookie, "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; " +
                    "scale=2.00; 750x1334) AppleWebKit/420+"
        )
        // A null observable skips subscription, so disposableObserver is never notified.
        if (observable != null) {
            // Subscribe on one scheduler and deliver results on the other
            val subscribeScheduler: j = d0.a.r.i.a
            Objects.requireNonNull(subscribeScheduler, "scheduler is null")
            val subscribedOn: d0.a.e<q> = h(observable, subscribeScheduler)
            val observeScheduler: j = d0.a.m.a.b.a_3
            Objects.requireNonNull(observeScheduler, "scheduler == null")
            val bufferSize = d0.a.c.a
            d0.a.q.b.d.a(bufferSize, "bufferSize")
            val resultObserver = ResultObserver(disposableObserver)
            try {
                // If the observe scheduler is a w, the result observer is subscribed directly.
                // Otherwise c relays results through a worker from that scheduler, with
                // bufferSize.
                if (observeScheduler is w) {
                    subscribedOn.a(resultObserver)
                } else {
                    val worker: d0.a.i = observeScheduler.a()
                    subscribedOn.a(c(resultObserver, worker, false, bufferSize))
                }
            } catch (ex: NullPointerException) {
                throw ex
            } catch (ex: Throwable) {
                v.C0(ex)
                v.p0(ex)
                val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                npe.initCause(ex)
                throw npe
            }
        }
    }
}
