/*
 * Holds the create-order response, which Gson fills by property name.
 */
package rendavel.gowebs.`in`

data class CreateOrderModel(
    val massage: String,
    val status: Boolean,
    val url: String
)
