/*
 * Creates a gateway order from the form, opens the returned page with ACTION_VIEW, and on the next
 * onResume asks once for that order's status, showing the amount in wallbal when it is paid.
 * Requests run as coroutines in scope on the main thread, so txnId is only read and written there;
 * onDestroy cancels the scope.
 */
package rendavel.gowebs.`in`

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import rendavel.gowebs.`in`.databinding.ActivityMainBinding
import retrofit2.await

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private val scope = MainScope()
    // The order whose payment page was opened; its status is asked for once the user is back.
    private var txnId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pay.setOnClickListener { pay() }
    }

    override fun onResume() {
        super.onResume()
        // Taking and clearing txnId before the request means each opened page gets at most one
        // status check, even if that check fails; a later resume returns here at once.
        val txnid = txnId ?: return
        txnId = null
        scope.launch {
            try {
                val order = RetrofitService.createGopay().checkOrder(txnid, APP_KEY, TOKEN, DOMAIN).await()
                if (order.status) binding.wallbal.text = order.amount.toString()
                toast(order.message)
            } catch (e: Exception) {
                toast(e.message)
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun pay() {
        val fields = listOf(binding.nameTI to binding.name, binding.mobileTI to binding.mobile, binding.amountTI to binding.amount)
        // Every field is checked, not just the first, so each blank one (whitespace counts as
        // blank) gets its own error and filled ones lose an old one.
        for ((layout, field) in fields) layout.error = if (field.text.isBlank()) "Required" else null
        if (fields.any { it.first.error != null }) return
        // The id is TXN followed by the current epoch milliseconds; it is sent with the order so
        // the later status check can name it.
        val txnid = "TXN" + System.currentTimeMillis()
        showPay(false)
        scope.launch {
            try {
                val order = RetrofitService.createGopay().createOrder(
                    binding.name.text.toString(), APP_KEY, EMAIL, binding.mobile.text.toString(),
                    binding.amount.text.toString(), txnid, RETURN_URL, TOKEN, DESCRIPTION, DOMAIN, USER_ID
                ).await()
                if (order.status) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(order.url)))
                    // This is set in the same main-thread step as startActivity, so it is in place
                    // before the user can return and trigger onResume.
                    txnId = txnid
                } else toast(order.massage)
            } catch (e: Exception) {
                toast(e.message)
            }
            showPay(true)
        }
    }

    // paydisable stands in the place of pay while a request is on its way.
    private fun showPay(shown: Boolean) {
        binding.pay.visibility = if (shown) View.VISIBLE else View.GONE
        binding.paydisable.visibility = if (shown) View.GONE else View.VISIBLE
    }

    private fun toast(text: String?) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()

    companion object {
        const val APP_KEY = "rendavel"
        const val TOKEN = "rendavel-token"
        const val DOMAIN = "www.gowebs.in"
        const val EMAIL = "pay@gowebs.in"
        const val USER_ID = "1"
        const val DESCRIPTION = "Wallet top-up"
        const val RETURN_URL = "https://www.gowebs.in/"
    }
}
