/*
 * Declares two GET calls that Retrofit turns into requests relative to the base URL set in
 * RetrofitService. Every argument is sent as a query parameter, and each returned Call is parsed
 * into its model by the Gson converter.
 */
package rendavel.gowebs.`in`

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GopayApiInterface {

    /**
     * The path comes from a URLHelper constant, because annotation values must be compile-time
     * constants.
     */
    @GET(URLHelper.createorder)
    fun createOrder(
        @Query("name") name:String,
        @Query("app_key") appKey:String,
        @Query("email") email:String,
        @Query("phone") phone:String,
        @Query("amount") amount:String,
        @Query("txnid") txnId:String,
        @Query("return_url") returnUrl:String,
        @Query("token") token:String,
        @Query("description") description:String,
        @Query("domain") domain:String,
        @Query("user_id") userId:String
    ):Call<CreateOrderModel>

    /**
     * This path is a literal relative to the base URL rather than a URLHelper constant.
     */
    @GET("check-order")
    fun checkOrder(
        @Query("txnid") txnId:String,
        @Query("app_key")appKey:String,
        @Query("token")token:String,
        @Query("domain")domain:String
    ):Call<CheckOrderStatusModel>
}
