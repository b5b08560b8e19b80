/*
 * Builds a Retrofit client for the payment API off the main thread. createGopay switches to
 * Dispatchers.IO and configures OkHttp with 30-second timeouts and two interceptors. It then binds
 * GopayApiInterface to a base URL read from the gopay.url system property, falling back to a
 * default. Each call builds a new OkHttp client and Retrofit instance.
 */
package rendavel.gowebs.`in`

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface RetrofitService {

    companion object Factory {
        /**
         * As a suspend function, this can only be called from a coroutine or another suspend
         * function.
         */
        suspend fun createGopay(): GopayApiInterface =
            withContext(Dispatchers.IO) {

            // NONE: URLs and bodies carry the app key, token, email and phone, so nothing is logged.
            val httpLoggingInterceptor = HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.NONE)
            val httpClient = OkHttpClient.Builder()
            httpClient.connectTimeout(30, TimeUnit.SECONDS)
            httpClient.writeTimeout(30, TimeUnit.SECONDS)
            httpClient.readTimeout(30, TimeUnit.SECONDS)
            httpClient.addInterceptor(httpLoggingInterceptor)
            // Asks the server for JSON responses on every request
            httpClient.addInterceptor(object: Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    var request = chain.request()
                    try {
                        // newBuilder copies the request, and header replaces any Accept value
                        // already set.
                        request = chain.request().newBuilder().header("Accept", "application/json").build()
                    }catch (e:Exception){
                        when(e){
                            is SocketTimeoutException -> { }
                            is SocketException -> { }
                            is IOException -> { }
                            else -> e.printStackTrace()
                        }
                    }
                    // proceed sits outside the try, so network failures here reach the caller.
                    return chain.proceed(request)
                }

            })
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("gopay.url", "https://pay.gateway.example/"))
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return@withContext retrofit.create(GopayApiInterface::class.java)
        }

    }
}
