/*
 * Holds the check-order response fields, which Gson fills from JSON by property name.
 */
package rendavel.gowebs.`in`

data class CheckOrderStatusModel(
    val amount: Int,
    val code: String,
    val message: String,
    val status: Boolean,
    val txnid: String
)
