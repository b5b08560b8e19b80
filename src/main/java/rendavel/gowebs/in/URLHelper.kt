/*
 * Holds endpoint paths as compile-time constants usable in Retrofit annotations.
 */
package rendavel.gowebs.`in`

object URLHelper {
    const val check_user = "check_user.php"
    const val createorder = "createorder.php"
}
